/*
 * Shares the current group-buy product as a web link through ShareHelper.shareWebToWeixin, with
 * the product's cover image and name, then calls dialog.j().
 */
package app.neighbour.listener;

import android.app.Activity;
import android.view.View;

import com.galdara.smarttravel.module.neighbour.activity.GroupBuyDetailActivity;

import app.util.ShareHelper;

import v.a.a.h;

public class GroupBuyShareListener implements View.OnClickListener {
    public final GroupBuyDetailActivity activity;
    public final h dialog;

    public GroupBuyShareListener(GroupBuyDetailActivity activity, h dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With no detail bean loaded there is nothing to share, so it only calls dialog.j() and
        // returns.
        if (GroupBuyDetailActivity.getDetailBean(activity) == null) {
            dialog.j();
            return;
        }
        // 分享商品链接，带封面图和商品名
        Activity hostActivity = GroupBuyDetailActivity.getActivityForHandler(activity);
        // The share URL first goes through invokeAppendFrontUrl on the activity; the title is a
        // fixed string literal.
        ShareHelper.shareWebToWeixin(hostActivity, GroupBuyDetailActivity.invokeAppendFrontUrl(activity, GroupBuyDetailActivity.getShareUrl(activity)),
                "智城我家", GroupBuyDetailActivity.getDetailBean(activity).getProductCoverImage(), GroupBuyDetailActivity.getDetailBean(activity).getProductName());
        dialog.j();
    }
}
