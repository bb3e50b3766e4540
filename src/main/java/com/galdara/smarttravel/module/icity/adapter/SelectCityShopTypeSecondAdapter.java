/*
 * Shows each shop-type item as a small label carrying the item's type name; the item's select flag
 * sets both the label's activated state and whether its typeface is bold or normal.
 */
package com.galdara.smarttravel.module.icity.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.model.CityShopTypeBean;

public class SelectCityShopTypeSecondAdapter extends BaseQuickAdapter<CityShopTypeBean.Item, BaseViewHolder> {

    public SelectCityShopTypeSecondAdapter() {
        super(R.layout.item_shop_type_small);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CityShopTypeBean.Item item) {
        TextView tvType = baseViewHolder.getView(R.id.tv_type);
        tvType.setText(item.getTypeName());
        // Both branches set both properties because rows are reused; setting only the selected
        // case would leave a recycled row bold and activated.
        if (item.isSelect()) {
            tvType.setActivated(true);
            tvType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tvType.setActivated(false);
            tvType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
