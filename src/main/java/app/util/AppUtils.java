package app.util;

/**
 * AppUtils2 under the name the web page imports; every member is AppUtils2's.
 */
public class AppUtils extends AppUtils2 {
}
