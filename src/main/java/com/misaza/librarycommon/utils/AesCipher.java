/*
 * Encrypts and decrypts with AES in CBC mode with PKCS5 padding, using IV_STRING as the IV and a
 * raw key supplied by the caller. The string helpers wrap the byte methods: encryptToBase64 turns
 * UTF-8 text into Base64 ciphertext, and decryptToString reverses that. Every path ends in
 * doAesCipher. unscrambleKey reorders the characters of a key string and is separate from the
 * cipher calls.
 */
package com.misaza.librarycommon.utils;

import com.misaza.basiclib.utils.base64.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher {

    private static final String IV_STRING = "A-16-Byte-String";
    private static final String CHARSET_NAME = "UTF-8";

    public static AesCipher instance;

    private static Cipher cipher;

    public AesCipher() {
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (NoSuchPaddingException e1) {
            e1.printStackTrace();
        }
    }

    public static byte[] decryptBytes(byte[] encrypted, byte[] keyBytes) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        return doAesCipher(encrypted, keyBytes, Cipher.DECRYPT_MODE);
    }

    public static byte[] encryptBytes(byte[] content, byte[] keyBytes) throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        return doAesCipher(content, keyBytes, Cipher.ENCRYPT_MODE);
    }

    /**
     * Text and key are both converted as UTF-8, so the key string must give 16, 24 or 32 bytes;
     * any other length makes cipher init throw InvalidKeyException.
     */
    public static String encryptToBase64(String content, String key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        return Base64.encodeBase64String(encryptBytes(content.getBytes(CHARSET_NAME), key.getBytes(CHARSET_NAME)));
    }

    private static byte[] doAesCipher(byte[] src, byte[] keyBytes, int mode) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        // The key bytes are used as the AES key exactly as given, with no hashing or padding.
        SecretKeySpec skeySpec = new SecretKeySpec(keyBytes, "AES");

        // CBC needs a 16-byte IV, and every call uses these same bytes, so decryption expects data
        // encrypted with this same IV.
        byte[] ivBytes = IV_STRING.getBytes(CHARSET_NAME);
        IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);

        // A new Cipher is made on each call because a Cipher keeps state between init and doFinal,
        // and separate instances keep calls from sharing that state.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, skeySpec, ivSpec);

        // In decrypt mode, input whose length is not a multiple of 16 throws
        // IllegalBlockSizeException, and a failed padding check throws BadPaddingException.
        return cipher.doFinal(src);
    }

    public static AesCipher getInstance() {
        if(null == instance){
            instance = new AesCipher();
        }

        return instance;
    }

    /**
     * Swaps four fixed pairs of positions (3 and 23, 11 and 32, 22 and 42, 25 and 48) and returns
     * a string of the same length. The key needs at least 49 characters or the array access
     * throws. The pairs don't overlap, so applying the method twice gives back the input.
     */
    public static String unscrambleKey(String key) {
        char[] cs = key.toCharArray();
        char tmp_c;
        tmp_c=cs[3];
        cs[3]=cs[23];
        cs[23]=tmp_c;
        tmp_c=cs[11];
        cs[11]=cs[32];
        cs[32]=tmp_c;
        tmp_c=cs[22];
        cs[22]=cs[42];
        cs[42]=tmp_c;
        tmp_c=cs[25];
        cs[25]=cs[48];
        cs[48]=tmp_c;
        return new String(cs);
    }

    /**
     * Reverses encryptToBase64: it decodes the Base64, decrypts with the UTF-8 key bytes and reads
     * the plaintext as UTF-8. Unlike the other helpers, it needs an instance.
     */
    public String decryptToString(String content, String key) throws InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException {
        byte[] rawBytes = decryptBytes(Base64.decodeBase64(content), key.getBytes(CHARSET_NAME));
        return new String(rawBytes, CHARSET_NAME);
    }

}
