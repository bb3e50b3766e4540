// Stand-in for XUI's simple adapter ViewHolder (com.xuexiang.xui.adapter.simple): the row's views.
package m.s.d.f.d;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class c {
    /** Row container. */
    public LinearLayout a;
    /** Title. */
    public TextView b;
    /** Icon. */
    public ImageView c;
}
