// Stand-in for FastLib's LoggerManager under its renamed name m.c.a.a.m.b: writes to the Android log.
package m.c.a.a.m;

import android.util.Log;

public class b {
    private static final String TAG = "FastLib";

    /** d(msg) */
    public static void a(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    /** e(tag, msg) */
    public static void f(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
