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
 * 数字法治 full list rows: thumbnail, title and read count.
 */
public class FigureRulePlaceAdapter2 extends BaseQuickAdapter<FigureRuleOfLawBean.ListDTO, BaseViewHolder> {

    public FigureRulePlaceAdapter2(@Nullable List<FigureRuleOfLawBean.ListDTO> data) {
        super(R.layout.item_party_home_miens, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FigureRuleOfLawBean.ListDTO item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_desc, item.getUserRead() + "阅读");
        ImageView iv = helper.getView(R.id.riv_pic);
        a.h(Url.imageIp + item.getThumbnail(), iv, R.mipmap.picture_icon_placeholder2);
    }
}
