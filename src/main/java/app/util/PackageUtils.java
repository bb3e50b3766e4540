/*
 * Answers whether a package name is installed by scanning the package manager's lists;
 * showMapNavigation uses it to probe for map apps.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public class PackageUtils {

    /**
     * 检查是否安装了应用
     * @param context
     * @return
     * @throws NameNotFoundException
     */
    public static boolean isPackageInstalled(Context context, String packageName) throws NameNotFoundException {
        List<String> pName = new ArrayList<String>();
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);


        // The flag is never reset inside the loops, which do not stop early, so a single match
        // anywhere makes the result true.
        boolean isbaidu = false;
        // Below M, only packages that own a launcher activity are seen, and getPackageInfo for
        // each one may throw the declared NameNotFoundException. From M on,
        // GET_UNINSTALLED_PACKAGES also lists packages that were removed but kept their data.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            List<ResolveInfo> resList = packageManager.queryIntentActivities(mainIntent, PackageManager.MATCH_ALL);
            for (int i = 0; i < resList.size(); i++) {
                PackageInfo info = context.getPackageManager().getPackageInfo(resList.get(i).activityInfo.packageName, 0);
                if(info.packageName.equals(packageName))
                    isbaidu = true;
            }
        } else {
            List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
            for (int i = 0; i < packageInfoList.size(); i++) {
                PackageInfo info = packageInfoList.get(i);
                if (info.packageName.equals(packageName))
                    isbaidu = true;
            }
        }
        return isbaidu;
    }
}
