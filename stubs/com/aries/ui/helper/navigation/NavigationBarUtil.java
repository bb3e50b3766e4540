// Stand-in for UIWidget's NavigationBarUtil (com.aries.ui.helper.navigation).
package com.aries.ui.helper.navigation;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public class NavigationBarUtil {

    /** getNavigationBarHeight */
    public static int e(Activity activity) {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** setNavigationBarLightMode */
    public static boolean m(Activity activity, boolean lightMode) {
        if (activity == null || android.os.Build.VERSION.SDK_INT < 26) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (lightMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }
}
