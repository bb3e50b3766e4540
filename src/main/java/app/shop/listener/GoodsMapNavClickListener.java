/*
 * On a click, when the detail activity's display mode is 1, reads the latitude and longitude
 * strings of the product's shop address and passes them to AppUtils2.showMapNavigation together
 * with the activity's map context.
 */
package app.shop.listener;

import android.view.View;

import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.Shop.bean.ProductSkus;

import app.util.AppUtils2;

public class GoodsMapNavClickListener implements View.OnClickListener {

    public GoodsMapNavClickListener(ShopGoodsDetailActivity1 activity, ProductSkus skus) {
        this.activity = activity;
        this.skus = skus;
    }

    @Override
    public void onClick(View v) {
        if (ShopGoodsDetailActivity1.getDisplayMode(activity) == 1) {
            ProductSkus.ShopAddressBean shopAddress = skus.getShopAdress();
            // A missing shop address makes the click do nothing, as does any display mode other
            // than 1.
            if (shopAddress != null) {
                String lat = shopAddress.getLat();
                String lng = shopAddress.getLng();
                AppUtils2.showMapNavigation(ShopGoodsDetailActivity1.getMapContext(activity), lat, lng);
            }
        }

    }

    public final ShopGoodsDetailActivity1 activity;

    public final ProductSkus skus;

}
