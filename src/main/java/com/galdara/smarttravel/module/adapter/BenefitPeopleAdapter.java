/*
 * Binds each BenefitPeopleBean.RecordsBean to an item_rural_two row. It first colours the title by
 * read state, then copies the record's fields into a RuralNoticeViews.RuralNotice and passes that
 * to RuralNoticeViews.bindRuralItem, which lays out the row. The public showBenefitPerson flag
 * changes how titles are built.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BenefitPeopleBean;

import app.util.RuralNoticeViews;

public class BenefitPeopleAdapter extends BaseQuickAdapter<BenefitPeopleBean.RecordsBean, BaseViewHolder> {

    /**
     * Defaults to false. Neither the field nor its setter notifies the adapter, so rows already
     * bound keep their old title until they are rebound.
     */
    public boolean showBenefitPerson;

    public BenefitPeopleAdapter() {
        super(R.layout.item_rural_two);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BenefitPeopleBean.RecordsBean item) {
        TextView textView = helper.getView(R.id.atvRuralTitle);

        // Any userRead above zero counts as read. Zero or a negative value gets the unread colour.
        if (item.getUserRead() > 0) {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.title_read));
        } else {
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.title_unread));
        }

        RuralNoticeViews.RuralNotice ruralNoticeBean = new RuralNoticeViews.RuralNotice();
        // With the flag on, a record whose benefit name is X and title is Y shows "[X] Y". With
        // the flag off, only Y is shown.
        ruralNoticeBean.setTitle(showBenefitPerson ? "[" + item.getBenefitThePeopleName() + "] " + item.getTitle() : item.getTitle());
        ruralNoticeBean.setPublishingOrganization(item.getCenterName());
        ruralNoticeBean.setPublishTime(item.getCreated());
        ruralNoticeBean.setStyle(item.getItemType());
        ruralNoticeBean.setImageUrl(item.getThumbnail());
        RuralNoticeViews.bindRuralItem(helper, ruralNoticeBean);
    }

    public void setShowBenefitPerson(boolean showBenefitPerson) {
        this.showBenefitPerson = showBenefitPerson;
    }
}
