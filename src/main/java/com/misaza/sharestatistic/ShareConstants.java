/*
 * Fixed build flags for the share library: debugging off, a release build type and the library's
 * package name.
 */
package com.misaza.sharestatistic;

/**
 * Constants for your library
 */
public final class ShareConstants {

    public static final boolean DEBUG = false;

    public static final String LIBRARY_PACKAGE_NAME = "com.misaza.sharestatistic";
    public static final String BUILD_TYPE = "release";
}
