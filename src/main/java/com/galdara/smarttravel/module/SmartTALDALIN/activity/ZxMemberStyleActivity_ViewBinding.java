/*
 * Finds the three views that ZxMemberStyleActivity marks with @BindView inside a root view and
 * assigns them to its public fields, and unbind clears them again. The one-argument constructor
 * uses the activity window's decor view as the root. findRequiredViewAsType throws when an id is
 * missing or the view has another type.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class ZxMemberStyleActivity_ViewBinding implements Unbinder {
  public ZxMemberStyleActivity target;

  @UiThread
  public ZxMemberStyleActivity_ViewBinding(ZxMemberStyleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxMemberStyleActivity_ViewBinding(ZxMemberStyleActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZxMemberStyleActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.llEmpty = null;
  }
}
