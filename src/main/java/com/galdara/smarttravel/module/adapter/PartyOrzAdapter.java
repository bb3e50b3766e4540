/*
 * Shows each branch or member as an item_party_orz row with its name and a radio button checked
 * from the bean's selection flag. Taps on the button are passed to the owner's child-click
 * listener.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyOrzBean;

import org.jetbrains.annotations.NotNull;

/**
 * 支部、党员adapter
 */
public class PartyOrzAdapter extends BaseQuickAdapter<PartyOrzBean, BaseViewHolder> {

    public PartyOrzAdapter() {
        super(R.layout.item_party_orz);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, PartyOrzBean item) {
        // The owner's listener must update selectStatus and rebind, because convert only copies
        // the flag onto the button and never writes it back.
        helper.addOnClickListener(R.id.rb_select_status);
        helper.setText(R.id.tv_party_name, item.getName());
        RadioButton rbSelectStatus = helper.getView(R.id.rb_select_status);
        // The checked state is set on every bind, so a recycled row never keeps the previous
        // item's check.
        rbSelectStatus.setChecked(item.isSelectStatus());
    }
}
