/*
 * Connects the consulting screen's views to fields on ConsultingOnlineActivity and routes four
 * clickable views to the activity's single onViewClick handler. The constructor fills the fields
 * and registers debounced listeners. unbind() reverses this: it nulls the activity's view fields
 * and detaches every listener. It can run only once, because it clears target first.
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

public class ConsultingOnlineActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, and that null is what marks the
   * binding as already cleared.
   */
  public ConsultingOnlineActivity target;

  /**
   * The four View fields are kept only so unbind can remove the click listeners it registered
   * here.
   */
  public View rlSelectDepartmentView;

  public View btnSubmitView;

  public View rlSelectDepartment2View;

  public View rlSelectDepartment3View;

  @UiThread
  public ConsultingOnlineActivity_ViewBinding(ConsultingOnlineActivity target) {
    // Searches from the window's decor view, so every required id must be inside the activity's
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultingOnlineActivity_ViewBinding(final ConsultingOnlineActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view is of another type; the quoted
    // text names the field in that error.
    target.mRvAttachments = Utils.findRequiredViewAsType(source, R.id.rv_attachments, "field 'mRvAttachments'", RecyclerView.class);
    target.mTvDepartment3 = Utils.findRequiredViewAsType(source, R.id.tv_department3, "field 'mTvDepartment3'", TextView.class);
    View view;
    // This view is both stored on the activity and made clickable, so the error description names
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.rl_select_department, "field 'rlSelectDepartment' and method 'onViewClick'");
    target.rlSelectDepartment = Utils.castView(view, R.id.rl_select_department, "field 'rlSelectDepartment'", RelativeLayout.class);
    rlSelectDepartmentView = view;
    // Each of the four listeners passes the clicked view to the same onViewClick, so that method
    // must tell the views apart by their id.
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
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    // department2 and department3 are bound only for clicks; the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.rl_select_department2, "method 'onViewClick'");
    rlSelectDepartment2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_department3, "method 'onViewClick'");
    rlSelectDepartment3View = view;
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
    ConsultingOnlineActivity target = this.target;
    // A second unbind reaches here with target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAttachments = null;
    target.mTvDepartment3 = null;
    target.rlSelectDepartment = null;
    target.tvDepartment = null;
    target.etTitle = null;
    target.etDesc = null;
    target.rvImg = null;
    target.etName = null;
    target.etPhone = null;
    target.btnSubmit = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity held by
    // the views.
    rlSelectDepartmentView.setOnClickListener(null);
    rlSelectDepartmentView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlSelectDepartment2View.setOnClickListener(null);
    rlSelectDepartment2View = null;
    rlSelectDepartment3View.setOnClickListener(null);
    rlSelectDepartment3View = null;
  }
}
