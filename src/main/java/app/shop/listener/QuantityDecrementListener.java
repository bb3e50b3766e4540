/*
 * Lowers the quantity shown in a TextView by one on each click, never going below one.
 */
package app.shop.listener;

import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;

public class QuantityDecrementListener implements View.OnClickListener{
    public final ShopGoodsDetailActivity1 activity;
    public final TextView textView;

    public QuantityDecrementListener(ShopGoodsDetailActivity1 act, TextView tv) {
        this.activity = act;
        this.textView = tv;
    }

    @Override
    public void onClick(View view) {
        int num = Integer.valueOf(textView.getText().toString().trim());
        // A value of 1 or less is left unchanged, so 1 stays 1 while 2 becomes 1.
        if (num <= 1) {
            return;
        }
        num -= 1;
        textView.setText(""+num);
    }
}
