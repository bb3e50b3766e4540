/*
 * Binds XcStudyActivity's refresh layout, empty view and lesson list to their views by id, and
 * clears those fields again on unbind. The one-argument constructor uses the activity's decor view
 * as the search root.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class XcStudyActivity_ViewBinding implements Unbinder {
  public XcStudyActivity activity;

  @UiThread
  public XcStudyActivity_ViewBinding(XcStudyActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public XcStudyActivity_ViewBinding(XcStudyActivity activity, View source) {
    this.activity = activity;
    // findRequiredViewAsType throws if an id is missing or has another view type, so a changed id
    // fails here at bind time.
    activity.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    activity.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    activity.rvLessons = Utils.findRequiredViewAsType(source, R.id.rv_lessons, "field 'rvLessons'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XcStudyActivity target = this.activity;
    // A second unbind fails because the activity reference is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    target.smartLayout = null;
    target.llEmpty = null;
    target.rvLessons = null;
  }
}
