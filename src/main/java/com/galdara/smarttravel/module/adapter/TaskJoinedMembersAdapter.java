/*
 * Shows the avatars of joined members; each list item is a plain avatar path string bound into a
 * RadiusImageView.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;

import org.jetbrains.annotations.NotNull;

public class TaskJoinedMembersAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public TaskJoinedMembersAdapter() {
        super(R.layout.item_joined_members);
    }

    @Override
    public void convert(@NonNull @NotNull BaseViewHolder helper, String avatar) {
        RadiusImageView iv_photo = helper.getView(R.id.iv_photo);
        // Each path is appended to Url.imageIp before it is passed to a.h, along with
        // icon_default_header_new as the default header resource.
        a.h(Url.imageIp+avatar,iv_photo, com.galdara.smarttravel.R.mipmap.icon_default_header_new);
    }
}
