/*
 * Binds SubmitSuccessActivity's four view fields and routes clicks on sbReviseInfo to its onClick,
 * then releases both in unbind. The raw revise button is kept in reviseInfoView so unbind can
 * detach the listener, because that listener captures the activity.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

/**
 * 申请提交结果
 */
public class SubmitSuccessActivity_ViewBinding implements Unbinder {
  public SubmitSuccessActivity target;

  public View reviseInfoView;

  @UiThread
  public SubmitSuccessActivity_ViewBinding(SubmitSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each of the four ids must exist in the layout with a matching class; otherwise this throws
   * IllegalStateException with the quoted description.
   */
  @UiThread
  public SubmitSuccessActivity_ViewBinding(final SubmitSuccessActivity target, View source) {
    this.target = target;

    target.aivApplyState = Utils.findRequiredViewAsType(source, R.id.aivApplyState, "field 'aivApplyState'", androidx.appcompat.widget.AppCompatImageView.class);
    target.atvApplyState = Utils.findRequiredViewAsType(source, R.id.atvApplyState, "field 'atvApplyState'", androidx.appcompat.widget.AppCompatTextView.class);
    target.atvReason = Utils.findRequiredViewAsType(source, R.id.atvReason, "field 'atvReason'", androidx.appcompat.widget.AppCompatTextView.class);
    View view = Utils.findRequiredView(source, R.id.sbReviseInfo, "field 'sbReviseInfo' and method 'onClick'");
    target.sbReviseInfo = Utils.castView(view, R.id.sbReviseInfo, "field 'sbReviseInfo'", SuperButton.class);
    reviseInfoView = view;
    // Clicks pass through DebouncingOnClickListener, which filters rapid repeats before onClick
    // sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw rather than act on views that were already
    // released.
    SubmitSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aivApplyState = null;
    target.atvApplyState = null;
    target.atvReason = null;
    target.sbReviseInfo = null;

    reviseInfoView.setOnClickListener(null);
    reviseInfoView = null;
  }
}
