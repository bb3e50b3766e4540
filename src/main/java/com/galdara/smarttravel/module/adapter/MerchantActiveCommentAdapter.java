/*
 * Binds comments on a merchant activity: nickname, content, reply count, formatted time and
 * avatar. The reply count and the avatar are clickable.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.lib.image.util.PictureLoader;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MerchantCommentsBean;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.DateUtils;

public class MerchantActiveCommentAdapter extends BaseQuickAdapter<MerchantCommentsBean.RecordsBean, BaseViewHolder> {
    public MerchantActiveCommentAdapter() {
        super(R.layout.item_merchant_active_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MerchantCommentsBean.RecordsBean item) {
        // Both the reply counter and the avatar are registered for child clicks in one call.
        helper.addOnClickListener(R.id.tv_comment_num,R.id.iv_header);
        String commentTime = item.getCreateTime();
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_content, item.getCommentContent())
                .setText(R.id.tv_comment_num, item.getReplyCount() + "")
                .setText(R.id.tv_time, DateUtils.formatTime(commentTime));

        ImageView iv_header = helper.getView(R.id.iv_header);
        // The avatar path is prefixed with Url.imageIp, and the default header drawable is the
        // placeholder.
        PictureLoader.loadAvatar(Url.imageIp + item.getFriendsPhoto(), iv_header, R.mipmap.icon_default_header_new);
    }
}
