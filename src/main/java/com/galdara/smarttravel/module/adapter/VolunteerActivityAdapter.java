/*
 * Renders volunteer activity cards with title, time range, location, publisher, a status badge and
 * a sign-up ratio. The status text both fills the badge and chooses its text colour, its
 * background and the card background. The ratio is built as a small HTML string so the sign-up
 * count can be coloured on its own.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.Html;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerActivitiesBean;

import lib.kit.utils.common.ResourceUtils;

public class VolunteerActivityAdapter extends BaseQuickAdapter<VolunteerActivitiesBean, BaseViewHolder> {

    public VolunteerActivityAdapter() {
        super(R.layout.item_volunteer_activity);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VolunteerActivitiesBean item) {
        helper.setText(R.id.atvActivityTitle, item.getTitle())
                .setText(R.id.atvActivityTime, item.getBeginTime()+" ~ "+item.getEndTime())
                .setText(R.id.atvActivityLocation, item.getAddress())
                .setText(R.id.atvActivityPublishSource, "发布方："+item.getPublishingOrgName());
        AppCompatTextView atvActivityStatus = helper.getView(R.id.atvActivityStatus);
        atvActivityStatus.setText(item.getActivityStatus());


        ConstraintLayout ctlBg = helper.getView(R.id.ctlBg);
        // Only the three status strings match a case; any other value changes no styling, so a
        // recycled card keeps the colours and backgrounds of the last status shown on it.
        switch (item.getActivityStatus()){
            case "进行中":
                atvActivityStatus.setTextColor(ResourceUtils.getColor(R.color.color_3e62ff));
                atvActivityStatus.setBackgroundResource(R.drawable.bg_volunteer_activity_status_in_progressing);
                ctlBg.setBackgroundResource(R.drawable.bg_volunteer_activity_status_progressing2);
                break;
            case "未开始":
                atvActivityStatus.setTextColor(ResourceUtils.getColor(R.color.color_ff4a11));
                atvActivityStatus.setBackgroundResource(R.drawable.bg_volunteer_activity_status_no_started2);
                ctlBg.setBackgroundResource(R.drawable.bg_volunteer_activity_status_no_started);
                break;
            case "已结束":
                atvActivityStatus.setTextColor(ResourceUtils.getColor(R.color.color_969AA0));
                atvActivityStatus.setBackgroundResource(R.drawable.bg_volunteer_activity_status_completed);
                ctlBg.setBackgroundResource(R.drawable.bg_round_rect_white_5dp);
                break;
        }


        // For 8 sign-ups out of 20 places this builds an orange "8" followed by plain "/20";
        // Html.fromHtml turns the font tag into a colour span.
        String peopleNum = "<font color = \"#FF4A11\">"+item.getSignUpTotal()+"</font>"+"/"+item.getPeopleNumber();
        AppCompatTextView atvPeopleNum = helper.getView(R.id.atvPeopleNum);
        atvPeopleNum.setText(Html.fromHtml(peopleNum));
    }
}
