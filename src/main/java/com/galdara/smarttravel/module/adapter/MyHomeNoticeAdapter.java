/*
 * Binds reminder notices, showing the remind date, start and end times and content. iv_del is
 * registered for child clicks so taps on it reach the adapter's listener.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyHomeNoticeBean;

public class MyHomeNoticeAdapter extends BaseQuickAdapter<MyHomeNoticeBean, BaseViewHolder> {

    public MyHomeNoticeAdapter() {
        super(R.layout.item_my_home_notice);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyHomeNoticeBean item) {
        helper.addOnClickListener(R.id.iv_del);
        helper.setText(R.id.tv_date, item.getRemindTime())
                .setText(R.id.tv_start_time, item.getStartTime())
                .setText(R.id.tv_end_time, item.getEndTime())
                .setText(R.id.tv_content, item.getContent());
    }
}
