/*
 * Click handler for a feature that needs a signed-in user: it first calls j() on the dialog it was
 * given, then reads the stored appUserId and either passes NewLoginActivity1 to d.t or shows a
 * still-in-development toast.
 */
package app.neighbour.listener;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity;

import m.c.a.a.p.d;
import app.util.ToastHelper;

import v.a.a.h;

/**
 * 需登录功能的点击事件处理器
 */
public class FlashSaleFeatureClickListener implements View.OnClickListener {
    private final FlashSaleDetailActivity activity;
    private final h dialog;

    public FlashSaleFeatureClickListener(FlashSaleDetailActivity activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.j();
        String appUserId = SPUtils.getInstance().getString("appUserId");
        // An empty id and the sentinel "-1" both count as logged out; any other id, such as "42",
        // reaches the toast branch.
        if (TextUtils.isEmpty(appUserId) || TextUtils.equals("-1", appUserId)) {
            d.t(FlashSaleDetailActivity.getActivityForStore(activity), NewLoginActivity1.class);
        } else {
            ToastHelper.showShortToastText("功能正在开发中");
        }
    }
}
