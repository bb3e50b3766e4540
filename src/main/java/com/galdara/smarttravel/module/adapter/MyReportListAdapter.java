/*
 * Fills event-report rows with title, creation time and a status label chosen from the
 * handle-status code.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewEventReportListBean;

public class MyReportListAdapter extends BaseQuickAdapter<NewEventReportListBean.RecordsBean, BaseViewHolder> {

    public MyReportListAdapter() {
        super(R.layout.item_my_event_report_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, NewEventReportListBean.RecordsBean recordsBean) {
        holder.setText(R.id.tv_title,recordsBean.getTitle())
                .setText(R.id.tv_time,recordsBean.getCreateTime());
        TextView tv_status = holder.getView(R.id.tv_status);
        // The four short codes map to the pending, in-progress, closed and invalid labels. Any
        // other code sets nothing, so a recycled row keeps the previous row's status text.
        switch (recordsBean.getHandleStatus()){
            case "dcl":
                tv_status.setText("待处理");
                break;
            case "clz":
                tv_status.setText("处理中");
                break;
            case "ybj":
                tv_status.setText("已办结");
                break;
            case "wx":
                tv_status.setText("无效");
                break;
        }
    }
}
