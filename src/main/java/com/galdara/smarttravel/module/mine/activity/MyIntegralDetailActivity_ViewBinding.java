/*
 * Butter Knife binding for MyIntegralDetailActivity: it looks up the list, the empty view and the
 * refresh layout in source and assigns them to the activity's fields, and unbind nulls them.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class MyIntegralDetailActivity_ViewBinding implements Unbinder {
  public MyIntegralDetailActivity target;

  @UiThread
  public MyIntegralDetailActivity_ViewBinding(MyIntegralDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralDetailActivity_ViewBinding(MyIntegralDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view ids ll_empty and smart_layout differ from those of the house list layout, so the
    // two bindings are not interchangeable.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyIntegralDetailActivity target = this.target;
    // Calling unbind a second time throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llEmpty = null;
    target.smartLayout = null;
  }
}
