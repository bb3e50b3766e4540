/*
 * Binds store goods (ShopStoreGoodsListBean items) into the single item_shop_store_all_goods row,
 * which holds both a vertical block (cl_vertical) and a grid block (cl_grid). convert picks one of
 * two private binders by layoutStyle. Each binder shows its own block, hides the other and fills
 * only that block's view ids, so the two binders never write to the same views. Both derive the
 * same things from iconType: the corner label, whether the cart button shows, and whether the
 * remaining-count text and a sold-percentage bar, computed from total and number, are drawn for
 * codes above 2.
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
import com.galdara.smarttravel.module.Shop.bean.ShopStoreGoodsListBean;
import com.galdara.smarttravel.widget.progressBar.CustomHorizontalProgressView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.i;
import m.s.d.i.i.a;

/**
 * 店铺商品分类  全部
 */

public class ShopStoreAllGoodsAdapter extends BaseQuickAdapter<ShopStoreGoodsListBean.ListDTO, BaseViewHolder> {


    /**
     * Read on every bind: 1 picks the vertical block, and any other value, including the default
     * 0, picks the grid block. Rows already on screen keep their old block until they are bound
     * again.
     */
    public int layoutStyle;


    public ShopStoreAllGoodsAdapter() {
        super(R.layout.item_shop_store_all_goods);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopStoreGoodsListBean.ListDTO item) {

        if (layoutStyle == 1) {
            convertVertical(helper, item);
        } else {
            convertGrid(helper, item);
        }
    }

    private void convertVertical(BaseViewHolder helper, ShopStoreGoodsListBean.ListDTO item) {
        if (helper == null || item == null) {
            return;
        }
        // number is the stock still left and total the full stock; both feed the remaining-count
        // text and the sold-percentage bar below.
        int remainingQuantity = item.getNumber();
        int totalQuantity = item.getTotal();
        ImageView img_goods = helper.getView(R.id.rivGoodsImage);
        a.t().q(img_goods, item.getProductCoverImage(), i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);

        // setVisible switches between VISIBLE and INVISIBLE, while setGone with false sets GONE,
        // so the grid block takes no space. The count text and bar show only for iconType above 2,
        // and the cart button only for iconType 1 or below. Its click listener is registered in
        // every case, but an INVISIBLE button receives no taps.
        helper.setText(R.id.atvGoodsName, item.getProductName())
                .setVisible(R.id.cl_vertical, true)
                .setGone(R.id.cl_grid, false)
                .setText(R.id.atvGoodsPrice, item.getPriceStr())
                .setText(R.id.atvGroupTotalNum, "剩余" + remainingQuantity + "件")
                .setText(R.id.tv_desc, item.getProductBrief())
                .setVisible(R.id.atvGroupTotalNum, item.getIconType() > 2)
                .setVisible(R.id.horProgress, item.getIconType() > 2)
                .setVisible(R.id.ib_shop_car, (item.getIconType() <= 1))
                .addOnClickListener(R.id.ib_shop_car);
        //original price
        //原价
        AppCompatTextView atvOldPrice = (AppCompatTextView) helper.getView(R.id.atvOldPrice);
        atvOldPrice.setText("￥" + item.getOriginalPrice());
        // setFlags replaces all existing paint flags with the strike-through flag alone; it does
        // not add to them.
        atvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        ImageView ivTypeLabel = helper.getView(R.id.iv_icon_type);
        // Codes 3, 2 and 1 each have their own label image; 0 or any other value removes the label
        // with GONE.
        if (item.getIconType() == 3) {//秒杀
            ivTypeLabel.setImageResource(R.mipmap.icon_shop_store_new_second_icon);
            ivTypeLabel.setVisibility(View.VISIBLE);
        } else if (item.getIconType() == 2) {//拼团
            ivTypeLabel.setImageResource(R.mipmap.icon_shop_store_new_group_icon);
            ivTypeLabel.setVisibility(View.VISIBLE);
        } else if (item.getIconType() == 1) {//上新
            ivTypeLabel.setImageResource(R.mipmap.icon_shop_store_new_new_icon);
            ivTypeLabel.setVisibility(View.VISIBLE);
        } else {
            ivTypeLabel.setVisibility(View.GONE);
        }
        if (item.getIconType() > 2) {
            CustomHorizontalProgressView horProgress = helper.getView(R.id.horProgress);
            // With no total stock there is nothing to divide by, so the bar animates to 0 and the
            // method ends.
            if (totalQuantity <= 0) {
                horProgress.setEndProgress(0);
                horProgress.startProgressAnimation();
                return;
            }
            // 计算已售数量的百分比
            int surplus = totalQuantity - remainingQuantity;
            // A remaining count above the total would give a negative percentage, so the bar is
            // set to zero.
            if (surplus < 0) {
                horProgress.setEndProgress(0);
                horProgress.startProgressAnimation();
                return;
            }
            // Sold share in percent: total 50 and remaining 20 give surplus 30, and 30 / 50 * 100
            // = 60. The float cast keeps the fraction, where integer division would give 0 for any
            // partial sale.
            float progress = ((float) surplus / totalQuantity) * 100;  // 计算进度
            horProgress.setEndProgress(progress);
            horProgress.startProgressAnimation();
        }


    }

