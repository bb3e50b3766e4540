/*
 * Binds comment-reply records into the same item_party_news_comment layout as
 * PartyNewsCommentAdapter, hiding tv_comment, leaving the count view unset and registering only
 * the avatar for child clicks.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyNewsCommentDetailBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ImageLoader;
import app.util.TimeFormatUtils;

public class PartyNewsCommentDetailAdapter extends BaseQuickAdapter<PartyNewsCommentDetailBean, BaseViewHolder> {

    public PartyNewsCommentDetailAdapter() {
        super(R.layout.item_party_news_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PartyNewsCommentDetailBean bean) {
        holder.addOnClickListener(R.id.iv_header);
        ImageView view = holder.getView(R.id.tv_comment);
        // It is set GONE on every bind, so the shared layout never shows this view in the reply
        // list.
        view.setVisibility(View.GONE);
        String creationTime = bean.getCreationTime();
        // Residents of type 1 are labelled by personal name; any other type value, for example 2,
        // shows the organization name instead.
        holder.setText(R.id.tv_name, bean.getResidentType() == 1 ? bean.getName() : bean.getOrganizeName())
                .setText(R.id.tv_content, bean.getContent())
                .setText(R.id.tv_time, TimeFormatUtils.formatTime(creationTime));
        ImageView ivHeader = holder.getView(R.id.iv_header);
        ImageLoader.loadAvatar(Url.imageIp + bean.getPhoto(), ivHeader, R.mipmap.icon_default_header_new);
    }
}
