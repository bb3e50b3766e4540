/*
 * Binds NeighbourFragment3's layout: it finds each required view by id, stores it in the
 * fragment's fields, and attaches click handling to six containers. Every click listener forwards
 * to target.onViewClicked, so that one method must tell the source apart by the clicked view. The
 * binding keeps its own references to the six clickable views, so unbind can detach their
 * listeners after it has nulled the fragment's fields. Construct it once per inflated view and
 * call unbind exactly once.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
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

public class NeighbourFragment3_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which marks the binding as cleared.
   */
  public NeighbourFragment3 target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; the cl_bbs view has
   * no matching fragment field.
   */
  public View llMyNeighbourServiceView;

  public View llMyNeighbourBusinessServiceView;

  public View clPostView;

  public View clReplyView;

  public View clCollectView;

  public View clBbsView;

  @UiThread
  public NeighbourFragment3_ViewBinding(final NeighbourFragment3 target, View source) {
    this.target = target;

    // Scratch holder, reused for each view that needs both a field and a click listener.
    View view;
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_head_icon, "field 'rivHeader'", RadiusImageView.class);
    target.rvMyNeighbourService = Utils.findRequiredViewAsType(source, R.id.rv_my_neighbour_service, "field 'rvMyNeighbourService'", RecyclerView.class);
    target.rvMyNeighbourBusinessService = Utils.findRequiredViewAsType(source, R.id.rv_my_neighbour_business_service, "field 'rvMyNeighbourBusinessService'", RecyclerView.class);
    // findRequiredView and castView are split so the untyped view can be kept for the listener
    // while the fragment field gets the typed LinearLayout. The description string is what appears
    // in the error if the id is missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.ll_my_neighbour_service, "field 'llMyNeighbourService' and method 'onViewClicked'");
    target.llMyNeighbourService = Utils.castView(view, R.id.ll_my_neighbour_service, "field 'llMyNeighbourService'", LinearLayout.class);
    llMyNeighbourServiceView = view;
    // A tap on any debounced view blocks further debounced taps until the main thread re-enables
    // them, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_neighbour_business_service, "field 'llMyNeighbourBusinessService' and method 'onViewClicked'");
    target.llMyNeighbourBusinessService = Utils.castView(view, R.id.ll_my_neighbour_business_service, "field 'llMyNeighbourBusinessService'", LinearLayout.class);
    llMyNeighbourBusinessServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The display-only views from here on are bound without listeners.
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.vpNeighbour = Utils.findRequiredViewAsType(source, R.id.vp_neighbour, "field 'vpNeighbour'", ViewPager.class);
    target.ivYardPic = Utils.findRequiredViewAsType(source, R.id.iv_yard_pic, "field 'ivYardPic'", ImageView.class);
    target.tvBBSName = Utils.findRequiredViewAsType(source, R.id.tv_bbs_name, "field 'tvBBSName'", TextView.class);
    target.tvBBSLevel = Utils.findRequiredViewAsType(source, R.id.tv_bbs_level, "field 'tvBBSLevel'", TextView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.tvBBSMore = Utils.findRequiredViewAsType(source, R.id.tv_bbs_more, "field 'tvBBSMore'", TextView.class);
    target.tvPostNum = Utils.findRequiredViewAsType(source, R.id.tv_post_num, "field 'tvPostNum'", TextView.class);
    target.tvReplyNum = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tvReplyNum'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_post, "field 'clPost' and method 'onViewClicked'");
    target.clPost = Utils.castView(view, R.id.cl_post, "field 'clPost'", ConstraintLayout.class);
    clPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_reply, "field 'clReply' and method 'onViewClicked'");
    target.clReply = Utils.castView(view, R.id.cl_reply, "field 'clReply'", ConstraintLayout.class);
    clReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_collect, "field 'clCollect' and method 'onViewClicked'");
    target.clCollect = Utils.castView(view, R.id.cl_collect, "field 'clCollect'", ConstraintLayout.class);
    clCollectView = view;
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
    // statusBar is taken as a plain View, so no type check runs for it.
    target.statusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'statusBar'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // cl_bbs is looked up only for its click listener; no fragment field receives it, so its
    // reference lives only in clBbsView.
    view = Utils.findRequiredView(source, R.id.cl_bbs, "method 'onViewClicked'");
    clBbsView = view;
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
    // Guards against a second unbind: target is cleared first, so a repeat call throws
    // IllegalStateException.
    NeighbourFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-six fragment fields are nulled, so the fragment keeps no views after unbinding.
    target.rivHeader = null;
    target.rvMyNeighbourService = null;
    target.rvMyNeighbourBusinessService = null;
    target.llMyNeighbourService = null;
    target.llMyNeighbourBusinessService = null;
    target.stLayout = null;
    target.vpNeighbour = null;
    target.ivYardPic = null;
    target.tvBBSName = null;
    target.tvBBSLevel = null;
    target.tvHot = null;
    target.tvBBSMore = null;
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
    target.tvName = null;

    // Listeners are detached from the kept views because each anonymous listener holds the
    // fragment through the captured target; the view references are then dropped.
    llMyNeighbourServiceView.setOnClickListener(null);
    llMyNeighbourServiceView = null;
    llMyNeighbourBusinessServiceView.setOnClickListener(null);
    llMyNeighbourBusinessServiceView = null;
    clPostView.setOnClickListener(null);
    clPostView = null;
    clReplyView.setOnClickListener(null);
    clReplyView = null;
    clCollectView.setOnClickListener(null);
    clCollectView = null;
    clBbsView.setOnClickListener(null);
    clBbsView = null;
  }
}
