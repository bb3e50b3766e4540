package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EquipmentManagementBean;

import java.util.List;

import m.e.a.b;

/**
 * Top menu of device categories, one icon and name each.
 */
public class EquipmentManagementMenuAdapter extends BaseQuickAdapter<EquipmentManagementBean, BaseViewHolder> {
    public EquipmentManagementMenuAdapter(@Nullable List<EquipmentManagementBean> data) {
        super(R.layout.layout_equipment_management_top_menu, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EquipmentManagementBean item) {
        ImageView image_icon = helper.getView(R.id.image_icon);
        helper.setText(R.id.tv_title, item.getCategoryName());
        // The icon URL is used as given, with no image host prefix, unlike the other adapters
        // here.
        b.G(image_icon).j(item.getIcon()).u1(image_icon);

    }
}
