/*
 * Shows a list of community service entries fetched from the server and routes each tap by the
 * entry's name. Setup reads the stored account ids and attaches a CommunityMoreAdapter with this
 * activity as its click listener. loadUserInfo then computes loginState and yardId once from
 * shared preferences, and the menu request appends its results to serviceMenus and pushes them
 * into the adapter. A tap rereads userId and the default-house flag from preferences. Six entries
 * then walk the same ladder: loginState 98 passes NewLoginActivity1 to d.t, userId "-1" shows the
 * house-auth dialog, a default house passes the target screen on, and otherwise
 * handleNoDefaultHouse picks a dialog from the stored noDefaultHouseData code.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.module.Shop.Activity.AroundShopsActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.icity.activity.DanTutorActivity;
import com.galdara.smarttravel.module.myhome.activity.HouseRentingActivity;
import com.galdara.smarttravel.module.neighbour.adapter.CommunityMoreAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.util.PromptDialogs;
import app.util.AlipayHelper;
import app.util.ToastHelper;
import m.s.d.h.n_2;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * @ClassName ConvenientServicesActivity
 * @Description 便民服务
 */

public class ConvenientServicesActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener{

    /**
     * Created in I() and attached to rvConvenientService; onItemClick casts its items to
     * ServiceMenuBean, so only that type may be placed in it.
     */
    public CommunityMoreAdapter adapter;

    /**
     * Grows with every successful menu response; the adapter is refilled from this whole list, so
     * its order is the order in which items arrive.
     */
    public List<ServiceMenuBean> serviceMenus = new ArrayList<>();
    /**
     * appUserId comes from the "appUserId" preference and serves both as the request's userId and
     * as the logged-in test. currentUserId comes from "userId" and is reread on each tap; the
     * value "-1" selects the house-auth dialog.
     */
    public String appUserId ,currentUserId;
    /**
     * Copy of the "defaultHouse" preference, false when absent, refreshed on each tap rather than
     * kept from setup.
     */
    public boolean hasDefaultHouse;
    // 98：未登录；99：userId 为 -1；100：无默认房屋数据
    public int loginState,yardId;
    @BindView(R.id.rvConvenientService)
    public RecyclerView rvConvenientService;

    @Override
    public int B() {
        return R.layout.activity_convenient_services;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("便民服务");
    }


    /**
     * The order is fixed. The adapter and listener are attached before any data arrives, so the
     * asynchronous menu response has an adapter to fill. loadUserInfo runs here so that loginState
     * and yardId are set before the user can tap an entry.
     */
    @Override
    public void I(Bundle savedInstanceState) {

        appUserId = SPUtils.getInstance().getString("appUserId");
        n_2.m(rvConvenientService, 5);
        adapter = new CommunityMoreAdapter();
        rvConvenientService.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        loadUserInfo();
        loadServices();
    }


