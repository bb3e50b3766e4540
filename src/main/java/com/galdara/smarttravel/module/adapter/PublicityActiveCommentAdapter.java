/*
 * Binds one publicity comment per item_party_news_comment row: name, content, reply count and
 * formatted time. The avatar URL goes to a.e, and the count area and avatar are registered for the
 * owner's child-click listener.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PublicityActiveCommentBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;
import app.util.TimeUtils;

/**
 * 宣传评论列表adapter
 */
public class PublicityActiveCommentAdapter extends BaseQuickAdapter<PublicityActiveCommentBean, BaseViewHolder> {

    public PublicityActiveCommentAdapter() {
        super(R.layout.item_party_news_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PublicityActiveCommentBean item) {
        // Taps on these two views go to the adapter's child-click listener along with the row
        // position.
        helper.addOnClickListener(R.id.ll_comment_num, R.id.iv_header);
        String time = item.getCreationTime();
        // The count is joined to "" so the String overload of setText is used; a bare int would be
        // treated as a string resource id.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_comment_num, "" + item.getCount())
                .setText(R.id.tv_time, TimeUtils.formatTime(time));
        ImageView ivHeader = helper.getView(R.id.iv_header);
        // The avatar address is Url.imageIp plus the photo path, passed together with the default
        // header resource.
        a.e(Url.imageIp + item.getPhoto(), ivHeader, R.mipmap.icon_default_header_new);
    }
}
