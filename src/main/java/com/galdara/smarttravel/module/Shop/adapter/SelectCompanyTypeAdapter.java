/*
 * Renders SelectShopTypeBean categories using item_shop_type_big and shows each classify name. The
 * selected entry is marked by activating its TextView and setting it bold.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.SelectShopTypeBean;

public class SelectCompanyTypeAdapter extends BaseQuickAdapter<SelectShopTypeBean, BaseViewHolder> {

    public SelectCompanyTypeAdapter() {
        super(R.layout.item_shop_type_big);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SelectShopTypeBean item) {
        TextView tvState = helper.getView(R.id.tv_type);

        tvState.setText(item.getClassifyName());
        // Both branches set activated and typeface explicitly because a recycled row keeps the
        // last item's state; setting only the selected case would leave stale bold, activated rows
        // behind.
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
