/*
 * Binds followed BBS articles to rows with author, job, counters, vote and favourite states,
 * avatar, plain-text body and an image strip. The HTML body is read twice: HtmlTextUtils extracts
 * the text, and jsoup extracts the img elements. Those elements are turned into ImageViewInfo
 * objects by collectImageInfos. Depending on the image count, convert sets up the nested
 * RecyclerView as hidden, as a single linear image, or as a three-column grid, each with a fresh
 * LinLiImageAdapter. bindPreviewClick wires that nested adapter to open a preview of the same
 * image list.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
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
import lib.kit.utils.common.ResourceUtils;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MyFocusArticlesAdapter extends BaseQuickAdapter<BBSArticleBean, BaseViewHolder> {
    /**
     * Passed to PreviewBuilder when a nested image is tapped.
     */
    public Fragment fragment;

    public MyFocusArticlesAdapter(Fragment fragment) {
        super(R.layout.item_my_focus_articles);
        this.fragment = fragment;
    }

    /**
     * Same URL rule as the comment adapter: a src whose trimmed value does not start with "http"
     * gets Url.imageIp prepended. Each result is wrapped in ImageViewInfo, in document order.
     */
    private List<ImageViewInfo> collectImageInfos(Elements elements) {
        List<ImageViewInfo> imageInfos = new ArrayList<>();
        for (Element element : elements) {
            String string = element.attr("src");
            if (!string.trim().startsWith("http")) {
                string = Url.imageIp + string;
            }
            imageInfos.add(new ImageViewInfo(string));
        }
        return imageInfos;
    }

    /**
     * Sets the nested adapter's item-click listener so that the tapped position and the same list
     * the adapter displays go to PreviewBuilder, keeping indices aligned. A new listener replaces
     * the old one on every bind.
     */
    private void bindPreviewClick(final List<ImageViewInfo> imageInfos, @NonNull BaseQuickAdapter mAdapter) {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PreviewBuilder.b(MyFocusArticlesAdapter.this.fragment)
                        .i(imageInfos)
                        .c(position)
                        .o(PreviewBuilder.IndicatorType.Dot)
                        .p();
            }
        });
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BBSArticleBean item) {
        String created = item.getCreated();
        String name = item.getNickName();
        // A null or empty nickname falls back to a fixed label. tv_collect and tv_vote_up are
        // registered for child clicks.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(name) ? "未知" : name)
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, created)
                .setText(R.id.tv_comment, String.valueOf(item.getCommentCount()))
                .setText(R.id.tv_collect, String.valueOf(item.getFavoriteCount()))
                .setText(R.id.tv_vote_up, String.valueOf(item.getVoteUp()))
                .addOnClickListener(R.id.tv_collect)
                .addOnClickListener(R.id.tv_vote_up);
        String job = item.getJob();
        // The job view is shown again when a job is present, because a recycled row may have
        // hidden it.
        if (TextUtils.isEmpty(job)) {
            helper.getView(R.id.tv_profession).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_profession).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_profession, job);
        }
        String strVoteUpStatus = item.getVoteUpStatus();
        // Status "1" deactivates the vote view, and any other value, including null, activates it;
        // the favourite status below follows the same rule.
        if ("1".equals(strVoteUpStatus)) {
            helper.getView(R.id.tv_vote_up).setActivated(false);
        } else {
            helper.getView(R.id.tv_vote_up).setActivated(true);
        }

        String strFavoriteStatus = item.getFavoriteStatus();
        if ("1".equals(strFavoriteStatus)) {
            helper.getView(R.id.tv_collect).setActivated(false);
        } else {
            helper.getView(R.id.tv_collect).setActivated(true);
        }

        String friendsphoto = item.getFriendsphoto();
        String avaterUrl = friendsphoto;
        // The avatar is prefixed only when it is non-empty and not already absolute. An empty or
        // null value is passed to loadRoundImage unchanged.
        if (!TextUtils.isEmpty(friendsphoto)) {
            if (!friendsphoto.trim().startsWith("http")) {
                avaterUrl = Url.imageIp + friendsphoto;
            }
        }
        ImageLoader.loadRoundImage(avaterUrl, (ImageView) helper.getView(R.id.iv_header), 5f, R.mipmap.picture_icon_placeholder2, true);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        String strHtmlContent = item.getContent();
        String strTextContent = HtmlTextUtils.htmlToText(strHtmlContent);//解析出文本内容
        // Hides the text view when the HTML contains no text, for example a body made only of
        // images.
        if (TextUtils.isEmpty(strTextContent)) {//没有内容，隐藏
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
        } else {//显示 文本内容
            helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_content, strTextContent);
        }
        Elements elements = org.jsoup.Jsoup.parse(strHtmlContent).body().select("img[src]");//html解析工具,css选择器选取img元素
        List<ImageViewInfo> imageInfos = collectImageInfos(elements);
        // Made visible first so that only the zero-image case has to hide it.
        recyclerView.setVisibility(View.VISIBLE);
        switch (elements.size()) {
            case 0:
                recyclerView.setVisibility(View.GONE);
                break;
            case 1:
                // Only index 0 is ever removed. Each case removes any existing decoration before
                // possibly adding one, so a recycled RecyclerView never ends up with stacked
                // spacing.
                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }
                // A single image uses the adapter's true mode and a vertical linear layout, with
                // no spacing decoration.
                LinLiImageAdapter linLiImageAdapter1 = new LinLiImageAdapter(true,
                        imageInfos);
                recyclerView.setAdapter(linLiImageAdapter1);
                bindPreviewClick(imageInfos, linLiImageAdapter1);
                recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
                break;
            case 2:
                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }
                recyclerView.addItemDecoration(new SpacingItemDecoration(
                        (int) ResourceUtils.getDimension(R.dimen.dp_3),
                        (int) ResourceUtils.getDimension(R.dimen.dp_3),
                        ResourceUtils.getColor(android.R.color.transparent)));
                // Three columns even for two images, so they take two of the three cells.
                // Overriding isLayoutRTL to return false keeps the images ordered left to right
                // under a right-to-left locale.
                recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3, GridLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean isLayoutRTL() {
                        return false;
                    }

                });
                LinLiImageAdapter linLiImageAdapter2 = new LinLiImageAdapter(false,
                        imageInfos);
                recyclerView.setAdapter(linLiImageAdapter2);
                bindPreviewClick(imageInfos, linLiImageAdapter2);
                break;
            // Three or more images: only the first three are shown and previewed. For example,
            // five images give a 3-cell grid whose preview covers indices 0–2.
            default:
                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }
                recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3, GridLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean isLayoutRTL() {
                        return false;
                    }

                });
                recyclerView.addItemDecoration(new SpacingItemDecoration(
                        (int) ResourceUtils.getDimension(R.dimen.dp_3),
                        (int) ResourceUtils.getDimension(R.dimen.dp_3),
                        ResourceUtils.getColor(android.R.color.transparent)));
                // Relies on imageInfos having at least three entries; this holds because it was
                // built from the same elements whose size chose this case.
                ArrayList<ImageViewInfo> imageInfos124Gone = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    imageInfos124Gone.add(imageInfos.get(i));
                }
                LinLiImageAdapter linLiImageAdapter3 = new LinLiImageAdapter(false, imageInfos124Gone);
                recyclerView.setAdapter(linLiImageAdapter3);
                bindPreviewClick(imageInfos124Gone, linLiImageAdapter3);
                break;
        }
    }
}
