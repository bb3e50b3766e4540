/*
 * Binds ICityPreferredBean.ListDTO goods into item_city_shop_2 rows. convert hands each row to
 * bindGoods, which fills the photo, name, current price and struck-through original price. It
 * always shows the grid block and hides the vertical one. displayMode is a public field whose
 * setter only stores the value.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.graphics.Paint;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ICityPreferredBean;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.i;
import m.s.d.i.i.a;

public class CityShopAdapter2 extends BaseQuickAdapter<ICityPreferredBean.ListDTO, BaseViewHolder> {


    public int displayMode;

    public CityShopAdapter2() {
        super(R.layout.item_city_shop_2);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ICityPreferredBean.ListDTO bean) {
        bindGoods(holder, bean);//绑定商品
    }


    private void bindGoods(BaseViewHolder holder, ICityPreferredBean.ListDTO bean) {

        // A null holder or bean leaves the row untouched instead of throwing.
        if (holder == null || bean == null) return;
        ImageView ivGoodsPhoto = holder.getView(R.id.iv_goods_photo);
        a.t().q(ivGoodsPhoto, bean.getImage(), i.i(R.mipmap.picture_icon_placeholder2), DiskCacheStrategyEnum.ALL);
        // Appending "" makes the price a String, so setText calls its text overload and not the
        // one that takes a string resource id.
        holder.setText(R.id.tv_goods_name, bean.getProductName())
                .setVisible(R.id.cl_grid, true)
                .setGone(R.id.cl_vertical, false)
                .setText(R.id.tv_price, bean.getPrice() + "");

        AppCompatTextView tvOldPrice = holder.getView(R.id.tv_old_price);
        tvOldPrice.setText("￥" + bean.getOriginalPrice() + "");
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线

    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
}
