package lib.kit.utils.common;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

import m.s.d.h.i;

/**
 * The app's resources without a Context, under the readable names; XUI's ResUtils does the work.
 */
public class ResourceUtils {
    public static Resources getResources() {
        return i.n();
    }

    public static int getColor(@ColorRes int colorRes) {
        return i.c(colorRes);
    }

    public static Drawable getDrawable(@DrawableRes int drawableRes) {
        return i.i(drawableRes);
    }

    public static float getDimension(@DimenRes int dimenRes) {
        return i.f(dimenRes);
    }
}
