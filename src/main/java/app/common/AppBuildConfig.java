/*
 * Release build values held as compile-time constants; with DEBUG false, any code inside if
 * (DEBUG) is compiled out.
 */
package app.common;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.galdara.smarttravel";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 160;

  public static final String VERSION_NAME = "2.6.0";
}
