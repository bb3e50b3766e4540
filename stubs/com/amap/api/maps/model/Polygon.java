// Stand-in for AMap's Polygon (com.amap.api.maps.model).
package com.amap.api.maps.model;

import java.util.List;

public class Polygon {
    private final Marker.Overlays owner;
    private final PolygonOptions options;

    public Polygon(Marker.Overlays owner, PolygonOptions options) {
        this.owner = owner;
        this.options = options;
    }

    public List<LatLng> getPoints() { return options.getPoints(); }

    /** Whether the point lies inside the polygon (even-odd rule on latitude/longitude). */
    public boolean contains(LatLng p) {
        List<LatLng> pts = options.getPoints();
        boolean inside = false;
        for (int i = 0, j = pts.size() - 1; i < pts.size(); j = i++) {
            LatLng a = pts.get(i);
            LatLng b = pts.get(j);
            if ((a.latitude > p.latitude) != (b.latitude > p.latitude)
                    && p.longitude < (b.longitude - a.longitude) * (p.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    public void remove() {
        owner.remove(this);
    }
}
