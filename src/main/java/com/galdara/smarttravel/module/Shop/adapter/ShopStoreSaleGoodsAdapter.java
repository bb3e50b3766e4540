/*
 * Binds discounted store goods (ShopStoreGoodsListBean items) into item_shop_store_sale_goods, a
 * row with a vertical block and a grid block that convert chooses by layoutStyle. Each binder
 * shows its block, removes the other and fills that block's own ids. It decorates the row from two
 * codes: activityType picks a start or end label, and iconType decides the cart button, the
 * remaining-count text and the sold-percentage bar. Only the vertical binder also shows a price
 * label, for iconType 2 or 3. The bar is computed from total and number, with zero or inconsistent
 * totals held at 0.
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
 * 店铺商品分类  特价
 */

public class ShopStoreSaleGoodsAdapter extends BaseQuickAdapter<ShopStoreGoodsListBean.ListDTO, BaseViewHolder> {

    /**
     * 1 selects convertVertical; any other value, including the default 0, selects convertGrid.
     */
    public int layoutStyle;


    public ShopStoreSaleGoodsAdapter() {
        super(R.layout.item_shop_store_sale_goods);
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

        // number is the stock left and total the full stock; the sold part is their difference.
        int remainingQuantity = item.getNumber();
        int totalQuantity = item.getTotal();
        ImageView img_goods = helper.getView(R.id.rivGoodsImage);
        a.t().q(img_goods, item.getProductCoverImage(), i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
        // The count text and bar use setVisible, so for iconType 2 or below they become INVISIBLE
        // but keep their space. The cart button shows only for iconType 1 or below, while its
        // click listener is always registered.
        helper.setText(R.id.atvGoodsName, item
                        .getProductName())
                .setText(R.id.atvGoodsPrice, item.getPriceStr())
                .setVisible(R.id.cl_vertical, true)
                .setGone(R.id.cl_grid, false)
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
        atvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        ImageView ivTypeLabel = helper.getView(R.id.iv_icon_type);
        // activityType 1 and 2 each get a label image; any other value removes the label with
        // GONE.
        if (item.getActivityType() == 1) {//开始
            ivTypeLabel.setImageResource(R.mipmap.icon_shop_store_new_start);
            ivTypeLabel.setVisibility(View.VISIBLE);
        } else if (item.getActivityType() == 2) {//结束
            ivTypeLabel.setImageResource(R.mipmap.icon_shop_store_new_end);
            ivTypeLabel.setVisibility(View.VISIBLE);
        }else {
            ivTypeLabel.setVisibility(View.GONE);
        }

        //特殊价格标签  1  上新 2  团购 3 秒杀
        ImageView ivTypePriceLabel = helper.getView(R.id.iv_price_icon_type);
        // Codes 3 and 2 have price-label images. Any other code hides the label as INVISIBLE, so
        // unlike the activity label above it keeps its space.
        if (item.getIconType() == 3) {//秒杀
            ivTypePriceLabel.setImageResource(R.mipmap.icon_shop_store_new_second_price);
            ivTypePriceLabel.setVisibility(View.VISIBLE);
        } else if (item.getIconType() == 2) {//团购
            ivTypePriceLabel.setImageResource(R.mipmap.icon_shop_store_new_group_price);
            ivTypePriceLabel.setVisibility(View.VISIBLE);
        }else {
            ivTypePriceLabel.setVisibility(View.INVISIBLE);
        }
        if (item.getIconType() > 2) {
            CustomHorizontalProgressView horProgress = helper.getView(R.id.horProgress);
            // A total of 0 or less leaves nothing to divide by, so the bar animates to 0 and the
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
            // Example: total 200 with 150 remaining gives surplus 50, and 50 / 200 * 100 = 25
            // percent.
            float progress = ((float) surplus / totalQuantity) * 100;  // 计算进度
            horProgress.setEndProgress(progress);
            horProgress.startProgressAnimation();
        }
    }

    /**
     * Carries the same data as the vertical binder onto the grid and *1 ids, but sets no brief
     * text and no price label. It removes the count and bar with setGone when iconType is 2 or
     * below.
     */
    private void convertGrid(BaseViewHolder helper, ShopStoreGoodsListBean.ListDTO item) {
        if (helper == null || item == null) {
            return;
        }
        int remainingQuantity = item.getNumber();    // 商品剩余数量
        int totalQuantity = item.getTotal();        // 商品总数量
        ImageView img_goods = helper.getView(R.id.iv_goods_photo);
        a.t().q(img_goods, item.getProductCoverImage(), i.i(R.mipmap.picture_icon_placeholder), DiskCacheStrategyEnum.ALL);
        helper.setText(R.id.tv_goods_name, item
                        .getProductName())
                .setText(R.id.tv_price, item.getPriceStr())
                .setVisible(R.id.cl_grid, true)
                .setGone(R.id.cl_vertical, false)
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
        if (item.getActivityType() == 1) {//开始
            ivTypeLabel.setImageResource(R.mipmap.icon_shop_store_new_start);
            ivTypeLabel.setVisibility(View.VISIBLE);
        } else if (item.getActivityType() == 2) {//结束
            ivTypeLabel.setImageResource(R.mipmap.icon_shop_store_new_end);
            ivTypeLabel.setVisibility(View.VISIBLE);
        }else {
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
            // Example: 8 left of a total of 5 gives surplus -3, and the bar stays at 0 instead of
            // going negative.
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
        // Rows pick up the new style when they are next bound.
        layoutStyle = style;
    }
}
