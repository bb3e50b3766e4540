/*
 * Binds the form fields of TradeComplaintPageActivity to views under a root view and sends clicks
 * on the submit button to onViewClick. The button view is kept so that unbind can remove its
 * listener as well as clear the fields, and unbind may be called only once.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class TradeComplaintPageActivity_ViewBinding implements Unbinder {
  public TradeComplaintPageActivity target;

  /**
   * The submit button as found during binding, kept only so that unbind can detach its click
   * listener.
   */
  public View submitView;

  @UiThread
  public TradeComplaintPageActivity_ViewBinding(TradeComplaintPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeComplaintPageActivity_ViewBinding(final TradeComplaintPageActivity target,
      View source) {
    this.target = target;

    View view;
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // One lookup serves both the field and the click handler, which is why the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap starts one submission, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeComplaintPageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etDesc = null;
    target.rvImg = null;
    target.etName = null;
    target.etPhone = null;
    target.btnSubmit = null;

    // Removing the listener drops the anonymous listener's reference to the activity it captured
    // as target.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
