/*
 * Fills each row of the item_rural_two layout from one party news record, reusing the shared
 * RuralNoticeViews helpers. The record's name is first bound as the publishing organization on its
 * own. The record's fields are then copied into a RuralNotice, which bindRuralItem draws into the
 * same holder.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyNewsListBean;

import app.util.RuralNoticeViews;

public class PartyNewsListAdapter extends BaseQuickAdapter<PartyNewsListBean.RowsDTO, BaseViewHolder> {

    public PartyNewsListAdapter() {
        super(R.layout.item_rural_two);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PartyNewsListBean.RowsDTO item) {
        RuralNoticeViews.bindPublishingOrganization(helper, item.getName());
        // A fresh RuralNotice is built on every bind, so nothing carries over from the record a
        // recycled row showed before.
        RuralNoticeViews.RuralNotice ruralNotice = new RuralNoticeViews.RuralNotice();
        ruralNotice.setTitle(item.getTitle());
        ruralNotice.setPublishingOrganization(item.getName());
        ruralNotice.setImageUrl(item.getCreationTime());
        ruralNotice.setStyle(item.getItemType());
        ruralNotice.setPublishTime(item.getPoster());
        RuralNoticeViews.bindRuralItem(helper, ruralNotice);
    }
}
