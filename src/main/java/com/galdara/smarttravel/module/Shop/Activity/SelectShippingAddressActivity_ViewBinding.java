/*
 * Binds SelectShippingAddressActivity's refresh layout, empty-state text, list and add-address
 * button from a source view. Button clicks are forwarded to the activity's onViewClicked. The
 * button is also kept in viewSbAddNewAddress so unbind can remove its listener. unbind nulls every
 * bound field, and calling it twice throws IllegalStateException.
 */
package com.galdara.smarttravel.module.Shop.Activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class SelectShippingAddressActivity_ViewBinding implements Unbinder {
  public SelectShippingAddressActivity target;

  /**
   * Held only so unbind can clear the button's click listener.
   */
  public View viewSbAddNewAddress;

  @UiThread
  public SelectShippingAddressActivity_ViewBinding(SelectShippingAddressActivity target) {
    // The decor view is used as the search root, so the activity's content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectShippingAddressActivity_ViewBinding(final SelectShippingAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.tvNoAddress = Utils.findRequiredViewAsType(source, R.id.tv_no_address, "field 'tvNoAddress'", TextView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    // The button is looked up once so the same view can fill the activity field and carry the
    // listener. castView throws if the view is not a SuperButton.
    view = Utils.findRequiredView(source, R.id.sb_add_new_address, "field 'sbAddNewAddress' and method 'onViewClicked'");
    target.sbAddNewAddress = Utils.castView(view, R.id.sb_add_new_address, "field 'sbAddNewAddress'", SuperButton.class);
    viewSbAddNewAddress = view;
    // DebouncingOnClickListener drops closely spaced repeat taps, so a quick double tap reaches
    // onViewClicked only once.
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
    SelectShippingAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.tvNoAddress = null;
    target.rvAddress = null;
    target.sbAddNewAddress = null;

    // Removing the listener stops the button from referencing the activity through the anonymous
    // class after unbind.
    viewSbAddNewAddress.setOnClickListener(null);
    viewSbAddNewAddress = null;
  }
}
