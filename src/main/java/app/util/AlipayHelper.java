/*
 * Opens the payment app through its fixed platform link when a package with the given name is
 * installed, and otherwise shows a short toast. Installation is found by scanning the installed
 * package list. Other helpers run a callback once a phone permission request reports its action.
 * The last two open one of two fixed web pages: each puts the address under the "url" key of a
 * Bundle and hands it, with CommonWebActivity, to d.u.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.galdara.smarttravel.module.mine.activity.CommonWebActivity;

import java.util.List;

import m.c.a.a.p.d;
import app.listener.ActionListener;

//================================================================
//
//  描述：支付宝工具类
//
//================================================================
public class AlipayHelper {
    //支付宝link
    private final static String SCAN_ALIPAY_WEB = "alipays://platformapi/startapp?appId=20000193";

    public PayCallback payCallback;

    /**
     * The install check uses the packageName argument, while the launched link is always the same
     * constant. The new-task flag is needed because the context given may not be an Activity.
     */
    public static void openAlipay(Context context, String packageName) {
        if (!isAppInstalled(packageName, context)) {
            Toast.makeText(context, "未安装支付宝", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            intent.setData(Uri.parse(SCAN_ALIPAY_WEB));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void runWithPermission(Context context, String packageName, PayCallback payCallback) {
        PermissionHelper.requestCallPhonePermission(context, new ActionListener() {
            @Override
            public void onAction() {
                // A null callback is allowed; onSuccess runs only when the permission listener's
                // onAction fires.
                if (payCallback != null){
                    payCallback.onSuccess();
                }
            }
        });
    }

    /**
     * Names are compared ignoring case, so "COM.X" matches "com.x". The result is false when no
     * package matches or the list is empty.
     */
    public static boolean isAppInstalled(String packageName, Context context) {
        List<PackageInfo> pinfo = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < pinfo.size(); i++) {
            String pn = pinfo.get(i).packageName;
            if (pn.equalsIgnoreCase(packageName))
                return true;
        }
        return false;
    }

    public interface PayCallback {
        void onFailure();
        void onSuccess();
    }

    public static void openSpecialPage(Context context){
        Bundle bundle = new Bundle();
        bundle.putString("url","https://h5.newaircloud.com/detailSpecial/19982396_80164_91565_zwbd.html?app=1&source=1");
        d.u(context,CommonWebActivity.class,bundle);
    }

    public static void openGovServicePage(Context context){
        Bundle bundle = new Bundle();
        bundle.putString("url","https://zwfw.hebei.gov.cn/v5/portal/#/yjsPages/index");
        d.u(context,CommonWebActivity.class,bundle);
    }
}
