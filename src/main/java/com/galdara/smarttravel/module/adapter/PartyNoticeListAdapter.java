/*
 * Shows each notice list record as an item_party_notice row with its title, author and the date
 * part of its creation time.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyNoticeListBean;

/**
 * 通知公告列表adapter
 */
public class PartyNoticeListAdapter extends BaseQuickAdapter<PartyNoticeListBean.RowsDTO, BaseViewHolder> {

    public PartyNoticeListAdapter() {
        super(R.layout.item_party_notice);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PartyNoticeListBean.RowsDTO item) {
        // Only text before the first space is shown, so "day time" becomes "day". Text with no
        // space is shown whole, an empty value still yields index 0, and a null value throws.
        String[] timeArray = item.getCreationTime().split(" ");

        helper.setText(R.id.tv_title, item.getNoticeTitle())
                .setText(R.id.tv_author, item.getName())
                .setText(R.id.tv_time, timeArray[0]);
    }
}
