/*
 * Binds collected shop goods into one item layout that contains both a list and a grid container,
 * showing one of them per row. layoutMode and the badge settings are adapter-wide state set by the
 * setters and read on every bind, so changing them only affects rows once they are bound again.
 * Each bind sets both containers' visibility, which keeps recycled rows correct after a mode
 * switch. The new or hot badge comes either from the item's own iconType or from an adapter-wide
 * override.
 */
package com.galdara.smarttravel.module.mine.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.model.ShopGoodsCollectListBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import lib.kit.utils.common.ResourceUtils;
import app.util.ImageLoader;

/**
 * @description: 店铺商品收藏
 * @packageName: com.galdara.smarttravel.module.mine.adapter
 */
public class ShopStoreGoodsCollectAdapter extends BaseQuickAdapter<ShopGoodsCollectListBean.ListDTO, BaseViewHolder> {
    /**
     * 1 selects the list layout; any other value, including the default 0, selects the grid.
     */
    public int layoutMode;
    /**
     * When true, badgeType decides the badge for every row and each item's iconType is ignored.
     */
    public boolean badgeOverride;
    /**
     * 1 shows the new badge, 2 the hot badge, and any other value hides it; used only while
     * badgeOverride is true.
     */
    public int badgeType;

    public ShopStoreGoodsCollectAdapter() {
        super(R.layout.item_shop_store_goods_two);
    }

    public void setLayoutMode(int mode) {
        layoutMode = mode;
    }

    /**
     * Both values take effect together on the next bind. For example, setBadge(2, true) makes
     * every row show the hot badge.
     */
    public void setBadge(int type, boolean showOverride) {
        badgeType = type;
        badgeOverride = showOverride;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ShopGoodsCollectListBean.ListDTO item) {
        if (layoutMode == 1) {
            bindListItem(helper, item);
        } else {
            bindGridItem(helper, item);
        }
    }

    /**
     * Fills the vertical container, whose views carry the suffix 1, and hides the grid container.
     */
    private void bindListItem(@NonNull BaseViewHolder helper, ShopGoodsCollectListBean.ListDTO item) {
        if (helper == null || item == null) {
            return;
        }
        // setGone(id, false) sets GONE and setVisible(id, true) sets VISIBLE, so the grid and the
        // cart button disappear and the vertical block shows. The price is shown as String.valueOf
        // of the number, with no currency sign.
        helper.setText(R.id.tv_store_name1, item.getProductName())
                .setText(R.id.tv_position1, item.getProductBrief())
                .setGone(R.id.cl_grid, false)
                .setVisible(R.id.cl_vertical, true)
                .setGone(R.id.ib_shop_car1, false)
                .setText(R.id.tv_price1, String.valueOf(item.getPrice()));
        ImageView typeView = helper.getView(R.id.iv_icon_type1);
        // Either branch sets the badge's visibility each time, so a recycled view never keeps a
        // badge from a previous item. With the override off, an item with iconType 2 shows the hot
        // icon and one with iconType 0 shows none.
        if (badgeOverride) {
            if (badgeType == 1) {
                typeView.setImageResource(R.mipmap.icon_shop_store_shop_new);
                typeView.setVisibility(View.VISIBLE);
            } else if (badgeType == 2) {
                typeView.setImageResource(R.mipmap.icon_shop_store_shop_hot);
                typeView.setVisibility(View.VISIBLE);
            } else {
                typeView.setVisibility(View.GONE);
            }
        } else {
            if (item.getIconType() == 1) {
                typeView.setImageResource(R.mipmap.icon_shop_store_shop_new);
                typeView.setVisibility(View.VISIBLE);
            } else if (item.getIconType() == 2) {
                typeView.setImageResource(R.mipmap.icon_shop_store_shop_hot);
                typeView.setVisibility(View.VISIBLE);
            } else {
                typeView.setVisibility(View.GONE);
            }
        }
        // Cover image with a placeholder drawable while loading or on failure, cached at every
        // disk level.
        RadiusImageView picView = helper.getView(R.id.riv_store_photo1);
        ImageLoader.getInstance().loadImage(picView,
                item.getProductCoverImage(),
                ResourceUtils.getDrawable(R.mipmap.picture_icon_placeholder),
                DiskCacheStrategyEnum.ALL);
    }

    /**
     * Mirror of bindListItem for the grid container, which also shows a struck-through original
     * price.
     */
    private void bindGridItem(@NonNull BaseViewHolder helper, ShopGoodsCollectListBean.ListDTO item) {
        if (helper == null || item == null) {
            return;
        }
        helper.setText(R.id.tv_goods_name, item.getProductName())
                .setVisible(R.id.cl_grid, true).setGone(R.id.cl_vertical, false)
                .setGone(R.id.ib_shop_car, false)
                .setText(R.id.tv_look, item.getProductBrief())
                .setText(R.id.tv_price, String.valueOf(item.getPrice()));
        AppCompatTextView oldPrice = helper.getView(R.id.tv_old_Price);
        // The text is set even when it will be hidden; only a positive original price makes it
        // visible, so 0 hides the line.
        oldPrice.setText("￥" + item.getOriginalPrice());
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldPrice.setVisibility(item.getOriginalPrice() > 0 ? View.VISIBLE : View.GONE);
        ImageView typeView = helper.getView(R.id.iv_icon_type);
        if (badgeOverride) {
            if (badgeType == 1) {
                typeView.setImageResource(R.mipmap.icon_shop_store_shop_new);
                typeView.setVisibility(View.VISIBLE);
            } else if (badgeType == 2) {
                typeView.setImageResource(R.mipmap.icon_shop_store_shop_hot);
                typeView.setVisibility(View.VISIBLE);
            } else {
                typeView.setVisibility(View.GONE);
            }
        } else {
            if (item.getIconType() == 1) {
                typeView.setImageResource(R.mipmap.icon_shop_store_shop_new);
                typeView.setVisibility(View.VISIBLE);
            } else if (item.getIconType() == 2) {
                typeView.setImageResource(R.mipmap.icon_shop_store_shop_hot);
                typeView.setVisibility(View.VISIBLE);
            } else {
                typeView.setVisibility(View.GONE);
            }
        }
        // The grid uses its own photo view, but the loading settings match the list branch.
        RadiusImageView picView = helper.getView(R.id.iv_goods_photo);
        ImageLoader.getInstance().loadImage(picView,
                item.getProductCoverImage(),
                ResourceUtils.getDrawable(R.mipmap.picture_icon_placeholder),
                DiskCacheStrategyEnum.ALL);
    }
}
