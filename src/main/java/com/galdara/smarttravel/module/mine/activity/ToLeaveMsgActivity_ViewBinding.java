/*
 * Binds the message input onto ToLeaveMsgActivity.etLeaveMsg. findRequiredViewAsType throws if
 * et_leave_msg is absent from the layout or is not an EditText. unbind clears that field, and a
 * second call throws.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ToLeaveMsgActivity_ViewBinding implements Unbinder {
  public ToLeaveMsgActivity target;

  @UiThread
  public ToLeaveMsgActivity_ViewBinding(ToLeaveMsgActivity target) {
    // Using the decor view lets the lookup search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToLeaveMsgActivity_ViewBinding(ToLeaveMsgActivity target, View source) {
    this.target = target;

    target.etLeaveMsg = Utils.findRequiredViewAsType(source,R.id.et_leave_msg, "field 'etLeaveMsg'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToLeaveMsgActivity target = this.target;
    // Guards against a second unbind after target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLeaveMsg = null;
  }
}
