/*
 * Binds one ZhengwuzhengceBean record to each row of the item_rural_two layout. For each row,
 * convert first colours the title by the record's read state. It then copies the record's fields
 * into a new RuralNotice, and RuralNoticeViews.bindRuralItem fills the rest of the row from that
 * notice.
 */
package com.galdara.smarttravel.module.icity.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ZhengwuzhengceBean;

import java.util.List;

import app.util.RuralNoticeViews;

public class BusinessDynamicStateAllAdapter extends BaseQuickAdapter<ZhengwuzhengceBean.RecordsBean, BaseViewHolder> {
    public BusinessDynamicStateAllAdapter(@Nullable List<ZhengwuzhengceBean.RecordsBean> data) {
        super(R.layout.item_rural_two, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ZhengwuzhengceBean.RecordsBean item) {
        TextView atvRuralTitle = helper.getView(R.id.atvRuralTitle);
        // Both branches set a colour because a recycled holder keeps the colour of its last item.
        // Any userRead above zero counts as read, so a value of 0 or below shows the unread
        // colour.
        if (item.getUserRead() > 0) {
            atvRuralTitle.setTextColor(ContextCompat.getColor(mContext, R.color.title_read));
        } else {
            atvRuralTitle.setTextColor(ContextCompat.getColor(mContext, R.color.title_unread));
        }
        // A fresh RuralNotice is built for every bind, so no field carries over from the item a
        // recycled row showed before.
        RuralNoticeViews.RuralNotice niticeBean = new RuralNoticeViews.RuralNotice();
        niticeBean.setTitle(item.getTitle());
        niticeBean.setPublishingOrganization(item.getCenterName());
        niticeBean.setImageUrl(item.getCreated());
        niticeBean.setStyle(item.getItemType());
        niticeBean.setPublishTime(item.getThumbnail());
        RuralNoticeViews.bindRuralItem(helper, niticeBean);
    }
}
