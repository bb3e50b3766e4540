// Stand-in for XUI's OnOptionsSelectListener (com.xuexiang.xui.widget.picker.widget.listener).
package m.s.d.i.k.b.i;

import android.view.View;

public interface e {
    /** Called on confirm; returning true keeps the picker open. */
    boolean a(View v, int options1, int options2, int options3);
}
