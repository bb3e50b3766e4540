/*
 * Binds forum article rows: time, title, counts, favourite and upvote states, a plain-text preview
 * and a small image strip taken from the article's HTML. The HTML goes to HtmlTextUtils for the
 * text and to Jsoup for img tags; extractImages turns those tags into ImageViewInfo entries, and
 * the tag count chooses the layout of the nested RecyclerView. bindPreviewClick connects each
 * image list to PreviewBuilder through the fragment given to the constructor.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.View;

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
import m.s.d.h.i;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import org.jsoup.Jsoup;

public class SpaceArticleAdapter extends BaseQuickAdapter<BBSArticleBean, BaseViewHolder> {
    /**
     * Host fragment passed to PreviewBuilder on each image tap; it is also read through
     * getFragment.
     */
    public Fragment fragment;

    public SpaceArticleAdapter(Fragment fragment) {
        super(R.layout.item_space_article);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BBSArticleBean item) {
        // The collect and vote-up views are child click targets, so taps go to the adapter's child
        // click listener; the counts go through String.valueOf so that setText receives text.
        helper.setText(R.id.tv_time, item.getCreated())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_comment, String.valueOf(item.getCommentCount()))
                .setText(R.id.tv_collect, String.valueOf(item.getFavoriteCount()))
                .setText(R.id.tv_vote_up, String.valueOf(item.getVoteUp()))
                .addOnClickListener(R.id.tv_collect)
                .addOnClickListener(R.id.tv_vote_up);

        // Status "1" clears the activated state, and any other value, null included, sets it; the
        // favourite view below uses the same mapping.
        if ("1".equals(item.getVoteUpStatus())) {
            helper.getView(R.id.tv_vote_up).setActivated(false);
        } else {
            helper.getView(R.id.tv_vote_up).setActivated(true);
        }
        if ("1".equals(item.getFavoriteStatus())) {
            helper.getView(R.id.tv_collect).setActivated(false);
        } else {
            helper.getView(R.id.tv_collect).setActivated(true);
        }
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        String html = item.getContent();
        String text = HtmlTextUtils.toPlainText(html);
        // A null or empty plain-text result hides the content view; TextUtils.isEmpty treats both
        // cases the same way.
        if (TextUtils.isEmpty(text)) {
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_content, text);
        }
        // Only img tags that have a src attribute are selected, and extractImages adds one entry
        // per tag, so elements.size() equals images.size() in the switch below.
        Element document = Jsoup.parse(html).body();
        Elements elements = document.select("img[src]");

        final List<ImageViewInfo> images = extractImages(elements);

        // Made visible first because a recycled row may have been hidden by the zero-image case.
        recyclerView.setVisibility(View.VISIBLE);
        switch (elements.size()) {
            case 0:
                recyclerView.setVisibility(View.GONE);
                break;
            case 1:
                // A recycled list may still hold the spacing decoration from a multi-image row;
                // removing it leaves the single image with no spacing. Removing only index 0 is
                // enough because each bind adds at most one decoration.
                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }
                // The single-image case uses LinLiImageAdapter with true in a one-column linear
                // list, while the multi-image cases pass false and use a three-column grid.
                LinLiImageAdapter imageAdapter = new LinLiImageAdapter(true, images);
                recyclerView.setAdapter(imageAdapter);
                bindPreviewClick(images, imageAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
                break;
            case 2:
                // The old decoration is removed before a new one is added, so spacing does not
                // build up when the same list is bound again.
                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }
                recyclerView.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_3),
                        (int) i.f(R.dimen.dp_3),
                        i.c(android.R.color.transparent)));
                // Overriding isLayoutRTL keeps the columns running left to right even when the
                // layout direction is right to left.
                recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean isLayoutRTL() {
                        return false;
                    }
                });
                // With two images and three columns, the third cell of the row stays empty.
                LinLiImageAdapter imageAdapter2 = new LinLiImageAdapter(false, images);
                recyclerView.setAdapter(imageAdapter2);
                bindPreviewClick(images, imageAdapter2);

                break;
            default:
                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }

                recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3, LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean isLayoutRTL() {
                        return false;
                    }
                });
                recyclerView.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_3),
                        (int) i.f(R.dimen.dp_3),
                        i.c(android.R.color.transparent)));
                // only the first three images are shown
                ArrayList<ImageViewInfo> images1 = new ArrayList<>();
                // Indexes 0 to 2 exist because this branch runs only with three or more tags, and
                // images has one entry per tag.
                for (int i = 0; i < 3; i++) {
                    images1.add(images.get(i));
                }

                LinLiImageAdapter imageAdapter1 = new LinLiImageAdapter(false, images1);
                recyclerView.setAdapter(imageAdapter1);
                // The preview gets images1 rather than images, so an article with five pictures
                // previews only the three that are shown.
                bindPreviewClick(images1, imageAdapter1);
                break;
        }
    }

    /**
     * A source that does not start with http after trimming gets Url.imageIp put in front of the
     * untrimmed string. For example, "/files/a.jpg" becomes Url.imageIp + "/files/a.jpg", while a
     * source starting with https is kept as it is, because it also starts with http.
     */
    private List<ImageViewInfo> extractImages(Elements elements) {
        List<ImageViewInfo> images = new ArrayList<>();
        for (Element element : elements) {
            String src = element.attr("src");
            if (!src.trim().startsWith("http")) {
                src = Url.imageIp + src;
            }
            images.add(new ImageViewInfo(src));
        }
        return images;
    }

    /**
     * Each image adapter gets a row click listener that hands PreviewBuilder the same list it
     * displays, along with the tapped position and a dot indicator; because that list backs the
     * adapter, the position matches the tapped picture.
     */
    private void bindPreviewClick(final List<ImageViewInfo> images, BaseQuickAdapter adapter) {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                PreviewBuilder.b(fragment)
                        .i(images)
                        .c(position)
                        .o(PreviewBuilder.IndicatorType.Dot)
                        .p();
            }
        });
    }

    /**
     * Static accessor that returns the adapter's fragment field.
     */
    public static Fragment getFragment(SpaceArticleAdapter spaceArticleAdapter) {
        return spaceArticleAdapter.fragment;
    }
}
