/*
 * Runs the app's startup work for the main screen and then adds the home fragment into
 * my_container. I() sets up sharing, JCollectionAuth and the RongIM client, stores the MAC
 * address, starts the update check, registers this activity as a network listener, and then
 * requests business info and the mall token. The update response decides what comes next: a newer
 * server version goes to the download builder, and otherwise the agreement version is checked,
 * which may open the agreement dialog. A login event repeats the business-info and mall-token
 * requests. Each resume with a stored appUserId uploads the user id and reconnects RongIM when it
 * is not connected, with state shared through SPUtils keys such as appUserId, IMToken, MALL_TOKEN
 * and agreementVersionCode.
 */
package com.galdara.smarttravel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import cn.jiguang.api.utils.JCollectionAuth;

import com.aries.library.fast.module.activity.FastMainActivity;
import com.aries.ui.view.tab.CommonTabLayout;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.bean.UpdateVersionBean;
import com.galdara.smarttravel.module.home.fragment.NewHomeChidFragment;
import com.galdara.smarttravel.module.icity.model.LoginEvent;
import com.galdara.smarttravel.module.mine.activity.AgreementWebActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.umeng.commonsdk.UMConfigure;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;

import java.util.List;

import app.common.NewMainActivityErrorHandler;
import app.base.core.util.BrandHelper;
import app.util.ShareHelper;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.UserSession;
import m.c.a.a.p.d;
import m.d.a.f.a;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class NewMainActivity extends FastMainActivity implements
        a, NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * Dialog built by the latest showAgreementDialog call; both click listeners dismiss it through
     * getAgreementDialog, and each new call replaces it.
     */
    public MaterialDialog agreementDialog;
    /**
     * Set in I() from getVersionCode, so it is 0 when the package lookup fails.
     */
    public int versionCode;
    /**
     * Filled by loadBusinessInfo only when the response code is 0 and a data object is present, so
     * it stays null until then; a data object without a url key gives an empty string, because
     * optString returns empty for a missing key.
     */
    public String businessUrl;

    /**
     * Starts this activity with a plain intent that carries no extras or flags.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, NewMainActivity.class));
    }

    @Override
    public int B() {
        return R.layout.activity_new_main;
    }



    @Override
    public void J(CommonTabLayout commonTabLayout) {

    }

    @Nullable
    @Override
    public List<m.c.a.a.j.a> N() {
        return null;
    }

    @Override
    public void I(Bundle bundle) {
        // Sharing is set up only when UMConfigure reports that it is not yet initialised.
        if (!UMConfigure.getInitStatus()) {
            ShareHelper.initShare();
        }
        JCollectionAuth.setAuth(App.getInstance(), true);
        App.getInstance().initRongIM();
        String mac = App.getInstance().getWlan0MacAddress();
        App.getInstance().buriedPointInfo.setMac(mac);
        versionCode = getVersionCode(b_4);
        //查询更新
        checkAppUpdate();
        // Registered here and unregistered in onDestroy, so onDisconnected and onConnected can
        // reach this activity only between those two points.
        NetworkUtils.registerNetworkStatusChangedListener(this);
        // Neither request is awaited; both are sent again on every login event.
        loadBusinessInfo();
        fetchMallToken();
        addHomeFragment();
    }

    @Override
    public void G(int p) {
        LogUtils.e("======");
    }

    /**
     * 登录事件回调
     * @param loginEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // A null event is ignored. Both requests read appUserId from SPUtils when they run, so
        // they use whatever id is stored when the event arrives, and a short toast saying login
        // succeeded appears between them.
        if (loginEvent != null) {
            loadBusinessInfo();
            ToastHelper.showShortToastText("登陆成功");
            fetchMallToken();
        }
    }
    /**
     * app升级检查
     */
    private void checkAppUpdate() {
        // Posts the brand to the update endpoint; the first lambda gets the parsed
        // UpdateVersionBean, and the empty second lambda swallows any failure, so a failed request
        // never reaches the agreement check.
        RxHttp.postForm(Url.baseSystemUrl + Url.UPDATE_VERSION)
                .add("brand", BrandHelper.getBrand())
                .asResponse(UpdateVersionBean.class)
                .to(RxLife.v(this))
                .e(updateBean -> {

                    final String url = updateBean.getDownloadUrl();
                    final String forceUpdate = updateBean.getForceUpdate();

                    // When the server says no download is needed, the chain stops here and the
                    // agreement check is skipped too.
                    if (!updateBean.isNeedDownload()) {
                        return;
                    }
                    // Compares AppUtils.getAppVersionCode with the server's versionCode: installed
                    // 10 against server 12 goes to the download builder, while 12 against 12 falls
                    // through to the agreement check.
                    if (AppUtils.getAppVersionCode() < updateBean.getVersionCode()) {
                        // The value passed to t is true only when forceUpdate equals "1"; any
                        // other string gives false.
                        m.d.a.d.a config = new m.d.a.d.a()
                                .v(true)
                                .r(Color.parseColor("#E743DA"))
                                .p(-1)
                                .A(true)
                                .z(false)
                                .t(forceUpdate.equals("1"))
                                .n(this);
                        // Hands the fixed file name zhicheng.apk, the download url, the logo icon,
                        // the config above and the response's version code, version name, size and
                        // change text to the builder, ending with d().
                        m.d.a.g.a.p(this)
                                .w("zhicheng.apk")
                                .y(url)
                                .E(R.mipmap.icon_logo)
                                .D(true)
                                .B(config)
                                .z(updateBean.getVersionCode())
                                .A(updateBean.getVersionName())
                                .x(updateBean.getApkSize())
                                .u(updateBean.getModifyContent())
                                .d();
                    } else {
                        checkAgreementVersion();
                    }
                }, throwable -> {

                });
    }

    /**
     * Returns the instance's b_4 field typed as Activity; the agreement dialog passes it to d.u.
     */
    public static Activity getHostActivity(NewMainActivity arg0) {
        return arg0.b_4;
    }

    /**
     * 检查协议版本
     */
    private void checkAgreementVersion() {
        // Uses the same update endpoint with a type parameter instead of brand, and gives only a
        // success lambda, with no error lambda.
        RxHttp.postForm(Url.baseSystemUrl + Url.UPDATE_VERSION)
                .add("type", "zhichengwojia-agreement")
                .asResponse(UpdateVersionBean.class)
                .to(RxLife.v(this))
                .d(updateBean -> {
                    int agreementVersionCode = SPUtils.getInstance().getInt("agreementVersionCode", -1);
                    // -1 means no agreement version has been stored yet, so the first check only
                    // records the server's version and shows no dialog.
                    if (agreementVersionCode == -1) {
                        SPUtils.getInstance().put("agreementVersionCode", updateBean.getVersionCode());
                    } else {
                        // The stored version is raised before the dialog opens, so each agreement
                        // version shows the dialog once even if it is closed: stored 3 and server
                        // 4 stores 4 and shows it, and the next check with 4 does nothing.
                        if (agreementVersionCode < updateBean.getVersionCode()) {
                            SPUtils.getInstance().put("agreementVersionCode", updateBean.getVersionCode());
                            showAgreementDialog();
                        }
                    }
                });
    }

    public static MaterialDialog getAgreementDialog(NewMainActivity arg0) {
        return arg0.agreementDialog;
    }

    public static void handleErrorInfo(ErrorInfo errorInfo) throws Exception {

    }

    /**
     * 展示协议弹窗
     */
    public void showAgreementDialog() {
        // The dialog is built from dialog_new_agreement and assigned to the field before the
        // listeners are attached, because both listeners dismiss it through that field.
        agreementDialog = new MaterialDialog.g(this)
                .J(R.layout.dialog_new_agreement,
                        false)
                .m();
        // The layout must contain both tvToSetHouse and tvClose, since the listeners are set on
        // them without checks.
        TextView setHouseView = (TextView) agreementDialog.findViewById(R.id.tvToSetHouse);
        TextView closeView = (TextView) agreementDialog.findViewById(R.id.tvClose);
        setHouseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts PRIVACY_AGREEMENT_NEW under the key url and passes it, with the host
                // activity and AgreementWebActivity.class, to d.u, then closes the dialog.
                Bundle urlBundle = new Bundle();
                urlBundle.putString("url", Url.PRIVACY_AGREEMENT_NEW);
                d.u(getHostActivity(NewMainActivity.this), AgreementWebActivity.class, urlBundle);
                getAgreementDialog(NewMainActivity.this).dismiss();
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAgreementDialog(NewMainActivity.this).dismiss();
            }
        });
        agreementDialog.show();
    }

    /**
     * All three log-tag accessors return the same field j, so success, error and database messages
     * share one tag.
     */
    public static String getSuccessLogTag(NewMainActivity arg0) {
        return arg0.j;
    }

    public static String getErrorLogTag(NewMainActivity arg0) {
        return arg0.j;
    }

    public static String getDatabaseLogTag(NewMainActivity arg0)
    {
        return arg0.j;
    }

    private void connectRongIM() {
        // Connects with the token stored under IMToken; each callback only logs, at error level,
        // the user id, error code or database status.
        String imToken = SPUtils.getInstance().getString("IMToken");
        RongIM.connect(imToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e(getSuccessLogTag(NewMainActivity.this), "connectIM onSuccess(), rongyun userId = " + s);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                Log.e(getErrorLogTag(NewMainActivity.this), "connectIM onError(), connectionErrorCode = " + connectionErrorCode);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                Log.e(getDatabaseLogTag(NewMainActivity.this), "connectIM onDatabaseOpened(), databaseOpenStatus = " + databaseOpenStatus.toString());
            }
        });
    }

    @Override
    public void onDisconnected() {
        // Called by NetworkUtils when connectivity is lost and shows a long toast asking the user
        // to check the network.
        ToastHelper.showLongToastText("当前网络不可用，请检查网络状态！");
    }

    /**
     * 加载商家身份
     */
    private void loadBusinessInfo() {
        // The sign header is built from the stored appUserId, so the answer depends on which user
        // is stored when the request runs.
        RxHttp.get(Url.baseMerchantUrl + Url.user_is_Business)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .asString()
                .to(RxLife.v(this))
                .e((str) -> {
                    JSONObject bObject = new JSONObject(str);
                    // Only code 0 with a non-null data object updates businessUrl; any other
                    // response keeps the previous value.
                    if (bObject.optInt("code") == 0) {
                        if (bObject.optJSONObject("data") != null) {
                            JSONObject jsonObject = bObject.optJSONObject("data");
                            int tag = jsonObject.optInt("tag");
                            businessUrl = jsonObject.optString("url");
                        }
                    }
                }, (throwable) -> {
                    // Request and parsing failures are only logged with their message.
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * 上传IP设备号
     * @param userId
     */
    private void uploadUserIp(String userId) {
        // Sends the user id; the response body is ignored and failures go to
        // NewMainActivityErrorHandler.INSTANCE. onResume calls this on every resume while a user
        // id is stored.
        RxHttp.postForm(Url.baseSystemUrl + Url.SET_USER_IP)
                .add("id", userId)
                .asString()
                .to(RxLife.v(this))
                .e((str) -> {
                }, NewMainActivityErrorHandler.INSTANCE);
    }

    private void fetchMallToken() {
        String userId = SPUtils.getInstance().getString("appUserId");
        // With no stored user id no request is made, and MALL_TOKEN keeps its old value.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        RxHttp.postForm(Url.MALL_GET_TOKEN)
                .add("userId", userId)
                .add("lids", UserSession.getPreferredLids())
                .asResponse(String.class)
                .to(RxLife.v(this))
                .e((token) -> {
                    // Only a non-empty token overwrites MALL_TOKEN; null, empty or failed
                    // responses leave the stored token unchanged.
                    if (token != null && !token.isEmpty()) {
                        SPUtils.getInstance().put("MALL_TOKEN", token);
                    }
                }, throwable -> {
                });
    }

    private void addHomeFragment() {
        // Each call adds a new NewHomeChidFragment instance; I() is its only caller.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.add(R.id.my_container, NewHomeChidFragment.newInstance());
        beginTransaction.commit();
    }

    /**
     * 获取App版本号
     * @param context
     * @return
     */
    public int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Starts at 0, so a NameNotFoundException makes the method return 0 instead of failing.
        int versionCode = 0;

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionCode;
    }


    /**
     * Empty, so getting the network back reloads nothing.
     */
    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {

    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy, so the listener registered in I() no longer refers
        // to this activity once it is destroyed.
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // All work below runs only when an appUserId is stored; otherwise a resume adds nothing.
        String userId = SPUtils.getInstance().getString("appUserId");
        if (!TextUtils.isEmpty(userId)) {
            uploadUserIp(userId);
            App app = App.getInstance();
            ConnectionStatus connectionStatus = app.getConnectionStatus();
            Log.e("test852", connectionStatus.getMessage());
            // Compares the numeric status value with CONNECTED; any other status, such as a
            // dropped connection, leads to connectRongIM with the stored IMToken.
            if (connectionStatus.getValue() != ConnectionStatus.CONNECTED.getValue()) {
                connectRongIM();
            }
        }
    }
}
