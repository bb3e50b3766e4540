/*
 * Binds each BBSArticleCommentBean.RecordsBean comment to an item_bbs_article_comment row. The row
 * shows the nickname, content, forum level, reply count and a creation time passed through
 * TimeUtils.formatTime. The avatar is loaded from Url.imageIp joined with the photo path. The
 * reply-count and avatar views are registered as child click targets.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleCommentBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;
import app.util.TimeUtils;

public class BBSArticleCommentAdapter extends BaseQuickAdapter<BBSArticleCommentBean.RecordsBean, BaseViewHolder> {
    public BBSArticleCommentAdapter() {
        super(R.layout.item_bbs_article_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BBSArticleCommentBean.RecordsBean item) {

        helper.addOnClickListener(R.id.tv_comment_num, R.id.iv_header);

        String created = item.getCreated();

        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_level, item.getForumLevel())
                .setText(R.id.tv_comment_num, item.getReplyCount()+"")
                .setText(R.id.tv_time, TimeUtils.formatTime(created));

        ImageView headerImg = helper.getView(R.id.iv_header);
        // The avatar address is plain concatenation of the server prefix and the stored photo
        // path, with no check for an already absolute address.
        a.e(Url.imageIp + item.getFriendsPhoto(), headerImg, R.mipmap.icon_default_header_new);
    }
}
