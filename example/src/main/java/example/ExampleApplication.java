/*
 * Boots a Spring web application exposing two echo endpoints and one signing endpoint. The echo
 * endpoints return their input exactly as the servlet layer and Jackson hand it over, so any
 * sanitizing done by the libraries on the classpath shows up in the response.
 */
package example;

import java.util.Map;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import xyz.fenletia.core.utils.service.SignatureGenerator;

/**
 * A host application: it only puts the library on its classpath and shows what it does.
 */
@SpringBootApplication
@RestController
public class ExampleApplication {

    private final SignatureGenerator signatureGenerator;

    /**
     * Spring injects through this single constructor, so startup fails if no SignatureGenerator
     * bean is registered.
     */
    public ExampleApplication(SignatureGenerator signatureGenerator) {
        this.signatureGenerator = signatureGenerator;
    }

    public static void main(String[] args) {
        SpringApplication.run(ExampleApplication.class, args);
    }

    @GetMapping("/echo")
    public Map<String, String> echo(@RequestParam String text) {
        // The parameter is required, so a missing one is rejected before this runs and Map.of
        // never sees a null.
        return Map.of("text", text);
    }

    @PostMapping("/echo")
    public Map<String, String> echo(@RequestBody Map<String, String> body) {
        // The body is returned unchanged, so each value is whatever the registered String
        // deserializer produced.
        return body;
    }

    @GetMapping("/sign")
    public Map<String, String> sign(@RequestParam String text, @RequestParam String key) {
        return Map.of("signature", signatureGenerator.generate(text, key));
    }
}
