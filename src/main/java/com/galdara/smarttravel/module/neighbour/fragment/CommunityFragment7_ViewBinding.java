/*
 * Binds CommunityFragment7's fields and click handling to its inflated layout, using ButterKnife's
 * generated-binding pattern. The constructor looks up each required id under `source`. Plain
 * display views are assigned to the fragment, and clickable ones get a debounced listener that
 * forwards to `target.onViewClicked(v)`. Some clickable views are also typed fields on the
 * fragment, while others are kept only here. `unbind()` reverses all of this once, clearing the
 * fragment's fields and the listeners, and throws if it is called again.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class CommunityFragment7_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; it is nulled by `unbind()`, and that null state is what the
   * repeat-call check tests.
   */
  public CommunityFragment7 target;

  /**
   * This field and the other `view*` fields are kept only so `unbind()` can remove the listeners
   * set in the constructor.
   */
  public View viewMyNeighbourService;

  public View viewToLogin;

  public View viewToAuth;

  public View viewPostBBS;

  public View viewVr;

  public View viewSendWord;

  public View viewSendPic;

  public View viewSendVideo;

  public View viewShops;

  public View viewSeckill;

  public View viewGroupBuy;

  public View viewMoreBbs;

  /**
   * Call on the main thread with the inflated root. A missing id, or a view whose class doesn't
   * match the declared type, throws IllegalStateException carrying the quoted description.
   */
  @UiThread
  public CommunityFragment7_ViewBinding(final CommunityFragment7 target, View source) {
    this.target = target;

    View view;
    target.rvMyNeighbourService = Utils.findRequiredViewAsType(source, R.id.rv_my_neighbour_service, "field 'rvMyNeighbourService'", RecyclerView.class);
    target.rvBBS = Utils.findRequiredViewAsType(source, R.id.rv_bbs, "field 'rvBBS'", RecyclerView.class);
    // For views that are both a field and a click source, the view is looked up untyped once and
    // then cast with `castView`, which throws if `ll_my_neighbour_service` is not a LinearLayout.
    // The same instance is then kept for the listener.
    view = Utils.findRequiredView(source, R.id.ll_my_neighbour_service, "field 'llMyNeighbourService' and method 'onViewClicked'");
    target.llMyNeighbourService = Utils.castView(view, R.id.ll_my_neighbour_service, "field 'llMyNeighbourService'", LinearLayout.class);
    viewMyNeighbourService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clicks in this class go through one handler, so the fragment distinguishes them by
        // `v.getId()`, for example `R.id.tv_to_login` versus `R.id.tv_to_auth`.
        target.onViewClicked(v);
      }
    });
    // Taken as a plain View, so no class check is applied to `status_bar0`.
    target.statusBar0 = Utils.findRequiredView(source, R.id.status_bar0, "field 'statusBar0'");
    target.tvYardNameHead = Utils.findRequiredViewAsType(source, R.id.tv_yard_name_head, "field 'tvYardNameHead'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    // The field name says card, but it is bound to `R.id.ll_authed` and checked as a LinearLayout,
    // unlike the CardView-typed siblings below.
    target.cardAuthed = Utils.findRequiredViewAsType(source, R.id.ll_authed, "field 'cardAuthed'", LinearLayout.class);
    target.cardNoLogin = Utils.findRequiredViewAsType(source, R.id.card_no_login, "field 'cardNoLogin'", CardView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_login, "field 'tvToLogin' and method 'onViewClicked'");
    target.tvToLogin = Utils.castView(view, R.id.tv_to_login, "field 'tvToLogin'", TextView.class);
    viewToLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cardNoYard = Utils.findRequiredViewAsType(source, R.id.card_no_yard, "field 'cardNoYard'", CardView.class);
    // Same field-plus-click pattern as `tv_to_login`; the fragment receives this view both as
    // `tvToAuth` and as the click argument.
    view = Utils.findRequiredView(source, R.id.tv_to_auth, "field 'tvToAuth' and method 'onViewClicked'");
    target.tvToAuth = Utils.castView(view, R.id.tv_to_auth, "field 'tvToAuth'", TextView.class);
    viewToAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_post_bbs, "field 'tvPostBBS' and method 'onViewClicked'");
    target.tvPostBBS = Utils.castView(view, R.id.tv_post_bbs, "field 'tvPostBBS'", TextView.class);
    viewPostBBS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cardList = Utils.findRequiredViewAsType(source, R.id.card_list, "field 'cardList'", CardView.class);
    target.cardEmpty = Utils.findRequiredViewAsType(source, R.id.card_empty, "field 'cardEmpty'", CardView.class);
    // `iv_vr` must be an ImageView for the cast to succeed.
    view = Utils.findRequiredView(source, R.id.iv_vr, "field 'ivVr' and method 'onViewClicked'");
    target.ivVr = Utils.castView(view, R.id.iv_vr, "field 'ivVr'", ImageView.class);
    viewVr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", RadiusImageView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    // The three `ib_send_*` buttons must be ImageButton instances, since each one is cast before
    // its listener is attached.
    view = Utils.findRequiredView(source, R.id.ib_send_word, "field 'ibSendWord' and method 'onViewClicked'");
    target.ibSendWord = Utils.castView(view, R.id.ib_send_word, "field 'ibSendWord'", ImageButton.class);
    viewSendWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_send_pic, "field 'ibSendPic' and method 'onViewClicked'");
    target.ibSendPic = Utils.castView(view, R.id.ib_send_pic, "field 'ibSendPic'", ImageButton.class);
    viewSendPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_send_video, "field 'ibSendVideo' and method 'onViewClicked'");
    target.ibSendVideo = Utils.castView(view, R.id.ib_send_video, "field 'ibSendVideo'", ImageButton.class);
    viewSendVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on, the clickable views are bound only for their clicks and have no counterpart
    // field on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_shops, "method 'onViewClicked'");
    viewShops = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_seckill, "method 'onViewClicked'");
    viewSeckill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_buy, "method 'onViewClicked'");
    viewGroupBuy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last binding; a new clickable needs a field, a block here, and a detach pair in `unbind()`.
    view = Utils.findRequiredView(source, R.id.rl_more_bbs, "method 'onViewClicked'");
    viewMoreBbs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called once, after the views are no longer needed, and any subclass override must call
   * it too. A second call throws because `target` is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is cleared before any other work, so the repeat-call check holds even if a later
    // step throws.
    CommunityFragment7 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned on the fragment, including those that also had listeners, because
    // the fragment's references and the listeners are released separately.
    target.rvMyNeighbourService = null;
    target.rvBBS = null;
    target.llMyNeighbourService = null;
    target.statusBar0 = null;
    target.tvYardNameHead = null;
    target.tvEnd = null;
    target.tvDot = null;
    target.cardAuthed = null;
    target.cardNoLogin = null;
    target.tvToLogin = null;
    target.cardNoYard = null;
    target.tvToAuth = null;
    target.tvPostBBS = null;
    target.cardList = null;
    target.cardEmpty = null;
    target.ivVr = null;
    target.banner = null;
    target.ivBanner = null;
    target.smartLayout = null;
    target.ibSendWord = null;
    target.ibSendPic = null;
    target.ibSendVideo = null;

    // Removing the listeners drops the anonymous objects that captured `target`, so the views no
    // longer keep the fragment reachable.
    viewMyNeighbourService.setOnClickListener(null);
    viewMyNeighbourService = null;
    viewToLogin.setOnClickListener(null);
    viewToLogin = null;
    viewToAuth.setOnClickListener(null);
    viewToAuth = null;
    viewPostBBS.setOnClickListener(null);
    viewPostBBS = null;
    viewVr.setOnClickListener(null);
    viewVr = null;
    viewSendWord.setOnClickListener(null);
    viewSendWord = null;
    viewSendPic.setOnClickListener(null);
    viewSendPic = null;
    viewSendVideo.setOnClickListener(null);
    viewSendVideo = null;
    viewShops.setOnClickListener(null);
    viewShops = null;
    viewSeckill.setOnClickListener(null);
    viewSeckill = null;
    viewGroupBuy.setOnClickListener(null);
    viewGroupBuy = null;
    // Final detach; after it, this binding holds neither views nor the fragment.
    viewMoreBbs.setOnClickListener(null);
    viewMoreBbs = null;
  }
}
