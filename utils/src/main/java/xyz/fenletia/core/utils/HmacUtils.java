package xyz.fenletia.core.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacUtils {
    /**
     * Throws so the class is never instantiated; all its members are static.
     */
    public HmacUtils() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * Base64 of the MAC of plainText under secretKey (both UTF-8), for a JDK algorithm name such
     * as HmacSHA256. An unknown algorithm or unusable key throws IllegalArgumentException.
     */
    public static String generateHmac(String plainText, String secretKey, String algorithm) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), algorithm));
            return Base64.getEncoder().encodeToString(mac.doFinal(plainText.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("Cannot compute " + algorithm + ": " + e.getMessage(), e);
        }
    }
}
