/*
 * Binds comment records into item_party_news_comment with name, content, reply count, a formatted
 * time and an avatar, and registers child clicks on the count area and the avatar.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyNewsCommentBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ImageLoader;
import app.util.TimeFormatUtils;

public class PartyNewsCommentAdapter extends BaseQuickAdapter<PartyNewsCommentBean, BaseViewHolder> {

    public PartyNewsCommentAdapter() {
        super(R.layout.item_party_news_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PartyNewsCommentBean bean) {
        // BaseQuickAdapter routes taps on these child ids to its item-child click listener, so the
        // owner can tell count taps from avatar taps.
        holder.addOnClickListener(R.id.ll_comment_num,R.id.iv_header);
        String creationTime = bean.getCreationTime();
        holder.setText(R.id.tv_name, bean.getName())
                .setText(R.id.tv_content, bean.getContent())
                .setText(R.id.tv_comment_num,bean.getCount()+"")
                .setText(R.id.tv_time, TimeFormatUtils.formatTime(creationTime));
        ImageView ivHeader = holder.getView(R.id.iv_header);
        ImageLoader.loadAvatar(Url.imageIp + bean.getPhoto(), ivHeader, R.mipmap.icon_default_header_new);
    }
}
