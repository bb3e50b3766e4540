/*
 * On a click, packs the product id, SKU id, SKU value code, shipping service name and value, and
 * quantity into a Bundle, hands it with OrderConfirmActivity to d.u, then calls j on the dialog.
 * The SKU and shipping values are read from static accessors on the goods detail activity, which
 * GoodsSkuSelectListener and ShipServiceSelectListener write when a tag is picked.
 */
package app.shop.listener;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity;
import com.galdara.smarttravel.module.Shop.bean.ProductSkus;
import com.galdara.smarttravel.module.neighbour.activity.OrderConfirmActivity;

import m.c.a.a.p.d;

import v.a.a.h;

public class GoodsBuyNowClickListener implements View.OnClickListener {

    public GoodsBuyNowClickListener(
            ShopGoodsDetailActivity activity,
            ProductSkus skus, TextView quantityView,
            h dialog) {
        this.activity = activity;
        this.skus = skus;
        this.quantityView = quantityView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Each value is concatenated with an empty string, so a null becomes the text null instead
        // of throwing.
        bundle.putString("productId", skus.getProductId() + "");
        bundle.putString("skuId", ShopGoodsDetailActivity.getSkuId(activity) + "");
        bundle.putString("valueCode", ShopGoodsDetailActivity.getSkuValueCode(activity) + "");
        bundle.putString("shipName", ShopGoodsDetailActivity.getShipServiceName(activity) + "");
        bundle.putString("shipValueCode", ShopGoodsDetailActivity.getShipServiceValue(activity) + "");
        // Integer.valueOf throws NumberFormatException unless the trimmed quantity text is a whole
        // number.
        bundle.putInt("num", Integer.valueOf(quantityView.getText().toString().trim()));
        d.u(ShopGoodsDetailActivity.getNavActivity(activity), OrderConfirmActivity.class, bundle);
        dialog.j();
    }

    public final ShopGoodsDetailActivity activity;

    public final ProductSkus skus;

    public final TextView quantityView;

    public final h dialog;

}
