package m.s.d.h;

import android.content.Context;

/**
 * dp and sp conversions under the readable names; XUI's DensityUtils (d) does the work.
 */
public class DensityUtils {
    public static int dp2px(float dp) {
        return d.a(dp);
    }

    public static int dpToPx(float dp) {
        return d.a(dp);
    }

    public static int dip2px(float dp) {
        return d.a(dp);
    }

    public static int dp2px(Context context, float dp) {
        return d.b(context, dp);
    }

    /**
     * A font size in sp as px.
     */
    public static int scaleFontSize(float sp) {
        return d.r(sp);
    }
}
