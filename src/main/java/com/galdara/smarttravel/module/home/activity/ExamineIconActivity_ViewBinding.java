/*
 * Butterknife binder for ExamineIconActivity: the one-argument constructor searches the window's
 * decor view, finds my_rv as a RecyclerView and stores it in mMyRv, and unbind later clears that
 * field.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ExamineIconActivity_ViewBinding implements Unbinder {
  public ExamineIconActivity target;

  @UiThread
  public ExamineIconActivity_ViewBinding(ExamineIconActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineIconActivity_ViewBinding(ExamineIconActivity target, View source) {
    this.target = target;

    target.mMyRv = Utils.findRequiredViewAsType(source, R.id.my_rv, "field 'mMyRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamineIconActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyRv = null;
  }
}
