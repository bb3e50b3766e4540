/*
 * Links MyFocusMerchantActivity's annotated view fields to views found by id, and routes clicks on
 * tv_select_type to onViewClicked through a debouncing listener. unbind clears those fields and
 * removes the listener. It may run only once, because a second call finds target null and throws.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyFocusMerchantActivity_ViewBinding implements Unbinder {
  private MyFocusMerchantActivity target;

  private View viewSelectType;

  @UiThread
  public MyFocusMerchantActivity_ViewBinding(MyFocusMerchantActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFocusMerchantActivity_ViewBinding(final MyFocusMerchantActivity target, View source) {
    this.target = target;

    View view;
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvMerchants = Utils.findRequiredViewAsType(source, R.id.rv_merchants, "field 'rvMerchants'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_type, "field 'tvSelectType' and method 'onViewClicked'");
    target.tvSelectType = Utils.castView(view, R.id.tv_select_type, "field 'tvSelectType'", TextView.class);
    // Kept so that unbind can remove the click listener it installs.
    viewSelectType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSelectType = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFocusMerchantActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.rvMerchants = null;
    target.tvSelectType = null;
    target.llSelectType = null;
    target.llEmpty = null;

    viewSelectType.setOnClickListener(null);
    viewSelectType = null;
  }
}
