/*
 * Builds a small context with Jackson's auto-configuration plus JacksonXssConfig, once per
 * property setting. Each run reads a JSON string and writes a String through the same
 * ObjectMapper, so input and output sanitizing are checked separately.
 */
package xyz.fenletia.core.utils.config;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.autoconfigure.jackson.JacksonAutoConfiguration;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

class JacksonXssConfigTest {

    /**
     * Each run gets a fresh context, so one case's property never leaks into the next.
     */
    private final ApplicationContextRunner runner = new ApplicationContextRunner()
            .withConfiguration(AutoConfigurations.of(JacksonAutoConfiguration.class, JacksonXssConfig.class));

    /**
     * Columns are the property set, the expected read result and the expected written body. With
     * encode on, the apostrophe reads as an entity. With input off, reading keeps the tags while
     * writing still strips. With the master switch off, neither direction changes anything.
     */
    @ParameterizedTest
    @CsvSource(quoteCharacter = '"', value = {
            "xss.enabled=true, Bob it's, Bob",
            "xss.encode.enabled=true, Bob it&apos;s, Bob",
            "xss.input.enabled=false, <b>Bob</b> it's, Bob",
            "xss.output.enabled=false, Bob it's, <i>Bob</i>",
            "xss.enabled=false, <b>Bob</b> it's, <i>Bob</i>"})
    void sanitizesJsonBothWaysAsSet(String setting, String read, String written) {
        runner.withPropertyValues(setting).run(ctx -> {
            ObjectMapper mapper = ctx.getBean(ObjectMapper.class);
            assertEquals(read, mapper.readValue("\"<b>Bob</b> it's\"", String.class));
            // The expected output is wrapped in quotes because a String serializes as a JSON
            // string literal.
            assertEquals("\"" + written + "\"", mapper.writeValueAsString("<i>Bob</i>"));
        });
    }
}
