// Stand-in for XUtil's display helper (com.xuexiang.xutil.display): the status bar height.
package m.s.e.l;

import com.blankj.utilcode.util.Utils;

public final class d {

    private d() {
    }

    public static int i() {
        return m.s.d.h.k_2.n(Utils.getApp());
    }
}
