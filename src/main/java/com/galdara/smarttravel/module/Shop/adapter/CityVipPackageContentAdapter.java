/*
 * Binds each package content entry into item_shop_vip_package_content and takes one of two paths
 * chosen by isLocalIcon. A local entry shows its price text as given with a drawable resource. A
 * remote entry wraps the price as "价值…元" and passes its cover image URL to a.t().q with a
 * placeholder and DiskCacheStrategyEnum.ALL.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.CityVipPackageContentListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.i;
import m.s.d.i.i.a;

public class CityVipPackageContentAdapter extends BaseQuickAdapter<CityVipPackageContentListBean, BaseViewHolder> {

    public int maxCount;

    public CityVipPackageContentAdapter() {
        super(R.layout.item_shop_vip_package_content);
    }

    public int selectedPosition;

    @Override
    public void convert(@NonNull BaseViewHolder helper, CityVipPackageContentListBean item) {
        // The aivMenu view is cast to RadiusImageView, so the layout must use that type there or
        // binding throws ClassCastException.
        AppCompatImageView imageView = (RadiusImageView) helper.getView(R.id.aivMenu);
        AppCompatTextView tvMenuName = (AppCompatTextView) helper.getView(R.id.atvMenuName);
        AppCompatTextView tvMenuPrice = (AppCompatTextView) helper.getView(R.id.atvPriceName);
        tvMenuName.setText(item.getProductName());

        if (item.isLocalIcon()) {
            tvMenuPrice.setText(item.getPrice());
            // getLocalUrl is used here as a drawable resource id for setImageResource, not as an
            // address to fetch.
            imageView.setImageResource(item.getLocalUrl());
        } else {
            // A price of 99 gives the text "价值99元".
            tvMenuPrice.setText("价值" + item.getPrice() + "元");
            a.t().q((ImageView) helper.getView(R.id.aivMenu),
                    item.getProductCoverImage(),
                    i.i(R.mipmap.picture_icon_placeholder2),
                    DiskCacheStrategyEnum.ALL);
        }

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
