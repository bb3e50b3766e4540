/*
 * Binds the user's own posts to item_news_refresh: title, the date part of the created timestamp,
 * the summary, and a rounded thumbnail taken from the first image in the post's HTML content. Rows
 * whose content has no image hide the thumbnail.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewsBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import app.util.ImageLoader;

/**
 * @desc：我的发帖列表
 */
public class MinePostListAdapter extends BaseQuickAdapter<NewsBean.RecordsBean, BaseViewHolder> {

    public MinePostListAdapter() {
        super(R.layout.item_news_refresh);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NewsBean.RecordsBean item) {
        // The summary is shown as stored; unlike the collection lists, the HTML content is not
        // stripped into text here. split(" ")[0] keeps only what comes before the first space.
        helper.setText(R.id.tvNewsTitle, item.getTitle())
                .setText(R.id.tvNewsTime, item.getCreated().split(" ")[0])
                .setText(R.id.tvNewsCon, item.getSummary());

        RadiusImageView imageView = helper.getView(R.id.ivNews);
        //图片加载
        Document document = Jsoup.parse(item.getContent());
        Element body = document.body();
        // img[src] matches image tags that have a src attribute, in document order, so get(0)
        // below is the first image in the post.
        Elements images = body.select("img[src]");
        if (images.size() > 0) {
            imageView.setVisibility(View.VISIBLE);
            String imageUrl = images.get(0).attr("src");
            // Paths that do not start with http get the Url.imageIp prefix, so "/up/a.jpg" becomes
            // Url.imageIp + "/up/a.jpg".
            if (!imageUrl.trim().startsWith("http")){
                imageUrl = Url.imageIp + imageUrl;
            }
            ImageLoader.displayRounded(imageUrl, imageView, 5.0F);
        } else {
            // GONE rather than INVISIBLE removes the thumbnail's space, so text-only posts lay out
            // without a gap.
            imageView.setVisibility(View.GONE);
        }
    }
}
