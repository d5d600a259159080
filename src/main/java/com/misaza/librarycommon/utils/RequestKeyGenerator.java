/*
 * Builds a fresh random key on each call, drawing from one shared SecureRandom; nothing is cached.
 */
package com.misaza.librarycommon.utils;

import java.security.SecureRandom;

/**
 * Makes the app's request key: 16 random letters and digits, an AES-128 key that the server reads
 * from the "t" header and encrypts its answers with.
 */
public class RequestKeyGenerator {

    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generate() {
        StringBuilder key = new StringBuilder(16);
        // Sixteen independent picks from 62 letters and digits, each uniform through nextInt.
        for (int i = 0; i < 16; i++) {
            key.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return key.toString();
    }
}
