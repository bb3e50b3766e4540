/*
 * Click handler for the flash-sale minus button. It lowers the count shown in countView by one,
 * gives that unit back to the activity's stock, and refreshes stockView from the updated stock.
 */
package app.neighbour.listener;

import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity;

import app.util.ToastHelper;

public class FlashSaleDecreaseListener implements View.OnClickListener
{
    public final FlashSaleDetailActivity activity;
    public final TextView countView;
    public final TextView stockView;

    public FlashSaleDecreaseListener(FlashSaleDetailActivity activity, TextView countView, TextView stockView)
    {
        this.activity = activity;
        this.countView = countView;
        this.stockView = stockView;
    }

    @Override
    public void onClick(View v)
    {
        // Parses the trimmed count text; empty or non-numeric text throws NumberFormatException.
        int buyCount = Integer.parseInt(countView.getText().toString().trim());
        // One is the floor. Each decrement returns one unit to stock, mirroring the increase
        // listener, so count plus stock stays constant.
        if (buyCount <= 1)
        {
            ToastHelper.showShortToastText("低于最少购买件数");
        } else
        {
            countView.setText(String.valueOf(buyCount - 1));
            FlashSaleDetailActivity.setStock(activity, FlashSaleDetailActivity.getStock(activity).intValue() + 1);
            // Stock is read back from the activity after setStock, so the label shows the stored
            // value; for example, count 3 with stock 7 becomes count 2 with stock 8.
            stockView.setText("库存" + FlashSaleDetailActivity.getStock(activity));
        }
    }
}
