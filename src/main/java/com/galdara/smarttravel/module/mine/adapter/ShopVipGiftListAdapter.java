/*
 * Fills item_shop_vip_gift_list rows with each gift's name, price, quantity and image.
 */
package com.galdara.smarttravel.module.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.model.ShopVipGiftListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.common.app.base.image.ImageLoadUtils;

public class ShopVipGiftListAdapter extends BaseQuickAdapter<ShopVipGiftListBean.Item, BaseViewHolder> {
    public ShopVipGiftListAdapter() {
        super(R.layout.item_shop_vip_gift_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopVipGiftListBean.Item item) {
        // Price and quantity are concatenated into strings, so they are never read as resource
        // ids; a quantity of 3 shows as x3.
        helper.setText(R.id.tv_goods_name,item.getGoodsName())
                .setText(R.id.tv_goods_price,item.getPrice()+"")
                .setText(R.id.tv_goods_num,"x"+item.getNum());
        RadiusImageView riv_goods_pic = helper.getView(R.id.riv_goods_pic);
        // Loads the gift image with the second placeholder picture as fallback.
        ImageLoadUtils.loadImageWithPlaceholder(item.getGoodsImage(), riv_goods_pic,R.mipmap.picture_icon_placeholder2);
    }
}
