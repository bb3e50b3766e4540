/*
 * Binds one post into an item row: author, title, date, counters, like and favorite states,
 * avatar, plain-text body and an image strip built from the post's HTML. convert fills the fixed
 * views first, then parses the same HTML content twice, once to text for the body and once with
 * jsoup for img tags. parseImages turns those tags into absolute image URLs. showPreview attaches
 * a click handler to whichever image adapter was built, so tapping an image opens a preview of
 * that same list. Views are recycled, so every branch resets visibility and item decorations
 * before reuse.
 */
package com.galdara.smarttravel.module.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.ImageViewInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;

import java.util.ArrayList;
import java.util.List;

import app.ui.decoration.SpacingItemDecoration;
import app.util.HtmlTextUtils;
import app.util.ImageLoader;
import m.s.d.h.i;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HouseRentingAdapter extends BaseQuickAdapter<BBSArticleBean, BaseViewHolder> {
    /**
     * Kept only so the image click handler in showPreview has an Activity to pass to
     * PreviewBuilder.
     */
    public Activity activity;

    public HouseRentingAdapter(Activity activity) {
        super(R.layout.item_house_renting);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BBSArticleBean item) {
        // Only the part before the first space of the created value is shown. A value with no
        // space still yields one element, so created[0] always exists.
        String[] created = item.getCreated().split(" ");
        // Each counter shows a fixed label instead of the number when it is zero. The two click
        // listeners on ll_collect and ll_vote_up go to the adapter's child-click listener set by
        // the host.
        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, created[0])
                .setText(R.id.tv_comment, item.getCommentCount() == 0 ? "评论" : String.valueOf(item.getCommentCount()))
                .setText(R.id.tv_collect, item.getFavoriteCount() == 0 ? "收藏" : String.valueOf(item.getFavoriteCount()))
                .setText(R.id.tv_vote_up, item.getVoteUp() == 0 ? "点赞" : String.valueOf(item.getVoteUp()))
                .addOnClickListener(R.id.ll_collect)
                .addOnClickListener(R.id.ll_vote_up);
        // Status "1" turns the icon and its container off (activated false). Any other value, null
        // included, turns them on. The favorite block below follows the same rule.
        if ("1".equals(item.getVoteUpStatus())) {
            helper.getView(R.id.iv_vote_up).setActivated(false);
            helper.getView(R.id.ll_vote_up).setActivated(false);
        } else {
            helper.getView(R.id.iv_vote_up).setActivated(true);
            helper.getView(R.id.ll_vote_up).setActivated(true);
        }
        if ("1".equals(item.getFavoriteStatus())) {
            helper.getView(R.id.iv_collect).setActivated(false);
            helper.getView(R.id.ll_collect).setActivated(false);
        } else {
            helper.getView(R.id.iv_collect).setActivated(true);
            helper.getView(R.id.ll_collect).setActivated(true);
        }
        String url = item.getFriendsphoto();
        // Relative avatar paths get Url.imageIp in front, for example "/a.png" becomes Url.imageIp
        // + "/a.png". Absolute "http" URLs and empty values pass through unchanged.
        if (!TextUtils.isEmpty(url) && !url.trim().startsWith("http")) {
            url = Url.imageIp + url;
        }
        ImageLoader.loadRoundedWithPlaceholder(url, (ImageView) helper.getView(R.id.iv_header), 5,
                R.mipmap.icon_default_header_new,
                true);
        RecyclerView rv = ((RecyclerView) helper.getView(R.id.recyclerView));
        String content = item.getContent();
        String text = HtmlTextUtils.htmlToText(content);
        // The body view is hidden when the HTML holds no text, for example a post made only of
        // images.
        if (TextUtils.isEmpty(text)) {
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_content, text);
        }
        org.jsoup.nodes.Document doc = org.jsoup.Jsoup.parse(content);
        // Only img tags that carry a src attribute count, so the switch below and parseImages see
        // the same number of images.
        Elements imgs = doc.body().select("img[src]");// 只获取有用图片
        final List<ImageViewInfo> imageViewInfos = parseImages(imgs);
        // Set back to visible first because a recycled row may have been hidden by a previous post
        // with no images.
        rv.setVisibility(View.VISIBLE);
        switch (imgs.size()){
            case 0://没有图片，不显示图片
                rv.setVisibility(View.GONE);
                break;
            case 1://只有一张图
                // Each branch adds at most one decoration, so removing index 0 clears what an
                // earlier bind added. Without this, spacing would pile up each time the row is
                // reused.
                if (rv.getItemDecorationCount() != 0){
                    rv.removeItemDecorationAt(0);
                }
                final LinLiImageAdapter linLiImageAdapter1 = new LinLiImageAdapter(true, imageViewInfos);
                rv.setAdapter(linLiImageAdapter1);
                showPreview(imageViewInfos, linLiImageAdapter1);
                // A single image goes into a vertical linear list instead of the grid.
                rv.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
                break;
            // Two images still use a three-column grid, so they take two of the three cells and
            // keep the same cell size as the three-image case.
            case 2://只有两张图，按三列网格显示
                if (rv.getItemDecorationCount() != 0){
                    rv.removeItemDecorationAt(0);
                }
                rv.addItemDecoration(new SpacingItemDecoration(
                        (int) i.f(R.dimen.dp_3),
                        (int) i.f(R.dimen.dp_3),
                        i.c(android.R.color.transparent)));
                // isLayoutRTL returns false, so the grid fills left to right even under a
                // right-to-left locale.
                rv.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3, RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean isLayoutRTL() {
                        return false;
                    }
                });
                final LinLiImageAdapter linLiImageAdapter = new LinLiImageAdapter(false, imageViewInfos);
                rv.setAdapter(linLiImageAdapter);
                showPreview(imageViewInfos, linLiImageAdapter);
                break;
            default://三张及以上，只显示前三张
                if (rv.getItemDecorationCount() != 0){
                    rv.removeItemDecorationAt(0);
                }
                rv.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3, RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean isLayoutRTL() {
                        return false;
                    }
                });
                rv.addItemDecoration(new SpacingItemDecoration(
                        (int) i.f(R.dimen.dp_3),
                        (int) i.f(R.dimen.dp_3),
                        i.c(android.R.color.transparent)));
                // Only the first three images are shown. The preview gets the same three, so later
                // images can't be opened from this row. The loop is safe because this branch only
                // runs with three or more images.
                List<ImageViewInfo> gridDatas = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    gridDatas.add(imageViewInfos.get(i));
                }
                final LinLiImageAdapter linLiImageAdapter2 = new LinLiImageAdapter(false, gridDatas);
                rv.setAdapter(linLiImageAdapter2);
                showPreview(gridDatas, linLiImageAdapter2);
                break;
        }
    }

    /**
     * 图片解析
     */
    private List<ImageViewInfo> parseImages(Elements imgs) {
        // Keeps the document order of the tags, so a list index matches the adapter position used
        // by showPreview.
        final List<ImageViewInfo> imageViewInfos = new ArrayList<>();
        for (Element e : imgs) {
            String url = e.attr("src");
            // Relative src values get Url.imageIp in front, the same rule as the avatar. An empty
            // src also gets the prefix here, because there is no emptiness check.
            if (!url.trim().startsWith("http")) {
                url = Url.imageIp + url;
            }
            imageViewInfos.add(new ImageViewInfo(url));
        }
        return imageViewInfos;
    }

    /**
     * 图片预览
     */
    private void showPreview(List<ImageViewInfo> imageViewInfos, BaseQuickAdapter linLiImageAdapter) {
        linLiImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the full list that backs the tapped adapter, the clicked position and the
                // Dot indicator type into the PreviewBuilder chain, so the preview starts at the
                // image that was tapped.
                PreviewBuilder.a(activity)
                        .i(imageViewInfos)
                        .c(position)
                        .o(PreviewBuilder.IndicatorType.Dot)
                        .p();
            }
        });
    }


}
