/*
 * Finds the report screen's seven widgets in a view tree, assigns them to the activity's fields,
 * and clears them again on unbind.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class CaseEventReportActivity_ViewBinding implements Unbinder {
  public CaseEventReportActivity target;

  @UiThread
  public CaseEventReportActivity_ViewBinding(CaseEventReportActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaseEventReportActivity_ViewBinding(CaseEventReportActivity target, View source) {
    this.target = target;

    // Each lookup is by id and typed to the field's class. The quoted string names the field in
    // the failure raised when a view is missing or has the wrong type.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.atvAddress = Utils.findRequiredViewAsType(source, R.id.atvAddress, "field 'atvAddress'", AppCompatTextView.class);
    target.etEventDesc = Utils.findRequiredViewAsType(source, R.id.et_event_desc, "field 'etEventDesc'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.re_select_img, "field 'recyclerView'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.tvNoticeCon = Utils.findRequiredViewAsType(source, R.id.tvNoticeCon, "field 'tvNoticeCon'", TextView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseEventReportActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.etTitle = null;
    target.atvAddress = null;
    target.etEventDesc = null;
    target.recyclerView = null;
    target.btnSubmit = null;
    target.tvNoticeCon = null;
    target.cbAgree = null;
  }
}
