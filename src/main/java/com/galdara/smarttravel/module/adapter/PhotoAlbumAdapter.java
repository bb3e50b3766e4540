/*
 * Shows each album photo in iv_photo of item_album_photo. The image is loaded with Glide from
 * Url.imageIp followed by the photo path.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PhotoBean;
import com.galdara.smarttravel.rxconfig.Url;

/**
 * 相册
 */
public class PhotoAlbumAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {

    public PhotoAlbumAdapter() {
        super(R.layout.item_album_photo);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PhotoBean item) {
        // The load is tied to the adapter's context, and the target is the ImageView found in the
        // row.
        Glide.with(mContext).load(Url.imageIp + item.getPhoto()).into((ImageView) helper.getView(R.id.iv_photo));
    }
}
