package app.util;

import android.app.Activity;

import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.module.mine.activity.CheckIdcardActivity;

import m.c.a.a.p.ActivityNavigator;

public class RealNameAuth {
    /**
     * isPerfectInfo "0" means the identity check is done; otherwise the ID-card check opens.
     */
    public static void startRealNameAuth(Activity activity) {
        if (SPUtils.getInstance().getString("isPerfectInfo").equals("0")) {
            ToastHelper.showShortToastText("实名认证已完成！");
        } else {
            ActivityNavigator.startActivity(activity, CheckIdcardActivity.class);
        }
    }
}
