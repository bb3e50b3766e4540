/*
 * Connects ConvenientServicesActivity to its layout. The one-argument constructor uses the
 * window's decor view as the search root, and the two-argument one finds rvConvenientService by id
 * and stores it in the activity's field. unbind clears that field and the held target, so a second
 * unbind throws IllegalStateException.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ConvenientServicesActivity_ViewBinding implements Unbinder {
  public ConvenientServicesActivity target;

  @UiThread
  public ConvenientServicesActivity_ViewBinding(ConvenientServicesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConvenientServicesActivity_ViewBinding(ConvenientServicesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another type.
    target.rvConvenientService = Utils.findRequiredViewAsType(source, R.id.rvConvenientService, "field 'rvConvenientService'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConvenientServicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvConvenientService = null;
  }
}
