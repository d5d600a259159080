/*
 * Part of the stand-in for the app's own server (which can't be had): the request-key exchange.
 * The server hands out an RSA public key (config/getRsaPublicKey, data {"key": base64 X.509}); the
 * app sends its request key encrypted with it, base64 and scrambled, in the "t" header of an upload,
 * and gets each uploaded file's URL back AES/CBC-encrypted with that key, base64 and scrambled, which
 * its CommonUtils.encryptRequest reads.
 */
package com.misaza.server;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class RequestKeys {
    private static final byte[] IV = "A-16-Byte-String".getBytes(StandardCharsets.UTF_8);
    private final KeyPair pair;

    RequestKeys() {
        try {
            KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
            gen.initialize(1024);
            pair = gen.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public String publicKey() {
        return Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
    }

    /** The request key carried by a "t" header; refused when it can't be read with this key pair. */
    public String requestKey(String t) {
        try {
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, pair.getPrivate());
            byte[] key = rsa.doFinal(Base64.getMimeDecoder().decode(scramble(t)));
            if (key.length != 16 && key.length != 24 && key.length != 32) {
                throw new IllegalArgumentException("key length " + key.length);
            }
            return new String(key, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(Fail.STALE_KEY, "request key can't be read, reload the public key");
        }
    }

    /** Encrypts text for an app holding the request key. */
    public static String encrypt(String text, String requestKey) {
        try {
            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(requestKey.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV));
            return scramble(Base64.getEncoder().encodeToString(aes.doFinal(text.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's four character swaps (AesCipher.unscrambleKey); doing them twice gives the text back. */
    static String scramble(String s) {
        char[] cs = s.toCharArray();
        int[][] swaps = {{3, 23}, {11, 32}, {22, 42}, {25, 48}};
        for (int[] p : swaps) {
            char c = cs[p[0]];
            cs[p[0]] = cs[p[1]];
            cs[p[1]] = c;
        }
        return new String(cs);
    }
}
