/*
 * Binds AnecdoteListActivity's recycler view, refresh layout and empty-tips layout by resource id
 * with ButterKnife's Utils lookups. The one-argument constructor searches the activity's decor
 * view, and unbind clears the three fields. Every lookup is required and checks the view's class,
 * so a layout lacking any of these ids, or holding the wrong widget type, fails while binding
 * rather than on first use.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class AnecdoteListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  public AnecdoteListActivity activity;

  @UiThread
  public AnecdoteListActivity_ViewBinding(AnecdoteListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AnecdoteListActivity_ViewBinding(AnecdoteListActivity activity, View source) {
    this.activity = activity;
    activity.mMrec = Utils.findRequiredViewAsType(source, R.id.mRec, "field 'mMrec'", RecyclerView.class);
    activity.mMsmartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mMsmartrefreshlayout'", SmartRefreshLayout.class);
    // Must be a LinearLayout; a different view type under ll_shop_empty makes this lookup throw.
    activity.emptyTips = Utils.findRequiredViewAsType(source, R.id.ll_shop_empty, "field 'emptyTips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnecdoteListActivity activity = this.activity;
    // A second unbind throws here rather than nulling fields of an already cleared activity.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    // Cleared so the released views are not kept reachable through the activity's fields.
    activity.mMrec = null;
    activity.mMsmartrefreshlayout = null;
    activity.emptyTips = null;
  }
}
