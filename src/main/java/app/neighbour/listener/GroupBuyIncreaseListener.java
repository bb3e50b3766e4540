/*
 * Raises the chosen quantity by one while stock remains, taking that unit from the activity's
 * stock count and refreshing both views. It is the counterpart of GroupBuyDecreaseListener.
 */
package app.neighbour.listener;

import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.module.neighbour.activity.GroupBuyDetailActivity;

import app.util.ToastHelper;

public class GroupBuyIncreaseListener implements View.OnClickListener {
    public final GroupBuyDetailActivity activity;
    public final TextView quantityView;
    public final TextView stockView;

    public GroupBuyIncreaseListener(GroupBuyDetailActivity activity, TextView quantityView, TextView stockView) {
        this.activity = activity;
        this.quantityView = quantityView;
        this.stockView = stockView;
    }

    @Override
    public void onClick(View v) {
        // The stock count is the only limit. For example, quantity 2 with stock 1 becomes 3 with
        // stock 0, and the next click gets the limit toast.
        if(GroupBuyDetailActivity.getStockCount(activity) > 0) {
            // Parsing happens only when stock remains; non-integer text throws
            // NumberFormatException.
            int quantity = Integer.parseInt(quantityView.getText().toString().trim());
            quantityView.setText(quantity + 1 + "");
            GroupBuyDetailActivity.setStockCount(activity, GroupBuyDetailActivity.getStockCount(activity) - 1);
            stockView.setText("库存" + GroupBuyDetailActivity.getStockCount(activity));
        } else {
            ToastHelper.showShortToastText("超出限购数或商品库存上限");
        }
    }
}
