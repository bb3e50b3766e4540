/*
 * ButterKnife binding for BusinessHandlingActivity. The constructor looks up each view in the
 * source view and assigns it to the matching activity field. It also attaches a debounced click
 * listener to the department row and to the submit button, and both call onViewClick. unbind()
 * nulls those fields and detaches the listeners, and it can run only once per binding.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class BusinessHandlingActivity_ViewBinding implements Unbinder {
  private BusinessHandlingActivity target;

  private View selectDepartmentView;

  private View submitView;

  @UiThread
  public BusinessHandlingActivity_ViewBinding(BusinessHandlingActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessHandlingActivity_ViewBinding(BusinessHandlingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.rl_select_department, "field 'rlSelectDepartment' and method 'onViewClick'");
    target.rlSelectDepartment = Utils.castView(view, R.id.rl_select_department, "field 'rlSelectDepartment'", RelativeLayout.class);
    selectDepartmentView = view;
    // DebouncingOnClickListener drops a click that comes right after an earlier one, so a double
    // tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessHandlingActivity target = this.target;
    // Clearing target first makes any second call to unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSelectDepartment = null;
    target.tvDepartment = null;
    target.etTitle = null;
    target.etDesc = null;
    target.rvImg = null;
    target.etName = null;
    target.etPhone = null;
    target.btnSubmit = null;

    // Listeners are removed so the views no longer reference the activity after unbinding.
    selectDepartmentView.setOnClickListener(null);
    selectDepartmentView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
