/*
 * Binds the check-point screen's views from the layout into the activity's public fields. Clicks
 * on the navigator and call buttons are routed to OnViewClicked through debouncing listeners. The
 * binding keeps those two views so unbind can clear both the fields and the listeners.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galdara.smarttravel.R;

public class EpidemicCheckPointsActivity_ViewBinding implements Unbinder {
  public EpidemicCheckPointsActivity target;

  public View navigatorView;

  public View callPhoneView;

  @UiThread
  public EpidemicCheckPointsActivity_ViewBinding(EpidemicCheckPointsActivity target) {
    // Using the window's decor view as the root lets the lookups search the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EpidemicCheckPointsActivity_ViewBinding(final EpidemicCheckPointsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, so a
    // layout mismatch fails at bind time.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_navigator, "field 'ivNavigator' and method 'OnViewClicked'");
    target.ivNavigator = Utils.castView(view, R.id.iv_navigator, "field 'ivNavigator'", ImageView.class);
    // Held only so unbind can detach the listener later.
    navigatorView = view;
    // ButterKnife's DebouncingOnClickListener swallows rapid repeat clicks, so a double tap does
    // not open two dialogs or start two call requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "field 'ivCallPhone' and method 'OnViewClicked'");
    target.ivCallPhone = Utils.castView(view, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EpidemicCheckPointsActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.llBottom = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.ivNavigator = null;
    target.ivCallPhone = null;

    // Removing the listeners drops their references to the activity.
    navigatorView.setOnClickListener(null);
    navigatorView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
  }
}
