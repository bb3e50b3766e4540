/*
 * Assigns the view with id map to PublicToiletActivity.mMapView, searching the window's decor view
 * unless a root view is given, and nulls the field again on unbind. Because unbind clears target
 * first, a second call throws IllegalStateException.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galdara.smarttravel.R;

public class PublicToiletActivity_ViewBinding implements Unbinder {
    public PublicToiletActivity target;

    @UiThread
    public PublicToiletActivity_ViewBinding(PublicToiletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublicToiletActivity_ViewBinding(PublicToiletActivity target, View source) {
        this.target = target;

        // Throws if the layout has no MapView with this id.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PublicToiletActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMapView = null;
    }
}
