/*
 * Fixed build constants marking a non-debug release build and giving its application id.
 */
package com.misaza.time.webeditor;

public final class BuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.misaza.time.webeditor";
  public static final String BUILD_TYPE = "release";
}
