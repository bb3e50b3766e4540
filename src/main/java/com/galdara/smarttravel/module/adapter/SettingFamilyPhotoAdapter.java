/*
 * Shows family photos in a grid or list and marks each one with a remove or add icon. The icon
 * depends on the item's bannerShow flag.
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

public class SettingFamilyPhotoAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {

    public SettingFamilyPhotoAdapter() {
        super(R.layout.item_setting_family_photo);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PhotoBean item) {
        // The photo path is prefixed with Url.imageIp, and the default Glide options are used.
        Glide.with(mContext)
                .load(Url.imageIp + item.getPhoto())
                .into(((ImageView) helper.getView(R.id.iv_photo)));

        ImageView ivDel = helper.getView(R.id.iv_del_status);
        // Only bannerShow 1 shows the remove icon. Every other value, including 0, shows the add
        // icon.
        if (item.getBannerShow() == 1) {
            ivDel.setImageResource(R.mipmap.ic_service_remove);
        } else {
            ivDel.setImageResource(R.mipmap.ic_service_add);
        }
    }
}
