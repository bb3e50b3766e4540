/*
 * Looks up the seven views of AppealReportDetailActivity under a root view and stores them in the
 * activity's fields, then nulls the same fields on unbind. With the one-argument constructor the
 * root is the window's decor view, so the layout must be set first. A missing id or a wrong view
 * type makes findRequiredViewAsType throw, naming the field through the quoted description.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class AppealReportDetailActivity_ViewBinding implements Unbinder {
  public AppealReportDetailActivity target;

  @UiThread
  public AppealReportDetailActivity_ViewBinding(AppealReportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealReportDetailActivity_ViewBinding(AppealReportDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // The field named recyclerView is the one under R.id.rv_photo, the picture list.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'recyclerView'", RecyclerView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvStaus = Utils.findRequiredViewAsType(source, R.id.tv_staus, "field 'tvStaus'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.llResult = Utils.findRequiredViewAsType(source, R.id.ll_result, "field 'llResult'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealReportDetailActivity target = this.target;
    // Guards against a double unbind: target is cleared before the fields are, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDetail = null;
    target.recyclerView = null;
    target.tvLocation = null;
    target.tvStaus = null;
    target.tvResult = null;
    target.llResult = null;
  }
}
