/*
 * Uses the same signed-in test as the login listener after dialog.j(). A signed-in user has
 * SystemMsgAndNoticeActivity passed to d.t, and anyone else has NewLoginActivity1 passed to it.
 */
package app.neighbour.listener;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.SystemMsgAndNoticeActivity;
import com.galdara.smarttravel.module.neighbour.activity.GroupBuyDetailActivity;

import m.c.a.a.p.d;

import v.a.a.h;

public class GroupBuyMessageListener implements View.OnClickListener {
    public final GroupBuyDetailActivity activity;
    public final h dialog;

    public GroupBuyMessageListener(GroupBuyDetailActivity activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.j();
        String userId = SPUtils.getInstance().getString("appUserId");
        // Signed in means a non-empty id that is not "-1"; an empty or missing id goes to the
        // login branch.
        if (!TextUtils.isEmpty(userId) && !TextUtils.equals("-1", userId)) {
            // The two branches take their activity from different accessors on
            // GroupBuyDetailActivity.
            d.t(GroupBuyDetailActivity.getActivityForBuyDialog(activity), SystemMsgAndNoticeActivity.class);
        } else {
            d.t(GroupBuyDetailActivity.getActivityForPicker(activity), NewLoginActivity1.class);
        }
    }
}
