/*
 * Binds SecurityEquipmentShopActivity's five view fields from the given root and routes clicks on
 * iv_back to OnViewClick, then undoes both in unbind. The iv_back view is also kept in ivBackView,
 * so unbind can detach the click listener after the target's fields are cleared. A second unbind
 * throws.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class SecurityEquipmentShopActivity_ViewBinding implements Unbinder {
  public SecurityEquipmentShopActivity target;

  /**
   * Held apart from target.ivBack, which unbind nulls first, so the click listener can still be
   * removed afterwards.
   */
  public View ivBackView;

  @UiThread
  public SecurityEquipmentShopActivity_ViewBinding(SecurityEquipmentShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityEquipmentShopActivity_ViewBinding(final SecurityEquipmentShopActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    // The untyped lookup is used because this view also receives the click listener; castView then
    // checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that follows another debounced click before the
    // main thread re-enables clicks, so a quick double tap calls OnViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is captured as final, so this listener reaches the activity even after
        // this.target is cleared; unbind removes the listener to end that.
        target.OnViewClick(v);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvEquip = Utils.findRequiredViewAsType(source, R.id.rv_equip, "field 'rvEquip'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityEquipmentShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
    target.llEmpty = null;
    target.smartLayout = null;
    target.rvEquip = null;

    // Without this, the view would keep calling OnViewClick on the unbound activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
