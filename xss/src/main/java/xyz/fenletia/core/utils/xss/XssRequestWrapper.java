/*
 * Decorates a servlet request so that parameter reads run through XssSanitizer.stripHtml. Other
 * request data passes through unchanged.
 */
package xyz.fenletia.core.utils.xss;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Wraps a request so that its parameter values come back stripped of HTML.
 */
public class XssRequestWrapper extends HttpServletRequestWrapper {

    public XssRequestWrapper(HttpServletRequest request) {
        super(request);
    }

    @Override
    public String getParameter(String name) {
        // A missing parameter gives null, which stripHtml returns as null.
        return XssSanitizer.stripHtml(super.getParameter(name));
    }

    @Override
    public String[] getParameterValues(String name) {
        return strip(super.getParameterValues(name));
    }

    @Override
    public Map<String, String[]> getParameterMap() {
        // A new map is built on each call; insertion order follows the underlying map, which is
        // left unchanged.
        Map<String, String[]> map = new LinkedHashMap<>();
        super.getParameterMap().forEach((name, values) -> map.put(name, strip(values)));
        return map;
    }

    private static String[] strip(String[] values) {
        // This guard is needed because Arrays.stream throws on a null array.
        if (values == null) return null;
        return Arrays.stream(values).map(XssSanitizer::stripHtml).toArray(String[]::new);
    }
}
