/*
 * Renders forum articles in a list hosted by a fragment, showing the title, the part of the
 * creation time before the first space, and the comment, favourite and up-vote counts, with a text
 * label in place of zero. Each row also shows a plain-text excerpt of the HTML body and up to
 * three images taken from its img tags. The vote and favourite flags set the activated state of an
 * icon and its container together. Image layout and previews follow the image count in the same
 * way as the activity-based article adapter, but previews start from the host fragment.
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

import app.util.HtmlTextUtils;
import app.ui.decoration.SpacingItemDecoration;
import lib.kit.utils.common.ResourceUtils;

public class MyArticleFragmentAdapter extends BaseQuickAdapter<BBSArticleBean, BaseViewHolder> {

    /**
     * Host fragment handed to the preview builder each time an image in a row is tapped.
     */
    public Fragment fragment;
    public MyArticleFragmentAdapter(Fragment fragment) {
        super(R.layout.item_my_article);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BBSArticleBean item) {

        // Splitting on spaces and taking element 0 keeps everything before the first space. A
        // creation time with no space is shown whole.
        String[] timeStrs = item.getCreated().split(" ");

        // Zero counts show the labels 评论, 收藏 and 点赞 instead of "0": 0 comments shows the comment
        // label, while 4 shows "4". Taps are caught by the whole ll_collect and ll_vote_up
        // containers, not by the count texts.
        helper.setText(R.id.tv_title, item.getTitle())
        .setText(R.id.tv_time, timeStrs[0])
        .setText(R.id.tv_comment, item.getCommentCount() == 0 ? "评论" : String.valueOf(item.getCommentCount()))
        .setText(R.id.tv_collect, item.getFavoriteCount() == 0 ? "收藏" : String.valueOf(item.getFavoriteCount()))
        .setText(R.id.tv_vote_up, item.getVoteUp() == 0 ? "点赞" : String.valueOf(item.getVoteUp()))
        .addOnClickListener(R.id.ll_collect)
        .addOnClickListener(R.id.ll_vote_up)
        ;
        // A "1" status deactivates both the icon and its container, and any other value, null
        // included, activates both. Because both views always change together, the icon and
        // container never show different states.
        String voteUpStatus = item.getVoteUpStatus();
        if ("1".equals(voteUpStatus)) {
            helper.getView(R.id.iv_vote_up).setActivated(false);
            helper.getView(R.id.ll_vote_up).setActivated(false);
        } else {
            helper.getView(R.id.iv_vote_up).setActivated(true);
            helper.getView(R.id.ll_vote_up).setActivated(true);
        }

        String favoriteStatus = item.getFavoriteStatus();
        if ("1".equals(favoriteStatus)) {
            helper.getView(R.id.iv_collect).setActivated(false);
            helper.getView(R.id.ll_collect).setActivated(false);
        } else {
            helper.getView(R.id.iv_collect).setActivated(true);
            helper.getView(R.id.ll_collect).setActivated(true);
        }

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        // The HTML body is reduced to plain text for the excerpt. An empty result hides the text
        // view so the row leaves no blank gap.
        String content = item.getContent();
        String newstr_content = HtmlTextUtils.getPlainText(content);
        if (TextUtils.isEmpty(newstr_content)) {
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_content, newstr_content);
        }

        // Every img element with a src attribute is collected. parseImages returns one entry per
        // element, so naimgs matches elements in size and order.
        org.jsoup.select.Elements elements = org.jsoup.Jsoup.parse(content).body().select("img[src]");
        List<ImageViewInfo> naimgs = parseImages(elements);//获取当前内容所有的图片，用于预览处理。此图片不能为base64的图片格式

        // Visibility is reset first because a reused row may have been hidden for an earlier post
        // that had no images.
        recyclerView.setVisibility(View.VISIBLE);
        switch (elements.size()) {
            case 0:
                recyclerView.setVisibility(View.GONE);
                break;
            case 1:
                // Only the first decoration is removed before a branch may add its own, so a
                // reused list carries at most one spacing decoration after each bind.
                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }
                LinLiImageAdapter singleImageAdapter = new LinLiImageAdapter(true, naimgs);
                recyclerView.setAdapter(singleImageAdapter);
                bindPreviewListener(naimgs, singleImageAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
                break;
            case 2:
                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }
                recyclerView.addItemDecoration(new SpacingItemDecoration((int) ResourceUtils.getDimension(R.dimen.dp_3), (int) ResourceUtils.getDimension(R.dimen.dp_3), ResourceUtils.getColor(android.R.color.transparent)));
                // Two images occupy two of the three columns. isLayoutRTL returns false so cells
                // are placed left to right in every locale.
                recyclerView.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3, GridLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean isLayoutRTL() {
                        return false;
                    }
                });

                LinLiImageAdapter twoImagesAdapter = new LinLiImageAdapter(false, naimgs);
                recyclerView.setAdapter(twoImagesAdapter);
                bindPreviewListener(naimgs, twoImagesAdapter);
                break;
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
                recyclerView.addItemDecoration(new SpacingItemDecoration((int) ResourceUtils.getDimension(R.dimen.dp_3), (int) ResourceUtils.getDimension(R.dimen.dp_3), ResourceUtils.getColor(android.R.color.transparent)));

                // Three or more images reach this branch, so indexes 0 to 2 always exist. Only
                // these three are shown and previewed; any further images in the body are left out
                // of the row.
                ArrayList<ImageViewInfo> nineImgs= new ArrayList<>();
                for(int i = 0; i < 3; i++){
                    nineImgs.add(naimgs.get(i));
                }

                LinLiImageAdapter nineImageAdapter = new LinLiImageAdapter(false, nineImgs);
                recyclerView.setAdapter(nineImageAdapter);
                bindPreviewListener(nineImgs, nineImageAdapter);
                break;
        }

    }


    /**
     * Builds one ImageViewInfo per element, in document order. A src whose trimmed form does not
     * start with "http" gets the shared image host prepended; for example, upload/b.png becomes
     * Url.imageIp + "upload/b.png".
     */
    private List<ImageViewInfo> parseImages(org.jsoup.select.Elements elements) {
        List<ImageViewInfo> imgs = new ArrayList<>();
        for (org.jsoup.nodes.Element e : elements) {
            String imgUrl = e.attr("src");
            if (!imgUrl.trim().startsWith("http")) {

                imgUrl = Url.imageIp + imgUrl;

            }
            imgs.add(new ImageViewInfo(imgUrl));
        }
        return imgs;
    }

    /**
     * Each nested adapter gets its own listener that captures the list it displays. A tap builds a
     * preview from the host fragment with that list, the tapped position and a dot indicator type.
     */
    private void bindPreviewListener(List<ImageViewInfo> imageInfos, BaseQuickAdapter baseQuickAdapter) {
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PreviewBuilder.from(fragment).setImgs(imageInfos).c(position).setType(PreviewBuilder.IndicatorType.Dot).p();
            }
        });
    }
}
