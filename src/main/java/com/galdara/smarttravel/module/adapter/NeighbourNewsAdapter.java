/*
 * Renders post rows with title, formatted time, comment and like counts, author name and avatar,
 * then lays out the images found in the post's HTML body. convert extracts every img src through
 * extractImages and switches on the count. No images hides the list, one uses a single-column
 * list, four use a two-by-two grid, and every other count uses a three-column grid showing all
 * images. setupImagePreview attaches a tap handler on the inner adapter that opens a dot-indicator
 * preview in the hosting fragment. Comment and like taps are reported as child clicks.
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
import com.galdara.smarttravel.bean.ImageViewInfo;
import com.galdara.smarttravel.bean.PostListBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m.c.a.a.m.a;
import app.util.TimeUtils;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NeighbourNewsAdapter extends BaseQuickAdapter<PostListBean.RecordsBean, BaseViewHolder> {
    public Fragment fragment;

    public NeighbourNewsAdapter(Fragment fragment) {
        super(R.layout.item_second_product);
        this.fragment = fragment;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PostListBean.RecordsBean item) {

        String time = item.getCreated();
        // Counts are shown as numbers even when zero. The like text view is both a child-click
        // target and the carrier of the vote state through its activated flag.
        helper.setText(R.id.tvContent, item.getTitle())
                .setText(R.id.tvTime, TimeUtils.formatTime(time))
                .setText(R.id.tvMessage, String.valueOf(item.getCommentCount()))
                .setText(R.id.tvLike, String.valueOf(item.getVoteUp()))
                .setText(R.id.tvName, item.getResidentName())
                .addOnClickListener(R.id.tvMessage)
                .addOnClickListener(R.id.tvLike);
        helper.getView(R.id.tvLike).setActivated(item.isVoteUp());
        String headPic = item.getFriendsphoto();
        // Avatar URL rule: an empty or null path is passed through, a path with a trimmed "http"
        // prefix is used as is, and anything else gets Url.imageIp prepended.
        a.l(TextUtils.isEmpty(headPic) ? headPic : headPic.trim().startsWith("http") ? headPic : Url.imageIp + headPic, (ImageView) helper.getView(R.id.iv), 5, R.mipmap.picture_icon_placeholder2, true);


        RecyclerView recyclerView = helper.getView(R.id.recyclerView);


        String content = item.getContent();

        Elements elements = Jsoup.parse(content).body().select("img[src]");
        List<ImageViewInfo> images = extractImages(elements);
        // The list is made visible first because the holder may be recycled from a post with no
        // images; only case 0 hides it again.
        recyclerView.setVisibility(View.VISIBLE);
        switch (elements.size()) {
            case 0:         //没有图片时隐藏图片列表
                recyclerView.setVisibility(View.GONE);
                break;
            case 1:         //一行一个
                // Each layout case removes the decoration at index 0 before adding at most one,
                // keeping a recycled inner list at a single spacing decoration. The one-image case
                // adds none.
                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }

                final LinLiImageAdapter adapter = new LinLiImageAdapter(true, images);

                recyclerView.setAdapter(adapter);
                setupImagePreview(images, adapter); //图片预览
                recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
                break;
            case 4:
                if (recyclerView.getItemDecorationCount() != 0) {
                    recyclerView.removeItemDecorationAt(0);
                }

                recyclerView.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_3), (int) i.f(R.dimen.dp_3), i.c(android.R.color.transparent)));
                // With HORIZONTAL orientation, a span count of 2 means two rows, so four images
                // fill column by column into a 2×2 block. Forcing isLayoutRTL to false keeps that
                // block starting on the left in right-to-left locales.
                GridLayoutManager layoutManager2 = new GridLayoutManager(helper.itemView.getContext(), 2, LinearLayoutManager.HORIZONTAL, false) {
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
            // Counts of 2, 3, and 5 or more land here. All images are kept, so 7 images fill three
            // rows of 3, 3 and 1.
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

                final LinLiImageAdapter adapter3 = new LinLiImageAdapter(false, images);
                recyclerView.setAdapter(adapter3);
                setupImagePreview(images, adapter3);
                break;

        }
    }

    /**
     * Clicked positions index the same list the inner adapter was built from, so the preview
     * starts on the tapped image.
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

        // Produces one entry per element in document order. A src whose trimmed text starts with
        // "http" is stored untrimmed as is; otherwise Url.imageIp is prepended, e.g. "/img/a.png"
        // becomes Url.imageIp + "/img/a.png".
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
