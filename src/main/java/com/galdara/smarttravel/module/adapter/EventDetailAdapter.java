package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EventDetailsBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;

/**
 * Des: 党建活动/事件评论列表: commenter, text, time and reply count. Tapping the reply count opens
 * the comment's replies (a child click).
 */
public class EventDetailAdapter extends BaseQuickAdapter<EventDetailsBean, BaseViewHolder> {

    public EventDetailAdapter() {
        super(R.layout.item_bbs_article_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, EventDetailsBean item) {
        helper.addOnClickListener(R.id.tv_comment_num);
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, item.getCreationTime())
                .setText(R.id.tv_comment_num, (item.getCount() == null ? 0 : item.getCount()) + "")
                // Comments here are not praised.
                .setGone(R.id.llPraise, false);
        ImageView ivHeader = helper.getView(R.id.iv_header);
        a.h(Url.imageIp + item.getPhoto(), ivHeader, R.mipmap.icon_default_header_new);
    }
}
