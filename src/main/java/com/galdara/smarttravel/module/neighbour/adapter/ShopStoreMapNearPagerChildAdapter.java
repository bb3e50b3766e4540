/*
 * Binds image URLs to at most three tiles of fixed height and can badge the first tile. The
 * showTypeOnFirst flag is set at construction and read again on every bind.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.DensityUtils;
import lib.kit.utils.common.ResourceUtils;
import app.util.ImageLoader;
import com.blankj.utilcode.util.ScreenUtils;

public class ShopStoreMapNearPagerChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public boolean showTypeOnFirst;

    public ShopStoreMapNearPagerChildAdapter(boolean showTypeOnFirst) {
        super(R.layout.item_shop_store_map_near_pager_child);
        this.showTypeOnFirst = showTypeOnFirst;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String bean) {

        RadiusImageView forumImg = helper.getView(R.id.aivGoodsImage);
        //设置图片自适应屏幕宽高
        ViewGroup.LayoutParams params = forumImg.getLayoutParams();
        // Three tiles share the screen width less 45dp. For example, 1080px at density 3 gives
        // (1080 - 135) / 3 = 315px wide, while the height stays 87dp on any screen.
        params.width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(45)) / 3;
        params.height = DensityUtils.dp2px(87);
        forumImg.setLayoutParams(params);
        ImageLoader.getInstance()
                .loadImage(forumImg,
                        bean,
                        ResourceUtils.getDrawable(R.mipmap.picture_icon_placeholder2),
                        DiskCacheStrategyEnum.ALL);
        // The badge shows only when the flag is on and the holder sits at layout position 0; every
        // later tile hides it as GONE.
        helper.setGone(R.id.rivShopType, showTypeOnFirst && helper.getLayoutPosition() == 0);
    }

    @Override
    public int getItemCount() {
        // Caps the list at three tiles however many URLs are bound, matching the width formula
        // that splits the row into thirds.
        return Math.min(super.getItemCount(), 3);
    }
}
