// Stand-in for Umeng's PlatformConfig (com.umeng.socialize): keeps the share platform settings.
package com.umeng.socialize;

public class PlatformConfig {
    private static String weixinId;
    private static String fileProvider;

    public static void setWeixin(String appId, String appSecret) {
        weixinId = appId;
    }

    public static void setWXFileProvider(String authority) {
        fileProvider = authority;
    }

    public static String getWeixinId() {
        return weixinId;
    }
}
