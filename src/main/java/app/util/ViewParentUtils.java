package app.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewParentUtils {
    /**
     * Takes view out of its parent so it can be added elsewhere; null or a detached view is left
     * as is.
     */
    public static void removeFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
