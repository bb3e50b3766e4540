/*
 * Connects the report activity's fields and click handling to views found under a root view, and
 * undoes both in unbind. Every lookup is required, so a layout missing any of these ids fails
 * during binding. The three tappable views share one debounced path into onViewClicked, and they
 * are kept in fields so unbind can detach their listeners.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

/**
 * Holds the target only between construction and unbind.
 */
public class NewAppealReportActivity_ViewBinding implements Unbinder {
  public NewAppealReportActivity target;

  public View tvClassfyView;

  public View tvLevelView;

  public View tvTimeView;

  @UiThread
  public NewAppealReportActivity_ViewBinding(NewAppealReportActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAppealReportActivity_ViewBinding(final NewAppealReportActivity target, View source) {
    this.target = target;

    View view;
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    // One lookup serves two purposes: the view is cast into the target's field and also kept for
    // attaching and later detaching the listener.
    view = Utils.findRequiredView(source, R.id.tv_classfy, "field 'tvClassfy' and method 'onViewClicked'");
    target.tvClassfy = Utils.castView(view, R.id.tv_classfy, "field 'tvClassfy'", TextView.class);
    tvClassfyView = view;
    // Butterknife's debouncing listener drops taps that follow one another too quickly, so a
    // single tap opens one picker or activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = Utils.castView(view, R.id.tv_level, "field 'tvLevel'", TextView.class);
    tvLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    target.etEventDesc = Utils.findRequiredViewAsType(source, R.id.et_event_desc, "field 'etEventDesc'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.re_select_img, "field 'recyclerView'", RecyclerView.class);
    target.etWitnessName = Utils.findRequiredViewAsType(source, R.id.et_witness_name, "field 'etWitnessName'", EditText.class);
    target.etWitnessPhone = Utils.findRequiredViewAsType(source, R.id.et_witness_phone, "field 'etWitnessPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAppealReportActivity target = this.target;
    // A second unbind throws instead of running again, because target is already null after the
    // first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.tvClassfy = null;
    target.tvLevel = null;
    target.tvTime = null;
    target.etLocation = null;
    target.etEventDesc = null;
    target.recyclerView = null;
    target.etWitnessName = null;
    target.etWitnessPhone = null;

    // The listeners are detached last, so the views stop calling into the activity after its
    // fields have been cleared.
    tvClassfyView.setOnClickListener(null);
    tvClassfyView = null;
    tvLevelView.setOnClickListener(null);
    tvLevelView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
