/*
 * Binds each ShopListBean.ListDTO to an item_shop_list row. The name, synopsis, distance, opening
 * hours and address are shown as text, and the cover is loaded into a RadiusImageView with a
 * placeholder. Three child views are registered so the hosting screen receives their taps.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ShopListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;

public class AroundShopAdapter extends BaseQuickAdapter<ShopListBean.ListDTO, BaseViewHolder> {

    public AroundShopAdapter() {
        super(R.layout.item_shop_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopListBean.ListDTO item) {

        // btn_focus, ib_call_phone and tv_position are reported through the adapter's child click
        // listener together with the row position. What each tap does is decided by that listener.
        helper.addOnClickListener(R.id.btn_focus, R.id.ib_call_phone, R.id.tv_position);

        String shopId = item.getShopName();
        // The distance view is hidden when the distance name is null or empty, so shops without a
        // distance leave no blank label. The opening-hours text always carries its fixed prefix.
        helper.setText(R.id.tv_store_name, shopId)
                .setText(R.id.tv_type, item.getShopSynopsis())
                .setText(R.id.tv_distance, item.getDistanceName())
                .setVisible(R.id.tv_distance, !TextUtils.isEmpty(item.getDistanceName()))
                .setText(R.id.tv_open_time, "营业时间： " + item.getShopServiceTime())
                .setText(R.id.tv_position, item.getShopAdress());
        RadiusImageView shopImage = helper.getView(R.id.riv_store_photo);
        a.h(item.getShopCover(), shopImage, R.mipmap.picture_icon_placeholder2);
    }
}