    /**
     * Dispatches on the tapped item's display name. currentUserId and hasDefaultHouse are reread
     * first so each branch sees the preference values at tap time, while loginState is still the
     * value computed once in loadUserInfo.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        ServiceMenuBean bean = (ServiceMenuBean) adapter.getItem(position);
        currentUserId = SPUtils.getInstance().getString("userId");
        hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);

        switch (bean.getName()){
            case "便民指南":
                // The break inside this block leaves the whole switch, so a logged-out user never
                // reaches the userId or default-house checks.
                if (loginState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    break;
                }
                // userId "-1" is tested before the default-house flag, so such a user gets the
                // auth dialog even when defaultHouse is true.
                if (currentUserId.equals("-1")){
                    PromptDialogs.showAuthHouseDialog(b_4);
                }else if (hasDefaultHouse) {
                    d.t(b_4, ConvenienceServiceActivity.class);
                }else {
                    handleNoDefaultHouse();
                }
                break;
            case "生活缴费":
                // Hands b_4 and the Alipay package name to AlipayHelper.openAlipay.
                AlipayHelper.openAlipay(b_4, "com.eg.android.AlipayGphone");
                break;
            case "网络管法":
                AlipayHelper.openSpecialPage(b_4);
                break;
            case "交通罚款":
                // getLaunchIntentForPackage returns null when no launchable app with this package
                // is installed, which is the case the toast reports.
                Intent intent = this.getPackageManager().getLaunchIntentForPackage("com.tmri.app.main");
                if(intent != null){
                    startActivity(intent);
                }else{
                    ToastHelper.showShortToastText("未安装交管12123");
                }
                break;
            case "周边商家":
                if (loginState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    break;
                }
                // Reads the same two preferences already loaded at the top of onItemClick; the
                // result differs only if they changed in between.
                currentUserId = SPUtils.getInstance().getString("userId");
                hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);

                if (currentUserId.equals("-1")){
                    PromptDialogs.showAuthHouseDialog(b_4);
                }else if (hasDefaultHouse) {
                    d.t(b_4, AroundShopsActivity.class);
                }else {
                   handleNoDefaultHouse();
                }
                break;
            case "一事一办":
                AlipayHelper.openGovServicePage(b_4);
                break;
            case "生活管家":
                if (loginState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    break;
                }
                if (currentUserId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                }else {
                    // This entry tests whether the stored default-house JSON string is non-empty
                    // instead of the defaultHouse boolean. The two preferences must agree for this
                    // entry to gate the same way as its neighbours.
                    String defaultHouseInfo =  SPUtils.getInstance().getString("defaultHouseData","");
                    if (!TextUtils.isEmpty(defaultHouseInfo)) {
                        d.t(b_4, LifeManagerActivity.class);
                    }else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case "二手闲置":
                if (loginState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    break;
                }
                if (currentUserId.equals("-1")){
                    PromptDialogs.showAuthHouseDialog(b_4);
                }else if (hasDefaultHouse){
                    // The bundle carries pageFrom="community" to d.u together with
                    // SecondHandUnusedListActivity.
                    Bundle bd = new Bundle();
                    bd.putString("pageFrom", "community");
                    d.u(b_4, SecondHandUnusedListActivity.class, bd);
                }else {
                    handleNoDefaultHouse();
                }
                break;
            // This entry has no loginState 98 step, so any tap goes straight to the userId and
            // default-house tests.
            case "维修维护":
                if (currentUserId.equals("-1")){
                    PromptDialogs.showAuthHouseDialog(ConvenientServicesActivity.this);
                }else if (hasDefaultHouse){
                    d.t(b_4, MaintainListActivity.class);
                }else {
                    handleNoDefaultHouse();
                }
                break;
            case "房屋租售":
                if (loginState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    break;
                }
                currentUserId = SPUtils.getInstance().getString("userId");
                hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                Log.e("==========ssssss",currentUserId);
                if (currentUserId.equals("-1")){
                    PromptDialogs.showAuthHouseDialog(b_4);
                }else if (hasDefaultHouse) {
                    Bundle bd = new Bundle();
                    // Appending to "" sends yardId as a string, e.g. 12 becomes "12". It stays 0
                    // when loadUserInfo found no default-house JSON.
                    bd.putString("yardId", yardId + "");
                    d.u(b_4, HouseRentingActivity.class, bd);
                }else {
                    handleNoDefaultHouse();
                }
                break;

            // Passed to d.t with no login or house check.
            case "家风家教":
                d.t(b_4, DanTutorActivity.class);
                break;
            case "就业创业":
                // This entry and the next only show a toast.
                ToastHelper.showShortToastText("功能正在开发中");

                break;
            case "车辆出行":
                ToastHelper.showShortToastText("功能正在开发中");

                break;
            case "促销秒杀":
                if (loginState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    break;
                }
                currentUserId = SPUtils.getInstance().getString("userId");
                hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);

                if (currentUserId.equals("-1")){
                    PromptDialogs.showAuthHouseDialog(b_4);
                }else if (hasDefaultHouse) {
                    d.t(b_4, GoodsSeckillActivity.class);
                }else {
                    handleNoDefaultHouse();
                }
                break;
            case "社村团购":
                if (loginState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    break;
                }
                currentUserId = SPUtils.getInstance().getString("userId");
                hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);

                if (currentUserId.equals("-1")){
                    PromptDialogs.showAuthHouseDialog(b_4);
                }else if (hasDefaultHouse) {
                    d.t(b_4, CommunityGroupBuyActivity.class);
                }else {
                    handleNoDefaultHouse();
                }
                break;
            // Any other name in the server's menu is ignored.
            default:
                break;
        }
    }

    /**
     * 加载便民服务
     */
    private void loadServices() {
        // Errors leave the list and adapter as they were and show a short toast.
        RxHttp.get(Url.baseSystemUrl +Url.GET_USER_OTHER_SET_SERVICE)
                .add("userId",appUserId)
                .add("classify","newbmfw")
                .add("lids", SPUtils.getInstance().getString("communityLids"))
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(newsDataPage -> {
                    // Appends rather than replaces, then hands the accumulated list to
                    // replaceData.
                    serviceMenus.addAll(newsDataPage);
                    adapter.replaceData(serviceMenus);
                }, throwable -> {
                    ToastHelper.showShortToastText("便民服务加载失败");
                });

    }

    /**
     * The tests run in order and only the first match sets loginState. A logged-in user with
     * stored default-house JSON leaves it at 0 and gets yardId parsed from that JSON. Only I()
     * calls this, so preference changes reach loginState and yardId only through another call to
     * I().
     */
    private void loadUserInfo() {

        appUserId = SPUtils.getInstance().getString("appUserId");
        currentUserId = SPUtils.getInstance().getString("userId");
        if (TextUtils.isEmpty(appUserId)){
            loginState=98;
        }else if (currentUserId.equals("-1")){
            loginState=99;
        }else {
            String defaultHouse = SPUtils.getInstance().getString("defaultHouseData");
            if(!TextUtils.isEmpty(defaultHouse)) {
                // The stored JSON is parsed into a DefaultHouseBean, and only its yardId is kept.
                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouse, DefaultHouseBean.class);
                yardId = defaultHouseBean.getYardId();
            }else {
                loginState=100;
            }
        }
    }


    /**
     * Turns the stored "noDefaultHouseData" code into a prompt; any value other than "0" to "4"
     * becomes state -1.
     */
    private void handleNoDefaultHouse() {
        String data = SPUtils.getInstance().getString("noDefaultHouseData");
        int state;
        switch (data) {
            case "0":
                state = 0;
                break;
            case "1":
                state = 1;
                break;
            case "2":
                state = 2;
                break;
            case "3":
                state = 3;
                break;
            case "4":
                state = 4;
                break;
            default:
                state = -1;
                break;
        }
        // "0" and "1" show the add-house dialog and "2" shows the set-default-house dialog. "3"
        // and "4" show the two wait-audit dialogs, and state -1 also falls back to add-house, e.g.
        // "7" gives -1 and the add-house dialog.
        if (state == 0 || state == 1) {
            PromptDialogs.showAddHouseDialog(ConvenientServicesActivity.this);
        } else if (state == 2) {
            PromptDialogs.showSetDefaultHouseDialog(ConvenientServicesActivity.this);
        } else if (state == 3) {
            PromptDialogs.showHzWaitAuditDialog(ConvenientServicesActivity.this);
        } else if (state == 4) {
            PromptDialogs.showNonHzWaitAuditDialog(ConvenientServicesActivity.this);
        } else {
            PromptDialogs.showAddHouseDialog(ConvenientServicesActivity.this);
        }
    }

}
