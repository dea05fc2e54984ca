/*
 * Computes an HMAC of the text with the caller's key through HmacUtils, using the algorithm name
 * read from SignatureProperties on each call, which is HmacSHA256 unless configured.
 */
package xyz.fenletia.core.utils.service;

import xyz.fenletia.core.utils.HmacUtils;
import xyz.fenletia.core.utils.config.SignatureProperties;

public class SignatureGenerator {

    private final SignatureProperties properties;

    public SignatureGenerator(SignatureProperties properties) {
        this.properties = properties;
    }

    public String generate(String plainText, String secretKey) {
        return HmacUtils.generateHmac(plainText, secretKey, properties.getAlgorithm());
    }
}
