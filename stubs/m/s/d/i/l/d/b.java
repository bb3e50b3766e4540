// Stand-in for XUI's IGoodView (com.xuexiang.xui.widget.popupwindow.good): the "+1" popup.
package m.s.d.i.l.d;

import android.view.View;

public interface b {

    /** Sets the image shown. */
    b e(int drawableRes);

    /** Shows the popup over the view. */
    void i(View view);
}
