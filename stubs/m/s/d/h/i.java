// Stand-in for XUI's ResUtils (com.xuexiang.xui.utils): resource look-ups on the application's resources.
package m.s.d.h;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public final class i {

    private i() {
    }

    public static Resources n() {
        return Utils.getApp().getResources();
    }

    public static int c(int colorRes) {
        return ContextCompat.getColor(Utils.getApp(), colorRes);
    }

    public static Drawable i(int drawableRes) {
        return ContextCompat.getDrawable(Utils.getApp(), drawableRes);
    }

    public static float f(int dimenRes) {
        return n().getDimension(dimenRes);
    }

    public static String o(int stringRes) {
        return n().getString(stringRes);
    }

    public static String[] p(int arrayRes) {
        return n().getStringArray(arrayRes);
    }
}
