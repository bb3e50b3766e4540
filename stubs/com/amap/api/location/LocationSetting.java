// Part of the AMap stand-in (com.amap.api.location): the position a run or test gives, read from the system property
// "smarttravel.location" as "lat,lng[,city[,district[,province[,address]]]]". Nothing is set: no position.
package com.amap.api.location;

public final class LocationSetting {
    public static final String PROPERTY = "smarttravel.location";

    private LocationSetting() {
    }

    /** The fix from the setting, or null when none is set or it cannot be read. */
    public static AMapLocation read() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] parts = value.split(",", -1);
        if (parts.length < 2) {
            return null;
        }
        AMapLocation location = new AMapLocation("setting");
        try {
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
        if (parts.length > 2) location.setCity(parts[2].trim());
        if (parts.length > 3) location.setDistrict(parts[3].trim());
        if (parts.length > 4) location.setProvince(parts[4].trim());
        if (parts.length > 5) location.setAddress(parts[5].trim());
        location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
