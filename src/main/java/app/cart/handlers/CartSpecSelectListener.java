/*
 * Handles a tag selection in a FlowTagLayout. It takes the GoodsSpecsBean at the tapped position,
 * records its sku id on the cart adapter through setNewSkuId, and updates the sku image and price
 * views from that bean. The plus listener checks getNewSkuId on the same adapter before revising a
 * count.
 */
package app.cart.handlers;

import androidx.appcompat.widget.AppCompatTextView;

import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.adapter.ShoppingCartAdapter;
import com.galdara.smarttravel.module.mine.adapter.ShoppingCartAdapter.CartViewHolder;
import com.galdara.smarttravel.module.mine.model.GoodsSpecsBean;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import java.util.List;

import m.s.d.i.i.a;

public class CartSpecSelectListener implements FlowTagLayout.e {

    public final CartViewHolder holder;
    public final RadiusImageView skuImageView;
    public final AppCompatTextView priceView;

    public CartSpecSelectListener(CartViewHolder holder, RadiusImageView skuImageView, AppCompatTextView priceView) {
        this.holder = holder;
        this.skuImageView = skuImageView;
        this.priceView = priceView;
    }

    @Override
    public void a(com.xuexiang.xui.widget.flowlayout.FlowTagLayout flowTagLayout, int position, List<Integer> selectedList) {
        // Looks the item up by position, not from selectedList. The cast assumes every adapter
        // item is a GoodsSpecsBean and throws ClassCastException otherwise.
        GoodsSpecsBean specs = (GoodsSpecsBean) flowTagLayout.getAdapter().getItem(position);
        ShoppingCartAdapter.setNewSkuId(holder.adapter, specs.getSkuId());
        a.t().q(skuImageView, specs.getSkuImage(),
                m.s.d.h.i.i(R.mipmap.picture_icon_placeholder),
                DiskCacheStrategyEnum.ALL);
        // Prefixes the price with a fullwidth yen sign, so a price of 99 shows as ￥99.
        priceView.setText("￥" + specs.getPrice());
    }
}
