/*
 * Binds five views of an AddHouseActivity4 to its fields by resource id, and clears those fields
 * again on unbind. The one-argument constructor looks the views up under the activity window's
 * decor view.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class AddHouseActivity4_ViewBinding implements Unbinder {
  public AddHouseActivity4 target;

  @UiThread
  public AddHouseActivity4_ViewBinding(AddHouseActivity4 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHouseActivity4_ViewBinding(AddHouseActivity4 target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another type. The field empty accepts any View.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.etSearchHouse = Utils.findRequiredViewAsType(source, R.id.etSearchHouse, "field 'etSearchHouse'", EditText.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHouseActivity4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared before the fields, a second unbind call finds it null and throws
    // instead of clearing again.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.empty = null;
    target.etSearchHouse = null;
    target.tvAreaName = null;
  }
}
