/*
 * Binds the RecyclerView with id mRec into the activity's mMrec field when constructed, and clears
 * that field on unbind. The one-argument constructor searches the activity window's decor view, so
 * the content view must already be set before binding.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class IntegratingTaskActivity_ViewBinding implements Unbinder {
  public IntegratingTaskActivity target;

  @UiThread
  public IntegratingTaskActivity_ViewBinding(IntegratingTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegratingTaskActivity_ViewBinding(IntegratingTaskActivity target, View source) {
    this.target = target;

    target.mMrec = Utils.findRequiredViewAsType(source, R.id.mRec, "field 'mMrec'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegratingTaskActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMrec = null;
  }
}
