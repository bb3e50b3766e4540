/*
 * Lists VolunteerDictDataBean dictionary labels in item_title rows. Each bean's isSelected flag
 * drives the title view's pressed state to mark chosen entries.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerDictDataBean;

public class BottomSheetSelectProfessionalAdapter extends BaseQuickAdapter<VolunteerDictDataBean, BaseViewHolder> {
    public BottomSheetSelectProfessionalAdapter() {
        super(R.layout.item_title);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VolunteerDictDataBean item) {
        helper.setText(R.id.tvTitle, item.getDictLabel());
        TextView textView = helper.getView(R.id.tvTitle);
        // Each bean carries its own flag, so several rows show as pressed when several are
        // flagged. Both branches reset the state for recycled views.
        if (item.isSelected()) {
            textView.setPressed(true);
        } else {
            textView.setPressed(false);
        }
    }
}
