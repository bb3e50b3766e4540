/*
 * Menu screen whose click handler routes each tapped tile to a destination class, with some tiles
 * gated on values read from SPUtils at tap time. A stored "userId" of "-1" shows the complete-info
 * dialog. For three tiles the user must also have "defaultHouse" set; otherwise
 * handleNoDefaultHouse picks a prompt from "noDefaultHouseData". The party-construction tile posts
 * the user id to the server and chooses a class from the returned audit status, while the hotline
 * tile requests CALL_PHONE and dials only from the grant callback.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyFailStatusActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyMemberActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyWaitStatusActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity;
import com.galdara.smarttravel.module.home.activity.WantedOrderActivity;
import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;
import com.galdara.smarttravel.module.icity.activity.DanTutorActivity;
import com.galdara.smarttravel.module.icity.activity.GuidanceActivity;
import com.galdara.smarttravel.module.icity.activity.InformationActivity;
import com.galdara.smarttravel.module.icity.activity.RegulationsActivity;
import com.galdara.smarttravel.module.icity.activity.SafeKnowledgeActivity;
import com.galdara.smarttravel.module.icity.activity.SmartPublicityActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportActivity1;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportListActivity;
import com.galdara.smarttravel.module.neighbour.activity.VolunteerServiceActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

import m.c.a.a.n.a.c;
import m.c.a.a.p.d;
import m.j.a.e;
import com.rxjava.rxlife.RxLife;

import app.util.PromptDialogs;
import app.util.ToastHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 智慧城市
 */
public class ICityFragment4 extends c {


    /**
     * These fields are assigned by ICityFragment4_ViewBinding when the layout is bound and set
     * back to null by its unbind, so they hold views only between those two calls.
     */
    @BindView(R.id.ll_menu_zxzx)
    public LinearLayout llMenuZxzx;
    @BindView(R.id.ll_menu_bszn)
    public LinearLayout llMenuBszn;
    @BindView(R.id.ll_menu_tjl)
    public LinearLayout llMenuTjl;
    @BindView(R.id.ll_menu_zwxx)
    public LinearLayout llMenuZwxx;
    @BindView(R.id.ll_menu_zcfg)
    public LinearLayout llMenuZcfg;
    @BindView(R.id.ll_menu_12345)
    public LinearLayout llMenu12345;
    @BindView(R.id.ll_menu_qfqz)
    public LinearLayout llMenuQfqz;
    @BindView(R.id.ll_menu_afzs)
    public LinearLayout llMenuAfzs;
    /**
     * These hold the last values read from SPUtils by onViewClicked. They are reread on each gated
     * tap rather than loaded once, so a change to the stored values takes effect on the next tap.
     */
    public String userId;
    public boolean isDefaultHouse;


