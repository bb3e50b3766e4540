/*
 * Binds a menu grid cell, taking an icon resource and its label from each MenuICityBean.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MenuICityBean;

public class CityMenuAdapter extends BaseQuickAdapter<MenuICityBean, BaseViewHolder> {

    public CityMenuAdapter() {
        super(R.layout.item_home_recycler);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, MenuICityBean item) {
        // getIcon() is used as a drawable resource id, not as a URL.
        helper.setImageResource(R.id.ivMenu, item.getIcon())
              .setText(R.id.tvMenuName, item.getIconName());
    }

}
