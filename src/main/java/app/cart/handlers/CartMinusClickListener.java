package app.cart.handlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.galdara.smarttravel.module.mine.adapter.ShoppingCartAdapter;
import com.galdara.smarttravel.module.mine.adapter.ShoppingCartAdapter.CartViewHolder;

import app.util.ToastHelper;

/**
 * quantity is the count when the popup opened; the check reads the count shown at the click.
 */
public class CartMinusClickListener implements View.OnClickListener {

    public final CartViewHolder holder;
    public final Integer quantity;
    public final AppCompatTextView countView;

    public CartMinusClickListener(CartViewHolder holder, Integer quantity, AppCompatTextView countView) {
        this.holder = holder;
        this.quantity = quantity;
        this.countView = countView;
    }

    @Override
    public void onClick(View v) {
        // The text must parse as an int; "3" revises to 2.
        int quantity = Integer.parseInt(countView.getText().toString());
        // Checks the count shown, which the plus button may have changed since construction.
        if (quantity == 1) {
            ToastHelper.showShortToastText("最少购买1件");
        } else {
            ShoppingCartAdapter adapter = holder.adapter;
            // falls back to getSkuId2 when no new sku id is set
            ShoppingCartAdapter.reviseGoodsNumberText(adapter, (ShoppingCartAdapter.getNewSkuId(adapter) == 0 ?
                            ShoppingCartAdapter.getSkuId2(holder.adapter) : ShoppingCartAdapter.getNewSkuId(holder.adapter))
                    , quantity - 1, countView);
        }
    }
}
