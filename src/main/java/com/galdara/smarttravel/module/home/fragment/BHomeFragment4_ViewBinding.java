/*
 * Connects BHomeFragment4 to its inflated layout. The constructor looks up each required view by
 * id, casts it, stores it in the fragment's field, and gives seven clickable views a debouncing
 * listener that forwards to onViewClicked. Those clickable views are also kept in this object's
 * own fields, because unbind must remove their listeners after it has nulled the fragment's
 * fields. Build this only after the layout is inflated, and call unbind only once, since a second
 * call throws.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;

public class BHomeFragment4_ViewBinding implements Unbinder {
  public BHomeFragment4 target;

  /**
   * Clickable views kept here so unbind can remove their listeners; five of them have no field on
   * the fragment.
   */
  public View viewAreaName;

  public View viewHomePic;

  public View viewMenuXlsp;

  public View viewMenuAfzs;

  public View viewMenuQfqz;

  public View viewMenu12345;

  public View viewMoreHot;

  @UiThread
  public BHomeFragment4_ViewBinding(final BHomeFragment4 target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with a message naming the field or method being bound.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    // The area name is both a field and a click target, so it is looked up once, then cast into
    // the fragment field and kept here.
    view = Utils.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName' and method 'onViewClicked'");
    target.tvAreaName = Utils.castView(view, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    viewAreaName = view;
    // Butter Knife's debouncing listener ignores clicks that come too close together, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.llBarLayout = Utils.findRequiredViewAsType(source, R.id.ll_bar_layout, "field 'llBarLayout'", LinearLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_home_pic, "field 'ivHomePic' and method 'onViewClicked'");
    target.ivHomePic = Utils.castView(view, R.id.iv_home_pic, "field 'ivHomePic'", ImageView.class);
    viewHomePic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    // This menu entry has no field on the fragment; only its click listener is bound, and the same
    // holds for the next four.
    view = Utils.findRequiredView(source, R.id.ll_menu_xlsp, "method 'onViewClicked'");
    viewMenuXlsp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_afzs, "method 'onViewClicked'");
    viewMenuAfzs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_qfqz, "method 'onViewClicked'");
    viewMenuQfqz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_12345, "method 'onViewClicked'");
    viewMenu12345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_hot, "method 'onViewClicked'");
    viewMoreHot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BHomeFragment4 target = this.target;
    // The target reference is cleared on the first call, so a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it holding views after they are destroyed.
    target.statusBar = null;
    target.llTitleBar = null;
    target.rlTitleBar = null;
    target.tvWeather = null;
    target.tvAreaName = null;
    target.appBarLayout = null;
    target.llBarLayout = null;
    target.tvNickName = null;
    target.stLayout = null;
    target.vpHome = null;
    target.ivHomePic = null;
    target.banner = null;

    // Each kept view loses its listener, which captures the fragment, before the reference itself
    // is cleared.
    viewAreaName.setOnClickListener(null);
    viewAreaName = null;
    viewHomePic.setOnClickListener(null);
    viewHomePic = null;
    viewMenuXlsp.setOnClickListener(null);
    viewMenuXlsp = null;
    viewMenuAfzs.setOnClickListener(null);
    viewMenuAfzs = null;
    viewMenuQfqz.setOnClickListener(null);
    viewMenuQfqz = null;
    viewMenu12345.setOnClickListener(null);
    viewMenu12345 = null;
    viewMoreHot.setOnClickListener(null);
    viewMoreHot = null;
  }
}
