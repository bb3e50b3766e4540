// Stand-in for XUI's OnTimeSelectChangeListener (com.xuexiang.xui.widget.picker.widget.listener).
package m.s.d.i.k.b.i;

import java.util.Date;

public interface f {
    /** Called whenever a wheel moves. */
    void a(Date date);
}
