// Stand-in for XUI's KeyboardUtils (com.xuexiang.xui.utils): hides the soft keyboard.
package m.s.d.h;

import android.app.Activity;
import android.widget.EditText;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;

public final class h {

    private h() {
    }

    /** Hides the keyboard of the top activity. */
    public static void C() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            KeyboardUtils.hideSoftInput(activity);
        }
    }

    /** Hides the keyboard that the edit text holds. */
    public static void k(EditText editText) {
        if (editText != null) {
            KeyboardUtils.hideSoftInput(editText);
        }
    }
}
