/*
 * Binds a row of equipment categories, each showing its category name and an icon.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EquipmentManagementBean;

import java.util.List;

public class EquipmentManagementMenuAdapter extends BaseQuickAdapter<EquipmentManagementBean, BaseViewHolder> {
    public EquipmentManagementMenuAdapter(@Nullable List<EquipmentManagementBean> data) {
        super(R.layout.layout_equipment_management_top_menu, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EquipmentManagementBean item) {
        ImageView image_icon = helper.getView(R.id.image_icon);
        helper.setText(R.id.tv_title, item.getCategoryName());
        // The icon value is used as the URL as-is, with no Url.imageIp prefix.
        // Glide.with(image_icon) ties the request to that view's lifecycle.
        Glide.with(image_icon).load(item.getIcon()).into(image_icon);

    }
}
