/*
 * Binds comments on a family-circle post to item_comment_circle, showing the author's photo with a
 * placeholder, the author name, the comment text and a formatted creation time. No click targets
 * are registered for these rows.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommentInfoBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.DateUtils;
import m.common.app.base.image.ImageLoadUtils;

public class DetailOfFamilyCircleAdapter extends BaseQuickAdapter<CommentInfoBean.RecordsBean, BaseViewHolder> {
    public DetailOfFamilyCircleAdapter() {
        super(R.layout.item_comment_circle);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, CommentInfoBean.RecordsBean item) {
        // The photo path is prefixed with Url.imageIp before loading.
        ImageLoadUtils.loadWithPlaceholder(Url.imageIp + item.getFriendsPhoto(), (ImageView) holder.getView(R.id.rivAvatar), R.mipmap.picture_icon_placeholder);
        holder.setText(R.id.tvName, item.getAuthor())
                .setText(R.id.tvSubCon, item.getContent())
                .setText(R.id.tvCommentTime, DateUtils.format(item.getCreated()));
    }

}
