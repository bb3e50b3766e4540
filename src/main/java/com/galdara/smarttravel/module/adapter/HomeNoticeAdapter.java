package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.HomeNoticeBean;

import app.util.DateUtils;

/**
 * Simple notice row: content text and creation time, the time shown as time ago (DateUtils.format) rather than
 * shown raw.
 */
public class HomeNoticeAdapter extends BaseQuickAdapter<HomeNoticeBean, BaseViewHolder> {

    public HomeNoticeAdapter() {
        super(R.layout.item_home_notice);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeNoticeBean item) {
        helper.setText(R.id.tv_notice, item.getContent());
        helper.setText(R.id.tv_notice_time, DateUtils.format(item.getCreateTime()));
    }
}
