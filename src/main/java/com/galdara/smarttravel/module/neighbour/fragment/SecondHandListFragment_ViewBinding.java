/*
 * Binds seven views of a SecondHandListFragment's layout into that fragment's fields, and clears
 * them again later. The constructor looks up each view by id under the given root view. unbind
 * then nulls the same fields, so the fragment keeps no references to views from a layout that is
 * gone.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class SecondHandListFragment_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it, so a null value means the bindings were
   * already cleared.
   */
  public SecondHandListFragment target;

  @UiThread
  public SecondHandListFragment_ViewBinding(SecondHandListFragment target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws IllegalStateException if the id is not under
    // source or the view has another type. A layout that drops or retypes any of these ids
    // therefore fails here, at bind time.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llSelectType = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlTopSelect = Utils.findRequiredViewAsType(source, R.id.rl_top_select, "field 'rlTopSelect'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondHandListFragment target = this.target;
    // unbind works only once, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.rvGoods = null;
    target.llEmpty = null;
    target.llSelectType = null;
    target.tvType = null;
    target.tvName = null;
    target.rlTopSelect = null;
  }
}
