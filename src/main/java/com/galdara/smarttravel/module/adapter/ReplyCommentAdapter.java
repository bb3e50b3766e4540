/*
 * Shows reply comments in the detail comment row layout: user name, content, a formatted creation
 * time and an avatar addressed from Url.imageIp, with the reply-count block hidden.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DetailCommentListBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.TimeFormatUtils;
import m.c.a.a.m.a;

/**
 * 回复的评论
 */
public class ReplyCommentAdapter extends BaseQuickAdapter<DetailCommentListBean.RowsDTO, BaseViewHolder> {

    public ReplyCommentAdapter() {
        super(R.layout.item_detail_comment_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DetailCommentListBean.RowsDTO item) {
        String createTime = item.getCreateTime();
        // Replies reuse the comment-list row, so the count container is switched off here, while
        // its TextView still receives getParentCount() as text.
        helper.setText(R.id.tv_name, item.getUserName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_comment_num, item.getParentCount() + "")
                .setText(R.id.tv_time, TimeFormatUtils.formatCreateTime(createTime))
                .setVisible(R.id.ll_comment_num, false);

        ImageView ivHeader = helper.getView(R.id.iv_header);
        // The avatar address is Url.imageIp plus the stored avatar path, passed with the view and
        // a default header resource.
        a.e(Url.imageIp + item.getAvatar(), ivHeader, R.mipmap.icon_default_header_new);
    }
}
