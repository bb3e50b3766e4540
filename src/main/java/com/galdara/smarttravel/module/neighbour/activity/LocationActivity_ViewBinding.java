/*
 * Finds the four views LocationActivity needs by id and assigns them to its fields; the
 * one-argument constructor searches under the window's decor view. None of them gets a listener
 * here, so unbind only nulls the fields, and it throws if it was already called.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galdara.smarttravel.R;

public class LocationActivity_ViewBinding implements Unbinder {
    public LocationActivity target;

    @UiThread
    public LocationActivity_ViewBinding(LocationActivity locationActivity) {
        this(locationActivity, locationActivity.getWindow().getDecorView());
    }

    @UiThread
    public LocationActivity_ViewBinding(LocationActivity locationActivity, View view) {
        this.target = locationActivity;
        // Each lookup raises an error that names the field when the id is missing or the view has
        // a different type, so the layout must contain all four.
        locationActivity.mapView = Utils.findRequiredViewAsType(view, R.id.mapView, "field 'mapView'", MapView.class);
        locationActivity.llBelow = Utils.findRequiredViewAsType(view, R.id.ll_below, "field 'llBelow'", LinearLayout.class);
        locationActivity.etSearchPoi = Utils.findRequiredViewAsType(view, R.id.et_search_poi, "field 'etSearchPoi'", EditText.class);
        locationActivity.tvAddress = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any repeated unbind call hits the check
        // above.
        this.target = null;

        target.mapView = null;
        target.llBelow = null;
        target.etSearchPoi = null;
        target.tvAddress = null;
    }
}
