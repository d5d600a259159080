/*
 * Encrypts text with the server's public key and returns it as base64 without line breaks; any
 * failure gives "".
 */
package com.misaza.librarycommon.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

/**
 * RSA encryption with a public key the server handed out (base64 X.509).
 */
public final class RsaUtils2 {

    private RsaUtils2() {
    }

    /** The data encrypted with the key, base64; empty when the key can't be used. */
    public static String encryptByPublicKey(String data, String publicKey) {
        try {
            // PKCS#1 v1.5 padding limits the plain text to the key size in bytes minus 11, e.g.
            // 245 bytes for a 2048-bit key. Longer data throws and yields "".
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, RsaUtils.loadPublicKey(publicKey));
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
