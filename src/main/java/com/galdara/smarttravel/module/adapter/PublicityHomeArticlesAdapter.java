/*
 * Binds one article record into a list row: title, author, a relative time worked out from the
 * creation time, a column tag and a cover image. The tag text is chosen by matching the record's
 * column-type code, and unmatched codes hide the tag.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PublicityArticleBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.DateFormatUtils;
import m.c.a.a.m.a;

/**
 * 宣传教育-文章列表
 */
public class PublicityHomeArticlesAdapter extends BaseQuickAdapter<PublicityArticleBean.RecordsBean, BaseViewHolder> {

    public PublicityHomeArticlesAdapter() {
        super(R.layout.item_publicity_home_news);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PublicityArticleBean.RecordsBean item) {
        // Concatenating with an empty string turns a null author into the literal text "null"
        // instead of throwing.
        helper.setText(R.id.tv_title, item.getNoticeTitle())
                .setText(R.id.tv_author, "" + item.getName())
                .setText(R.id.tv_time, DateFormatUtils.getTimeAgoFromText(item.getCreationTime()));

        TextView tvTag = helper.getView(R.id.tv_tag);
        // The column type must be non-null, because a switch on a null String throws
        // NullPointerException; each known code makes the tag visible and gives it its label.
        switch (item.getColumnType()) {
            case "xcjy":
                //"xcjy", "msfw", "yqrd", "wmcc", "llxx"  -  宣传教育、民生服务、舆情热点、文明创城，理论学习
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText("宣传教育");
                break;
            case "wmcc":
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText("文明创城");
                break;
            case "llxx":
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText("理论学习");
                break;
            case "msfw":
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText("民生服务");
                break;
            case "yqrd":
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setText("舆情热点");
                break;
            // Any other code hides the tag with GONE, which also clears a tag left visible by an
            // earlier record bound to this recycled row.
            default:
                tvTag.setVisibility(View.GONE);
                break;

        }

        ImageView logoIv = helper.getView(R.id.iv_pic);
        // The cover address is Url.imageIp followed by the stored cover path, passed with the view
        // and a placeholder resource.
        a.h(Url.imageIp + item.getCover(), logoIv, R.mipmap.picture_icon_placeholder2);
    }
}
