/*
 * Binds discounted goods rows with name, sell price, discount, original price, brief, image and a
 * buy button.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.lib.image.util.PictureLoader;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MerchantsGoodsBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class MerchantsDiscountAdapter extends BaseQuickAdapter<MerchantsGoodsBean.RecordsBean, BaseViewHolder> {
    public MerchantsDiscountAdapter() {
        super(R.layout.item_merchant_discount);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MerchantsGoodsBean.RecordsBean item) {
        // For example, sellPrice 12.5 shows "￥12.5元", and goodsDiscount 8 shows "8折", meaning 80%
        // of the original price.
        helper.setText(R.id.tv_goods_name, item.getGoodsName())
                .setText(R.id.tv_new_price, "￥" + item.getSellPrice() + "元")
                .setText(R.id.tv_discount, item.getGoodsDiscount() + "折")
                .addOnClickListener(R.id.tv_buy);

        // tv_buy is registered for child clicks, and the image path is prefixed with Url.imageIp
        // with a placeholder while loading.
        RadiusImageView iv_goods_image = helper.getView(R.id.iv_goods_photo);
        PictureLoader.loadImageWithPlaceholder(Url.imageIp + item.getImageAddress(), iv_goods_image, R.mipmap.picture_icon_placeholder2);

        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        TextView tv_ship = helper.getView(R.id.tv_ship);
        // The original price gets only the yuan-unit suffix, with no ￥ sign. tv_ship shows the
        // product brief.
        tv_old_price.setText(item.getGoodsPrice() + "元");
        tv_ship.setText(item.getProductBrief());
    }
}
