/*
 * Binds a RuralAchievementDisplayFragment to its inflated view. The constructor looks up the
 * refresh layout and the RecyclerView by id and stores them in the fragment's fields. unbind sets
 * those fields back to null, and it may run only once for each binding.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class RuralAchievementDisplayFragment_ViewBinding implements Unbinder {
  public RuralAchievementDisplayFragment target;

  @UiThread
  public RuralAchievementDisplayFragment_ViewBinding(RuralAchievementDisplayFragment target,
      View source) {
    this.target = target;
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RuralAchievementDisplayFragment target = this.target;
    // target is nulled right after this check, so a second unbind call always ends here with the
    // exception rather than writing to the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.recyclerView = null;
  }
}
