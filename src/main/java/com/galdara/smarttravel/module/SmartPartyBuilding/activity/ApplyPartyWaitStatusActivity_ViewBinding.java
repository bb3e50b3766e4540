/*
 * Looks up the status bar layout and back arrow by id and stores them in the two public view
 * fields of ApplyPartyWaitStatusActivity, then clears them on unbind.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ApplyPartyWaitStatusActivity_ViewBinding implements Unbinder {
  public ApplyPartyWaitStatusActivity target;

  @UiThread
  public ApplyPartyWaitStatusActivity_ViewBinding(ApplyPartyWaitStatusActivity target) {
    // Uses the window's decor view as the search root, so both ids may sit anywhere in the
    // window's hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyPartyWaitStatusActivity_ViewBinding(ApplyPartyWaitStatusActivity target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws, naming the field in its message, when the id
    // is missing or the view has another type.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyPartyWaitStatusActivity target = this.target;
    // Nulling target below makes a second unbind fail here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBar = null;
    target.ivBack = null;
  }
}
