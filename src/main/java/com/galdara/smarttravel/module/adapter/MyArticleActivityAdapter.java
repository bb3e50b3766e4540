/*
 * Renders the user's forum articles as rows showing the title, the post time, and the comment,
 * favourite and up-vote counts. Each row also shows a plain-text excerpt of the HTML body and up
 * to three images taken from the body's img tags. The image layout depends on how many img tags
 * there are: none hides the image list, one uses a single vertical column, and two or more use a
 * three-column grid with 3dp spacing that shows only the first three. Tapping an image opens a
 * dot-indicator preview, started from the host activity, over the images shown in that row.
 */
package com.galdara.smarttravel.module.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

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

import app.util.HtmlTextUtils;
import app.ui.decoration.SpacingItemDecoration;
import lib.kit.utils.common.ResourceUtils;

public class MyArticleActivityAdapter extends BaseQuickAdapter<BBSArticleBean, BaseViewHolder> {

    /**
     * Host activity handed to the preview builder each time an image in a row is tapped.
     */
    public Activity activity;
    public MyArticleActivityAdapter(Activity activity) {
        super(R.layout.item_my_article);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BBSArticleBean item) {

        String created = item.getCreated();

        // Counts are shown as plain numbers, so zero displays as "0". The favourite and up-vote
        // count views themselves are registered as child click targets for the list's child-click
        // listener.
        helper.setText(R.id.tv_title, item.getTitle())
        .setText(R.id.tv_time, created)
        .setText(R.id.tv_comment, String.valueOf(item.getCommentCount()))
        .setText(R.id.tv_collect, String.valueOf(item.getFavoriteCount()))
        .setText(R.id.tv_vote_up, String.valueOf(item.getVoteUp()))
        .addOnClickListener(R.id.tv_collect)
        .addOnClickListener(R.id.tv_vote_up)
        ;
        // A status of "1" deactivates the view, and any other value, null included, activates it.
        // The activated state is therefore the inverse of a "1" flag, and favourites below follow
        // the same rule.
        String voteUpStatus = item.getVoteUpStatus();
            helper.getView(R.id.tv_vote_up).setActivated(!"1".equals(voteUpStatus));

        String favoriteStatus = item.getFavoriteStatus();
            helper.getView(R.id.tv_collect).setActivated(!"1".equals(favoriteStatus));

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);

        String content = item.getContent();
        // The excerpt is the HTML body reduced to plain text. When that text is empty, the text
        // view is hidden so the row leaves no blank gap.
        String newstr_content = HtmlTextUtils.getPlainText(content);
        if (TextUtils.isEmpty(newstr_content)) {
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_content, newstr_content);
        }

        // jsoup collects every img element that has a src attribute. parseImages adds exactly one
        // entry per element, so naimgs always has the same size as elements, and the switch below
        // relies on that.
        org.jsoup.select.Elements elements = org.jsoup.Jsoup.parse(content).body().select("img[src]");
        List<ImageViewInfo> naimgs = parseImages(elements);//获取当前内容所有的图片，用于预览处理。此图片不能为base64的图片格式

        // Visibility is restored first because a reused row may have been hidden by an earlier
        // post that had no images.
        recyclerView.setVisibility(View.VISIBLE);
        switch (elements.size()) {
            case 0:
                recyclerView.setVisibility(View.GONE);
                break;
            case 1:
                // Each branch removes at most the first existing decoration before possibly adding
                // one, so a reused list does not pile up spacing decorations. The single-image
                // case ends with no decoration.
                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }
                LinLiImageAdapter singleImageAdapter = new LinLiImageAdapter(true, naimgs);
                recyclerView.setAdapter(singleImageAdapter);
                bindPreviewListener(naimgs, singleImageAdapter);
                // A single image gets a vertical linear layout instead of the three-column grid.
                recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
                break;
            case 2:
                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }
                recyclerView.addItemDecoration(new SpacingItemDecoration((int) ResourceUtils.getDimension(R.dimen.dp_3), (int) ResourceUtils.getDimension(R.dimen.dp_3), ResourceUtils.getColor(android.R.color.transparent)));
                // Two images fill two of the three grid columns. isLayoutRTL is fixed to false so
                // cells always run left to right, whatever the locale.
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

                // This branch is reached only with at least three images, so indexes 0 to 2 always
                // exist. With five images, only the first three are shown and only those three can
                // be previewed.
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
     * Turns each element's src into an ImageViewInfo. When the trimmed value does not start with
     * "http", the shared image host is prefixed; for example, a relative path upload/a.jpg becomes
     * Url.imageIp + "upload/a.jpg". The stored value is the untrimmed one.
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
     * Sets a new item-click listener on the nested adapter. Each tap builds a preview from the
     * host activity using the same list the adapter shows, plus the tapped position and a dot
     * indicator type, so preview items line up with grid cells.
     */
    private void bindPreviewListener(List<ImageViewInfo> imageInfos, BaseQuickAdapter baseQuickAdapter) {
        baseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PreviewBuilder.from(activity).setImgs(imageInfos).c(position).setType(PreviewBuilder.IndicatorType.Dot).p();
            }
        });
    }
}
