/*
 * Binds rural supply listings into a list, using one of six layouts chosen by each item's type
 * code. For every row, convert fills in the title, the department name and a publish time shown
 * relative to now. It then switches on the holder's view type to decide which image views to fill
 * and from which bean field. Each image path is joined onto Url.imageIp and passed, together with
 * its view, to a.t().i.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RuralSupplyBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.s.d.i.i.a;

public class RuralSpecialProductsAdapter extends BaseMultiItemQuickAdapter<RuralSupplyBean, BaseViewHolder> {

    public RuralSpecialProductsAdapter(List<RuralSupplyBean> data) {
        // The list is handed to the base adapter, which asks each bean for its type and inflates
        // the layout registered for that code below.
        super(data);
        addItemType(4, R.layout.item_rural_one);
        addItemType(1, R.layout.item_rural_two);
        addItemType(2, R.layout.item_rural_three);
        addItemType(3, R.layout.item_rural_four);
        addItemType(5, R.layout.item_rural_five);
        addItemType(6, R.layout.item_rural_six);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, RuralSupplyBean ruralSupplyBean) {
        // These three bindings run for every type, so every one of the six layouts is bound with
        // these ids. createTime is parsed with the pattern yyyy-MM-dd HH:mm and shown as a span
        // relative to the current time.
        baseViewHolder.setText(R.id.atvRuralTitle, ruralSupplyBean.getRowsDTO().getTitle())
                .setText(R.id.atvPublishingOrganization, ruralSupplyBean.getRowsDTO().getDepartmentName())
                .setText(R.id.atvPublishTime, TimeUtils.getFriendlyTimeSpanByNow(ruralSupplyBean.getRowsDTO().getCreateTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")));
        // Type 4 has no case here, so its rows carry only the three text fields set above.
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                a.t().i(ImageView.class.cast(baseViewHolder.getView(R.id.rivRuralImage)), Url.imageIp + ruralSupplyBean.getRowsDTO().getCoverUrl());
                break;
            case 2:
                // Types 2 and 3 pick entries of the comma-separated coverUrl by index. For
                // "a.jpg,b.jpg" this gives imageIp + "a.jpg" and imageIp + "b.jpg". Type 3 also
                // reads index 2, so it needs a third entry.
                a.t().i(ImageView.class.cast(baseViewHolder.getView(R.id.aivOneImage)), Url.imageIp + ruralSupplyBean.getRowsDTO().getCoverUrl().split(",")[0]);
                a.t().i(ImageView.class.cast(baseViewHolder.getView(R.id.aivTwoImage)), Url.imageIp + ruralSupplyBean.getRowsDTO().getCoverUrl().split(",")[1]);
                break;
            case 3:
                a.t().i(ImageView.class.cast(baseViewHolder.getView(R.id.aivOneImage)), Url.imageIp + ruralSupplyBean.getRowsDTO().getCoverUrl().split(",")[0]);
                a.t().i(ImageView.class.cast(baseViewHolder.getView(R.id.aivTwoImage)), Url.imageIp + ruralSupplyBean.getRowsDTO().getCoverUrl().split(",")[1]);
                a.t().i(ImageView.class.cast(baseViewHolder.getView(R.id.aivThreeImage)), Url.imageIp + ruralSupplyBean.getRowsDTO().getCoverUrl().split(",")[2]);
                break;
            case 5:
                // Types 5 and 6 read screenshot instead of coverUrl and use the whole value as a
                // single path.
                a.t().i(ImageView.class.cast(baseViewHolder.getView(R.id.rivRuralImage)), Url.imageIp + ruralSupplyBean.getRowsDTO().getScreenshot());
                break;
            case 6:
                a.t().i(ImageView.class.cast(baseViewHolder.getView(R.id.aivOneImage)), Url.imageIp + ruralSupplyBean.getRowsDTO().getScreenshot());
                break;
        }
    }
}
