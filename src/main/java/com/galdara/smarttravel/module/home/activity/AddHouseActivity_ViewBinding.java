/*
 * Connects AddHouseActivity to its layout. The constructor finds the house list, its
 * pull-to-refresh container, an empty-state view, a search field and two SuperTextView filters,
 * and stores each on the activity. Only the two filters get a debounced click listener, both
 * routed to onViewClicked. Their views are also kept here, so unbind() can remove those listeners.
 * unbind() may run only once; a second call throws.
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

public class AddHouseActivity_ViewBinding implements Unbinder {
  public AddHouseActivity target;

  public View stvCountyBelongView;

  public View stvStreetBelongView;

  @UiThread
  public AddHouseActivity_ViewBinding(AddHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHouseActivity_ViewBinding(final AddHouseActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The empty-state view is bound as a plain View without a cast, so any widget type with that
    // id is accepted.
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.etSearchHouse = Utils.findRequiredViewAsType(source, R.id.etSearchHouse, "field 'etSearchHouse'", EditText.class);
    view = Utils.findRequiredView(source, R.id.stvCountyBelong, "field 'stvCountyBelong' and method 'onViewClicked'");
    target.stvCountyBelong = Utils.castView(view, R.id.stvCountyBelong, "field 'stvCountyBelong'", SuperTextView.class);
    stvCountyBelongView = view;
    // Both filters call the same onViewClicked, which must branch on the view it receives to tell
    // county from street.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvStreetBelong, "field 'stvStreetBelong' and method 'onViewClicked'");
    target.stvStreetBelong = Utils.castView(view, R.id.stvStreetBelong, "field 'stvStreetBelong'", SuperTextView.class);
    stvStreetBelongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest of the cleanup is what makes a repeated call hit the
    // exception above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.empty = null;
    target.etSearchHouse = null;
    target.stvCountyBelong = null;
    target.stvStreetBelong = null;

    // Detaching the listeners drops the anonymous listeners that capture the activity.
    stvCountyBelongView.setOnClickListener(null);
    stvCountyBelongView = null;
    stvStreetBelongView.setOnClickListener(null);
    stvStreetBelongView = null;
  }
}
