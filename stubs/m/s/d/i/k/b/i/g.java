// Stand-in for XUI's OnTimeSelectListener (com.xuexiang.xui.widget.picker.widget.listener).
package m.s.d.i.k.b.i;

import android.view.View;

import java.util.Date;

public interface g {
    /** Called on confirm with the chosen time. */
    void a(Date date, View v);
}
