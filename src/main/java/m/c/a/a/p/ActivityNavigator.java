package m.c.a.a.p;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Opens screens and reads the app version; the many start names callers use all end in
 * startActivity(Context, Class, Bundle, boolean).
 */
public class ActivityNavigator {

    /**
     * @param bundle    extras for the new screen, may be null
     * @param isNewTask start it in a new task; also done when context is not an Activity
     */
    public static void startActivity(Context context, Class<? extends Activity> activity, Bundle bundle, boolean isNewTask) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (isNewTask || !(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<? extends Activity> activity, Bundle bundle) {
        startActivity(context, activity, bundle, false);
    }

    public static void startActivity(Context context, Class<? extends Activity> activity) {
        startActivity(context, activity, null, false);
    }

    public static void start(Context context, Class<? extends Activity> activity) {
        startActivity(context, activity, null, false);
    }

    public static void start(Context context, Class<? extends Activity> activity, Bundle bundle) {
        startActivity(context, activity, bundle, false);
    }

    public static void startActivityWithBundle(Context context, Class<? extends Activity> activity, Bundle bundle) {
        startActivity(context, activity, bundle, false);
    }

    public static void startWithBundle(Context context, Class<? extends Activity> activity, Bundle bundle) {
        startActivity(context, activity, bundle, false);
    }

    public static void startActivityWithExtras(Context context, Class<? extends Activity> activity, Bundle bundle) {
        startActivity(context, activity, bundle, false);
    }

    public static void launchWithExtras(Context context, Class<? extends Activity> activity, Bundle bundle) {
        startActivity(context, activity, bundle, false);
    }

    public static void startWithExtras(Context context, Class<? extends Activity> activity, Bundle bundle) {
        startActivity(context, activity, bundle, false);
    }

    public static void open(Context context, Class<? extends Activity> activity, Bundle bundle) {
        startActivity(context, activity, bundle, false);
    }

    public static void launch(Context context, Class<? extends Activity> activity) {
        startActivity(context, activity, null, false);
    }

    /**
     * versionName of this app, "" when it can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }
}
