/*
 * Binds a member's personal-space article to a list row: time, title, counters, like and collect
 * states, plain-text body, and a nested grid of the images found in the article HTML. convert
 * strips the HTML for the text, pulls every img src out with jsoup, and buildImageList makes
 * relative paths absolute. The number of images picks the nested layout: none hides it, one is a
 * single column, two or more use a three-column grid showing at most three. bindItemPreview then
 * makes each thumbnail open a full-screen preview from the stored Activity.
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

import m.s.d.h.i;
import app.util.HtmlTextUtils;
import app.ui.decoration.SpacingItemDecoration;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 个人空间 文章
 */
public class HomePageSpaceArticleAdapter extends BaseQuickAdapter<BBSArticleBean, BaseViewHolder> {
  /**
   * Activity given to the constructor; bindItemPreview starts the image preview from it, so it
   * must be set before any thumbnail is tapped.
   */
  public Activity activity;

  public HomePageSpaceArticleAdapter(Activity activity) {
    super(R.layout.item_space_article);
    this.activity = activity;
  }

  /**
   * Returns one ImageViewInfo per matched element, in document order, so a position in this list
   * is the same as a position in the nested adapter.
   */
  private List<ImageViewInfo> buildImageList(Elements select) {
    List<ImageViewInfo> imageInfoList = new ArrayList<>();
    for (Element item : select) {
      String attr = item.attr("src");
      if (!attr.trim().startsWith("http")) {
        attr = Url.imageIp + attr;
      }
      imageInfoList.add(new ImageViewInfo(attr));
    }
    return imageInfoList;
  }

  @Override
  public void convert(@NonNull BaseViewHolder holder, BBSArticleBean item) {
    // The collect and like views are registered as child click targets, so taps on them go to the
    // list's child click listener rather than the row click.
    holder.setText(R.id.tv_time, item.getCreated())
            .setText(R.id.tv_title, item.getTitle())
            .setText(R.id.tv_comment, String.valueOf(item.getCommentCount()))
            .setText(R.id.tv_collect, String.valueOf(item.getFavoriteCount()))
            .setText(R.id.tv_vote_up, String.valueOf(item.getVoteUp()))
            .addOnClickListener(R.id.tv_collect)
            .addOnClickListener(R.id.tv_vote_up);

    // Both branches set the state because holders are reused; status "1" clears activated, and any
    // other value, null included, sets it.
    if ("1".equals(item.getVoteUpStatus())) {
      holder.getView(R.id.tv_vote_up).setActivated(false);
    }else {
      holder.getView(R.id.tv_vote_up).setActivated(true);
    }
    if ("1".equals(item.getFavoriteStatus())) {
      holder.getView(R.id.tv_collect).setActivated(false);
    } else {
      holder.getView(R.id.tv_collect).setActivated(true);
    }
    String content = item.getContent();
    RecyclerView recyclerView = holder.getView(R.id.recyclerView);
    String contentStr = HtmlTextUtils.htmlToText(content);
    if (TextUtils.isEmpty(contentStr)) {
      holder.getView(R.id.tv_content).setVisibility(View.GONE);
    }else {
      holder.getView(R.id.tv_content).setVisibility(View.VISIBLE);
      holder.setText(R.id.tv_content, contentStr);
    }
    // The img[src] selector only matches images that have a src attribute, so every element given
    // to buildImageList has one.
    final Elements select = org.jsoup.Jsoup.parse(content).body().select("img[src]");
    List<ImageViewInfo> imgUrlList = buildImageList(select);
    // Reset first because a reused row may have been hidden by the no-image case.
    recyclerView.setVisibility(View.VISIBLE);
    switch (select.size()) {
      case 0:
        recyclerView.setVisibility(View.GONE);
        break;
      case 1:
        // Each bind removes the old decoration before adding at most one new one, so there is
        // never more than one and index 0 is it; without this, spacing would pile up as rows are
        // reused.
        if (recyclerView.getItemDecorationCount() != 0) {
          recyclerView.removeItemDecorationAt(0);
        }

        // A single image gets the adapter built with true and a one-column linear layout, with no
        // spacing decoration.
        LinLiImageAdapter linLiImageAdapter2 = new LinLiImageAdapter(true, imgUrlList);
        recyclerView.setAdapter(linLiImageAdapter2);
        bindItemPreview(imgUrlList, linLiImageAdapter2);

        recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        break;
      case 2:
        if (recyclerView.getItemDecorationCount() != 0) {
          recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(
                new SpacingItemDecoration((int) i.f(R.dimen.dp_3), (int) i.f(R.dimen.dp_3), i.c(android.R.color.transparent)));

        // Overriding isLayoutRTL to false keeps the grid filling from left to right even under a
        // right-to-left locale; with two images the third column stays empty.
        recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3, GridLayoutManager.VERTICAL, false) {
          @Override
          public boolean isLayoutRTL() {
            return false;
          }
        });
        LinLiImageAdapter linLiImageAdapter4 = new LinLiImageAdapter(false, imgUrlList);
        recyclerView.setAdapter(linLiImageAdapter4);
        bindItemPreview(imgUrlList, linLiImageAdapter4);
        break;
      default:
        if (recyclerView.getItemDecorationCount() != 0) {
          recyclerView.removeItemDecorationAt(0);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3, GridLayoutManager.VERTICAL, false) {
          @Override
          public boolean isLayoutRTL() {
            return false;
          }
        });

        recyclerView.addItemDecoration(
                new SpacingItemDecoration((int) i.f(R.dimen.dp_3), (int) i.f(R.dimen.dp_3), i.c(android.R.color.transparent)));
        List<ImageViewInfo> imageInfoList = new ArrayList<>();
        // The default case is only reached with three or more images, so indexes 0 to 2 always
        // exist; with five images the first three are shown and the preview also gets only those
        // three.
        for (int i = 0; i < 3; i++) {
          imageInfoList.add(imgUrlList.get(i));
        }

        LinLiImageAdapter linLiImageAdapter = new LinLiImageAdapter(false, imageInfoList);
        recyclerView.setAdapter(linLiImageAdapter);

        bindItemPreview(imageInfoList, linLiImageAdapter);
        break;
    }

  }

  /**
   * 子项的图片预览
   */
  private void bindItemPreview(List<ImageViewInfo> imgUrlList, BaseQuickAdapter adapter) {
    // The listener captures the list it was given, so the preview's positions match the nested
    // adapter's positions.
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PreviewBuilder.from(activity)
                .setImgs(imgUrlList)
                .c(position)
                .setType(PreviewBuilder.IndicatorType.Dot)
                .start();

      }
    });
  }
}
