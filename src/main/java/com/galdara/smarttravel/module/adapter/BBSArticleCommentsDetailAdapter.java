/*
 * Binds each BBSArticleCommentDetailBean reply to an item_bbs_comment_reply row. The row shows the
 * nickname, content and the creation time exactly as received. The avatar is loaded from
 * Url.imageIp plus the photo path into a RadiusImageView.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleCommentDetailBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;

public class BBSArticleCommentsDetailAdapter extends BaseQuickAdapter<BBSArticleCommentDetailBean, BaseViewHolder> {
    public BBSArticleCommentsDetailAdapter() {
        super(R.layout.item_bbs_comment_reply);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BBSArticleCommentDetailBean item) {
        // The created value is shown unformatted, unlike the comment list, which runs it through
        // TimeUtils.formatTime.
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_time, item.getCreated())
                .setText(R.id.tv_content, item.getContent());

        RadiusImageView imageView = helper.getView(R.id.iv_header);

        a.g(Url.imageIp + item.getFriendsPhoto(), imageView);
    }
}
