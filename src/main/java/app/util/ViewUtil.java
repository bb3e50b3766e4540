package app.util;

import android.view.View;

public class ViewUtil {
    public static void detachFromParent(View view) {
        ViewParentUtils.removeFromParent(view);
    }
}
