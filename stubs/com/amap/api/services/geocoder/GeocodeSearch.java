// Stand-in for AMap's GeocodeSearch (com.amap.api.services.geocoder): answered on the main thread from the position
// setting (com.amap.api.location.LocationSetting) and the places setting (SearchSetting); no other place is known.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.LocationSetting;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchSetting;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** The address of the set position when it lies within the query's radius of the point; else no address. */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        RegeocodeAddress address = new RegeocodeAddress();
        AMapLocation set = LocationSetting.read();
        if (set != null && query.getPoint() != null) {
            float d = AMapUtils.calculateLineDistance(new LatLng(set.getLatitude(), set.getLongitude()),
                    new LatLng(query.getPoint().getLatitude(), query.getPoint().getLongitude()));
            if (d <= Math.max(query.getRadius(), 1f) && !set.getAddress().isEmpty()) {
                address.setFormatAddress(set.getAddress());
                address.setProvince(set.getProvince());
                address.setCity(set.getCity());
                address.setDistrict(set.getDistrict());
            }
        }
        if (query.getPoint() != null) {
            LatLng at = new LatLng(query.getPoint().getLatitude(), query.getPoint().getLongitude());
            for (PoiItem p : SearchSetting.places()) {
                LatLng pl = new LatLng(p.getLatLonPoint().getLatitude(), p.getLatLonPoint().getLongitude());
                if (AMapUtils.calculateLineDistance(at, pl) <= Math.max(query.getRadius(), 1f)) {
                    address.getPois().add(p);
                }
            }
        }
        return address;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeResult result = new RegeocodeResult(query, getFromLocation(query));
        handler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    /** Places from the places setting whose title holds the name. */
    public List<GeocodeAddress> getFromLocationName(GeocodeQuery query) {
        List<GeocodeAddress> list = new ArrayList<>();
        for (PoiItem p : SearchSetting.places()) {
            if (query.getLocationName() != null && p.getTitle().contains(query.getLocationName())) {
                list.add(new GeocodeAddress(p.getTitle(), p.getLatLonPoint()));
            }
        }
        return list;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        GeocodeResult result = new GeocodeResult(query, getFromLocationName(query));
        handler.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
