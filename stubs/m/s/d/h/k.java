// Stand-in for XUI's status bar helper (com.xuexiang.xui.utils): the status bar height.
package m.s.d.h;

import android.content.Context;

public final class k {

    private k() {
    }

    public static int n(Context context) {
        return k_2.n(context);
    }
}
