package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GroupMembersAllBean;

import java.util.List;

import m.e.a.b;
import m.e.a.j_2;
import app.util.ImageLoader;

/**
 * Grid cell for one group member showing avatar and name. GroupMembersListAdapter binds the same
 * data into a different layout and name view.
 */
public class GroupMembersGridAdapter extends BaseQuickAdapter<GroupMembersAllBean.ListDTO, BaseViewHolder> {
    /**
     * A null list starts the adapter with no members.
     */
    public GroupMembersGridAdapter(@Nullable List<GroupMembersAllBean.ListDTO> data) {
        super(R.layout.layout_group_members_grid_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GroupMembersAllBean.ListDTO member) {
        ImageView avatar = holder.getView(R.id.avatar);
        TextView name = holder.getView(R.id.mName);
        ((j_2) b.G(avatar).j(ImageLoader.resolveImageUrl(member.getAvatar())).o()).u1(avatar);
        name.setText(member.getName());
    }
}
