// Stand-in for XUI's Badge (com.xuexiang.xui.widget.textview.badge): a number badge bound to a view.
package m.s.d.i.t.b;

import android.view.View;

public interface a {

    /** Shows the number; 0 hides the badge. */
    a q(int number);

    /** Binds the badge to a target view. */
    a c(View target);

    /** Badge gravity against the target. */
    a n(int gravity);

    /** Offset from the target's edges. */
    a v(float offset, boolean isDpValue);

    /** Padding around the number. */
    a u(float padding, boolean isDpValue);

    /** Hides the badge, animated or not. */
    void h(boolean animate);
}
