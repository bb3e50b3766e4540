// Stand-in for FastLib's SizeUtil under its renamed name m.c.a.a.p.h.
package m.c.a.a.p;

import android.content.res.Resources;

public class h {

    /** dp2px */
    public static int a(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** getStatusBarHeight */
    public static int c() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
