// Stand-in for AMap's Polyline (com.amap.api.maps.model).
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {
    private final Marker.Overlays owner;
    private final PolylineOptions options;

    public Polyline(Marker.Overlays owner, PolylineOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public List<LatLng> getPoints() { return options.getPoints(); }
    public void setPoints(List<LatLng> points) { options.getPoints().clear(); options.getPoints().addAll(points); }
    public PolylineOptions getOptions() { return options; }

    public void remove() {
        owner.remove(this);
    }
}
