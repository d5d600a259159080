/*
 * Looks a setting up first among JVM system properties, then by reflection on a fixed BuildConfig
 * class.
 */
package unnamed;

/**
 * The build settings (server addresses, application id ...): the field of that name in the app's
 * BuildConfig, unless a JVM system property of the same name is set, which then wins (a run or a
 * test points the app at another server that way).
 */
public final class AppConfig {

    private static final String BUILD_CONFIG = "com.misaza.time.BuildConfig";

    private AppConfig() {
    }

    /** The setting, or null when there is none. */
    public static Object get(String name) {
        String property = System.getProperty(name);
        if (property != null) {
            return property;
        }
        try {
            // The field is static, so get(null) reads it; a missing class or field gives null, and
            // non-string fields come back boxed, e.g. a boolean as Boolean.
            return Class.forName(BUILD_CONFIG).getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static String getConfig(String name) {
        // A missing setting becomes the text "null", never a Java null.
        return String.valueOf(get(name));
    }
}
