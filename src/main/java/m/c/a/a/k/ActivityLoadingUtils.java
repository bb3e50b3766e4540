package m.c.a.a.k;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The loading spinner over a screen while its data loads, under the names screens use; FastLib's
 * loading helper (i) does the work. A fragment shows it over its host activity.
 */
public class ActivityLoadingUtils {
    public static void showLoading(Activity activity) {
        i.d(activity);
    }

    public static void showLoading(Fragment fragment) {
        showLoading(fragment.getActivity());
    }

    public static void show(Activity activity) {
        showLoading(activity);
    }

    public static void show(Fragment fragment) {
        showLoading(fragment);
    }

    public static void register(Activity activity) {
        showLoading(activity);
    }

    public static void register(Fragment fragment) {
        showLoading(fragment);
    }

    public static void attach(Activity activity) {
        showLoading(activity);
    }

    public static void attach(Fragment fragment) {
        showLoading(fragment);
    }

    public static void onLoadData(Activity activity) {
        showLoading(activity);
    }

    public static void onLoadData(Fragment fragment) {
        showLoading(fragment);
    }
}
