/*
 * Connects the views of NeighbourShopFragment7 to the root view and sends their clicks to it. The
 * constructor fills thirteen fields of the fragment and gives ten views click listeners, and each
 * listener passes the clicked view to target.onViewClicked. The binding keeps its own references
 * to those ten views, so unbind can remove the listeners after it has cleared the fragment's
 * fields. A second unbind call throws IllegalStateException because target is already null.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.AutoHeightViewPager;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Holds the fragment and the clickable views from the constructor until unbind.
 */
public class NeighbourShopFragment7_ViewBinding implements Unbinder {
  public NeighbourShopFragment7 target;

  /**
   * These ten fields hold the views that got a listener. Eight of them have no field on the
   * fragment, so this is the only way unbind can reach them.
   */
  public View aivSysMsg;

  public View ll_second_more;

  public View aivSearch;

  public View iv_ycyc;

  public View iv_zpqz;

  public View iv_fwzs;

  public View aivToTop;

  public View tv_near_shop;

  public View tv_near_second;

  public View cl_search;

  @UiThread
  public NeighbourShopFragment7_ViewBinding(NeighbourShopFragment7 target, View source) {
    this.target = target;

    // A required lookup fails when the id is missing from the layout. statusBar0 is kept as a
    // plain View, while the next lookups cast to a typed class.
    target.statusBar0 = Utils.findRequiredView(source, R.id.status_bar0, "field 'statusBar0'");
    target.tvYardNameHead = Utils.findRequiredViewAsType(source, R.id.tv_yard_name_head, "field 'tvYardNameHead'", TextView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.cl_yard_pic, "field 'bannerLayout'", ConstraintLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", RadiusImageView.class);
    View view;
    // For views that are both a field and clickable, the view is found once, cast into the typed
    // fragment field, stored raw in this binding, and then given a listener.
    view = Utils.findRequiredView(source, R.id.aivSysMsg, "field 'aivSysMsg' and method 'onViewClicked'");
    target.aivSysMsg = Utils.castView(view, R.id.aivSysMsg, "field 'aivSysMsg'", AppCompatImageView.class);
    aivSysMsg = view;
    // The debouncing listener drops a repeat click that comes too soon after one that was just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same onViewClicked and pass it the clicked view.
        target.onViewClicked(p0);
      }
    });
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_num, "field 'tvMsgNum'", TextView.class);
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'viewpager'", AutoHeightViewPager.class);
    target.rvCommunityMenu = Utils.findRequiredViewAsType(source, R.id.rvCommunityMenu, "field 'rvCommunityMenu'", RecyclerView.class);
    target.rvCommunityMenuSecond = Utils.findRequiredViewAsType(source, R.id.rvCommunityMenuSecond, "field 'rvCommunityMenuSecond'", RecyclerView.class);
    target.llCommunityMenuSecond = Utils.findRequiredViewAsType(source, R.id.llCommunityMenuSecond, "field 'llCommunityMenuSecond'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_second_more, "field 'll_second_more' and method 'onViewClicked'");
    target.ll_second_more = Utils.castView(view, R.id.ll_second_more, "field 'll_second_more'", LinearLayout.class);
    ll_second_more = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are looked up only to receive a click listener, and no fragment field is
    // set.
    view = Utils.findRequiredView(source, R.id.aivSearch, "method 'onViewClicked'");
    aivSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ycyc, "method 'onViewClicked'");
    iv_ycyc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zpqz, "method 'onViewClicked'");
    iv_zpqz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fwzs, "method 'onViewClicked'");
    iv_fwzs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivToTop, "method 'onViewClicked'");
    aivToTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_near_shop, "method 'onViewClicked'");
    tv_near_shop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_near_second, "method 'onViewClicked'");
    tv_near_second = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_search, "method 'onViewClicked'");
    cl_search = view;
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
    // target is copied to a local and checked before anything is cleared, which makes unbind work
    // only once.
    NeighbourShopFragment7 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar0 = null;
    target.tvYardNameHead = null;
    target.bannerLayout = null;
    target.banner = null;
    target.ivBanner = null;
    target.aivSysMsg = null;
    target.tvMsgNum = null;
    target.stLayout = null;
    target.viewpager = null;
    target.rvCommunityMenu = null;
    target.rvCommunityMenuSecond = null;
    target.llCommunityMenuSecond = null;
    target.ll_second_more = null;

    // Listeners are removed through this binding's own references, because the fragment fields for
    // aivSysMsg and ll_second_more were set to null above and the other eight views never had a
    // fragment field.
    aivSysMsg.setOnClickListener(null);
    aivSysMsg = null;
    ll_second_more.setOnClickListener(null);
    ll_second_more = null;
    aivSearch.setOnClickListener(null);
    aivSearch = null;
    iv_ycyc.setOnClickListener(null);
    iv_ycyc = null;
    iv_zpqz.setOnClickListener(null);
    iv_zpqz = null;
    iv_fwzs.setOnClickListener(null);
    iv_fwzs = null;
    aivToTop.setOnClickListener(null);
    aivToTop = null;
    tv_near_shop.setOnClickListener(null);
    tv_near_shop = null;
    tv_near_second.setOnClickListener(null);
    tv_near_second = null;
    cl_search.setOnClickListener(null);
    cl_search = null;
  }
}
