/*
 * Binds each BBSArticleBean to an item_car_maintenance_knowledge row with its title and raw
 * creation time, and uses the article's HTML content as the thumbnail source. convert parses the
 * content with Jsoup and selects every img element carrying a src. parseImageUrls then turns those
 * into absolute addresses. Only the first address is loaded, and the image view is hidden when the
 * list is empty.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import org.jsoup.Jsoup;

public class CarMaintenanceKnowledgeAdapter extends BaseQuickAdapter<BBSArticleBean, BaseViewHolder> {
    public CarMaintenanceKnowledgeAdapter() {
        super(R.layout.item_car_maintenance_knowledge);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BBSArticleBean item) {
        String created = item.getCreated();

        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, created);

        ImageView imageView = helper.getView(R.id.iv_pic);

        // The HTML is parsed on every bind, so long article bodies cost this work each time a row
        // scrolls into view.
        Elements elements = Jsoup.parse(item.getContent()).body().select("img[src]");
        /**
         * 获取所有img的资源地址
         */
        List<String> imgList = parseImageUrls(elements);
        // With two images found, only index 0 is loaded. GONE in the else branch removes the empty
        // picture slot from the row layout.
        if (imgList.size() > 0) {
            imageView.setVisibility(View.VISIBLE);
            m.c.a.a.m.a.l(imgList.get(0), imageView, 5f, R.mipmap.picture_icon_placeholder2, true);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * 获取所有图片的资源地址
     */
    private List<String> parseImageUrls(Elements elements) {
        // Addresses are collected in document order, so the first img in the HTML becomes the
        // thumbnail.
        List<String> imgUrls = new ArrayList<>();
        Iterator<Element> iterator = elements.iterator();
        while (iterator.hasNext()) {
            Element next = iterator.next();
            String img = next.attr("src");
            // A src of "/upload/a.jpg" becomes Url.imageIp + "/upload/a.jpg". Any src starting
            // with "http", https included, is kept as it is. The trim only affects the check, so
            // leading spaces stay in the stored address.
            if (!img.trim().startsWith("http")) {
                img = Url.imageIp + img;
            }
            imgUrls.add(img);
        }
        return imgUrls;
    }
}
