package com.galdara.smarttravel.module.adapter;

import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AppealAddressBean;

import org.jetbrains.annotations.NotNull;

/**
 * describe:诉求人地址适配器
 */

public class AppealAddressAdapter extends BaseQuickAdapter<AppealAddressBean, BaseViewHolder> {

    /**
     * Reuses the item_party_orz layout for appeal addresses.
     */
    public AppealAddressAdapter() {
        super(R.layout.item_party_orz);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, AppealAddressBean item) {

        // Radio taps go to the child-click listener; the checked state is set from the bean, which
        // may hold null.
        helper.addOnClickListener(R.id.rb_select_status);
        helper.setText(R.id.tv_party_name, item.getName());

        RadioButton radioButton = helper.getView(R.id.rb_select_status);
        radioButton.setChecked(Boolean.TRUE.equals(item.getSelectStatus()));

    }
}
