package com.galdara.smarttravel.bean;

import com.amap.api.maps.model.Marker;

public class ToiletListDataBean {

    public String name;
    public double lat;
    public double lng;
    public String address;
    public String imgs;
    public double distance;
    public Marker marker;
    public String id;

    public String getName() {
        return name;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getAddress() {
        return address;
    }

    public String getImgs() {
        return imgs;
    }

    public double getDistance() {
        return distance;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public String getId() {
        return id;
    }
}
