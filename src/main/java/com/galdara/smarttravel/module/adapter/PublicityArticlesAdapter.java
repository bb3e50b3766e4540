/*
 * Shows each publicity article as a row of the home news layout: title, author, date part of the
 * creation time and a cover image. The tag view that the layout provides is hidden.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PublicityArticleBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;

/**
 * 公共宣传文章列表
 */
public class PublicityArticlesAdapter extends BaseQuickAdapter<PublicityArticleBean.RecordsBean, BaseViewHolder> {

    public PublicityArticlesAdapter() {
        super(R.layout.item_publicity_home_news);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PublicityArticleBean.RecordsBean item) {
        // The date shown is the text before the first space, so "day time" gives "day". A null
        // creation time throws.
        String[] split = item.getCreationTime().split(" ");
        helper.setText(R.id.tv_title, item.getNoticeTitle())
                .setText(R.id.tv_author, "" + item.getName())
                .setText(R.id.tv_time, split[0]);
        // The tag is hidden on every bind, since this list uses no tags from the shared layout.
        helper.getView(R.id.tv_tag).setVisibility(View.GONE);
        // The cover URL is Url.imageIp followed by the cover path, passed to a.h with placeholder2
        // as the fallback resource.
        a.h(Url.imageIp + item.getCover(), (ImageView) helper.getView(R.id.iv_pic)
                , R.mipmap.picture_icon_placeholder2);
    }
}
