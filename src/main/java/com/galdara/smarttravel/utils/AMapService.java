package com.galdara.smarttravel.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import app.util.LocationHelper;

/**
 * 定位服务：定位一次，把经纬度存入 LocationHelper，并把结果交给 LocationHelper 的回调。
 */
public class AMapService extends Service implements AMapLocationListener {

    public AMapLocationClient locationClient;

    @Override
    public void onCreate() {
        super.onCreate();
        locationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        locationClient.startLocation();
        return START_NOT_STICKY;
    }

    /**
     * 定位失败时只回调，不改动已存的经纬度。
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        if (location == null) {
            return;
        }
        if (location.getErrorCode() == 0) {
            LocationHelper.setLatitude(location.getLatitude());
            LocationHelper.setLongitude(location.getLongitude());
        }
        LocationHelper.LocationCallback callback = LocationHelper.getLocationCallback();
        if (callback != null) {
            callback.onLocationChanged(location);
        }
        stopSelf();
    }

    @Override
    public void onDestroy() {
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
