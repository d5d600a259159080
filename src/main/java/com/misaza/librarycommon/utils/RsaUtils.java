/*
 * Wraps RSA with keys given as Base64 text: loadPublicKey expects X.509 key data and
 * loadPrivateKey expects PKCS#8. encryptWithPublicKey always uses the embedded PUBLIC_KEY_STRING.
 * Decryption takes a PrivateKey that the caller loaded, for example through loadPrivateKey.
 */
package com.misaza.librarycommon.utils;

import com.misaza.basiclib.utils.base64.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaUtils {

    private static final String PUBLIC_KEY_STRING = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDGpdbezK+eknQZQzPOjp8mr/dP+QHwk8CRkQh6C6qFnfLH3tiyl0pnt3dePuFDnM1PUXGhCkQ157ePJCQgkDU2+mimDmXh0oLFn9zuWSp+U8uLSLX3t3PpJ8TmNCROfUDWvzdbnShqg7JfDmnrOJz49qd234W84nrfTHbzdqeigQIDAQAB";

    public static byte[] decryptWithPrivateKey(byte[] encrypted, PrivateKey privateKey) throws Exception {
        // "RSA" uses the provider's default mode and padding, and this must match the padding used
        // when the data was encrypted.
        Cipher cipher = Cipher.getInstance("RSA");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(encrypted);
    }

    /**
     * Parses PUBLIC_KEY_STRING again on every call, then encrypts content as a single RSA block.
     */
    public static byte[] encryptWithPublicKey(byte[] content) throws Exception {
        //获取公钥
        PublicKey publicKey = loadPublicKey(PUBLIC_KEY_STRING);
        //使用公钥进行加密
        Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
        // PKCS#1 v1.5 padding limits content to the key's modulus size minus 11 bytes, and longer
        // input makes doFinal throw.
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(content);
    }

    public static PrivateKey loadPrivateKey(String key64) throws Exception {
        byte[] clear = Base64.decodeBase64(key64.getBytes());
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(clear);
        KeyFactory fact = KeyFactory.getInstance("RSA");
        return fact.generatePrivate(keySpec);
    }

    public static PublicKey loadPublicKey(String key64) throws Exception {
        // Decodes the Base64 text to raw key bytes; malformed key data makes generatePublic throw.
        byte[] data = Base64.decodeBase64(key64.getBytes());
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(data);
        KeyFactory fact = KeyFactory.getInstance("RSA");
        return fact.generatePublic(keySpec);
    }
}
