/*
 * Binds a classification row as a checkbox labelled with the channel name and checked according to
 * the bean's checked flag.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;

public class ClassifySelectAdapter extends BaseQuickAdapter<TabChannelBean, BaseViewHolder> {

    public ClassifySelectAdapter() {
        super(R.layout.item_classify_select);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, TabChannelBean item) {
        AppCompatCheckBox acbClassify = holder.getView(R.id.acbClassify);
        acbClassify.setText(item.getName());
        // The checked state is reset from the bean on every bind, so a recycled checkbox shows
        // this item's state.
        acbClassify.setChecked(item.isChecked());
    }
}
