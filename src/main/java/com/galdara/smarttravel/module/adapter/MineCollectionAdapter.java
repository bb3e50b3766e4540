/*
 * Binds collected articles to item_collected_article. The title and the date part of the created
 * timestamp go straight in. The body text is the HTML content with tags stripped, and the
 * thumbnail is the first image found in that same HTML. The text and the thumbnail are each hidden
 * when the content yields nothing for them.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MineCollectionBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.util.ImageLoader;
import app.util.HtmlTextUtils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MineCollectionAdapter extends BaseQuickAdapter<MineCollectionBean.RecordsBean, BaseViewHolder> {

    public MineCollectionAdapter() {
        super(R.layout.item_collected_article);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MineCollectionBean.RecordsBean item) {
        // split(" ")[0] keeps only what precedes the first space, so a value like "day time" shows
        // "day". tv_content first receives the summary, but the stripped-content step below either
        // replaces it or hides the view.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getCreated().split(" ")[0])
                .setText(R.id.tv_content, item.getSummary());

        RadiusImageView imageView = helper.getView(R.id.iv_pic);
        String htmlStr = item.getContent();
        // The stripped HTML decides whether the content line appears, so an article whose body is
        // only markup shows no text line.
        htmlStr = HtmlTextUtils.stripHtml(htmlStr);
        if (TextUtils.isEmpty(htmlStr)) {
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_content, htmlStr);
        }

        //文章图片加载
        Document document = Jsoup.parse(item.getContent());
        Element body = document.body();
        // Jsoup parses the raw content again, because the stripped string has lost its tags; the
        // img[src] selector matches only img elements that carry a src attribute, in document
        // order.
        Elements images = body.select("img[src]");
        if (images.size() > 0) {
            imageView.setVisibility(View.VISIBLE);
            String imageUrl = images.get(0).attr("src");
            // A src beginning with http, including https, is used as is; anything else is treated
            // as a server path. For example, "/up/a.jpg" becomes Url.imageIp + "/up/a.jpg".
            if (!imageUrl.trim().startsWith("http")){
                imageUrl = Url.imageIp + imageUrl;
            }
            ImageLoader.displayRounded(imageUrl, imageView, 5.0F);
        } else {
            // With no image the thumbnail is collapsed, so the text spans the row.
            imageView.setVisibility(View.GONE);
        }
    }
}
