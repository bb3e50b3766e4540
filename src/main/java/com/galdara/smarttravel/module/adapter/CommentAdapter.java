/*
 * Binds a comment row: author, content, the created time passed through TimeUtils.formatTime, and
 * a header image path joined to Url.imageIp.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommentInfoBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.TimeUtils;
import m.c.a.a.m.a;

public class CommentAdapter extends BaseQuickAdapter<CommentInfoBean.RecordsBean, BaseViewHolder> {

    public CommentAdapter() {
        super(R.layout.item_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommentInfoBean.RecordsBean item) {
        String created = item.getCreated();
        helper.setText(R.id.tv_name, item.getAuthor())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, TimeUtils.formatTime(created));
        ImageView imageView = helper.getView(R.id.iv_header);
        // The friend photo path is appended to Url.imageIp and passed with the header view and a
        // placeholder to a.e.
        a.e(Url.imageIp +
                        item.getFriendsPhoto(),
                imageView, R.mipmap.picture_icon_placeholder);
    }
}
