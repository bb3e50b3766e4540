/*
 * Shows active volunteer members as a strip of avatars; each avatar path goes through
 * ImageUrls.toFullUrl before loading, with the default header resource passed as fallback.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerActiveMemberBean;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.util.ImageLoader;
import app.util.ImageUrls;

import org.jetbrains.annotations.NotNull;

public class VolunteerActiveMembersAdapter extends BaseQuickAdapter<VolunteerActiveMemberBean, BaseViewHolder> {
    public VolunteerActiveMembersAdapter() {
        super(R.layout.item_active_member);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, VolunteerActiveMemberBean item) {
        RadiusImageView ivPhoto = helper.getView(R.id.iv_photo);
        String avatar = item.getAvatar();
        // toFullUrl is used here instead of prefixing Url.imageIp by hand as the other adapters
        // do.
        ImageLoader.displayImage(ImageUrls.toFullUrl(avatar),ivPhoto, R.mipmap.icon_default_header_new);
    }
}
