/*
 * Connects a TalentShowActivity to its refresh layout, empty-state container and list. The
 * constructor finds each view by id under the given root, which is the window's decor view by
 * default, and writes it into the activity's fields; unbind nulls those same fields. No click
 * listeners are attached here, so unbind has only fields to clear.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class TalentShowActivity_ViewBinding implements Unbinder {
  public TalentShowActivity target;

  @UiThread
  public TalentShowActivity_ViewBinding(TalentShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TalentShowActivity_ViewBinding(TalentShowActivity target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvShow = Utils.findRequiredViewAsType(source, R.id.rv_show, "field 'rvShow'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalentShowActivity target = this.target;
    // A null target means the bindings were already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.llEmpty = null;
    target.rvShow = null;
  }
}
