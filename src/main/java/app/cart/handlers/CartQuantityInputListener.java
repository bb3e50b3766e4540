/*
 * On click, parses the count shown in countView and passes it, with the h value fixed at
 * construction, to ShoppingCartAdapter.replaceSpecsFromAdapter on the holder's adapter.
 */
package app.cart.handlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.galdara.smarttravel.module.mine.adapter.ShoppingCartAdapter;
import com.galdara.smarttravel.module.mine.adapter.ShoppingCartAdapter.CartViewHolder;

import v.a.a.h;

public class CartQuantityInputListener implements View.OnClickListener {

    public final CartViewHolder holder;
    public final AppCompatTextView countView;
    public final h selection;

    public CartQuantityInputListener(CartViewHolder holder, AppCompatTextView countView, h selection) {
        this.holder = holder;
        this.countView = countView;
        this.selection = selection;
    }

    @Override
    public void onClick(final View v) {
        // Integer.parseInt throws NumberFormatException for an empty or non-integer text, so
        // nothing reaches the adapter in that case.
        int quantity = Integer.parseInt(countView.getText().toString());
        ShoppingCartAdapter.replaceSpecsFromAdapter(holder.adapter, quantity, selection);
    }
}
