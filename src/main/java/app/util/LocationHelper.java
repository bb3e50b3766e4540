/*
 * Keeps the last known coordinates and a location callback in static fields, starts the
 * AMapService service, and computes great-circle distances from the stored position. longitude and
 * latitude stay null until their setters run. getDistanceText returns fallback text whenever
 * either one is missing.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.galdara.smarttravel.utils.AMapService;

public class LocationHelper {


    public interface LocationCallback {
        void onLocationChanged(AMapLocation location);
    }

    /**
     * Null until setLongitude or setLatitude assigns them, and getDistanceText treats either being
     * null as an unknown position.
     */
    public static Double longitude; // 经度
    public static Double latitude;  // 纬度

    /**
     * 获取经度
     * @return 经度
     */
    public static Double getLongitude() {
        return longitude;
    }

    /**
     * 设置经度
     * @param longitude 经度
     */
    public static void setLongitude(Double longitude) {
        LocationHelper.longitude = longitude;
    }

    /**
     * 获取纬度
     * @return 纬度
     */
    public static Double getLatitude() {
        return latitude;
    }

    /**
     * 设置纬度
     * @param latitude 纬度
     */
    public static void setLatitude(Double latitude) {
        LocationHelper.latitude = latitude;
    }


    public static LocationCallback locationCallback;

    public static final double EARTH_RADIUS_KM = 6371; // 地球半径，单位为千米

    public static void setLocationCallback(LocationCallback locationCallback) {
        LocationHelper.locationCallback = locationCallback;
    }

    public static LocationCallback getLocationCallback() {
        return locationCallback;
    }

    /**
     * The service is started before the callback field is assigned. The new callback replaces any
     * earlier one, including one set through setLocationCallback.
     */
    public static void startLocationService(Context context, LocationCallback locationCallback) {
        Intent serviceIntent = new Intent(context, AMapService.class);
        context.startService(serviceIntent);
        LocationHelper.locationCallback = locationCallback;
    }

    /**
     * Haversine distance on a sphere of radius 6371 km, with inputs in degrees and the result in
     * kilometres. Example: (0, 0) to (0, 1) gives a central angle of about 0.0174533 rad, and 6371
     * × 0.0174533 ≈ 111.195 km.
     */
    public static double calculateDistance(double latitude1, double longitude1, double latitude2, double longitude2) {
        // Convert latitude and longitude from degrees to radians
        latitude1 = Math.toRadians(latitude1);
        longitude1 = Math.toRadians(longitude1);
        latitude2 = Math.toRadians(latitude2);
        longitude2 = Math.toRadians(longitude2);

        // Haversine formula to calculate the distance
        double dLat = latitude2 - latitude1;
        double dLon = longitude2 - longitude1;

        double a = Math.pow(Math.sin(dLat / 2), 2) +
                   Math.cos(latitude1) * Math.cos(latitude2) *
                   Math.pow(Math.sin(dLon / 2), 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

        // Rounding the distance in metres gives three decimals: 1.23456 km becomes 1235 / 1000.0 =
        // 1.235.
        double distance = EARTH_RADIUS_KM * c;

        // 计算结果，保留三位小数
        return Math.round(distance * 1000) / 1000.0;
    }

    /**
     * From KITKAT on, reads LOCATION_MODE and treats a missing setting as disabled. On earlier
     * versions location counts as on when LOCATION_PROVIDERS_ALLOWED is non-empty.
     */
    public static boolean isLocationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                int locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Measures from the stored position to (lat, lng) and appends 公里, e.g. "111.195公里". Returns
     * 未知距离 when either stored coordinate is null.
     */
    public static String getDistanceText(double lat,double lng){
        if (getLatitude() != null && getLongitude() != null){
            double distance = calculateDistance(getLatitude(), getLongitude(), lat, lng);
            return distance + "公里";
        }
        return "未知距离";
    }

}
