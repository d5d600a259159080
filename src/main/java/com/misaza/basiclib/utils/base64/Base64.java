/*
 * Static wrappers over java.util.Base64. Decoding uses the MIME decoder, which skips characters
 * outside the alphabet. Encoding uses the basic encoder, which produces a single padded line.
 */
package com.misaza.basiclib.utils.base64;

/**
 * Base64 text of bytes and back (the standard alphabet; line breaks in the input are ignored).
 */
public final class Base64 {

    private Base64() {
    }

    public static byte[] decodeBase64(byte[] base64Data) {
        return java.util.Base64.getMimeDecoder().decode(base64Data);
    }

    public static byte[] decodeBase64(String base64String) {
        return java.util.Base64.getMimeDecoder().decode(base64String);
    }

    public static String encodeBase64String(byte[] binaryData) {
        return java.util.Base64.getEncoder().encodeToString(binaryData);
    }
}
