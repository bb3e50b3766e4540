/*
 * Puts three views of CityBrandActivity into its fields. The constructor looks up the map MapView,
 * the et_search EditText and the fl_container FrameLayout by id, under either the given root or
 * the window's decor view. unbind sets those fields back to null.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galdara.smarttravel.R;

public class CityBrandActivity_ViewBinding implements Unbinder {

    public CityBrandActivity activity;

    @UiThread
    public CityBrandActivity_ViewBinding(CityBrandActivity activity) {
        this(activity,activity.getWindow().getDecorView());
    }

    @UiThread
    public CityBrandActivity_ViewBinding(CityBrandActivity activity, View view) {
        this.activity = activity;
        // findRequiredViewAsType throws when an id is missing or its view has another type. The
        // MapView must be bound here before CityBrandActivity.I() calls onCreate on it.
        activity.mMapView = Utils.findRequiredViewAsType(view, R.id.map, "field 'mMapView'", MapView.class);
        activity.etSearch = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'etSearch'", EditText.class);
        activity.fl_container = Utils.findRequiredViewAsType(view, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityBrandActivity atv = activity;
        // A second unbind finds activity already null and throws, so the fields are cleared only
        // once.
        if (atv == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        atv.mMapView = null;
        atv.etSearch = null;
        atv.fl_container = null;
    }
}
