/*
 * Strips carriage returns and line feeds, so "a\r\nb" becomes "ab"; null becomes "".
 */
package com.misaza.librarycommon.utils;

/**
 * A post title as it is counted and published: on one line, its line breaks dropped.
 */
public class TitleTextUtils {

    public static String normalize(String text) {
        return text == null ? "" : text.replaceAll("[\\r\\n]", "");
    }
}
