// Part of the AMap stand-in (com.amap.api.services.core): places a run or test gives for searches, from the system
// property "smarttravel.pois" as "title|lat|lng[|address];...". Nothing set: no places.
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

public final class SearchSetting {
    public static final String PROPERTY = "smarttravel.pois";

    private SearchSetting() {
    }

    public static List<PoiItem> places() {
        List<PoiItem> list = new ArrayList<>();
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return list;
        }
        int n = 0;
        for (String entry : value.split(";")) {
            String[] f = entry.split("\\|", -1);
            if (f.length < 3) {
                continue;
            }
            try {
                LatLonPoint p = new LatLonPoint(Double.parseDouble(f[1].trim()), Double.parseDouble(f[2].trim()));
                list.add(new PoiItem("setting-" + (n++), p, f[0].trim(), f.length > 3 ? f[3].trim() : ""));
            } catch (NumberFormatException ignored) {
            }
        }
        return list;
    }
}
