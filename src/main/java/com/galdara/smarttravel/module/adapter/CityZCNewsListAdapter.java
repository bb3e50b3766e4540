/*
 * Binds a news row that shows only the item's title; no other field of the bean is read.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ZCNewsBean;

public class CityZCNewsListAdapter extends BaseQuickAdapter<ZCNewsBean, BaseViewHolder> {

    public CityZCNewsListAdapter() {
        super(R.layout.item_city_zc_news);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ZCNewsBean item) {


        helper.setText(R.id.tv_title, item.getTitle());
    }
}
