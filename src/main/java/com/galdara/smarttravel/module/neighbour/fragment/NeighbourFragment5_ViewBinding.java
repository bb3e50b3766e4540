/*
 * Binds the second neighbour fragment's fields to views in its inflated layout and sends clicks on
 * many of them to the fragment's onViewClicked method. The constructor resolves each id as a
 * required view, stores typed references on the fragment, and for clickable views records the raw
 * View here and attaches a debouncing listener that forwards the clicked view. unbind() must be
 * called once: it nulls the fragment's view fields, then removes every listener this binding
 * attached and drops its own view references. Some ids map to differently typed views or
 * differently named ids than their field names suggest, and those types are enforced when the
 * views are cast.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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
 * Holds the fragment and every clickable view between construction and unbind(), so that teardown
 * can undo exactly what the constructor attached.
 */
public class NeighbourFragment5_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind() nulls it first and throws if it finds it already null.
   */
  public NeighbourFragment5 target;

  /**
   * Each of the view fields below keeps the raw View whose listener unbind() must later remove.
   */
  public View viewLlMyNeighbourService;

  public View viewClPost;

  public View viewClReply;

  public View viewClCollect;

  public View viewIbPostBbs;

  public View viewTvMoreTopic;

  public View viewBtnToLogin;

  public View viewBtnToAuth;

  /**
   * iv_merchant_service and the views after it, except iv_vr, are listener-only, so these fields
   * are the sole references held to them.
   */
  public View viewIvMerchantService;

  public View viewIvHouseSeller;

  public View viewIvCommunityVolunteer;

  public View viewIvCommunityActive;

  public View viewIvJiafengjiajiao;

  public View viewIvVr;

  public View viewIvTransportation;

  public View viewIvEmployment;

  /**
   * Builds all bindings eagerly. A missing id makes ButterKnife throw IllegalStateException
   * quoting the description string, and a view of the wrong class makes the cast fail, so the
   * layout must supply every id below with a compatible type.
   */
  @UiThread
  public NeighbourFragment5_ViewBinding(final NeighbourFragment5 target, View source) {
    this.target = target;

    // Shared scratch variable; each clickable view passes through it on the way to its fragment
    // field, its stored field here and its listener.
    View view;
    target.rvMyNeighbourService = Utils.findRequiredViewAsType(source, R.id.rv_my_neighbour_service, "field 'rvMyNeighbourService'", RecyclerView.class);
    // The description mentions both the field and the method, so an error message names both uses
    // of the missing id.
    view = Utils.findRequiredView(source, R.id.ll_my_neighbour_service, "field 'llMyNeighbourService' and method 'onViewClicked'");
    target.llMyNeighbourService = Utils.castView(view, R.id.ll_my_neighbour_service, "field 'llMyNeighbourService'", LinearLayout.class);
    viewLlMyNeighbourService = view;
    // DebouncingOnClickListener drops quick repeat clicks before doClick runs; every listener
    // forwards the clicked view to the same fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.vpNeighbour = Utils.findRequiredViewAsType(source, R.id.vp_neighbour, "field 'vpNeighbour'", ViewPager.class);
    target.ivYardPic = Utils.findRequiredViewAsType(source, R.id.iv_yard_pic, "field 'ivYardPic'", ImageView.class);
    target.rivHeadIcon = Utils.findRequiredViewAsType(source, R.id.riv_head_icon, "field 'rivHeadIcon'", RadiusImageView.class);
    // The field named for a board level reads the id tv_level, not tv_bbs_level, so a layout must
    // define tv_level for this binding.
    target.tvBBSLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvBBSLevel'", TextView.class);
    target.tvPostNum = Utils.findRequiredViewAsType(source, R.id.tv_post_num, "field 'tvPostNum'", TextView.class);
    target.tvReplyNum = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tvReplyNum'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_post, "field 'clPost' and method 'onViewClicked'");
    // The cl_* ids are cast to LinearLayout here, so the layout's post, reply and collect
    // containers must be LinearLayouts or castView fails at bind time.
    target.clPost = Utils.castView(view, R.id.cl_post, "field 'clPost'", LinearLayout.class);
    viewClPost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_reply, "field 'clReply' and method 'onViewClicked'");
    target.clReply = Utils.castView(view, R.id.cl_reply, "field 'clReply'", LinearLayout.class);
    viewClReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_collect, "field 'clCollect' and method 'onViewClicked'");
    target.clCollect = Utils.castView(view, R.id.cl_collect, "field 'clCollect'", LinearLayout.class);
    viewClCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.llBarLayout = Utils.findRequiredViewAsType(source, R.id.ll_bar_layout, "field 'llBarLayout'", LinearLayout.class);
    // Both status bar placeholders, this one and status_bar0 below, are bound as plain Views, so
    // any view class in the layout is accepted.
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
    target.statusBar0 = Utils.findRequiredView(source, R.id.status_bar0, "field 'statusBar0'");
    target.tvYardNameHead = Utils.findRequiredViewAsType(source, R.id.tv_yard_name_head, "field 'tvYardNameHead'", TextView.class);
    target.tvWelCome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelCome'", TextView.class);
    target.tvBBS = Utils.findRequiredViewAsType(source, R.id.tv_bbs, "field 'tvBBS'", TextView.class);
    target.tvBBSName = Utils.findRequiredViewAsType(source, R.id.tv_bbs_name, "field 'tvBBSName'", TextView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    target.llHotTopic = Utils.findRequiredViewAsType(source, R.id.ll_hot_topic, "field 'llHotTopic'", LinearLayout.class);
    target.llNoLogin = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
    // The login and auth buttons are stored on the fragment as Buttons and are also clickable, so
    // each one ends up with both a typed field and an entry in this binding.
    view = Utils.findRequiredView(source, R.id.btn_to_login, "field 'btnToLogin' and method 'onViewClicked'");
    target.btnToLogin = Utils.castView(view, R.id.btn_to_login, "field 'btnToLogin'", Button.class);
    viewBtnToLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNoYard = Utils.findRequiredViewAsType(source, R.id.ll_no_yard, "field 'llNoYard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_to_auth, "field 'btnToAuth' and method 'onViewClicked'");
    target.btnToAuth = Utils.castView(view, R.id.btn_to_auth, "field 'btnToAuth'", Button.class);
    viewBtnToAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rv_topic only receives a field; its item clicks are not wired here.
    target.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_topic, "field 'tvMoreTopic' and method 'onViewClicked'");
    target.tvMoreTopic = Utils.castView(view, R.id.tv_more_topic, "field 'tvMoreTopic'", TextView.class);
    viewTvMoreTopic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_vr is the only image entry in this group that is also stored on the fragment, which is
    // why it alone is cleared in both halves of unbind().
    view = Utils.findRequiredView(source, R.id.iv_vr, "field 'ivVr' and method 'onViewClicked'");
    target.ivVr = Utils.castView(view, R.id.iv_vr, "field 'ivVr'", ImageView.class);
    viewIvVr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, each view only gets a listener; the fragment reaches none of them through a
    // field.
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
    view = Utils.findRequiredView(source, R.id.iv_community_volunteer, "method 'onViewClicked'");
    viewIvCommunityVolunteer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_community_active, "method 'onViewClicked'");
    viewIvCommunityActive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiafengjiajiao, "method 'onViewClicked'");
    viewIvJiafengjiajiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_transportation, "method 'onViewClicked'");
    viewIvTransportation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_employment, "method 'onViewClicked'");
    viewIvEmployment = view;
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
    // Captured locally so that nulling this.target does not stop the field clearing below.
    NeighbourFragment5 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the rest so a second unbind() call always hits the IllegalStateException
    // above.
    this.target = null;

    // Every field the constructor assigned on the fragment is nulled here, so the fragment keeps
    // no view references after teardown.
    target.rvMyNeighbourService = null;
    target.llMyNeighbourService = null;
    target.stLayout = null;
    target.vpNeighbour = null;
    target.ivYardPic = null;
    target.rivHeadIcon = null;
    target.tvBBSLevel = null;
    target.tvPostNum = null;
    target.tvReplyNum = null;
    target.tvCollectNum = null;
    target.clPost = null;
    target.clReply = null;
    target.clCollect = null;
    target.appBarLayout = null;
    target.llBarLayout = null;
    target.statusBar = null;
    target.llTitleBar = null;
    target.ibPostBBS = null;
    target.statusBar0 = null;
    target.tvYardNameHead = null;
    target.tvWelCome = null;
    target.tvBBS = null;
    target.tvBBSName = null;
    target.llCard = null;
    target.llHotTopic = null;
    target.llNoLogin = null;
    target.btnToLogin = null;
    target.llNoYard = null;
    target.btnToAuth = null;
    target.rvTopic = null;
    target.tvMoreTopic = null;
    target.ivVr = null;

    // Listener removal matters because each anonymous listener holds the fragment; leaving one
    // attached would keep the fragment reachable from a view that outlives it.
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
    viewBtnToLogin.setOnClickListener(null);
    viewBtnToLogin = null;
    viewBtnToAuth.setOnClickListener(null);
    viewBtnToAuth = null;
    viewTvMoreTopic.setOnClickListener(null);
    viewTvMoreTopic = null;
    viewIvVr.setOnClickListener(null);
    viewIvVr = null;
    viewIvMerchantService.setOnClickListener(null);
    viewIvMerchantService = null;
    viewIvHouseSeller.setOnClickListener(null);
    viewIvHouseSeller = null;
    viewIvCommunityVolunteer.setOnClickListener(null);
    viewIvCommunityVolunteer = null;
    viewIvCommunityActive.setOnClickListener(null);
    viewIvCommunityActive = null;
    // Listener-only views are cleared the same way as bound ones, since their listeners reference
    // the fragment too.
    viewIvJiafengjiajiao.setOnClickListener(null);
    viewIvJiafengjiajiao = null;
    viewIvTransportation.setOnClickListener(null);
    viewIvTransportation = null;
    // Last stored view; once it is nulled, this binding holds neither the fragment nor any of its
    // views.
    viewIvEmployment.setOnClickListener(null);
    viewIvEmployment = null;
  }
}
