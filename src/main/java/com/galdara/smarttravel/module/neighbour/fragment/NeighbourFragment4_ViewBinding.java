/*
 * Binds a neighbour fragment's fields to views found in an inflated layout and routes clicks on
 * chosen views to the fragment's single onViewClicked handler. The constructor looks up each view
 * by resource id, stores it on the fragment, and for clickable views keeps the raw View here and
 * attaches a debouncing listener. unbind() reverses this: it clears the fragment's view fields,
 * then detaches every listener and drops the stored views. unbind() can run only once per binding,
 * because the target field doubles as the "still bound" flag.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object from construction until
 * teardown and calls unbind() exactly once.
 */
public class NeighbourFragment4_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind(); a null value is what makes a second
   * unbind() call fail.
   */
  public NeighbourFragment4 target;

  /**
   * The view fields below exist so unbind() can find each view again and remove its listener; they
   * are not used for anything else here.
   */
  public View viewLlMyNeighbourService;

  public View viewClPost;

  public View viewClReply;

  public View viewClCollect;

  /**
   * cl_bbs and the four image views after it get a listener but no fragment field, so these fields
   * are the only references this binding keeps to them.
   */
  public View viewClBbs;

  public View viewIvNeighbourNotice;

  public View viewIvNeighbourAsk;

  public View viewIvMerchantService;

  public View viewIvHouseSeller;

  public View viewIbPostBbs;

  /**
   * Every id looked up here must exist in source; ButterKnife's findRequiredView throws
   * IllegalStateException when one is missing, using the quoted description in the message, so a
   * layout change that drops an id fails at bind time rather than later.
   */
  @UiThread
  public NeighbourFragment4_ViewBinding(final NeighbourFragment4 target, View source) {
    this.target = target;

    // Reused for each clickable view so the same lookup can be cast for the fragment field, stored
    // for unbind(), and given a listener.
    View view;
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_head_icon, "field 'rivHeader'", RadiusImageView.class);
    target.rvMyNeighbourService = Utils.findRequiredViewAsType(source, R.id.rv_my_neighbour_service, "field 'rvMyNeighbourService'", RecyclerView.class);
    // Looked up untyped first, then cast separately, because the raw View is also needed for the
    // listener; castView fails if the layout's view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_my_neighbour_service, "field 'llMyNeighbourService' and method 'onViewClicked'");
    target.llMyNeighbourService = Utils.castView(view, R.id.ll_my_neighbour_service, "field 'llMyNeighbourService'", LinearLayout.class);
    viewLlMyNeighbourService = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick, which
    // passes the clicked view through so the one handler receives it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookups with no listener: findRequiredViewAsType combines the required lookup and the
    // type check in one call.
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.vpNeighbour = Utils.findRequiredViewAsType(source, R.id.vp_neighbour, "field 'vpNeighbour'", ViewPager.class);
    target.ivYardPic = Utils.findRequiredViewAsType(source, R.id.iv_yard_pic, "field 'ivYardPic'", ImageView.class);
    target.tvBBSName = Utils.findRequiredViewAsType(source, R.id.tv_bbs_name, "field 'tvBBSName'", TextView.class);
    target.tvBBSLevel = Utils.findRequiredViewAsType(source, R.id.tv_bbs_level, "field 'tvBBSLevel'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvPostNum = Utils.findRequiredViewAsType(source, R.id.tv_post_num, "field 'tvPostNum'", TextView.class);
    target.tvReplyNum = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tvReplyNum'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_post, "field 'clPost' and method 'onViewClicked'");
    target.clPost = Utils.castView(view, R.id.cl_post, "field 'clPost'", ConstraintLayout.class);
    viewClPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_reply, "field 'clReply' and method 'onViewClicked'");
    target.clReply = Utils.castView(view, R.id.cl_reply, "field 'clReply'", ConstraintLayout.class);
    viewClReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_collect, "field 'clCollect' and method 'onViewClicked'");
    target.clCollect = Utils.castView(view, R.id.cl_collect, "field 'clCollect'", ConstraintLayout.class);
    viewClCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivRedDot1 = Utils.findRequiredViewAsType(source, R.id.iv_red_dot1, "field 'ivRedDot1'", ImageView.class);
    target.ivRedDot2 = Utils.findRequiredViewAsType(source, R.id.iv_red_dot2, "field 'ivRedDot2'", ImageView.class);
    target.ivRedDot3 = Utils.findRequiredViewAsType(source, R.id.iv_red_dot3, "field 'ivRedDot3'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.llBarLayout = Utils.findRequiredViewAsType(source, R.id.ll_bar_layout, "field 'llBarLayout'", LinearLayout.class);
    // Bound as a plain View, so no type check applies to the status bar placeholder.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_post_bbs, "field 'ibPostBBS' and method 'onViewClicked'");
    target.ibPostBBS = Utils.castView(view, R.id.ib_post_bbs, "field 'ibPostBBS'", ImageButton.class);
    viewIbPostBbs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description names only the method, matching that no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.cl_bbs, "method 'onViewClicked'");
    viewClBbs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_neighbour_notice, "method 'onViewClicked'");
    viewIvNeighbourNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_neighbour_ask, "method 'onViewClicked'");
    viewIvNeighbourAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_merchant_service, "method 'onViewClicked'");
    viewIvMerchantService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_house_seller, "method 'onViewClicked'");
    viewIvHouseSeller = view;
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
    // Read into a local before nulling the field, so the clearing below still reaches the
    // fragment.
    NeighbourFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the guard above trips on a repeat call even if a later
    // line throws.
    this.target = null;

    // Nulling the fragment's view fields lets a torn-down view hierarchy be released while the
    // fragment object itself stays alive.
    target.rivHeader = null;
    target.rvMyNeighbourService = null;
    target.llMyNeighbourService = null;
    target.stLayout = null;
    target.vpNeighbour = null;
    target.ivYardPic = null;
    target.tvBBSName = null;
    target.tvBBSLevel = null;
    target.tvHot = null;
    target.tvPostNum = null;
    target.tvReplyNum = null;
    target.tvCollectNum = null;
    target.clPost = null;
    target.clReply = null;
    target.clCollect = null;
    target.ivRedDot1 = null;
    target.ivRedDot2 = null;
    target.ivRedDot3 = null;
    target.appBarLayout = null;
    target.llBarLayout = null;
    target.statusBar = null;
    target.llTitleBar = null;
    target.ibPostBBS = null;

    // Each listener is an anonymous class holding the fragment, so removing it breaks the
    // view-to-fragment reference; the view field is then dropped as well.
    viewLlMyNeighbourService.setOnClickListener(null);
    viewLlMyNeighbourService = null;
    viewClPost.setOnClickListener(null);
    viewClPost = null;
    viewClReply.setOnClickListener(null);
    viewClReply = null;
    viewClCollect.setOnClickListener(null);
    viewClCollect = null;
    viewIbPostBbs.setOnClickListener(null);
    viewIbPostBbs = null;
    viewClBbs.setOnClickListener(null);
    viewClBbs = null;
    viewIvNeighbourNotice.setOnClickListener(null);
    viewIvNeighbourNotice = null;
    viewIvNeighbourAsk.setOnClickListener(null);
    viewIvNeighbourAsk = null;
    viewIvMerchantService.setOnClickListener(null);
    viewIvMerchantService = null;
    viewIvHouseSeller.setOnClickListener(null);
    viewIvHouseSeller = null;
  }
}
