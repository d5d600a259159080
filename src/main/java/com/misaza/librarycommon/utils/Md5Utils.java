/*
 * Computes MD5 digests of strings, byte arrays and files and turns them into hex text through
 * HexCodec. Strings are hashed as UTF-8. Files are read in 4096-byte blocks rather than loaded
 * whole.
 */
package com.misaza.librarycommon.utils;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * MD5 加密算法工具类
 */
public class Md5Utils {
    /**
     * 字符串转md5
     */
    public static String md5String(String str) {
        // Null, empty or whitespace-only input returns null. Other input is hashed untrimmed, so "
        // a" and "a" give different digests.
        if (str == null || str.trim().length() < 1) {
            return null;
        } else {
            try {
                return md5Hex(str.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e.getMessage(), e);
            }
        }
    }

    /**
     * 计算一个byte数组md5值
     */
    public static String md5Hex(byte[] bytes) {
        try {
            // Any failure is rethrown as an unchecked RuntimeException instead of returning null.
            return HexCodec.bytesToHexString(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * 计算一个文件的 MD5
     */
    public static String md5File(String filePath) {
        // md5 值
        String md5Value = null;
        BufferedInputStream in = null;
        try {
            byte[] buffer = new byte[4096];
            int len;
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            in = new BufferedInputStream(new FileInputStream(filePath));
            // read returns -1 at end of file, which ends the loop.
            while ((len = in.read(buffer)) > 0) {
                md5.update(buffer, 0, len);
            }
            in.close();
            md5Value = HexCodec.bytesToHexString(md5.digest());

        } catch (Exception e) {
            // Any failure, such as a missing or unreadable file, is only logged, and md5Value
            // stays null.
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return md5Value;
    }
}
