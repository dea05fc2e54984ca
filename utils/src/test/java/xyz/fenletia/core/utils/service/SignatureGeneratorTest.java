/*
 * Loads only SignatureAutoConfiguration with a chosen fenletia.signature.algorithm property and
 * signs known inputs. It checks that the configured algorithm drives the result and that an
 * unknown algorithm fails with a wrapped cause.
 */
package xyz.fenletia.core.utils.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.springframework.boot.autoconfigure.AutoConfigurations;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;

import xyz.fenletia.core.utils.config.SignatureAutoConfiguration;

class SignatureGeneratorTest {

    private final ApplicationContextRunner runner = new ApplicationContextRunner()
            .withConfiguration(AutoConfigurations.of(SignatureAutoConfiguration.class));

    /**
     * Each call starts its own context, so every algorithm is checked against a freshly built
     * generator.
     */
    private void assertSignature(String algorithm, String expected) {
        runner.withPropertyValues("fenletia.signature.algorithm=" + algorithm).run(ctx -> assertEquals(expected,
                ctx.getBean(SignatureGenerator.class).generate("what do ya want for nothing?", "Jefe")));
    }

    @Test
    void signsRfc4231VectorsWithTheConfiguredAlgorithm() {
        // RFC 4231 test case 2, Base64-encoded
        assertSignature("HmacSHA256", "W9zBRr9gdU5qBCQmCJV1x1oAPwidJzmDnexYuWTsOEM=");
        // Same message and key under a 512-bit MAC: its 64 bytes encode to 88 Base64 characters.
        assertSignature("HmacSHA512", "Fkt6e/z4GeLjlfvnO1bgo4e9ZCIugx/WECcM1+olBVSXWL91wFqZSm0DT2X48Ob9yuqxo01Ka0tjbgcKOLznNw==");
    }

    @Test
    void unknownAlgorithmFails() {
        // The context starts even with a bad name; the failure surfaces only when generate runs.
        // The non-null cause shows that the underlying exception is kept.
        runner.withPropertyValues("fenletia.signature.algorithm=HmacNope").run(ctx -> assertNotNull(assertThrows(
                IllegalArgumentException.class, () -> ctx.getBean(SignatureGenerator.class).generate("a", "b")).getCause()));
    }
}
