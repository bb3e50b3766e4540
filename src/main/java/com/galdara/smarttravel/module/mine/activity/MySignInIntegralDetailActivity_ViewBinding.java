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

/**
 * Binds the list, empty view and refresh layout of the points record screen. Each lookup is
 * required and throws if the layout lacks the id.
 */
public class MySignInIntegralDetailActivity_ViewBinding implements Unbinder {
  public MySignInIntegralDetailActivity target;

  @UiThread
  public MySignInIntegralDetailActivity_ViewBinding(MySignInIntegralDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySignInIntegralDetailActivity_ViewBinding(MySignInIntegralDetailActivity target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Only one unbind is allowed. Afterwards the activity's view fields are null and must not be
    // touched.
    MySignInIntegralDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llEmpty = null;
    target.smartLayout = null;
  }
}
