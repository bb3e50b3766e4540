/*
 * Binds the fragment's annotated view fields to the views with matching ids inside a source view,
 * and releases them again. The constructor fills every field and fails if a view is missing or has
 * the wrong type. It also attaches a debounced click listener on ll_second_more that forwards to
 * onViewClicked. unbind nulls those fields, detaches that listener and throws on a second call.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class BannerAndSecondFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public BannerAndSecondFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view after the fragment's field is
   * cleared.
   */
  public View viewSecondMore;

  @UiThread
  public BannerAndSecondFragment_ViewBinding(final BannerAndSecondFragment target, View source) {
    this.target = target;

    View view;
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.cl_yard_pic, "field 'bannerLayout'", ConstraintLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", RadiusImageView.class);
    target.lineTop = Utils.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    target.rvCommunityMenuSecond = Utils.findRequiredViewAsType(source, R.id.rvCommunityMenuSecond, "field 'rvCommunityMenuSecond'", RecyclerView.class);
    target.llCommunityMenuSecond = Utils.findRequiredViewAsType(source, R.id.llCommunityMenuSecond, "field 'llCommunityMenuSecond'", LinearLayout.class);
    // Looked up once as a plain View, so the same instance carries the click listener and is cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.ll_second_more, "field 'll_second_more' and method 'onViewClicked'");
    target.ll_second_more = Utils.castView(view, R.id.ll_second_more, "field 'll_second_more'", LinearLayout.class);
    viewSecondMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clCommunity = Utils.findRequiredViewAsType(source, R.id.cl_community, "field 'clCommunity'", ConstraintLayout.class);
    // rvSecond is bound to the rvCommunityMenu id, matching the fragment's @BindView.
    target.rvSecond = Utils.findRequiredViewAsType(source, R.id.rvCommunityMenu, "field 'rvSecond'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerAndSecondFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerLayout = null;
    target.banner = null;
    target.ivBanner = null;
    target.lineTop = null;
    target.rvCommunityMenuSecond = null;
    target.llCommunityMenuSecond = null;
    target.ll_second_more = null;
    target.clCommunity = null;
    target.rvSecond = null;

    viewSecondMore.setOnClickListener(null);
    viewSecondMore = null;
  }
}
