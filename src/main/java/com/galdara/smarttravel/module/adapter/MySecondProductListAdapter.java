/*
 * Binds the user's second-hand product posts: title, a comment-and-view count line, edit and
 * more-action click targets, and a thumbnail. The thumbnail is taken from the first image in the
 * post's HTML content.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SecondProductBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;

import org.jsoup.nodes.Element;

import html.parser.HtmlParser;
import app.util.ImageLoader;

public class MySecondProductListAdapter extends BaseQuickAdapter<SecondProductBean.RecordsBean, BaseViewHolder> {

    public MySecondProductListAdapter() {
        super(R.layout.item_my_second_product_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SecondProductBean.RecordsBean recordsBean) {
        holder.setText(R.id.tv_title,recordsBean.getTitle())
                .setText(R.id.tv_num, "留言 " + recordsBean.getCommentCount() + "  浏览 " + recordsBean.getViewCount());
        holder.addOnClickListener(R.id.tv_edit).addOnClickListener(R.id.tv_more_action);
        ImageView iv_pic = holder.getView(R.id.iv_pic);
        String content = recordsBean.getContent();
        // The content is parsed as HTML and img elements that have a src attribute are collected.
        // Only the first is used; with none, the thumbnail is hidden.
        ArrayList imgElements = HtmlParser.parse(content).body().select("img[src]");
        if (imgElements.size()>0) {
            iv_pic.setVisibility(View.VISIBLE);
            String url = ((Element) imgElements.get(0)).attr("src");
            // A src that starts with "http" after trimming is used as is; any other src gets the
            // image host prefixed. The image is drawn with a corner radius argument of 5.
            if(!url.trim().startsWith("http")){
                url = Url.imageIp + url;
            }
            ImageLoader.loadRoundedImage(url,iv_pic,5.0F);
        }else {
            iv_pic.setVisibility(View.GONE);
        }
    }
}
