/*
 * Shows each notice record as a row of item_party_notice with its title, author and the date part
 * of its creation time.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyNoticeBean;

/**
 * 通知公告adapter
 */
public class PartyNoticeAdapter extends BaseQuickAdapter<PartyNoticeBean.RecordsBean, BaseViewHolder> {

    public PartyNoticeAdapter() {
        super(R.layout.item_party_notice);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PartyNoticeBean.RecordsBean item) {
        // Splitting on a space keeps only the text before the first space, so "day time" shows
        // "day". A value with no space is shown whole, an empty value gives one empty element so
        // index 0 still exists, and a null creation time throws.
        String[] timeArray = item.getCreationTime().split(" ");

        helper.setText(R.id.tv_title, item.getNoticeTitle())
                .setText(R.id.tv_author, item.getName())
                .setText(R.id.tv_time, timeArray[0]);
    }
}
