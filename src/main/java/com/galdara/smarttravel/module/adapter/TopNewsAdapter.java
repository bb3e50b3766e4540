/*
 * Binds news items with title, update time and author. The thumbnail is taken from the first image
 * in the HTML notice body, or is a built-in picture when the body has no such image.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TopNewsBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;

import org.jsoup.nodes.Element;

import org.jsoup.Jsoup;

/**
 * Des: 发布的新闻
 */
public class TopNewsAdapter extends BaseQuickAdapter<TopNewsBean, BaseViewHolder> {
    public TopNewsAdapter() {
        super(R.layout.item_top_news);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TopNewsBean item) {
        helper.setText(R.id.tvNewsTitle, item.getNoticeTitle())
                .setText(R.id.tvNewsTime, item.getUpdateTime())
                .setText(R.id.tvNewsCome, item.getCreateBy());
        String noticeContent = item.getNoticeContent();
        // first image with a src in the notice body
        Element body = Jsoup.parse(noticeContent).body();
        // Jsoup's select returns Elements, which extends ArrayList, so the result can be held as
        // ArrayList<Element>.
        ArrayList<Element> element = body.select("img[src]");
        if(element != null && element.size() > 0){
            Element element1 = element.get(0);
            String src = element1.attr("src");
            // Relative sources get Url.imageIp prepended, so "/upload/a.png" becomes Url.imageIp +
            // "/upload/a.png". Sources starting with http or https are kept as they are.
            if(!src.trim().startsWith("http")){
                src = Url.imageIp + src;
            }
            m.c.a.a.m.a.l(src, helper.getView(R.id.ivNews), 5.0F, R.mipmap.picture_icon_placeholder2, true);
        }else{
            // With no image, the pic_gg1 resource goes through the same call with the same 5.0F
            // and placeholder arguments.
            m.c.a.a.m.a.l(R.mipmap.pic_gg1, helper.getView(R.id.ivNews), 5.0F, R.mipmap.picture_icon_placeholder2, true);
        }
    }
}
