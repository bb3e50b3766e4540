package com.galdara.smarttravel;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.bean.UpdateVersionBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.icity.fragment.ICity7Fragment;
import com.galdara.smarttravel.module.icity.fragment.VillageFragment;
import com.galdara.smarttravel.module.mine.activity.AgreementWebActivity;
import com.galdara.smarttravel.module.mine.fragment.MineFragment6;
import com.galdara.smarttravel.module.myhome.fragment.MyHomeFragment6;
import com.galdara.smarttravel.module.neighbour.fragment.Community2ContainFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.umeng.commonsdk.UMConfigure;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.RongIMClient.ConnectionStatusListener.ConnectionStatus;

import java.util.ArrayList;
import java.util.List;

import app.base.core.util.BrandHelper;
import app.common.MainActivity1ErrorHandler;
import app.util.ShareHelper;
import app.util.SignHelper;
import app.util.TabStyler;
import app.util.UserSession;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Main screen: five bottom tabs (titles and icons in TabStyler) over one content frame, the unread
 * message counter and the company entry. Like NewMainActivity it sets up share, push and IM, checks
 * for an update and the agreement version, loads the merchant info and the mall token, and uploads
 * the IP on resume.
 */
public class MainActivity1 extends MyBaseFastTitleActivity implements m.d.a.f.a {

    public AppCompatTextView atvTabOne;
    public AppCompatTextView atvTabTwo;
    public AppCompatTextView atvTabCenter;
    public AppCompatTextView atvTabThree;
    public AppCompatTextView atvTabFour;
    public FrameLayout contentView;
    public TextView tvMsgNum;
    public ImageView tvCompanyInto;
    public LinearLayout mNavigationBar;

    /**
     * One fragment per tab, in TabStyler's order: 智城, 全民补, 社村, 我家, 我的. A fragment is added to
     * the content frame the first time its tab is chosen and hidden, not removed, when another is.
     */
    public List<Fragment> tabFragments = new ArrayList<>();
    public int currentTab = -1;
    public String businessUrl;
    public MaterialDialog agreementDialog;

    @Override
    public int B() {
        return R.layout.activity_main1;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void I(Bundle bundle) {
        if (!UMConfigure.getInitStatus()) {
            ShareHelper.initShare();
        }
        JCollectionAuth.setAuth(App.getInstance(), true);
        App.getInstance().initRongIM();
        App.getInstance().buriedPointInfo.setMac(App.getInstance().getWlan0MacAddress());
        checkAppUpdate();

        tabFragments.add(ICity7Fragment.newInstance());
        tabFragments.add(VillageFragment.newInstance());
        tabFragments.add(Community2ContainFragment.newInstance("", 0));
        tabFragments.add(MyHomeFragment6.newInstance());
        tabFragments.add(MineFragment6.newInstance());
        tvMsgNum.setVisibility(View.GONE);
        tvCompanyInto.setVisibility(View.GONE);
        showTab(0);
    }

    @Override
    public void loadData() {
        loadBusinessInfo();
        fetchMallToken();
        fetchUnreadMsgCount();
    }

    @Override
    public void G(int p) {
        LogUtils.e("======");
    }

    /**
     * As NewMainActivity: a newer build is handed to the update download, else the agreement
     * version is checked. No download needed skips both.
     */
    private void checkAppUpdate() {
        RxHttp.postForm(Url.baseSystemUrl + Url.UPDATE_VERSION)
                .add("brand", BrandHelper.getBrand())
                .asResponse(UpdateVersionBean.class)
                .to(RxLife.v(this))
                .e(updateBean -> {
                    if (!updateBean.isNeedDownload()) {
                        return;
                    }
                    if (AppUtils.getAppVersionCode() < updateBean.getVersionCode()) {
                        m.d.a.d.a config = new m.d.a.d.a().v(true).r(Color.parseColor("#E743DA")).p(-1).A(true)
                                .z(false).t(updateBean.getForceUpdate().equals("1")).n(this);
                        m.d.a.g.a.p(this).w("update.apk").y(updateBean.getDownloadUrl()).E(R.mipmap.icon_logo)
                                .D(true).B(config).z(updateBean.getVersionCode()).A(updateBean.getVersionName())
                                .x(updateBean.getApkSize()).u(updateBean.getModifyContent()).d();
                    } else {
                        checkAgreementVersion();
                    }
                }, throwable -> {
                });
    }

    /**
     * The first answer only stores the agreement version; a higher one later shows the agreement dialog.
     */
    private void checkAgreementVersion() {
        RxHttp.postForm(Url.baseSystemUrl + Url.UPDATE_VERSION)
                .add("type", "zhichengwojia-agreement")
                .asResponse(UpdateVersionBean.class)
                .to(RxLife.v(this))
                .d(updateBean -> {
                    int agreementVersionCode = SPUtils.getInstance().getInt("agreementVersionCode", -1);
                    if (agreementVersionCode == -1) {
                        SPUtils.getInstance().put("agreementVersionCode", updateBean.getVersionCode());
                    } else if (agreementVersionCode < updateBean.getVersionCode()) {
                        SPUtils.getInstance().put("agreementVersionCode", updateBean.getVersionCode());
                        showAgreementDialog();
                    }
                });
    }

    public void showAgreementDialog() {
        agreementDialog = new MaterialDialog.g(this).J(R.layout.dialog_new_agreement, false).m();
        agreementDialog.findViewById(R.id.tvToSetHouse).setOnClickListener(v -> {
            Bundle urlBundle = new Bundle();
            urlBundle.putString("url", Url.PRIVACY_AGREEMENT_NEW);
            d.u(b_4, AgreementWebActivity.class, urlBundle);
            agreementDialog.dismiss();
        });
        agreementDialog.findViewById(R.id.tvClose).setOnClickListener(v -> agreementDialog.dismiss());
        agreementDialog.show();
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.atvTabOne) {
            showTab(0);
        } else if (id == R.id.atvTabTwo) {
            showTab(1);
        } else if (id == R.id.atvTabCenter) {
            showTab(2);
        } else if (id == R.id.atvTabThree) {
            showTab(3);
        } else if (id == R.id.atvTabFour) {
            showTab(4);
        } else if (id == R.id.tv_company_into) {
            if (!TextUtils.isEmpty(businessUrl)) {
                WebViewActivity.launch(b_4, businessUrl);
            }
        }
    }

