/*
 * On a click, parses the quantity shown in the text view, lowers it by one and writes it back,
 * stopping at 1.
 */
package app.shop.listener;

import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity;

public class GoodsQuantityDecreaseClickListener implements View.OnClickListener {

    public GoodsQuantityDecreaseClickListener(ShopGoodsDetailActivity activity, TextView quantityView) {
        this.activity = activity;
        this.quantityView = quantityView;
    }

    @Override
    public void onClick(View v) {
        String sQuantity = quantityView.getText().toString().trim();
        int quantity = Integer.valueOf(sQuantity);
        // E.g. 3 becomes 2, while 1 or 0 stays as shown; non-numeric text makes Integer.valueOf
        // throw NumberFormatException.
        if (quantity <= 1) {
            return;
        }
        quantityView.setText((quantity - 1) + "");
    }

    public final ShopGoodsDetailActivity activity;

    public final TextView quantityView;

}