    private void queryPartyStatus(String userId) {
        // Request failures are logged under the tag "test" and shown to the user as a short toast.
        RxHttp.postForm(Url.GET_USER_PARTY_STATUS)
                .add("residentId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    // The response must be JSON with an integer "code". Only code 0 is acted on;
                    // any other code ends silently, with no class passed on and no toast.
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    if (code == 0) {
                        JSONObject jsonObject = object.getJSONObject("data");
                        // isAudit picks the class passed on: 0 ApplyPartyWaitStatusActivity, 1
                        // ApplyPartyFailStatusActivity, 2 PartyConstructionActivity, 3
                        // ApplyPartyMemberActivity. Values outside 0..3 do nothing.
                        int isAudit = jsonObject.getInt("isAudit");
                        if (isAudit == 0) {
                            d.t(b_4, ApplyPartyWaitStatusActivity.class);

                        } else if (isAudit == 1) {
                            // Example: {"code":0,"data":{"isAudit":1,"cause":"X"}} puts "X" under
                            // key "cause" in a Bundle handed to d.u with
                            // ApplyPartyFailStatusActivity. Only this branch reads "cause".
                            String cause = jsonObject.getString("cause");
                            Bundle bundle = new Bundle();
                            bundle.putString("cause", cause);
                            d.u(b_4, ApplyPartyFailStatusActivity.class, bundle);

                        } else if (isAudit == 2) {
                            d.t(b_4, PartyConstructionActivity.class);

                        } else if (isAudit == 3) {
                            d.t(b_4, ApplyPartyMemberActivity.class);

                        }
                    }

                }, e -> {
                    ToastHelper.showShortToastText("获取状态失败，请稍后重试！");
                    Log.e("test", e.getMessage());
                });
    }


    /**
     * Creates the fragment with no arguments bundle; nothing in this class reads arguments.
     */
    public static ICityFragment4 newInstance() {
        return new ICityFragment4();
    }

    @Override
    public int B() {
        return R.layout.fragment_icity4;
    }

    @Override
    public void I(Bundle savedInstanceState) {
    }


    @Override
    public void loadData() {

    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.d0(0);
    }

    /**
     * Twelve ids are registered here, and each has a matching case below. An id added here without
     * a case falls through the switch and does nothing.
     */
    @OnClick({R.id.ll_menu_12345, R.id.ll_menu_bszn, R.id.ll_menu_zxzx, R.id.ll_menu_qfqz, R.id.ll_menu_afzs, R.id.ll_menu_zcfg, R.id.ll_menu_zwxx, R.id.iv_publicity, R.id.iv_party_construction, R.id.iv_volunteer, R.id.iv_dantutor, R.id.ll_menu_tjl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_menu_bszn:
                d.t(b_4, GuidanceActivity.class);
                break;
            case R.id.ll_menu_zxzx:
                // Gate example: userId "-1" shows the complete-info dialog. Any other id with
                // defaultHouse true passes ConsultingOnlineActivity on, and with defaultHouse
                // false goes to handleNoDefaultHouse. The same two-step gate is repeated for
                // ll_menu_qfqz and iv_volunteer.
                userId = SPUtils.getInstance().getString("userId");
                isDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse",false);
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                }else {
                    if (isDefaultHouse) {
                        d.t(b_4, ConsultingOnlineActivity.class);
                    }else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case R.id.ll_menu_qfqz:
                userId = SPUtils.getInstance().getString("userId");
                isDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse",false);
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                }else {
                    if (isDefaultHouse) {
                        d.t(b_4, NewEventReportListActivity.class);
                    }else {
                        handleNoDefaultHouse();
                    }
                }
                break;
            case R.id.ll_menu_afzs:
                d.t(b_4, SafeKnowledgeActivity.class);
                break;
            case R.id.ll_menu_zcfg:
                d.t(b_4, RegulationsActivity.class);
                break;
            case R.id.ll_menu_zwxx:
                d.t(b_4, InformationActivity.class);
                break;
            case R.id.ll_menu_12345:
                // The hotline tile does not dial here; the call is placed only from the permission
                // grant callback.
                requestCallPermission();
                break;
            case R.id.iv_publicity:
                d.t(b_4, SmartPublicityActivity.class);
                break;
            case R.id.iv_party_construction:
                // Party construction checks only userId, not defaultHouse, and leaves the choice
                // of destination to the server response in queryPartyStatus.
                userId = SPUtils.getInstance().getString("userId");
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                }else {
                    queryPartyStatus(userId);
                }
                break;
            case R.id.iv_volunteer:
                userId = SPUtils.getInstance().getString("userId");
                isDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse",false);
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                }else {
                    if (isDefaultHouse) {
                        d.t(b_4, VolunteerServiceActivity.class);
                    }else {
                        handleNoDefaultHouse();
                    }
                }

                break;
            case R.id.iv_dantutor:
                d.t(b_4, DanTutorActivity.class);
                break;
            case R.id.ll_menu_tjl:
                d.t(b_4, WantedOrderActivity.class);
                break;
        }
    }


    private void handleNoDefaultHouse() {
        // The stored string is mapped to a code from 0 to 4. Any other string leaves code at -1,
        // which falls to the default branch below.
        String noDefaultHouseData = SPUtils.getInstance().getString("noDefaultHouseData");
        int code = -1;
        switch (noDefaultHouseData) {
            case "0":
                code = 0;
                break;
            case "1":
                code = 1;
                break;
            case "2":
                code = 2;
                break;
            case "3":
                code = 3;
                break;
            case "4":
                code = 4;
                break;
        }
        // Example: "2" becomes 2 and shows the set-default-house dialog. "0" and "1" share the
        // add-house dialog, and the -1 default also shows the add-house dialog.
        switch (code) {
            case 0:
            case 1:
                PromptDialogs.showAddHouseDialog(j0());
                break;
            case 2:
                PromptDialogs.showSetDefaultHouseDialog(j0());
                break;
            case 3:
                PromptDialogs.showHzWaitAuditDialog(j0());
                break;
            case 4:
                PromptDialogs.showNonHzWaitAuditDialog(j0());
                break;
            default:
                PromptDialogs.showAddHouseDialog(b_4);
        }
    }

    /**
     * Requests both location permissions in one call. The denial callback a and the grant callback
     * b follow the same pattern as requestCallPermission, with the grant path passing
     * NewEventReportActivity1 to d.t.
     */
    public void requestLocationPermission() {
        m.j.a.k_2.P(this)
                .o(Manifest.permission.ACCESS_COARSE_LOCATION)
                .o(Manifest.permission.ACCESS_FINE_LOCATION)
                .q(new e() {


                    @Override
                    public void a(List<String> deniedList, boolean doNotAskAgain) {
                        // When doNotAskAgain is true, a confirm dialog is shown. Otherwise only a
                        // toast appears, and the next call requests the permissions again.
                        if (doNotAskAgain) {
                            new MaterialDialog.g(b_4)
                                    .C("权限被拒绝，部分功能无法正常使用！前往设置页面授权？")
                                    .Z0("是")
                                    .B0(getResources().getColor(R.color.color_999999))
                                    .T0(getResources().getColor(R.color.color_1875ff))
                                    .S0((dialog, which) -> {
                                        // The positive button hands deniedList to k_2.v before
                                        // dismissing; the negative button only dismisses.
                                        m.j.a.k_2.v(b_4, deniedList);
                                        dialog.dismiss();
                                    })
                                    .H0("否")
                                    .Q0((dialog, which) -> dialog.dismiss())
                                    .f1();

                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，该功能无法正常使用！");
                        }

                    }

                    @Override
                    public void b(List<String> grantedList, boolean isAllGranted) {
                        d.t(b_4, NewEventReportActivity1.class);
                    }
                });
    }

    private void requestCallPermission() {
        m.j.a.k_2.P(this)
                .o(Manifest.permission.CALL_PHONE)
                .q(new e() {
                    @Override
                    public void a(List<String> deniedList, boolean doNotAskAgain) {
                        // This uses the same two-way split as the location request: a settings
                        // prompt when doNotAskAgain is true, and a toast otherwise.
                        if (doNotAskAgain) {
                            new MaterialDialog.g(b_4)
                                    .C("权限被拒绝，部分功能无法正常使用！前往设置页面授权？")
                                    .Z0("是")
                                    .B0(getResources().getColor(R.color.color_999999))
                                    .T0(getResources().getColor(R.color.color_1875ff))
                                    .S0((dialog, which) -> {
                                        m.j.a.k_2.v(b_4, deniedList);
                                        dialog.dismiss();
                                    })
                                    .H0("否")
                                    .Q0((dialog, which) -> dialog.dismiss())
                                    .f1();

                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，部分功能无法正常使用！");
                        }

                    }

                    @Override
                    public void b(List<String> grantedList, boolean isAllGranted) {
                        // Dialing is reached only from here, after the request has reported
                        // CALL_PHONE granted. ACTION_CALL places the call directly and needs that
                        // permission.
                        callHotline();
                    }
                });
    }

    private void callHotline() {
        // The tel: URI carries the digits 12345 to ACTION_CALL, and startActivity runs it from
        // this fragment.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "12345"));
        startActivity(intent);
    }
}
