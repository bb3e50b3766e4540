// Stand-in for UIWidget's StatusBarUtil (com.aries.ui.util): status bar height and icon mode on the platform's own flags.
package com.aries.ui.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /** isSupportStatusBarFontChange: dark status bar icons are possible. */
    public static boolean i() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** getStatusBarHeight */
    public static int d() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight() {
        return d();
    }

    /** setStatusBarLightMode: dark icons on a light bar. */
    public static boolean o(Activity activity) {
        return setLightMode(activity, true);
    }

    /** setStatusBarDarkMode: light icons on a dark bar. */
    public static boolean m(Activity activity) {
        return setLightMode(activity, false);
    }

    /** setFullScreen: content drawn under a transparent status bar. */
    public static void e(Activity activity, boolean isFullScreen) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (isFullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        decor.setSystemUiVisibility(flags);
    }

    private static boolean setLightMode(Activity activity, boolean light) {
        if (activity == null || !i()) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }
}
