/*
 * Binds one row per UserCommentAndReplyBean in the user's own comments-and-replies list. convert
 * picks the type label and shows or hides the quoted comment depending on whether a reply target
 * exists. It then fills name, time and text from the first entry of the article's comment list and
 * loads the avatar. Finally it shows the first image found in the article HTML as a thumbnail,
 * using collectImageUrls to turn the parsed img elements into full URLs. Taps on cl_article reach
 * the adapter's child-click listener.
 */
package com.galdara.smarttravel.module.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UserCommentAndReplyBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MyCommentAndReplyAdapter extends BaseQuickAdapter<UserCommentAndReplyBean, BaseViewHolder> {
    /**
     * Stored from the constructor; convert does not read it.
     */
    public Activity activity;

    public MyCommentAndReplyAdapter(Activity activity) {
        super(R.layout.item_my_comment_and_reply);
        this.activity = activity;
    }

    /**
     * Reads each element's src in document order and prefixes Url.imageIp when the trimmed value
     * does not start with "http". So "/upload/a.jpg" becomes Url.imageIp + "/upload/a.jpg", while
     * absolute URLs pass through unchanged. No elements yields an empty list.
     */
    private List<String> collectImageUrls(Elements elements) {
        List<String> imageInfos = new ArrayList<>();
        for (Element element : elements) {
            String string = element.attr("src");
            if (!string.trim().startsWith("http")) {
                string = Url.imageIp + string;
            }
            imageInfos.add(string);
        }
        return imageInfos;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, UserCommentAndReplyBean item) {
        helper.addOnClickListener(R.id.cl_article);
        UserCommentAndReplyBean.AppReplyCommentBean appReplyComment = item.getAppReplyComment();
        TextView tv_other_comment = helper.getView(R.id.cl_other_comment);
        // With no reply target the row is the user's own top-level comment, so the quote line is
        // hidden. Otherwise it is shown with the target's reply content after a fixed prefix.
        if (appReplyComment == null) {
            helper.setText(R.id.tv_type, "发表评论");
            tv_other_comment.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tv_type, "回复评论");
            tv_other_comment.setVisibility(View.VISIBLE);
            helper.setText(R.id.cl_other_comment, "[他人评论] " + item.getAppReplyComment().getReplyContent());
        }
        // Only the first comment entry is displayed, and get(0) needs the list to hold at least
        // one element.
        UserCommentAndReplyBean.ArticleCommentListBean articleCommentListBean =
                item.getArticleCommentList().get(0);
        String name = articleCommentListBean.getNickName();
        String header = articleCommentListBean.getFriendsPhoto();
        String content = articleCommentListBean.getContent();
        String time = articleCommentListBean.getCreated();
        String title = item.getArticleTitle();
        helper.setText(R.id.tv_name, name)
                .setText(R.id.tv_time, time)
                .setText(R.id.tv_content, content)
                .setText(R.id.tv_title, title);

        RadiusImageView iv_header = helper.getView(R.id.iv_header);
        // The avatar path is always prefixed with Url.imageIp, whereas article image URLs that
        // already start with "http" are kept as they are.
        ImageLoader.loadImage(Url.imageIp + header, iv_header,
                R.mipmap.icon_default_header_new);

        // jsoup parses the article HTML and selects only img tags that have a src attribute.
        List<String> imageInfos = collectImageUrls(org.jsoup.Jsoup.parse(item.getArticleContent()).body().select("img[src]"));
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        // Visibility is set in both branches because a recycled row may still carry the previous
        // item's state.
        if (imageInfos.size() == 0) {
            iv_photo.setVisibility(View.GONE);
        } else {
            iv_photo.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(imageInfos.get(0), iv_photo,
                    R.mipmap.picture_icon_placeholder2);
        }
    }
}
