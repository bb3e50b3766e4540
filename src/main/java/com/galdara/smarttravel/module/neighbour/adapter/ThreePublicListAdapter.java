package com.galdara.smarttravel.module.neighbour.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.model.ThreePublicBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;

/**
 * Des: 三务公开列表: the published picture, its openness type and the publish time. Tapping a row
 * previews the picture (in the screen).
 */
public class ThreePublicListAdapter extends BaseQuickAdapter<ThreePublicBean, BaseViewHolder> {

    public ThreePublicListAdapter() {
        super(R.layout.item_party_home_miens);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ThreePublicBean item) {
        helper.setText(R.id.tv_name, item.getOpennessTypeName())
                .setText(R.id.tv_desc, item.getCreateTime());
        ImageView iv = helper.getView(R.id.riv_pic);
        a.h(Url.imageIp + item.getPicture(), iv, R.mipmap.picture_icon_placeholder2);
    }
}
