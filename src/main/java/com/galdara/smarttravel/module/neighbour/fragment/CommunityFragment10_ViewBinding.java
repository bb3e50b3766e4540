/*
 * Connects CommunityFragment10's view fields and click handling to an already inflated layout, in
 * the ButterKnife binding pattern. The constructor looks up each required view under `source`,
 * assigns the typed ones straight onto the fragment, and wires a set of clickable views so that
 * each tap calls `target.onViewClicked(v)`. Those clickable views are kept in this object's own
 * `view*` fields, and only so that `unbind()` can detach their listeners later. The order of calls
 * is fixed: construct once after inflation, then call `unbind()` exactly once when the views go
 * away. A second `unbind()` throws.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.AutoHeightViewPager;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class CommunityFragment10_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; `unbind()` sets it to null and then treats null as the "already unbound"
   * marker.
   */
  public CommunityFragment10 target;

  /**
   * This field and the other `view*` fields hold the views that got a click listener, so
   * `unbind()` can reach them again; the fragment itself gets these views only as the `v` argument
   * of `onViewClicked`.
   */
  public View viewAivPublish;

  public View viewAivToTop;

  public View viewNearShop;

  public View viewNearSecond;

  public View viewLifeManager;

  public View viewCommunityActivity;

  public View viewPreferentialStrategy;

  public View viewGroupBuying;

  public View viewCommunityGiveAdvice;

  public View viewUnderageProtection;

  public View viewClashCheck;

  public View viewOneVillageOneProduct;

  public View viewCommunityVolunteers;

  public View viewMenuScdj;

  public View viewMenuScjy;

  public View viewMenuScgg;

  public View viewMenuLlhz;

  public View viewMenuScjk;

  public View viewMenuSsp;

  public View viewMenuSczyz;

  public View viewMenuScsj;

  public View viewMenuScsjxx;

  public View viewMenuHrhs;

  public View viewMoreActivities;

  public View viewMoreCommunityActivities;

  public View viewVenture;

  /**
   * Must run on the main thread after `source` has been inflated, and `source` must contain every
   * id used below. ButterKnife's required lookups throw IllegalStateException, naming the quoted
   * description, when an id is absent, and the typed lookups also throw when the view has another
   * class. A failure part-way leaves the fields bound before it assigned and the later ones unset.
   */
  @UiThread
  public CommunityFragment10_ViewBinding(final CommunityFragment10 target, View source) {
    this.target = target;

    // Reused scratch reference for each clickable view in turn, before it is stored in its own
    // field.
    View view;
    target.mClerksmailbox = Utils.findRequiredViewAsType(source, R.id.clerkSMailbox, "field 'mClerksmailbox'", ImageView.class);
    target.mRvCommunityVillageActivities = Utils.findRequiredViewAsType(source, R.id.rv_community_village_activities, "field 'mRvCommunityVillageActivities'", RecyclerView.class);
    target.mRvVolunteerActivities = Utils.findRequiredViewAsType(source, R.id.rv_volunteer_activities, "field 'mRvVolunteerActivities'", RecyclerView.class);
    // Bound as a plain View with no type check, so any view class under `status_bar0` is accepted.
    target.statusBar0 = Utils.findRequiredView(source, R.id.status_bar0, "field 'statusBar0'");
    target.tvYardNameHead = Utils.findRequiredViewAsType(source, R.id.tv_yard_name_head, "field 'tvYardNameHead'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", RadiusImageView.class);
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", AutoHeightViewPager.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    // The field name differs from the id (`topButtonRe` vs `R.id.topButton`); the quoted string is
    // used only in the error message when the lookup fails.
    target.topButtonRe = Utils.findRequiredViewAsType(source, R.id.topButton, "field 'topButtonRe'", RecyclerView.class);
    target.rvCommunityMenu = Utils.findRequiredViewAsType(source, R.id.rvCommunityMenu, "field 'rvCommunityMenu'", RecyclerView.class);
    // The description string names the handler rather than a field, because this view is not
    // assigned to the fragment and exists here only to receive a listener.
    view = Utils.findRequiredView(source, R.id.aivPublish, "method 'onViewClicked'");
    viewAivPublish = view;
    // ButterKnife's debouncing base class drops a click that arrives before the previous one's
    // re-enable has run on the main thread, so a fast double tap reaches `onViewClicked` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this class routes to this same handler, so the fragment must
        // tell them apart by `v.getId()`. For example, a tap on `tv_near_shop` arrives here with
        // `v.getId() == R.id.tv_near_shop`.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivToTop, "method 'onViewClicked'");
    viewAivToTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same pattern as above: look up the view, keep it for `unbind()`, and send its clicks to the
    // shared handler.
    view = Utils.findRequiredView(source, R.id.tv_near_shop, "method 'onViewClicked'");
    viewNearShop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_near_second, "method 'onViewClicked'");
    viewNearSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_life_manager, "method 'onViewClicked'");
    viewLifeManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_community_activity, "method 'onViewClicked'");
    viewCommunityActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preferential_strategy, "method 'onViewClicked'");
    viewPreferentialStrategy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_group_buying, "method 'onViewClicked'");
    viewGroupBuying = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The `bt_` ids are wired the same way as the `tv_` ones; the prefix changes nothing in the
    // binding.
    view = Utils.findRequiredView(source, R.id.bt_community_give_advice, "method 'onViewClicked'");
    viewCommunityGiveAdvice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_underage_protection, "method 'onViewClicked'");
    viewUnderageProtection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_clash_check, "method 'onViewClicked'");
    viewClashCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_one_village_one_product, "method 'onViewClicked'");
    viewOneVillageOneProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_community_volunteers, "method 'onViewClicked'");
    viewCommunityVolunteers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The `menu_` views are also bound only for clicks, so their ids must be handled inside
    // `onViewClicked` like the rest.
    view = Utils.findRequiredView(source, R.id.menu_scdj, "method 'onViewClicked'");
    viewMenuScdj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_scjy, "method 'onViewClicked'");
    viewMenuScjy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_scgg, "method 'onViewClicked'");
    viewMenuScgg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_llhz, "method 'onViewClicked'");
    viewMenuLlhz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_scjk, "method 'onViewClicked'");
    viewMenuScjk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_ssp, "method 'onViewClicked'");
    viewMenuSsp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_sczyz, "method 'onViewClicked'");
    viewMenuSczyz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_scsj, "method 'onViewClicked'");
    viewMenuScsj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_scsjxx, "method 'onViewClicked'");
    viewMenuScsjxx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.menu_hrhs, "method 'onViewClicked'");
    viewMenuHrhs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Ids without a prefix such as `moreActivities` still go through the required lookup and throw
    // if the layout lacks them.
    view = Utils.findRequiredView(source, R.id.moreActivities, "method 'onViewClicked'");
    viewMoreActivities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreCommunityActivities, "method 'onViewClicked'");
    viewMoreCommunityActivities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last clickable binding. A new clickable needs three matching pieces: a field, a block here,
    // and a detach-and-clear pair in `unbind()`. If the pair is missing, the listener keeps the
    // fragment reachable from the view.
    view = Utils.findRequiredView(source, R.id.venture, "method 'onViewClicked'");
    viewVenture = view;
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
    // The target is copied to a local and the field cleared before any other work, so a repeated
    // call fails fast with IllegalStateException instead of clearing twice.
    CommunityFragment10 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field this binding assigned on the fragment, so the fragment stops
    // referencing views from a layout that is being discarded.
    target.mClerksmailbox = null;
    target.mRvCommunityVillageActivities = null;
    target.mRvVolunteerActivities = null;
    target.statusBar0 = null;
    target.tvYardNameHead = null;
    target.banner = null;
    target.ivBanner = null;
    target.stLayout = null;
    target.vpDetail = null;
    target.llContent = null;
    target.topButtonRe = null;
    target.rvCommunityMenu = null;

    // Each anonymous listener captures `target`; removing it breaks the path from the view back to
    // the fragment, and then the stored view reference is dropped as well.
    viewAivPublish.setOnClickListener(null);
    viewAivPublish = null;
    viewAivToTop.setOnClickListener(null);
    viewAivToTop = null;
    viewNearShop.setOnClickListener(null);
    viewNearShop = null;
    viewNearSecond.setOnClickListener(null);
    viewNearSecond = null;
    viewLifeManager.setOnClickListener(null);
    viewLifeManager = null;
    viewCommunityActivity.setOnClickListener(null);
    viewCommunityActivity = null;
    viewPreferentialStrategy.setOnClickListener(null);
    viewPreferentialStrategy = null;
    viewGroupBuying.setOnClickListener(null);
    viewGroupBuying = null;
    viewCommunityGiveAdvice.setOnClickListener(null);
    viewCommunityGiveAdvice = null;
    viewUnderageProtection.setOnClickListener(null);
    viewUnderageProtection = null;
    viewClashCheck.setOnClickListener(null);
    viewClashCheck = null;
    viewOneVillageOneProduct.setOnClickListener(null);
    viewOneVillageOneProduct = null;
    viewCommunityVolunteers.setOnClickListener(null);
    viewCommunityVolunteers = null;
    // The `menu_` views are detached in the same order they were bound; the order itself has no
    // effect, but keeping it makes missing pairs easy to spot.
    viewMenuScdj.setOnClickListener(null);
    viewMenuScdj = null;
    viewMenuScjy.setOnClickListener(null);
    viewMenuScjy = null;
    viewMenuScgg.setOnClickListener(null);
    viewMenuScgg = null;
    viewMenuLlhz.setOnClickListener(null);
    viewMenuLlhz = null;
    viewMenuScjk.setOnClickListener(null);
    viewMenuScjk = null;
    viewMenuSsp.setOnClickListener(null);
    viewMenuSsp = null;
    viewMenuSczyz.setOnClickListener(null);
    viewMenuSczyz = null;
    viewMenuScsj.setOnClickListener(null);
    viewMenuScsj = null;
    viewMenuScsjxx.setOnClickListener(null);
    viewMenuScsjxx = null;
    viewMenuHrhs.setOnClickListener(null);
    viewMenuHrhs = null;
    viewMoreActivities.setOnClickListener(null);
    viewMoreActivities = null;
    viewMoreCommunityActivities.setOnClickListener(null);
    viewMoreCommunityActivities = null;
    // Last detach; after this point, this object holds no view and no fragment reference.
    viewVenture.setOnClickListener(null);
    viewVenture = null;
  }
}
