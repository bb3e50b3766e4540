/*
 * Binds collected dynamic posts to item_collected_article, the same layout the collected-article
 * list uses. The title comes from getDynamicTitle and the date from the part of getCreateTime
 * before the first space. The HTML dynamic content feeds two things: its tag-stripped text fills
 * tv_content, and its first image becomes a rounded thumbnail. Unlike the article list, no summary
 * is set, so tv_content shows only the stripped content.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineDynamicCollectionBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.util.ImageLoader;
import app.util.HtmlTextUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * <pre>
 * 收藏的动态
 * </pre>
 */
public class MineDynamicCollectionAdapter extends BaseQuickAdapter<MineDynamicCollectionBean.RecordsBean, BaseViewHolder> {

    public MineDynamicCollectionAdapter() {
        super(R.layout.item_collected_article);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MineDynamicCollectionBean.RecordsBean item) {
        // The date is taken before the first space, so "day time" yields "day".
        helper.setText(R.id.tv_title, item.getDynamicTitle())
                .setText(R.id.tv_time, item.getCreateTime().split(" ")[0]);

        RadiusImageView imageView = helper.getView(R.id.iv_pic);
        //动态内容

        String htmlStr = item.getDynamicContent();
        // If stripping leaves nothing, tv_content is hidden; because no summary is ever written to
        // it, an empty result leaves no text line at all.
        htmlStr = HtmlTextUtils.stripHtml(htmlStr);
        if (TextUtils.isEmpty(htmlStr)) {
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_content, htmlStr);
        }

        //动态图片加载
        Document document = Jsoup.parse(item.getDynamicContent());
        Element body = document.body();
        // The content is parsed again as HTML to find images, since the stripped text no longer
        // has tags; only img tags with a src are counted.
        Elements images = body.select("img[src]");
        if (images.size() > 0) {
            imageView.setVisibility(View.VISIBLE);
            // The first matching image wins; later images in the post are ignored.
            String imageUrl = images.get(0).attr("src");
            // A relative path gets the Url.imageIp prefix, while http and https sources pass
            // through unchanged.
            if (!imageUrl.trim().startsWith("http")) {
                imageUrl = Url.imageIp + imageUrl;
            }
            // 5.0F is the corner radius handed to displayRounded for the thumbnail.
            ImageLoader.displayRounded(imageUrl, imageView, 5.0F);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
