// Stand-in for XUI's AdapterItem (com.xuexiang.xui.adapter.simple): a title with an optional icon.
package m.s.d.f.d;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

public class a {

    private CharSequence title;
    private Drawable icon;

    public a(CharSequence title) {
        this.title = title;
    }

    public a(CharSequence title, Drawable icon) {
        this.title = title;
        this.icon = icon;
    }

    public a(CharSequence title, int iconRes) {
        this(title, ContextCompat.getDrawable(Utils.getApp(), iconRes));
    }

    /** The title. */
    public CharSequence c() {
        return title;
    }

    public Drawable b() {
        return icon;
    }

    @Override
    public String toString() {
        return String.valueOf(title);
    }
}
