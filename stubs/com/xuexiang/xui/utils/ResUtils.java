// Stand-in for XUI's ResUtils (com.xuexiang.xui.utils): the readable face of m.s.d.h.i.
package com.xuexiang.xui.utils;

import android.graphics.drawable.Drawable;

import m.s.d.h.i;

public final class ResUtils {

    private ResUtils() {
    }

    public static Drawable getDrawable(int drawableRes) {
        return i.i(drawableRes);
    }

    public static int getColor(int colorRes) {
        return i.c(colorRes);
    }
}
