/*
 * Binds news records into item_news_refresh rows with a title, a date, a summary and a thumbnail
 * URL built from Url.imageIp plus the record's thumbnail path.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewsBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;

public class NewsAdapter extends BaseQuickAdapter<NewsBean.RecordsBean, BaseViewHolder> {
    public NewsAdapter() {
        super(R.layout.item_news_refresh);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewsBean.RecordsBean item) {
        // The time shown is the text before the first space of created. A "<day> <time>" value
        // shows only the day part, and a value with no space shows in full.
        helper.setText(R.id.tvNewsTitle, item.getTitle())
                .setText(R.id.tvNewsTime, item.getCreated().split(" ")[0])
                .setText(R.id.tvNewsCon, item.getSummary());
        a.h(Url.imageIp + item.getThumbnail(), (ImageView) helper.getView(R.id.ivNews), R.mipmap.picture_icon_placeholder2);
    }
}