    /**
     * Shows the fragment of the tab and restyles the five tab views. Choosing the current tab again
     * does nothing.
     */
    public void showTab(int index) {
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(tabFragments.get(currentTab));
        }
        Fragment fragment = tabFragments.get(index);
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.contentView, fragment);
        }
        transaction.commitNowAllowingStateLoss();
        currentTab = index;
        TabStyler.setTabSelection(b_4, index, mNavigationBar);
    }

    /**
     * Called by the tab fragments once a user has logged in: the merchant info, mall token, unread
     * count and push alias follow the new user.
     */
    public void refreshLoginState() {
        loadBusinessInfo();
        fetchMallToken();
        fetchUnreadMsgCount();
        bindPushRegistrationId();
    }

    /**
     * Called by the government-affairs page after a change of area or house: reloads what this
     * screen shows for the user.
     */
    public void refreshPage() {
        loadBusinessInfo();
        fetchUnreadMsgCount();
    }

    /**
     * Unread system messages of a logged-in user, shown on the counter; zero or a visitor hides it.
     */
    public void fetchUnreadMsgCount() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId)) {
            tvMsgNum.setVisibility(View.GONE);
            return;
        }
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_NO_READ_MSG_NUM)
                .add("recipientId", SPUtils.getInstance().getString("userId"))
                .add("classify", "zcwj")
                .add("readStatus", "0")
                .add("appUserId", appUserId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("code") == 0) {
                        int noReadCount = jsonObject.optInt("data");
                        if (noReadCount > 0) {
                            tvMsgNum.setVisibility(View.VISIBLE);
                            tvMsgNum.setText(noReadCount > 99 ? "99+" : String.valueOf(noReadCount));
                        } else {
                            tvMsgNum.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Binds the push registration id to the logged-in user. Without a registration id there is
     * nothing to bind.
     */
    public void bindPushRegistrationId() {
        String registrationId = JPushInterface.getRegistrationID(b_4);
        if (TextUtils.isEmpty(registrationId)) {
            return;
        }
        RxHttp.postJson(Url.baseMerchantUrl + Url.APP_SET_APP_PUSH_ALIAS)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("registrationID", registrationId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Merchant identity of the stored user: a merchant gets the company entry, which opens its url.
     */
    private void loadBusinessInfo() {
        RxHttp.get(Url.baseMerchantUrl + Url.user_is_Business)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .asString()
                .to(RxLife.v(this))
                .e(str -> {
                    JSONObject object = new JSONObject(str);
                    JSONObject data = object.optJSONObject("data");
                    if (object.optInt("code") == 0 && data != null) {
                        businessUrl = data.optString("url");
                    }
                    tvCompanyInto.setVisibility(TextUtils.isEmpty(businessUrl) ? View.GONE : View.VISIBLE);
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    private void fetchMallToken() {
        String userId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        RxHttp.postForm(Url.MALL_GET_TOKEN)
                .add("userId", userId)
                .add("lids", UserSession.getPreferredLids())
                .asResponse(String.class)
                .to(RxLife.v(this))
                .e(token -> {
                    if (token != null && !token.isEmpty()) {
                        SPUtils.getInstance().put("MALL_TOKEN", token);
                    }
                }, throwable -> {
                });
    }

    private void uploadUserIp(String userId) {
        RxHttp.postForm(Url.baseSystemUrl + Url.SET_USER_IP)
                .add("id", userId)
                .asString()
                .to(RxLife.v(this))
                .e(str -> {
                }, MainActivity1ErrorHandler.INSTANCE);
    }

    public static void handleErrorInfo(ErrorInfo errorInfo) {
        LogUtils.e(errorInfo.getErrorMsg());
    }

    private void connectRongIM() {
        RongIM.connect(SPUtils.getInstance().getString("IMToken"), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("MainActivity1", "connectIM onSuccess(), rongyun userId = " + s);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                Log.e("MainActivity1", "connectIM onError(), connectionErrorCode = " + connectionErrorCode);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }
        });
    }

    /**
     * With a stored user, the IP is uploaded and the IM connection retried unless connected.
     */
    @Override
    public void onResume() {
        super.onResume();
        String userId = SPUtils.getInstance().getString("appUserId");
        if (!TextUtils.isEmpty(userId)) {
            uploadUserIp(userId);
            ConnectionStatus connectionStatus = App.getInstance().getConnectionStatus();
            if (connectionStatus.getValue() != ConnectionStatus.CONNECTED.getValue()) {
                connectRongIM();
            }
        }
    }
}
