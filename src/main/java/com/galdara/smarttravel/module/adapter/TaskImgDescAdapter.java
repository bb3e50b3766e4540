/*
 * Shows a list of ImageViewInfo pictures, loading each item's URL into iv_photo through a.h with a
 * placeholder resource.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ImageViewInfo;

import m.c.a.a.m.a;

import org.jetbrains.annotations.NotNull;

public class TaskImgDescAdapter extends BaseQuickAdapter<ImageViewInfo,BaseViewHolder> {

    public TaskImgDescAdapter() {
        super(R.layout.item_img_desc);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, ImageViewInfo item) {
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        // The URL is used exactly as stored on the item, with no Url.imageIp prefix, unlike the
        // avatar lists.
        a.h(item.getUrl(),iv_photo, R.mipmap.picture_icon_placeholder2);
    }
}
