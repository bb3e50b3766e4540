/*
 * Click handler for the flash-sale plus button and counterpart of the decrease listener. It raises
 * the count by one and takes one unit from the activity's stock, but only while stock is above
 * zero and the count is below the purchase limit.
 */
package app.neighbour.listener;

import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity;

import app.util.ToastHelper;

public class FlashSaleIncreaseListener implements View.OnClickListener
{
    public final FlashSaleDetailActivity activity;
    public final TextView countView;
    public final TextView stockView;

    public FlashSaleIncreaseListener(FlashSaleDetailActivity activity, TextView countView, TextView stockView)
    {
        this.activity = activity;
        this.countView = countView;
        this.stockView = stockView;
    }

    @Override
    public void onClick(View v)
    {
        // Stock is checked before countView is parsed, so with zero stock the same limit toast
        // appears without reading the count.
        if (FlashSaleDetailActivity.getStock(activity).intValue() > 0)
        {
            int buyCount = Integer.parseInt(countView.getText().toString().trim());
            // With a limit of 3, counts 1 and 2 step up and a count of 3 is refused, so this
            // button never pushes the count past the limit.
            if (buyCount >= FlashSaleDetailActivity.getLimitNumber(activity))
            {
                ToastHelper.showShortToastText("超出限购数或商品库存上限");
            } else
            {
                buyCount++;
                countView.setText(buyCount + "");
                FlashSaleDetailActivity.setStock(activity, FlashSaleDetailActivity.getStock(activity).intValue() - 1);
                stockView.setText("库存" + FlashSaleDetailActivity.getStock(activity));
            }
        } else
        {
            ToastHelper.showShortToastText("超出限购数或商品库存上限");
        }
    }
}
