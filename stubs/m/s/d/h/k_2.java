// Stand-in for XUI's StatusBarUtils (com.xuexiang.xui.utils): the status bar height.
package m.s.d.h;

import android.content.Context;

public final class k_2 {

    private k_2() {
    }

    public static int n(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
