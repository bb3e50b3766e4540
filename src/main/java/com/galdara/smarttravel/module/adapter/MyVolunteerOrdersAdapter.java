/*
 * Fills volunteer task rows from task detail objects: name, points with a suffix, place, person
 * count with a suffix, and a "start 至 end" time range. Unlike the posted-task list, it shows no
 * status label and takes the count from getPersonNumber instead of the sign-up count.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerTaskDetailBean;

public class MyVolunteerOrdersAdapter extends BaseQuickAdapter<VolunteerTaskDetailBean, BaseViewHolder> {
    public MyVolunteerOrdersAdapter() {
        super(R.layout.item_volunteer_task);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VolunteerTaskDetailBean myTaskBean) {

        holder
                .setText(R.id.tv_task_name, myTaskBean.getName())
                .setText(R.id.tv_task_integral, myTaskBean.getIntegral() + "积分")
                .setText(R.id.tv_task_address, myTaskBean.getPlace())
                .setText(R.id.tv_task_person_num, myTaskBean.getPersonNumber() + "人")
                .setText(R.id.tv_task_time, myTaskBean.getStartTime() + " 至 " + myTaskBean.getEndTime());
    }
}
