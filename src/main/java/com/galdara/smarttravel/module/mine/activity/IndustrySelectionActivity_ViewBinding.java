/*
 * Binds the two RecyclerViews of IndustrySelectionActivity to their layout views and releases them
 * on unbind.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class IndustrySelectionActivity_ViewBinding implements Unbinder {
  public IndustrySelectionActivity target;

  @UiThread
  public IndustrySelectionActivity_ViewBinding(IndustrySelectionActivity target) {
    // Delegates with the window's decor view as the root searched for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndustrySelectionActivity_ViewBinding(IndustrySelectionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a RecyclerView.
    target.mRec1 = Utils.findRequiredViewAsType(source, R.id.Rec1, "field 'mRec1'", RecyclerView.class);
    target.mRec2 = Utils.findRequiredViewAsType(source, R.id.Rec2, "field 'mRec2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndustrySelectionActivity target = this.target;
    // Unbinding twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRec1 = null;
    target.mRec2 = null;
  }
}
