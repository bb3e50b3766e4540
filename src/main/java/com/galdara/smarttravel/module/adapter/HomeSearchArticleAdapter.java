/*
 * Binds a search-result article row: title, source and date as text, plus a thumbnail of the first
 * image in the article HTML. Image URLs come from jsoup img[src] matches, with relative paths
 * prefixed by Url.imageIp. The thumbnail view is hidden when the content is empty or holds no
 * image.
 */
package com.galdara.smarttravel.module.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SearchArticleBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import org.jetbrains.annotations.NotNull;
import org.jsoup.Jsoup;

public class HomeSearchArticleAdapter extends BaseQuickAdapter<SearchArticleBean, BaseViewHolder> {
  public HomeSearchArticleAdapter(int layoutResId, @Nullable @org.jetbrains.annotations.Nullable List<SearchArticleBean> data) {
    super(layoutResId, data);
  }

  @Override
  public void convert(@NonNull @NotNull BaseViewHolder helper, SearchArticleBean item) {
    helper
            .setText(R.id.tv_item_title, item.getTitle())
            .setText(R.id.tv_item_source, item.getSource())
            .setText(R.id.tv_item_date, item.getCreateTime());
    ImageView iv_item_pic = helper.getView(R.id.img_item_pic);
    String content = item.getContent();
    // Both hide branches are needed because reused rows may still show the previous item's
    // thumbnail.
    if(!TextUtils.isEmpty(content)){
      final Elements select = Jsoup.parse(content).body().select("img[src]");
      List<String> imgUrlList = extractImageUrls(select);
      if(imgUrlList.size() > 0){
        iv_item_pic.setVisibility(View.VISIBLE);
        // Only the first image is loaded; any others are extracted but not shown.
        ImageLoader.load(imgUrlList.get(0), iv_item_pic);
      }else{
        iv_item_pic.setVisibility(View.GONE);
      }

    } else {
      iv_item_pic.setVisibility(View.GONE);
    }
  }

  /**
   * Keeps document order; "pic/1.png" becomes Url.imageIp + "pic/1.png", while anything starting
   * with http, https included, is unchanged.
   */
  private List<String> extractImageUrls(Elements select) {
    List<String> imgUrlList = new ArrayList<>();
    for (Element item : select) {
      String attr = item.attr("src");
      if (!attr.trim().startsWith("http")) {
        attr = Url.imageIp + attr;
      }
      imgUrlList.add(attr);
    }
    return imgUrlList;
  }
}
