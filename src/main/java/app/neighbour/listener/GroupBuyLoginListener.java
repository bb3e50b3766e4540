/*
 * Calls dialog.j() first, then checks the stored user id. A signed-in user gets a "功能正在开发中" (in
 * development) toast; anyone else has NewLoginActivity1 passed to d.t.
 */
package app.neighbour.listener;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.activity.GroupBuyDetailActivity;

import m.c.a.a.p.d;

import app.util.ToastHelper;

import v.a.a.h;

public class GroupBuyLoginListener implements View.OnClickListener {
    public final GroupBuyDetailActivity activity;
    public final h dialog;

    public GroupBuyLoginListener(GroupBuyDetailActivity activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Runs before the check, so both branches get it.
        dialog.j();
        String userId = SPUtils.getInstance().getString("appUserId");
        // The id counts as signed in only when it is non-empty and not "-1". A missing key reads
        // as an empty string from SPUtils and takes the login branch.
        if (!TextUtils.isEmpty(userId) && !TextUtils.equals("-1", userId)) {
            ToastHelper.showShortToastText("功能正在开发中");
        } else {
            d.t(GroupBuyDetailActivity.getActivityForMoreDialog(activity), NewLoginActivity1.class);
        }
    }
}
