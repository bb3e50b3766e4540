/*
 * Handles the confirm button of a purchase dialog on the goods detail screen. On click it reads
 * the chosen quantity from the given TextView. When flag is true it adds the selected SKU to the
 * cart; otherwise it opens OrderConfirmActivity with a bundle of product, SKU and shipping values
 * read from the activity. The dialog is closed in both cases.
 */
package app.shop.listener;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.Shop.bean.ProductSkus;
import com.galdara.smarttravel.module.neighbour.activity.OrderConfirmActivity;

import m.c.a.a.p.d;

import v.a.a.h;

public class BuyNowClickListener implements View.OnClickListener{

    public final ShopGoodsDetailActivity1 activity;
    public final ProductSkus skus;
    public final TextView textView;
    public final boolean flag;
    public final h dialog;

    public BuyNowClickListener(ShopGoodsDetailActivity1 act , ProductSkus skus, TextView tv, boolean flag, h dialog) {
        this.activity = act;
        this.skus = skus;
        this.textView = tv;
        this.flag = flag;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Each value is joined onto an empty string, so a null value becomes the text "null"
        // rather than a missing key.
        bundle.putString("productId", ""+skus.getProductId());
        bundle.putString("skuId", ""+ShopGoodsDetailActivity1.getSkuId(activity));
        bundle.putString("valueCode", ""+ShopGoodsDetailActivity1.getValueCode(activity));
        bundle.putString("shipName", ""+ShopGoodsDetailActivity1.getShipName(activity));
        bundle.putString("shipValueCode", ""+ShopGoodsDetailActivity1.getShipServiceValue(activity));
        // Integer.valueOf throws NumberFormatException on empty or non-numeric text, which ends
        // the click before the dialog closes.
        bundle.putInt("num",Integer.valueOf(textView.getText().toString().trim()));
        if(flag){
           // The cart path sends the SKU id and the parsed quantity straight to addToCart.
           ShopGoodsDetailActivity1.addToCart(activity,ShopGoodsDetailActivity1.getSkuId(activity), Integer.valueOf(textView.getText().toString().trim()));
        }else{
            d.u(ShopGoodsDetailActivity1.getNavActivity(activity), OrderConfirmActivity.class, bundle);
        }

        // Runs after either branch, so the dialog closes whether the item went to the cart or to
        // order confirmation.
        dialog.j();
    }
}
