/*
 * Implements OnTabSelectListener for the flash-sale detail screen. Callback e toggles the
 * activity's llToBuy bar by tab index, and callback d is left empty.
 */
package app.neighbour.listener;

import android.view.View;

import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity;

public class FlashSaleDetailTabSelectListener implements OnTabSelectListener {
    private final FlashSaleDetailActivity activity;

    public FlashSaleDetailTabSelectListener(FlashSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void d(int i) {

    }

    @Override
    public void e(int i) {
        // Only index 1 hides the bar, and GONE means it takes no layout space; indexes 0 or 2, for
        // example, make it visible again.
        if (i == 1) {
            activity.llToBuy.setVisibility(View.GONE);
        } else {
            activity.llToBuy.setVisibility(View.VISIBLE);
        }
    }
}
