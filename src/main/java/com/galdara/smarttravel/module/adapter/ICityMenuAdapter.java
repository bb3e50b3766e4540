/*
 * Shows a menu entry's name next to an icon that comes from a local drawable resource.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MenuICityBean;

public class ICityMenuAdapter extends BaseQuickAdapter<MenuICityBean, BaseViewHolder> {

    public ICityMenuAdapter() {
        super(R.layout.item_icity_service);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MenuICityBean item) {
        helper.setText(R.id.tvMenuName, item.getIconName());
        ((ImageView) helper.getView(R.id.ivMenu)).setImageResource(item.getIcon());

    }

}
