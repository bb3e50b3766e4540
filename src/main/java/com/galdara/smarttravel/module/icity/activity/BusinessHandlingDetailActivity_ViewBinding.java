/*
 * Binding for BusinessHandlingDetailActivity that looks up the refresh layout, list and status
 * icon, each required, and assigns them to the activity's fields; unbind() nulls them and fails if
 * called twice.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class BusinessHandlingDetailActivity_ViewBinding implements Unbinder {
  private BusinessHandlingDetailActivity target;

  @UiThread
  public BusinessHandlingDetailActivity_ViewBinding(BusinessHandlingDetailActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessHandlingDetailActivity_ViewBinding(BusinessHandlingDetailActivity target,
      View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessHandlingDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.rvDetail = null;
    target.ivStatus = null;
  }
}
