/*
 * Lowers the chosen quantity by one and returns that unit to the stock count on the detail
 * activity, then updates both views.
 */
package app.neighbour.listener;

import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.module.neighbour.activity.GroupBuyDetailActivity;

import app.util.ToastHelper;

public class GroupBuyDecreaseListener implements View.OnClickListener {
    public final GroupBuyDetailActivity activity;
    public final TextView quantityView;
    public final TextView stockView;

    public GroupBuyDecreaseListener(GroupBuyDetailActivity activity, TextView quantityView, TextView stockView) {
        this.activity = activity;
        this.quantityView = quantityView;
        this.stockView = stockView;
    }

    @Override
    public void onClick(View v) {
        // The quantity text must parse as an integer once trimmed, or NumberFormatException is
        // thrown.
        int quantity = Integer.parseInt(quantityView.getText().toString().trim());
        // Only values of 0 or below are refused. A quantity of 1 still passes and drops to 0.
        if (quantity < 1) {
            ToastHelper.showShortToastText("低于最少购买件数");
        } else {
            quantityView.setText(String.valueOf(quantity - 1));
            // Stock rises by the same one. For example, quantity 3 with stock 5 becomes 2 with
            // stock 6, so quantity plus stock stays constant.
            GroupBuyDetailActivity.setStockCount(activity, GroupBuyDetailActivity.getStockCount(activity) + 1);
            stockView.setText("库存" + GroupBuyDetailActivity.getStockCount(activity));
        }
    }
}
