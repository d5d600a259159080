/*
 * Fixed release build flags and application id for the IM library package.
 */
package com.misaza.libraryim;

public final class BuildConfig2 {

    public static final boolean DEBUG = false;

    public static final String APPLICATION_ID = "com.misaza.libraryim";

    public static final String BUILD_TYPE = "release";
}
