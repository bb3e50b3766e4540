// Stand-in for JAnalytics (cn.jiguang.analytics.android.api): nothing is sent; init is recorded.
package cn.jiguang.analytics.android.api;

import android.content.Context;

public class JAnalyticsInterface {
    private static boolean initialized;
    private static boolean debug;

    public static void init(Context context) {
        initialized = true;
    }

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
