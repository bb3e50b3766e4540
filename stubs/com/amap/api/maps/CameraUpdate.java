// Stand-in for AMap's CameraUpdate (com.amap.api.maps): a camera move, applied by AMap to its kept camera position.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {
    final LatLng target;
    final Float zoom;
    final CameraPosition position;
    final LatLngBounds bounds;

    CameraUpdate(LatLng target, Float zoom, CameraPosition position, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.position = position;
        this.bounds = bounds;
    }

    CameraPosition applyTo(CameraPosition current) {
        if (position != null) {
            return position;
        }
        LatLng t = target != null ? target : bounds != null ? bounds.getCenter() : current.target;
        float z = zoom != null ? zoom : current.zoom;
        return new CameraPosition(t, z, current.tilt, current.bearing);
    }
}
