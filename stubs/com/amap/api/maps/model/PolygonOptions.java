// Stand-in for AMap's PolygonOptions (com.amap.api.maps.model).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolygonOptions {
    private final List<LatLng> points = new ArrayList<>();
    private float strokeWidth = 10f;
    private int strokeColor = 0xff000000;
    private int fillColor;

    public PolygonOptions add(LatLng... ps) { for (LatLng p : ps) points.add(p); return this; }
    public PolygonOptions addAll(Iterable<LatLng> ps) { for (LatLng p : ps) points.add(p); return this; }
    public PolygonOptions strokeWidth(float w) { this.strokeWidth = w; return this; }
    public PolygonOptions strokeColor(int c) { this.strokeColor = c; return this; }
    public PolygonOptions fillColor(int c) { this.fillColor = c; return this; }

    public List<LatLng> getPoints() { return points; }
    public int getFillColor() { return fillColor; }
}
