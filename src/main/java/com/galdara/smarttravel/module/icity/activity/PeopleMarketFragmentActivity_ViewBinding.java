/*
 * Binds PeopleMarketFragmentActivity's fl_container FrameLayout, searching under the decor view
 * unless another root is given, and nulls it on unbind. The lookup throws if the id is missing or
 * is not a FrameLayout.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class PeopleMarketFragmentActivity_ViewBinding implements Unbinder {
  public PeopleMarketFragmentActivity target;

  @UiThread
  public PeopleMarketFragmentActivity_ViewBinding(PeopleMarketFragmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleMarketFragmentActivity_ViewBinding(PeopleMarketFragmentActivity target, View source) {
    this.target = target;

    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeopleMarketFragmentActivity target = this.target;
    // The target is cleared before the field, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_container = null;
  }
}
