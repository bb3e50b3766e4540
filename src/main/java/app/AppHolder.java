package app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The running Application for code that has no Context at hand.
 */
public class AppHolder {
    public static Application getApp() {
        return Utils.getApp();
    }
}
