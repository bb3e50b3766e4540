/*
 * Binds HomeFragment4's title bar, app bar, tabs, pager and banner views into the fragment's
 * fields and sends clicks on eight views to target.onViewClicked. The constructor finds each id
 * under source, casts it to the field's type, and for each clickable view attaches a
 * DebouncingOnClickListener and keeps the view in a field of this class. unbind clears the target
 * fields and then uses those kept views to remove the listeners, so it has to follow the
 * constructor and run only once.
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

public class HomeFragment4_ViewBinding implements Unbinder {
  /**
   * A null target tells unbind that the bindings were already cleared.
   */
  public HomeFragment4 target;

  /**
   * References kept only so unbind can detach click listeners. The ll_menu_* rows and tv_more_hot
   * are not stored on the target, so these are the only handles to them.
   */
  public View areaNameView;
  public View sysMsgView;
  public View homePicView;
  public View menuXlspView;
  public View menuAfzsView;
  public View menuQfqzView;
  public View menu12345View;
  public View moreHotView;

  /**
   * Must be called on the UI thread. Any id missing from source, or a view of another class, makes
   * the lookup throw with the quoted field or method in the message.
   */
  @UiThread
  public HomeFragment4_ViewBinding(final HomeFragment4 target, View source) {
    this.target = target;

    // status_bar is bound as a plain View with no cast, so any view class is accepted for it.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.rlTitleBar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rlTitleBar'", RelativeLayout.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    View view;
    // tv_area_name is both a TextView field and a click source; the same found instance serves
    // both roles.
    view = Utils.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName' and method 'onViewClicked'");
    target.tvAreaName = Utils.castView(view, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    areaNameView = view;
    // The debounce drops a second click that arrives before the first has been released on the
    // main thread. All eight handlers forward the view to the same onViewClicked, so that method
    // has to branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sys_msg, "field 'ivSysMsg' and method 'onViewClicked'");
    target.ivSysMsg = Utils.castView(view, R.id.iv_sys_msg, "field 'ivSysMsg'", ImageView.class);
    sysMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.llBarLayout = Utils.findRequiredViewAsType(source, R.id.ll_bar_layout, "field 'llBarLayout'", LinearLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tvCityName'", TextView.class);
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_home_pic, "field 'ivHomePic' and method 'onViewClicked'");
    target.ivHomePic = Utils.castView(view, R.id.iv_home_pic, "field 'ivHomePic'", ImageView.class);
    homePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    // The four menu rows and tv_more_hot are wired only for clicks; their descriptions name only
    // the method because no target field receives them.
    view = Utils.findRequiredView(source, R.id.ll_menu_xlsp, "method 'onViewClicked'");
    menuXlspView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_afzs, "method 'onViewClicked'");
    menuAfzsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_qfqz, "method 'onViewClicked'");
    menuQfqzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_12345, "method 'onViewClicked'");
    menu12345View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_hot, "method 'onViewClicked'");
    moreHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulls this.target first, so calling unbind a second time throws rather than clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.llTitleBar = null;
    target.rlTitleBar = null;
    target.tvWeather = null;
    target.tvAreaName = null;
    target.ivSysMsg = null;
    target.appBarLayout = null;
    target.llBarLayout = null;
    target.tvNickName = null;
    target.tvCityName = null;
    target.stLayout = null;
    target.vpHome = null;
    target.ivHomePic = null;
    target.banner = null;

    // Each listener captures target, so it is removed before the reference is dropped; otherwise a
    // late click would reach a fragment whose view fields are already null.
    areaNameView.setOnClickListener(null);
    areaNameView = null;
    sysMsgView.setOnClickListener(null);
    sysMsgView = null;
    homePicView.setOnClickListener(null);
    homePicView = null;
    menuXlspView.setOnClickListener(null);
    menuXlspView = null;
    menuAfzsView.setOnClickListener(null);
    menuAfzsView = null;
    menuQfqzView.setOnClickListener(null);
    menuQfqzView = null;
    menu12345View.setOnClickListener(null);
    menu12345View = null;
    moreHotView.setOnClickListener(null);
    moreHotView = null;
  }
}
