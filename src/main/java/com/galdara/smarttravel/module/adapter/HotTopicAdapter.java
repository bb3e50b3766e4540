/*
 * Binds a ranked list of hot forum topics. Each row shows author, level, time, counters, like and
 * collect states, a rank badge taken from the row position, an avatar, plain-text body, and a
 * nested grid of the images in the article HTML. The image count picks the nested layout: none
 * hides it, one is a single column, exactly four is a two-by-two grid, and other counts use a
 * three-column grid. bindItemPreview makes each thumbnail open a full-screen preview from the
 * stored Fragment.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

import m.s.d.h.i;
import app.util.ImageLoader;
import app.util.HtmlTextUtils;
import app.ui.decoration.SpacingItemDecoration;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 热门议题
 */
public class HotTopicAdapter extends BaseQuickAdapter<BBSArticleBean, BaseViewHolder> {
  /**
   * Fragment given to the constructor; bindItemPreview starts the image preview from it.
   */
  public Fragment fragment;

  public HotTopicAdapter(Fragment fragment) {
    super(R.layout.item_hot_topic);
    this.fragment = fragment;
  }

  /**
   * One ImageViewInfo per img element in document order; relative src values are prefixed with
   * Url.imageIp.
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
    // The rank comes from the position in the adapter, not from the data, so a change in list
    // order changes the badge.
    int bindingAdapterPosition = holder.getBindingAdapterPosition();
    String created = item.getCreated();
    String name = item.getNickName();
    // An empty or null nickname shows a fixed fallback label.
    holder .setText(R.id.tv_name,  TextUtils.isEmpty(name) ? "未知" : name)
            .setText(R.id.tv_title, item.getTitle())
            .setText(R.id.tv_level, item.getForumLevel())
            .setText(R.id.tv_time, created)
            .setText(R.id.tv_evaluate, String.valueOf(item.getCommentCount()))
            .setText(R.id.tv_collect, String.valueOf(item.getFavoriteCount()))
            .setText(R.id.tv_vote_up, String.valueOf(item.getVoteUp()))
            .addOnClickListener(R.id.tv_collect)
            .addOnClickListener(R.id.tv_vote_up);
    ImageView ivPosition = holder.getView(R.id.iv_position);
    TextView tvPosition = holder.getView(R.id.tv_position);
    // Positions 0 to 2 get their own icons and hide the number; later rows show position plus one,
    // so position 3 displays "4" over the generic icon.
    switch (bindingAdapterPosition) {
      case 0:
        tvPosition.setVisibility(View.GONE);
        ivPosition.setImageResource(R.mipmap.icon_first);
        break;
      case 1:
        tvPosition.setVisibility(View.GONE);
        ivPosition.setImageResource(R.mipmap.icon_second);
        break;
      case 2:
        tvPosition.setVisibility(View.GONE);
        ivPosition.setImageResource(R.mipmap.icon_third);
        break;
      default:
        tvPosition.setVisibility(View.VISIBLE);
        tvPosition.setText(bindingAdapterPosition+1+"");
        ivPosition.setImageResource(R.mipmap.icon_other);
        break;
    }
    String job = item.getJob();
    // The profession view is hidden when no job is given and shown again otherwise, since rows are
    // reused.
    if(TextUtils.isEmpty(job)){
      holder.getView(R.id.tv_profession).setVisibility(View.GONE);
    } else {
      holder.getView(R.id.tv_profession).setVisibility(View.VISIBLE);
      holder .setText(R.id.tv_profession, job);
    }
    // Status "1" clears activated and any other value sets it; both branches are needed for reused
    // rows.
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
    String headerUrl = item.getFriendsphoto();
      // A relative avatar path gets Url.imageIp; an empty or null one is passed on unchanged, and
      // the loader is given a placeholder.
      if (!TextUtils.isEmpty(headerUrl) && !headerUrl.trim().startsWith("http")) {
        headerUrl = Url.imageIp + headerUrl;
      }
      ImageLoader.loadRoundWithPlaceholder(headerUrl, (ImageView) holder.getView(R.id.iv_header), 5.0F,
              R.mipmap.picture_icon_placeholder2, true);
    // Null content becomes an empty string so the text conversion and jsoup parse get a value.
    String content = item.getContent() == null ? "" : item.getContent();
    RecyclerView recyclerView = holder.getView(R.id.recyclerView);
    String contentStr = HtmlTextUtils.htmlToText(content);
    if (TextUtils.isEmpty(contentStr)) {
      holder.getView(R.id.tv_content).setVisibility(View.GONE);
    }else {
      holder.getView(R.id.tv_content).setVisibility(View.VISIBLE);
      holder.setText(R.id.tv_content, contentStr);
    }
    final Elements select = org.jsoup.Jsoup.parse(content).body().select("img[src]");
    List<ImageViewInfo> imgUrlList = buildImageList(select);
    // Reset first because a reused row may have been hidden by the no-image case.
    recyclerView.setVisibility(View.VISIBLE);
    switch (select.size()) {
      case 0:
        recyclerView.setVisibility(View.GONE);
        break;
      case 1:
        // Each bind removes any old decoration before adding at most one, so index 0 is the only
        // one and spacing does not pile up.
        if (recyclerView.getItemDecorationCount() != 0) {
          recyclerView.removeItemDecorationAt(0);
        }

        LinLiImageAdapter linLiImageAdapter2 = new LinLiImageAdapter(true, imgUrlList);
        recyclerView.setAdapter(linLiImageAdapter2);
        bindItemPreview(imgUrlList, linLiImageAdapter2);

        recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        break;
      case 4:
        if (recyclerView.getItemDecorationCount() != 0) {
          recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(
                new SpacingItemDecoration((int) i.f(R.dimen.dp_3), (int) i.f(R.dimen.dp_3), i.c(android.R.color.transparent)));

        // Exactly four images use two rows that fill column by column, giving a two-by-two block;
        // isLayoutRTL returns false so the order is left to right in any locale.
        recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2, GridLayoutManager.HORIZONTAL, false) {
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
        recyclerView.addItemDecoration(
                new SpacingItemDecoration((int) i.f(R.dimen.dp_3), (int) i.f(R.dimen.dp_3), i.c(android.R.color.transparent)));


        // The default covers two, three and five or more images, and all of them are shown in
        // three columns; seven images make three rows, the last with one cell.
        recyclerView.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 3, GridLayoutManager.VERTICAL, false) {
          @Override
          public boolean isLayoutRTL() {
            return false;
          }
        });

        LinLiImageAdapter linLiImageAdapter = new LinLiImageAdapter(false, imgUrlList);
        recyclerView.setAdapter(linLiImageAdapter);

        bindItemPreview(imgUrlList, linLiImageAdapter);
        break;
    }
  }

  /**
   * 子项的图片预览
   */
  private void bindItemPreview(List<ImageViewInfo> imgUrlList, BaseQuickAdapter adapter) {
    // The listener captures the list it was given, so preview positions match the thumbnails.
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PreviewBuilder.from(fragment)
                .setImgs(imgUrlList)
                .c(position)
                .setType(PreviewBuilder.IndicatorType.Dot)
                .start();

      }
    });
  }
}
