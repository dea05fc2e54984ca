/*
 * Jackson serializer that writes String values with HTML tags removed and quote entities turned
 * back into quote characters.
 */
package xyz.fenletia.core.utils.xss;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class XssSanitizeSerializerDecode extends JsonSerializer<String> {
    @Override
    public void serialize(String value, JsonGenerator gen, SerializerProvider serializers) throws IOException {
        // Tags are stripped first, then &apos; and &quot; become ' and ".
        gen.writeString(XssSanitizer.sanitizeHtmlOut(value));
    }
}
