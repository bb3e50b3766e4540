/*
 * Binds each CityTopMenuBean to an item_city_top_menu cell that shows its name and icon. The
 * constructor takes a menu type and keeps it in the public menuType field.
 */
package com.galdara.smarttravel.module.icity.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.model.CityTopMenuBean;

public class CityTopMenuAdapter extends BaseQuickAdapter<CityTopMenuBean, BaseViewHolder> {
    public int menuType;

    public CityTopMenuAdapter(int menuType) {
        // 设置布局布局文件
        super(R.layout.item_city_top_menu);
        this.menuType = menuType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityTopMenuBean item) {
        AppCompatImageView aivOrderIcon = helper.getView(R.id.aivOrderIcon);
        AppCompatTextView atvOrderName = helper.getView(R.id.atvOrderName);
        // getIcon is passed to setImageResource, so it must hold a drawable resource id rather
        // than an image address.
        helper.setText(R.id.atvOrderName, item.getName())
                .setImageResource(R.id.aivOrderIcon, item.getIcon());
    }
}
