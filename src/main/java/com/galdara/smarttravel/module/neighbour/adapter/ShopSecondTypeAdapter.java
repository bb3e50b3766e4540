/*
 * Binds shop-type items into the same row layout as ShopSceneStoreTypeAdapter, showing each type
 * name and highlighting the selected one. Selection comes from each bean's isSelect flag, so
 * moving the highlight means updating the beans and refreshing.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.model.CityShopTypeBean;

import lib.kit.utils.common.ResourceUtils;

public class ShopSecondTypeAdapter extends BaseQuickAdapter<CityShopTypeBean.Item, BaseViewHolder> {


    public ShopSecondTypeAdapter() {
        super(R.layout.item_shop_scene_store_type);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityShopTypeBean.Item bean) {
        helper.setText(R.id.tv_department_name, bean.getTypeName());
        LinearLayout mllLayout = helper.getView(R.id.ll_depart);
        TextView mllName = helper.getView(R.id.tv_department_name);
        // A selected row gets a white background with color_ff4a11 text. Other rows get the
        // color_f3f4f9 background with color_111111 text, so both background and text change with
        // selection.
        if (bean.isSelect()){
            mllLayout.setBackgroundColor(ResourceUtils.getColor(R.color.white));
            mllName.setTextColor(ResourceUtils.getColor(R.color.color_ff4a11));
        }else {
            mllLayout.setBackgroundColor(ResourceUtils.getColor(R.color.color_f3f4f9));
            mllName.setTextColor(ResourceUtils.getColor(R.color.color_111111));
        }
    }
}
