/*
 * Given a FlowTagLayout and a position, takes the SkuValue at that position from its adapter,
 * stores its code on the goods detail activity and uses it as the key into the product's SKU map.
 * The matching Sku supplies the SKU id and stock number, both stored on the activity, plus the
 * image, price and stock text for the given views. GoodsBuyNowClickListener later reads the stored
 * id and value code.
 */
package app.shop.listener;

import android.widget.TextView;

import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity;
import com.galdara.smarttravel.module.Shop.adapter.GoodsSpecialTagAdapter;
import com.galdara.smarttravel.module.Shop.bean.ProductSkus;
import com.galdara.smarttravel.module.Shop.bean.Sku;
import com.galdara.smarttravel.module.Shop.bean.SkuValue;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import m.c.a.a.m.a;

public class GoodsSkuSelectListener implements FlowTagLayout.e {

    public GoodsSkuSelectListener(
            ShopGoodsDetailActivity activity, ProductSkus skus,
            RadiusImageView image, TextView priceView, TextView stockView) {
        this.activity = activity;
        this.skus = skus;
        this.image = image;
        this.priceView = priceView;
        this.stockView = stockView;
    }

    @Override
    public void a(FlowTagLayout parent, int position, List<Integer> selectedList) {
        // The cast assumes the layout's adapter is a GoodsSpecialTagAdapter; any other adapter
        // throws ClassCastException.
        GoodsSpecialTagAdapter specialAdapter =
                (GoodsSpecialTagAdapter) parent.getAdapter();
        SkuValue sku = specialAdapter.getItem(position);
        ShopGoodsDetailActivity.setSkuValueCode(activity, sku.getValueCode());
        // The code is written first and then read back as the map key; a code with no entry yields
        // null, and the next line throws NullPointerException.
        Sku selectedSku = skus.getMap().get(ShopGoodsDetailActivity.getSkuValueCode(activity));
        ShopGoodsDetailActivity.setSkuId(activity, selectedSku.getSkuId());
        a.g(selectedSku.getImage(), image);
        double price = selectedSku.getPrice();
        ShopGoodsDetailActivity.setStockNumber(activity, selectedSku.getStockNumber());
        // The price is a double, so a whole price keeps its decimal point, e.g. 12 shows as 12.0
        // followed by the yuan sign.
        priceView.setText(price + "元");
        stockView.setText("库存" + ShopGoodsDetailActivity.getStockNumber(activity));
    }

    public final ShopGoodsDetailActivity activity;

    public final ProductSkus skus;

    public final RadiusImageView image;

    public final TextView priceView;

    public final TextView stockView;
}
