/*
 * Binds task records into rows with the name, points, place, head count and a start-to-end time
 * range.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.util.TimeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerTaskListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VolunteerTaskAdapter extends BaseQuickAdapter<VolunteerTaskListBean.RecordsBean, BaseViewHolder> {
    /**
     * Locale.CHINA fixes the formatting symbols no matter what the device language is.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.CHINA);

    public VolunteerTaskAdapter() {
        super(R.layout.item_volunteer_task);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VolunteerTaskListBean.RecordsBean item) {
        // TimeUtils.toMillis turns the bean's start and end strings into epoch millis. Both are
        // then printed with timeFormat and joined by "-", giving text shaped like yyyy.MM.dd
        // HH:mm-yyyy.MM.dd HH:mm.
        long startTime = TimeUtils.toMillis(item.getStartTime(), true);
        long endTime = TimeUtils.toMillis(item.getEndTime(), true);

        helper.setText(R.id.tv_task_name, item.getName())
                .setText(R.id.tv_task_integral, item.getIntegral() + "积分")
                .setText(R.id.tv_task_address, item.getPlace())
                .setText(R.id.tv_task_person_num, item.getPersonNumber() + "人")
                .setText(R.id.tv_task_time, timeFormat.format(new Date(startTime)) + "-" + timeFormat.format(new Date(endTime)));
    }

}
