/*
 * Builds the personal page: a header that depends on login state, a personal menu shaped by the
 * server, and four grids filled from string arrays (orders, family, life services, home security).
 * It routes every tap to a screen, a toast or a network check. refreshHouseState copies the stored
 * account and default-house data into appUserId, userId, floorroomId, yardId, relationHouse and
 * loginState. refreshMenus, onItemClick and joinImGroup read those fields afterwards, so
 * refreshHouseState has to run before them. Login, house and area events rerun user info, house
 * state and menus in that order, while resume and visibility changes skip the menu. Scanned codes
 * come back through onActivityResult and are sent to a report page, an IM group join or a link
 * warning page.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ApplyTeamUserInfoBean;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EquipmentManagementBean;
import com.galdara.smarttravel.bean.MineOrderTypeBean;
import com.galdara.smarttravel.bean.MyHomeMenusBean;
import com.galdara.smarttravel.bean.NewUserInfoBean;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyFailStatusActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyMemberActivity1;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyWaitStatusActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity2;
import com.galdara.smarttravel.module.SmartPropaganda.activity.NoVolunteerInfoActivity;
import com.galdara.smarttravel.module.SmartPropaganda.activity.SubmitSuccessActivity;
import com.galdara.smarttravel.module.adapter.OrderAdapter;
import com.galdara.smarttravel.module.home.activity.GeneralArticleActivity;
import com.galdara.smarttravel.module.home.activity.MyPoliticalConsultingActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.ScaningActivity1;
import com.galdara.smarttravel.module.icity.activity.HouseConsultActivity;
import com.galdara.smarttravel.module.icity.activity.MyLeaveMsgListActivity;
import com.galdara.smarttravel.module.icity.activity.PublicToiletActivity;
import com.galdara.smarttravel.module.icity.model.HouseEvent;
import com.galdara.smarttravel.module.icity.model.LoginEvent;
import com.galdara.smarttravel.module.mine.activity.ApplyBecomeTeamUserActivity;
import com.galdara.smarttravel.module.mine.activity.EpidemicReportWebActivity;
import com.galdara.smarttravel.module.mine.activity.JobContactListActivity;
import com.galdara.smarttravel.module.mine.activity.JobRecommendListActivity;
import com.galdara.smarttravel.module.mine.activity.JobResumeActivity;
import com.galdara.smarttravel.module.mine.activity.MineSignInActivity;
import com.galdara.smarttravel.module.mine.activity.MyArticleCollectActivity;
import com.galdara.smarttravel.module.mine.activity.MyFocusActivity;
import com.galdara.smarttravel.module.mine.activity.MyHouseListActivity4;
import com.galdara.smarttravel.module.mine.activity.MyIntegralActivity;
import com.galdara.smarttravel.module.mine.activity.MyOrdersActivity;
import com.galdara.smarttravel.module.mine.activity.MyPetListActivity;
import com.galdara.smarttravel.module.mine.activity.MyPublishActivity;
import com.galdara.smarttravel.module.mine.activity.MyRedPacketActivity;
import com.galdara.smarttravel.module.mine.activity.MyVipActivity;
import com.galdara.smarttravel.module.mine.activity.SettingActivity;
import com.galdara.smarttravel.module.mine.activity.ShoppingCartActivity;
import com.galdara.smarttravel.module.mine.activity.SubmitTeamUserApplyResultActivity;
import com.galdara.smarttravel.module.mine.activity.UrlWarningActivity;
import com.galdara.smarttravel.module.mine.activity.VolunteerInfoActivity;
import com.galdara.smarttravel.module.myhome.activity.LifePayActivity;
import com.galdara.smarttravel.module.myhome.activity.MyCarListActivity;
import com.galdara.smarttravel.module.myhome.activity.MySecurityAlarmActivity;
import com.galdara.smarttravel.module.myhome.activity.OwnThingsActivity;
import com.galdara.smarttravel.module.neighbour.activity.FamilyPhotoAlbumActivity;
import com.galdara.smarttravel.module.neighbour.activity.MallWebViewActivity;
import com.galdara.smarttravel.module.neighbour.activity.MyDemandActivity;
import com.galdara.smarttravel.module.neighbour.activity.SecondHandUnusedListActivity;
import com.galdara.smarttravel.module.neighbour.adapter.NeighbourMenuAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import app.myhome.callbacks.MyHomeFragment7ErrorHandler;
import app.myhome.callbacks.MyHomeFragment7LoadErrorHandler;
import app.myhome.callbacks.MyHomeFragment7ReloadErrorHandler;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.n.a.c;
import m.c.a.a.p.d;
import m.c.a.a.p.j_2;
import com.rxjava.rxlife.RxLife;
import app.util.RealNameAuth;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.PermissionHelper;
import app.listener.ActionListener;
import m.s.d.h.i;
import m.s.d.h.n_2;
import m.s.d.i.i.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 我的 fragment
 */
