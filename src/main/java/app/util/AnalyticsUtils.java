package app.util;

import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

public class AnalyticsUtils {
    public static void postBuriedPoints(LifecycleOwner owner, Map<String, String> params) {
        BuriedPointReporter.postBuriedPoints(owner, params);
    }

    public static class BuriedPointReporter {
        public static void postBuriedPoints(LifecycleOwner owner, Map<String, String> params) {
            app.util.tracking.BuriedPointReporter.postBuriedPoints(owner, params);
        }
    }
}
