/*
 * Binds one reply per row, reusing the comment layout but hiding the reply icon. The row shows
 * name, content, formatted time and an avatar loaded through a.e, and only the avatar is
 * clickable.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PublicityActiveCommentDetailBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;
import app.util.TimeUtils;

/**
 * 宣传评论列表adapter
 */
public class PublicityActiveCommentDetailAdapter extends BaseQuickAdapter<PublicityActiveCommentDetailBean, BaseViewHolder> {

    public PublicityActiveCommentDetailAdapter() {
        super(R.layout.item_party_news_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PublicityActiveCommentDetailBean item) {
        // Only the avatar is registered, so the reply-count area gets no child-click callback in
        // this list.
        helper.addOnClickListener(R.id.iv_header);
        // tv_comment is read as an ImageView and hidden on every bind. The shared layout keeps it
        // visible for the comment list, and no reply count is set here.
        ImageView ivImg = helper.getView(R.id.tv_comment);
        ivImg.setVisibility(View.GONE);
        String time = item.getCreationTime();
        // The comment-count text view is not set, so it keeps whatever the shared layout provides.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, TimeUtils.formatTime(time));
        ImageView ivHeader = helper.getView(R.id.iv_header);
        a.e(Url.imageIp + item.getPhoto(), ivHeader, R.mipmap.icon_default_header_new);
    }
}
