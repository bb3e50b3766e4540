/*
 * Main screen that builds five tab pages, checks for an app update, refreshes the cached user
 * profile and asks the user to turn on notifications when they are off. State is shared through
 * SPUtils preferences. fetchUserInfo writes keys such as userId, and e() later reads them to
 * decide whether positions 2 and 3 may stay selected or are sent back to tabIndex with a prompt
 * dialog. I() starts the update check. loadData() sends the profile request and runs the
 * notification check, whose dialog leads to the system app-details settings page. Two main-thread
 * EventBus subscribers pass 0 to mTabLayout.r when a house-related event arrives.
 */
package com.galdara.smarttravel;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.aries.library.fast.module.activity.FastMainActivity;
import com.aries.ui.view.tab.CommonTabLayout;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.galdara.smarttravel.bean.NewUserInfoBean;
import com.galdara.smarttravel.bean.NoDefaultHouseChangedBean;
import com.galdara.smarttravel.bean.UpdateVersionBean;
import com.galdara.smarttravel.module.home.fragment.HomeFragment4;
import com.galdara.smarttravel.module.icity.fragment.ICityFragment4;
import com.galdara.smarttravel.module.mine.fragment.MineFragment4;
import com.galdara.smarttravel.module.myhome.fragment.MyHomeFragment4;
import com.galdara.smarttravel.module.neighbour.fragment.NeighbourFragment5;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.push.MyJPushMessageReceiver;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util.PromptDialogs;
import m.c.a.a.p.j_2;
import m.d.a.f.a;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class MainActivity extends FastMainActivity implements a {
    /**
     * Filled by MainActivity_ViewBinding. e() and both EventBus subscribers call r on it, so it
     * must be bound before any of them runs.
     */
    @BindView(R.id.tabLayout_commonFastLib)
    public CommonTabLayout mTabLayout;
    /**
     * Holds the same action string as Settings.ACTION_APPLICATION_DETAILS_SETTINGS. Combined with
     * a package: URI, it opens this app's page in system settings.
     */
    public static final String APP_DETAILS_SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";
    /**
     * Assigned only in N(), so it stays null until N() runs, and e() checks for that.
     */
    public HomeFragment4 homeFragment;
    /**
     * userId is re-read from preferences on each e() call for positions 2 and 3. appUserId is read
     * in loadData() and sent as the userId parameter of the profile request.
     */
    public String userId, appUserId;
    public m.d.a.d.a downloadDialogConfig;
    /**
     * Holds the last position that e() accepted without checks, and starts at 0. When a check on
     * position 2 or 3 fails, this value is handed back to mTabLayout.r.
     */
    public int tabIndex;
    public PromptDialogs houseDialogHelper;

    @Override
    public boolean M() {
        return false;
    }

    /**
     * Sizes go through SizeUtils.dp2px. On a screen of density 3, 13 dp becomes 39 px and 20 dp
     * becomes 60 px. Colors are resolved from resources through b_4.
     */
    @Override
    public void J(CommonTabLayout tabLayout) {
        // 设置标签栏样式
        tabLayout.getDelegate()
                .S(ContextCompat.getColor(b_4, R.color.color_1875ff))
                .X(ContextCompat.getColor(b_4, R.color.color_333333))
                .V(SizeUtils.dp2px(13))
                .T(SizeUtils.dp2px(13))
                .j0(Gravity.TOP)
                .l0(1)
                .B0(SizeUtils.dp2px(20))
                .w0(SizeUtils.dp2px(20))
                .F(0);
    }

    /**
     * The only work here is the update check, so it runs each time this method is called, and the
     * bundle is not read.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        checkAppUpdate();
    }

    @Override
    public void G(int position) {
        LogUtils.e("======");
    }

    /**
     * List order fixes the indices 0 to 4: home, city, neighbour, home-management page, mine. If
     * the positions given to e() follow this order, the gated indices 2 and 3 are
     * NeighbourFragment5 and MyHomeFragment4.
     */
    @Nullable
    @Override
    public List<m.c.a.a.j.a> N() {
        ArrayList<m.c.a.a.j.a> tabs = new ArrayList<>();
        // Kept in a field because e() calls its switchToCurrentArea for every position other than 0.
        homeFragment = HomeFragment4.newInstance();
        tabs.add(new m.c.a.a.j.a(R.string.home, R.mipmap.icon_index_normal, R.mipmap.icon_index_selected, homeFragment));
        tabs.add(new m.c.a.a.j.a(R.string.web_app, R.mipmap.icon_city_normal, R.mipmap.icon_city_selected, ICityFragment4.newInstance()));
        tabs.add(new m.c.a.a.j.a(R.string.neighbour, R.mipmap.icon_neighbour_normal, R.mipmap.icon_neighbour_selected, NeighbourFragment5.newInstance()));
        tabs.add(new m.c.a.a.j.a(R.string.activity, R.mipmap.icon_home_normal, R.mipmap.icon_home_selected, MyHomeFragment4.newInstance()));
        tabs.add(new m.c.a.a.j.a(R.string.mine, R.mipmap.icon_mine_normal, R.mipmap.icon_mine_selected, MineFragment4.newInstance()));
        return tabs;
    }

    @Override
    public void e(int position) {
        // The null check covers calls that arrive before N() has created homeFragment.
        if (homeFragment != null && position != 0) {
            homeFragment.switchToCurrentArea();
        }

        // Positions 2 and 3 are gated on two preference values and are never stored in tabIndex.
        if (position == 3 || position == 2) {
            userId = SPUtils.getInstance().getString("userId");
            // Example: coming from position 1 and choosing 3 while the stored userId is "-1"
            // passes 1 to mTabLayout.r and opens the authentication prompt.
            if (userId.equals("-1")) {//权限认证
                mTabLayout.r(tabIndex);
                PromptDialogs.showAuthHouseDialog(MainActivity.this);
            } else if (!SPUtils.getInstance().getBoolean("defaultHouse")) {//默认房屋
                mTabLayout.r(tabIndex);
                this.showNoDefaultHouseDialog();
            }
        } else {
            // Only positions outside 2 and 3 are remembered. Even an allowed visit to 2 or 3
            // leaves tabIndex at the earlier position, so a later failed check returns there.
            tabIndex = position;
        }
    }

    @Override
    public void loadData() {

        // The profile request is asynchronous, so the notification check below runs before the
        // response arrives.
        appUserId = SPUtils.getInstance().getString("appUserId");
        fetchUserInfo(appUserId);

        boolean isOpen = isNotificationEnabled(MainActivity.this);
        if (!isOpen) {
            showNotificationSettingDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The push receiver's static counter and the launcher badge are both reset to 0 each time
        // this screen resumes.
        MyJPushMessageReceiver.counter = 0;
        JPushInterface.setBadgeNumber(MainActivity.this, 0);
    }


    /**
     * The event's content is ignored. Any NoDefaultHouseChangedBean posted to a bus this instance
     * is registered on passes 0 to mTabLayout.r on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(NoDefaultHouseChangedBean noDefaultHouseData) {
        mTabLayout.r(0);
    }

    //用户信息
    private void fetchUserInfo(String refreshType) {
        // The argument is sent as the userId query parameter. On success, the lambda receiving the
        // bean caches the profile in SPUtils. Failures go to toastError.
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_INFO_NEW)
                .add("userId", refreshType)
                .asResponse(NewUserInfoBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    String nickName = bean.getNickName();
                    String name = bean.getName();
                    String job = bean.getJob();
                    String mood = bean.getMood();
                    String friendsPhoto = bean.getFriendsPhoto();
                    String isPerfectInfo = bean.getIsPerfectInfo();
                    String sex = bean.getSex();
                    String residentId = bean.getResidentId();//也就是userId

                    // An empty name leaves the previously stored userName unchanged. Empty job,
                    // mood and photo values instead remove their keys.
                    if (!TextUtils.isEmpty(name)) {
                        SPUtils.getInstance().put("userName", name);
                    }

                    SPUtils.getInstance().put("nickName", nickName);
                    SPUtils.getInstance().put("userSex", sex);
                    SPUtils.getInstance().put("isPerfectInfo", isPerfectInfo);
                    // residentId is stored under userId, the key that e() compares with "-1"
                    // before allowing positions 2 and 3.
                    SPUtils.getInstance().put("userId", residentId);
                    if (!TextUtils.isEmpty(job)) {
                        SPUtils.getInstance().put("profession", job);
                    } else {
                        SPUtils.getInstance().remove("profession");
                    }
                    if (!TextUtils.isEmpty(mood)) {
                        SPUtils.getInstance().put("mood", mood);
                    } else {
                        SPUtils.getInstance().remove("mood");
                    }
                    if (!TextUtils.isEmpty(friendsPhoto)) {
                        SPUtils.getInstance().put("userHeadIcon", friendsPhoto);
                    } else {
                        SPUtils.getInstance().remove("userHeadIcon");
                    }
                    //刷新我的页面
                    EventBus.getDefault().post("REFRESH_USER_INFO");

                }, (OnError) MainActivity::toastError);
    }

    /**
     * A String subscriber gets every String event posted to a bus this instance is registered on.
     * That includes the REFRESH_USER_INFO string from fetchUserInfo, which is ignored here because
     * only REFRESH_INIT_YARD_DATA passes 0 to r.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshYardData(String noDefaultHouseData) {
        if (noDefaultHouseData.equals("REFRESH_INIT_YARD_DATA")) {
            mTabLayout.r(0);
        }
    }

    /**
     * Maps the stored code to a dialog. "0", "1" and any other value open the add-house prompt,
     * "2" opens the set-default prompt, and "3" and "4" open the two wait-for-audit prompts.
     */
    private void showNoDefaultHouseDialog() {
        String noDefaultHouseData = SPUtils.getInstance().getString("noDefaultHouseData");
        switch (noDefaultHouseData) {
            case "0":
                PromptDialogs.showAddHouseDialog(this);
                break;
            case "1":
                PromptDialogs.showAddHouseDialog(this);
                break;
            case "2":
                PromptDialogs.showSetDefaultHouseDialog(this);
                break;
            case "3":
                PromptDialogs.showHzWaitAuditDialog(this);
                break;
            case "4":
                PromptDialogs.showNonHzWaitAuditDialog(this);
                break;
            default:
                PromptDialogs.showAddHouseDialog(b_4);
                break;
        }
    }

    /**
     * Static entry point used by the notification dialog's button.
     */
    public static void launchAppSettings(MainActivity context) {
        context.startAppDetailsSettings();

    }


    private void startAppDetailsSettings() {
        if (android.os.Build.VERSION.SDK_INT >= 1) {
            // Builds an intent with the app-details action and a package: URI naming this app, so
            // settings opens this app's own page.
            startActivity(new Intent().setAction(APP_DETAILS_SETTINGS_ACTION).setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null)));
        } else if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.FROYO) {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
                return;
            }
            startActivity(new Intent(APP_DETAILS_SETTINGS_ACTION).setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null)));
        }
    }

    /**
     * 判断通知权限是否打开
     */
    private boolean isNotificationEnabled(Context context) {
        // checkOpNoThrow and OP_POST_NOTIFICATION are looked up by name through reflection. The
        // field supplies the op code, and the method checks that op for this app's uid and
        // package.
        String CHECK_OP_NO_THROW = "checkOpNoThrow";
        String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // OP_POST_NOTIFICATION is static, so the object passed to Field.get is ignored and the
            // static value is returned.
            int value = (Integer) opPostNotificationValue.get(Integer.class);
            // Returns true only when the mode equals MODE_ALLOWED. Every other mode counts as
            // disabled.
            return ((Integer) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Each caught reflection failure lands here and reports false, so loadData() then shows
        // the settings dialog.
        return false;
    }

    /**
     * The button callback opens this app's system settings page through launchAppSettings.
     */
    private void showNotificationSettingDialog() {
        new MaterialDialog.Builder(MainActivity.this)
                .C("APP通知功能未开启，否则部分功能使用异常！")
                .T0(getResources().getColor(R.color.color_1875ff))
                .Z0("去设置")
                .S0(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        launchAppSettings(MainActivity.this);
                    }
                })
                .t(false)
                .f1();
    }

    /**
     * Target of the error handler in fetchUserInfo. Only the message text from ErrorInfo is passed
     * on.
     */
    public static void toastError(ErrorInfo info) throws Exception {
        j_2.o(info.getErrorMsg());
    }

    //检查应用更新
    private void checkAppUpdate() {
        // The request sends no parameters. The lambda receiving the bean acts only when the server
        // reports a newer version code.
        RxHttp.postForm(Url.UPDATE_VERSION)
                .asResponse(UpdateVersionBean.class)
                .to(RxLife.v(this))
                .d(bean -> {
                    String apkUrl = bean.getDownloadUrl();
                    String forceUpdate = bean.getForceUpdate();

                    // Example: installed version code 12 and server code 13 start the download
                    // dialog. Codes of 13 or higher skip it.
                    if (AppUtils.getAppVersionCode() < bean.getVersionCode()) {//有新版本
                        // forceUpdate equal to "1" is the only value that sets the flag passed to
                        // t() to true.
                        m.d.a.d.a dialogConfig = new m.d.a.d.a()
                                                         .v(true)
                                                         .r(Color.parseColor("#E743DA"))
                                                         .p(Color.WHITE)
                                                         .A(true)
                                                         .z(false)
                                                         .t(forceUpdate.equals("1"))
                                                         .n(this);

                        // The download is saved as update.apk from the server URL. The version
                        // code, version name, size and change notes from the response are passed
                        // to the builder along with dialogConfig.
                        m.d.a.g.a.p(this)
                                       .w("update.apk")
                                       .y(apkUrl)
                                       .E(R.mipmap.icon_logo)
                                       .D(true)
                                       .B(dialogConfig)
                                       .z(bean.getVersionCode())
                                       .A(bean.getVersionName())
                                       .x(bean.getApkSize())
                                       .u(bean.getModifyContent())
                                       .d();
                    }
                });
    }
}
