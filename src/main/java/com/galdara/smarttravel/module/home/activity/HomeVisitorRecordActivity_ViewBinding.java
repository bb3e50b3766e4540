/*
 * Binds four views of a HomeVisitorRecordActivity onto its public fields by resource id, and
 * clears them again. The one-argument constructor looks the views up in the window's decor view,
 * and the two-argument constructor looks them up under any root it is given. unbind clears target
 * before the fields, so a second call fails with IllegalStateException.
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

public class HomeVisitorRecordActivity_ViewBinding implements Unbinder {
  public HomeVisitorRecordActivity target;

  @UiThread
  public HomeVisitorRecordActivity_ViewBinding(HomeVisitorRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeVisitorRecordActivity_ViewBinding(HomeVisitorRecordActivity target, View source) {
    this.target = target;

    // Each lookup uses Butter Knife's findRequiredViewAsType, which throws when the id is missing
    // or the view has another type. The quoted field name is used in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVisitorRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind reach the check above instead of
    // silently clearing again.
    this.target = null;

    target.recyclerView = null;
    target.tvEmpty = null;
    target.refreshLayout = null;
    target.etSearch = null;
  }
}
