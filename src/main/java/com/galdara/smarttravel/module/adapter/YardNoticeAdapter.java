/*
 * Binds notice records into post rows with a title, a date and a cover picture. The cover is the
 * first img element with a src found by parsing the notice content as HTML with Jsoup. When the
 * content is empty or has no such element, the local pic_gg1 resource is used instead. Every
 * branch goes through the same rounded-image call with a 5.0 radius and the same placeholder.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.util.ImageLoader;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NoticeWYGGBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;

import org.jsoup.nodes.Element;

import org.jsoup.Jsoup;

public class YardNoticeAdapter extends BaseQuickAdapter<NoticeWYGGBean.RecordsBean, BaseViewHolder> {

    public YardNoticeAdapter() {
        super(R.layout.item_post);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, NoticeWYGGBean.RecordsBean item) {
        String createTime = item.getCreateTime();
        String[] ds = createTime.split(" ");
        // As in the other list adapters, only the text before the first space of the creation time
        // is displayed.
        helper.setText(R.id.tv_title, item.getNoticeTitle())
                .setText(R.id.tv_time, ds[0]);

        ImageView ivPic = helper.getView(R.id.iv_pic);

        Integer defPic = R.mipmap.pic_gg1;
        String content = item.getNoticeContent();
        // TextUtils.isEmpty covers both null and empty content, and either one skips parsing and
        // takes the default picture.
        if (!TextUtils.isEmpty(content)) {
            // First <img src> in the notice HTML is used as the cover
            ArrayList imgElementList = Jsoup.parse(content).body().select("img[src]");
            if (imgElementList != null && imgElementList.size() > 0) {
                Element element = (Element) imgElementList.get(0);
                String image = element.attr("src");
                // Sources that don't begin with "http" are treated as server paths and prefixed
                // with Url.imageIp, e.g. "/a.jpg" becomes Url.imageIp + "/a.jpg". "https"
                // addresses also pass the check and stay as they are.
                if (!image.trim().startsWith("http")) {
                    image = Url.imageIp + image;
                }
                ImageLoader.loadRoundedImage(image, ivPic, 5.0F, R.mipmap.picture_icon_placeholder2, true);
            } else {
                ImageLoader.loadRoundedImage(defPic, ivPic, 5.0F, R.mipmap.picture_icon_placeholder2, true);
            }
        } else {
            ImageLoader.loadRoundedImage(defPic, ivPic, 5.0F, R.mipmap.picture_icon_placeholder2, true);
        }
    }
}
