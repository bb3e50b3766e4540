/*
 * Shows task records with the task type, creation time, and either the earned points or a
 * rejection view, depending on status.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.IntegralTaskRecordBean;

import java.util.List;

public class IntegralTaskRecordAdapter extends BaseQuickAdapter<IntegralTaskRecordBean.ListDTO, BaseViewHolder> {

    public IntegralTaskRecordAdapter(@Nullable List<IntegralTaskRecordBean.ListDTO> data) {
        super(R.layout.my_integrating_task_item_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, IntegralTaskRecordBean.ListDTO item) {
        TextView mtitle = helper.getView(R.id.mtitle);
        TextView mtimer = helper.getView(R.id.mtimer);
        TextView points = helper.getView(R.id.points);
        TextView causeOfRejection = helper.getView(R.id.causeOfRejection);

        mtitle.setText(item.getTaskTypeStr());
        mtimer.setText(item.getCreateTime());
        // Status 1 shows the points and hides the rejection view; status 2 hides the points and
        // shows the rejection view. Any other status changes neither view, so a recycled holder
        // keeps the visibility of the row it last showed.
        switch (item.getStatus()) {
            case 1:
                causeOfRejection.setVisibility(View.GONE);
                points.setVisibility(View.VISIBLE);
                // A score of 10 shows as "+10积分", with the plus sign in front and the fixed suffix
                // after.
                points.setText("+"+item.getScore()+"积分");
                break;
            case 2:
                points.setVisibility(View.GONE);
                causeOfRejection.setVisibility(View.VISIBLE);
                break;
        }
    }
}
