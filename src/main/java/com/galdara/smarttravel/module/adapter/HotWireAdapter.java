/*
 * Binds a business hotline row, showing its name and phone number. A positive highlight value
 * picks a different text colour for the name.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BusinessHotlineBean;

import java.util.List;

import m.s.d.h.i;

public class HotWireAdapter extends BaseQuickAdapter<BusinessHotlineBean, BaseViewHolder> {

    public HotWireAdapter(@Nullable List<BusinessHotlineBean> data) {
        super(R.layout.item_business_consulting, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BusinessHotlineBean item) {
        TextView tvSection = helper.getView(R.id.tv_section);
        TextView tvTelephone = helper.getView(R.id.tv_telephone);

        tvSection.setText(item.getName());
        tvTelephone.setText(item.getBusinessPhone());
        // Both branches set a colour because rows are reused; a highlight of 0 or less gets
        // color_1875ff.
        if (item.getHighlight() > 0) {
            tvSection.setTextColor(i.n().getColor(R.color.color_blue));
        } else {

            tvSection.setTextColor(i.n().getColor(R.color.color_1875ff));
        }

    }
}
