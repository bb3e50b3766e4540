/*
 * Connects ShopStoreDetailActivity to its layout. The constructor looks up each required view by
 * id, casts it to the declared widget type and stores it in the activity's field. For ten
 * clickable views it also installs a debouncing listener that forwards to the activity's
 * onViewClick, and it keeps each of those views in a field of its own. unbind is the reverse step:
 * it clears the activity's fields and every listener, and it may run only once per binding.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ShopStoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as already
   * released, which is what makes a second unbind call fail.
   */
  public ShopStoreDetailActivity target;

  /**
   * Each view* field holds the same view that received a listener, because unbind must call
   * setOnClickListener(null) on it. This holds even for the phone icon, which has no field on the
   * activity.
   */
  public View viewRivShopImage;

  public View viewAtvShopAddress;

  public View viewAtvFocus;

  public View viewAivBack;

  public View viewAivVideo;

  public View viewAivMsg;

  public View viewAivBack1;

  public View viewAivVideo1;

  public View viewAivMsg1;

  public View viewAivPhone;

  @UiThread
  public ShopStoreDetailActivity_ViewBinding(ShopStoreDetailActivity target) {
    // Binds against the window's decor view, so views anywhere in the activity's window are found.
    // The content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopStoreDetailActivity_ViewBinding(ShopStoreDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class. The quoted text is only used in that error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    // For views that are both stored and clickable, the lookup and the cast are split, so the
    // uncast View can be kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rivShopImage, "field 'rivShopImage' and method 'onViewClick'");
    target.rivShopImage = Utils.castView(view, R.id.rivShopImage, "field 'rivShopImage'", RadiusImageView.class);
    viewRivShopImage = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. Every
    // clickable view here routes to the same onViewClick, which must tell them apart by the view
    // it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Display-only views get a single typed lookup and no listener, so unbind only has to null
    // their activity fields.
    target.atvShopName = Utils.findRequiredViewAsType(source, R.id.atvShopName, "field 'atvShopName'", AppCompatTextView.class);
    target.atvFollowNum = Utils.findRequiredViewAsType(source, R.id.atvFollowNum, "field 'atvFollowNum'", AppCompatTextView.class);
    target.atvSaleNum = Utils.findRequiredViewAsType(source, R.id.atvSaleNum, "field 'atvSaleNum'", AppCompatTextView.class);
    target.atvShopDescription = Utils.findRequiredViewAsType(source, R.id.atvShopDescription, "field 'atvShopDescription'", AppCompatTextView.class);
    target.atvWorkTime = Utils.findRequiredViewAsType(source, R.id.atvWorkTime, "field 'atvWorkTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.atvShopAddress, "field 'atvShopAddress' and method 'onViewClick'");
    target.atvShopAddress = Utils.castView(view, R.id.atvShopAddress, "field 'atvShopAddress'", AppCompatTextView.class);
    viewAtvShopAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvFocus, "field 'atvFocus' and method 'onViewClick'");
    target.atvFocus = Utils.castView(view, R.id.atvFocus, "field 'atvFocus'", AppCompatTextView.class);
    viewAtvFocus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.statusBar, "field 'statusBar'", RelativeLayout.class);
    // The id here is aivBack while the activity field is ivBack. The quoted name only appears in
    // error text, so it is the id that has to exist in the layout.
    view = Utils.findRequiredView(source, R.id.aivBack, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.aivBack, "field 'ivBack'", AppCompatImageView.class);
    viewAivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivVideo, "field 'aivVideo' and method 'onViewClick'");
    target.aivVideo = Utils.castView(view, R.id.aivVideo, "field 'aivVideo'", AppCompatImageView.class);
    viewAivVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivMsg, "field 'ivMsg' and method 'onViewClick'");
    target.ivMsg = Utils.castView(view, R.id.aivMsg, "field 'ivMsg'", AppCompatImageView.class);
    viewAivMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The new-message marker is looked up for display only; its icon next to it carries the click
    // listener.
    target.ivNewMsg = Utils.findRequiredViewAsType(source, R.id.iv_new_msg, "field 'ivNewMsg'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.aivBack1, "field 'ivBack1' and method 'onViewClick'");
    target.ivBack1 = Utils.castView(view, R.id.aivBack1, "field 'ivBack1'", AppCompatImageView.class);
    viewAivBack1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivVideo1, "field 'aivVideo1' and method 'onViewClick'");
    target.aivVideo1 = Utils.castView(view, R.id.aivVideo1, "field 'aivVideo1'", AppCompatImageView.class);
    viewAivVideo1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivMsg1, "field 'ivMsg1' and method 'onViewClick'");
    target.ivMsg1 = Utils.castView(view, R.id.aivMsg1, "field 'ivMsg1'", AppCompatImageView.class);
    viewAivMsg1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ivNewMsg1 = Utils.findRequiredViewAsType(source, R.id.iv_new_msg1, "field 'ivNewMsg1'", AppCompatImageView.class);
    target.clAppBar = Utils.findRequiredViewAsType(source, R.id.cl_appbar, "field 'clAppBar'", ConstraintLayout.class);
    target.clTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_title_bar, "field 'clTitleBar'", ConstraintLayout.class);
    target.clTitleBar1 = Utils.findRequiredViewAsType(source, R.id.cl_title_bar1, "field 'clTitleBar1'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", AppCompatTextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.atvCreditCode = Utils.findRequiredViewAsType(source, R.id.atvCreditCode, "field 'atvCreditCode'", AppCompatTextView.class);
    target.atvMainBusinessScope = Utils.findRequiredViewAsType(source, R.id.atvMainBusinessScope, "field 'atvMainBusinessScope'", AppCompatTextView.class);
    target.rivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.rivBusinessLicense, "field 'rivBusinessLicense'", RadiusImageView.class);
    target.atvMainBusinessCompanyDetail = Utils.findRequiredViewAsType(source, R.id.atvMainBusinessCompanyDetail, "field 'atvMainBusinessCompanyDetail'", AppCompatTextView.class);
    target.atvMainBusinessDynamicDetail = Utils.findRequiredViewAsType(source, R.id.atvMainBusinessDynamicDetail, "field 'atvMainBusinessDynamicDetail'", AppCompatTextView.class);
    // aivPhone is looked up only to receive clicks. No activity field is set for it, so unbind
    // removes its listener but has nothing to null on the target.
    view = Utils.findRequiredView(source, R.id.aivPhone, "method 'onViewClick'");
    viewAivPhone = view;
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
    ShopStoreDetailActivity target = this.target;
    // Copying target into a local and nulling this.target before anything else means a second
    // unbind finds null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the activity no longer holds these views after unbind.
    // Display-only views end here, since they have no listener to remove.
    target.banner = null;
    target.rivShopImage = null;
    target.atvShopName = null;
    target.atvFollowNum = null;
    target.atvSaleNum = null;
    target.atvShopDescription = null;
    target.atvWorkTime = null;
    target.atvShopAddress = null;
    target.atvFocus = null;
    target.statusBar = null;
    target.ivBack = null;
    target.aivVideo = null;
    target.ivMsg = null;
    target.ivNewMsg = null;
    target.ivBack1 = null;
    target.aivVideo1 = null;
    target.ivMsg1 = null;
    target.ivNewMsg1 = null;
    target.clAppBar = null;
    target.clTitleBar = null;
    target.clTitleBar1 = null;
    target.tvTitle = null;
    target.tvTitle1 = null;
    target.rlBg = null;
    target.atvCreditCode = null;
    target.atvMainBusinessScope = null;
    target.rivBusinessLicense = null;
    target.atvMainBusinessCompanyDetail = null;
    target.atvMainBusinessDynamicDetail = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // binding no longer calls back into the activity.
    viewRivShopImage.setOnClickListener(null);
    viewRivShopImage = null;
    viewAtvShopAddress.setOnClickListener(null);
    viewAtvShopAddress = null;
    viewAtvFocus.setOnClickListener(null);
    viewAtvFocus = null;
    viewAivBack.setOnClickListener(null);
    viewAivBack = null;
    viewAivVideo.setOnClickListener(null);
    viewAivVideo = null;
    viewAivMsg.setOnClickListener(null);
    viewAivMsg = null;
    viewAivBack1.setOnClickListener(null);
    viewAivBack1 = null;
    viewAivVideo1.setOnClickListener(null);
    viewAivVideo1 = null;
    viewAivMsg1.setOnClickListener(null);
    viewAivMsg1 = null;
    viewAivPhone.setOnClickListener(null);
    viewAivPhone = null;
  }
}
