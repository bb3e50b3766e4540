// Stand-in for AMap's PoiSearch (com.amap.api.services.poisearch): searches only the places setting
// (com.amap.api.services.core.SearchSetting) by keyword and bound; with nothing set the result is empty.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SearchSetting;

import java.util.ArrayList;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public Query(String query, String category) {
            this(query, category, "");
        }

        public String getQueryString() { return query; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public int getPageSize() { return pageSize; }
        public void setPageSize(int size) { this.pageSize = size; }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int num) { this.pageNum = num; }
        public void setCityLimit(boolean limit) { }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this(center, radiusInMeters, true);
        }

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return radius; }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setQuery(Query query) { this.query = query; }
    public void setBound(SearchBound bound) { this.bound = bound; }
    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    public PoiResult searchPOI() {
        ArrayList<PoiItem> list = new ArrayList<>();
        String keyword = query == null ? null : query.getQueryString();
        for (PoiItem p : SearchSetting.places()) {
            if (keyword != null && !keyword.isEmpty() && !p.getTitle().contains(keyword)) {
                continue;
            }
            if (bound != null && bound.getCenter() != null) {
                float d = AMapUtils.calculateLineDistance(
                        new LatLng(bound.getCenter().getLatitude(), bound.getCenter().getLongitude()),
                        new LatLng(p.getLatLonPoint().getLatitude(), p.getLatLonPoint().getLongitude()));
                if (d > bound.getRange()) {
                    continue;
                }
                p.setDistance(Math.round(d));
            }
            list.add(p);
        }
        int from = query == null ? 0 : query.getPageNum() * query.getPageSize();
        int to = query == null ? list.size() : Math.min(list.size(), from + query.getPageSize());
        return new PoiResult(query, from >= list.size() ? new ArrayList<PoiItem>() : new ArrayList<>(list.subList(from, to)));
    }

    public void searchPOIAsyn() {
        PoiResult result = searchPOI();
        handler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
