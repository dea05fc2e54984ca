/*
 * Runs XssFilter directly on a mock GET request and inspects the request that reaches the chain.
 * It checks parameters through all three accessors, then checks that an excluded path and a
 * disabled input switch both pass the raw values through.
 */
package xyz.fenletia.core.utils.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import jakarta.servlet.ServletRequest;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

class XssFilterTest {

    /**
     * Two values per name let getParameterValues and getParameterMap be checked element by
     * element.
     */
    private static final String[] RAW = {"<b>hi</b><script>x</script>", "<i>yo</i>"};

    /**
     * Settings are shared by every passOn call in a test, so a change affects every later call.
     */
    private final XssProperties props = new XssProperties();

    private ServletRequest passOn(String uri) throws Exception {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", uri);
        request.addParameter("text", RAW);
        MockFilterChain chain = new MockFilterChain();
        new XssFilter(props).doFilter(request, new MockHttpServletResponse(), chain);
        // The chain records the request it received, either the wrapper or the untouched original.
        return chain.getRequest();
    }

    @Test
    void sanitizesParametersUnlessExcludedOrDisabled() throws Exception {
        props.getInput().setExcludePaths(List.of("/raw/**"));
        ServletRequest wrapped = passOn("/echo");
        // getParameter yields only the first value, stripped to "hi".
        assertEquals("hi", wrapped.getParameter("text"));
        assertEquals(List.of("hi", "yo"), List.of(wrapped.getParameterValues("text")));
        assertEquals(List.of("hi", "yo"), List.of(wrapped.getParameterMap().get("text")));
        assertEquals(List.of(RAW), List.of(passOn("/raw/echo").getParameterValues("text")));
        // This must come after the excluded-path check, because it turns input sanitizing off for
        // every later call.
        props.getInput().setEnabled(false);
        assertEquals(List.of(RAW), List.of(passOn("/echo").getParameterValues("text")));
    }
}
