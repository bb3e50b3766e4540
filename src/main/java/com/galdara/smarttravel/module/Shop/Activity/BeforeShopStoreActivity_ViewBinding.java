/*
 * Connects a BeforeShopStoreActivity to its views: the constructor finds each view by id under a
 * root view, casts it into the matching activity field, and gives the clickable ones a debounced
 * listener that forwards the clicked view to target.onViewClick. Views that carry a listener are
 * also kept in this object's own fields so that unbind can detach those listeners. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set or the required lookups throw. unbind nulls the activity's fields and listeners, and it may
 * succeed only once.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.widget.CustomViewPager;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class BeforeShopStoreActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that null is what marks the binding as
   * already cleared.
   */
  public BeforeShopStoreActivity target;

  /**
   * These view fields exist only so unbind can remove the click listeners; two of them,
   * viewAivShoppingCar and viewAivTalk, have no matching field on the activity.
   */
  public View viewIvBack;

  public View viewAivSearch;

  public View viewAivShare;

  public View viewRivShopImage;

  public View viewAtvShopName;

  public View viewAtvFollowNum;

  public View viewAtvSaleNum;

  public View viewAtvFocus;

  public View viewAtvFocused;

  public View viewTvShopSecondMore;

  public View viewTvShopGroupMore;

  public View viewChangeShopType;

  public View viewAivShoppingCar;

  public View viewAivTalk;

  @UiThread
  public BeforeShopStoreActivity_ViewBinding(BeforeShopStoreActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeforeShopStoreActivity_ViewBinding(final BeforeShopStoreActivity target, View source) {
    // Stored before any lookup so that unbind can later read it and test it for null.
    this.target = target;

    // Reused for every view that needs both a typed field and a listener, so the untyped reference
    // is still on hand for setOnClickListener after castView.
    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.statusBar, "field 'statusBar'", RelativeLayout.class);
    // The description string is only used in the exception message when the id is missing or the
    // cast fails; findRequiredView throws instead of returning null, so later lines never see a
    // null view.
    view = Utils.findRequiredView(source, R.id.aivBack, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.aivBack, "field 'ivBack'", AppCompatImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, then passes the
    // clicked view on so onViewClick can tell the sources apart by id; each clickable view below
    // gets its own instance of the same forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivSearch, "field 'aivSearch' and method 'onViewClick'");
    target.aivSearch = Utils.castView(view, R.id.aivSearch, "field 'aivSearch'", AppCompatImageView.class);
    viewAivSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivShare, "field 'aivShare' and method 'onViewClick'");
    target.aivShare = Utils.castView(view, R.id.aivShare, "field 'aivShare'", AppCompatImageView.class);
    viewAivShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rivShopImage, "field 'rivShopImage' and method 'onViewClick'");
    target.rivShopImage = Utils.castView(view, R.id.rivShopImage, "field 'rivShopImage'", RadiusImageView.class);
    viewRivShopImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvShopName, "field 'atvShopName' and method 'onViewClick'");
    target.atvShopName = Utils.castView(view, R.id.atvShopName, "field 'atvShopName'", AppCompatTextView.class);
    viewAtvShopName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvFollowNum, "field 'atvFollowNum' and method 'onViewClick'");
    target.atvFollowNum = Utils.castView(view, R.id.atvFollowNum, "field 'atvFollowNum'", AppCompatTextView.class);
    viewAtvFollowNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvSaleNum, "field 'atvSaleNum' and method 'onViewClick'");
    target.atvSaleNum = Utils.castView(view, R.id.atvSaleNum, "field 'atvSaleNum'", AppCompatTextView.class);
    viewAtvSaleNum = view;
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
    view = Utils.findRequiredView(source, R.id.atvFocused, "field 'atvFocused' and method 'onViewClick'");
    target.atvFocused = Utils.castView(view, R.id.atvFocused, "field 'atvFocused'", AppCompatTextView.class);
    viewAtvFocused = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_second_more, "field 'tvShopSecondMore' and method 'onViewClick'");
    target.tvShopSecondMore = Utils.castView(view, R.id.tv_shop_second_more, "field 'tvShopSecondMore'", AppCompatTextView.class);
    viewTvShopSecondMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which finds and casts in one call
    // and keeps no extra reference in this object.
    target.rvShopSecond = Utils.findRequiredViewAsType(source, R.id.rvShopSecond, "field 'rvShopSecond'", RecyclerView.class);
    target.llShopSecondEmpty = Utils.findRequiredViewAsType(source, R.id.ll_shop_second_empty, "field 'llShopSecondEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_group_more, "field 'tvShopGroupMore' and method 'onViewClick'");
    target.tvShopGroupMore = Utils.castView(view, R.id.tv_shop_group_more, "field 'tvShopGroupMore'", AppCompatTextView.class);
    viewTvShopGroupMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.rvShopGroup = Utils.findRequiredViewAsType(source, R.id.rvShopGroup, "field 'rvShopGroup'", RecyclerView.class);
    target.llShopGroupEmpty = Utils.findRequiredViewAsType(source, R.id.ll_shop_group_empty, "field 'llShopGroupEmpty'", LinearLayout.class);
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", CustomViewPager.class);
    // The XML id and the Java field differ here, iv_change_shop_type versus mChangeShopType, just
    // as aivBack is stored in ivBack; renaming either side means changing it here.
    view = Utils.findRequiredView(source, R.id.iv_change_shop_type, "field 'mChangeShopType' and method 'onViewClick'");
    target.mChangeShopType = Utils.castView(view, R.id.iv_change_shop_type, "field 'mChangeShopType'", ImageView.class);
    viewChangeShopType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // aivShoppingCar and aivTalk are bound for clicks only: the activity has no field for them, so
    // there is no castView and only the listener is cleared in unbind.
    view = Utils.findRequiredView(source, R.id.aivShoppingCar, "method 'onViewClick'");
    viewAivShoppingCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivTalk, "method 'onViewClick'");
    viewAivTalk = view;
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
    // Reads and then clears this.target before touching any view, so a second call fails the null
    // check with IllegalStateException instead of running twice.
    BeforeShopStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field that the constructor filled, so the activity no longer points at
    // views from a layout that has been released.
    target.refreshLayout = null;
    target.statusBar = null;
    target.ivBack = null;
    target.aivSearch = null;
    target.aivShare = null;
    target.rivShopImage = null;
    target.atvShopName = null;
    target.atvFollowNum = null;
    target.atvSaleNum = null;
    target.atvFocus = null;
    target.atvFocused = null;
    target.tvShopSecondMore = null;
    target.rvShopSecond = null;
    target.llShopSecondEmpty = null;
    target.tvShopGroupMore = null;
    target.rvShopGroup = null;
    target.llShopGroupEmpty = null;
    target.stLayout = null;
    target.vpDetail = null;
    target.mChangeShopType = null;

    // Each listener captures the final target, so clearing it breaks the link from view to
    // activity; these fields cannot be null here, because a constructor that returned normally set
    // every one of them.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewAivSearch.setOnClickListener(null);
    viewAivSearch = null;
    viewAivShare.setOnClickListener(null);
    viewAivShare = null;
    viewRivShopImage.setOnClickListener(null);
    viewRivShopImage = null;
    viewAtvShopName.setOnClickListener(null);
    viewAtvShopName = null;
    viewAtvFollowNum.setOnClickListener(null);
    viewAtvFollowNum = null;
    viewAtvSaleNum.setOnClickListener(null);
    viewAtvSaleNum = null;
    viewAtvFocus.setOnClickListener(null);
    viewAtvFocus = null;
    viewAtvFocused.setOnClickListener(null);
    viewAtvFocused = null;
    viewTvShopSecondMore.setOnClickListener(null);
    viewTvShopSecondMore = null;
    viewTvShopGroupMore.setOnClickListener(null);
    viewTvShopGroupMore = null;
    viewChangeShopType.setOnClickListener(null);
    viewChangeShopType = null;
    viewAivShoppingCar.setOnClickListener(null);
    viewAivShoppingCar = null;
    viewAivTalk.setOnClickListener(null);
    viewAivTalk = null;
  }
}
