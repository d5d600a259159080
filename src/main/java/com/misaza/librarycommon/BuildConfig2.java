/*
 * Fixed build constants for this library module, set to a release, non-debug build.
 */
package com.misaza.librarycommon;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.misaza.librarycommon";
  public static final String BUILD_TYPE = "release";
}
