/*
 * Lists related persons awaiting handling with name and phone, and registers the agree and refuse
 * buttons as child clicks so the owning screen's item-child-click listener learns which button and
 * row were tapped.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RelatedPersonBean;

public class RelationHandleAdapter extends BaseQuickAdapter<RelatedPersonBean, BaseViewHolder> {
    public RelationHandleAdapter() {
        super(R.layout.item_relation_handle);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RelatedPersonBean item) {
        helper.setText(R.id.tvName, item.getName())
              .setText(R.id.tvPhone, item.getMobile())
              .addOnClickListener(R.id.tvAgree)
              .addOnClickListener(R.id.tvRefuse);
    }
}
