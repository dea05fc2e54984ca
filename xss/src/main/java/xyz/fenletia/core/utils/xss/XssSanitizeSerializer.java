/*
 * Jackson serializer that writes String values with all HTML tags removed.
 */
package xyz.fenletia.core.utils.xss;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Strips HTML from Strings when they are serialized to JSON
 */
public class XssSanitizeSerializer extends JsonSerializer<String> {

    @Override
    public void serialize(String value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // stripHtml runs Jsoup.clean with Safelist.none(), so markup is dropped and its text kept;
        // for example, <b>hi</b> becomes hi.
        gen.writeString(XssSanitizer.stripHtml(value));
    }

}
