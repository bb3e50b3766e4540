package app.sdk.init;

import android.app.Application;

import com.blankj.utilcode.util.LogUtils;

/**
 * First step of App.onCreate: keeps the application and sets whether logs are written.
 */
public class SdkInitializer {
    public static Application application;
    public static boolean debugMode;

    public static void init(Application app) {
        application = app;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
        LogUtils.getConfig().setLogSwitch(debug);
    }
}
