/*
 * Copies OneTypeNoticeActivity's RecyclerView and SmartRefreshLayout fields from a root view by
 * id, and clears them on unbind(). A second unbind() throws.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class OneTypeNoticeActivity_ViewBinding implements Unbinder {
  public OneTypeNoticeActivity target;

  @UiThread
  public OneTypeNoticeActivity_ViewBinding(OneTypeNoticeActivity target) {
    // Searches the decor view, so the content layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneTypeNoticeActivity_ViewBinding(OneTypeNoticeActivity target, View source) {
    this.target = target;

    // Both lookups fail when the id is missing or the view has an unexpected type; the quoted
    // string names the field in that error.
    target.rvAllNotice = Utils.findRequiredViewAsType(source, R.id.rv_all_notice, "field 'rvAllNotice'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneTypeNoticeActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAllNotice = null;
    target.smartLayout = null;
  }
}
