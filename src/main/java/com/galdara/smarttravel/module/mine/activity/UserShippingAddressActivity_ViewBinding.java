/*
 * Looks up UserShippingAddressActivity's refresh layout, empty-state text, address list and add
 * button in a view tree and assigns them to its fields. Clicks on the add button are routed to
 * onViewClicked. unbind reverses this by clearing the fields and the click listener.
 */
package com.galdara.smarttravel.module.mine.activity;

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

public class UserShippingAddressActivity_ViewBinding implements Unbinder {
  public UserShippingAddressActivity target;

  /**
   * Keeps the add button so unbind can still remove its listener after the activity's field has
   * been set to null.
   */
  public View addNewAddressView;

  @UiThread
  public UserShippingAddressActivity_ViewBinding(UserShippingAddressActivity target) {
    // Uses the window's decor view as the search root, which covers the activity's whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserShippingAddressActivity_ViewBinding(final UserShippingAddressActivity target,
      View source) {
    this.target = target;

    View view;
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.tvNoAddress = Utils.findRequiredViewAsType(source, R.id.tv_no_address, "field 'tvNoAddress'", TextView.class);
    target.rvAddress = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'rvAddress'", RecyclerView.class);
    // Fetched as a plain View first, so the same object can fill the field and take the click
    // listener.
    view = Utils.findRequiredView(source, R.id.sb_add_new_address, "field 'sbAddNewAddress' and method 'onViewClicked'");
    target.sbAddNewAddress = Utils.castView(view, R.id.sb_add_new_address, "field 'sbAddNewAddress'", SuperButton.class);
    addNewAddressView = view;
    // DebouncingOnClickListener drops clicks that follow too closely and forwards the view to
    // onViewClicked, which checks its id.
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
    UserShippingAddressActivity target = this.target;
    // Fails fast on a second unbind, since target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.tvNoAddress = null;
    target.rvAddress = null;
    target.sbAddNewAddress = null;

    // Removing the listener stops the button from calling into the activity after unbinding.
    addNewAddressView.setOnClickListener(null);
    addNewAddressView = null;
  }
}
