// Stand-in for FastLib's ToastUtil under its renamed name m.c.a.a.p.j_2: hands on to utilcode's ToastUtils.
package m.c.a.a.p;

import com.blankj.utilcode.util.ToastUtils;

public class j_2 {

    /** show */
    public static void o(CharSequence content) {
        if (content == null || content.length() == 0) {
            return;
        }
        ToastUtils.showShort(content);
    }
}
