/*
 * Binds notice rows with title and creation time, and picks a thumbnail from the notice's HTML
 * content: the first img src when one exists, otherwise a bundled default picture.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NoticeSQGGBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.m.a;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

public class NeighbourItemAdapter extends BaseQuickAdapter<NoticeSQGGBean.RecordsBean, BaseViewHolder> {
    public NeighbourItemAdapter() {
        super(R.layout.item_post);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NoticeSQGGBean.RecordsBean item) {

        helper.setText(R.id.tv_title, item.getNoticeTitle())
                .setText(R.id.tv_time, item.getCreateTime());


        ImageView iv_pic = helper.getView(R.id.iv_pic);

        String content = item.getNoticeContent();


        // Only the first matching image is used. A src not starting with "http" after trimming
        // gets Url.imageIp prepended. A notice with no img[src] falls back to the local pic_gg1
        // resource, so every row gets some image.
        Elements elements = Jsoup.parse(content).body().select("img[src]");
        if (elements != null && elements.size() > 0) {
            String src = elements.get(0).attr("src");
            String url = src.trim().startsWith("http") ? src : Url.imageIp + src;
            a.l(url, iv_pic, 5, R.mipmap.picture_icon_placeholder2, true);
        } else {
            a.l(R.mipmap.pic_gg1, iv_pic, 5, R.mipmap.picture_icon_placeholder2, true);
        }


    }


}
