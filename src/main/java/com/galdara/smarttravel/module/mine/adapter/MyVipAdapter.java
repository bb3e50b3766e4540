/*
 * Lists the shops where the user holds membership, showing shop name, membership name and the shop
 * image in an item_my_vip row.
 */
package com.galdara.smarttravel.module.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyShopVipListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.common.app.base.image.ImageLoadUtils;

/**
 * 我的店铺会员列表
 */
public class MyVipAdapter extends BaseQuickAdapter<MyShopVipListBean, BaseViewHolder> {
    public MyVipAdapter() {
        super(R.layout.item_my_vip);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyShopVipListBean item) {
        helper.setText(R.id.tv_name, item.getShopName());
        helper.setText(R.id.tv_content, item.getMemberName());
        RadiusImageView radiusImageView = helper.getView(R.id.iv_header);
        // The shop image goes into the rounded header view, with the default header icon as
        // fallback.
        ImageLoadUtils.loadImage(item.getShopImage(), radiusImageView, R.mipmap.icon_default_header_new);
    }
}
