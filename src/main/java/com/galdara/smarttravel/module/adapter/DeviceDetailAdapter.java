/*
 * Lists a device's sensors in item_device_detail, one row for each sensor.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DeviceInfoBean;

/**
 * 传感器详情
 */
public class DeviceDetailAdapter extends BaseQuickAdapter<DeviceInfoBean.SensorsBean, BaseViewHolder> {

    public DeviceDetailAdapter() {
        super(R.layout.item_device_detail);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DeviceInfoBean.SensorsBean item) {
        // Only the sensor's name is bound; no other sensor field is shown.
        holder.setText(R.id.tvName, item.getName());
    }
}
