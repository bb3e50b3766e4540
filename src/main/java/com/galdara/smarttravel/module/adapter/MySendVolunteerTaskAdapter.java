/*
 * Fills rows of volunteer tasks the user posted: name, points, place, sign-up count and a
 * start-to-end time range. A status label's background reflects the review outcome.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerTaskListBean;

public class MySendVolunteerTaskAdapter extends BaseQuickAdapter<VolunteerTaskListBean.RecordsBean, BaseViewHolder> {
    public MySendVolunteerTaskAdapter() {
        super(R.layout.item_my_send_volunteer_task);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VolunteerTaskListBean.RecordsBean recordsBean) {
        holder
                .setText(R.id.tv_task_name, recordsBean.getName())
                .setText(R.id.tv_task_integral, recordsBean.getIntegral() + "积分")
                .setText(R.id.tv_task_address, recordsBean.getPlace())
                .setText(R.id.tv_task_person_num, recordsBean.getSignUpPersonNumber() + "人")
                .setText(R.id.tv_task_time, recordsBean.getStartTime() + " 至 " + recordsBean.getEndTime());
        TextView tv_status = holder.getView(R.id.tv_status);
        String statusName = recordsBean.getStatusName();
        tv_status.setText(statusName);
        // The status name is shown as given. Only the three review labels (pending, passed,
        // rejected) pick a background; any other name keeps the recycled background. A switch on a
        // String needs a non-null name.
        switch (statusName){
            case "待审核":
                tv_status.setBackgroundResource(R.drawable.bg_tv_task_audit_waiting);
                break;
            case "已通过":
                tv_status.setBackgroundResource(R.drawable.bg_tv_task_audit_pass);
                break;
            case "已拒绝":
                tv_status.setBackgroundResource(R.drawable.bg_tv_task_audit_refuse);
                break;
        }
    }
}
