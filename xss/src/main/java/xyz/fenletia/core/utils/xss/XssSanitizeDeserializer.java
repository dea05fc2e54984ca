/*
 * Deserializes a JSON value as a String and passes it through stripHtml.
 */
package xyz.fenletia.core.utils.xss;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Strips HTML from Strings when they are deserialized from JSON
 */
public class XssSanitizeDeserializer extends JsonDeserializer<String> {

    @Override
    public String deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // getValueAsString may return null, which stripHtml passes through.
        return XssSanitizer.stripHtml(p.getValueAsString());
    }

}
