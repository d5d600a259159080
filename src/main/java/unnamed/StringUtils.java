/*
 * Null-safe emptiness check; a string of only spaces counts as not empty.
 */
package unnamed;

/**
 * String checks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True for null and for the empty string. */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
