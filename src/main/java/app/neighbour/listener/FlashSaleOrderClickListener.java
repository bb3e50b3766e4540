/*
 * My-orders entry: after calling j() on its dialog it checks the stored appUserId, passing
 * NewLoginActivity1 to d.t for a logged-out user and MyOrdersActivity with a bundle to d.u for a
 * logged-in one.
 */
package app.neighbour.listener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.mine.activity.MyOrdersActivity;
import com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity;

import m.c.a.a.p.d;

import v.a.a.h;

/**
 * 我的订单点击事件监听器
 */
public class FlashSaleOrderClickListener implements View.OnClickListener {
    private final FlashSaleDetailActivity activity;
    private final h dialog;

    public FlashSaleOrderClickListener(FlashSaleDetailActivity activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.j();
        // The bundle is created before the check but is only filled and used in the logged-in
        // branch.
        Bundle bundle = new Bundle();
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || TextUtils.equals("-1", appUserId)) {
            d.t(FlashSaleDetailActivity.getActivityForReport(activity), NewLoginActivity1.class);
        } else {
            // type 0 is the only extra sent; the host activity here comes from
            // getActivityForFinish, a different accessor from the getActivityForReport call in the
            // login branch.
            bundle.putInt("type", 0);
            d.u(FlashSaleDetailActivity.getActivityForFinish(activity), MyOrdersActivity.class, bundle);
        }
    }
}
