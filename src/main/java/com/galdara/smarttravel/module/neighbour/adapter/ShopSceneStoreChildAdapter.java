/*
 * Binds a store's products as square tiles with cover image, name, price and a struck-through
 * original price, and caps the list at three tiles. ShopSceneStoreListAdapter creates one of these
 * for each store row and hands it that store's product list.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.model.CommunityNearStoreBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.DensityUtils;
import lib.kit.utils.common.ResourceUtils;
import app.util.ImageLoader;
import com.blankj.utilcode.util.ScreenUtils;

public class ShopSceneStoreChildAdapter extends BaseQuickAdapter<CommunityNearStoreBean.Product, BaseViewHolder> {


    public ShopSceneStoreChildAdapter() {
        super(R.layout.item_community_near_store_child);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommunityNearStoreBean.Product bean) {

        RadiusImageView forumImg = helper.getView(R.id.aivGoodsImage);
        //设置图片自适应屏幕宽高
        ViewGroup.LayoutParams params = forumImg.getLayoutParams();
        // Width and height use the same formula, so the tile is square: a third of the screen
        // width minus 200dp. For example, a 1080px screen at density 3 gives (1080 - 600) / 3 =
        // 160px, and integer division drops any remainder.
        params.width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(200)) / 3;
        params.height = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(200)) / 3;
        forumImg.setLayoutParams(params);
        AppCompatTextView oldPrice = helper.getView(R.id.tv_old_Price);
        oldPrice.setText("￥" + bean.getOriginalPrice() + "");
        // The strike-through paint flag crosses out the original price so it reads as the
        // pre-discount amount.
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // An original price of 0 or less hides the crossed-out label as GONE, so it takes no
        // space.
        oldPrice.setVisibility(bean.getOriginalPrice() > 0 ? View.VISIBLE : View.GONE);
        ImageLoader.getInstance()
                .loadImage(forumImg,
                        bean.getProductCoverImage(),
                        ResourceUtils.getDrawable(R.mipmap.picture_icon_placeholder2),
                        DiskCacheStrategyEnum.ALL);
        helper.setText(R.id.atvGoodsName, bean.getProductName())
                .setText(R.id.atvSolePrice, "￥" + bean.getPrice())
        ;
    }

    @Override
    public int getItemCount() {
        // Reports at most three items however many products are bound. A store with five products
        // shows only its first three; one with fewer than three shows them all.
        return Math.min(super.getItemCount(), 3);
    }
}
