/*
 * Binds ShopCollectActivity to its layout. The tab layout and pager are looked up and stored as
 * fields, and the shop-type toggle image is stored and given a debounced click listener that calls
 * onViewClicked. unbind, allowed once, nulls the three fields and detaches the listener kept in
 * changeShopTypeView.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.galdara.smarttravel.R;

public class ShopCollectActivity_ViewBinding implements Unbinder {
  public ShopCollectActivity target;

  public View  changeShopTypeView;

  @UiThread
  public ShopCollectActivity_ViewBinding(ShopCollectActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCollectActivity_ViewBinding(final ShopCollectActivity target, View source) {
    this.target = target;

    View view;
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.stLayout, "field 'stLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    // Throws at bind time if the layout lacks this id. The same view serves both as a field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.iv_change_shop_type, "field 'mChangeShopType' and method 'onViewClicked'");
    target.mChangeShopType = Utils.castView(view, R.id.iv_change_shop_type, "field 'mChangeShopType'", ImageView.class);
    changeShopTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCollectActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLayout = null;
    target.viewPager = null;
    target.mChangeShopType = null;

    changeShopTypeView.setOnClickListener(null);
    changeShopTypeView = null;
  }
}
