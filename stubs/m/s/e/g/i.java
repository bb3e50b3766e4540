// Stand-in for XUtil's ScreenUtils (com.xuexiang.xutil.display): the screen width.
package m.s.e.g;

import com.blankj.utilcode.util.Utils;

public final class i {

    private i() {
    }

    public static int p() {
        return Utils.getApp().getResources().getDisplayMetrics().widthPixels;
    }
}
