/*
 * Binds second-level filter options to chips whose text colour and background both mark the
 * selected option. Selection comes from an integer flag on each bean, not a boolean.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.model.ShopStoreSelectTwoTypeBean;

import lib.kit.utils.common.ResourceUtils;

public class ShopStoreMapSecondChooseAdapter extends BaseQuickAdapter<ShopStoreSelectTwoTypeBean, BaseViewHolder> {


    public ShopStoreMapSecondChooseAdapter() {
        super(R.layout.item_shop_store_map_second_choose);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopStoreSelectTwoTypeBean bean) {
        AppCompatTextView mAtvMenuName = helper.getView(R.id.atvMenuName);
        mAtvMenuName.setText(bean.getValue());
        // An option counts as selected only when getSelected() returns exactly 1. Any other value
        // shows it unselected, with color_666666 text and the bg_f8f8f8_cor_6 background set just
        // below.
        mAtvMenuName.setTextColor(bean.getSelected() == 1 ? mContext.getResources().getColor(R.color.color_1777FF) : mContext.getResources().getColor(R.color.color_666666));
        LinearLayout ll_root = helper.getView(R.id.ll_root);
        // Selected chips get the bg_eff6ff_cor_6 background, so text and background always switch
        // together.
        ll_root.setBackground(bean.getSelected() == 1 ? ResourceUtils.getDrawable(R.drawable.bg_eff6ff_cor_6) : ResourceUtils.getDrawable(R.drawable.bg_f8f8f8_cor_6));

    }
}
