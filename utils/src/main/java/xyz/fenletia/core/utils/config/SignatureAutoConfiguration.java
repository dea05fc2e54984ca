/*
 * Registers the signature generator and RSA helper beans, plus a servlet filter that wraps
 * incoming requests for XSS handling, binding SignatureProperties and XssProperties from
 * configuration. The filter bean is created unless xss.enabled is set to something other than
 * true, and a missing property counts as enabled.
 */
package xyz.fenletia.core.utils.config;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;

import xyz.fenletia.core.utils.RsaUtils;
import xyz.fenletia.core.utils.service.SignatureGenerator;

@Configuration
@EnableConfigurationProperties({SignatureProperties.class, XssProperties.class})
public class SignatureAutoConfiguration {

    @Bean
    public SignatureGenerator signatureGenerator(SignatureProperties properties) {
        return new SignatureGenerator(properties);
    }

    @Bean
    public RsaUtils rsaUtils() {
        return new RsaUtils();
    }

    @Bean
    @ConditionalOnProperty(prefix = "xss", name = "enabled", havingValue = "true", matchIfMissing = true)
    public FilterRegistrationBean<?> xssFilterRegistration(XssProperties xssProperties) {
        FilterRegistrationBean<XssFilter> reg = new FilterRegistrationBean<>();
        reg.setFilter(new XssFilter(xssProperties));
        // The registration order puts this filter first in the chain, so filters after it already
        // receive the wrapped request.
        reg.setOrder(Ordered.HIGHEST_PRECEDENCE);
        reg.addUrlPatterns("/*"); // apply to all requests
        return reg;
    }
}
