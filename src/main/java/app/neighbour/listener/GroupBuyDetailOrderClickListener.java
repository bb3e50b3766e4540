/*
 * Click handler for the group-buy detail screen. It calls j() on the held dialog, then routes by
 * the stored appUserId. Without a user it passes NewLoginActivity1 to d.t. With one it passes
 * MyOrdersActivity and a bundle carrying type 0 to d.u.
 */
package app.neighbour.listener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.mine.activity.MyOrdersActivity;
import com.galdara.smarttravel.module.neighbour.activity.GroupBuyDetailActivity;

import m.c.a.a.p.d;

import v.a.a.h;

public class GroupBuyDetailOrderClickListener implements View.OnClickListener {
    private final GroupBuyDetailActivity activity;
    private final h loadingDialog;

    public GroupBuyDetailOrderClickListener(GroupBuyDetailActivity activity, h loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onClick(View view) {
        loadingDialog.j();
        Bundle bundle = new Bundle();
        String id = SPUtils.getInstance().getString("appUserId");
        // An empty, missing or "-1" id counts as logged out. In that branch the bundle stays empty
        // and is not passed anywhere.
        if (TextUtils.isEmpty(id) || TextUtils.equals("-1", id)) {
            d.t(GroupBuyDetailActivity.getActivityForShare(activity), NewLoginActivity1.class);
        } else {
            // The orders screen receives the int extra "type" set to 0.
            bundle.putInt("type", 0);
            d.u(GroupBuyDetailActivity.getActivityForStore(activity), MyOrdersActivity.class, bundle);
        }
    }
}
