/*
 * Shows comment photos in square cells sized from i.p() and d.a(60.0F). Each PhotoMedia's image
 * URL, the view and a placeholder resource are then handed to a.h.
 */
package com.galdara.smarttravel.module.Shop.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.model.PhotoMedia;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;
import m.s.d.h.d;
import m.s.e.g.i;

public class ShopGoodsCommentPhotoAdapter extends BaseQuickAdapter<PhotoMedia, BaseViewHolder> {
    public ShopGoodsCommentPhotoAdapter() {
        super(R.layout.item_shop_goods_comment_photo);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PhotoMedia item) {
        // fiv must be a RadiusImageView in the layout or this cast throws.
        ImageView view = (RadiusImageView) helper.getView(R.id.fiv);
        // three photos per row
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Width and height use the same expression, so each cell is square; integer division
        // truncates, so if the difference were 820 each side would be 273. The params object is
        // changed in place and set back so the new size takes effect.
        layoutParams.width = (i.p() - d.a(60.0F)) / 3;
        layoutParams.height = (i.p() - d.a(60.0F)) / 3;
        view.setLayoutParams(layoutParams);

        a.h(item.getImageUrl(), view, R.mipmap.picture_icon_placeholder2);
    }
}
