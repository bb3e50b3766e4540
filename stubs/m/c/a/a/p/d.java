// Stand-in for FastLib's FastUtil under its renamed name m.c.a.a.p.d: starting screens and the app version.
package m.c.a.a.p;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class d {

    /** startActivity */
    public static void t(Context context, Class<? extends Activity> activity) {
        u(context, activity, null);
    }

    /** startActivity with extras */
    public static void u(Context context, Class<? extends Activity> activity, Bundle bundle) {
        v(context, activity, bundle, false);
    }

    /** startActivity with extras; isSingle brings an existing instance to the top instead of stacking another. */
    public static void v(Context context, Class<? extends Activity> activity, Bundle bundle, boolean isSingle) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (isSingle) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** startActivity without extras */
    public static void w(Context context, Class<? extends Activity> activity, boolean isSingle) {
        v(context, activity, null, isSingle);
    }

    /** getVersionName */
    public static String j(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
