package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.FigureRuleOfLawBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.m.a;

/**
 * 数字法治 阵地/动态 cards: thumbnail and title.
 */
public class FigureRulePlaceAdapter extends BaseQuickAdapter<FigureRuleOfLawBean.ListDTO, BaseViewHolder> {

    public FigureRulePlaceAdapter(@Nullable List<FigureRuleOfLawBean.ListDTO> data) {
        super(R.layout.item_party_home_miens, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FigureRuleOfLawBean.ListDTO item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setGone(R.id.tv_desc, false);
        ImageView iv = helper.getView(R.id.riv_pic);
        a.h(Url.imageIp + item.getThumbnail(), iv, R.mipmap.picture_icon_placeholder2);
    }
}
