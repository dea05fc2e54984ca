package xyz.fenletia.core.utils.xss;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

/**
 * Strips HTML like XssSanitizeDeserializer, then encodes quote characters as entities for input.
 */
public class XssSanitizeDeserializerEncode extends JsonDeserializer<String> {
    @Override
    public String deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        return XssSanitizer.sanitizeHtmlIn(p.getValueAsString());
    }
}
