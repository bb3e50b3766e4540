/*
 * Binds the three annotated views of RelationHandleActivity by resource id and clears them again
 * on unbind. The one-argument constructor searches the activity's window decor view. unbind can
 * run once only: a second call finds target null and throws IllegalStateException.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class RelationHandleActivity_ViewBinding implements Unbinder {
  private RelationHandleActivity target;

  @UiThread
  public RelationHandleActivity_ViewBinding(RelationHandleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelationHandleActivity_ViewBinding(RelationHandleActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tvEmpty is declared as a plain View, so it is bound without a type argument, unlike the
    // other two fields.
    target.tvEmpty = Utils.findRequiredView(source, R.id.empty, "field 'tvEmpty'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationHandleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvEmpty = null;
    target.refreshLayout = null;
  }
}
