/*
 * Null-safe emptiness check; a string of spaces is not empty.
 */
package unnamed;

/**
 * Text checks: null and "" are empty.
 */
public final class TextChecker {

    private TextChecker() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
