/*
 * Binds the views of ICityFragment5's layout to the fragment's fields, wires their clicks, and
 * undoes all of it in unbind. The constructor finds each view under source by resource id and
 * stores it on target. For clickable views it also attaches a debouncing listener that passes the
 * clicked view to target.onViewClicked. Those clickable views are kept in this object's own fields
 * as well, because unbind needs them to detach the listeners after the fragment's fields are
 * cleared. unbind may run only once per binding.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;

/**
 * Holds the bound fragment until unbind; a null target means the binding has already been
 * released.
 */
public class ICityFragment5_ViewBinding implements Unbinder {
  public ICityFragment5 target;

  /**
   * Clickable views are kept here as well as on the fragment, so unbind can still reach them to
   * remove their listeners.
   */
  public View rlTitleBarView;

  public View tvWeatherView;

  public View tvAreaNameView;

  public View ivSysMsgView;

  public View rlMoreNewsView;

  /**
   * vPlaceView through tvCheckPointView have no matching fragment field; this object is the only
   * holder of them.
   */
  public View vPlaceView;

  public View llRiskView;

  public View llControlView;

  public View llIsolationView;

  public View tvCheckPointView;

  /**
   * Throws if any required id is missing under source or has the wrong type, and description
   * strings such as "field 'rlTitleBar'" become part of that error message. All ten listeners call
   * the same target.onViewClicked with the view that was clicked.
   */
  @UiThread
  public ICityFragment5_ViewBinding(final ICityFragment5 target, View source) {
    this.target = target;

    // Reused for each clickable view between its lookup, its cast, being saved for unbind and
    // receiving a listener.
    View view;
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    // Looked up untyped first so the same View object can be cast for the fragment field, saved
    // here and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_title_bar, "field 'rlTitleBar' and method 'onViewClicked'");
    // castView fails at this point if the layout declares rl_title_bar as anything other than a
    // RelativeLayout.
    target.rlTitleBar = Utils.castView(view, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    rlTitleBarView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once. The listener captures the
    // constructor parameter target, not this.target, so it keeps the fragment reachable until
    // unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weather, "field 'tvWeather' and method 'onViewClicked'");
    target.tvWeather = Utils.castView(view, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    tvWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName' and method 'onViewClicked'");
    target.tvAreaName = Utils.castView(view, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    tvAreaNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sys_msg, "field 'ivSysMsg' and method 'onViewClicked'");
    target.ivSysMsg = Utils.castView(view, R.id.iv_sys_msg, "field 'ivSysMsg'", ImageView.class);
    ivSysMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step and are not stored in this
    // object, since unbind has no listener to remove from them.
    target.rvMyService = Utils.findRequiredViewAsType(source, R.id.rv_my_service, "field 'rvMyService'", RecyclerView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.rlIndicator = Utils.findRequiredViewAsType(source, R.id.rl_indicator, "field 'rlIndicator'", RelativeLayout.class);
    // mainLine and its sibling lines are bound as plain View, so no type check is made for them.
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
    // rlMoreNews, like the title-bar views, is both stored on the fragment and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_more_news, "field 'rlMoreNews' and method 'onViewClicked'");
    target.rlMoreNews = Utils.castView(view, R.id.rl_more_news, "field 'rlMoreNews'", RelativeLayout.class);
    rlMoreNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoZcNews = Utils.findRequiredViewAsType(source, R.id.tv_no_zc_news, "field 'tvNoZcNews'", TextView.class);
    target.ivHomePic = Utils.findRequiredViewAsType(source, R.id.iv_home_pic, "field 'ivHomePic'", ImageView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.llEmptyPage = Utils.findRequiredViewAsType(source, R.id.ll_empty_page, "field 'llEmptyPage'", LinearLayout.class);
    target.tvNewAddNative = Utils.findRequiredViewAsType(source, R.id.tv_new_add_native, "field 'tvNewAddNative'", TextView.class);
    target.tvNewAddNormal = Utils.findRequiredViewAsType(source, R.id.tv_new_add_normal, "field 'tvNewAddNormal'", TextView.class);
    target.tvNowConfirm = Utils.findRequiredViewAsType(source, R.id.tv_now_confirm, "field 'tvNowConfirm'", TextView.class);
    target.tvTotalComplete = Utils.findRequiredViewAsType(source, R.id.tv_total_complete, "field 'tvTotalComplete'", TextView.class);
    target.tvTotalConfirm = Utils.findRequiredViewAsType(source, R.id.tv_total_confirm, "field 'tvTotalConfirm'", TextView.class);
    target.tvTotalDeath = Utils.findRequiredViewAsType(source, R.id.tv_total_death, "field 'tvTotalDeath'", TextView.class);
    target.tvRiskArea = Utils.findRequiredViewAsType(source, R.id.tv_risk_area, "field 'tvRiskArea'", TextView.class);
    target.tvTrafficControlArea = Utils.findRequiredViewAsType(source, R.id.tv_traffic_control_area, "field 'tvTrafficControlArea'", TextView.class);
    target.tvIsolationPoints = Utils.findRequiredViewAsType(source, R.id.tv_isolation_points, "field 'tvIsolationPoints'", TextView.class);
    target.stLayoutEpi = Utils.findRequiredViewAsType(source, R.id.st_layout_epi, "field 'stLayoutEpi'", SlidingTabLayout.class);
    target.vpNews = Utils.findRequiredViewAsType(source, R.id.vp_news, "field 'vpNews'", ViewPager.class);
    target.llEpidemic = Utils.findRequiredViewAsType(source, R.id.ll_epidemic, "field 'llEpidemic'", LinearLayout.class);
    // From here on the views only receive clicks: the fragment gets no field for them, and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.v_place, "method 'onViewClicked'");
    vPlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_risk, "method 'onViewClicked'");
    llRiskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_control, "method 'onViewClicked'");
    llControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_isolation, "method 'onViewClicked'");
    llIsolationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_point, "method 'onViewClicked'");
    tvCheckPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the fragment's view references and the click listeners. A second call throws because
   * target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be nulled straight away while the old reference is
    // still used to clear the fragment's fields.
    ICityFragment5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set on the fragment, so the fragment no longer refers to
    // these views.
    target.statusBar = null;
    target.llTitleBar = null;
    target.rlTitleBar = null;
    target.tvWeather = null;
    target.tvAreaName = null;
    target.ivSysMsg = null;
    target.rvMyService = null;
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
    target.rlMoreNews = null;
    target.tvNoZcNews = null;
    target.ivHomePic = null;
    target.marqueeView = null;
    target.llEmptyPage = null;
    target.tvNewAddNative = null;
    target.tvNewAddNormal = null;
    target.tvNowConfirm = null;
    target.tvTotalComplete = null;
    target.tvTotalConfirm = null;
    target.tvTotalDeath = null;
    target.tvRiskArea = null;
    target.tvTrafficControlArea = null;
    target.tvIsolationPoints = null;
    target.stLayoutEpi = null;
    target.vpNews = null;
    target.llEpidemic = null;

    // Each listener still references the fragment through the captured constructor parameter, so
    // nulling this.target alone would not release it from the views. These fields are all non-null
    // here, because the constructor either set every one of them or threw.
    rlTitleBarView.setOnClickListener(null);
    rlTitleBarView = null;
    tvWeatherView.setOnClickListener(null);
    tvWeatherView = null;
    tvAreaNameView.setOnClickListener(null);
    tvAreaNameView = null;
    ivSysMsgView.setOnClickListener(null);
    ivSysMsgView = null;
    rlMoreNewsView.setOnClickListener(null);
    rlMoreNewsView = null;
    vPlaceView.setOnClickListener(null);
    vPlaceView = null;
    llRiskView.setOnClickListener(null);
    llRiskView = null;
    llControlView.setOnClickListener(null);
    llControlView = null;
    llIsolationView.setOnClickListener(null);
    llIsolationView = null;
    tvCheckPointView.setOnClickListener(null);
    tvCheckPointView = null;
  }
}
