/*
 * Shows a list of ImageViewInfo entries as rounded images, with the row layout chosen once at
 * construction.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.lib.image.util.PictureLoader;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ImageViewInfo;

import java.util.List;

public class LinLiImageAdapter extends BaseQuickAdapter<ImageViewInfo, BaseViewHolder> {
    public LinLiImageAdapter(boolean layout, List<ImageViewInfo> mData) {
        // When layout is true, item_second_photo2 is used, and when it is false, item_second_photo
        // is used. The data list is handed to the base adapter.
        super(layout ? R.layout.item_second_photo2 : R.layout.item_second_photo, mData);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, ImageViewInfo item) {
        // The row's root view is cast to ImageView, so the root of either layout must be an
        // ImageView. The corners have radius 5 and a placeholder is shown while loading.
        PictureLoader.loadRoundedImage(item.getUrl(), (ImageView) helper.itemView, 5,
                R.mipmap.picture_icon_placeholder2, true);
    }
}
