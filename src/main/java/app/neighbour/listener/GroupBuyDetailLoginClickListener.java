/*
 * Click handler for the group-buy detail screen. It first calls j() on the held dialog, then
 * checks the stored appUserId. Without a user it passes NewLoginActivity1 to d.t; with one it
 * shows a short toast saying the feature is still in development.
 */
package app.neighbour.listener;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.activity.GroupBuyDetailActivity;

import app.util.ToastHelper;

import m.c.a.a.p.d;

import v.a.a.h;

public class GroupBuyDetailLoginClickListener implements View.OnClickListener {
    private final GroupBuyDetailActivity activity;
    private final h loadingDialog;

    public GroupBuyDetailLoginClickListener(GroupBuyDetailActivity activity, h loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onClick(View view) {
        loadingDialog.j();
        String id = SPUtils.getInstance().getString("appUserId");
        // A missing or empty id and the literal "-1" both count as no logged-in user, and both
        // take the login branch.
        if (TextUtils.isEmpty(id) || TextUtils.equals("-1", id)) {
            d.t(GroupBuyDetailActivity.getActivityForToast(activity), NewLoginActivity1.class);
        } else {
            ToastHelper.showShortToastText("功能正在开发中");
        }
    }
}
