/*
 * Binds the views of a shop detail screen to fields of a ShopDetailActivity and routes clicks on
 * ten of them to the activity's single onViewClick method. The constructor looks up each view by
 * resource ID under a source view, casts it to the declared widget type and stores it on the
 * activity. The clickable views are also kept in this binding's own fields so their listeners can
 * be detached later. unbind is meant to run once after construction: it nulls the activity's view
 * fields, removes each click listener and drops the stored references, and a second call throws
 * IllegalStateException.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.galdara.smarttravel.R;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; it is set to null by unbind, and that null is what lets a
   * second unbind call be detected.
   */
  public ShopDetailActivity target;

  /**
   * Clickable views are held here as well as on the activity because unbind removes their
   * listeners after the activity's fields have already been nulled.
   */
  public View viewShopImage;

  public View viewShopAddress;

  public View viewFocus;

  public View viewBack;

  public View viewVideo;

  public View viewMsg;

  public View viewBack1;

  public View viewVideo1;

  public View viewMsg1;

  /**
   * aivPhone has no field on the activity, so this is the only reference through which its
   * listener can be removed.
   */
  public View viewPhone;

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Uses the whole window's decor view as the search root, so the activity's content view must
    // already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same instance is both cast into the activity field
    // and stored in this binding.
    View view;
    // findRequiredViewAsType throws if the ID is absent under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
    // The description names both the field and the method because this one view feeds both of
    // them.
    view = Utils.findRequiredView(source, R.id.rivShopImage, "field 'rivShopImage' and method 'onViewClick'");
    target.rivShopImage = Utils.castView(view, R.id.rivShopImage, "field 'rivShopImage'", RadiusImageView.class);
    viewShopImage = view;
    // The debouncing base class filters rapid repeated clicks before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onViewClick with the clicked view, so the activity must
        // tell the sources apart from v, such as by its ID.
        target.onViewClick(v);
      }
    });
    target.atvShopName = Utils.findRequiredViewAsType(source, R.id.atvShopName, "field 'atvShopName'", AppCompatTextView.class);
    target.atvFollowNum = Utils.findRequiredViewAsType(source, R.id.atvFollowNum, "field 'atvFollowNum'", AppCompatTextView.class);
    target.atvSaleNum = Utils.findRequiredViewAsType(source, R.id.atvSaleNum, "field 'atvSaleNum'", AppCompatTextView.class);
    target.atvShopDescription = Utils.findRequiredViewAsType(source, R.id.atvShopDescription, "field 'atvShopDescription'", AppCompatTextView.class);
    target.atvWorkTime = Utils.findRequiredViewAsType(source, R.id.atvWorkTime, "field 'atvWorkTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.atvShopAddress, "field 'atvShopAddress' and method 'onViewClick'");
    target.atvShopAddress = Utils.castView(view, R.id.atvShopAddress, "field 'atvShopAddress'", AppCompatTextView.class);
    viewShopAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvFocus, "field 'atvFocus' and method 'onViewClick'");
    target.atvFocus = Utils.castView(view, R.id.atvFocus, "field 'atvFocus'", AppCompatTextView.class);
    viewFocus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.statusBar, "field 'statusBar'", RelativeLayout.class);
    // The ID is aivBack but the field is ivBack, so a failed lookup reports the field name ivBack.
    view = Utils.findRequiredView(source, R.id.aivBack, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.aivBack, "field 'ivBack'", AppCompatImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivVideo, "field 'aivVideo' and method 'onViewClick'");
    target.aivVideo = Utils.castView(view, R.id.aivVideo, "field 'aivVideo'", AppCompatImageView.class);
    viewVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivMsg, "field 'ivMsg' and method 'onViewClick'");
    target.ivMsg = Utils.castView(view, R.id.aivMsg, "field 'ivMsg'", AppCompatImageView.class);
    viewMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ivNewMsg = Utils.findRequiredViewAsType(source, R.id.iv_new_msg, "field 'ivNewMsg'", AppCompatImageView.class);
    // A second back, video and message set, with IDs ending in 1, is wired exactly like the first
    // and reaches the same onViewClick.
    view = Utils.findRequiredView(source, R.id.aivBack1, "field 'ivBack1' and method 'onViewClick'");
    target.ivBack1 = Utils.castView(view, R.id.aivBack1, "field 'ivBack1'", AppCompatImageView.class);
    viewBack1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivVideo1, "field 'aivVideo1' and method 'onViewClick'");
    target.aivVideo1 = Utils.castView(view, R.id.aivVideo1, "field 'aivVideo1'", AppCompatImageView.class);
    viewVideo1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivMsg1, "field 'ivMsg1' and method 'onViewClick'");
    target.ivMsg1 = Utils.castView(view, R.id.aivMsg1, "field 'ivMsg1'", AppCompatImageView.class);
    viewMsg1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ivNewMsg1 = Utils.findRequiredViewAsType(source, R.id.iv_new_msg1, "field 'ivNewMsg1'", AppCompatImageView.class);
    target.clAppBar = Utils.findRequiredViewAsType(source, R.id.cl_appbar, "field 'clAppBar'", ConstraintLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.clTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_title_bar, "field 'clTitleBar'", ConstraintLayout.class);
    target.clTitleBar1 = Utils.findRequiredViewAsType(source, R.id.cl_title_bar1, "field 'clTitleBar1'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", AppCompatTextView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    // Looked up only for its click handler, so there is no cast step and no activity field to
    // assign.
    view = Utils.findRequiredView(source, R.id.aivPhone, "method 'onViewClick'");
    viewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  /**
   * Subclasses that override unbind have to call super.unbind.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before being cleared, so the activity's fields can still be
    // nulled after the binding is marked as cleared.
    ShopDetailActivity target = this.target;
    // A repeated unbind fails here before any state is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any code in the activity that reads these view fields gets null.
    target.banner = null;
    target.stLayout = null;
    target.vpDetail = null;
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
    target.appBarLayout = null;
    target.clTitleBar = null;
    target.clTitleBar1 = null;
    target.tvTitle = null;
    target.tvTitle1 = null;
    target.rlBg = null;

    // The listeners are anonymous classes that capture target, so removing them also ends each
    // view's reference to the activity.
    viewShopImage.setOnClickListener(null);
    viewShopImage = null;
    viewShopAddress.setOnClickListener(null);
    viewShopAddress = null;
    viewFocus.setOnClickListener(null);
    viewFocus = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewVideo.setOnClickListener(null);
    viewVideo = null;
    viewMsg.setOnClickListener(null);
    viewMsg = null;
    viewBack1.setOnClickListener(null);
    viewBack1 = null;
    viewVideo1.setOnClickListener(null);
    viewVideo1 = null;
    viewMsg1.setOnClickListener(null);
    viewMsg1 = null;
    // viewPhone is cleared last, the same way as the other nine stored views.
    viewPhone.setOnClickListener(null);
    viewPhone = null;
  }
}
