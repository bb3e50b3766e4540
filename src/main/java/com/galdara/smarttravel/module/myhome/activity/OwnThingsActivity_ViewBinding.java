/*
 * Binds the RecyclerView with id rvOwnThings into OwnThingsActivity.rvOwnThings and clears that
 * reference on unbind. Unbind works once per binding, since a second call finds target null and
 * throws.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class OwnThingsActivity_ViewBinding implements Unbinder {
  public OwnThingsActivity target;

  @UiThread
  public OwnThingsActivity_ViewBinding(OwnThingsActivity target) {
    // With no explicit source, views are looked up under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnThingsActivity_ViewBinding(OwnThingsActivity target, View source) {
    this.target = target;

    target.rvOwnThings = Utils.findRequiredViewAsType(source, R.id.rvOwnThings, "field 'rvOwnThings'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OwnThingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOwnThings = null;
  }
}
