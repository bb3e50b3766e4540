/*
 * Looks up the refresh layout, the list and the empty view of DanTutorActivity and stores them in
 * its fields. unbind() nulls those fields, and it can run only once; no listeners are registered.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class DanTutorActivity_ViewBinding implements Unbinder {
  public DanTutorActivity target;

  @UiThread
  public DanTutorActivity_ViewBinding(DanTutorActivity target) {
    // Uses the window's decor view as the search root for the three required ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DanTutorActivity_ViewBinding(DanTutorActivity target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvDantotur = Utils.findRequiredViewAsType(source, R.id.rv_dan_totur, "field 'rvDantotur'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DanTutorActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.rvDantotur = null;
    target.llEmpty = null;
  }
}
