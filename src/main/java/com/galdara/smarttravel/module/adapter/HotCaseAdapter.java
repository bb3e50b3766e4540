/*
 * Shows hot cases in the shared item_party_home_miens layout, with the title as the description
 * and the thumbnail loaded from Url.imageIp. The name view of that layout is hidden because cases
 * use only the description.
 */
package com.galdara.smarttravel.module.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.FigureRuleOfLawBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.util.ImageLoader;

/**
 * 热门案例列表
 */
public class HotCaseAdapter extends BaseQuickAdapter<FigureRuleOfLawBean.ListDTO, BaseViewHolder> {

  public HotCaseAdapter(@Nullable List<FigureRuleOfLawBean.ListDTO> data) {
    super(R.layout.item_party_home_miens, data);
  }

  @Override
  public void convert(@NonNull BaseViewHolder helper, FigureRuleOfLawBean.ListDTO item) {
   // The name field is hidden on every bind, so this layout never shows it for cases.
   helper.getView(R.id.tv_name).setVisibility(View.GONE);
   helper.setText(R.id.tv_desc, item.getTitle());
    ImageView iv = helper.getView(R.id.riv_pic);
    // The thumbnail path is always prefixed with Url.imageIp; the placeholder shows while loading
    // and when loading fails.
    ImageLoader.loadWithPlaceholder(Url.imageIp + item.getThumbnail(), iv,  R.mipmap.picture_icon_placeholder2);
  }
}
