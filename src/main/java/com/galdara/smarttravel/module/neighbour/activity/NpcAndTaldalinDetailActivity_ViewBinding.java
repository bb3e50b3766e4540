/*
 * Looks up the detail screen's image view and its two text views in a view tree and stores them in
 * fields of the given activity. Once unbind() has cleared them, the activity must not touch those
 * fields. No click listeners are attached, so unbinding only nulls references.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Binds three views of NpcAndTaldalinDetailActivity by id. unbind() releases them again.
 */
public class NpcAndTaldalinDetailActivity_ViewBinding implements Unbinder {
  public NpcAndTaldalinDetailActivity target;

  @UiThread
  public NpcAndTaldalinDetailActivity_ViewBinding(NpcAndTaldalinDetailActivity target) {
    // The search root is the window's decor view, so the activity's content view must already be
    // set; otherwise a lookup finds nothing and ButterKnife throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NpcAndTaldalinDetailActivity_ViewBinding(NpcAndTaldalinDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view has another type;
    // the quoted text only names the field in that error.
    target.rivNpc = Utils.findRequiredViewAsType(source, R.id.rivNpc, "field 'rivNpc'", RadiusImageView.class);
    target.atvPersonalName = Utils.findRequiredViewAsType(source, R.id.atvPersonalName, "field 'atvPersonalName'", AppCompatTextView.class);
    target.atvPersonalIntroduction = Utils.findRequiredViewAsType(source, R.id.atvPersonalIntroduction, "field 'atvPersonalIntroduction'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NpcAndTaldalinDetailActivity target = this.target;
    // A null target marks an already-unbound binding, so a second unbind() fails at once instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivNpc = null;
    target.atvPersonalName = null;
    target.atvPersonalIntroduction = null;
  }
}
