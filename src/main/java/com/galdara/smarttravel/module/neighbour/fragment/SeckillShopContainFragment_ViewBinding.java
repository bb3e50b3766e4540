/*
 * Connects the container fragment's tab layout, view pager and type-toggle image to their views,
 * and sends taps on the image to onViewClick through a debouncing listener. The image view is also
 * kept in its own field, so unbind can remove its click listener as well as null the fragment's
 * fields. unbind throws if it is called a second time.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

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

public class SeckillShopContainFragment_ViewBinding implements Unbinder {
  private SeckillShopContainFragment target;

  /**
   * Kept only so unbind can remove the click listener, since the fragment's own reference to the
   * view is set to null there.
   */
  private View changeShopTypeView;

  @UiThread
  public SeckillShopContainFragment_ViewBinding(final SeckillShopContainFragment target,
      View source) {
    this.target = target;

    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'vpDetail'", ViewPager.class);
    View view;
    // A single lookup serves both the field and the click method, so the error message names both
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_change_shop_type, "field 'mChangeShopType' and method 'onViewClick'");
    target.mChangeShopType = Utils.castView(view, R.id.iv_change_shop_type, "field 'mChangeShopType'", ImageView.class);
    changeShopTypeView = view;
    // Butter Knife's debouncing listener ignores rapid repeat taps, so a double tap does not flip
    // the list type twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeckillShopContainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLayout = null;
    target.vpDetail = null;
    target.mChangeShopType = null;

    changeShopTypeView.setOnClickListener(null);
    changeShopTypeView = null;
  }
}
