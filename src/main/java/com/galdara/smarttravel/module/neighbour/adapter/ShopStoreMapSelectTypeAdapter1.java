/*
 * Binds shop-type items into the same single text row layout as ShopStoreMapSelectTypeAdapter,
 * showing the type name and marking the selected item by text and background colour.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.model.CityShopTypeBean;

public class ShopStoreMapSelectTypeAdapter1 extends BaseQuickAdapter<CityShopTypeBean.Item, BaseViewHolder> {

    public ShopStoreMapSelectTypeAdapter1() {
        super(R.layout.item_shop_store_map_select_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityShopTypeBean.Item bean) {
        TextView textView = helper.getView(R.id.tv_type);
        textView.setText(bean.getTypeName());
        // Selected rows get color_1777FF text on color_F9F9F9, and others get color_333333 on
        // color_ffffff, so only isSelect changes how a row looks.
        textView.setTextColor(bean.isSelect() ? mContext.getResources().getColor(R.color.color_1777FF) : mContext.getResources().getColor(R.color.color_333333));
        textView.setBackgroundColor(bean.isSelect() ? mContext.getResources().getColor(R.color.color_F9F9F9) : mContext.getResources().getColor(R.color.color_ffffff));
    }
}
