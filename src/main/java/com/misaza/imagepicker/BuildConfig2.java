/*
 * Fixed build constants for this package: release build type with debugging off.
 */
package com.misaza.imagepicker;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String PACKAGE_NAME = "com.misaza.imagepicker";
  public static final String BUILD_TYPE = "release";
}
