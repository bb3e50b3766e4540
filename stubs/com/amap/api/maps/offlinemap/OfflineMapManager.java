// Stand-in for AMap's OfflineMapManager (com.amap.api.maps.offlinemap): no map data can be downloaded here, so each
// request is recorded and reported to the listener as failed.
package com.amap.api.maps.offlinemap;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class OfflineMapManager {
    /** State reported for a download that could not be done. */
    public static final int ERROR_NETWORK = 101;

    public interface OfflineMapDownloadListener {
        void onDownload(int status, int completeCode, String name);

        void onCheckUpdate(boolean hasNew, String name);

        void onRemove(boolean success, String name, String describe);
    }

    private final OfflineMapDownloadListener listener;
    private final List<String> requests = new ArrayList<>();

    public OfflineMapManager(Context context, OfflineMapDownloadListener listener) {
        this.listener = listener;
    }

    public void downloadByCityName(String cityName) {
        requests.add("download:" + cityName);
        if (listener != null) {
            listener.onDownload(ERROR_NETWORK, 0, cityName);
        }
    }

    public void pause() {
        requests.add("pause");
    }

    public void remove(String cityName) {
        requests.add("remove:" + cityName);
        if (listener != null) {
            listener.onRemove(false, cityName, "not downloaded");
        }
    }

    public void destroy() {
        requests.add("destroy");
    }

    public List<String> getRequests() {
        return new ArrayList<>(requests);
    }
}
