/*
 * Looks up each view of the shop store screen inside a given root view and stores it in the
 * matching field of ShopStoreActivity. Clicks on thirteen of those views go to the activity's
 * single onViewClick handler. The two-argument constructor does all lookups and listener wiring,
 * and the one-argument form uses the activity window's decor view as the root. Clickable views are
 * also kept in this object's own fields so that unbind can later detach their listeners. unbind
 * may run only once, and afterwards the activity's view fields are null again.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.ShopRatingBarView;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 店铺
 */
public class ShopStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats a null value as proof that it has
   * already run.
   */
  public ShopStoreActivity target;

  /**
   * Each view* field holds one view that received a click listener, kept only so unbind can remove
   * that listener.
   */
  public View viewBack;

  public View viewShare;

  public View viewShoppingCar;

  public View viewFocus;

  public View viewTalk;

  public View viewVideo;

  public View viewShopImage;

  public View viewShopName;

  public View viewWebUrl;

  public View viewOpenVip;

  public View viewChangeShopType;

  /**
   * Together with viewLocation, this is the only reference to its view, because the phone and
   * location views are bound for clicks but have no field on the activity.
   */
  public View viewPhone;

  public View viewLocation;

  /**
   * Takes the decor view as the root, so the activity's content view must already be set, or the
   * first required lookup throws.
   */
  @UiThread
  public ShopStoreActivity_ViewBinding(ShopStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run one after another, and any missing id or wrong view type throws immediately,
   * leaving the activity partly bound; the quoted description string names the field or method in
   * that error.
   */
  @UiThread
  public ShopStoreActivity_ViewBinding(final ShopStoreActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same instance is cast into the activity field, saved
    // in a view* field for unbind, and given its listener.
    View view;
    // Views without a click binding are found and cast in one step and are not kept on this
    // object, since unbind has no listener of theirs to remove.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.statusBar, "field 'statusBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.aivBack, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.aivBack, "field 'ivBack'", AppCompatImageView.class);
    viewBack = view;
    // DebouncingOnClickListener drops further clicks that arrive before the previous one has been
    // handled. Every listener here passes the clicked view to the same handler, so onViewClick
    // must tell the buttons apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivShare, "field 'aivShare' and method 'onViewClick'");
    target.aivShare = Utils.castView(view, R.id.aivShare, "field 'aivShare'", AppCompatImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivShoppingCar, "field 'aivShoppingCar' and method 'onViewClick'");
    target.aivShoppingCar = Utils.castView(view, R.id.aivShoppingCar, "field 'aivShoppingCar'", AppCompatImageView.class);
    viewShoppingCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvFocus, "field 'atvFocus' and method 'onViewClick'");
    // Bound as an AppCompatImageView, so the activity's atvFocus field must be of a type that
    // accepts an image view.
    target.atvFocus = Utils.castView(view, R.id.atvFocus, "field 'atvFocus'", AppCompatImageView.class);
    viewFocus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivTalk, "field 'aivTalk' and method 'onViewClick'");
    target.aivTalk = Utils.castView(view, R.id.aivTalk, "field 'aivTalk'", AppCompatImageView.class);
    viewTalk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClick'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    viewVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The banner gets no listener here, so any click handling for it has to be set up by the
    // activity itself.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.rivShopImage, "field 'rivShopImage' and method 'onViewClick'");
    target.rivShopImage = Utils.castView(view, R.id.rivShopImage, "field 'rivShopImage'", RadiusImageView.class);
    viewShopImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvShopName, "field 'atvShopName' and method 'onViewClick'");
    target.atvShopName = Utils.castView(view, R.id.atvShopName, "field 'atvShopName'", AppCompatTextView.class);
    viewShopName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.atvWeb = Utils.findRequiredViewAsType(source, R.id.atvWeb, "field 'atvWeb'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.atvWebUrl, "field 'atvWebUrl' and method 'onViewClick'");
    target.atvWebUrl = Utils.castView(view, R.id.atvWebUrl, "field 'atvWebUrl'", AppCompatTextView.class);
    viewWebUrl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.atvEvaluate = Utils.findRequiredViewAsType(source, R.id.atvEvaluate, "field 'atvEvaluate'", AppCompatTextView.class);
    target.shopEvaluate = Utils.findRequiredViewAsType(source, R.id.shop_evaluate, "field 'shopEvaluate'", ShopRatingBarView.class);
    target.atvSaleNum = Utils.findRequiredViewAsType(source, R.id.atvSaleNum, "field 'atvSaleNum'", AppCompatTextView.class);
    // rivShopImages is bound as a RecyclerView, not an image view, so its adapter and layout
    // manager are left for the activity to set.
    target.rivShopImages = Utils.findRequiredViewAsType(source, R.id.rivShopImages, "field 'rivShopImages'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'tvOpenVip' and method 'onViewClick'");
    target.tvOpenVip = Utils.castView(view, R.id.tv_open_vip, "field 'tvOpenVip'", TextView.class);
    viewOpenVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.atvWorkTime = Utils.findRequiredViewAsType(source, R.id.atvWorkTime, "field 'atvWorkTime'", AppCompatTextView.class);
    target.atvShopAddress = Utils.findRequiredViewAsType(source, R.id.atvShopAddress, "field 'atvShopAddress'", AppCompatTextView.class);
    target.atvDistance = Utils.findRequiredViewAsType(source, R.id.atvDistance, "field 'atvDistance'", AppCompatTextView.class);
    target.clTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_title_bar, "field 'clTitleBar'", ConstraintLayout.class);
    target.clAppBar = Utils.findRequiredViewAsType(source, R.id.cl_appbar, "field 'clAppBar'", ConstraintLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_change_shop_type, "field 'mChangeShopType' and method 'onViewClick'");
    target.mChangeShopType = Utils.castView(view, R.id.iv_change_shop_type, "field 'mChangeShopType'", ImageView.class);
    viewChangeShopType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ctlJoinVip = Utils.findRequiredViewAsType(source, R.id.ctlJoinVip, "field 'ctlJoinVip'", ConstraintLayout.class);
    // Only the method is bound, so the description names no field, and the found view is kept
    // solely in viewPhone.
    view = Utils.findRequiredView(source, R.id.aivPhone, "method 'onViewClick'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivLocation, "method 'onViewClick'");
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopStoreActivity target = this.target;
    // A second call fails here instead of dereferencing view fields that the first call already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeated call is still
    // caught by the check above.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released even if the activity
    // object outlives it.
    target.statusBar = null;
    target.ivBack = null;
    target.aivShare = null;
    target.aivShoppingCar = null;
    target.atvFocus = null;
    target.aivTalk = null;
    target.ivVideo = null;
    target.banner = null;
    target.rivShopImage = null;
    target.atvShopName = null;
    target.atvWeb = null;
    target.atvWebUrl = null;
    target.atvEvaluate = null;
    target.shopEvaluate = null;
    target.atvSaleNum = null;
    target.rivShopImages = null;
    target.tvOpenVip = null;
    target.atvWorkTime = null;
    target.atvShopAddress = null;
    target.atvDistance = null;
    target.clTitleBar = null;
    target.clAppBar = null;
    target.appBarLayout = null;
    target.stLayout = null;
    target.vpDetail = null;
    target.mChangeShopType = null;
    target.ctlJoinVip = null;

    // Each listener is an anonymous class that captures the activity, so removing it breaks the
    // reference from view to activity. These calls assume every view* field is non-null, which
    // holds because the constructor assigns all thirteen before it returns.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewShoppingCar.setOnClickListener(null);
    viewShoppingCar = null;
    viewFocus.setOnClickListener(null);
    viewFocus = null;
    viewTalk.setOnClickListener(null);
    viewTalk = null;
    viewVideo.setOnClickListener(null);
    viewVideo = null;
    viewShopImage.setOnClickListener(null);
    viewShopImage = null;
    viewShopName.setOnClickListener(null);
    viewShopName = null;
    viewWebUrl.setOnClickListener(null);
    viewWebUrl = null;
    viewOpenVip.setOnClickListener(null);
    viewOpenVip = null;
    viewChangeShopType.setOnClickListener(null);
    viewChangeShopType = null;
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
  }
}
