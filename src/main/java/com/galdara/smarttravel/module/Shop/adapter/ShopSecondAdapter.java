/*
 * Binds flash-sale products into item_shop_second with the name and seckill price as text and the
 * original price shown struck through. The product image is passed to a.t().q with a placeholder
 * drawable and DiskCacheStrategyEnum.ALL.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GoodsSeckillBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.i;
import m.s.d.i.i.a;

public class ShopSecondAdapter extends BaseQuickAdapter<GoodsSeckillBean.ListDTO, BaseViewHolder> {
    public ShopSecondAdapter() {
        super(R.layout.item_shop_second);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsSeckillBean.ListDTO item) {
        helper.setText(R.id.tv_goods_name, item.getProductName())
                .setText(R.id.tv_price, String.valueOf(item.getSeckillPrice()));
        AppCompatTextView oldPrice = (AppCompatTextView) helper.getView(R.id.tv_old_Price);
        // An original price of 59 shows as "￥59".
        oldPrice.setText("￥" + item.getOriginalPrice());
        // Strike-through is set on the text view's own paint on every bind, so each row that uses
        // this view draws its old price crossed out.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        a.t().q((RadiusImageView) helper.getView(R.id.iv_goods_photo),
                item.getProductImg(),
                i.i(R.mipmap.picture_icon_placeholder),
                DiskCacheStrategyEnum.ALL);
    }
}
