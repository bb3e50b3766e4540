/*
 * Finds the activity's views in its layout by id, casts each one to its field type, and routes
 * clicks on clPop to onViewClicked. The one-argument constructor binds against the window's decor
 * view, and the two-argument one fills each bound field. unbind works once: it nulls the target,
 * every bound field and the click listener, and a second call throws IllegalStateException.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class SkyEyesListActivity_ViewBinding implements Unbinder {
  public SkyEyesListActivity target;

  public View clPopView;

  @UiThread
  public SkyEyesListActivity_ViewBinding(SkyEyesListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkyEyesListActivity_ViewBinding(final SkyEyesListActivity target, View source) {
    this.target = target;

    View view;
    target.tvYard = Utils.findRequiredViewAsType(source, R.id.tv_yard, "field 'tvYard'", TextView.class);
    // clPop is looked up once for both the field and the click handler, and the raw view is kept
    // in clPopView so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.clPop, "field 'clPop' and method 'onViewClicked'");
    target.clPop = Utils.castView(view, R.id.clPop, "field 'clPop'", ConstraintLayout.class);
    clPopView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before it forwards a click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkyEyesListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call to unbind fails the null check above.
    this.target = null;

    target.tvYard = null;
    target.clPop = null;
    target.recyclerView = null;
    target.tvEmpty = null;
    target.refreshLayout = null;
    target.etSearch = null;
    target.llEmpty = null;

    clPopView.setOnClickListener(null);
    clPopView = null;
  }
}
