/*
 * Shows friend-circle types as selectable labels with the text from getDictLabel. An item whose
 * getSelected() is exactly 1 gets color_ffffff text and the bg_person_hobby background. Any other
 * value, including 0 or a negative number, gets color_484848 text and the bg_f6fefb_cor_6
 * background.
 */
package com.galdara.smarttravel.module.mine.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.model.FriendCircleTypeBean;

import m.s.d.h.i;

public class FriendCircleTypeListAdapter extends BaseQuickAdapter<FriendCircleTypeBean    , BaseViewHolder> {
    public FriendCircleTypeListAdapter() {
        super(R.layout.item_mine_hobby_setting);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FriendCircleTypeBean item) {
        AppCompatTextView atvMenuName = helper.getView(R.id.atvMenuName);
        atvMenuName.setText(item.getDictLabel());
        // Text color and background are both set on every bind, so a recycled row never keeps the
        // previous item's selected look.
        atvMenuName.setTextColor(item.getSelected() == 1 ? mContext.getResources().getColor(R.color.color_ffffff) : mContext.getResources().getColor(R.color.color_484848));
        LinearLayout llRoot = helper.getView(R.id.ll_root);
        llRoot.setBackground(i.i( item.getSelected() == 1? R.drawable.bg_person_hobby : R.drawable.bg_f6fefb_cor_6));


    }
}
