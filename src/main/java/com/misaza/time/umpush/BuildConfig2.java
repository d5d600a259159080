package com.misaza.time.umpush;

/**
 * Compile-time constants. DEBUG is false, so branches guarded by it never run.
 */
public final class BuildConfig2 {
  // Fields from build type: release
  public static final String BUILD_TYPE = "release";

  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.misaza.time.umpush";
}
