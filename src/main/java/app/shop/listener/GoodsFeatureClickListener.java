/*
 * On a click, calls j on the dialog, then reads the stored appUserId; without a usable id it
 * passes NewLoginActivity1 to d.t, otherwise it shows a short toast saying the feature is still
 * under development.
 */
package app.shop.listener;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;

import m.c.a.a.p.d;
import app.util.ToastHelper;

import v.a.a.h;

public class GoodsFeatureClickListener implements View.OnClickListener {

    public GoodsFeatureClickListener(ShopGoodsDetailActivity1 activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.j();
        String appUserId = SPUtils.getInstance().getString("appUserId");
        // An absent or empty id and the string -1 both take the login branch.
        if (TextUtils.isEmpty(appUserId) || TextUtils.equals("-1", appUserId)) {
            d.t(
                    ShopGoodsDetailActivity1.getActivity(activity),
                    NewLoginActivity1.class);
        } else {
            ToastHelper.showShortToastText("功能正在开发中");
        }

    }

    public final ShopGoodsDetailActivity1 activity;

    public final h dialog;

}
