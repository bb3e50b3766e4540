// Stand-in for AMap's SpatialRelationUtil (com.amap.api.maps.utils): the point of a track nearest to a given point.
package com.amap.api.maps.utils;

import android.util.Pair;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.List;

public class SpatialRelationUtil {
    /** Index and position of the track vertex nearest to point; null for an empty track. */
    public static Pair<Integer, LatLng> calShortestDistancePoint(List<LatLng> points, LatLng point) {
        if (points == null || points.isEmpty() || point == null) {
            return null;
        }
        int best = 0;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < points.size(); i++) {
            float d = AMapUtils.calculateLineDistance(points.get(i), point);
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return new Pair<>(best, points.get(best));
    }
}
