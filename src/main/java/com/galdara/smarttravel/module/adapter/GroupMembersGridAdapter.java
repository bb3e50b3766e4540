/*
 * Binds group members to grid cells. The avatar path goes through ImageLoader.resolveImageUrl,
 * Glide loads it with a circle crop into the avatar view, and the member's name fills mName.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GroupMembersAllBean;

import java.util.List;

import app.util.ImageLoader;

public class GroupMembersGridAdapter extends BaseQuickAdapter<GroupMembersAllBean.ListDTO, BaseViewHolder> {
    public GroupMembersGridAdapter(@Nullable List<GroupMembersAllBean.ListDTO> data) {
        super(R.layout.layout_group_members_grid_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GroupMembersAllBean.ListDTO member) {
        // Because the request targets this view, Glide drops any earlier load into the same
        // recycled view when into runs. A reused cell therefore does not end up showing the
        // previous member's avatar.
        ImageView avatar = holder.getView(R.id.avatar);
        TextView name = holder.getView(R.id.mName);
        ((RequestBuilder) Glide.with(avatar).load(ImageLoader.resolveImageUrl(member.getAvatar())).circleCrop()).into(avatar);
        name.setText(member.getName());
    }
}
