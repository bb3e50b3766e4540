/*
 * Shows the middle menu of the personal page, one row per menu bean with its icon and name, tinted
 * by an externally set selection value.
 */
package com.galdara.smarttravel.module.mine.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyHomeMenusBean;

/**
 * @description: 个人主页中间菜单
 * @packageName: com.galdara.smarttravel.module.mine.adapter
 */
public class PersonPageMiddleAdapter extends BaseQuickAdapter<MyHomeMenusBean, BaseViewHolder> {

    public int position;
    /**
     * Written by setSelectedPosition and read in convert when choosing the text colour.
     */
    public int selectedPosition;

    public PersonPageMiddleAdapter() {
        super(R.layout.item_person_page_middle);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyHomeMenusBean item) {
        AppCompatImageView aivMenu = helper.getView(R.id.aivMenu);
        AppCompatTextView atvMenuName = helper.getView(R.id.atvMenuName);

        atvMenuName.setText(item.getName());
        // The colour depends on selectedPosition alone, not on the row, so every row gets
        // color_333333 while it is 0 and color_666666 otherwise.
        atvMenuName.setTextColor(mContext.getResources().getColor(selectedPosition == 0 ? R.color.color_333333 : R.color.color_666666));

        aivMenu.setImageResource(item.getIcon());
    }

    /**
     * Only stores the value; rows pick up the new colour when they are bound again, for example
     * after a notify call.
     */
    public void setSelectedPosition(int position){
        selectedPosition = position;
    }
}
