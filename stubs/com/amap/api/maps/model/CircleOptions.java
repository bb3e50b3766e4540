// Stand-in for AMap's CircleOptions (com.amap.api.maps.model).
package com.amap.api.maps.model;

public class CircleOptions {
    private LatLng center;
    private double radius;
    private float strokeWidth = 10f;
    private int strokeColor = 0xff000000;
    private int fillColor;

    public CircleOptions center(LatLng center) { this.center = center; return this; }
    public CircleOptions radius(double radius) { this.radius = radius; return this; }
    public CircleOptions strokeWidth(float w) { this.strokeWidth = w; return this; }
    public CircleOptions strokeColor(int c) { this.strokeColor = c; return this; }
    public CircleOptions fillColor(int c) { this.fillColor = c; return this; }

    public LatLng getCenter() { return center; }
    public double getRadius() { return radius; }
}
