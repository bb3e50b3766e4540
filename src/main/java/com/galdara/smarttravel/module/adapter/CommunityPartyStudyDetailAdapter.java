/*
 * Binds comment rows of a party-study detail page to item_party_news_comment, showing the
 * commenter's name, the content, the reply count, the formatted time and an avatar. Clicks on the
 * comment-count area and on the avatar reach the host through the adapter's child-click listener,
 * told apart by view id.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommunityPartyStudyDetailBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.DateUtils;
import m.common.app.base.image.ImageLoadUtils;

/**
 * 党建学习点赞评论列表adapter
 */
public class CommunityPartyStudyDetailAdapter extends BaseQuickAdapter<CommunityPartyStudyDetailBean, BaseViewHolder> {
    public CommunityPartyStudyDetailAdapter() {
        super(R.layout.item_party_news_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CommunityPartyStudyDetailBean item) {
        helper.addOnClickListener(R.id.ll_comment_num, R.id.iv_header);
        String creationTime = item.getCreationTime();
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_comment_num, item.getCount() + "")
                .setText(R.id.tv_time, DateUtils.format(creationTime));

        ImageView ivHeader = helper.getView(R.id.iv_header);
        // The photo path is appended to Url.imageIp, and the default header mipmap is passed as
        // the fallback image.
        ImageLoadUtils.loadHeader(Url.imageIp + item.getPhoto(), ivHeader, R.mipmap.icon_default_header_new);
    }
}
