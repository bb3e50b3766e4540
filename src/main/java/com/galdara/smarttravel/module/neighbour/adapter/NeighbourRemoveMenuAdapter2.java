/*
 * Binds the same way as NeighbourRemoveMenuAdapter but inflates item_neighbour_menu2. It takes no
 * constructor argument, so menuType stays 0 unless assigned directly.
 */
package com.galdara.smarttravel.module.neighbour.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.model.ShopSceneTypeBean;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import m.s.d.h.i;
import m.s.d.i.i.a;

public class NeighbourRemoveMenuAdapter2 extends BaseQuickAdapter<ShopSceneTypeBean, BaseViewHolder> {
    public int menuIndex;
    public int menuType;

    public NeighbourRemoveMenuAdapter2() {
        super(R.layout.item_neighbour_menu2);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ShopSceneTypeBean item) {
        AppCompatImageView aivMenu = holder.getView(R.id.aivMenu);
        AppCompatTextView atvMenuName = holder.getView(R.id.atvMenuName);
        atvMenuName.setText(item.getSceneName());
        // For local icons, getLocalUrl() must be a drawable resource id. Remote icons send
        // getSceneIcon(), the view, a placeholder and DiskCacheStrategyEnum.ALL to a.t().q, and
        // this runs again on each bind of a recycled cell.
        if (item.isLocalIcon()){
            aivMenu.setImageResource(item.getLocalUrl());
        }else {
            a.t().q((ImageView) holder.getView(R.id.aivMenu), item.getSceneIcon(), i.i(R.mipmap.picture_icon_placeholder2), DiskCacheStrategyEnum.ALL);
        }
    }

    /**
     * This only stores the value; no row is rebound.
     */
    public void setMenuIndex(int menuIndex) {
        this.menuIndex = menuIndex;
    }
}
