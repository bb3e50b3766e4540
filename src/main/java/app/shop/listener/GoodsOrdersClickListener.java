/*
 * On a click, calls j on the dialog and then checks the stored appUserId. A signed-out user is
 * sent through d.t with NewLoginActivity1, while a signed-in one gets a Bundle with type 0, passed
 * to d.u together with MyOrdersActivity.
 */
package app.shop.listener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.mine.activity.MyOrdersActivity;

import m.c.a.a.p.d;

import v.a.a.h;

public class GoodsOrdersClickListener implements View.OnClickListener {

    public GoodsOrdersClickListener(ShopGoodsDetailActivity1 activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.j();
        Bundle bundle = new Bundle();
        String appUserId = SPUtils.getInstance().getString("appUserId");
        // An absent or empty id and the string -1 both take the login branch.
        if (TextUtils.isEmpty(appUserId) || TextUtils.equals("-1", appUserId)) {
            d.t(
                    ShopGoodsDetailActivity1.getLoginActivity(activity),
                    NewLoginActivity1.class);
        } else {
            // The Bundle carries a single int under the key type, fixed at 0.
            bundle.putInt("type", 0);
            d.u(
                    ShopGoodsDetailActivity1.getNavActivity(activity),
                    MyOrdersActivity.class, bundle);
        }
    }

    public final ShopGoodsDetailActivity1 activity;

    public final h dialog;

}
