/*
 * Looks up the five views of the complaint agreement layout, stores them in the activity's fields
 * and nulls them again on unbind. A lookup fails with the quoted field name in its message when an
 * id is missing or the view has another type.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ComplaintAgreementActivity_ViewBinding implements Unbinder {
  public ComplaintAgreementActivity target;

  @UiThread
  public ComplaintAgreementActivity_ViewBinding(ComplaintAgreementActivity target) {
    // The decor view is the search root for the activity's whole window, so the content view must
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintAgreementActivity_ViewBinding(ComplaintAgreementActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mCheckAgreement = Utils.findRequiredViewAsType(source, R.id.check_agreement, "field 'mCheckAgreement'", CheckBox.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'mCancel'", Button.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintAgreementActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind call throws here
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvContent = null;
    target.mCheckAgreement = null;
    target.mCancel = null;
    target.mSubmit = null;
  }
}
