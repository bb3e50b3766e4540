package com.galdara.smarttravel.module.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.UpdateVersionBean;
import com.galdara.smarttravel.module.article.activity.FeedbackActivity;
import com.galdara.smarttravel.module.article.activity.ServiceClientActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.Date;
import java.util.HashMap;

import m.c.a.a.p.d;
import m.c.a.a.p.j_2;
import m.d.a.f.a;
import m.d.a.f.b;
import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import app.util.CacheCleaner;
import app.util.tracking.BuriedPointReporter;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class SettingActivity extends FastTitleActivity implements a, b {


    @BindView(R.id.sb_logout)
    SuperButton sb_logout;

    @BindView(R.id.stv_user_info)
    SuperTextView stvUserInfo;//用户信息

    @BindView(R.id.stv_user_collect)
    SuperTextView stvUserCollect;//我的收藏

    @BindView(R.id.stv_user_shipping_address)
    SuperTextView stvUserShippingAddress;//收货地址

    @BindView(R.id.stv_user_certification)
    SuperTextView stvUserCertification;//实名认证

    @BindView(R.id.stv_user_focus)
    SuperTextView stvUserFocus;

    @BindView(R.id.stv_change_phone)
    SuperTextView stvChangePhone;//更换手机号

    @BindView(R.id.stv_phone_service)
    SuperTextView stvPhoneService;//客服

    @BindView(R.id.stv_feedback)
    SuperTextView stvFeedback;//意见反馈

    @BindView(R.id.stv_about_us)
    SuperTextView stvAboutUs;//关于我们

    @BindView(R.id.stv_change_pwd)
    SuperTextView stvChangePwd;//修改密码

    @BindView(R.id.stv_clear_cache)
    SuperTextView stvClearCache;

    @BindView(R.id.stv_update)
    SuperTextView stvUpdate;

    @BindView(R.id.stv_user_agreement)
    SuperTextView stvUserAgreement;//用户协议

    @BindView(R.id.stv_private)
    SuperTextView stvPrivate;//隐私政策

    /**
     * Shown or hidden by loadOldStyleSwitch from the server reply; it stays as the layout set it
     * if the reply code is not 0.
     */
    @BindView(R.id.llShowCommonStyle)
    LinearLayout llShowCommonStyle;//模式切换

    /**
     * Both dialogs are rebuilt on every show call, so these fields only hold the latest instance
     * for its click handlers to dismiss.
     */
    private MaterialDialog logoutDialog;
    private MaterialDialog agreementDialog;


    /**
     * 处理更新的帮助类
     */
    private m.d.a.g.a apkUpdater;

    /**
     * 更新的配置
     */
    private m.d.a.d.a updateConfig;


    @Override
    public void I(Bundle savedInstanceState) {
        // 更新配置，回调交给本页面
        updateConfig = new m.d.a.d.a()
                    .s(true)
                    .v(true)
                    .p(-1)
                    .A(true)
                    .z(false)
                    .t(false)
                    .n(this)
                    .y(this);

        //获取app版本号
        String appVersionName = d.j(b_4);
        stvUpdate.L0("v" + appVersionName);

        //埋点上传
        HashMap<String, String> params = new HashMap<>();
        // Tracking record for opening settings: type and operation come from the enum entry, and
        // startTime is the current time formatted by TimeUtils.
        params.put("type", EventTypeEnum.MINE_SET_BUTTON_CLLICK.getKey());
        params.put("operation", EventTypeEnum.MINE_SET_BUTTON_CLLICK.getValue());
        params.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this,params);
        loadOldStyleSwitch();
    }

    //模式切换
    private void loadOldStyleSwitch() {
        // Sends the stored communityLids value and expects JSON holding a code and a boolean data.
        // Results are moved to the main thread because the handler changes view visibility.
        RxHttp.postForm(Url.IS_SHOW_OLD_STYLE)
                .add("lids", SPUtils.getInstance().getString("communityLids"))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject json = new JSONObject(response);
                    int code = json.getInt("code");
                    // A non-zero code leaves the row's visibility unchanged.
                    if (code == 0) {
                        boolean data = json.getBoolean("data");
                        if (data) {//显示
                            llShowCommonStyle.setVisibility(View.VISIBLE);
                        }else {
                            llShowCommonStyle.setVisibility(View.GONE);
                        }
                    }
                }, (OnError) error -> j_2.o(error.getErrorMsg()));
    }

    /**
     * One handler serves every listed id; an id outside the switch falls to default and does
     * nothing.
     */
    @OnClick({R.id.stv_user_info, R.id.stv_user_collect, R.id.stv_user_shipping_address, R.id.stv_user_certification,
            R.id.stv_change_phone, R.id.stv_phone_service, R.id.stv_feedback, R.id.stv_change_pwd,
            R.id.stv_about_us, R.id.stv_clear_cache,R.id.stv_update, R.id.sb_logout,
            R.id.stv_user_agreement,R.id.stv_private,R.id.stvOldStyle,R.id.stvCommonStyle,
            R.id.stv_user_focus, R.id.stv_cancellation,R.id.stv_liability})
    @SuppressLint("NonConstantResourceId")
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.stv_user_info:
                d.t(b_4, EditUserInfoActivity5.class);
                break;
            // The liability, user agreement and privacy rows all open AgreementWebActivity and
            // differ only in the url put in the bundle.
            case R.id.stv_liability:
                Bundle bundle = new Bundle();
                bundle.putString("url", Url.MIANZE_AGREEMENT);
                d.u(b_4, AgreementWebActivity.class, bundle);
                break;
            case R.id.stv_cancellation://注销账户
                showCancelAccountDialog();
                break;
            // In changeStyle, 0 means normal mode and any other value means old mode. Pressing
            // normal while the value is 1 stores 0 and posts commonMode, and pressing it again
            // only shows a toast. The old mode button mirrors this: it stores 1 and posts oldMode
            // only when the value is 0.
            case R.id.stvCommonStyle://普通模式
                if (SPUtils.getInstance().getInt("changeStyle") != 0){//当前不是普通模式，需要切换
                    SPUtils.getInstance().put("changeStyle", 0);
                    EventBus.getDefault().post("commonMode");
                    ToastHelper.showShortToastText("已切换普通模式");
                }else {
                    ToastHelper.showShortToastText("当前是普通模式");
                }
                break;
            case R.id.stvOldStyle://老年模式
                if (SPUtils.getInstance().getInt("changeStyle") == 0){//当前为普通模式，需要切换
                    SPUtils.getInstance().put("changeStyle", 1);
                    EventBus.getDefault().post("oldMode");
                    ToastHelper.showShortToastText("已切换老年模式");
                }else {
                    ToastHelper.showShortToastText("当前是老年模式");
                }
                break;
            case R.id.stv_user_collect://我的收藏
                d.t(b_4, MineCollectActivity.class);
                break;
            case R.id.stv_user_shipping_address:
                //我的地址
                d.t(b_4, UserShippingAddressActivity.class);
                break;
            case R.id.stv_user_certification:
                //实名认证
                if(SPUtils.getInstance().getString("isPerfectInfo").equals("0")){
                    ToastHelper.showShortToastText("实名认证已完成！");
                }else {
                    d.t(b_4, CheckIdcardActivity.class);
                }
                break;
            case R.id.stv_user_focus:
                d.t(b_4, MineFocusActivity.class);
                break;
            case R.id.stv_change_phone:
                //更换手机号
                d.t(b_4, ChangePhoneFirstStepActivity.class);
                break;
            case R.id.stv_phone_service:
                //客服
                d.t(b_4, ServiceClientActivity.class);
                break;
            case R.id.stv_feedback:
                d.t(b_4, FeedbackActivity.class);//意见反馈
                break;
            case R.id.stv_change_pwd:
                //修改密码
                d.t(b_4, ResetPwdActivity.class);
                break;
            case R.id.stv_about_us:
                d.t(b_4, AboutUsActivity.class);//关于我们
                break;
            case R.id.stv_clear_cache:
                //清除缓存
                CacheCleaner.clearAllCache(b_4);
                // The label is set to 0k as soon as clearAllCache returns, without measuring what
                // is left.
                stvClearCache.L0("0k");
                break;
            case R.id.stv_update:
                checkUpdate();
                break;

            case R.id.sb_logout:
                //退出登录
                //埋点上传
                HashMap<String, String> params = new HashMap<>();
                // This record is posted before logout() runs, and every path of logout() clears
                // SharedPreferences.
                params.put("type", EventTypeEnum.APP_USE_TIME.getKey());
                params.put("operation", EventTypeEnum.APP_USE_TIME.getValue());
                params.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this,params);
                logout();
                break;
            case R.id.stv_user_agreement://用户协议
                Bundle bundleAgreement = new Bundle();
                bundleAgreement.putString("url", Url.USER_AGREEMENT_NEW);
                d.u(b_4, AgreementWebActivity.class, bundleAgreement);
                break;
            case R.id.stv_private://隐私政策
                Bundle bundlePrivate = new Bundle();
                bundlePrivate.putString("url", Url.PRIVACY_AGREEMENT_NEW);
                d.u(b_4, AgreementWebActivity.class, bundlePrivate);
                break;
            default:
                break;
        }
    }

    /**
     * 注销账户
     */
    private void cancelAccount() {
        // Deletes the account on the server for the stored appUserId. On code 0 it drops the push
        // alias, clears every preference, including the accounts entry that logout keeps, and
        // opens NewLoginActivity1 with from set to 1. Any other code shows the server's msg and
        // leaves everything stored.
        RxHttp.postForm(Url.baseSystemUrl + Url.CANCELLATION_ACCOUNT)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject json = new JSONObject(response);
                    int code = json.getInt("code");
                    if (code == 0) {
                        //极光推送注销
                        JPushInterface.deleteAlias(App.getInstance(), 1);
                        SPUtils.getInstance().clear();
                        Intent intent = new Intent(b_4,NewLoginActivity1.class);
                        intent.putExtra("from", 1);
                        // CLEAR_TASK together with NEW_TASK removes the existing activities, so
                        // pressing back cannot return to settings after sign-out.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        ToastHelper.showShortToastText(json.getString("msg"));
                    }
                }, (OnError) error -> j_2.o(error.getErrorMsg()));
    }

    /**
     * Takes one of two paths. With both phone and alias stored, the server is asked to delete the
     * alias first, and the local sign-out happens only on code 0; otherwise the message is shown
     * and nothing is cleared. With either value missing, the sign-out is local only, and the push
     * alias is dropped only if alias is set. Both paths keep accounts across the clear, and only
     * the server path adds from=1 to the login intent.
     */
    private void logout() {
        String phone = SPUtils.getInstance().getString("phone");
        String alias = SPUtils.getInstance().getString("alias");
        if(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(alias)){
            RxHttp.postForm(Url.DELETE_ALIAS)
                    .add("phone", phone)
                    .add("alias",alias)
                    .asString()
                    .to(RxLife.v(this))
                    .e(response -> {
                        JSONObject json = new JSONObject(response);
                        int code = json.getInt("code");
                        if (code == 0) {
                            //极光推送注销
                            JPushInterface.deleteAlias(App.getInstance(), 1);
                            // Read before clear and written back after it, so the accounts entry
                            // survives sign-out.
                            String accounts = SPUtils.getInstance().getString("accounts");
                            SPUtils.getInstance().clear();
                            SPUtils.getInstance().put("accounts",accounts);
                            Intent intent = new Intent(b_4,NewLoginActivity1.class);
                            intent.putExtra("from", 1);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            ToastHelper.showShortToastText(json.getString("msg"));
                        }
                    }, (OnError) error -> ToastHelper.showShortToastText(error.getErrorMsg()));
        }else {
            if(!TextUtils.isEmpty(alias)){
                //极光推送注销
                JPushInterface.deleteAlias(App.getInstance(), 1);
            }
            String accounts = SPUtils.getInstance().getString("accounts");
            SPUtils.getInstance().clear();
            SPUtils.getInstance().put("accounts",accounts);
            Intent intent = new Intent(b_4,NewLoginActivity1.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Compares the installed version code with the server's. For example, installed 12 and server
     * 13 starts the download flow, while 13 against 13, or a lower server code, goes on to
     * checkAgreementVersion instead. The brand field is sent empty.
     */
    private void checkUpdate(){
        RxHttp.postForm(Url.baseSystemUrl+Url.UPDATE_VERSION)
                .add("brand", "")
                .asResponse(UpdateVersionBean.class)
                .to(RxLife.v(this))
                .e(updateVersionBean -> {
                    String downloadUrl = updateVersionBean.getDownloadUrl();
                    // forceUpdate is compared as a string: only "1" turns the flag passed below to
                    // true.
                    String forceUpdate = updateVersionBean.getForceUpdate();
                    if (AppUtils.getAppVersionCode() < updateVersionBean.getVersionCode()){
                        // 有新版本，下载安装包
                        m.d.a.d.a updateConfig = new m.d.a.d.a()
                                .v(true)
                                .r(Color.parseColor("#E743DA"))
                                .p(-1)
                                .A(true)
                                .z(false)
                                .t(forceUpdate.equals("1"))
                                .n(this);

                        // The builder is filled from the same response (download url, version code
                        // and name, size and change text), with sampleapp.apk as a fixed file
                        // name.
                        m.d.a.g.a.p(this)
                                .w("sampleapp.apk")
                                .y(downloadUrl)
                                .E(R.mipmap.icon_logo)
                                .D(true)
                                .B(updateConfig)
                                .z(updateVersionBean.getVersionCode())
                                .A(updateVersionBean.getVersionName())
                                .x(updateVersionBean.getApkSize())
                                .u(updateVersionBean.getModifyContent())
                                .d();
                    }else {
                        //检查用户协议版本号
                        checkAgreementVersion();
                    }
                }, (OnError) error -> j_2.o(error.getErrorMsg()));
    }

    private void checkAgreementVersion() {
        // Uses the same endpoint as checkUpdate, told apart by the type field; only the version
        // code of the reply is used.
        RxHttp.postForm(Url.baseSystemUrl + Url.UPDATE_VERSION)
                .add("type", "zhichengwojia-agreement")
                .asResponse(UpdateVersionBean.class)
                .to(RxLife.v(this))
                .d(updateVersionBean -> {
                    // The first check only records the server value and shows no dialog. Later, a
                    // higher server code shows the dialog, e.g. stored 3 and server 4, and is
                    // stored, so the dialog shows once for each new version.
                    int agreementVersionCode = SPUtils.getInstance().getInt("agreementVersionCode", -1);
                    if (agreementVersionCode == -1){
                        SPUtils.getInstance().put("agreementVersionCode", updateVersionBean.getVersionCode());
                    }else {
                        if (agreementVersionCode < updateVersionBean.getVersionCode()) {
                            SPUtils.getInstance().put("agreementVersionCode", updateVersionBean.getVersionCode());
                            showAgreementDialog();
                        }
                    }
                });
    }

    /**
     * These overrides from a and b have empty bodies, so calls arriving through them change
     * nothing on this screen.
     */
    @Override
    public void G(int code) {

    }

    @Override
    public void start() {

    }

    @Override
    public void g0(int progress, int max) {

    }

    @Override
    public void r(File file) {

    }

    @Override
    public void j(Exception e) {

    }

    @Override
    public void cancel() {

    }
    @Override
    public int B() {
        return R.layout.activity_setting;
    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("设置");
    }

    /**
     * Builds a new dialog from dialog_to_cancellation on each call. Only tvConfirm calls
     * cancelAccount; tvToThink and ivClose just dismiss. The dialog closes right after the request
     * starts, without waiting for the reply.
     */
    public void showCancelAccountDialog(){
        logoutDialog =  new MaterialDialog.g(this)
                .J(R.layout.dialog_to_cancellation,false)
                .m();
        TextView tvToThink  = (TextView) logoutDialog.findViewById(R.id.tvToThink);
        TextView tvConfirm = (TextView) logoutDialog.findViewById(R.id.tvConfirm);
        ImageView ivClose =  (ImageView) logoutDialog.findViewById(R.id.ivClose);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //注销账户API
                cancelAccount();
                logoutDialog.dismiss();
            }
        });
        tvToThink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutDialog.dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutDialog.dismiss();
            }
        });
        logoutDialog.show();
    }


    /**
     * Shown by checkAgreementVersion when a newer agreement code arrives. tvToSetHouse opens the
     * privacy agreement page and dismisses; tvClose only dismisses. The new code is already stored
     * by then, so closing the dialog does not bring it back.
     */
    public void showAgreementDialog(){
        agreementDialog =  new MaterialDialog.g(this)
                .J(R.layout.dialog_new_agreement,false)
                .m();
        TextView tvToSetHouse  = (TextView) agreementDialog.findViewById(R.id.tvToSetHouse);
        TextView tvClose = (TextView) agreementDialog.findViewById(R.id.tvClose);
        tvToSetHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", Url.PRIVACY_AGREEMENT_NEW);
                d.u(b_4, AgreementWebActivity.class, bundle);
                agreementDialog.dismiss();
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreementDialog.dismiss();
            }
        });
        agreementDialog.show();
    }

    /**
     * showErrorDialog and showErrorMessage make the same call, while showErrorToast shows the
     * message as a short toast instead.
     */
    public static void showErrorDialog(ErrorInfo error) throws Exception {
        j_2.o(error.getErrorMsg());
    }

    public static void showErrorMessage(ErrorInfo error) throws Exception {
        j_2.o(error.getErrorMsg());
    }

    public static void showErrorToast(ErrorInfo error) throws Exception {
        ToastHelper.showShortToastText(error.getErrorMsg());
    }
}
