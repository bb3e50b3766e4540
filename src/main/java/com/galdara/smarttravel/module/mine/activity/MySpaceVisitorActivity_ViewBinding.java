/*
 * Binds MySpaceVisitorActivity's list, empty view and refresh layout to their required ids, and
 * nulls them in unbind.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MySpaceVisitorActivity_ViewBinding implements Unbinder {
  public MySpaceVisitorActivity target;

  @UiThread
  public MySpaceVisitorActivity_ViewBinding(MySpaceVisitorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySpaceVisitorActivity_ViewBinding(MySpaceVisitorActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // empty is looked up without a type cast because the activity declares it as a plain View.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    // The field smartLayout is bound to the id refreshLayout, so the layout has to keep that id.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySpaceVisitorActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.empty = null;
    target.smartLayout = null;
  }
}
