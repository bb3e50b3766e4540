/*
 * Raises the quantity shown in a TextView by one on each click, capped at the stock number taken
 * from the detail activity.
 */
package app.shop.listener;

import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;

import app.util.ToastHelper;

public class StockLimitedIncrementListener implements View.OnClickListener{
    public final ShopGoodsDetailActivity1 activity;
    public final TextView textView;

    public StockLimitedIncrementListener(ShopGoodsDetailActivity1 act, TextView tv) {
        this.activity = act;
        this.textView = tv;
    }

    @Override
    public void onClick(View view) {
        int num = Integer.valueOf(textView.getText().toString().trim());
        // At or above stock the value stays and a short toast is shown. For example, with stock 3,
        // text 3 stays 3 while text 2 becomes 3.
        if (num >= ShopGoodsDetailActivity1.getStockNumber(activity)) {
            ToastHelper.showShortToastText("库存不足");
            return;
        }
        num += 1;
        textView.setText(""+num);
    }
}
