// Stand-in for XMarqueeView's XMarqueeViewAdapter (com.stx.xmarqueeview): makes and fills the views that scroll by.
package m.p.b;

import android.view.View;

import com.stx.xmarqueeview.XMarqueeView;

import java.util.ArrayList;
import java.util.List;

public abstract class b<T> {

    /** The items. */
    protected List<T> a;
    private XMarqueeView marqueeView;

    public b(List<T> data) {
        this.a = data != null ? data : new ArrayList<>();
    }

    public int b() {
        return a.size();
    }

    /** Creates an item view. */
    public abstract View d(XMarqueeView parent);

    /** Fills the item view for the position. */
    public abstract void c(View parent, View view, int position);

    /** Replaces the items and refreshes the view. */
    public void e(List<T> data) {
        this.a = data != null ? data : new ArrayList<>();
        if (marqueeView != null) {
            marqueeView.setAdapter(this);
        }
    }

    public void attach(XMarqueeView view) {
        this.marqueeView = view;
    }
}
