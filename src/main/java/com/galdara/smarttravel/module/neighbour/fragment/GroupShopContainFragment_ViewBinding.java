/*
 * Binds GroupShopContainFragment to its layout. The constructor finds the tab layout, the pager
 * and the switch icon by id, stores them in the fragment, and attaches a click listener on the
 * icon that forwards to onViewClick(). unbind() nulls the fields and removes that listener, and it
 * may run only once per binding.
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

public class GroupShopContainFragment_ViewBinding implements Unbinder {
  public GroupShopContainFragment target;

  /**
   * Kept so unbind() can detach the click listener after the fragment's own field for the same
   * view has been nulled.
   */
  public View changeShopTypeView;

  @UiThread
  public GroupShopContainFragment_ViewBinding(final GroupShopContainFragment target, View source) {
    this.target = target;

    View view;
    target.stLayout = Utils.findRequiredViewAsType(source, R.id.st_layout, "field 'stLayout'", SlidingTabLayout.class);
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'vpDetail'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_change_shop_type, "field 'mChangeShopType' and method 'onViewClick'");
    target.mChangeShopType = Utils.castView(view, R.id.iv_change_shop_type, "field 'mChangeShopType'", ImageView.class);
    changeShopTypeView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself, so
    // a rapid double tap flips shopListType only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupShopContainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stLayout = null;
    target.vpDetail = null;
    target.mChangeShopType = null;

    changeShopTypeView.setOnClickListener(null);
    changeShopTypeView = null;
  }
}
