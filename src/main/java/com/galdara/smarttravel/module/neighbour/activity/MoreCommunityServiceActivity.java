/*
 * Presents community service menus as tappable grids and sends each tap to a target screen, a
 * prompt dialog, a location permission request or a party-status lookup, depending on stored login
 * and house state. Setup reads the "type" extra and the stored user ids, then runs two GET
 * requests in sequence: the first replaces the community list and, only when it succeeds, the
 * second appends more items to the same list. onResume recomputes houseStatus and yardId from
 * stored preferences. onItemClick combines that status with userId and the default-house flag,
 * which it reads again on every tap. Most of the shared state lives in SPUtils preferences, so
 * values written by other screens show up here on the next resume or tap.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.Manifest;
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
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopDetailActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity2;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.icity.activity.DanTutorActivity;
import com.galdara.smarttravel.module.icity.activity.VolunteerService2Activity;
import com.galdara.smarttravel.module.myhome.activity.HouseRentingActivity;
import com.galdara.smarttravel.module.myhome.activity.LifePayActivity;
import com.galdara.smarttravel.module.neighbour.adapter.CommunityMoreAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.neighbour.listener.MoreCommunityServiceErrorHandler;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.p.d;
import m.j.a.e;
import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import app.util.LocationHelper;
import app.util.AlipayHelper;
import app.util.PromptDialogs;
import app.util.tracking.BuriedPointReporter;
import m.s.d.h.n_2;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 社区服务更多
 */
