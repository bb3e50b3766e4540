/*
 * On click, calls j() on the dialog, then reads appUserId from the default SPUtils store. An empty
 * value or "-1" sends d.t the login activity class with a context from the activity. Any other
 * value only shows a short toast.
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

public class FlashSaleDevelopingClickListener implements View.OnClickListener {
    public final com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity activity;
    public final h dialog;

    public FlashSaleDevelopingClickListener(
            com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity activity,
            h dialog
    ) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.j();

        String appUserId = SPUtils.getInstance().getString("appUserId");
        // TextUtils.isEmpty also covers null, and "-1" is a non-empty value that still counts as
        // no user. For example, "-1" leads to the login branch, while "1024" leads to the toast.
        if (TextUtils.isEmpty(appUserId) || TextUtils.equals("-1", appUserId)) {
            d.t(FlashSaleDetailActivity.getContextForFeatureLogin(activity), NewLoginActivity1.class);
        } else {
            ToastHelper.showShortToastText("功能正在开发中");
        }
    }
}
