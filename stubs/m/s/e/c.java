// Stand-in for XUtil (com.xuexiang.xutil): the application context.
package m.s.e;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class c {

    private c() {
    }

    public static Context k() {
        return Utils.getApp();
    }
}
