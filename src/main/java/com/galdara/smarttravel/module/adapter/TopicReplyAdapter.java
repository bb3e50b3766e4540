/*
 * Binds each topic reply record into a card showing the author, title, time, counters, avatar,
 * text body and an image strip. Both the text and the images come from the same HTML content: the
 * text is extracted for the body view, and the img tags are parsed with Jsoup into ImageViewInfo
 * entries. The number of images picks the strip layout: hidden, a single linear item, or a
 * three-column grid of at most three. Tapping an image opens a dot-indicated preview of the list
 * bound to that strip, started from the Activity held by this adapter.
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
import com.galdara.smarttravel.bean.ImageViewInfo;
import com.galdara.smarttravel.bean.NewTopicDetailListBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;
import app.util.HtmlTextUtils;
import app.ui.decoration.SpacingItemDecoration;
import lib.kit.utils.common.ResourceUtils;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class TopicReplyAdapter extends BaseQuickAdapter<NewTopicDetailListBean.PageBean.RecordsBean, BaseViewHolder> {

    /**
     * Kept so the image preview click handler has an Activity to start from; it is read through
     * the static getActivity accessor.
     */
    public Activity activity;

    public TopicReplyAdapter(Activity activity) {
        super(R.layout.item_topic_bbs);
        this.activity = activity;
    }

    /**
     * Builds one ImageViewInfo per img element, in document order, so the result has exactly as
     * many entries as the Elements passed in; convert relies on that when it switches on
     * imgs.size().
     */
    private List<ImageViewInfo> parseImageInfos(Elements imgs) {
        List<ImageViewInfo> infos = new ArrayList<>();
        for (Element element : imgs) {

            String imgUrl = element.attr("src");
            // Sources not starting with "http" (which also covers "https") are treated as
            // server-relative, e.g. "/upload/a.jpg" becomes Url.imageIp + "/upload/a.jpg"; the
            // test trims, but the untrimmed value is what gets prefixed.
            if (!imgUrl.trim().startsWith("http")) {
                imgUrl = Url.imageIp + imgUrl;
            }

            infos.add(new ImageViewInfo(imgUrl));
        }
        return infos;
    }

    /**
     * Called for every visible row, including recycled ones, so every view state below is set
     * explicitly rather than left from a previous row.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, NewTopicDetailListBean.PageBean.RecordsBean bean) {

        String showTime = bean.getShowTime();

        String rappuserName = bean.getRappuserName();
        // An empty author name falls back to a fixed label, and a zero comment, favourite or like
        // count shows a text label instead of "0"; the collect and vote-up containers are reported
        // as child clicks to the host.
        holder.setText(R.id.tv_name, TextUtils.isEmpty(rappuserName) ? "未知" : rappuserName)
                .setText(R.id.tv_title, bean.getDynamicTitle())
                .setText(R.id.tv_time, showTime)
                .setText(R.id.tv_comment, bean.getCommentNum() == 0 ? "评论" : String.valueOf(bean.getCommentNum()))
                .setText(R.id.tv_collect, bean.getFavoriteNum() == 0 ? "收藏" : String.valueOf(bean.getFavoriteNum()))
                .setText(R.id.tv_vote_up, bean.getLikeNum() == 0 ? "点赞" : String.valueOf(bean.getLikeNum()))

                .addOnClickListener(R.id.ll_collect)
                .addOnClickListener(R.id.ll_vote_up);

        // A vote-up status of 1 clears the activated state on both the icon and its container; any
        // other value sets it.
        if (bean.getVoteUpStatus() == 1) {
            holder.getView(R.id.iv_vote_up).setActivated(false);
            holder.getView(R.id.ll_vote_up).setActivated(false);
        } else {
            holder.getView(R.id.iv_vote_up).setActivated(true);
            holder.getView(R.id.ll_vote_up).setActivated(true);
        }

        // Same mapping as the vote-up state: collection status 1 deactivates the icon and
        // container, any other value activates them.
        if (bean.getCollectionStatus() == 1) {
            holder.getView(R.id.iv_collect).setActivated(false);
            holder.getView(R.id.ll_collect).setActivated(false);
        } else {
            holder.getView(R.id.iv_collect).setActivated(true);
            holder.getView(R.id.ll_collect).setActivated(true);
        }

        String friendsPhoto = bean.getFriendsPhoto();
        // An empty avatar path is passed through unchanged; a non-empty relative one gets the
        // Url.imageIp prefix, as in parseImageInfos.
        if (!TextUtils.isEmpty(friendsPhoto) && !friendsPhoto.trim().startsWith("http")) {
            friendsPhoto = Url.imageIp + friendsPhoto;
        }

        ImageLoader.loadRoundedImage(friendsPhoto, holder.getView(R.id.iv_header), 5.0F, R.mipmap.icon_default_header_new, true);

        RecyclerView recyclerView = holder.getView(R.id.recyclerView);

        String formatContent = bean.getDynamicContent();

        String content = HtmlTextUtils.getText(formatContent);

        // The body view is hidden when the extracted text is empty, e.g. a reply made only of
        // images.
        if (TextUtils.isEmpty(content)) {
            holder.getView(R.id.tv_content).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_content).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_content,content);
        }

        // Only img tags that carry a src attribute are picked up, so an img without src neither
        // counts toward the layout choice nor appears in the preview.
        Elements imgs = org.jsoup.Jsoup.parse(formatContent).body().select("img[src]");

        List<ImageViewInfo> imageViewInfoList = parseImageInfos(imgs);

        // Reset to visible first because a recycled RecyclerView may have been hidden by an
        // earlier row with no images.
        recyclerView.setVisibility(View.VISIBLE);

        switch (imgs.size()) {
            case 0: {
                recyclerView.setVisibility(View.GONE);
            }
            break;

            case 1: {

                // The strip is reused across rows; removing the decoration at index 0 before any
                // new one is added keeps spacing decorations from stacking on each rebind. The
                // single-image case adds none back.
                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }

                // One image is shown through a full-width linear list, with the adapter flag set
                // to true, unlike the grid cases.
                LinLiImageAdapter adapter = new LinLiImageAdapter(true, imageViewInfoList);
                recyclerView.setAdapter(adapter);

                bindImagePreview(imageViewInfoList, adapter);

                recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            }
            break;

            case 2: {
                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }

                // Two images use the same three-column grid as larger counts, so they fill two of
                // the three cells, with spacing of dp_3 on a transparent colour.
                recyclerView.addItemDecoration(new SpacingItemDecoration((int) ResourceUtils.getDimension(R.dimen.dp_3), (int) ResourceUtils.getDimension(R.dimen.dp_3), ResourceUtils.getColor(android.R.color.transparent)));
                // Overriding isLayoutRTL to false keeps the grid filling left to right even under
                // a right-to-left locale.
                recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3, RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean isLayoutRTL() {
                        return false;
                    }
                });

                LinLiImageAdapter adapter = new LinLiImageAdapter(false, imageViewInfoList);

                recyclerView.setAdapter(adapter);

                bindImagePreview(imageViewInfoList, adapter);
            }
            break;

            default: {

                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }

                recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3, RecyclerView.VERTICAL, false) {
                    @Override
                    public boolean isLayoutRTL() {
                        return false;
                    }
                });

                recyclerView.addItemDecoration(new SpacingItemDecoration((int) ResourceUtils.getDimension(R.dimen.dp_3), (int) ResourceUtils.getDimension(R.dimen.dp_3), ResourceUtils.getColor(android.R.color.transparent)));

                // only the first three images are shown
                List<ImageViewInfo> three = new ArrayList<>();
                // The default case is only reached with three or more images, so indexes 0 to 2
                // are always in range; with five images, the fourth and fifth are dropped.
                for (int i = 0; i < 3; i++) {
                    three.add(imageViewInfoList.get(i));
                }

                LinLiImageAdapter adapter = new LinLiImageAdapter(false, three);
                recyclerView.setAdapter(adapter);
                // The preview gets only the trimmed list, so its positions match the three grid
                // cells, e.g. tapping the third cell opens position 2 of three.
                bindImagePreview(three, adapter);
            }
            break;
        }
    }

    /**
     * Attaches a click listener to the image adapter that opens a preview of the given list
     * starting at the tapped position.
     */
    private void bindImagePreview(List<ImageViewInfo> imageViewInfoList, BaseQuickAdapter adapter) {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {

                // The list, the tapped position and the Dot indicator type are passed into the
                // PreviewBuilder chain built on the outer adapter's Activity.
                PreviewBuilder.a(getActivity(TopicReplyAdapter.this))
                        .i(imageViewInfoList)
                        .c(position)
                        .o(PreviewBuilder.IndicatorType.Dot)
                        .p();

            }
        });
    }

    /**
     * Static accessor used from the anonymous click listener to reach the outer instance's
     * activity field.
     */
    public static Activity getActivity(TopicReplyAdapter topicReplyAdapter) {
        return topicReplyAdapter.activity;
    }
}
