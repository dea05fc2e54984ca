/*
 * Servlet filter that passes each HTTP request down the chain inside an XssRequestWrapper, unless
 * XSS input handling is switched off or the request URI matches an exclusion pattern. Non-HTTP
 * requests and skipped ones go on unchanged. XssProperties is read on every request rather than
 * cached, so the flags and exclusion list take effect as they stand at that moment.
 */
package xyz.fenletia.core.utils.config;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.util.AntPathMatcher;
import org.springframework.util.PathMatcher;

import xyz.fenletia.core.utils.xss.XssRequestWrapper;

/**
 * A simple filter to wrap HttpServletRequest with XssRequestWrapper.
 * Can be enabled/disabled via xss.enabled property.
 */
@Order(Ordered.LOWEST_PRECEDENCE)
public class XssFilter implements Filter {

    private final XssProperties xssProperties;
    private final PathMatcher pathMatcher = new AntPathMatcher();

    public XssFilter(XssProperties xssProperties) {
        this.xssProperties = Objects.requireNonNull(xssProperties, "xssProperties must not be null");
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {

        if(!(request instanceof HttpServletRequest)) {
            chain.doFilter(request, response);
            return;
        }

        HttpServletRequest httpReq = (HttpServletRequest) request;

        // If xss input disabled, skip wrapping
        if(!xssProperties.isEnabled() || !xssProperties.getInput().isEnabled()) {
            chain.doFilter(request, response);
            return;
        }

        if(isExcluded(httpReq.getRequestURI(), xssProperties.getInput().getExcludePaths())) {
            chain.doFilter(request, response);
            return;
        }

        // wrap and continue
        chain.doFilter(new XssRequestWrapper(httpReq), response);
    }

    private boolean isExcluded(String requestPath, List<String> excludePaths) {
        if (excludePaths == null || excludePaths.isEmpty()) return false;
        for (String pattern : excludePaths) {
            if (pattern == null || pattern.trim().isEmpty()) continue;
            if (pathMatcher.match(pattern.trim(), requestPath)) {
                return true;
            }
        }
        return false;
    }
}
