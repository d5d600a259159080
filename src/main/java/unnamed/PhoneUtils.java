/*
 * Tells whether a string is a mobile number the server accepts, by matching one fixed pattern.
 */
package unnamed;

import java.util.regex.Pattern;

/**
 * Checks of phone numbers as the app's server takes them: a mobile number is 11 digits starting
 * with 1.
 */
public final class PhoneUtils {

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    private PhoneUtils() {
    }

    public static boolean isMobile(String number) {
        // Null gives false, and surrounding spaces are trimmed first. matches() needs the whole
        // string, so a twelfth digit makes it fail.
        return number != null && MOBILE.matcher(number.trim()).matches();
    }
}
