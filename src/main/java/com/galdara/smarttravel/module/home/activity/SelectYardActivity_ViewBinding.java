/*
 * Binds the list, refresh layout, empty view, search box and the county and street labels of
 * SelectYardActivity, and routes clicks on both labels to onViewClicked. unbind reverses this: it
 * nulls the activity's fields and detaches both click listeners, and may run only once per
 * binding.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public class SelectYardActivity_ViewBinding implements Unbinder {
  public SelectYardActivity target;

  public View countyBelongView;
  public View streetBelongView;

  @UiThread
  public SelectYardActivity_ViewBinding(SelectYardActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectYardActivity_ViewBinding(final SelectYardActivity target, View source) {
    this.target = target;

    View view;

    target.recyclerView =
        Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout =
        Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The empty view is bound as a plain View because only its visibility is changed.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.etSearchHouse =
        Utils.findRequiredViewAsType(source, R.id.etSearchHouse, "field 'etSearchHouse'", EditText.class);
    // Each label is bound to its field, wired to onViewClicked through a debouncing listener that
    // drops a repeat click arriving too soon, and kept in a field so unbind can detach that
    // listener later.
    view = Utils.findRequiredView(source, R.id.stvCountyBelong, "field 'stvCountyBelong' and method 'onViewClicked'");
    target.stvCountyBelong = Utils.castView(view, R.id.stvCountyBelong, "field 'stvCountyBelong'", SuperTextView.class);
    countyBelongView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.stvStreetBelong, "field 'stvStreetBelong' and method 'onViewClicked'");
    target.stvStreetBelong = Utils.castView(view, R.id.stvStreetBelong, "field 'stvStreetBelong'", SuperTextView.class);
    streetBelongView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectYardActivity target = this.target;
    // A second unbind fails here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.empty = null;
    target.etSearchHouse = null;
    target.stvCountyBelong = null;
    target.stvStreetBelong = null;

    // Listeners are removed so the kept views no longer call back into the released activity.
    countyBelongView.setOnClickListener(null);
    countyBelongView = null;
    streetBelongView.setOnClickListener(null);
    streetBelongView = null;
  }
}
