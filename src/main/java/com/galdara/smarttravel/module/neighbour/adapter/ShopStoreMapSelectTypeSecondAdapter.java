/*
 * Binds service-address items into the shared text row layout, using a different background pair
 * from ShopStoreMapSelectTypeAdapter. Selection again comes from each bean's isSelect flag, and
 * colours are resolved from the adapter context on each bind.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.model.CityServiceAddressBean;

public class ShopStoreMapSelectTypeSecondAdapter extends BaseQuickAdapter<CityServiceAddressBean.Item, BaseViewHolder> {

    public ShopStoreMapSelectTypeSecondAdapter() {
        super(R.layout.item_shop_store_map_select_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityServiceAddressBean.Item bean) {
        TextView textView = helper.getView(R.id.tv_type);
        textView.setText(bean.getName());
        textView.setTextColor(bean.isSelect() ? mContext.getResources().getColor(R.color.color_1777FF) : mContext.getResources().getColor(R.color.color_333333));
        // Selected rows sit on color_f4f4f4 and unselected rows on color_F9F9F9, so no row here
        // uses the color_ffffff background of the sibling adapter.
        textView.setBackgroundColor(bean.isSelect() ? mContext.getResources().getColor(R.color.color_f4f4f4) : mContext.getResources().getColor(R.color.color_F9F9F9));
    }
}
