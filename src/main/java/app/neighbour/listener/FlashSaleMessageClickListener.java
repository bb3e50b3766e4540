/*
 * On click, calls j() on the dialog, then checks appUserId from the default SPUtils store. Without
 * a usable id it passes NewLoginActivity1 to d.t; otherwise it passes SystemMsgAndNoticeActivity.
 * Each branch takes its context from a different static getter on the activity.
 */
package app.neighbour.listener;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.SystemMsgAndNoticeActivity;
import com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity;

import m.c.a.a.p.d;

import v.a.a.h;

public class FlashSaleMessageClickListener implements View.OnClickListener {
    public final com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity activity;
    public final h dialog;

    public FlashSaleMessageClickListener(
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
        // Both tests are needed because "-1" is non-empty yet treated like a missing id. For
        // example, "" or "-1" goes to the login branch, while "57" goes to the messages branch.
        if (TextUtils.isEmpty(appUserId) || TextUtils.equals("-1", appUserId)) {
            d.t(FlashSaleDetailActivity.getContextForLogin(activity), NewLoginActivity1.class);
        } else {
            d.t(FlashSaleDetailActivity.getContextForMessages(activity), SystemMsgAndNoticeActivity.class);
        }
    }
}
