package app.permission.core;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.List;

import m.j.a.k_2;

/**
 * Runtime permission requests under readable names; XXPermissions (k_2) does the work.
 */
public class PermissionRequester {
    public static boolean logEnabled;

    public final k_2 request;

    private PermissionRequester(k_2 request) {
        this.request = request;
    }

    public static PermissionRequester with(Context context) {
        return new PermissionRequester(k_2.O(context));
    }

    public static PermissionRequester with(Fragment fragment) {
        return new PermissionRequester(k_2.P(fragment));
    }

    public PermissionRequester permission(String... permissions) {
        request.o(permissions);
        return this;
    }

    public void request(PermissionListener listener) {
        request.q(listener);
    }

    /**
     * Opens the system page where the user can grant what was refused.
     */
    public static void openPermissionSettings(Context context, List<String> permissions) {
        k_2.F(context, permissions);
    }

    public static void openSettings(Context context, List<String> permissions) {
        openPermissionSettings(context, permissions);
    }

    /**
     * Whether permission requests are logged; kept for the start-up call.
     */
    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
