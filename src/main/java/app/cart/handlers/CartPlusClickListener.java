/*
 * Raises a cart line's quantity by one on each click. It reads the count currently shown in
 * countView and asks ShoppingCartAdapter.reviseGoodsNumberText to set that count plus one for the
 * chosen sku.
 */
package app.cart.handlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.galdara.smarttravel.module.mine.adapter.ShoppingCartAdapter;
import com.galdara.smarttravel.module.mine.adapter.ShoppingCartAdapter.CartViewHolder;

public class CartPlusClickListener implements View.OnClickListener {

    public final CartViewHolder holder;
    public final AppCompatTextView countView;

    public CartPlusClickListener(CartViewHolder holder, AppCompatTextView countView) {
        this.holder = holder;
        this.countView = countView;
    }

    @Override
    public void onClick(final View v) {
        // Reads the live text rather than a stored count, so each click builds on the last shown
        // value: 3 shown sends 4. No upper limit is checked here, and a non-numeric text throws
        // NumberFormatException before any request.
        int quantity = Integer.parseInt(countView.getText().toString());
        ShoppingCartAdapter adapter = holder.adapter;
        // falls back to getSkuId2 when no new sku id is set
        ShoppingCartAdapter.reviseGoodsNumberText(adapter, (ShoppingCartAdapter.getNewSkuId(adapter) == 0 ? ShoppingCartAdapter.getSkuId2(holder.adapter) : ShoppingCartAdapter.getNewSkuId(holder.adapter)), quantity + 1, countView);
    }
}
