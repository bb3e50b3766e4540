// Stand-in for XUtil's ToastUtils (com.xuexiang.xutil.tip): a short toast.
package m.s.e.m;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public final class a {

    private a() {
    }

    public static void g(CharSequence message) {
        Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show();
    }
}
