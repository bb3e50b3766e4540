// Stand-in for AMap's Circle (com.amap.api.maps.model).
package com.amap.api.maps.model;

public class Circle {
    private final Marker.Overlays owner;
    private final CircleOptions options;

    public Circle(Marker.Overlays owner, CircleOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public LatLng getCenter() { return options.getCenter(); }
    public double getRadius() { return options.getRadius(); }

    public void remove() {
        owner.remove(this);
    }
}
