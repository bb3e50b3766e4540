/*
 * Looks up the four views of ApplyTaldalinFailStatusActivity by id and writes them into its public
 * fields, and clears those fields again on unbind.
 */
package com.galdara.smarttravel.module.SmartTALDALIN.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

/**
 * Binds the four views of ApplyTaldalinFailStatusActivity. None of them has a click binding, so
 * unbind only has to clear fields.
 */
public class ApplyTaldalinFailStatusActivity_ViewBinding implements Unbinder {
  public ApplyTaldalinFailStatusActivity target;

  @UiThread
  public ApplyTaldalinFailStatusActivity_ViewBinding(ApplyTaldalinFailStatusActivity target) {
    // With only the activity given, lookups search its window's decor view, which holds the whole
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyTaldalinFailStatusActivity_ViewBinding(ApplyTaldalinFailStatusActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is absent or the view has another
    // type, and the quoted field name appears in that error.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.btnReWrite = Utils.findRequiredViewAsType(source, R.id.btn_rewrite, "field 'btnReWrite'", Button.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyTaldalinFailStatusActivity target = this.target;
    // A second unbind call fails here instead of nulling fields on an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so the activity is no longer reachable from this
    // object.
    this.target = null;

    // After these assignments the activity's view fields are null, and code that touches them
    // after unbind gets a NullPointerException.
    target.statusBar = null;
    target.ivBack = null;
    target.btnReWrite = null;
    target.tvReason = null;
  }
}
