/*
 * Binds alarm records into item_security_alarm as four text fields: the alarm name, the time, the
 * device name after a fixed label prefix, and the room name.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SafeAlarmInfoBean;

public class SecurityAlarmListAdapter extends BaseQuickAdapter<SafeAlarmInfoBean.DataBean, BaseViewHolder>{

    public SecurityAlarmListAdapter() {
        super(R.layout.item_security_alarm);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SafeAlarmInfoBean.DataBean item) {

        holder.setText(R.id.tv_type,item.getAlarmName())
                .setText(R.id.tv_time,item.getAlarmTime())
                .setText(R.id.tv_quip_name,"设备名称:"+item.getDeviceName())
                .setText(R.id.tv_house_name,item.getRoomName());
    }
}
