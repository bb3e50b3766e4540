/*
 * Binds the MapView and the four tab ImageViews of the parking map layout into
 * PublicParkingSpacesActivity by resource id. It clears those references on unbind, which may run
 * only once.
 */
package com.galdara.smarttravel.module.myhome.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galdara.smarttravel.R;

public class PublicParkingSpacesActivity_ViewBinding implements Unbinder {
  public PublicParkingSpacesActivity target;

  @UiThread
  public PublicParkingSpacesActivity_ViewBinding(PublicParkingSpacesActivity target) {
    // The decor view is the search root, so the layout must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicParkingSpacesActivity_ViewBinding(PublicParkingSpacesActivity target, View source) {
    this.target = target;

    // The MapView is only assigned here; the activity still calls its onCreate and other lifecycle
    // methods itself.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.mTabImageMf = Utils.findRequiredViewAsType(source, R.id.tab_image_mf, "field 'mTabImageMf'", ImageView.class);
    target.mTabImageXs = Utils.findRequiredViewAsType(source, R.id.tab_image_xs, "field 'mTabImageXs'", ImageView.class);
    target.mTabImageSf = Utils.findRequiredViewAsType(source, R.id.tab_image_sf, "field 'mTabImageSf'", ImageView.class);
    target.mTabImageCd = Utils.findRequiredViewAsType(source, R.id.tab_image_cd, "field 'mTabImageCd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicParkingSpacesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail at the guard above instead of silently
    // passing.
    this.target = null;

    target.mMapView = null;
    target.mTabImageMf = null;
    target.mTabImageXs = null;
    target.mTabImageSf = null;
    target.mTabImageCd = null;
  }
}
