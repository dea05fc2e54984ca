package xyz.fenletia.core.utils;

/**
 * RSA helper, made a bean by SignatureAutoConfiguration. Nothing calls an RSA method yet, so it
 * holds none.
 */
public class RsaUtils {
}
