/*
 * Binds album photos for management. Each photo has a delete marker whose icon follows the item's
 * delStatus flag.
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
 * @Description: 照片管理
 */
public class ManagePhotoAlbumAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {
    public ManagePhotoAlbumAdapter() {
        super(R.layout.item_manage_album_photo);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PhotoBean item) {
        // Clicks on the marker go to the adapter's child-click listener. The icon changes only
        // when this row is bound again after delStatus changes.
        helper.addOnClickListener(R.id.iv_del_status);
        // The photo path is prefixed with Url.imageIp and loaded with Glide through the base
        // adapter's mContext.
        Glide.with(mContext).load(Url.imageIp + item.getPhoto()).into((ImageView) helper.getView(R.id.iv_photo));
        ImageView iv_del_statu = helper.getView(R.id.iv_del_status);
        // Both branches set an icon, so a recycled row never shows the selection of another item.
        if (item.isDelStatus()) {
            iv_del_statu.setImageResource(R.mipmap.icon_del_selected);
        } else {
            iv_del_statu.setImageResource(R.mipmap.icon_del_unselected);
        }
    }
}
