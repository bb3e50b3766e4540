/*
 * Binds alarm records into rows showing the device number, the alarm time, and the alarm type name
 * joined directly to the equipment name.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AlarmListBean;

public class AlarmListAdapter extends BaseQuickAdapter<AlarmListBean.RecordsBean, BaseViewHolder> {


    public AlarmListAdapter() {
        super(R.layout.item_alarm_list);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, AlarmListBean.RecordsBean item) {
        // setVisible makes viewTip INVISIBLE, so it keeps its space, unless isRead equals "1".
        helper.setText(R.id.tvDeviceNum, item.getGpsNum())
                .setText(R.id.tvTipTime, item.getAlarmTime())
                .setText(R.id.tvTipInfo, item.getAlarmTypeName() + item.getEquipmentName())
                .setVisible(R.id.viewTip, item.getIsRead().equals("1"));

    }
}
