/*
 * On click, either starts group-buy order placement or warns that the chosen spec is sold out,
 * depending on the button's current label. The order screen gets a Bundle built from the product
 * bean, the quantity text and several values read from GroupBuyDetailActivity through d.u, and
 * then dialog.j() is called. The sold-out path only shows a toast and does not call dialog.j().
 */
package app.neighbour.listener;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusTextView;
import com.galdara.smarttravel.module.Shop.Activity.PlaceAnGroupBuyOrderActivity;
import com.galdara.smarttravel.module.Shop.bean.GroupBuyDetailBean;
import com.galdara.smarttravel.module.neighbour.activity.GroupBuyDetailActivity;

import m.c.a.a.p.d;

import app.util.ToastHelper;

import v.a.a.h;

public class GroupBuyBuyListener implements View.OnClickListener {
    public final GroupBuyDetailActivity activity;
    public final RadiusTextView buyButton;
    public final GroupBuyDetailBean bean;
    public final TextView numberView;
    public final h dialog;

    public GroupBuyBuyListener(GroupBuyDetailActivity activity, RadiusTextView buyButton, GroupBuyDetailBean bean, TextView numberView, h dialog) {
        this.activity = activity;
        this.buyButton = buyButton;
        this.bean = bean;
        this.numberView = numberView;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The label is the only stock check here: any text other than "购买" (buy) counts as sold
        // out.
        if (buyButton.getText().toString().equals("购买")) {
            Bundle bundle = new Bundle();
            // productId and the two ship values become strings by concatenating them with an empty
            // string.
            bundle.putString("productId", bean.getProductId() + "");
            bundle.putInt("skuId", GroupBuyDetailActivity.getSkuId(activity));
            // The quantity text must be a plain integer once trimmed; otherwise parseInt throws
            // NumberFormatException before anything is launched.
            bundle.putInt("num", Integer.parseInt(numberView.getText().toString().trim()));
            bundle.putInt("shopGroupWorkId", GroupBuyDetailActivity.getGroupWorkId(activity));
            bundle.putString("state", GroupBuyDetailActivity.getPendingText(activity));
            bundle.putString("shipName", GroupBuyDetailActivity.getShipServiceName(activity) + "");
            bundle.putString("shipValueCode", GroupBuyDetailActivity.getShipServiceValue(activity) + "");
            d.u(GroupBuyDetailActivity.getHostActivity(activity), PlaceAnGroupBuyOrderActivity.class, bundle);
            // Called only on the buy path, after d.u has been handed the bundle.
            dialog.j();
        } else {
            ToastHelper.showShortToastText("此规格商品已售罄，换一个吧！");
        }
    }
}
