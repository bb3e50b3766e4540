/*
 * Connects the annotated fields of GuidanceBeforeActivity to views in its layout. The constructor
 * looks up each view by id and fails if a required view is missing or has the wrong type. It also
 * attaches a debouncing click listener to ll_select_position that forwards to onViewClick. unbind
 * reverses this by nulling the fields and removing that listener.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;

public class GuidanceBeforeActivity_ViewBinding implements Unbinder {
  public GuidanceBeforeActivity target;

  public View viewSelectPosition;

  @UiThread
  public GuidanceBeforeActivity_ViewBinding(GuidanceBeforeActivity target) {
    // With no root given, views are searched from the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidanceBeforeActivity_ViewBinding(final GuidanceBeforeActivity target, View source) {
    this.target = target;

    View view;
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.rvGuidance = Utils.findRequiredViewAsType(source, R.id.rv_guidance, "field 'rvGuidance'", RecyclerView.class);
    target.rvDepartment = Utils.findRequiredViewAsType(source, R.id.rv_department, "field 'rvDepartment'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // This view is kept in viewSelectPosition because it serves both as a field and as the click
    // source, and unbind must remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_select_position, "field 'llSelectPosition' and method 'onViewClick'");
    target.llSelectPosition = Utils.castView(view, R.id.ll_select_position, "field 'llSelectPosition'", LinearLayout.class);
    viewSelectPosition = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvPositionName = Utils.findRequiredViewAsType(source, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidanceBeforeActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.rvGuidance = null;
    target.rvDepartment = null;
    target.llEmpty = null;
    target.llSelectPosition = null;
    target.tvPositionName = null;

    viewSelectPosition.setOnClickListener(null);
    viewSelectPosition = null;
  }
}
