/*
 * Collects the current purchase choice and passes it in a bundle to OrderConfirmActivity through
 * d.u: the product id comes from the ProductSkus, the sku id and value code from static accessors
 * on GoodsDetailActivity1, and the count from the quantity TextView.
 */
package app.neighbour.listener;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galdara.smarttravel.module.Shop.bean.ProductSkus;
import com.galdara.smarttravel.module.neighbour.activity.GoodsDetailActivity1;
import com.galdara.smarttravel.module.neighbour.activity.OrderConfirmActivity;

import m.c.a.a.p.d;

/**
 * 立即购买单击事件监听器
 */
public class GoodsBuyNowClickListener implements View.OnClickListener {
    private final GoodsDetailActivity1 activity;
    private final ProductSkus skus;
    private final TextView quantityView;

    public GoodsBuyNowClickListener(GoodsDetailActivity1 activity, ProductSkus skus, TextView quantityView) {
        this.activity = activity;
        this.skus = skus;
        this.quantityView = quantityView;
    }

    @Override
    public void onClick(View v) {
        // 跳转到确认订单界面
        Bundle bundle = new Bundle();
        bundle.putString("productId", "" + skus.getProductId());
        bundle.putString("skuId", "" + GoodsDetailActivity1.getSkuId3(activity));
        bundle.putString("valueCode", "" + GoodsDetailActivity1.getSkuCode(activity));
        // The trimmed quantity text must be a plain integer, e.g. " 3 " gives num 3; it is stored
        // as an int extra while the three ids are Strings.
        bundle.putInt("num", Integer.valueOf(quantityView.getText().toString().trim()));
        d.u(GoodsDetailActivity1.getSheetHostActivity(activity), OrderConfirmActivity.class, bundle);
    }
}
