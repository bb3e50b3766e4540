/*
 * Binds a category name to a row whose background marks selection: white when the bean is
 * selected, light grey otherwise. Selection is read from the bean, so the caller sets isSelect and
 * refreshes to move the highlight.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.model.ShopSecondSceneTypeBean;

import lib.kit.utils.common.ResourceUtils;

public class ShopSceneStoreTypeAdapter extends BaseQuickAdapter<ShopSecondSceneTypeBean, BaseViewHolder> {


    public ShopSceneStoreTypeAdapter() {
        super(R.layout.item_shop_scene_store_type);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopSecondSceneTypeBean item) {
        helper.setText(R.id.tv_department_name, item.getSiteName());
        LinearLayout mllLayout = helper.getView(R.id.ll_depart);
        TextView mllName = helper.getView(R.id.tv_department_name);
        // Both branches set the same color_111111 text colour, so only the background tells the
        // selected row apart.
        if (item.isSelect()){
            mllLayout.setBackgroundColor(ResourceUtils.getColor(R.color.white));
            mllName.setTextColor(ResourceUtils.getColor(R.color.color_111111));
        }else {
            mllLayout.setBackgroundColor(ResourceUtils.getColor(R.color.color_f3f4f9));
            mllName.setTextColor(ResourceUtils.getColor(R.color.color_111111));
        }
    }
}
