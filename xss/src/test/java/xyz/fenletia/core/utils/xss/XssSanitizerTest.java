/*
 * Pins down XssSanitizer on one input mixing tags, a script element and both quote kinds, plus
 * empty and null input.
 */
package xyz.fenletia.core.utils.xss;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class XssSanitizerTest {

    @Test
    void stripsThenEncodesOrDecodesQuotes() {
        String dirty = "<b>Bob</b><script>x()</script> it's \"ok\"";
        assertEquals("Bob it's \"ok\"", XssSanitizer.stripHtml(dirty));
        // sanitizeHtmlIn strips first, then turns ' and " into &apos; and &quot;.
        assertEquals("Bob it&apos;s &quot;ok&quot;", XssSanitizer.sanitizeHtmlIn(dirty));
        // sanitizeHtmlOut strips but leaves quote characters literal.
        assertEquals("Bob it's \"ok\"", XssSanitizer.sanitizeHtmlOut(dirty));
        // decodeHTML undoes those two entities.
        assertEquals("it's \"ok\"", XssSanitizer.decodeHTML("it&apos;s &quot;ok&quot;"));
        assertEquals("", XssSanitizer.stripHtml(""));
    }

    @Test
    void nullStaysNull() {
        assertNull(XssSanitizer.stripHtml(null));
        assertNull(XssSanitizer.sanitizeHtmlIn(null));
        assertNull(XssSanitizer.sanitizeHtmlOut(null));
    }
}
