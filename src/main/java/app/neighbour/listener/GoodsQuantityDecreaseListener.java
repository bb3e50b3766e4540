/*
 * Lowers the count shown in the quantity TextView by one; the TextView is the only state, read and
 * rewritten on each click, and the count never drops below 1.
 */
package app.neighbour.listener;

import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.module.neighbour.activity.GoodsDetailActivity1;

/**
 * 减法按钮点击监听器
 */
public class GoodsQuantityDecreaseListener implements View.OnClickListener {
    private final GoodsDetailActivity1 activity;
    private final TextView quantityView;

    public GoodsQuantityDecreaseListener(GoodsDetailActivity1 activity, TextView quantityView) {
        this.activity = activity;
        this.quantityView = quantityView;
    }

    @Override
    public void onClick(View v) {
        String shopNum = quantityView.getText().toString().trim();
        int oldShopNum = Integer.valueOf(shopNum);
        // A count of 1 or less is left as is, so "1" stays "1" while "3" becomes "2".
        if (oldShopNum <= 1) {
            return;
        }
        int newShopNum = oldShopNum - 1;
        quantityView.setText(newShopNum + "");
    }
}
