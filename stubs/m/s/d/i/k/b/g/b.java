// Stand-in for XUI's TimePickerBuilder (com.xuexiang.xui.widget.picker.builder).
package m.s.d.i.k.b.g;

import android.content.Context;

import java.util.Calendar;

import m.s.d.i.k.b.c;
import m.s.d.i.k.b.i.f;
import m.s.d.i.k.b.i.g;

public class b {

    public final Context context;
    public final g listener;
    public f changeListener;
    public boolean[] type = {true, true, true, false, false, false};
    public String title;
    public int submitColor;
    public int cancelColor;
    public int titleColor;
    public boolean cyclic;
    public boolean dialog;
    public Calendar start;
    public Calendar end;
    public Calendar date;
    public String[] labels;

    public b(Context context, g listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Which of year, month, day, hour, minute, second are shown. */
    public b G(boolean year, boolean month, boolean day, boolean hour, boolean minute, boolean second) {
        type = new boolean[]{year, month, day, hour, minute, second};
        return this;
    }

    public b E(String title) {
        this.title = title;
        return this;
    }

    /** Confirm text colour. */
    public b B(int color) {
        submitColor = color;
        return this;
    }

    /** Cancel text colour. */
    public b v(int color) {
        cancelColor = color;
        return this;
    }

    /** Title colour. */
    public b g(int color) {
        titleColor = color;
        return this;
    }

    public b s(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    public b c(boolean isDialog) {
        this.dialog = isDialog;
        return this;
    }

    /** Range of dates offered. */
    public b t(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    /** Initial date. */
    public b j(Calendar date) {
        this.date = date;
        return this;
    }

    /** Unit labels. */
    public b o(String year, String month, String day, String hour, String minute, String second) {
        labels = new String[]{year, month, day, hour, minute, second};
        return this;
    }

    public b A(f listener) {
        this.changeListener = listener;
        return this;
    }

    /** Builds the picker. */
    public c a() {
        return new c(this);
    }
}
