/*
 * Binds device rows to item_device_list, showing the device name, the device ID after its label
 * and the room name after a house label.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DeviceListBean;

public class DeviceListAdapter extends BaseQuickAdapter<DeviceListBean, BaseViewHolder> {

    public DeviceListAdapter() {
        super(R.layout.item_device_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DeviceListBean item) {
        // Labels are added inline; for example, device ID 17 shows as 设备ID：17.
        helper.setText(R.id.tv_type,item.getDeviceName()).setText(R.id.tv_quip_name,"设备ID："+item.getDeviceId()).setText(R.id.tv_house_name,"房屋："+item.getRoomName());
    }
}
