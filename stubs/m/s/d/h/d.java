// Stand-in for XUI's DensityUtils (com.xuexiang.xui.utils): dp and sp conversions.
package m.s.d.h;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class d {

    private d() {
    }

    /** dp to px with the application's display metrics. */
    public static int a(float dp) {
        return b(Utils.getApp(), dp);
    }

    /** dp to px with the given context's display metrics. */
    public static int b(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /** sp to px. */
    public static int r(float sp) {
        float scaled = Utils.getApp().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaled + 0.5f);
    }
}