public class MyHomeFragment7 extends c implements
        BaseQuickAdapter.OnItemClickListener {

    //region 变量
    private static final String FLAG_DEVICE_PROTECT = "安全用电";
    /**
     * openDeviceCategory compares these values with each category name in the device list reply,
     * so each must equal a server category name exactly. Each one holds the same text as the tile
     * label that passes it.
     */
    private static final String FLAG_DEVICE_LIGHT = "安全用水";
    private static final String FLAG_HOME_GUARD = "家庭看护";
    private static final String FLAG_HOME_GUARD1 = "智能门锁";
    private static final String FLAG_HOME_GUARD2 = "消防烟感";
    /**
     * Set from preferences by refreshHouseState. joinImGroup sends this field as the joining user
     * and stops silently when it is empty or "-1".
     */
    public String appUserId;
    /**
     * "-1" marks an account with no bound house and gives loginState 99. Several tap branches
     * re-read it from preferences and overwrite this field before checking it.
     */
    public String userId;
    /**
     * Default-house room id. refreshHouseState resets it to 0 on each call and sets it again only
     * in state 101. The tenant, family and album pages receive it.
     */
    public int floorroomId;
    public int loginState;//98 未登录，99 未绑定房屋，100 未设置默认房屋，101 已设置默认房屋
    /**
     * -1 when the team-state reply has status 0, otherwise the state parsed from its data. Both
     * loadTeamMenus and routeTeamUserApply write it.
     */
    public int teamState;
    /**
     * refreshMenus treats yardId <= 0 as a reason to skip the server check, so while it stays 0
     * the menu is always built locally without the 网格员 entry.
     */
    public int yardId;
    /**
     * Household relation from the default house, "" when there is none. The tenant branch checks
     * it against "zk", and the tenant and family pages receive it under relationHouseHole.
     */
    public String relationHouse;
    /**
     * The only NeighbourMenuAdapter here. onItemClick dispatches on adapter type, so taps from
     * this grid go to the second switch.
     */
    public NeighbourMenuAdapter menuAdapter;

    @BindView(R.id.ctlPersonInfo)
    public ConstraintLayout ctlPersonInfo;

    @BindView(R.id.rvMyHomeMenu)
    public RecyclerView rvMyHomeMenu;

    @BindView(R.id.rvOrderMenu)
    public RecyclerView rvOrderMenu;

    @BindView(R.id.rvMyManager)
    public RecyclerView rvMyManager;
    /**
     * All four OrderAdapter instances share the first switch in onItemClick, which dispatches on
     * the item name alone, not on which grid was tapped.
     */
    public OrderAdapter familyAdapter;

    @BindView(R.id.rivAvatarIcon)
    public RadiusImageView rivAvatarIcon;

    @BindView(R.id.atvPersonalName)
    public AppCompatTextView atvPersonalName;

    @BindView(R.id.securityAndProtectionRev)
    public RecyclerView securityAndProtectionRev;

    @BindView(R.id.rvMyManager2)
    public RecyclerView mRvmymanager2;

    /**
     * I() reads exactly the first four entries of this array and of arrays_mine_order, pairing
     * them by position.
     */
    public int[] orderIcons = {R.mipmap.ic_all_order, R.mipmap.ic_to_be_shipped
            , R.mipmap.ic_to_be_received, R.mipmap.ic_shopping_car};
    /**
     * Four icons. arrays_mine_family must not have more entries than this, because its loop runs
     * to the name array's length and indexes this array at the same position.
     */
    public int[] familyIcons = {R.mipmap.ic_mine_one, R.mipmap.ic_mine_two
            , R.mipmap.ic_mine_three, R.mipmap.ic_mine_four};
    /**
     * Seven icons, matched by position to arrays_my_home_manager_all. When the 网格员 name is
     * filtered out, its index is skipped rather than shifted, so every kept name still gets its
     * own icon.
     */
    public int[] menuIcons = {R.mipmap.icon_main_my_home_page_new_wddj, R.mipmap.icon_main_my_home_page_new_wdcl,
            R.mipmap.icon_main_my_home_page_new_wdsc, R.mipmap.icon_main_my_home_page_new_wdgz,
            R.mipmap.icon_main_my_home_page_new_wyyp, R.mipmap.icon_main_my_home_page_new_zyz,
            R.mipmap.icon_main_my_home_page_new_wdzx};
    /**
     * Twenty-two icons, matched by position to arrays_life_service, which must not be longer than
     * this array.
     */
    public int[] lifeServiceIcons = {R.mipmap.icon_mein_live_shjf, R.mipmap.icon_mein_live_fwzs,
            R.mipmap.icon_mein_live_grxz, R.mipmap.icon_mein_live_hysh, R.mipmap.icon_mein_live_gcwc
            , R.mipmap.icon_mein_live_bjqx, R.mipmap.icon_mein_live_stgd, R.mipmap.icon_mein_live_fwwx
            , R.mipmap.icon_mein_live_jdwx, R.mipmap.icon_mein_live_bmys, R.mipmap.icon_mein_live_cwzg
            , R.mipmap.icon_mein_live_jtjs, R.mipmap.icon_mein_live_bjfw, R.mipmap.icon_mein_live_jumr
            , R.mipmap.icon_mein_live_ylhl, R.mipmap.icon_mein_live_hcyh, R.mipmap.icon_mein_live_srzl
            , R.mipmap.icon_mein_live_jtlc, R.mipmap.icon_mein_live_prfw, R.mipmap.icon_mein_live_gjfw
            , R.mipmap.icon_mein_live_jtys, R.mipmap.icon_mein_live_jtls};
    /**
     * Seven icons, matched by position to arrays_life_home_security, which must not be longer than
     * this array.
     */
    public int[] securityIcons = {R.mipmap.icon_mein_home_secure_awgl, R.mipmap.icon_mein_home_secure_xqkm,
            R.mipmap.icon_mein_home_secure_jtkh, R.mipmap.icon_mein_home_secure_ydaq, R.mipmap.icon_mein_home_secure_aqys
            , R.mipmap.icon_mein_home_secure_znms, R.mipmap.icon_mein_home_secure_ygxf};


    /**
     * orderList, familyList, lifeServiceList and securityList are filled in I() and passed to
     * their adapters through replaceData. menuList is cleared and rebuilt by every menu refresh.
     */
    public final List<MineOrderTypeBean> orderList = new ArrayList<>();
    public final List<MyHomeMenusBean> menuList = new ArrayList<>();
    public final List<MineOrderTypeBean> familyList = new ArrayList<>();
    public final List<MineOrderTypeBean> lifeServiceList = new ArrayList<>();
    public final List<MineOrderTypeBean> securityList = new ArrayList<>();

    public OrderAdapter orderAdapter;
    public OrderAdapter lifeServiceAdapter;
    public OrderAdapter securityAdapter;

    /**
     * onActivityResult compares the incoming request code with this field. It must keep the value
     * it had when the scanner was launched, or the scan result is ignored.
     */
    public int scanRequestCode = 666;

    @BindView(R.id.atvIpHome)
    public AppCompatTextView homePlace;

    @BindView(R.id.atvNoLogin)
    public AppCompatTextView atvNoLogin;

    @BindView(R.id.bannerMyHome)
    public XBanner bannerMyHome;

    //endregion

    public static MyHomeFragment7 newInstance() {
        return new MyHomeFragment7();
    }

    /**
     * Returns the layout resource fragment_my_home7 for this fragment.
     */
    @Override
    public int B() {
        return R.layout.fragment_my_home7;
    }

    /**
     * Empty override: the passed TitleBarView is not touched.
     */
    @Override
    public void R(TitleBarView bar) {
    }

    /**
     * 刷新房屋信息
     */
    private void refreshHouseState() {
        // SPUtils returns an empty string for a missing key, so isEmpty is enough here and the
        // label falls back to its placeholder text.
        String IP = SPUtils.getInstance().getString("POSITION_CITY");
        if (IP.isEmpty()) {
            homePlace.setText("IP所属地：位置");
        } else {
            homePlace.setText("IP所属地：" + IP);
        }
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // The house fields are reset before branching so that a house from an earlier account, or
        // a removed default house, does not linger. Only state 101 fills them again.
        floorroomId = 0;
        yardId = 0;
        relationHouse = "";

        // Example: appUserId "" gives 98. appUserId "u1" with userId "-1" gives 99. "u1" with
        // userId "7" and no defaultHouseData gives 100. "u1" with userId "7" and stored house JSON
        // gives 101 and that house's yardId, say 12.
        if (!TextUtils.isEmpty(appUserId)) {
            if (userId.equals("-1")) {
                loginState = 99;
            } else {
                clearHouseInfo();
                String defaultHouseJson = SPUtils.getInstance().getString("defaultHouseData");
                if (!TextUtils.isEmpty(defaultHouseJson)) {
                    // 101 is set as soon as the stored JSON is non-empty. If it parses to null,
                    // the house fields keep their reset values, so yardId stays 0 and refreshMenus
                    // takes the local path.
                    loginState = 101;
                    DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseJson, DefaultHouseBean.class);
                    if (defaultHouseBean != null) {
                        floorroomId = defaultHouseBean.getFloorroomId();
                        String yardName = defaultHouseBean.getYardName();
                        String house = defaultHouseBean.getHouse();
                        yardId = defaultHouseBean.getYardId();
                        relationHouse = defaultHouseBean.getRelationHousehole();
                    }
                } else {
                    loginState = 100;
                }
            }
        } else {
            loginState = 98;
        }
    }

    private void clearHouseInfo() {
    }

    @Override
    public void I(Bundle savedInstanceState) {

        // Must come first, because refreshMenus further down reads the loginState and yardId set
        // here.
        refreshHouseState();
        //我的订单
        n_2.o(rvOrderMenu, 4, 0, 0);
        // Exactly four order entries are built, so arrays_mine_order needs at least four items.
        String[] orderTypes = i.p(R.array.arrays_mine_order);
        for (int i = 0; i < 4; i++) {
            MineOrderTypeBean myOrderBean = new MineOrderTypeBean(orderTypes[i], orderIcons[i]);
            orderList.add(myOrderBean);
        }
        // The adapter is assigned inside setAdapter, so the field and the list hold the same
        // instance. This fragment is registered as the item listener here and for every grid
        // below.
        rvOrderMenu.setAdapter(orderAdapter = new OrderAdapter());
        orderAdapter.replaceData(orderList);
        orderAdapter.setOnItemClickListener(this);

        //我的菜单
        n_2.o(rvMyHomeMenu, 5, 0, 0);
        rvMyHomeMenu.setAdapter(menuAdapter = new NeighbourMenuAdapter(0));
        menuAdapter.setOnItemClickListener(this);
        // Runs after menuAdapter exists, because both of its paths end in menuAdapter.replaceData,
        // either directly or in a response lambda.
        refreshMenus();

        //我的家庭
        n_2.o(rvMyManager, 5, 0, 0);
        String[] familyTypes = i.p(R.array.arrays_mine_family);
        for (int i = 0; i < familyTypes.length; i++) {
            MineOrderTypeBean myOrderBean = new MineOrderTypeBean(familyTypes[i], familyIcons[i]);
            familyList.add(myOrderBean);
        }
        rvMyManager.setAdapter(familyAdapter = new OrderAdapter());
        familyAdapter.replaceData(familyList);
        familyAdapter.setOnItemClickListener(this);
        // Chooses between the login prompt and the personal block from the stored appUserId alone.
        // refreshUserInfo repeats this and shows the block again once user info arrives.
        String uuid = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(uuid)) {
            atvNoLogin.setVisibility(View.VISIBLE);
            ctlPersonInfo.setVisibility(View.GONE);
        } else {
            atvNoLogin.setVisibility(View.GONE);
            ctlPersonInfo.setVisibility(View.VISIBLE);
        }

        //生活服务
        String[] lifeServiceNames = i.p(R.array.arrays_life_service);
        // Each name is paired with the icon at the same index, so name order in
        // arrays_life_service decides which icon a service shows.
        for (int i = 0; i < lifeServiceNames.length; i++) {
            MineOrderTypeBean myOrderBean = new MineOrderTypeBean(lifeServiceNames[i], lifeServiceIcons[i]);
            lifeServiceList.add(myOrderBean);
        }
        n_2.o(mRvmymanager2, 5, 0, 0);
        mRvmymanager2.setAdapter(lifeServiceAdapter = new OrderAdapter());
        lifeServiceAdapter.replaceData(lifeServiceList);
        lifeServiceAdapter.setOnItemClickListener(this);

        // region 安防管家
        String[] securityNames = i.p(R.array.arrays_life_home_security);
        // As with the other grids, the security names are paired by index with securityIcons.
        for (int i = 0; i < securityNames.length; i++) {
            MineOrderTypeBean myOrderBean = new MineOrderTypeBean(securityNames[i], securityIcons[i]);
            securityList.add(myOrderBean);
        }
        n_2.o(securityAndProtectionRev, 5, 0, 0);
        securityAndProtectionRev.setAdapter(securityAdapter = new OrderAdapter());
        securityAdapter.replaceData(securityList);
        securityAdapter.setOnItemClickListener(this);
        // endregion

    }

    private void refreshMenus() {
        String[] menuNames = i.p(R.array.arrays_my_home_manager_all);
        menuList.clear();
        // Example: a logged-out user (98), or a logged-in user whose yardId is 0, gets the menu
        // built right here with no request. Only a positive yardId leads to the server check.
        if (loginState == 98 || yardId <= 0) {
            for (int i = 0; i < menuNames.length; i++) {
                // The name is matched by exact text. Renaming the resource entry would let it
                // through this filter.
                if (!menuNames[i].equals("网格员")) {
                    menuList.add(new MyHomeMenusBean(menuNames[i], menuIcons[i]));
                }
            }
            menuAdapter.replaceData(menuList);
        } else {
            checkCanApplyTeamUser();
        }
    }


    /**
     * 检测是否能申请网格员
     */
    private void checkCanApplyTeamUser() {
        // Read before the request so the response lambda can rebuild the menu with the same names.
        String[] menuNames = i.p(R.array.arrays_my_home_manager_all);
        // Sends yardId to ask whether a team application is possible. If the answer is yes,
        // loadTeamMenus makes a second request; if no, the lambda builds the same filtered list as
        // the local path.
        RxHttp.postJson(Url.IS_CAN_APPLY_TEAM_USER)
                .add("yardId", yardId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt gives 0 when "code" is missing, so a reply without a code is handled
                    // like a success. Any non-zero code leaves the current menu unchanged.
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        // optBoolean gives false for a missing or non-boolean data value, which
                        // leads to the filtered menu.
                        boolean canApply = jsonObject.optBoolean("data");
                        if (canApply) {
                            loadTeamMenus();
                        } else {
                            menuList.clear();
                            for (int i = 0; i < menuNames.length; i++) {
                                if (!menuNames[i].equals("网格员")) {
                                    menuList.add(new MyHomeMenusBean(menuNames[i], menuIcons[i]));
                                }
                            }
                            menuAdapter.replaceData(menuList);
                        }
                    }
                }, MyHomeFragment7ReloadErrorHandler.INSTANCE);

    }

    private void loadTeamMenus() {
        String[] menuNames = i.p(R.array.arrays_my_home_manager_all);

        // This is the same endpoint routeTeamUserApply calls; here the reply only shapes the menu
        // and opens no page.
        RxHttp.postJson(Url.GET_USE_TEAM_STATE)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("code") == 0) {
                        menuList.clear();
                        // status 0 sets teamState to -1 and shows the full list, 网格员 included.
                        int status = jsonObject.optInt("status");
                        if (status == 0) {
                            teamState = -1;
                            for (int i = 0; i < menuNames.length; i++) {
                                menuList.add(new MyHomeMenusBean(menuNames[i], menuIcons[i]));
                            }
                        } else {
                            ApplyTeamUserInfoBean applyTeamUserInfoBean = GsonUtil.fromJson(jsonObject.getString("data"), ApplyTeamUserInfoBean.class);
                            teamState = applyTeamUserInfoBean.getState();
                            Bundle bundle = new Bundle();
                            // States 0, 2 and 3 show the full list and 1 hides the 网格员 entry. Any
                            // other state adds nothing, so the list stays empty after the clear
                            // above.
                            switch (teamState) {
                                case 0:
                                case 3:
                                    for (int i = 0; i < menuNames.length; i++) {
                                        menuList.add(new MyHomeMenusBean(menuNames[i], menuIcons[i]));
                                    }
                                    break;
                                case 1:
                                    for (int i = 0; i < menuNames.length; i++) {
                                        if (!menuNames[i].equals("网格员")) {
                                            menuList.add(new MyHomeMenusBean(menuNames[i], menuIcons[i]));
                                        }
                                    }
                                    break;
                                case 2:
                                    for (int i = 0; i < menuNames.length; i++) {
                                        menuList.add(new MyHomeMenusBean(menuNames[i], menuIcons[i]));
                                    }
                            }
                        }
                        // Runs for every code-0 reply, so an empty list from an unmatched state
                        // still replaces the menu on screen.
                        menuAdapter.replaceData(menuList);
                    }
                }, MyHomeFragment7LoadErrorHandler.INSTANCE);
    }

    /**
     * 刷新个人信息
     */
    private void refreshUserInfo(String finalAppUserId) {

        // The visibility is set before the request from preferences, not from the passed id, so
        // the header is right even if the request fails.
        String uuid = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(uuid)) {
            atvNoLogin.setVisibility(View.VISIBLE);
            ctlPersonInfo.setVisibility(View.GONE);
        } else {
            atvNoLogin.setVisibility(View.GONE);
            ctlPersonInfo.setVisibility(View.VISIBLE);
        }

        // With no id, no request is made and only the visibility set above takes effect.
        if (TextUtils.isEmpty(finalAppUserId)) return;

        // The full address is baseSystemUrl followed by the path, while most other requests here
        // pass a Url constant on its own.
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_INFO_NEW)
                .add("userId", finalAppUserId)
                .asResponse(NewUserInfoBean.class)
                .to(RxLife.v(this))
                .e(userInfo -> {

                    // The avatar address is Url.imageIp joined with the returned photo path, and
                    // picture_icon_placeholder2 is passed along with it.
                    a.t().q(rivAvatarIcon,
                            Url.imageIp + userInfo.getFriendsPhoto(),
                            i.i(R.mipmap.picture_icon_placeholder2),
                            DiskCacheStrategyEnum.ALL);

                    ctlPersonInfo.setVisibility(View.VISIBLE);
                    atvNoLogin.setVisibility(View.GONE);
                    String userName = userInfo.getNickName();
                    atvPersonalName.setText(userName);
                    // The nickname and photo path are written to preferences under USER_NICKNAME
                    // and USER_AVATAR on each successful fetch.
                    SPUtils.getInstance().put("USER_NICKNAME", userName);
                    SPUtils.getInstance().put("USER_AVATAR", userInfo.getFriendsPhoto());
                }, (OnError) MyHomeFragment7::onUserInfoError);
    }

    @OnClick({R.id.aivScanCode, R.id.aivSetting, R.id.atvIntegral, R.id.atvNoLogin,
            R.id.atvPersonHomePage, R.id.atvPersonRed, R.id.atvPersonalName, R.id.rivAvatarIcon,
            R.id.tv_recode, R.id.tv_vip})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // Every target except atvNoLogin first checks the stored appUserId and sends a logged-out
        // user to NewLoginActivity1. These checks read preferences directly, not loginState.
        switch (view.getId()) {
            case R.id.aivScanCode:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    // startScan handles the camera and storage permission request before the
                    // scanner opens.
                    startScan();
                }
                break;
            case R.id.aivSetting: {
                String uuid = SPUtils.getInstance().getString("appUserId");
                if (TextUtils.isEmpty(uuid)) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    d.t(b_4, SettingActivity.class);
                }
                break;
            }
            case R.id.atvIntegral:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    d.t(b_4, MyIntegralActivity.class);
                }
                break;
            case R.id.atvNoLogin:
                d.t(b_4, NewLoginActivity1.class);
                break;
            case R.id.atvPersonHomePage:
            case R.id.atvPersonalName:
            case R.id.rivAvatarIcon:
                String uuid = SPUtils.getInstance().getString("appUserId");
                if (TextUtils.isEmpty(uuid)) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    // The profile row, the name and the avatar all open the Url.H5Mall_UserHome
                    // page in MallWebViewActivity.
                    MallWebViewActivity.startWithUrl(getContext(), Url.H5Mall_UserHome);
                }
                break;
            case R.id.atvPersonRed:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    d.t(b_4, MyRedPacketActivity.class);
                }
                break;
            case R.id.tv_recode:  //签到

                String appUserId1 = SPUtils.getInstance().getString("appUserId");
                if (TextUtils.isEmpty(appUserId1)) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    d.t(b_4, MineSignInActivity.class);
                }
                break;
            case R.id.tv_vip: //Svip超级会员
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    d.t(b_4, MyVipActivity.class);
                }
                break;
        }
    }

    /**
     * 开始扫码
     */
    private void startScan() {
        // The scanner starts only inside onAction, the PermissionHelper callback. It is launched
        // for a result so that onActivityResult receives the scanned text under scanRequestCode.
        PermissionHelper.requestStorageAndCameraPermission(getContext(), new ActionListener() {
            @Override
            public void onAction() {
                // Inside this anonymous listener, the static helpers below read the fragment's
                // fields through the MyHomeFragment7.this reference.
                Intent intent2 = new Intent(getHostActivity(MyHomeFragment7.this), ScaningActivity1.class);
                startActivityForResult(intent2, readScanRequestCode(MyHomeFragment7.this));
            }
        });
    }

    /**
     * Returns the fragment's b_4 field, typed as Activity, for the scanner Intent.
     */
    public static Activity getHostActivity(MyHomeFragment7 tMyHomeFragment7) {
        return tMyHomeFragment7.b_4;
    }

    /**
     * Returns the fragment's current scanRequestCode, so the launch and the result check use the
     * same value.
     */
    public static int readScanRequestCode(MyHomeFragment7 tMyHomeFragment7) {
        return tMyHomeFragment7.scanRequestCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the super call, results with any other request code are ignored here.
        if (requestCode == scanRequestCode) {
            j0();
            // A cancelled scan, or a result with no extras, ends here with nothing shown.
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    // result_type 1 carries the text in result_data and continues only if that
                    // text is non-empty. Type 2 shows a failure toast, and any other type is
                    // ignored.
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_data");
                        if (!TextUtils.isEmpty(result)) {
                            handleScanResult(result);
                        }
                    } else if (bundle.getInt("result_type") == 2) {
                        ToastHelper.showShortToastText("解析二维码失败");
                    }
                }
            }
        }
    }

    /**
     * 处理扫码后的结果
     *
     * @param result 扫码得到的内容
     */
    private void handleScanResult(String result) {
        // The order of these checks matters: an own-host link holding all three epidemic keys goes
        // to the report page even if it also holds the group keys. "&android=1" is appended as is, so the
        // scanned link must already carry a query string; for example
        // "…?lids=5&communityName=x&countyMarkId=2" becomes "…&countyMarkId=2&android=1".
        if (UrlWarningActivity.isOwnLink(result) && result.contains("lids") && result.contains("communityName") && result.contains("countyMarkId")) {
            // Both target pages receive the address under the bundle key "url".
            Bundle bundle1 = new Bundle();
            bundle1.putString("url", result + "&android=1");
            d.u(b_4, EpidemicReportWebActivity.class, bundle1);
        } else if (result.contains("group_flag") && result.contains("groupId")) {
            // Group codes are matched here by substring but parsed afterwards as a whole JSON
            // object, so text that contains "group_flag" and "groupId" without being JSON ends in
            // the caught exception and a failure toast.
            joinGroupFromUrl(result);
        } else {
            // Anything else, plain text that is not a link included, goes to UrlWarningActivity as
            // its url.
            Bundle bundle = new Bundle();
            bundle.putString("url", result);
            d.u(b_4, UrlWarningActivity.class, bundle);
        }
    }

    /**
     * The scanned text itself is parsed as JSON, reading groupId, teamUserId and group_name. A
     * parse failure shows a failure toast.
     */
    private void joinGroupFromUrl(String url) {
        try {
            JSONObject jsonObject = new JSONObject(url);
            String groupId = jsonObject.optString("groupId");
            String teamUserId = jsonObject.optString("teamUserId");
            String groupName = jsonObject.optString("group_name");
            // optString gives "" for missing keys, so JSON with no groupId still sends the join
            // request. The empty id is only caught in openGroupChat, and only if the server
            // answers code 0.
            joinImGroup(groupId, teamUserId, groupName);
        } catch (Exception e) {
            ToastHelper.showShortToastText("加入群聊失败");
        }
    }

    /**
     * 加入到IM群
     *
     * @param groupId
     * @param teamUserId
     */
    private void joinImGroup(String groupId, String teamUserId, String groupName) {
        // Reads the appUserId field set by refreshHouseState rather than preferences. An empty
        // value or "-1" ends the join with no request and no toast.
        if (TextUtils.isEmpty(appUserId) || TextUtils.equals(appUserId, "-1")) {
            return;
        }
        // The IM user id stored under IMSmartcityUserId is sent together with the app user id, the
        // group id, the team user id and the group name.
        String rongCloundUserId = SPUtils.getInstance().getString("IMSmartcityUserId");
        RxHttp.postJson(Url.baseUrl + Url.ADD_IM_GROUP_JOIN)
                .add("groupId", groupId)
                .add("teamUserId", teamUserId)
                .add("groupName", groupName)
                .add("userId", appUserId)
                .add("rongCloundUserId", rongCloundUserId)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    // On code 0 the chat opens and a success toast follows. On any other code the
                    // server's msg text is shown instead.
                    if (jsonObject.optInt("code") == 0) {
                        openGroupChat(groupId, teamUserId, groupName);
                        ToastHelper.showShortToastText("加入成功");
                    } else {
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }
                }, MyHomeFragment7ErrorHandler.INSTANCE);
    }

    /**
     * 打开IM对话功能
     *
     * @param groupId
     * @param teamUserId
     */
    private void openGroupChat(String groupId, String teamUserId, String groupName) {
        if (TextUtils.isEmpty(groupId)) {
            ToastHelper.showShortToastText("当前群聊id为空, 无法聊天!");
            return;
        }
        // The group id is removed from the app-wide senderUserIds collection before the
        // conversation opens.
        App.getInstance().senderUserIds.remove(groupId);
        Bundle bundle = new Bundle();
        // A missing group name gives the title "群聊" instead of an empty title.
        bundle.putString("title", TextUtils.isEmpty(groupName) ? "群聊" : groupName);
        // Opens a conversation of type GROUP with the group id as its target and the title bundle.
        RouteUtils.routeToConversationActivity(b_4, Conversation.ConversationType.GROUP, groupId, bundle);
    }

    //region 接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHouseEvent(HouseEvent event) {
        // The order matters: refreshHouseState must update loginState and yardId before
        // refreshMenus reads them. refreshUserInfo depends on neither.
        if (event == null) return;

        String appUserId = SPUtils.getInstance().getString("appUserId");
        refreshUserInfo(appUserId);
        refreshHouseState();
        refreshMenus();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeAreaEvent event) { //切换区域

        // An event whose diff is "1" changes nothing. Any other value reruns the same three
        // refreshes as the house and login events.
        if (event.getDiff().equals("1")) return;

        String finalAppUserId = SPUtils.getInstance().getString("appUserId");
        refreshUserInfo(finalAppUserId);
        refreshHouseState();
        refreshMenus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (event == null) return;

        // Read fresh from preferences so the new account's id is used before refreshHouseState
        // updates the field.
        String appUserId = SPUtils.getInstance().getString("appUserId");
        refreshUserInfo(appUserId);
        refreshHouseState();
        refreshMenus();
    }

    //endregion

    @Override
    public void onResume() {
        // Unlike the event handlers, this refreshes only user info and house state. The menu is
        // not rebuilt, so a changed yardId reaches it only with the next event.
        super.onResume();
        String finalAppUserId = SPUtils.getInstance().getString("appUserId");
        refreshUserInfo(finalAppUserId);
        refreshHouseState();
    }

    @Override
    public void r0(boolean hidden) {
        // Runs for both true and false, so user info is requested again even when the page is
        // being hidden.
        super.r0(hidden);
        String finalAppUserId = SPUtils.getInstance().getString("appUserId");
        refreshUserInfo(finalAppUserId);
        refreshHouseState();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The guard covers every grid. Past it, the states refreshHouseState sets are 99, 100 or
        // 101.
        if (loginState == 98) {
            d.t(b_4, NewLoginActivity1.class);
            return;
        }
        // The four OrderAdapter grids are handled in this branch; the personal menu is handled in
        // the NeighbourMenuAdapter branch below.
        if (adapter instanceof OrderAdapter) {
            MineOrderTypeBean orderTypeBean = (MineOrderTypeBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            // Names come from the string arrays, so each case label must match the resource text
            // exactly. A name with no matching case does nothing.
            switch (orderTypeBean.getName()) {
                case "我家租客":
                    if (loginState == 98) {
                        d.t(b_4, NewLoginActivity1.class);
                    } else if (loginState == 101) {
                        if ("zk".equals(relationHouse)) {
                            ToastHelper.showShortToastText("暂无权限");
                        } else {
                            bundle.putInt("floorroomId", floorroomId);
                            bundle.putString("relationHouseHole", relationHouse);
                            d.u(b_4, TenantInfoActivity.class, bundle);
                        }
                    } else {
                        PromptDialogs.showBindHouseDialog(b_4);
                    }
                    break;
                case "生活缴费":
                    if (loginState == 98) {
                        d.t(b_4, NewLoginActivity1.class);
                        return;
                    } else {
                        d.t(b_4, LifePayActivity.class);
                    }
                    break;
                case "房屋租售":
                    if (loginState == 98) {
                        d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    HouseConsultActivity.start(getContext());
                    break;
                case "全部订单":
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                        d.t(b_4, NewLoginActivity1.class);
                    } else {
                        // Order list type codes sent from this page: 0 for all orders, 2 for
                        // awaiting shipment, 3 for awaiting receipt.
                        bundle.putInt("type", 0);
                        d.u(b_4, MyOrdersActivity.class, bundle);
                    }
                    break;
                case "购物车":
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                        d.t(b_4, NewLoginActivity1.class);
                    } else {
                        d.t(b_4, ShoppingCartActivity.class);
                    }
                    break;
                case "待发货":
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                        d.t(b_4, NewLoginActivity1.class);
                    } else {
                        bundle.putInt("type", 2);
                        d.u(b_4, MyOrdersActivity.class, bundle);
                    }
                    break;
                case "待收货":
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                        d.t(b_4, NewLoginActivity1.class);
                    } else {
                        bundle.putInt("type", 3);
                        d.u(b_4, MyOrdersActivity.class, bundle);
                    }
                    break;
                case "我家房屋":

                    if (loginState == 98) {
                        d.t(b_4, NewLoginActivity1.class);
                        return;
                    } else {
                        // Re-reads userId from preferences into the field and shows the bind-house
                        // dialog for "-1". Unlike the tenant and family cases, no default house is
                        // needed.
                        userId = SPUtils.getInstance().getString("userId");
                        if (TextUtils.equals(userId, "-1")) {
                            PromptDialogs.showBindHouseDialog(b_4);
                        } else {
                            d.t(b_4, MyHouseListActivity4.class);
                        }
                    }
                    break;
                case "我家安防":
                    if (loginState == 98) {
                        d.t(b_4, NewLoginActivity1.class);
                        return;
                    } else {
                        userId = SPUtils.getInstance().getString("userId");
                        if (TextUtils.equals(userId, "-1")) {
                            PromptDialogs.showBindHouseDialog(b_4);
                        } else {
                            d.t(b_4, MySecurityAlarmActivity.class);
                        }
                    }
                    break;
                case "实名认证":
                    if (loginState == 98) {
                        d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    RealNameAuth.startRealNameAuth(j0());
                    break;
                // These tiles only show an in-development toast and open nothing.
                case "房屋维修":
                case "家电维修":
                    ToastHelper.showShortToastText("正在努力开发中，敬请期待");
                    break;
                case "保洁清洗":
                case "管道疏通":
                case "搬家服务":
                case "保姆月嫂":
                case "宠物照顾":
                case "花草养护":
                case "家居美容":
                case "医疗护理":
                case "烹饪服务":
                case "管家服务":
                case "家庭医生":
                case "私人助理":
                case "家庭教师":
                case "家庭理财":
                case "家庭律师":
                    ToastHelper.showShortToastText("正在努力开发中，敬请期待");
                    break;
                // 设备管理, 安防管理 and 我家安防 share the same bound-house check and all open
                // MySecurityAlarmActivity.
                case "设备管理":
                    if (loginState == 98) {
                        d.t(b_4, NewLoginActivity1.class);
                        return;
                    } else {
                        userId = SPUtils.getInstance().getString("userId");
                        if (TextUtils.equals(userId, "-1")) {
                            PromptDialogs.showBindHouseDialog(b_4);
                        } else {
                            d.t(b_4, MySecurityAlarmActivity.class);
                        }
                    }
                    break;
                case "安防管理":
                    if (loginState == 98) {
                        d.t(b_4, NewLoginActivity1.class);
                        return;
                    } else {
                        userId = SPUtils.getInstance().getString("userId");
                        if (TextUtils.equals(userId, "-1")) {
                            PromptDialogs.showBindHouseDialog(b_4);
                        } else {
                            d.t(b_4, MySecurityAlarmActivity.class);
                        }
                    }
                    break;
                //region 接入其他服务

                case "婚姻生活":
                    GeneralArticleActivity.start(getContext(), GeneralArticleActivity.PageType.MarriedLife);
                    break;
                case "我家成员":
                    if (loginState == 98) {
                        d.t(b_4, NewLoginActivity1.class);
                        return;
                    } else if (loginState == 101) {
                        bundle.putInt("floorroomId", floorroomId);
                        bundle.putString("relationHouseHole", relationHouse);
                        d.u(b_4, MyFamilyActivity3.class, bundle);
                    } else PromptDialogs.showBindHouseDialog(b_4);
                    break;
                // Each device tile passes its flag constant as the category to look up.
                // openDeviceCategory then opens the first bound device's website or shows a toast.
                case "安全用水":
                    openDeviceCategory(FLAG_DEVICE_LIGHT);
                    break;
                case "安全用电":
                    openDeviceCategory(FLAG_DEVICE_PROTECT);
                    break;
                case "智能门锁":
                    openDeviceCategory(FLAG_HOME_GUARD1);
                    break;
                case "消防烟感":
                    openDeviceCategory(FLAG_HOME_GUARD2);
                    break;
                case "家庭看护":
                    //家庭看护
                    openDeviceCategory(FLAG_HOME_GUARD);
                    break;
                case "个人闲置":
                    // The second-hand list is opened with pageFrom "city" and needs no house.
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("pageFrom", "city");
                    d.u(b_4, SecondHandUnusedListActivity.class, bundle1);
                    break;
                case "小区开门":
                    ToastHelper.showShortToastText("正在努力开发中，敬请期待");
                    break;
                case "家庭相册":
                    // The album receives floorroomId as a String under the same key that the
                    // tenant and family pages receive as an int, so each receiver must read the
                    // matching type.
                    if (loginState == 101) {
                        Bundle args = new Bundle();
                        args.putString("floorroomId", floorroomId + "");
                        d.u(b_4, FamilyPhotoAlbumActivity.class, args);
                    } else {
                        PromptDialogs.showBindHouseDialog(b_4);
                    }
                    break;
                //endregion
                case "更多":
                    // States 99 to 101 all open OwnThingsActivity; a bound house is not required.
                    if (loginState == 98) {
                        d.t(b_4, NewLoginActivity1.class);
                        return;
                    } else {
                        d.t(b_4, OwnThingsActivity.class);
                    }
                    break;
                case "公共厕所":
                    // No house check: anyone past the guard at the top of the method can open it.
                    d.t(b_4, PublicToiletActivity.class);
                    break;
            }

        } else if (adapter instanceof NeighbourMenuAdapter) {
            // Most of these entries open their page directly, relying on the guard at the top of
            // the method for login.
            MyHomeMenusBean menusBean = (MyHomeMenusBean) adapter.getItem(position);
            Bundle bundle = new Bundle();
            switch (menusBean.getName()) {
                case "我的需求":
                    d.t(b_4, MyDemandActivity.class);
                    break;
                case "我的车辆":
                    // 我的车辆, 志愿者 and 网格员 need both userId other than "-1" and stored
                    // defaultHouseData, read straight from preferences. This matches state 101
                    // without using the field.
                    if (SPUtils.getInstance().getString("userId").equals("-1")) {
                        PromptDialogs.showBindHouseDialog(b_4);
                    } else {
                        if (TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                            PromptDialogs.showBindHouseDialog(b_4);
                        } else {
                            d.t(b_4, MyCarListActivity.class);
                        }
                    }
                    break;
                case "购物车":
                    d.t(b_4, ShoppingCartActivity.class);
                    break;
                case "我的收藏":
                    // These entries check the stored appUserId again, even though the guard above
                    // has already turned away state 98.
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                        d.t(b_4, NewLoginActivity1.class);
                    } else {
                        d.t(b_4, MyArticleCollectActivity.class);
                    }
                    break;
                case "我的关注":
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                        d.t(b_4, NewLoginActivity1.class);
                    } else {
                        d.t(b_4, MyFocusActivity.class);
                    }
                    break;
                case "我的积分":
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                        d.t(b_4, NewLoginActivity1.class);
                    } else {
                        d.t(b_4, MyIntegralActivity.class);
                    }
                    break;
                case "设置":
                    d.t(b_4, SettingActivity.class);
                    break;
                case "我的预警":
                    d.t(b_4, MySecurityAlarmActivity.class);
                    break;
                case "我要应聘":
                    d.t(b_4, JobRecommendListActivity.class);
                    break;

                case "我要求职":
                    JobResumeActivity.start(getContext());
                    break;

                case "商家互动":
                    d.t(b_4, JobContactListActivity.class);
                    break;
                case "志愿者":
                    if (SPUtils.getInstance().getString("userId").equals("-1")) {
                        PromptDialogs.showBindHouseDialog(b_4);
                    } else {
                        if (TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                            PromptDialogs.showBindHouseDialog(b_4);
                        } else {
                            checkVolunteerStatus();
                        }
                    }
                    break;
                case "网格员":
                    if (SPUtils.getInstance().getString("userId").equals("-1")) {
                        PromptDialogs.showBindHouseDialog(b_4);
                    } else {
                        if (TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                            PromptDialogs.showBindHouseDialog(b_4);
                        } else {
                            routeTeamUserApply();
                        }
                    }
                    break;
                case "我的谏言":
                    d.t(b_4, MyLeaveMsgListActivity.class);
                    break;

                case "我的咨询":
                    MyPoliticalConsultingActivity.start(b_4);
                    break;

                //我的宠物
                case "我的宠物":
                    d.t(b_4, MyPetListActivity.class);
                    break;

                case "我的发布":
                    d.t(b_4, MyPublishActivity.class);
                    break;
                // Which party page opens is decided only after the status request in
                // routeToPartyPage returns.
                case "我的党建":
                    // region 判断身份
                    routeToPartyPage();
                    //endregion
                    break;
            }
        }
    }

    /**
     * 检测是否为志愿者
     */
    private void checkVolunteerStatus() {
        // Checks the volunteer state for volunteerType "city" and the stored appUserId, then opens
        // one of three pages depending on the reply.
        RxHttp.postJson(Url.VOLUNTEER_CHECK)
                .add("volunteerType", "city")
                .add("appUserId", SPUtils.getInstance().getString("appUserId"))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    // getInt, getJSONObject, getBoolean and getString throw when the key is
                    // missing, unlike the opt calls in the menu requests.
                    if (jsonObject.getInt("code") == 0) {
                        Bundle bundle = new Bundle();
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        // whetherRegister false leads to auditFlag: "1" opens
                        // SubmitSuccessActivity with state 1, "2" opens VolunteerInfoActivity, "3"
                        // opens SubmitSuccessActivity with state 2 and a reason, and other flags
                        // open nothing. true opens NoVolunteerInfoActivity.
                        boolean whether = dataObj.getBoolean("whetherRegister");
                        if (!whether) {
                            String auditFlag = dataObj.getString("auditFlag");
                            switch (auditFlag) {
                                case "1": //审核中
                                    bundle.putInt("state", 1);
                                    d.u(b_4, SubmitSuccessActivity.class, bundle);
                                    break;
                                case "2":
                                    d.t(b_4, VolunteerInfoActivity.class);
                                    break;
                                case "3": //未通过
                                    bundle.putInt("state", 2);
                                    // optString gives "" for a missing reason, so the bundle
                                    // always holds a String.
                                    bundle.putString("reason", dataObj.optString("reason") + "");
                                    d.u(b_4, SubmitSuccessActivity.class, bundle);
                                    break;
                            }
                        } else {
                            d.t(b_4, NoVolunteerInfoActivity.class);
                        }

                    }
                }, (OnError) MyHomeFragment7::onVolunteerCheckError);
    }

    public static void onVolunteerCheckError(ErrorInfo info) throws Exception {
        j_2.o(info.getErrorMsg());
    }

    private void routeToPartyPage() {
        // residentId is sent as "" when userId is "-1", so the status request still goes out for
        // an account without a bound house.
        userId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_PARTY_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        // Reset to false on every code-0 reply and set true only for isAudit 2, so
                        // a member flag stored earlier is cleared when the status differs.
                        SPUtils.getInstance().put("isPartyMember", false);
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        // isAudit 0 opens the waiting page, 1 the failure page with cause, 2 the
                        // party page and 3 the application form. Any other value opens nothing.
                        int isAudit = dataObj.getInt("isAudit");
                        if (isAudit == 0) { //0为审核中
                            d.t(b_4, ApplyPartyWaitStatusActivity.class);
                        } else if (isAudit == 1) { //1为审核未通过
                            String cause = dataObj.getString("cause");
                            Bundle bundle = new Bundle();
                            bundle.putString("cause", cause);
                            d.u(b_4, ApplyPartyFailStatusActivity.class, bundle);
                        } else if (isAudit == 2) { //2为审核通过
                            SPUtils.getInstance().put("isPartyMember", true);
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "mine");
                            d.u(b_4, PartyConstructionActivity2.class, bundle);
                        } else if (isAudit == 3) { //未申请
                            d.t(b_4, ApplyPartyMemberActivity1.class);
                        }
                    }
                }, (OnError) errorInfo -> errorInfo.show("获取党员状态失败"));
    }

    /**
     * Shows a fixed join-failure toast and ignores the error's details.
     */
    public static void handleError(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText("加入失败");
    }

    public static void handleLoadError(ErrorInfo errorInfo) throws Exception {
    }

    public static void handleReloadError(ErrorInfo errorInfo) throws Exception {
    }

    /**
     * Shows the error message from ErrorInfo as a short toast.
     */
    public static void onUserInfoError(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }

    /**
     * Like onUserInfoError: shows the error message as a short toast.
     */
    public static void onTeamStateError(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }

    /**
     * 处理网格员相关操作
     */
    private void routeTeamUserApply() {
        // Same request as loadTeamMenus, but the reply opens a page. getInt here throws on a
        // missing code or status, where loadTeamMenus used optInt.
        RxHttp.postJson(Url.GET_USE_TEAM_STATE)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        int status = jsonObject.getInt("status");
                        if (status == 0) {
                            teamState = -1;
                        } else {
                            ApplyTeamUserInfoBean applyTeamUserInfoBean = GsonUtil.fromJson(jsonObject.getString("data"), ApplyTeamUserInfoBean.class);
                            teamState = applyTeamUserInfoBean.getState();
                        }
                        final Bundle bundle = new Bundle();
                        // -1 opens the application form with saveOrEdit 0. 0 and 2 open the result
                        // page with that state. 1 shows a toast and rebuilds the menu without 网格员.
                        // Any other state, 3 included, opens nothing.
                        switch (teamState) {
                            case -1:
                                bundle.putInt("saveOrEdit", 0);
                                d.u(b_4, ApplyBecomeTeamUserActivity.class, bundle);
                                break;
                            case 0:
                            case 2:
                                bundle.putInt("state", teamState);
                                d.u(b_4, SubmitTeamUserApplyResultActivity.class, bundle);
                                break;
                            case 1:
                                ToastHelper.showShortToastText("您的网格员申请已通过!");
                                // Rebuilds the menu the same way as the filtered path in
                                // refreshMenus, so the 网格员 entry disappears right away.
                                String[] menuNames = i.p(R.array.arrays_my_home_manager_all);
                                menuList.clear();
                                for (int i = 0; i < menuNames.length; i++) {
                                    if (!menuNames[i].equals("网格员")) {
                                        menuList.add(new MyHomeMenusBean(menuNames[i], menuIcons[i]));
                                    }
                                }
                                menuAdapter.replaceData(menuList);
                                break;
                        }
                    }
                }, (OnError) MyHomeFragment7::onTeamStateError);
    }

    /**
     * The progress dialog shown here is closed on both the success path and the error path below.
     */
    private void openDeviceCategory(String name) {
        ProgressDialogHelper.showProgress(b_4);
        // Asks for the user's device list with deviceCheck 0, then looks for the category whose
        // name equals the passed flag.
        RxHttp.postJson(Url.DEVICE_LIST)
                .add("appUserId", SPUtils.getInstance().getString("appUserId"))
                .add("deviceCheck", 0)
                .asResponseList(EquipmentManagementBean.class)
                .to(RxLife.v(this))
                .e(equipmentManagementBeans -> {
                    // Example: name "智能门锁" and a reply with categories 安全用电 and 智能门锁, the latter
                    // holding two devices. nameCount becomes 1 and the first device's website
                    // opens. With no matching category, nameCount stays 0 and the failure toast
                    // shows.
                    int nameCount = 0;
                    for (EquipmentManagementBean bean : equipmentManagementBeans) {
                        if (bean.getCategoryName().equals(name)) {
                            nameCount++;
                            List<EquipmentManagementBean.DevicesDTO> list = bean.getDevices();
                            // Only the first device of a category is opened. If two categories
                            // share the name, each match opens a page or shows a toast.
                            if (list.size() > 0) {
                                MallWebViewActivity.startWithUrl(b_4, list.get(0).getWebsite());
                            } else {
                                ToastHelper.showShortToastText("暂无绑定" + name + "相关设备");
                            }
                        }
                    }
                    if (nameCount == 0) ToastHelper.showShortToastText("获取设备类型失败");
                    ProgressDialogHelper.dismissProgress();
                }, throwable -> {
                    // A failed request closes the progress dialog before showing its own toast.
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText("获取设备异常");
                });
    }

}
