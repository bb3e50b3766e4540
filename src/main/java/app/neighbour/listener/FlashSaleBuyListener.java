/*
 * Click handler for the flash-sale buy button. It first checks that the button still shows the
 * buyable label and that the typed count is within the activity's limit. If both hold, it packs
 * the product, SKU, count, flash-sale id, state and shipping choice into a Bundle, passes it with
 * PlaceAnOrderActivity to d.u, and then calls j on the popup. If either check fails, it only shows
 * a toast and leaves the popup alone.
 */
package app.neighbour.listener;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusTextView;
import com.galdara.smarttravel.bean.FlashSaleDetailBean;
import com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.PlaceAnOrderActivity;

import m.c.a.a.p.d;
import app.util.ToastHelper;

import v.a.a.h;

public class FlashSaleBuyListener implements View.OnClickListener
{
    public final FlashSaleDetailActivity activity;
    public final RadiusTextView buyButton;
    public final TextView countView;
    public final FlashSaleDetailBean bean;
    public final h popup;

    public FlashSaleBuyListener(FlashSaleDetailActivity activity, RadiusTextView buyButton,
                                TextView countView, FlashSaleDetailBean bean, h popup)
    {
        this.activity = activity;
        this.buyButton = buyButton;
        this.countView = countView;
        this.bean = bean;
        this.popup = popup;
    }

    @Override
    public void onClick(View v)
    {
        // The button text doubles as the sold-out flag: any label other than this exact literal
        // takes the sold-out branch, so a label change made elsewhere must keep this string in
        // step.
        if (buyButton.getText().toString().equals("购买"))
        {
            // Assumes countView holds a plain integer after trimming; empty or non-numeric text
            // makes parseInt throw NumberFormatException.
            int buyCount = Integer.parseInt(countView.getText().toString().trim());
            // Equal to the limit is allowed: with a limit of 5, a count of 5 goes on to ordering
            // and 6 gets the toast.
            if (buyCount > FlashSaleDetailActivity.getLimitNumber(activity))
            {
                ToastHelper.showShortToastText("超出限购数或商品库存上限");
            } else
            {
                Bundle bundle = new Bundle();
                // Concatenating with an empty string turns the id into the String value the bundle
                // key expects.
                bundle.putString("productId", "" + bean.getProductId());
                bundle.putInt("skuId", FlashSaleDetailActivity.getSkuId(activity));
                // The count is parsed again from the view instead of reusing buyCount; both reads
                // see the same text within this click.
                bundle.putInt("num", Integer.parseInt(countView.getText().toString().trim()));
                bundle.putInt("shopSeckillId", FlashSaleDetailActivity.getShopSeckillId(activity));
                bundle.putString("state", FlashSaleDetailActivity.getState(activity));
                bundle.putString("shipName", "" + FlashSaleDetailActivity.getShipServiceName(activity));
                bundle.putString("shipValueCode", "" + FlashSaleDetailActivity.getShipServiceValue(activity));
                d.u(FlashSaleDetailActivity.getActivityForTitle(activity), PlaceAnOrderActivity.class, bundle);
                popup.j();
            }
        } else
        {
            ToastHelper.showShortToastText("此规格商品已售罄，换一个吧！");
        }
    }
}
