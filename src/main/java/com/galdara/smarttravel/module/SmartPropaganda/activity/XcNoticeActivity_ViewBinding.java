/*
 * Binds XcNoticeActivity's list, empty view and refresh layout from a root view, and unbind sets
 * them back to null.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class XcNoticeActivity_ViewBinding implements Unbinder {
  public XcNoticeActivity activity;

  @UiThread
  public XcNoticeActivity_ViewBinding(XcNoticeActivity activity) {
    // Without a source view, lookups search the activity's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public XcNoticeActivity_ViewBinding(XcNoticeActivity activity, View source) {
    this.activity = activity;

    activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    activity.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XcNoticeActivity activity = this.activity;
    // Calling unbind a second time throws, because activity is cleared to null the first time.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.recyclerView = null;
    activity.llEmpty = null;
    activity.refreshLayout = null;
  }
}
