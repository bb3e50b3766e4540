// Stand-in for Umeng's UMConfigure (com.umeng.commonsdk): nothing is sent; the set-up calls are recorded.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    private static boolean preInit;
    private static boolean init;
    private static String appKey;

    public static void preInit(Context context, String key, String channel) {
        preInit = true;
        appKey = key;
    }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        init = true;
        appKey = key;
    }

    public static boolean getInitStatus() {
        return init;
    }

    public static boolean isPreInit() {
        return preInit;
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
