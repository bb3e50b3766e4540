package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.FamilySecondProductsBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;

/**
 * Des: 家庭闲置物品: thumbnail, title and the summary of each second-hand product.
 */
public class FamilySecondProductsAdapter extends BaseQuickAdapter<FamilySecondProductsBean, BaseViewHolder> {

    public FamilySecondProductsAdapter() {
        super(R.layout.item_party_home_miens);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FamilySecondProductsBean item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_desc, item.getSummary());
        ImageView iv = helper.getView(R.id.riv_pic);
        a.h(Url.imageIp + item.getThumbnail(), iv, R.mipmap.picture_icon_placeholder2);
    }
}
