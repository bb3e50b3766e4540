/*
 * Looks up the list screen's refresh layout, empty view and RecyclerView in its window and assigns
 * them to the screen's fields. unbind clears them, and a second unbind throws
 * IllegalStateException because the first one nulls the target.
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

public class CommunityActivesActivity_ViewBinding implements Unbinder {
  public CommunityActivesActivity target;

  @UiThread
  public CommunityActivesActivity_ViewBinding(CommunityActivesActivity target) {
    // With no root given, the search covers the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityActivesActivity_ViewBinding(CommunityActivesActivity target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.rvActives = Utils.findRequiredViewAsType(source, R.id.rv_actives, "field 'rvActives'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityActivesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.llEmpty = null;
    target.rvActives = null;
  }
}
