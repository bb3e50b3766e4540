/*
 * Given a FlowTagLayout and a position, takes the SkuValue at that position, stores its code on
 * the second goods detail activity and looks up the matching Sku in the product's map. That Sku
 * supplies the SKU id and stock number, which are stored on the activity, and the image, price and
 * stock text for the given views. The stock number then decides whether the buy button is enabled
 * and how it is labelled.
 */
package app.shop.listener;

import android.widget.TextView;

import com.aries.ui.view.radius.RadiusTextView;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.Shop.adapter.GoodsSpecialTagAdapter;
import com.galdara.smarttravel.module.Shop.bean.ProductSkus;
import com.galdara.smarttravel.module.Shop.bean.Sku;
import com.galdara.smarttravel.module.Shop.bean.SkuValue;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

import m.c.a.a.m.a;

public class SkuSelectedListener implements FlowTagLayout.e {

    public SkuSelectedListener(
            ShopGoodsDetailActivity1 activity, ProductSkus skus,
            RadiusImageView image, TextView priceView,
            TextView stockView, RadiusTextView buyButton,
            boolean confirmMode, int statusCode) {
        this.activity = activity;
        this.skus = skus;
        this.image = image;
        this.priceView = priceView;
        this.stockView = stockView;
        this.buyButton = buyButton;
        this.confirmMode = confirmMode;
        this.statusCode = statusCode;
    }

    @Override
    public void a(FlowTagLayout parent, int position, List<Integer> selectedList) {
        // The cast assumes a GoodsSpecialTagAdapter; any other adapter throws ClassCastException.
        GoodsSpecialTagAdapter specialAdapter =
                (GoodsSpecialTagAdapter) parent.getAdapter();
        SkuValue sku = specialAdapter.getItem(position);
        ShopGoodsDetailActivity1.setSkuValueCode(activity, sku.getValueCode());
        // A value code missing from the map leaves selectedSku null, and the next line then throws
        // NullPointerException.
        Sku selectedSku = skus.getMap().get(ShopGoodsDetailActivity1.getSkuValueCode(activity));
        ShopGoodsDetailActivity1.setSkuId(activity, selectedSku.getSkuId());
        a.g(selectedSku.getImage(), image);
        double price = selectedSku.getPrice();
        ShopGoodsDetailActivity1.setStockNumber(activity, selectedSku.getStockNumber());
        priceView.setText(price + "元");
        stockView.setText("库存" + ShopGoodsDetailActivity1.getStockNumber(activity));
        // The stock is read back from the activity after being set. E.g. a stock of 5 enables the
        // button, while 0 or a negative count disables it and labels it sold out.
        if (ShopGoodsDetailActivity1.getStockNumber(activity) > 0) {
            buyButton.setEnabled(true);
            // confirmMode picks the label: confirm when true, buy when false.
            buyButton.setText(confirmMode ? "确定" : "购买");
        } else if (ShopGoodsDetailActivity1.getStockNumber(activity) <= 0
                || statusCode == 1909 || statusCode == 1910){
            buyButton.setEnabled(false);
            buyButton.setText("已售罄");
        }
    }

    public final ShopGoodsDetailActivity1 activity;

    public final ProductSkus skus;

    public final RadiusImageView image;

    public final TextView priceView;

    public final TextView stockView;

    public final RadiusTextView buyButton;

    public final boolean confirmMode;

    public final int statusCode;

}
