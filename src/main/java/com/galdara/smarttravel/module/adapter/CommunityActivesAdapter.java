/*
 * Binds an activity card: title, applied and allowed counts, an optional photo, and status labels
 * for the activity and its enrolment chosen from the codes "1" to "3".
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommunityActiveBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;

public class CommunityActivesAdapter extends BaseQuickAdapter<CommunityActiveBean, BaseViewHolder> {

    public CommunityActivesAdapter() {
        super(R.layout.item_community_active);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommunityActiveBean item) {
        // The allowed count gets a leading slash (for example "/50" for 50), and the applied count
        // is turned into a string by appending "".
        helper
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_total_num, ("/" + item.getAllowNum()))
                .setText(R.id.tv_apply_num, item.getApplyNum() + "");
        RadiusImageView iv_active = helper.getView(R.id.iv_active);
        String imgUrl = item.getPhoto();
        // When the photo path is empty or null, a.g is not called at all.
        if (!TextUtils.isEmpty(imgUrl))
            a.g(Url.imageIp +
                            imgUrl,
                    iv_active);


        String activityStatus = null;//当前活动状态 1待开始 2进行中 3已结束
        activityStatus = item.getActivityStatus();
        String s2 = item.getApplyStatus();//当前报名状态 1未开始 2进行中 3已结束

        TextView tv_active_status = helper.getView(R.id.tv_active_status);
        TextView tv_apply_status = helper.getView(R.id.tv_apply_status);

        // A code other than "1", "2" or "3" matches no case, so the view keeps the text it already
        // had.
        switch (activityStatus) {
            case "1":
                tv_active_status.setText("活动未开始");
                break;
            case "2":
                tv_active_status.setText("活动进行中");

                break;
            case "3":
                tv_active_status.setText("活动已结束");

                break;
        }
        // Same mapping for the enrolment status; an unknown code again leaves tv_apply_status
        // unchanged.
        switch (s2) {
            case "1":
                tv_apply_status.setText("报名未开始");
                break;
            case "2":
                tv_apply_status.setText("报名进行中");

                break;
            case "3":
                tv_apply_status.setText("报名已结束");

                break;
        }
    }

}
