/*
 * Both parsers go through valueOf, which finds the first occurrence of a key and reads up to the
 * next comma or the end of the string, trimmed. escape works one character at a time, so each
 * input character is escaped exactly once.
 */
package com.misaza.time.webeditor;

/**
 * Helpers for the editor page: quoting values for its scripts and reading the state string it
 * reports through re-state:// (upper-cased by RichEditor, for example
 * "COLOR:#FF1A2D,SIZE:5,BOLD,JUSTIFYLEFT").
 */
public class EditorUtils {

    /**
     * Makes a value safe inside a quoted JavaScript string literal. A null value becomes "".
     */
    public static String escape(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                // Every backslash is doubled, so an input backslash followed by n stays those two
                // characters instead of becoming a newline inside the script.
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                // U+2028 and U+2029 end a line inside a string literal in older JavaScript, so
                // they are written as escapes, like \n.
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * The text colour at the cursor, such as "#FF1A2D", or "" when the state names none.
     */
    public static String parseHeader(String state) {
        return valueOf(state, "COLOR:");
    }

    /**
     * The font size at the cursor ("5" for H1, "4" for H2, "3" for body text), or "".
     */
    public static String parseStyle(String state) {
        return valueOf(state, "SIZE:");
    }

    private static String valueOf(String state, String key) {
        if (state == null) {
            return "";
        }
        // Takes the first match. For "COLOR:#FF1A2D,SIZE:5", the key "SIZE:" starts at 14, start
        // moves to 19, and no comma follows, so the result is "5".
        int start = state.indexOf(key);
        if (start < 0) {
            return "";
        }
        start += key.length();
        int end = state.indexOf(',', start);
        // A key with nothing after it, as in "SIZE:,BOLD", gives "" because end equals start.
        return state.substring(start, end < 0 ? state.length() : end).trim();
    }
}
