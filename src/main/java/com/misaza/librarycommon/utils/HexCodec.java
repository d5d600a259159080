/*
 * Turns each byte into two hex digits, high nibble first.
 */
package com.misaza.librarycommon.utils;

/**
 * Bytes as lower-case hex text.
 */
public final class HexCodec {

    private HexCodec() {
    }

    public static String bytesToHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xf drops the sign extension, so -1 gives "ff"; an empty array gives
            // "".
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
