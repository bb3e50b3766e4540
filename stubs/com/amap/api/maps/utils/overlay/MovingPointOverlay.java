// Stand-in for AMap's MovingPointOverlay (com.amap.api.maps.utils.overlay): moves a marker along the given points,
// one point per step on the main thread, over the total duration.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MovingPointOverlay {

    public interface MoveListener {
        void move(double distance);
    }

    private final Marker marker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private int totalDurationSeconds = 10;
    private int index;
    private MoveListener listener;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (index >= points.size()) {
                return;
            }
            marker.setPosition(points.get(index));
            index++;
            if (listener != null) {
                listener.move(remaining());
            }
            if (index < points.size()) {
                handler.postDelayed(this, Math.max(1, totalDurationSeconds * 1000L / points.size()));
            }
        }
    };

    public MovingPointOverlay(AMap map, Marker marker) {
        this.marker = marker;
    }

    public void setPoints(List<LatLng> list) {
        points.clear();
        points.addAll(list);
        index = 0;
        if (!points.isEmpty()) {
            marker.setPosition(points.get(0));
        }
    }

    public void setTotalDuration(int seconds) {
        totalDurationSeconds = seconds;
    }

    public void setMoveListener(MoveListener listener) {
        this.listener = listener;
    }

    public void startSmoothMove() {
        handler.removeCallbacks(step);
        handler.post(step);
    }

    public void stopMove() {
        handler.removeCallbacks(step);
    }

    public void resetIndex() {
        index = 0;
    }

    public int getIndex() {
        return index;
    }

    public LatLng getPosition() {
        return marker.getPosition();
    }

    public void setVisible(boolean visible) {
        marker.setVisible(visible);
    }

    public void destroy() {
        stopMove();
        listener = null;
    }

    /** Metres left from the marker to the last point, along the remaining points. */
    private double remaining() {
        double d = 0;
        LatLng from = marker.getPosition();
        for (int i = index; i < points.size(); i++) {
            d += AMapUtils.calculateLineDistance(from, points.get(i));
            from = points.get(i);
        }
        return d;
    }
}
