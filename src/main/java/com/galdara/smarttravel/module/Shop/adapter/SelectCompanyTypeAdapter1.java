/*
 * Binds the same way as SelectCompanyTypeAdapter but inflates item_shop_type_small. The classify
 * name is the text, and selection is shown through the activated state and a bold typeface.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.SelectShopTypeBean;

public class SelectCompanyTypeAdapter1 extends BaseQuickAdapter<SelectShopTypeBean, BaseViewHolder> {

    public SelectCompanyTypeAdapter1() {
        super(R.layout.item_shop_type_small);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SelectShopTypeBean item) {
        TextView tvState = helper.getView(R.id.tv_type);

        tvState.setText(item.getClassifyName());
        // The else branch must reset both the activated flag and the typeface, since a recycled
        // row may still carry a previously selected item's look.
        if (item.isSelect()) {
            //选中状态
            tvState.setActivated(true);
            tvState.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvState.setActivated(false);
            tvState.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
