/*
 * Binds each comment reply row with the replier's nickname, creation time, reply text and avatar.
 * The avatar path is joined to Url.imageIp and passed to a.g together with the RadiusImageView.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TopicDynamicCommentReplyDetailBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;

/**
 * Des: 动态评论适配器
 */
public class TopicDynamicCommentsDetailAdapter extends BaseQuickAdapter<TopicDynamicCommentReplyDetailBean.ReplyListBean.RecordsBean, BaseViewHolder> {
    public TopicDynamicCommentsDetailAdapter() {
        super(R.layout.item_bbs_comment_reply);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TopicDynamicCommentReplyDetailBean.ReplyListBean.RecordsBean item) {
        // Values are shown as received; the creation time is not reformatted here.
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_time, item.getCreated())
                .setText(R.id.tv_content, item.getContent());
        //画像
        RadiusImageView headView = helper.getView(R.id.iv_header);
        a.g(Url.imageIp + item.getFriendsPhoto(), headView);
    }
}
