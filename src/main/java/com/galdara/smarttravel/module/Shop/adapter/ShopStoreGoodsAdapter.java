/*
 * Binds ShopGoodsListBean items into item_shop_store_goods_two, whose row holds a grid block and a
 * vertical block. convert chooses a block by layoutStyle (1 is vertical, anything else is grid),
 * and the chosen binder shows its block and removes the other. Each binder fills its own set of
 * view ids, with the vertical ids ending in 1. Both show the minimum price as a bare number and
 * pick a corner label from iconType, where only 1 and 3 have images.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ShopGoodsListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.i;
import m.s.d.i.i.a;

/**
 * 店铺商品分类
 */

public class ShopStoreGoodsAdapter extends BaseQuickAdapter<ShopGoodsListBean.ListDTO, BaseViewHolder> {


    /**
     * Read by convert on each bind: 1 selects the vertical block, and any other value selects the
     * grid block.
     */
    public int layoutStyle;


    public ShopStoreGoodsAdapter() {
        super(R.layout.item_shop_store_goods_two);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopGoodsListBean.ListDTO item) {
        if (layoutStyle == 1) {
            convertVertical(helper, item);
        } else {
            convertGrid(helper, item);
        }
    }

    private void convertGrid(@NonNull BaseViewHolder helper, ShopGoodsListBean.ListDTO item) {
        if (helper == null || item == null) {
            return;
        }

        // The grid binder registers clicks on ib_shop_car. String.valueOf prints the raw minimum
        // price with no currency sign.
        helper.setText(R.id.tv_goods_name, item.getProductName())
                .setVisible(R.id.cl_grid, true)
                .setGone(R.id.cl_vertical, false)
                .setText(R.id.tv_look, item.getProductBrief())
                .addOnClickListener(R.id.ib_shop_car)
                .setText(R.id.tv_price, String.valueOf(item.getMinPrice()));

        //原价
        AppCompatTextView tv_old_price = (AppCompatTextView) helper.getView(R.id.tv_old_Price);
        tv_old_price.setText("￥" + item.getOriginalPrice());
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The struck-out original price is removed when its integer part is 0 or negative, so a
        // value below 1 is hidden as well.
        tv_old_price.setVisibility(item.getOriginalPrice().intValue() > 0 ? View.VISIBLE : View.GONE);

        ImageView iv_icon_type = helper.getView(R.id.iv_icon_type);
        // Only codes 1 and 3 have labels here; 2 falls through to GONE like any other value.
        if (item.getIconType() == 1) {//上新
            iv_icon_type.setImageResource(R.mipmap.icon_shop_store_shop_new);
            iv_icon_type.setVisibility(View.VISIBLE);
        } else if (item.getIconType() == 3) {//热卖
            iv_icon_type.setImageResource(R.mipmap.icon_shop_store_shop_hot);
            iv_icon_type.setVisibility(View.VISIBLE);
        } else {
            iv_icon_type.setVisibility(View.GONE);
        }
        RadiusImageView iv_goods_photo = helper.getView(R.id.iv_goods_photo);
        a.t().q(iv_goods_photo, item.getImage(), i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
    }

    /**
     * The vertical binder fills the *1 views and registers ib_shop_car1 for clicks. It sets no
     * original price and no old-price visibility.
     */
    private void convertVertical(@NonNull BaseViewHolder helper, ShopGoodsListBean.ListDTO item) {
        if (helper == null || item == null) {
            return;
        }
        helper.setText(R.id.tv_store_name1, item.getProductName())
                .setText(R.id.tv_position1, item.getProductBrief())
                .setGone(R.id.cl_grid, false)
                .addOnClickListener(R.id.ib_shop_car1)
                .setVisible(R.id.cl_vertical, true)
                .setText(R.id.tv_price1, String.valueOf(item.getMinPrice()));


        ImageView iv_icon_type = helper.getView(R.id.iv_icon_type1);
        if (item.getIconType() == 1) {//上新
            iv_icon_type.setImageResource(R.mipmap.icon_shop_store_shop_new);
            iv_icon_type.setVisibility(View.VISIBLE);
        } else if (item.getIconType() == 3) {//热卖
            iv_icon_type.setImageResource(R.mipmap.icon_shop_store_shop_hot);
            iv_icon_type.setVisibility(View.VISIBLE);
        } else {
            iv_icon_type.setVisibility(View.GONE);
        }
        RadiusImageView iv_goods_photo = helper.getView(R.id.riv_store_photo1);
        a.t().q(iv_goods_photo, item.getImage(), i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
    }

    //水平或者垂直布局
    public void setLayoutStyle(int style) {
        // Takes effect the next time each row is bound.
        layoutStyle = style;
    }
}
