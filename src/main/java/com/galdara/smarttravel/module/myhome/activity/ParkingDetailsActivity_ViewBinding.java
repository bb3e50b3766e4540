/*
 * Connects the ten widgets of the parking details layout to ParkingDetailsActivity's public fields
 * by resource id and releases them on unbind. Binding can use the window's decor view or any given
 * root view. Unbind works once and throws on a repeat call.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;

public class ParkingDetailsActivity_ViewBinding implements Unbinder {
  public ParkingDetailsActivity target;

  @UiThread
  public ParkingDetailsActivity_ViewBinding(ParkingDetailsActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkingDetailsActivity_ViewBinding(ParkingDetailsActivity target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. The quoted
    // field name only appears in the error raised when the view is missing or of another type.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mTvJl = Utils.findRequiredViewAsType(source, R.id.tv_jl, "field 'mTvJl'", TextView.class);
    target.mTvCw = Utils.findRequiredViewAsType(source, R.id.tv_cw, "field 'mTvCw'", TextView.class);
    target.mTvMfsc = Utils.findRequiredViewAsType(source, R.id.tv_mfsc, "field 'mTvMfsc'", TextView.class);
    target.mTvJg = Utils.findRequiredViewAsType(source, R.id.tv_jg, "field 'mTvJg'", TextView.class);
    target.mBtDh = Utils.findRequiredViewAsType(source, R.id.bt_dh, "field 'mBtDh'", Button.class);
    target.mTvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'mTvBeizhu'", TextView.class);
    target.mTvMf2 = Utils.findRequiredViewAsType(source, R.id.tv_mf2, "field 'mTvMf2'", TextView.class);
    target.mTvFd = Utils.findRequiredViewAsType(source, R.id.tv_fd, "field 'mTvFd'", TextView.class);
    target.mBtDetails = Utils.findRequiredViewAsType(source, R.id.bt_details, "field 'mBtDetails'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkingDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call hits the guard above and throws
    // instead of clearing twice.
    this.target = null;

    target.mName = null;
    target.mTvJl = null;
    target.mTvCw = null;
    target.mTvMfsc = null;
    target.mTvJg = null;
    target.mBtDh = null;
    target.mTvBeizhu = null;
    target.mTvMf2 = null;
    target.mTvFd = null;
    target.mBtDetails = null;
  }
}