    /**
     * Grid counterpart of convertVertical using the grid and *1 ids. It sets no brief text, and it
     * shows or removes the count and bar with setGone, so they take no space when hidden.
     */
    private void convertGrid(BaseViewHolder helper, ShopStoreGoodsListBean.ListDTO item) {
        if (helper == null || item == null) {
            return;
        }
        int remainingQuantity = item.getNumber();    // 商品剩余数量
        int totalQuantity = item.getTotal();        // 商品总数量
        ImageView img_goods = helper.getView(R.id.iv_goods_photo);
        a.t().q(img_goods, item.getProductCoverImage(), i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
        helper.setText(R.id.tv_goods_name, item.getProductName())
                .setVisible(R.id.cl_grid, true)
                .setGone(R.id.cl_vertical, false)
                .setText(R.id.tv_price, item.getPriceStr())
                .setText(R.id.atvGroupTotalNum1, "剩余" + remainingQuantity + "件")
                .setGone(R.id.atvGroupTotalNum1, item.getIconType() > 2)
                .setGone(R.id.horProgress1, item.getIconType() > 2)
                .setVisible(R.id.ib_shop_car1, (item.getIconType() <= 1))
                .addOnClickListener(R.id.ib_shop_car1);

        //original price
        //原价
        AppCompatTextView tv_old_price = (AppCompatTextView) helper.getView(R.id.tv_old_price);
        tv_old_price.setText("￥" + item.getOriginalPrice());
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        ImageView ivTypeLabel = helper.getView(R.id.iv_icon_type1);
        if (item.getIconType() == 3) {//秒杀
            ivTypeLabel.setImageResource(R.mipmap.icon_shop_store_new_second_icon);
            ivTypeLabel.setVisibility(View.VISIBLE);
        } else if (item.getIconType() == 2) {//拼团
            ivTypeLabel.setImageResource(R.mipmap.icon_shop_store_new_group_icon);
            ivTypeLabel.setVisibility(View.VISIBLE);
        } else if (item.getIconType() == 1) {//上新
            ivTypeLabel.setImageResource(R.mipmap.icon_shop_store_new_new_icon);
            ivTypeLabel.setVisibility(View.VISIBLE);
        } else {
            ivTypeLabel.setVisibility(View.GONE);
        }


        if (item.getIconType() > 2) {
            CustomHorizontalProgressView horProgress = helper.getView(R.id.horProgress1);
            if (totalQuantity <= 0) {
                horProgress.setEndProgress(0);
                horProgress.startProgressAnimation();
                return;
            }
            // 计算已售数量的百分比
            int surplus = totalQuantity - remainingQuantity;
            // Example: 12 left of a total of 10 gives surplus -2, and the bar is held at 0.
            if (surplus < 0) {
                horProgress.setEndProgress(0);
                horProgress.startProgressAnimation();
                return;
            }
            float progress = ((float) surplus / totalQuantity) * 100;  // 计算进度
            horProgress.setEndProgress(progress);
            horProgress.startProgressAnimation();
        }


    }

    //水平或者垂直布局
    public void setLayoutStyle(int style) {
        // Only stores the value; see layoutStyle for its meaning.
        layoutStyle = style;
    }
}
