/*
 * Renders forum article rows: author, title, formatted time, counters, and vote and favorite
 * state. It then inspects the article's HTML body to choose a media block. convert strips the HTML
 * to plain text for the body and pulls every img src through extractImages into absolute preview
 * entries. It switches on the image count to show a video cover, a single full-width image, or a
 * three-column grid. Each image list gets a tap handler from setupImagePreview, which opens a
 * dot-indicator preview in the hosting fragment at the tapped image. Collect, vote-up and video
 * taps are reported as child clicks to whoever listens on this adapter.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.ImageViewInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m.c.a.a.m.a;
import app.webview.editor.util.HtmlImageParser;
import app.util.HtmlTextUtils;
import app.util.DateFormatUtils;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NeighbourBBSAdapter extends BaseQuickAdapter<BBSArticleBean, BaseViewHolder> {
    /**
     * Host handed to the image preview builder by setupImagePreview; set once in the constructor.
     */
    public Fragment fragment;

    public NeighbourBBSAdapter(Fragment fragment) {
        super(R.layout.item_neighbour_bbs);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BBSArticleBean item) {
        String time = item.getCreated();
        String name = item.getNickName();
        // Zero counts fall back to the label text instead of "0": a post with 0 comments shows 评论,
        // one with 5 shows "5". A missing nickname shows 未知. The three addOnClickListener calls
        // register child views whose taps reach the adapter's item-child click listener rather
        // than the row click.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(name) ? "未知" : name)
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, DateFormatUtils.formatDate(time))
                .setText(R.id.tv_comment, item.getCommentCount() == 0 ? "评论" : String.valueOf(item.getCommentCount()))
                .setText(R.id.tv_collect, item.getFavoriteCount() == 0 ? "收藏" : String.valueOf(item.getFavoriteCount()))
                .setText(R.id.tv_vote_up, item.getVoteUp() == 0 ? "点赞" : String.valueOf(item.getVoteUp()))
                .addOnClickListener(R.id.ll_collect)
                .addOnClickListener(R.id.ll_vote_up)
                .addOnClickListener(R.id.rl_video);
        // Only the exact string "1" leaves the vote icon and its container deactivated; any other
        // value, including null, activates both. The activated-state drawables decide how each
        // looks. Both branches set the state explicitly because the row view is recycled.
        if ("1".equals(item.getVoteUpStatus())) {
            helper.getView(R.id.iv_vote_up).setActivated(false);
            helper.getView(R.id.ll_vote_up).setActivated(false);
        } else {
            helper.getView(R.id.iv_vote_up).setActivated(true);
            helper.getView(R.id.ll_vote_up).setActivated(true);
        }

        // Favorites follow the same rule: "1" deactivates the collect icon and its container, and
        // anything else activates them.
        if ("1".equals(item.getFavoriteStatus())) {
            helper.getView(R.id.iv_collect).setActivated(false);
            helper.getView(R.id.ll_collect).setActivated(false);
        } else {
            helper.getView(R.id.iv_collect).setActivated(true);
            helper.getView(R.id.ll_collect).setActivated(true);
        }



        String headPic = item.getFriendsphoto();
        // An empty or null path is passed through unchanged. A path whose trimmed text starts with
        // "http" is used as is. Anything else is treated as relative and prefixed with
        // Url.imageIp, e.g. "/head/1.jpg" becomes Url.imageIp + "/head/1.jpg".
        a.l(TextUtils.isEmpty(headPic) ? headPic : headPic.trim().startsWith("http") ? headPic : Url.imageIp + headPic, (ImageView) helper.getView(R.id.iv_header), 5, R.mipmap.icon_default_header_new, true);

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        RelativeLayout rll_video = helper.getView(R.id.rl_video);
        ImageView iv_video = helper.getView(R.id.iv_video);

        String content = item.getContent();

        // The plain text comes from the same HTML that is parsed below for images and videos, so
        // the text view hides when the body holds only media.
        String text = HtmlTextUtils.getPlainText(content);


        if (TextUtils.isEmpty(text)) {
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_content, text);
        }

        // Only img elements carrying a src attribute are selected, so extractImages returns
        // exactly one entry per element and images.size() equals elements.size() in every branch.
        Elements elements = Jsoup.parse(content).body().select("img[src]");
        List<ImageViewInfo> images = extractImages(elements);
        // Both media containers are reset before the switch because the holder may be reused from
        // a row that showed the other one; each case then turns on only what it needs.
        recyclerView.setVisibility(View.VISIBLE);
        rll_video.setVisibility(View.GONE);
        switch (elements.size()) {
            case 0:         //没有图片时显示视频封面和播放键
                recyclerView.setVisibility(View.GONE);
                // With no images, only the first video URL found in the HTML is used. Glide loads
                // a still frame at 100000 microseconds (0.1 s) into the cover.
                ArrayList<String> result = HtmlImageParser.extractVideoUrls(content);

                if (result.size() > 0) {
                    rll_video.setVisibility(View.VISIBLE);
                    String path = result.get(0);
                    Glide.with(mContext).applyDefaultRequestOptions(new RequestOptions().frame(100000L)).load(path).into(iv_video);
                } else {
                    rll_video.setVisibility(View.GONE);
                }
                break;
            case 1:         //一行一个
                // Every layout branch drops the decoration at index 0 before possibly adding one,
                // so a recycled inner list never holds more than one spacing decoration. The
                // single-image layout adds none.
                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }
                // The true flag is passed only for the single-image layout; the grid cases pass
                // false.
                final LinLiImageAdapter adapter = new LinLiImageAdapter(true, images);
                recyclerView.setAdapter(adapter);
                setupImagePreview(images, adapter); //图片预览
                recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
                break;
            case 2:
                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }

                recyclerView.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_3), (int) i.f(R.dimen.dp_3), i.c(android.R.color.transparent)));
                // Two images still use a three-span grid, so they take two of the three columns.
                // isLayoutRTL is forced false so the grid fills left to right even under a
                // right-to-left locale.
                GridLayoutManager layoutManager2 = new GridLayoutManager(helper.itemView.getContext(), 3, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean isLayoutRTL() {
                        return false;
                    }
                };
                recyclerView.setLayoutManager(layoutManager2);
                final LinLiImageAdapter adapter2 = new LinLiImageAdapter(false, images);
                recyclerView.setAdapter(adapter2);
                setupImagePreview(images, adapter2);
                break;
            default:         //一行3个
                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }

                recyclerView.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_3), (int) i.f(R.dimen.dp_3), i.c(android.R.color.transparent)));
                GridLayoutManager layoutManager3 = new GridLayoutManager(helper.itemView.getContext(), 3, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean isLayoutRTL() {
                        return false;
                    }
                };
                recyclerView.setLayoutManager(layoutManager3);

                //最多显示三张
                int count = 3;
                // The default case runs only for three or more images, so indexes 0 to 2 always
                // exist. With 7 images only the first 3 are shown and passed to the preview, so
                // the preview cannot page to the fourth.
                ArrayList<ImageViewInfo> viewInfos = new ArrayList<>();
                for (int index = 0; index < count; index++) {
                    viewInfos.add(images.get(index));
                }
                final LinLiImageAdapter adapter3 = new LinLiImageAdapter(false, viewInfos);
                recyclerView.setAdapter(adapter3);
                setupImagePreview(viewInfos, adapter3);
                break;

        }
    }

    /**
     * Positions reported by the inner adapter index into the same list it was built from, so the
     * preview opens on the tapped image.
     */
    private void setupImagePreview(final List<ImageViewInfo> images, BaseQuickAdapter adapter) {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PreviewBuilder.b(fragment)
                        .i(images)//数据源
                        .c(position)//起始位置
                        .o(PreviewBuilder.IndicatorType.Dot)//指示器类型，Dot圆点指示器
                        .p();//启动
            }
        });
    }

    /**
     * 提取图片
     */
    private List<ImageViewInfo> extractImages(Elements elements) {

        // Walks the selected elements in document order and turns each src into an absolute URL. A
        // src whose trimmed text starts with "http" is kept as is; otherwise Url.imageIp is
        // prepended. The untrimmed src is the one stored.
        List<ImageViewInfo> viewInfos = new ArrayList<>();

        Iterator<Element> iterator = elements.iterator();

        while (iterator.hasNext()) {
            Element element = iterator.next();
            String src = element.attr("src");
            String url = src.trim().startsWith("http") ? src : Url.imageIp + src;
            viewInfos.add(new ImageViewInfo(url));

        }

        return viewInfos;
    }

}
