/*
 * Wires ShopStoreSearchActivity's @BindView fields to views in its layout. It routes clicks on the
 * back icon, search button and layout toggle to onViewClicked, matching that method's @OnClick
 * ids. The three clickable views are remembered here so unbind can detach their listeners after
 * clearing the activity's fields; unbind may run only once.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class ShopStoreSearchActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the binding is already released.
   */
  public ShopStoreSearchActivity target;

  public View viewIvBack;

  public View viewBtnSearch;

  public View viewChangeShopType;

  @UiThread
  public ShopStoreSearchActivity_ViewBinding(ShopStoreSearchActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopStoreSearchActivity_ViewBinding(ShopStoreSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing or the view has
    // the wrong type.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap on back does not call
    // finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", TextView.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_change_shop_type, "field 'mChangeShopType' and method 'onViewClicked'");
    target.mChangeShopType = Utils.castView(view, R.id.iv_change_shop_type, "field 'mChangeShopType'", ImageView.class);
    viewChangeShopType = view;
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
    ShopStoreSearchActivity target = this.target;
    // Nulling target first makes a second call throw instead of detaching the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.stLayout = null;
    target.viewPager = null;
    target.etSearch = null;
    target.btnSearch = null;
    target.mChangeShopType = null;

    // Detaching listeners stops clicks on views that outlive the binding from reaching the
    // activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewChangeShopType.setOnClickListener(null);
    viewChangeShopType = null;
  }
}
