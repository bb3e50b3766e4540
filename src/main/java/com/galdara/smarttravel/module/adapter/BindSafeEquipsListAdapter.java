/*
 * Binds each SafeEquipBean to an item_bind_safe_equip row. The row holds a checkbox mirroring the
 * bean's selected flag, the device name, the device id with a fixed prefix, and a status label.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SafeEquipBean;

public class BindSafeEquipsListAdapter extends BaseQuickAdapter<SafeEquipBean, BaseViewHolder> {

    public BindSafeEquipsListAdapter() {
        super(R.layout.item_bind_safe_equip);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SafeEquipBean item) {

        CheckBox checkBox = helper.getView(R.id.cb_select);
        TextView status = helper.getView(R.id.tv_status);

        // The checkbox only reflects the bean. Nothing here writes a toggle back to the bean.
        checkBox.setChecked(item.isSelected());
        String deviceId = item.getDeviceId();
        helper.setText(R.id.tv_name, item.getDeviceName())
                .setText(R.id.tv_id, "设备ID:" + deviceId);

        // Only the exact string "online" shows the online label with activated set to true. Any
        // other value is shown as offline. A null status throws, because equals is called on it.
        if (item.getStatus().equals("online")) {
            status.setText("在线");
            status.setActivated(true);
        } else {
            status.setText("离线");
            status.setActivated(false);
        }
    }
}
