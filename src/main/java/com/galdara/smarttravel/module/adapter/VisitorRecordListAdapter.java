/*
 * Renders visitor records as rows that show the visitor's name and visit time. Both are set as
 * given by the bean, with no formatting.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VisitorRecordBean;

public class VisitorRecordListAdapter extends BaseQuickAdapter<VisitorRecordBean, BaseViewHolder> {

    public VisitorRecordListAdapter() {
        super(R.layout.item_visitor_record);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VisitorRecordBean item) {
        helper.setText(R.id.tv_visitor_name,item.getName())
                .setText(R.id.tv_come_time,item.getVisitTime());
    }
}
