/*
 * Connects a CityMainRecommendFragment to six views of its inflated layout and releases them
 * later. The constructor looks up each id in source, casts the view to the field's type and
 * assigns it. unbind nulls the same fields, and it can succeed only once per binding.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class CityMainRecommendFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  public CityMainRecommendFragment target;

  @UiThread
  public CityMainRecommendFragment_ViewBinding(CityMainRecommendFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, and the message names the field.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.rivBannerImage = Utils.findRequiredViewAsType(source, R.id.rivBannerImage, "field 'rivBannerImage'", RadiusImageView.class);
    target.nsvHome = Utils.findRequiredViewAsType(source, R.id.nsvHome, "field 'nsvHome'", NestedScrollView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The llEmpty field takes the ll_shop_empty id, so the layout must carry that id.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_shop_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityMainRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rivBannerImage = null;
    target.nsvHome = null;
    target.smartLayout = null;
    target.recyclerView = null;
    target.llEmpty = null;
  }
}
