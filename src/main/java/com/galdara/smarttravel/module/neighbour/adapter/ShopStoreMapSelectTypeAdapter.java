/*
 * Binds service-address items to single text rows, where the text view alone shows selection
 * through its colour and background. The caller sets isSelect on the beans and refreshes the list.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.model.CityServiceAddressBean;

public class ShopStoreMapSelectTypeAdapter extends BaseQuickAdapter<CityServiceAddressBean.Item, BaseViewHolder> {

    public ShopStoreMapSelectTypeAdapter() {
        super(R.layout.item_shop_store_map_select_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityServiceAddressBean.Item bean) {
        TextView textView = helper.getView(R.id.tv_type);
        textView.setText(bean.getName());
        // Colours are resolved from the adapter context on every bind. The selected row gets
        // color_1777FF text on color_F9F9F9, and all others get color_333333 on color_ffffff.
        textView.setTextColor(bean.isSelect() ? mContext.getResources().getColor(R.color.color_1777FF) : mContext.getResources().getColor(R.color.color_333333));
        textView.setBackgroundColor(bean.isSelect() ? mContext.getResources().getColor(R.color.color_F9F9F9) : mContext.getResources().getColor(R.color.color_ffffff));
    }
}
