/*
 * Shows or hides the activity's llToBuy bar as tabs change: position 1 hides it and every other
 * position shows it, while d has an empty body.
 */
package app.neighbour.listener;

import android.view.View;

import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.galdara.smarttravel.module.neighbour.activity.GroupBuyDetailActivity;

/**
 * TAB选择事件监听器
 */
public class GroupBuyTabSelectListener implements OnTabSelectListener {
    private final GroupBuyDetailActivity activity;

    public GroupBuyTabSelectListener(GroupBuyDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(int position) {
        if (position == 1) {
            // GONE also frees the bar's layout space, which INVISIBLE would keep.
            activity.llToBuy.setVisibility(View.GONE);
        } else {
            activity.llToBuy.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void d(int position) {
    }
}
