/*
 * Shares the current product to WeChat as a web link. It takes the image and name from the
 * activity's product SKUs and builds the URL from the goods id. The dialog closes on every path
 * that does not throw.
 */
package app.shop.listener;

import android.view.View;

import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;

import app.util.ShareHelper;

import v.a.a.h;

public class ShareProductClickListener implements View.OnClickListener{
    public final ShopGoodsDetailActivity1 activity;
    public final h dialog;

    public ShareProductClickListener(ShopGoodsDetailActivity1 act, h dialog) {
        this.activity = act;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Without loaded product data there is nothing to share, so the dialog just closes.
        if (ShopGoodsDetailActivity1.getProductSkus(activity) == null) {
            dialog.j();
            return;
        }
        ShareHelper.shareWebToWeixin(ShopGoodsDetailActivity1.getActivityForShare(activity), ShopGoodsDetailActivity1.buildShareUrl(activity, ShopGoodsDetailActivity1.getGoodsId(activity)), "智城我家", ShopGoodsDetailActivity1.getProductSkus(activity).getImage(), ShopGoodsDetailActivity1.getProductSkus(activity).getProductName());
        dialog.j();
    }
}
