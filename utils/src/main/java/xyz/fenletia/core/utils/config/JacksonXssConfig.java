/*
 * Builds a single Jackson module bean that replaces how String values in JSON bodies are written
 * and read, driven by XssProperties. Output serialization and input deserialization are each
 * registered only when the global flag and their own flag are both true. The encode flag then
 * picks which of two implementations is used on each side. When nothing is enabled the module is
 * returned empty, so Jackson's default String handling stays in place.
 */
package xyz.fenletia.core.utils.config;

import com.fasterxml.jackson.databind.module.SimpleModule;

import lombok.RequiredArgsConstructor;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import xyz.fenletia.core.utils.xss.XssSanitizeDeserializer;
import xyz.fenletia.core.utils.xss.XssSanitizeDeserializerEncode;
import xyz.fenletia.core.utils.xss.XssSanitizeSerializer;
import xyz.fenletia.core.utils.xss.XssSanitizeSerializerDecode;

/**
 * Konfigurasi otomatis modul Jackson
 * untuk deserializer/serializer XSS pada input/output JSON API.
 */
@Configuration
@EnableConfigurationProperties(XssProperties.class)
@RequiredArgsConstructor
public class JacksonXssConfig {

    private final XssProperties props;

    @Bean
    public SimpleModule xssSanitizerModule() {
        SimpleModule module = new SimpleModule();
        if(props.isEnabled() && props.getOutput().isEnabled()){
            if(props.getEncode().isEnabled()) {
                // With encode on, the output side registers the Decode serializer, while the input
                // side below registers the Encode deserializer.
                module.addSerializer(String.class, new XssSanitizeSerializerDecode());
            } else {
                module.addSerializer(String.class, new XssSanitizeSerializer());
            }
        }

        if(props.isEnabled() && props.getInput().isEnabled()){
            if(props.getEncode().isEnabled()) {
                module.addDeserializer(String.class, new XssSanitizeDeserializerEncode());
            } else {
                module.addDeserializer(String.class, new XssSanitizeDeserializer());
            }

        }
        return module;
    }
}
