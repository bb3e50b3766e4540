/*
 * Binds each ServiceMenuBean to an item_edit_service_gov cell that shows its name and icon.
 */
package com.galdara.smarttravel.module.icity.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ServiceMenuBean;

public class GovServiceMenuAdapter extends BaseQuickAdapter<ServiceMenuBean, BaseViewHolder> {

    public GovServiceMenuAdapter() {
        // 设置布局布局文件
        super(R.layout.item_edit_service_gov);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ServiceMenuBean item) {
        // The icon is set from a resource id rather than loaded from an address.
        helper.setText(R.id.tv_type_name, item.getName())
                .setImageResource(R.id.iv_type_icon, item.getIcon());
    }
}
