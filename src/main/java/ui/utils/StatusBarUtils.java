package ui.utils;

import android.content.Context;

public class StatusBarUtils {
    /**
     * Height of the system status bar in px, 0 when the system doesn't define one.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
