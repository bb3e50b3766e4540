/*
 * Connects AddAppealReportActivity to its layout. The constructor finds each required view by id
 * and stores it in the activity's public fields. Three of those views also get debouncing click
 * listeners that forward to onViewClicked. unbind nulls every field and removes the listeners, and
 * it may be called only once per binding.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class AddAppealReportActivity_ViewBinding implements Unbinder {
  public AddAppealReportActivity target;

  /**
   * These three views are kept so unbind can detach their click listeners.
   */
  public View classfyView;
  public View addressView;
  public View submitView;

  @UiThread
  public AddAppealReportActivity_ViewBinding(AddAppealReportActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAppealReportActivity_ViewBinding(AddAppealReportActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception if the id is missing from the layout or the
    // view has another type.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_select_classfy, "field 'llSelectClassfy' and method 'onViewClicked'");
    target.llSelectClassfy = Utils.castView(view, R.id.ll_select_classfy, "field 'llSelectClassfy'", LinearLayout.class);
    classfyView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // does not open a picker or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvClassfy = Utils.findRequiredViewAsType(source, R.id.tv_classfy, "field 'tvClassfy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'onViewClicked'");
    target.llSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.etEventDesc = Utils.findRequiredViewAsType(source, R.id.et_event_desc, "field 'etEventDesc'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.re_select_img, "field 'recyclerView'", RecyclerView.class);
    target.etWitnessName = Utils.findRequiredViewAsType(source, R.id.et_witness_name, "field 'etWitnessName'", EditText.class);
    target.etWitnessPhone = Utils.findRequiredViewAsType(source, R.id.et_witness_phone, "field 'etWitnessPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAppealReportActivity target = this.target;
    // A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.llSelectClassfy = null;
    target.tvClassfy = null;
    target.llSelectAddress = null;
    target.tvLocation = null;
    target.etEventDesc = null;
    target.recyclerView = null;
    target.etWitnessName = null;
    target.etWitnessPhone = null;
    target.btnSubmit = null;

    // Clearing the listeners stops these views from holding a reference to the activity after
    // unbinding.
    classfyView.setOnClickListener(null);
    classfyView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
