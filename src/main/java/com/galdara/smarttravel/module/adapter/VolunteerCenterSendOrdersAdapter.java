/*
 * Renders volunteer task rows with name, points, place, headcount and time span. Each value gets
 * only a fixed label joined to it.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerTaskListBean;

public class VolunteerCenterSendOrdersAdapter extends BaseQuickAdapter<VolunteerTaskListBean.RecordsBean, BaseViewHolder> {
    public VolunteerCenterSendOrdersAdapter() {
        super(R.layout.item_volunteer_task);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VolunteerTaskListBean.RecordsBean item) {
        //任务名称
        helper.setText(R.id.tv_task_name, item.getName())
                //积分
                .setText(R.id.tv_task_integral, item.getIntegral() + "积分")
                //服务地址
                .setText(R.id.tv_task_address, item.getPlace())
                //人数
                .setText(R.id.tv_task_person_num, item.getPersonNumber() + "人")
                //任务时间
                .setText(R.id.tv_task_time, item.getStartTime() + " 至 " + item.getEndTime());

    }
}
