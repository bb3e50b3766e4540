/*
 * Lists each RollBackReasonBean as its reason text beside a checkbox whose checked state copies
 * isSelect.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.RollBackReasonBean;

public class RollbackReasonAdapter extends BaseQuickAdapter<RollBackReasonBean, BaseViewHolder> {

    public RollbackReasonAdapter() {
        super(R.layout.item_rollback_reason);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RollBackReasonBean item) {
        // Registering iv_select as a child click sends checkbox taps to the adapter's item-child
        // click listener, where the caller has to change isSelect and rebind the row; convert only
        // copies the bean's state onto the box.
        helper.addOnClickListener(R.id.iv_select);

        TextView atvAddress = helper.getView(R.id.tv_reason);
        AppCompatCheckBox ivSelect = helper.getView(R.id.iv_select);

        atvAddress.setText(item.getReason());
        ivSelect.setChecked(item.isSelect());
    }
}
