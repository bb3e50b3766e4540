// Stand-in for UIWidget's DrawableUtil (com.aries.ui.util).
package com.aries.ui.util;

import android.graphics.drawable.Drawable;
import android.view.View;

public class DrawableUtil {

    /** setDrawableWidthHeight: bounds from the drawable's own size; the view, when given, gets it as background. */
    public static Drawable d(Drawable drawable, View view) {
        if (drawable == null) {
            return null;
        }
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        if (view != null) {
            view.setBackground(drawable);
        }
        return drawable;
    }
}
