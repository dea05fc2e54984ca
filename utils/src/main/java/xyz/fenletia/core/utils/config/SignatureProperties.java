package xyz.fenletia.core.utils.config;

import org.springframework.boot.context.properties.ConfigurationProperties;

@ConfigurationProperties(prefix = "fenletia.signature")
public class SignatureProperties {
    /**
     * This is the default HMAC algorithm name, overridable via fenletia.signature.algorithm and
     * passed unchanged to HmacUtils.
     */
    private String algorithm = "HmacSHA256";

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }
}
