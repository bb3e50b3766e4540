/*
 * Fills forum comment rows with the nickname, content, created text and avatar. Taps on the count
 * label and the avatar are passed to the adapter's child click listener.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleCommentBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ImageLoader;

public class InformationCommentAdapter extends BaseQuickAdapter<BBSArticleCommentBean.RecordsBean, BaseViewHolder> {

    public InformationCommentAdapter() {
        super(R.layout.item_zc_news_comment);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BBSArticleCommentBean.RecordsBean item) {
        helper.addOnClickListener(R.id.tv_comment_num, R.id.iv_header);
        String time = item.getCreated();
        // The created text is shown exactly as received, without the time formatting that the news
        // comment list applies.
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_comment_num, "0")
                .setText(R.id.tv_time, item.getCreated());

        ImageView aIvHeader = helper.getView(R.id.iv_header);
        // The avatar URL is Url.imageIp plus the photo path, with the default header icon as
        // placeholder.
        ImageLoader.loadImageWithPlaceholder(Url.imageIp + item.getFriendsPhoto(), aIvHeader, R.mipmap.icon_default_header_new);
    }


}
