package xyz.fenletia.core.utils.xss;

import org.jsoup.Jsoup;
import org.jsoup.safety.Safelist;

public class XssSanitizer {
    /**
     * Throws so the class is never instantiated; all its members are static.
     */
    public XssSanitizer() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * Strips HTML and returns clean String
     */
    public static String stripHtml(String input) {
        if (input == null) return null;
        return Jsoup.clean(input, Safelist.none());
    }

    /**
     * Strips HTML tag and decode special symbol
     */
    public static String sanitizeHtmlOut(String input) {

        String result = stripHtml(input);
        if (result == null) return null;
        return decodeHTML(result);
    }
    /**
     * Strips HTML tag and encode special symbol
     */
    public static String sanitizeHtmlIn(String input) {

        String result = stripHtml(input);
        if (result == null) return null;
        return encodeHTML(result);
    }

    public static String encodeHTML(String s)
    {
        // Only the two quote characters are replaced, and s must not be null. Example: it's
        // becomes it&apos;s.
        return s.replace("'", "&apos;").replace("\"", "&quot;");
    }

    public static String decodeHTML(String s)
    {
        // Reverses encodeHTML: &quot;a&quot; becomes "a".
        return s.replace("&apos;", "'" ).replace( "&quot;", "\"");
    }
}
