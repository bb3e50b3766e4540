// Stand-in for XUI's OptionsPickerBuilder (com.xuexiang.xui.widget.picker.builder).
package m.s.d.i.k.b.g;

import android.content.Context;

import m.s.d.i.k.b.b;
import m.s.d.i.k.b.i.e;

public class a {

    public final Context context;
    public final e listener;
    public String title;
    public int submitColor;
    public int cancelColor;
    public int titleColor;
    public final int[] selected = new int[3];

    public a(Context context, e listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Title. */
    public a E(String title) {
        this.title = title;
        return this;
    }

    /** Confirm text colour. */
    public a B(int color) {
        submitColor = color;
        return this;
    }

    /** Cancel text colour. */
    public a w(int color) {
        cancelColor = color;
        return this;
    }

    /** Title colour. */
    public a g(int color) {
        titleColor = color;
        return this;
    }

    /** Initial position of the first wheel. */
    public a s(int option1) {
        selected[0] = option1;
        return this;
    }

    /** Initial positions. */
    public a u(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        return this;
    }

    /** Builds the picker. */
    public <T> b<T> a() {
        return new b<>(this);
    }
}
