/*
 * Connects a CityPageActivity's layout views to the activity's fields, sends clicks on the
 * area-name and more-news views to the activity's onViewClicked, and undoes all of this on unbind.
 * The constructor looks up each view by id under one root view and assigns it to the target. It
 * also keeps the two clickable views in its own fields so that unbind can detach their listeners.
 * Construct the binding once and unbind it once, because a second unbind throws.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;

public class CityPageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and null here marks the binding as cleared.
   */
  public CityPageActivity target;

  /**
   * Kept only so that unbind can remove the click listener, since the activity's tvAreaName field
   * is nulled separately.
   */
  public View areaNameView;

  public View moreNewsView;

  @UiThread
  public CityPageActivity_ViewBinding(CityPageActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set, or
    // the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPageActivity_ViewBinding(final CityPageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source, naming the field in the
    // message, and the AsType form also checks the view's class.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    // A single lookup serves both the field and the listener, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName' and method 'onViewClicked'");
    target.tvAreaName = Utils.castView(view, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    areaNameView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, so onViewClicked has to tell the views apart by the
        // view it receives, such as its id.
        target.onViewClicked(p0);
      }
    });
    target.ivSysMsg = Utils.findRequiredViewAsType(source, R.id.iv_sys_msg, "field 'ivSysMsg'", ImageView.class);
    target.rvZcNews = Utils.findRequiredViewAsType(source, R.id.rv_zc_news, "field 'rvZcNews'", RecyclerView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.rlIndicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'rlIndicator'", RelativeLayout.class);
    target.mainLine = Utils.findRequiredView(source, R.id.main_line, "field 'mainLine'");
    target.mainLineOnlyOne = Utils.findRequiredView(source, R.id.main_line_only_one, "field 'mainLineOnlyOne'");
    target.rlIndicator1 = Utils.findRequiredViewAsType(source, R.id.rl_indicator1, "field 'rlIndicator1'", RelativeLayout.class);
    target.mainLine1 = Utils.findRequiredView(source, R.id.main_line1, "field 'mainLine1'");
    target.mainLine1OnlyOne = Utils.findRequiredView(source, R.id.main_line1_only_one, "field 'mainLine1OnlyOne'");
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    target.llProductList = Utils.findRequiredViewAsType(source, R.id.ll_product_list, "field 'llProductList'", LinearLayout.class);
    target.ivProductPlaceHolder = Utils.findRequiredViewAsType(source, R.id.iv_product_placeholder, "field 'ivProductPlaceHolder'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.tvNoZcNews = Utils.findRequiredViewAsType(source, R.id.tv_no_zc_news, "field 'tvNoZcNews'", TextView.class);
    target.ivHomePic = Utils.findRequiredViewAsType(source, R.id.iv_home_pic, "field 'ivHomePic'", ImageView.class);
    // This view has no field on the activity, so moreNewsView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.tv_more_news, "method 'onViewClicked'");
    moreNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPageActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity holding no views from this layout after unbind.
    target.statusBar = null;
    target.llTitleBar = null;
    target.rlTitleBar = null;
    target.tvWeather = null;
    target.tvAreaName = null;
    target.ivSysMsg = null;
    target.rvZcNews = null;
    target.rvProduct = null;
    target.rlIndicator = null;
    target.mainLine = null;
    target.mainLineOnlyOne = null;
    target.rlIndicator1 = null;
    target.mainLine1 = null;
    target.mainLine1OnlyOne = null;
    target.llBanner = null;
    target.llProductList = null;
    target.ivProductPlaceHolder = null;
    target.banner = null;
    target.ivBanner = null;
    target.tvNoZcNews = null;
    target.ivHomePic = null;

    // Removing the listeners drops the anonymous classes, which capture target, so the views stop
    // referencing the activity.
    areaNameView.setOnClickListener(null);
    areaNameView = null;
    moreNewsView.setOnClickListener(null);
    moreNewsView = null;
  }
}