public class MoreCommunityServiceActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rvCommunityService)
    public RecyclerView rvCommunityService;
    @BindView(R.id.rvPartyService)
    public RecyclerView rvPartyService;
    @BindView(R.id.rvConvenientService)
    public RecyclerView rvConvenientService;
    /**
     * Each adapter is filled and registered in this class. All of them report taps to this
     * activity, so one onItemClick handles taps from every list.
     */
    public CommunityMoreAdapter communityAdapter;
    public CommunityMoreAdapter partyAdapter;
    public CommunityMoreAdapter convenientAdapter;
    /**
     * Set only by refreshHouseState: 98 when no appUserId is stored, 99 when userId is "-1", 100
     * for a resident with no stored default house data, and 101 when that data is present.
     * onItemClick tests only for 98.
     */
    public int houseStatus;
    /**
     * Mirrors the stored "defaultHouse" boolean and defaults to false. It is re-read at the top of
     * every tap, so it never depends on an earlier tap.
     */
    public boolean hasDefaultHouse;
    /**
     * Filled from the stored default-house JSON in refreshHouseState. It keeps its previous value,
     * initially 0, when that JSON is empty or does not parse.
     */
    public int yardId;
    /**
     * A value of "-1" marks a user with no resident identity. Every guarded menu branch shows the
     * not-resident dialog for it.
     */
    public String userId;
    /**
     * An empty value is read as logged out and yields houseStatus 98.
     */
    public String appUserId;
    /**
     * Sent as the "classify" parameter of the first service-list request.
     */
    public String serviceType;

    /**
     * Written just before the location permission request so that the granted callback can pass it
     * to the event-report screen.
     */
    public int floorroomId;

    /**
     * Paired by index with communityMoreNames in initPartyService. The name array may hold at most
     * as many entries as there are icons, or the indexed read throws.
     */
    public final int[] menuIcons = {//初始化图标
            R.mipmap.icon_main_community_page_scdj, R.mipmap.icon_main_community_page_scjk, R.mipmap.icon_main_community_page_scgg, R.mipmap.icon_main_community_page_hmzc, R.mipmap.icon_main_community_page_swgk,
            R.mipmap.icon_main_community_page_zbsj1, R.mipmap.icon_main_community_page_thms, R.mipmap.icon_main_community_page_sctg, R.mipmap.icon_main_community_page_shgj, R.mipmap.icon_main_community_page_gd,
    };
    public String[] communityMoreNames;
    /**
     * Appended to by initPartyService and never cleared, so each call adds another full set of
     * entries.
     */
    public List<ServiceMenuBean> partyMenuItems = new ArrayList<>();//社区党建列表

    public List<ServiceMenuBean> extraMenuItems = new ArrayList<>();
    /**
     * False after the denial callback runs and true after the granted callback runs. It starts as
     * false.
     */
    public boolean locationGranted = false;

    /**
     * Returns the layout resource used for this screen's content.
     */
    @Override
    public int B() {
        return R.layout.activity_more_commnuity_service;
    }

    /**
     * Keeps the launching intent's "type" extra. It is null when the extra is absent.
     */
    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        serviceType = getIntent().getStringExtra("type");

    }

    /**
     * Reads both stored ids, attaches adapters to the community and convenient lists, and starts
     * the chained service-list load.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");

        // The same column count of 5 is handed to n_2.m for each list set up here and in
        // initPartyService.
        int spanCount = 5; // 5列

        n_2.m(rvCommunityService, spanCount);
        communityAdapter = new CommunityMoreAdapter();
        rvCommunityService.setAdapter(communityAdapter);
        communityAdapter.setOnItemClickListener(this);

        // The request starts before convenientAdapter exists, but its callbacks touch only
        // communityAdapter, so this order is harmless.
        loadCommunityServices();

        n_2.m(rvConvenientService, spanCount);
        convenientAdapter = new CommunityMoreAdapter();
        rvConvenientService.setAdapter(convenientAdapter);
        convenientAdapter.setOnItemClickListener(this);

    }

    /**
     * Asks the service endpoint for the list matching this screen's classify value, passing the
     * user id and the stored "communityLids". On success the list goes into communityAdapter and
     * the extra load follows. On failure the error goes to MoreCommunityServiceErrorHandler and
     * the extra load never runs.
     */
    private void loadCommunityServices() {
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_OTHER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", serviceType)
                .add("lids", SPUtils.getInstance().getString("communityLids"))
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(serviceMenuList -> {
                    // replaceData discards anything shown before, so a repeated load does not
                    // duplicate items. It must run before loadExtraServices so the appended batch
                    // lands after this one.
                    communityAdapter.replaceData(serviceMenuList);
                    loadExtraServices();
                }, MoreCommunityServiceErrorHandler.INSTANCE);
    }

    /**
     * Same endpoint and parameters but with the fixed classify "newbmfw". Its results are appended
     * with addData. The error callback does nothing, so on failure the list keeps only the first
     * batch.
     */
    private void loadExtraServices() {
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_OTHER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", "newbmfw")
                .add("lids", SPUtils.getInstance().getString("communityLids"))
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(serviceMenuList -> communityAdapter.addData(serviceMenuList),
                        onError -> {

                        });

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("社村服务");
    }

    /**
     * Switches on the tapped item's id. Labels are either long numeric id strings or display
     * names, so one case often has both. Most guarded cases follow the same ladder: houseStatus 98
     * opens the login screen, userId "-1" shows the not-resident dialog, a default house opens the
     * target, and otherwise checkDefaultHouseAndRedirect picks a dialog. An id that matches no
     * label does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ServiceMenuBean bean = ((ServiceMenuBean) adapter.getItem(position));
        // Refreshed per tap so the checks below use current stored values rather than those cached
        // at setup or resume.
        userId = SPUtils.getInstance().getString("userId");

        hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
        switch (bean.getId()) {
            case "1134162888353644544"://生活缴费
            case "生活缴费":
                d.t(b_4, LifePayActivity.class);

                break;
            case "网络管法":
                AlipayHelper.openSpecialPage(b_4);
                break;
            case "1134163591109279744":// 周边商家
            case "周边商家": {
                // 98 is the logged-out status, so the user is sent to log in before any other
                // check.
                if (houseStatus == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    userId = SPUtils.getInstance().getString("userId");
                    hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (userId.equals("-1")) {
                        PromptDialogs.showNotResidentDialog(b_4);
                        // A break inside the nested if leaves the whole switch, skipping the house
                        // check below.
                        break;
                    } else {
                        if (hasDefaultHouse) {//有默认房屋
                            d.t(b_4, ShopStoreMapActivity.class);
                        } else {
                            checkDefaultHouseAndRedirect();
                        }
                    }
                }
            }
            break;
            case "1134163489007337472"://维修维护
            case "维修维护":
                // This case has no houseStatus 98 test, so a logged-out user goes straight to the
                // resident and house checks.
                if (userId.equals("-1")) {
                    PromptDialogs.showNotResidentDialog(this);
                    break;
                } else {
                    if (hasDefaultHouse) {//有默认房屋
                        d.t(b_4, MaintainListActivity.class);
                    } else {
                        checkDefaultHouseAndRedirect();
                    }
                }
                break;
            case "1134163379015909376"://二手闲置

            case "二手闲置":
                if (houseStatus == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    if (userId.equals("-1")) {
                        PromptDialogs.showNotResidentDialog(b_4);
                        break;
                    } else {
                        if (hasDefaultHouse) {//有默认房屋
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "community");
                            // The extra pageFrom "community" goes to the second-hand list screen
                            // along with the class.
                            d.u(b_4, SecondHandUnusedListActivity.class, bundle);
                        } else {
                            checkDefaultHouseAndRedirect();
                        }
                    }
                }

                break;

            case "1134162980007575552"://生活管家
            case "生活管家":
                if (houseStatus == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    if (userId.equals("-1")) {
                        PromptDialogs.showNotResidentDialog(b_4);
                    } else {
                        // This case gates on the presence of the stored default-house JSON instead
                        // of the defaultHouse boolean. If the two stored values disagree, it can
                        // choose differently from its neighbours.
                        String houseData = SPUtils.getInstance().getString("defaultHouseData", "");
                        if (!TextUtils.isEmpty(houseData)) {
                            d.t(b_4, LifeManagerActivity.class);
                        } else {
                            checkDefaultHouseAndRedirect();
                        }
                    }

                }


                break;

            case "1134162683390590976": //社村团购
            case "社村团购": {
                // Uses early breaks instead of nested else blocks. Each failed check ends the
                // case.
                if (houseStatus == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                    break;
                }
                userId = SPUtils.getInstance().getString("userId");
                hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (userId.equals("-1")) {
                    PromptDialogs.showNotResidentDialog(b_4);
                    break;
                }
                if (hasDefaultHouse) {//有默认房屋
                    d.t(b_4, CommunityGroupBuyActivity.class);
                } else {
                    checkDefaultHouseAndRedirect();
                }
            }
            break;
            case "1134155488582172672"://人大政协
            case "人大政协":
                if (houseStatus == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    if (userId.equals("-1")) {
                        PromptDialogs.showNotResidentDialog(b_4);
                        break;
                    }
                    if (hasDefaultHouse) {//有默认房屋
                        d.t(b_4, NpcAndTaldalinActivity.class);
                    } else {
                        checkDefaultHouseAndRedirect();
                    }

                }
                break;
            case "1134154519349821440"://社村党建
            case "社村党建":
                if (houseStatus == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    userId = SPUtils.getInstance().getString("userId");
                    hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (userId.equals("-1")) {
                        PromptDialogs.showNotResidentDialog(b_4);
                        break;
                    }
                    if (hasDefaultHouse) {//有默认房屋
                        // Having a default house is not enough here. openPartyConstruction first
                        // queries party status and navigates only on a successful response.
                        openPartyConstruction();
                    } else {
                        checkDefaultHouseAndRedirect();
                    }

                }
                break;

            case "1134154652342812672":
            case "我看社村": {
                // The tracking event is posted before any check, so a tap is recorded even when
                // the login or resident check then stops navigation.
                HashMap<String, String> args = new HashMap<>();
                args.put("type", EventTypeEnum.SNOW_VIDEO_BUTTON_CLICK.getKey());
                args.put("operation", EventTypeEnum.SNOW_VIDEO_BUTTON_CLICK.getValue());
                args.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, args);
                if (houseStatus == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    if (userId.equals("-1")) {
                        PromptDialogs.showNotResidentDialog(b_4);
                        break;
                    }
                    // getBoolean without a default returns false for a missing key, which leads to
                    // the no-house handling.
                    boolean status = SPUtils.getInstance().getBoolean("defaultHouse");
                    if (status) {
                        String houseData = SPUtils.getInstance().getString("defaultHouseData", "");
                        DefaultHouseBean defaultHouseInfo = GsonUtil.fromJson(houseData, DefaultHouseBean.class);
                        int yardId1 = defaultHouseInfo.getYardId();
                        String yardName = defaultHouseInfo.getYardName();
                        // A yardId of 0 in the stored house data makes the tap do nothing at all.
                        if (yardId1 != 0) {
                            Intent intent = new Intent(this, NewSkyEyesListActivity1.class);
                            intent.putExtra("yardId", yardId1);
                            intent.putExtra("yardName", yardName);
                            startActivity(intent);
                        }
                    } else {
                        checkDefaultHouseAndRedirect();
                    }
                }
            }
            break;

            case "1134154734043660288"://随手拍
            case "随手拍":
            // Three labels share one handler. It needs location services switched on and location
            // permission granted before the report screen opens.
            case "我管社村":
                if (houseStatus == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    if (userId.equals("-1")) {
                        PromptDialogs.showNotResidentDialog(b_4);
                        break;
                    }


                    DefaultHouseBean bean1 = GsonUtil.fromJson(
                            SPUtils.getInstance().getString("defaultHouseData", ""),
                            DefaultHouseBean.class);
                    // When parsing yields null, floorroomId keeps its previous value, which starts
                    // at 0, and that value is sent to the report screen.
                    if (bean1 != null) {
                        floorroomId = bean1.getFloorroomId();
                    }
                    if (LocationHelper.isLocationEnabled(b_4)) {
                        // Type 2 makes the granted callback open CommunityEventReportActivity with
                        // floorroomId.
                        requestLocationPermission(2);
                    } else {
                        ToastHelper.showShortToastText("定位服务未开启，无法使用该项功能");
                    }
                }

                break;


            case "1134154940097232896"://社村谏言
            case "社村谏言":

                if (houseStatus == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    if (userId.equals("-1")) {
                        PromptDialogs.showNotResidentDialog(b_4);
                        break;
                    }
                    if (hasDefaultHouse) {//有默认房屋
                        d.t(b_4, CommunityMsgBoardListActivity.class);
                    } else {
                        checkDefaultHouseAndRedirect();
                    }
                }
                break;

            case "1134155109194792960"://社区风采  社村风采
            case "社区风采":
            case "社村风采":
                // This case re-reads userId but not hasDefaultHouse, and it skips the login check.
                userId = SPUtils.getInstance().getString("userId");
                if (userId.equals("-1")) {
                    PromptDialogs.showNotResidentDialog(b_4);
                    break;
                }
                if (hasDefaultHouse) {//有默认房屋
                    d.t(b_4, TalentShowActivity2.class);
                } else {
                    checkDefaultHouseAndRedirect();
                }
                break;

            case "社区达人":
                if (houseStatus == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    if (userId.equals("-1")) {
                        PromptDialogs.showNotResidentDialog(b_4);
                        break;
                    }
                    if (hasDefaultHouse) {//有默认房屋
                        d.t(b_4, TalentShowActivity.class);
                    } else {
                        checkDefaultHouseAndRedirect();
                    }
                }
                break;

            case "好人好事":
                if (houseStatus == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    if (userId.equals("-1")) {
                        PromptDialogs.showNotResidentDialog(b_4);
                        break;
                    }
                    if (hasDefaultHouse) {//有默认房屋
                        d.t(b_4, GoodPeopleAndDeedsActivity.class);
                    } else {
                        checkDefaultHouseAndRedirect();
                    }
                }
                break;

            case "社区活动":
                if (houseStatus == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    if (userId.equals("-1")) {
                        PromptDialogs.showNotResidentDialog(b_4);
                        break;
                    }
                    if (hasDefaultHouse) {//有默认房屋
                        d.t(b_4, CommunityActiveListActivity.class);
                    } else {
                        checkDefaultHouseAndRedirect();
                    }
                }
                break;

            case "1134156010949181440"://社区食堂
            case "社区食堂": {
                // menuUrl carries the shop id for this item. It must be a decimal integer: "42"
                // gives shopId 42, while a non-numeric value makes parseInt throw.
                String id = bean.getMenuUrl();
                Bundle bundle = new Bundle();
                bundle.putInt("shopId", Integer.parseInt(id));
                d.u(b_4, ShopDetailActivity.class, bundle);
                break;
            }


            case "1134154821834637312"://通知公告
            case "通知公告":
                if (userId.equals("-1")) {
                    PromptDialogs.showNotResidentDialog(this);
                    break;
                } else {
                    boolean status = SPUtils.getInstance().getBoolean("defaultHouse");

                    if (status) {
                        String houseData = SPUtils.getInstance().getString("defaultHouseData", "");
                        DefaultHouseBean defaultHouseInfo = GsonUtil.fromJson(houseData, DefaultHouseBean.class);
                        // The yard id comes straight from the stored house JSON and is passed as
                        // an int extra named "yardId".
                        int lid = defaultHouseInfo.getYardId();
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("yardId", lid);
                        d.u(b_4, NoticeAndAnnouncementActivity.class, bundle2);
                    } else {
                        checkDefaultHouseAndRedirect();
                    }
                }

                break;

            case "1134156177966366720"://志愿服务
            case "志愿服务":
                if (userId.equals("-1")) {
                    PromptDialogs.showNotResidentDialog(b_4);
                    break;
                }
                if (hasDefaultHouse) {//有默认房屋
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("volunteerType", "community");
                    d.u(b_4, VolunteerService2Activity.class, bundle2);
                } else {
                    checkDefaultHouseAndRedirect();
                }
                break;
            case "便民指南":
                if (houseStatus == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    if (userId.equals("-1")) {
                        PromptDialogs.showNotResidentDialog(b_4);
                        break;
                    }
                    if (hasDefaultHouse) {//有默认房屋
                        d.t(b_4, ConvenienceServiceActivity.class);
                    } else {
                        checkDefaultHouseAndRedirect();
                    }
                }

                break;
            case "房屋租售":
                if (houseStatus == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    userId = SPUtils.getInstance().getString("userId");
                    hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    // Logs the freshly read user id at error level before the resident check.
                    Log.e("==========ssssss", userId);
                    if (userId.equals("-1")) {
                        PromptDialogs.showNotResidentDialog(b_4);
                        break;
                    } else {
                        if (hasDefaultHouse) {//有默认房屋
                            // Uses the yardId field from the last refreshHouseState, not the
                            // stored JSON. It is sent as a String, so yardId 1203 becomes the
                            // extra "1203", unlike the int extra used for notices.
                            String lid = yardId + "";
                            Bundle bundle2 = new Bundle();
                            bundle2.putString("yardId", lid);
                            d.u(b_4, HouseRentingActivity.class, bundle2);

                        } else {
                            checkDefaultHouseAndRedirect();
                        }
                    }

                }
                break;

            case "家长里短":
            case "1156267056199368704"://家长里短
                // Opens the chat-circle screen with no login, resident or house check.
                d.t(b_4, TalkCircleActivity.class);
                break;
            case "家风家教":
                d.t(b_4, DanTutorActivity.class);
                break;
            case "特惠秒杀":// 特惠秒杀
            case "997554435762683918":
            case "1134162546027134976":
            case "促销秒杀": {
                if (houseStatus == 98) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    userId = SPUtils.getInstance().getString("userId");
                    hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (userId.equals("-1")) {
                        PromptDialogs.showNotResidentDialog(b_4);
                        break;
                    } else {
                        if (hasDefaultHouse) {//有默认房屋
                            d.t(b_4, GoodsSeckillActivity.class);
                        } else {
                            checkDefaultHouseAndRedirect();
                        }
                    }
                }
            }
            break;

            case "就业创业":
            case "车辆出行":
                // Both labels only show a "feature in development" toast.
                ToastHelper.showShortToastText("功能正在开发中");
                break;
            case "交通罚款":
                // getLaunchIntentForPackage returns null when that package is not installed, which
                // leads to the "not installed" toast.
                Intent in = getPackageManager().getLaunchIntentForPackage("com.tmri.app.main");
                if (in != null) {
                    startActivity(in);

                } else {
                    ToastHelper.showShortToastText("未安装交管12123");
                }


                break;
            case "一事一办":
                // Hands off to AlipayHelper with no login or house check.
                AlipayHelper.openGovServicePage(b_4);
                break;
        }
    }

    /**
     * Runs on every return to the foreground, so a login or house binding done on another screen
     * is reflected before the next tap.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshHouseState();
    }

    /**
     * Example traces: appUserId "" gives 98. appUserId "u1" with userId "-1" gives 99. With userId
     * "57" and no "defaultHouseData" the result is 100. When that data holds yardId 1203, the
     * result is 101 and yardId becomes 1203.
     */
    private void refreshHouseState() {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // TextUtils.isEmpty treats both null and "" as not logged in.
        if (TextUtils.isEmpty(appUserId)) {//未登录
            houseStatus = 98;
        } else {
            // TextUtils.equals is null-safe, so a missing userId counts as a resident here and
            // moves on to the house check.
            if (!TextUtils.equals(userId, "-1")) {
                String house = SPUtils.getInstance().getString("defaultHouseData");
                if (!TextUtils.isEmpty(house)) {
                    //存在用户且默认房屋不为空
                    DefaultHouseBean bean = GsonUtil.fromJson(house, DefaultHouseBean.class);
                    if (bean != null) {
                        yardId = bean.getYardId();
                    }
                    houseStatus = 101;
                } else { //存在用户且默认房屋为空
                    houseStatus = 100;
                }
            } else { //不存在
                houseStatus = 99;
            }
        }
    }

    /**
     * 根据默认房屋状态弹出对应提示
     */
    private void checkDefaultHouseAndRedirect() {
        // getString without a default returns "" for a missing key, and "" falls through to the
        // default branch. Codes "0" and "1" show the same no-house dialog as unknown codes, while
        // "2", "3" and "4" each pick their own dialog.
        String state = SPUtils.getInstance().getString("noDefaultHouseData");
        switch (state) {
            case "0":
            case "1":
                PromptDialogs.showNoHouseDialog(this);
                break;
            case "2":
                PromptDialogs.showHouseAuditingDialog(this);
                break;
            case "3":
                PromptDialogs.showHouseRejectedDialog(this);
                break;
            case "4":
                PromptDialogs.showHouseUnboundDialog(this);
                break;
            default:
                PromptDialogs.showNoHouseDialog(b_4);
                break;
        }
    }

    /**
     * Requests coarse and fine location together through k_2. The anonymous e's a method receives
     * the denied list with the never-ask flag, and its b method receives the granted list. Type 1
     * opens NewEventReportActivity1, type 2 opens CommunityEventReportActivity with floorroomId,
     * and any other type only sets locationGranted.
     */
    public void requestLocationPermission(int type) {
        m.j.a.k_2.O(this)
                .o(Manifest.permission.ACCESS_COARSE_LOCATION)
                .o(Manifest.permission.ACCESS_FINE_LOCATION)
                .q(new e() {
                    @Override
                    public void a(List<String> deniedList, boolean neverAskAgain) {
                        locationGranted = false;
                        // When the never-ask flag is set, a yes/no dialog is shown; "yes" calls
                        // k_2.v with the denied permissions and closes the dialog. Otherwise only
                        // a toast explains that the feature will not work.
                        if (neverAskAgain) { //用户勾选了不再提示
                            new MaterialDialog.g(b_4)
                                    .C("权限被拒绝，社村事功能无法正常使用！前往设置页面授权？")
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
                            ToastHelper.showShortToastText("权限被拒绝，该功能无法正常使用！");
                        }
                    }

                    @Override
                    public void b(List<String> grantedList, boolean allGranted) {
                        locationGranted = true;
                        if (type == 1) {
                            d.t(b_4, NewEventReportActivity1.class);
                        } else if (type == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("floorroomId", floorroomId);
                            d.u(b_4, CommunityEventReportActivity.class, bundle);
                        }
                    }
                });
    }

    /**
     * Posts the stored appUserId and the resident id to the party-status endpoint. A "-1" userId
     * is sent as an empty residentId. Only a response with code 0 stores the membership flag and
     * opens the party screen; other codes do nothing, and request errors are only logged.
     */
    private void openPartyConstruction()//社村党建入口
    {
        userId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_PARTY_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", TextUtils.equals(userId, "-1") ? "" : userId)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("code") == 0) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // optInt yields 0 for a missing key, so only isAudit exactly 2 stores
                        // true. For example, 1 or a missing field both store false.
                        int isPartyMember = dataObject.optInt("isAudit");
                        if (isPartyMember == 2) {
                            SPUtils.getInstance().put("isPartyMember", true);
                        } else {
                            SPUtils.getInstance().put("isPartyMember", false);
                        }

                        // Navigation happens whatever the membership result, once code is 0. The
                        // target screen can read the flag just written.
                        Bundle bundle = new Bundle();
                        bundle.putString("pageFrom", "community");
                        d.u(b_4, PartyConstructionActivity2.class, bundle);
                    }
                }, error -> {
                    Log.e("test", error.getMessage());
                });
    }

    /**
     * Builds local menu entries with the fixed id "1", taking names from the string array and
     * icons by index, then binds them to the party list. Repeated calls keep appending to
     * partyMenuItems, although replaceData shows only the current list.
     */
    private void initPartyService() {
        //初始化社区党建
        communityMoreNames = getResources().getStringArray(R.array.arrays_community_community_more);
        for (int i = 0; i < communityMoreNames.length; i++) {
            partyMenuItems.add(new ServiceMenuBean("1", communityMoreNames[i], menuIcons[i], true));
        }

        int spanCount1 = 5; // 5列
        n_2.m(rvPartyService, spanCount1);
        partyAdapter = new CommunityMoreAdapter();
        rvPartyService.setAdapter(partyAdapter);
        partyAdapter.replaceData(partyMenuItems);
        partyAdapter.setOnItemClickListener(this);
    }

    /**
     * Shows the error's message as a short toast. It is declared to throw Exception but does not
     * throw itself.
     */
    public static void showLoadError(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }
}
