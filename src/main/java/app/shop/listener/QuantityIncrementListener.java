/*
 * Raises the quantity shown in a TextView by one on each click, with no stock limit.
 */
package app.shop.listener;

import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity;

public class QuantityIncrementListener implements View.OnClickListener{
   public final ShopGoodsDetailActivity activity;
    public final TextView textView;

    public QuantityIncrementListener(ShopGoodsDetailActivity act, TextView tv) {
        this.activity = act;
        this.textView = tv;
    }

    @Override
    public void onClick(View view) {
        // Throws NumberFormatException if the text is not a whole number. For example, text "5"
        // becomes "6".
        int num = Integer.valueOf(textView.getText().toString().trim());
        num += 1;
        textView.setText(""+num);
    }
}
