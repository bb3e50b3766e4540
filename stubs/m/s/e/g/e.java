// Stand-in for XUtil's DensityUtils (com.xuexiang.xutil.display): dp to px.
package m.s.e.g;

import com.blankj.utilcode.util.Utils;

public final class e {

    private e() {
    }

    public static int c(float dp) {
        return (int) (dp * Utils.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }
}
