/*
 * Binds comment rows into item_bbs_article_comment, showing the author, the content, a reply
 * count, a formatted time and the avatar. The count and avatar views are registered as child click
 * targets, so taps on them reach the host's item-child-click listener, which can tell them apart
 * by view id.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SecondHandCommentListBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.common.app.base.image.ImageLoadUtils;
import app.util.DateUtils;

public class SecondHandCommentAdapter extends BaseQuickAdapter<SecondHandCommentListBean, BaseViewHolder> {

    public SecondHandCommentAdapter() {
        super(R.layout.item_bbs_article_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SecondHandCommentListBean item) {
        holder.addOnClickListener(R.id.tv_comment_num);
        holder.addOnClickListener(R.id.iv_header);

        String tiem = item.getCreateTime();

        holder.setText(R.id.tv_name, item.getCreateName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_comment_num, item.getCount() + "")
                .setText(R.id.tv_time, DateUtils.formatTime(tiem));

        ImageView ivHeader = holder.getView(R.id.iv_header);
        ImageLoadUtils.loadHeader(Url.imageIp + item.getCreateHeadImg(),
                ivHeader, R.mipmap.icon_default_header_new);
    }
}
