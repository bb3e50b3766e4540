/*
 * Shows notices in the news row layout: the photo URL from Url.imageIp plus the record's photo,
 * the title, the date part of createTime, and the content rendered from HTML.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.Html;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NoticeHome;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;

public class NoticeAdapter extends BaseQuickAdapter<NoticeHome.RecordsBean, BaseViewHolder> {
    public NoticeAdapter() {
        super(R.layout.item_news_refresh);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NoticeHome.RecordsBean item) {
        ImageView ivNews = helper.getView(R.id.ivNews);
        // This passes picture_icon_placeholder, not the picture_icon_placeholder2 used by the news
        // adapters.
        a.h(Url.imageIp + item.getPhoto(), ivNews, R.mipmap.picture_icon_placeholder);
        helper.setText(R.id.tvNewsTitle, item.getNoticeTitle())
                .setText(R.id.tvNewsTime, item.getCreateTime().split(" ")[0])
                .setText(R.id.tvNewsCon, Html.fromHtml(item.getNoticeContent()));
    }
}
