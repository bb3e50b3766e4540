/*
 * Displays a list of image paths in rounded image views. The list is given at construction, and
 * each path is loaded with Glide after the Url.imageIp prefix.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.List;

public class ShowImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The list may be null. BaseQuickAdapter then starts with an empty list.
     */
    public ShowImagesAdapter(@Nullable List<String> data) {
        super(R.layout.show_images_item_layout, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        RadiusImageView fiv = helper.getView(R.id.fiv);
        // The context comes from the image view. Each item is a path that is appended to
        // Url.imageIp.
        Glide.with(fiv.getContext())
                .load(Url.imageIp + item)
                .centerCrop()
                .placeholder(R.color.color_f6f6f6)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(fiv);
    }
}
