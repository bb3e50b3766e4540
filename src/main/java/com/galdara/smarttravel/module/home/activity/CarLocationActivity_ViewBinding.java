/*
 * Binds CarLocationActivity's annotated view fields by looking up each id in the source view,
 * which by default is the window's decor view. It wires taps on clDefence to onViewClicked through
 * ButterKnife's debouncing listener. unbind clears those fields and the click listener and works
 * once; a second call throws IllegalStateException.
 */
package com.galdara.smarttravel.module.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class CarLocationActivity_ViewBinding implements Unbinder {
  public CarLocationActivity activity;

  public View clDefenceView;

  @UiThread
  public CarLocationActivity_ViewBinding(CarLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarLocationActivity_ViewBinding(final CarLocationActivity target, View source) {
    this.activity = target;

    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvCarName, "field 'tvCarName'", TextView.class);
    target.tvCarState = Utils.findRequiredViewAsType(source, R.id.tvCarState, "field 'tvCarState'", TextView.class);
    target.tvCarSpeed = Utils.findRequiredViewAsType(source, R.id.tvCarSpeed, "field 'tvCarSpeed'", TextView.class);
    target.tvCarLocation = Utils.findRequiredViewAsType(source, R.id.tvCarLocation, "field 'tvCarLocation'", TextView.class);
    // Each lookup is required, so a layout without one of these ids fails here instead of leaving
    // a null field.
    View view = Utils.findRequiredView(source, R.id.clDefence, "field 'clDefence' and method 'onViewClicked'");
    target.clDefence = Utils.castView(view, R.id.clDefence, "field 'clDefence'", ConstraintLayout.class);
    // The view is kept so that unbind can detach its click listener.
    clDefenceView = view;
    // DebouncingOnClickListener drops a tap that comes right after another, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoDeviceTip = Utils.findRequiredViewAsType(source, R.id.tvNoDeviceTip, "field 'tvNoDeviceTip'", TextView.class);
    target.clEmptyDataLayout = Utils.findRequiredViewAsType(source, R.id.clEmptyDataLayout, "field 'clEmptyDataLayout'", ConstraintLayout.class);
    target.applyLayout = Utils.findRequiredViewAsType(source, R.id.applyLayout, "field 'applyLayout'", ConstraintLayout.class);
    target.tvDefenceState = Utils.findRequiredViewAsType(source, R.id.tvDefenceState, "field 'tvDefenceState'", TextView.class);
    target.rivCar = Utils.findRequiredViewAsType(source, R.id.rivCar, "field 'rivCar'", RadiusImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLocationActivity target = this.activity;
    // activity is nulled first, so a repeated unbind fails at this check instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.tvCarName = null;
    target.tvCarState = null;
    target.tvCarSpeed = null;
    target.tvCarLocation = null;
    target.clDefence = null;
    target.tvNoDeviceTip = null;
    target.clEmptyDataLayout = null;
    target.applyLayout = null;
    target.tvDefenceState = null;
    target.rivCar = null;

    this.clDefenceView.setOnClickListener(null);
    this.clDefenceView = null;
  }
}
