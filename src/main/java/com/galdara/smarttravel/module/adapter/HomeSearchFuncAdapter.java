/*
 * Binds a search-result function entry: its name as text and its picture as a rounded icon. The
 * layout and data list come from the caller.
 */
package com.galdara.smarttravel.module.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SearchFuncBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.util.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class HomeSearchFuncAdapter extends BaseQuickAdapter<SearchFuncBean, BaseViewHolder> {
  public HomeSearchFuncAdapter(int layoutResId, @Nullable @org.jetbrains.annotations.Nullable List<SearchFuncBean> data) {
    super(layoutResId, data);
  }

  @Override
  public void convert(@NonNull @NotNull BaseViewHolder helper, SearchFuncBean item) {
    helper.setText(R.id.tv_item_search_func_name, item.getName());
    ImageView imgView = helper.getView(R.id.img_item_search_func_icon);
    // The picture path is always prefixed with Url.imageIp, with no check for an absolute URL, and
    // drawn with a corner radius of 50.
    ImageLoader.loadRound(Url.imageIp + item.getPicture(), imgView, 50.0F);
  }
}
