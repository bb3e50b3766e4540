/*
 * Binds QuestionSubmitListBean.Question.Item options as selectable chips and builds a string of
 * the selected option ids. The multiSelect field decides which selection flag colours each chip.
 * setMultiSelect only stores the field, so it must be set before rows are bound.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.model.QuestionSubmitListBean;

import m.s.d.h.i;

public class QuestionSubmitListAdapter extends BaseQuickAdapter<QuestionSubmitListBean.Question.Item, BaseViewHolder> {
    public QuestionSubmitListAdapter() {
        super(R.layout.item_mine_hobby_setting);
    }
    public boolean multiSelect;
    @Override
    public void convert(@NonNull BaseViewHolder helper, QuestionSubmitListBean.Question.Item item) {
        AppCompatTextView atvMenuName = helper.getView(R.id.atvMenuName);
        atvMenuName.setText(item.getOptionLabel());

        // In multi-select mode getWhetherSelect() drives the look; otherwise getSelected() does. A
        // value of 1 gives color_ffffff text on bg_gradient_21d_32d_cor_6, and any other value
        // gives color_484848 on bg_f6fefb_cor_6.
        if (multiSelect){
            atvMenuName.setTextColor(item.getWhetherSelect() == 1 ? mContext.getResources().getColor(R.color.color_ffffff) : mContext.getResources().getColor(R.color.color_484848));
            LinearLayout ll_root = helper.getView(R.id.ll_root);
            ll_root.setBackground(item.getWhetherSelect() == 1 ? i.i(R.drawable.bg_gradient_21d_32d_cor_6) : i.i(R.drawable.bg_f6fefb_cor_6));
        }else {
            atvMenuName.setTextColor(item.getSelected() == 1 ? mContext.getResources().getColor(R.color.color_ffffff) : mContext.getResources().getColor(R.color.color_484848));
            LinearLayout ll_root = helper.getView(R.id.ll_root);
            ll_root.setBackground(item.getSelected() == 1 ? i.i(R.drawable.bg_gradient_21d_32d_cor_6) : i.i(R.drawable.bg_f6fefb_cor_6));
        }
    }

    /**
     * Appends each id whose getSelected() is 1, in list order with no separator, whatever
     * multiSelect is. For example, selected ids 3 and 12 give "312". A null or empty list, or no
     * selection, gives an empty string.
     */
    public String getSelectedIds() {
        StringBuilder sb = new StringBuilder();
        if (mData == null || mData.size() <= 0) {
            return sb.toString();
        }
        for (int i = 0; i < mData.size(); i++) {
            QuestionSubmitListBean.Question.Item item = mData.get(i);
            if (item.getSelected() ==1){
                sb.append(item.getId());
            }
        }
        return sb.toString();
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }
}
