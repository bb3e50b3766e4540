/*
 * Binds each volunteer-activity record to a list row, filling in title, time, place, publisher and
 * a signed-up/capacity count. It then styles two badges from the record's status values. The
 * activity-status text picks a colour and background for one of three labels. The numeric sign-up
 * status (1, 2 or 3) picks the message text, colour and left icon for the enrolment line.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineVolunteerActivitiesBean;

import lib.kit.utils.common.ResourceUtils;

/**
 * @describe 我的志愿活动Adapter
 */

public class MineVolunteerActivitiesAdapter extends BaseQuickAdapter<MineVolunteerActivitiesBean, BaseViewHolder> {

    /**
     * Passes the row layout to the base adapter, which inflates it for each holder and then calls
     * convert once per bound item.
     */
    public MineVolunteerActivitiesAdapter() {
        super(R.layout.item_mine_volunteer_activities);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MineVolunteerActivitiesBean item) {
        String signUpNum = "<font color = \"#FF4A11\">" + (item.getSignUpTotal()) + "</font>" + "/" + item.getPeopleNumber();
        // Each setter returns the holder, so the calls chain. The people count is plain text; for
        // example, 12 sign-ups against 30 places shows "12/30". The publisher name gets a fixed
        // 发布方： prefix.
        helper.setText(R.id.atvActivityTitle,item.getTitle())
                .setText(R.id.atvActivityTime,item.getTimeStr())
                .setText(R.id.atvActivityLocation,item.getAddress())
                .setText(R.id.atvActivityPublishSource,"发布方：" + item.getPublishingOrgName())
                .setText(R.id.atvPeopleNum,item.getSignUpTotal() + "/" + item.getPeopleNumber());

        // The status label shows the text exactly as received. The switch below then compares it
        // with the exact strings for in progress, not started and ended. Only those three values
        // change the label's colour and background here.
        AppCompatTextView appCompatTextView = helper.getView(R.id.atvActivityStatus);
        appCompatTextView.setText(item.getActivityStatus());

        switch (item.getActivityStatus()) {
            case "进行中" :
                appCompatTextView.setTextColor(ResourceUtils.getColor(R.color.color_3e62ff));
                appCompatTextView.setBackgroundResource(R.drawable.bg_volunteer_activity_status_in_progressing);
                break;
            case "未开始" :
                appCompatTextView.setTextColor(ResourceUtils.getColor(R.color.color_ff4a11));
                appCompatTextView.setBackgroundResource(R.drawable.bg_volunteer_activity_status_no_started2);
                break;
            case "已结束" :
                appCompatTextView.setTextColor(ResourceUtils.getColor(R.color.color_969AA0));
                appCompatTextView.setBackgroundResource(R.drawable.bg_volunteer_activity_status_completed);
                break;
        }

        // Going by the messages, sign-up status 1 means under review, 2 accepted and 3 rejected.
        // Each case sets the text, the colour and a left-side icon, and passes null for the top,
        // right and bottom drawables.
        AppCompatTextView signUpStatus = helper.getView(R.id.atvSignUpStatus);
        switch (item.getSignUpStatus()) {
            case 1 :
                signUpStatus.setText("报名审核中，请耐心等待...");
                signUpStatus.setTextColor(ResourceUtils.getColor(R.color.color_ffa900));
                signUpStatus.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.ic_sign_up_audit),null,null,null);
                break;
            case 2 :
                signUpStatus.setText("恭喜您，报名成功！");
                signUpStatus.setTextColor(ResourceUtils.getColor(R.color.color_40d053));
                signUpStatus.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.ic_sign_up_success),null,null,null);
                break;
            case 3 :
                signUpStatus.setText("报名被驳回！");
                signUpStatus.setTextColor(ResourceUtils.getColor(R.color.color_ff4a11));
                signUpStatus.setCompoundDrawablesWithIntrinsicBounds(ResourceUtils.getDrawable(R.mipmap.ic_sign_up_fail),null,null,null);
                break;
        }
    }
}
