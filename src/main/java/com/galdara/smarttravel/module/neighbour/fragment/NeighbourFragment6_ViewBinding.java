/*
 * Wires the views of NeighbourFragment6's inflated layout into the fragment's fields and routes
 * taps on sixteen of them to the fragment's single onViewClicked handler. The constructor looks up
 * each view by id in source and casts it where the fragment field has a specific type. For
 * clickable views it also keeps the raw View in a field of this binding, so the listener can be
 * removed later. unbind must run once after the constructor: it clears every fragment field the
 * constructor set, then removes each listener and drops the kept references, and a second call
 * fails.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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

public class NeighbourFragment6_ViewBinding implements Unbinder {
  /**
   * The bound fragment; it becomes null in unbind, and that null is how a repeated unbind is
   * detected.
   */
  public NeighbourFragment6 fragment;

  /**
   * Each View field below holds a view that got a click listener in the constructor and is kept so
   * unbind can remove that listener; some, such as supermarketView, have no matching fragment
   * field, so this binding holds their only reference.
   */
  public View myNeighbourServiceLayout;

  public View loginButton;

  public View authButton;

  public View moreTopicView;

  public View postLayout;

  public View replyLayout;

  public View collectLayout;

  public View vrView;

  public View supermarketView;

  public View livingServiceView;

  public View merchantServiceView;

  public View houseSellerView;

  public View transportationView;

  public View employmentView;

  public View reportView;

  public View checkPointView;

  /**
   * Must run on the main thread because it reads views and attaches listeners. Each
   * Utils.findRequiredView lookup throws if the id is absent from source and puts the quoted
   * description in the message, so the layout must contain every id listed here or binding stops
   * at the first missing one.
   */
  @UiThread
  public NeighbourFragment6_ViewBinding(final NeighbourFragment6 fragment, View source) {
    this.fragment = fragment;
    // Reused for each clickable view: it holds the uncast view long enough to cast it for the
    // fragment field, store it for unbind and attach the listener.
    View view;

    fragment.rvMyNeighbourService = Utils.findRequiredViewAsType(source, R.id.rv_my_neighbour_service, "field 'rvMyNeighbourService'", RecyclerView.class);
    // The description names both the field and the method because this view is bound to a field
    // and also gets a click handler; castView then throws if the view found is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_my_neighbour_service, "field 'llMyNeighbourService' and method 'onViewClicked'");
    fragment.llMyNeighbourService = Utils.castView(view, R.id.ll_my_neighbour_service, "field 'llMyNeighbourService'", LinearLayout.class);
    myNeighbourServiceLayout = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap reaches onViewClicked once; every clickable view shares
    // this same handler, which has to tell them apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // Views bound only to fields, like this one, get no listener and are not stored in this
    // binding, so unbind clears them through the fragment alone.
    fragment.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    fragment.vpNeighbour = Utils.findRequiredViewAsType(source, R.id.vp_neighbour, "field 'vpNeighbour'", AutoHeightViewPager.class);
    fragment.rivHeadIcon = Utils.findRequiredViewAsType(source, R.id.riv_head_icon, "field 'rivHeadIcon'", RadiusImageView.class);
    fragment.tvPostNum = Utils.findRequiredViewAsType(source, R.id.tv_post_num, "field 'tvPostNum'", TextView.class);
    fragment.tvReplyNum = Utils.findRequiredViewAsType(source, R.id.tv_reply_num, "field 'tvReplyNum'", TextView.class);
    fragment.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_post, "field 'clPost' and method 'onViewClicked'");
    fragment.clPost = Utils.castView(view, R.id.cl_post, "field 'clPost'", LinearLayout.class);
    postLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_reply, "field 'clReply' and method 'onViewClicked'");
    fragment.clReply = Utils.castView(view, R.id.cl_reply, "field 'clReply'", LinearLayout.class);
    replyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_collect, "field 'clCollect' and method 'onViewClicked'");
    fragment.clCollect = Utils.castView(view, R.id.cl_collect, "field 'clCollect'", LinearLayout.class);
    collectLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // statusBar0 is bound as a plain View, so no cast runs and any element type in the layout
    // satisfies it.
    fragment.statusBar0 = Utils.findRequiredView(source, R.id.status_bar0, "field 'statusBar0'");
    fragment.tvYardNameHead = Utils.findRequiredViewAsType(source, R.id.tv_yard_name_head, "field 'tvYardNameHead'", TextView.class);
    fragment.tvWelCome = Utils.findRequiredViewAsType(source, R.id.tv_welcome, "field 'tvWelCome'", TextView.class);
    fragment.tvBBS = Utils.findRequiredViewAsType(source, R.id.tv_bbs, "field 'tvBBS'", TextView.class);
    fragment.llAuthed = Utils.findRequiredViewAsType(source, R.id.ll_authed, "field 'llAuthed'", LinearLayout.class);
    fragment.llHotTopic = Utils.findRequiredViewAsType(source, R.id.ll_hot_topic, "field 'llHotTopic'", LinearLayout.class);
    fragment.llNoLogin = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
    // btnToLogin and btnToAuth are cast to Button, so a layout element of another type with these
    // ids makes castView throw.
    view = Utils.findRequiredView(source, R.id.btn_to_login, "field 'btnToLogin' and method 'onViewClicked'");
    fragment.btnToLogin = Utils.castView(view, R.id.btn_to_login, "field 'btnToLogin'", Button.class);
    loginButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.llNoYard = Utils.findRequiredViewAsType(source, R.id.ll_no_yard, "field 'llNoYard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_to_auth, "field 'btnToAuth' and method 'onViewClicked'");
    fragment.btnToAuth = Utils.castView(view, R.id.btn_to_auth, "field 'btnToAuth'", Button.class);
    authButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.rvTopic = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'rvTopic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_topic, "field 'tvMoreTopic' and method 'onViewClicked'");
    fragment.tvMoreTopic = Utils.castView(view, R.id.tv_more_topic, "field 'tvMoreTopic'", TextView.class);
    moreTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.tvEpidemicName = Utils.findRequiredViewAsType(source, R.id.tv_epidemic_name, "field 'tvEpidemicName'", TextView.class);
    fragment.tvEpidemicTime = Utils.findRequiredViewAsType(source, R.id.tv_epidemic_time, "field 'tvEpidemicTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_vr, "field 'ivVr' and method 'onViewClicked'");
    fragment.ivVr = Utils.castView(view, R.id.iv_vr, "field 'ivVr'", ImageView.class);
    vrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    fragment.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    fragment.tvNewAdd = Utils.findRequiredViewAsType(source, R.id.tv_new_add, "field 'tvNewAdd'", TextView.class);
    fragment.tvNewAddNormal = Utils.findRequiredViewAsType(source, R.id.tv_new_add_normal, "field 'tvNewAddNormal'", TextView.class);
    fragment.tvNowConfirm = Utils.findRequiredViewAsType(source, R.id.tv_now_confirm, "field 'tvNowConfirm'", TextView.class);
    fragment.tvConfirmYard = Utils.findRequiredViewAsType(source, R.id.tv_confirm_yard, "field 'tvConfirmYard'", TextView.class);
    fragment.llEmptyPage = Utils.findRequiredViewAsType(source, R.id.ll_empty_page, "field 'llEmptyPage'", LinearLayout.class);
    fragment.ctlLayout = Utils.findRequiredViewAsType(source, R.id.ctlLayout, "field 'ctlLayout'", ConstraintLayout.class);
    fragment.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", RecyclerView.class);
    fragment.rvLivingService = Utils.findRequiredViewAsType(source, R.id.rvLivingService, "field 'rvLivingService'", RecyclerView.class);
    // From here on, views only get a click handler: the description mentions only the method, and
    // the fragment receives no field for them.
    view = Utils.findRequiredView(source, R.id.aivSupermarket, "method 'onViewClicked'");
    supermarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivLivingService, "method 'onViewClicked'");
    livingServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_merchant_service, "method 'onViewClicked'");
    merchantServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_house_seller, "method 'onViewClicked'");
    houseSellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_transportation, "method 'onViewClicked'");
    transportationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_employment, "method 'onViewClicked'");
    employmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_report, "method 'onViewClicked'");
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_point, "method 'onViewClicked'");
    checkPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version as well.
   */
  @Override
  @CallSuper
  public void unbind() {
    NeighbourFragment6 target = fragment;
    // fragment is cleared right after this check, so a second unbind arrives here with null and
    // throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    // Setting the fragment's view fields to null lets the views be collected once the fragment's
    // view is gone, even while the fragment instance itself lives on.
    target.rvMyNeighbourService = null;
    target.llMyNeighbourService = null;
    target.stLayout = null;
    target.vpNeighbour = null;
    target.rivHeadIcon = null;
    target.tvPostNum = null;
    target.tvReplyNum = null;
    target.tvCollectNum = null;
    target.clPost = null;
    target.clReply = null;
    target.clCollect = null;
    target.statusBar0 = null;
    target.tvYardNameHead = null;
    target.tvWelCome = null;
    target.tvBBS = null;
    target.llAuthed = null;
    target.llHotTopic = null;
    target.llNoLogin = null;
    target.btnToLogin = null;
    target.llNoYard = null;
    target.btnToAuth = null;
    target.rvTopic = null;
    target.tvMoreTopic = null;
    target.tvEpidemicName = null;
    target.tvEpidemicTime = null;
    target.ivVr = null;
    target.banner = null;
    target.ivBanner = null;
    target.tvNewAdd = null;
    target.tvNewAddNormal = null;
    target.tvNowConfirm = null;
    target.tvConfirmYard = null;
    target.llEmptyPage = null;
    target.ctlLayout = null;
    target.rvGoods = null;
    target.rvLivingService = null;

    // Each anonymous listener captures the fragment, so it is removed from its view before the
    // view reference is dropped. These fields were filled by findRequiredView, which throws rather
    // than returning null, so they are non-null on the first unbind.
    myNeighbourServiceLayout.setOnClickListener(null);
    myNeighbourServiceLayout = null;
    postLayout.setOnClickListener(null);
    postLayout = null;
    replyLayout.setOnClickListener(null);
    replyLayout = null;
    collectLayout.setOnClickListener(null);
    collectLayout = null;
    loginButton.setOnClickListener(null);
    loginButton = null;
    authButton.setOnClickListener(null);
    authButton = null;
    moreTopicView.setOnClickListener(null);
    moreTopicView = null;
    vrView.setOnClickListener(null);
    vrView = null;
    supermarketView.setOnClickListener(null);
    supermarketView = null;
    livingServiceView.setOnClickListener(null);
    livingServiceView = null;
    merchantServiceView.setOnClickListener(null);
    merchantServiceView = null;
    houseSellerView.setOnClickListener(null);
    houseSellerView = null;
    transportationView.setOnClickListener(null);
    transportationView = null;
    employmentView.setOnClickListener(null);
    employmentView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    checkPointView.setOnClickListener(null);
    checkPointView = null;
  }
}
