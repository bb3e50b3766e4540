// Stand-in for XUI's XUIListPopup (com.xuexiang.xui.widget.popupwindow.popup): a ListView in a PopupWindow.
package m.s.d.i.l.e;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public class b {

    protected final Context mContext;
    /** The adapter. */
    protected ListAdapter G;
    /** The list, created by J. */
    protected ListView F;
    protected PopupWindow mWindow;
    private boolean hasDivider;

    public b(Context context, ListAdapter adapter) {
        mContext = context;
        G = adapter;
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mContext.getResources().getDisplayMetrics());
    }

    /** The default popup width. */
    public int v() {
        return dp(250);
    }

    /** Creates the list with the given width and maximum height. */
    public b J(int width, int maxHeight) {
        F = new ListView(mContext);
        F.setAdapter(G);
        F.setBackgroundColor(Color.WHITE);
        if (!hasDivider) {
            F.setDivider(null);
        }
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (maxHeight > 0 && G != null && G.getCount() > 0) {
            View row = G.getView(0, null, F);
            row.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.UNSPECIFIED);
            int total = row.getMeasuredHeight() * G.getCount();
            if (total > maxHeight) {
                height = maxHeight;
            }
        }
        mWindow = new PopupWindow(F, width, height, true);
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mWindow.setOutsideTouchable(true);
        return this;
    }

    /** Creates the list with the default width. */
    public b I(int maxHeight) {
        return J(v(), maxHeight);
    }

    /** Whether rows get dividers. */
    public b P(boolean hasDivider) {
        this.hasDivider = hasDivider;
        if (F != null && !hasDivider) {
            F.setDivider(null);
        }
        return this;
    }

    public ListAdapter L() {
        return G;
    }

    /** The adapter, typed as the caller expects. */
    @SuppressWarnings("unchecked")
    public <A extends ListAdapter> A getAdapter() {
        return (A) G;
    }

    public ListView getListView() {
        return F;
    }

    /** Shows the popup below the anchor. */
    public void G(View anchor) {
        if (mWindow == null) {
            J(v(), 0);
        }
        mWindow.showAsDropDown(anchor);
    }

    /** Whether a touch outside closes the popup (it does by default). */
    public void setOutsideTouchable(boolean touchable) {
        if (mWindow != null) {
            mWindow.setOutsideTouchable(touchable);
        }
    }

    public boolean isShowing() {
        return mWindow != null && mWindow.isShowing();
    }

    /** Dismisses the popup. */
    public void c() {
        if (mWindow != null) {
            mWindow.dismiss();
        }
    }
}
