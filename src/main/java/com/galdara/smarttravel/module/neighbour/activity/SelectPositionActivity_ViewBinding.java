/*
 * Connects each @BindView field of SelectPositionActivity to its view and later clears them. The
 * constructors look up every view by id under a root view and assign it after a type check. unbind
 * nulls those fields and the stored target, and a second unbind throws IllegalStateException.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galdara.smarttravel.R;

public class SelectPositionActivity_ViewBinding implements Unbinder {
  public SelectPositionActivity target;

  @UiThread
  public SelectPositionActivity_ViewBinding(SelectPositionActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPositionActivity_ViewBinding(SelectPositionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has
    // another class, so a layout change that breaks a binding fails here at startup.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tvClose'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.llBottomSheet = Utils.findRequiredViewAsType(source, R.id.llBottomSheet, "field 'llBottomSheet'", LinearLayout.class);
    target.etSearchPoi = Utils.findRequiredViewAsType(source, R.id.etSearchPoi, "field 'etSearchPoi'", EditText.class);
    target.rvPoiItem = Utils.findRequiredViewAsType(source, R.id.rvPoiItem, "field 'rvPoiItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPositionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeat unbind reach the exception
    // above.
    this.target = null;

    target.statusBar = null;
    target.tvClose = null;
    target.tvSelect = null;
    target.mapView = null;
    target.llBottomSheet = null;
    target.etSearchPoi = null;
    target.rvPoiItem = null;
  }
}
