/*
 * Shows ShopSceneTypeBean entries as item_neighbour_menu cells with a scene name and an icon. The
 * constructor fixes menuType, and isLocalIcon() picks the icon source for each item.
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

public class NeighbourRemoveMenuAdapter extends BaseQuickAdapter<ShopSceneTypeBean, BaseViewHolder> {
    public int menuIndex;
    public int menuType;

    public NeighbourRemoveMenuAdapter(int menuType) {
        super(R.layout.item_neighbour_menu);
        this.menuType = menuType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ShopSceneTypeBean item) {
        AppCompatImageView aivMenu = holder.getView(R.id.aivMenu);
        AppCompatTextView atvMenuName = holder.getView(R.id.atvMenuName);
        atvMenuName.setText(item.getSceneName());
        // A local icon needs getLocalUrl() to be a drawable resource id. Otherwise getSceneIcon(),
        // the view, a placeholder drawable and DiskCacheStrategyEnum.ALL go to a.t().q. Both
        // branches set the same aivMenu view.
        if (item.isLocalIcon()){
            aivMenu.setImageResource(item.getLocalUrl());
        }else {
            a.t().q((ImageView) holder.getView(R.id.aivMenu), item.getSceneIcon(), i.i(R.mipmap.picture_icon_placeholder2), DiskCacheStrategyEnum.ALL);
        }
    }

    /**
     * This stores the index without rebinding any rows.
     */
    public void setMenuIndex(int menuIndex) {
        this.menuIndex = menuIndex;
    }
}
