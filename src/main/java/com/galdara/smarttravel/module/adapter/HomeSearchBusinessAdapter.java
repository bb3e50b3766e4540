/*
 * Binds a search-result business row, showing shop name, a distance label, view count and address.
 * The layout and data list come from the caller.
 */
package com.galdara.smarttravel.module.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SearchBusinessBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeSearchBusinessAdapter extends BaseQuickAdapter<SearchBusinessBean, BaseViewHolder> {
  public HomeSearchBusinessAdapter(int layoutResId, @Nullable @org.jetbrains.annotations.Nullable List<SearchBusinessBean> data) {
    super(layoutResId, data);
  }

  @Override
  public void convert(@NonNull @NotNull BaseViewHolder helper, SearchBusinessBean item) {
    // The distance label is built by string concatenation, so a length of 1.5 shows the prefix,
    // then "1.5", then "km".
    helper.setText(R.id.tv_item_title, item.getShopName())
            .setText(R.id.tv_item_distance, "距离"+item.getLength()+"km")
            .setText(R.id.tv_item_follow, item.getViewCount())
            .setText(R.id.tv_item_addr, item.getAddress());
  }
}
