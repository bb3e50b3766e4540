/*
 * Connects a ShopStoreBeforeActivity2 to its layout by finding each view by id under a source
 * view, storing it in the activity's fields and routing taps on nine of those views to the
 * activity's onViewClick. The constructor must run after the activity's content view is set,
 * because every lookup is required and fails when an id is absent or the view has the wrong type.
 * unbind reverses the work once, nulling the activity's view fields and detaching every listener
 * this object installed.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * An instance owns the bindings for one activity; target stays non-null until unbind, which is how
 * a second unbind is detected.
 */
public class ShopStoreBeforeActivity2_ViewBinding implements Unbinder {
  public ShopStoreBeforeActivity2 target;

  /**
   * The clicked views are kept here as plain View so unbind can remove their listeners; aivPhone
   * and aivLocation get no activity field, so these are the only references to them.
   */
  public View aivBackView;

  public View aivShareView;

  public View aivShoppingCarView;

  public View atvFocusView;

  public View aivTalkView;

  public View rivShopImageView;

  public View atvShopNameView;

  public View aivPhoneView;

  public View aivLocationView;

  @UiThread
  public ShopStoreBeforeActivity2_ViewBinding(ShopStoreBeforeActivity2 target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopStoreBeforeActivity2_ViewBinding(final ShopStoreBeforeActivity2 target, View source) {
    this.target = target;

    View view;
    // Views bound only as fields are looked up and cast in one step; a missing id or wrong class
    // throws with the quoted field name in the message.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.statusBar, "field 'statusBar'", RelativeLayout.class);
    // Click targets are looked up first as a plain View and cast separately, so the same instance
    // can be stored both in the activity and in aivBackView.
    view = Utils.findRequiredView(source, R.id.aivBack, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.aivBack, "field 'ivBack'", AppCompatImageView.class);
    aivBackView = view;
    // The debouncing listener ignores a further click until the main thread re-enables clicks, so
    // a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same onViewClick, so the activity tells the nine
        // sources apart by the id of v.
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivShare, "field 'aivShare' and method 'onViewClick'");
    target.aivShare = Utils.castView(view, R.id.aivShare, "field 'aivShare'", AppCompatImageView.class);
    aivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivShoppingCar, "field 'aivShoppingCar' and method 'onViewClick'");
    target.aivShoppingCar = Utils.castView(view, R.id.aivShoppingCar, "field 'aivShoppingCar'", AppCompatImageView.class);
    aivShoppingCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvFocus, "field 'atvFocus' and method 'onViewClick'");
    // The atvFocus field receives an AppCompatImageView here; the layout's view for this id must
    // be of that type or the cast throws.
    target.atvFocus = Utils.castView(view, R.id.atvFocus, "field 'atvFocus'", AppCompatImageView.class);
    atvFocusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivTalk, "field 'aivTalk' and method 'onViewClick'");
    target.aivTalk = Utils.castView(view, R.id.aivTalk, "field 'aivTalk'", AppCompatImageView.class);
    aivTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rivShopImage, "field 'rivShopImage' and method 'onViewClick'");
    target.rivShopImage = Utils.castView(view, R.id.rivShopImage, "field 'rivShopImage'", RadiusImageView.class);
    rivShopImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvShopName, "field 'atvShopName' and method 'onViewClick'");
    target.atvShopName = Utils.castView(view, R.id.atvShopName, "field 'atvShopName'", AppCompatTextView.class);
    atvShopNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rivShopImages = Utils.findRequiredViewAsType(source, R.id.rivShopImages, "field 'rivShopImages'", RecyclerView.class);
    target.atvWorkTime = Utils.findRequiredViewAsType(source, R.id.atvWorkTime, "field 'atvWorkTime'", AppCompatTextView.class);
    target.atvShopAddress = Utils.findRequiredViewAsType(source, R.id.atvShopAddress, "field 'atvShopAddress'", AppCompatTextView.class);
    target.atvDistance = Utils.findRequiredViewAsType(source, R.id.atvDistance, "field 'atvDistance'", AppCompatTextView.class);
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
    // This view and aivLocation need only the click handler, so they are looked up without a cast
    // and the activity never holds them.
    view = Utils.findRequiredView(source, R.id.aivPhone, "method 'onViewClick'");
    aivPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivLocation, "method 'onViewClick'");
    aivLocationView = view;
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
    ShopStoreBeforeActivity2 target = this.target;
    // Throwing rather than returning makes a repeated unbind visible instead of silently touching
    // already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means a failure later in this method still leaves the object
    // marked as unbound.
    this.target = null;

    // All fourteen view fields set in the constructor are nulled here, so the activity must not
    // touch them after unbind.
    target.statusBar = null;
    target.ivBack = null;
    target.aivShare = null;
    target.aivShoppingCar = null;
    target.atvFocus = null;
    target.aivTalk = null;
    target.rivShopImage = null;
    target.atvShopName = null;
    target.rivShopImages = null;
    target.atvWorkTime = null;
    target.atvShopAddress = null;
    target.atvDistance = null;
    target.stLayout = null;
    target.vpDetail = null;

    // Removing each listener drops the anonymous listener's reference to the activity, and the
    // field is then nulled so this object no longer holds the view either.
    aivBackView.setOnClickListener(null);
    aivBackView = null;
    aivShareView.setOnClickListener(null);
    aivShareView = null;
    aivShoppingCarView.setOnClickListener(null);
    aivShoppingCarView = null;
    atvFocusView.setOnClickListener(null);
    atvFocusView = null;
    aivTalkView.setOnClickListener(null);
    aivTalkView = null;
    rivShopImageView.setOnClickListener(null);
    rivShopImageView = null;
    atvShopNameView.setOnClickListener(null);
    atvShopNameView = null;
    aivPhoneView.setOnClickListener(null);
    aivPhoneView = null;
    aivLocationView.setOnClickListener(null);
    aivLocationView = null;
  }
}
