package com.galdara.smarttravel.module.myhome.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.MyHomeMenusBean;
import com.galdara.smarttravel.module.home.activity.FaceKeyActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.PhoneOpenDoorActivity;
import com.galdara.smarttravel.module.mine.activity.MyHouseListActivity4;
import com.galdara.smarttravel.module.mine.activity.VisitorRecordActivity;
import com.galdara.smarttravel.module.myhome.adapter.MyHome6Adapter;
import com.galdara.smarttravel.module.myhome.fragment.MyFamilyActivity3;
import com.galdara.smarttravel.module.myhome.fragment.TenantInfoActivity;
import app.util.PromptDialogs;
import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.d;
import m.s.d.h.i;
import m.s.d.h.n_2;

import rxhttp.wrapper.utils.GsonUtil;

/**
 * 家庭事
 */
public class MoreFamilyThingsActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rvMoreFamilyThings)
    public RecyclerView rvMoreFamilyThings;
    public String userId;//-1:未认证
    /**
     * floorroomId, yardId and relationHouseHole are filled only when houseState becomes 101; in
     * other states they keep whatever an earlier call stored, or their defaults.
     */
    public String relationHouseHole;
    public int floorroomId;
    public int yardId;
    public String appUserId; /*用户ID*/

    public MyHome6Adapter menuAdapter;
    public int houseState;//98；未登录，99：未认证，100：未选择默认房屋，101：已认证房屋

    public final int[] menuIcons = {R.mipmap.icon_my_home_home, R.mipmap.icon_my_home_home_member,
            R.mipmap.icon_my_home_home_device, R.mipmap.icon_my_home_home_zk, R.mipmap.icon_face_key_new,
            R.mipmap.icon_phone_key_new,  R.mipmap.icon_visitor_key_new};
    public List<MyHomeMenusBean> menus = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.activity_more_family_things;
    }

    @Override
    public void I(Bundle savedInstanceState) {

        String[] menuNames = i.p(R.array.arrays_my_family_menu1);

        for (int i = 0; i < menuNames.length; i++) {
            menus.add(new MyHomeMenusBean(menuNames[i], menuIcons[i]));
        }

        n_2.m(rvMoreFamilyThings, 5);
        menuAdapter = new MyHome6Adapter(SPUtils.getInstance().getInt("changeStyle"));
        rvMoreFamilyThings.setAdapter(menuAdapter);
        menuAdapter.setSelected(0);
        menuAdapter.replaceData(menus);
        menuAdapter.setOnItemClickListener(this);

        // House state is read here and again on each item tap, so preference changes made later
        // are seen by the menu checks that rely on houseState.
        loadHouseInfo();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("家庭事");
    }

    /**
     * Checks run in a fixed order and the first match wins: no appUserId gives 98, a userId of
     * "-1" gives 99, stored defaultHouseData gives 101 and fills the house fields, and anything
     * else gives 100. For example, a signed-in, certified user with no default house stored ends
     * at 100.
     */
    private void loadHouseInfo() {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");

        if (TextUtils.isEmpty(appUserId)) {
            houseState = 98;
            return;
        }
        if (userId.equals("-1")) {
            houseState = 99;
            return;
        }
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(defaultHouseData)) {
            houseState = 101;
            // defaultHouseData holds the JSON of a DefaultHouseBean; the three values copied here
            // go into the bundles built in onItemClick.
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            floorroomId = defaultHouseBean.getFloorroomId();
            yardId = defaultHouseBean.getYardId();
            relationHouseHole = defaultHouseBean.getRelationHousehole();
        } else {
            houseState = 100;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        loadHouseInfo();
        MyHomeMenusBean item = (MyHomeMenusBean) adapter.getItem(position);
        // Matching is on the display text, so a case fires only if the string array holds exactly
        // that text; an unmatched name does nothing.
        switch (item.getName()) {
            case "手机开门":
                if (houseState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else if (houseState == 101) {
                    d.t(b_4, PhoneOpenDoorActivity.class);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            case "人脸钥匙":
                if (houseState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else if (houseState == 101) {
                    d.t(b_4, FaceKeyActivity.class);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            case "访客开门":
                if (houseState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else if (houseState == 101) {
                    // Within state 101, a relation of "zk" is refused visitor access; the same
                    // rule guards the tenant entry below.
                    if ("zk".equals(relationHouseHole)) {
                        ToastHelper.showShortToastText("暂无权限");
                    } else {
                        d.t(b_4, VisitorRecordActivity.class);
                    }
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            // House renting (房屋租售) ignores houseState: it checks userId against "-1" and then the
            // boolean "defaultHouse" preference, so it never routes to login. With no default
            // house it shows the dialog chosen by showNoHouseDialog.
            case "房屋租售":
                boolean iauth = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (userId.equals("-1")) {//未认证房屋
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else if (iauth) {
                    Bundle bundle = new Bundle();
                    // Sent as text; yardId holds the value from the last load that reached 101, or
                    // 0 if none did.
                    bundle.putString("yardId", yardId + "");
                    d.u(b_4, HouseRentingActivity.class, bundle);
                } else {
                    showNoHouseDialog();
                }
                break;
            case "我家成员":
                if (houseState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else if (houseState == 101) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("floorroomId", floorroomId);
                    bundle.putString("relationHouseHole", relationHouseHole);
                    d.u(b_4, MyFamilyActivity3.class, bundle);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            case "我家租客":
                if (houseState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else if (houseState == 101) {
                    if ("zk".equals(relationHouseHole)) {
                        ToastHelper.showShortToastText("暂无权限");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("floorroomId", floorroomId);
                        bundle.putString("relationHouseHole", relationHouseHole);
                        d.u(b_4, TenantInfoActivity.class, bundle);
                    }
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            case "我家设备":
                if (houseState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else if (houseState == 101) {
                    d.t(b_4, HomeSecurityEquipsActivity.class);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            case "我家房屋":
                if (houseState == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else if (houseState == 101) {
                    d.t(b_4, MyHouseListActivity4.class);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
            // Help (求助救助) tests for a missing appUserId directly, the same condition that yields
            // 98, and at 101 it reads defaultHouseData again before opening HelpActivity.
            case "求助救助":
                if (TextUtils.isEmpty(appUserId)) {
                    d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (houseState == 101) {
                    String house = SPUtils.getInstance().getString("defaultHouseData");
                    if (TextUtils.isEmpty(house)) {
                        ToastHelper.showShortToastText("请完善房屋信息！");
                        return;
                    }
                    d.t(b_4, HelpActivity.class);
                } else {
                    ToastHelper.showShortToastText("尚未完成房屋认证，无法使用该功能！");
                }
                break;
        }
    }

    /**
     * Picks a prompt from the "noDefaultHouseData" preference: "0", "1" and any unlisted value,
     * including an empty one, show the add-house dialog, "2" asks the user to set a default house,
     * and "3" and "4" show the two waiting-for-audit dialogs.
     */
    private void showNoHouseDialog() {
        String noDefaultHouseDat = SPUtils.getInstance().getString("noDefaultHouseData");

        switch (noDefaultHouseDat) {
            case "0":
            case "1":
                PromptDialogs.showAddHouseDialog(b_4);
                break;
            case "2":
                PromptDialogs.showSetDefaultHouseDialog(b_4);
                break;
            case "3":
                PromptDialogs.showHzWaitAuditDialog(b_4);
                break;
            case "4":
                PromptDialogs.showNonHzWaitAuditDialog(b_4);
                break;
            default:
                PromptDialogs.showAddHouseDialog(b_4);
                break;
        }
    }
}
