/*
 * Starts the whole example application and drives it through MockMvc, checking the HTTP responses
 * end to end.
 */
package example;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void libraryStripsParametersAndJsonAndSigns() throws Exception {
        // The script element disappears along with its content, not only its tags, leaving just
        // "hi".
        mvc.perform(get("/echo").param("text", "<b>hi</b><script>x()</script>"))
                .andExpect(jsonPath("$.text").value("hi"));
        // The apostrophe comes back unencoded because xss.encode defaults to off.
        mvc.perform(post("/echo").contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"<i>Bob</i> it's\"}"))
                .andExpect(jsonPath("$.name").value("Bob it's"));
        // The expected value depends on the signature algorithm configured by default and on UTF-8
        // encoding of both strings; changing either breaks this assertion.
        mvc.perform(get("/sign").param("text", "hello").param("key", "secret"))
                .andExpect(jsonPath("$.signature").value("iKqz7ejTrflNJquQ07r9SiCDBww7zOnAFO4EpEOEfAs="));
    }
}
