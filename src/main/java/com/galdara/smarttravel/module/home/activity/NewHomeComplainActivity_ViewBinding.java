/*
 * Binds the six tile views of NewHomeComplainActivity by id and later clears them. The
 * one-argument constructor searches under the activity's decor view. The two-argument constructor
 * fills each field with findRequiredViewAsType, which requires the view to exist and to be a
 * FrameLayout. unbind nulls the target and every field.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class NewHomeComplainActivity_ViewBinding implements Unbinder {
  public NewHomeComplainActivity target;

  @UiThread
  public NewHomeComplainActivity_ViewBinding(NewHomeComplainActivity target) {
    // Searches the whole window, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewHomeComplainActivity_ViewBinding(NewHomeComplainActivity target, View source) {
    this.target = target;

    target.mItem12345 = Utils.findRequiredViewAsType(source, R.id.item_12345, "field 'mItem12345'", FrameLayout.class);
    target.mItemCheck = Utils.findRequiredViewAsType(source, R.id.item_check, "field 'mItemCheck'", FrameLayout.class);
    target.mItemUnderage = Utils.findRequiredViewAsType(source, R.id.item_underage, "field 'mItemUnderage'", FrameLayout.class);
    target.mItemPersonWithAbility = Utils.findRequiredViewAsType(source, R.id.item_person_with_ability, "field 'mItemPersonWithAbility'", FrameLayout.class);
    target.mItemConsult = Utils.findRequiredViewAsType(source, R.id.item_consult, "field 'mItemConsult'", FrameLayout.class);
    target.mItemComplain = Utils.findRequiredViewAsType(source, R.id.item_complain, "field 'mItemComplain'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewHomeComplainActivity target = this.target;
    // Checking target and then nulling it makes unbind one-shot: a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItem12345 = null;
    target.mItemCheck = null;
    target.mItemUnderage = null;
    target.mItemPersonWithAbility = null;
    target.mItemConsult = null;
    target.mItemComplain = null;
  }
}
