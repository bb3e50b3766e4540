package app.util;

import android.view.View;

public class ViewUtils {
    public static void removeViewFromParent(View view) {
        ViewParentUtils.removeFromParent(view);
    }
}
