// Stand-in for AppUpdate's DensityUtil (com.azhon.appupdate.utils) under its renamed name.
package m.d.a.h;

import android.content.Context;

public final class c {

    private c() {
    }

    /** dip2px */
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
