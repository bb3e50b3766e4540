package com.galdara.smarttravel.module.myhome.activity;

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
import com.galdara.smarttravel.bean.ApplyTeamUserInfoBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.MyHomeMenusBean;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.ApplyTaldalinFailStatusActivity;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.ApplyTaldalinMemberActivity;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.SmartTALDALINActivity;
import com.galdara.smarttravel.module.SmartNPC.activity.ApplyRdFailStatusActivity;
import com.galdara.smarttravel.module.SmartNPC.activity.ApplyRdMemberActivity;
import com.galdara.smarttravel.module.SmartNPC.activity.SmartNpcActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyFailStatusActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyMemberActivity1;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.ApplyPartyWaitStatusActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity2;
import com.galdara.smarttravel.module.SmartPropaganda.activity.ApplyXcFailStatusActivity;
import com.galdara.smarttravel.module.SmartPropaganda.activity.ApplyXcMemberActivity;
import com.galdara.smarttravel.module.SmartPropaganda.activity.NoVolunteerInfoActivity;
import com.galdara.smarttravel.module.SmartPropaganda.activity.SmartXcPublicizeActivity;
import com.galdara.smarttravel.module.SmartPropaganda.activity.SubmitSuccessActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.icity.activity.MyConsultingListActivity;
import com.galdara.smarttravel.module.icity.activity.MyLeaveMsgListActivity;
import com.galdara.smarttravel.module.mine.activity.ApplyBecomeTeamUserActivity;
import com.galdara.smarttravel.module.mine.activity.JobContactListActivity;
import com.galdara.smarttravel.module.mine.activity.JobRecommendListActivity;
import com.galdara.smarttravel.module.mine.activity.MyArticleCollectActivity;
import com.galdara.smarttravel.module.mine.activity.MyEventReportListActivity;
import com.galdara.smarttravel.module.mine.activity.MyFocusActivity;
import com.galdara.smarttravel.module.mine.activity.MyIntegralActivity;
import com.galdara.smarttravel.module.mine.activity.MyOrdersActivity;
import com.galdara.smarttravel.module.mine.activity.MyPetListActivity;
import com.galdara.smarttravel.module.mine.activity.MyPublishActivity;
import com.galdara.smarttravel.module.mine.activity.SettingActivity;
import com.galdara.smarttravel.module.mine.activity.ShoppingCartActivity;
import com.galdara.smarttravel.module.mine.activity.SubmitTeamUserApplyResultActivity;
import com.galdara.smarttravel.module.mine.activity.VolunteerInfoActivity;
import com.galdara.smarttravel.module.myhome.adapter.MyHome7Adapter;
import com.galdara.smarttravel.module.neighbour.activity.CommunityActiveListActivity;
import com.galdara.smarttravel.module.neighbour.activity.MyDemandActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.PromptDialogs;
import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.n_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Implements BaseQuickAdapter.OnItemClickListener itself, so every adapter built here registers
 * this activity through setOnItemClickListener(this).
 */
public class OwnThingsActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Bound by ButterKnife from R.id.rvOwnThings in the layout returned by B; every grid build
     * sets a fresh adapter on it.
     */
    @BindView(R.id.rvOwnThings)
    public RecyclerView rvOwnThings;

    /**
     * Replaced rather than reused on every grid build: four code paths each create a new
     * MyHome7Adapter and attach it to rvOwnThings.
     */
    public MyHome7Adapter adapter;
    /**
     * Display names serve as dispatch keys in onItemClick and as filter keys for the "成为网格员"
     * entry. Index i pairs with menuIcons[i], so both arrays must keep the same length and order,
     * currently 15 entries each.
     */
    public String[] menuNames = new String[]{"我的需求", "我的车辆", "我的发布", "我的预警", "我的宠物", "我的咨询", "我的收藏",
            "关注的人", "我的党建", "我的政协", "我的人大", "我的宣传", "志愿者信息", "相关职位", "成为网格员"};
    /**
     * Parallel to menuNames. The build loops index it with i bounded by menuNames.length, so a
     * shorter array would throw ArrayIndexOutOfBoundsException.
     */
    public final int[] menuIcons = new int[]{R.mipmap.icon_me_demand, R.mipmap.ic_mine_manager_one, R.mipmap.ic_mine_manager_five, R.mipmap.ic_mine_manager_four,
            R.mipmap.ic_mine_manager_eight, R.mipmap.ic_mine_manager_seven, R.mipmap.ic_mine_collect,
            R.mipmap.ic_follow_people, R.mipmap.ic_mine_manager_eleven, R.mipmap.ic_mine_manager_zx, R.mipmap.ic_mine_manager_rd, R.mipmap.ic_mine_manager_xc, R.mipmap.ic_volunteer_info,
            R.mipmap.ic_job_recommend,R.mipmap.ic_team_apply};
    /**
     * Backing list handed to the adapter. The build paths append to it, and only the
     * approved-application path in checkTeamUserState clears it first.
     */
    public List<MyHomeMenusBean> menus = new ArrayList<>();
    public String appUserId;
    public DefaultHouseBean defaultHouse;
    public int yardId;
    /**
     * Overwritten from the stored userId at the start of each membership check and of the "随手拍"
     * case; "-1" in it marks a user without a resident id.
     */
    public String residentId;
    /**
     * Set to -1 when the server reports status 0, otherwise to the state from
     * ApplyTeamUserInfoBean. loadTeamUserMenus and checkTeamUserState both write it before
     * switching on it.
     */
    public int teamState;

    /**
     * Returns the layout resource that holds rvOwnThings.
     */
    @Override
    public int B() {
        return R.layout.activity_own_things;
    }

    /**
     * Chooses between building the grid locally and asking the server first. Example: a user whose
     * userId is "-1" gets the local 14-entry grid at once. A user with an appUserId, a real userId
     * and parsable house JSON gets no grid until checkCanApplyTeamUser replies.
     */
    @Override
    public void I(Bundle bundle) {
        // SPUtils.getString returns an empty string for a missing key, which TextUtils.isEmpty
        // catches.
        appUserId = SPUtils.getInstance().getString("appUserId");
        String houseJson = SPUtils.getInstance().getString("defaultHouseData", "");
        // Any one of four conditions forces the local path: no appUserId, a userId of "-1", no
        // house JSON, or house JSON that GsonUtil cannot turn into a DefaultHouseBean.
        if (TextUtils.isEmpty(appUserId) || SPUtils.getInstance().getString("userId").equals("-1") || TextUtils.isEmpty(houseJson) || GsonUtil.fromJson(houseJson, DefaultHouseBean.class) == null) {
            // Skipping "成为网格员" keeps 14 of the 15 entries, in array order.
            for (int i = 0; i < menuNames.length; i++) {
                if (!menuNames[i].equals("成为网格员")) {
                    menus.add(new MyHomeMenusBean(menuNames[i], menuIcons[i]));
                }
            }
            // This setup sequence repeats in checkCanApplyTeamUser, loadTeamUserMenus and
            // checkTeamUserState, so a change to how the grid is built must be made in all four
            // places.
            n_2.m(rvOwnThings, 4);
            // The adapter receives the stored changeStyle value when it is constructed.
            adapter = new MyHome7Adapter(SPUtils.getInstance().getInt("changeStyle"));
            rvOwnThings.setAdapter(adapter);
            adapter.setSelected(1);
            // replaceData gives the collected entries to the adapter; the listener is registered
            // afterwards so taps reach onItemClick.
            adapter.replaceData(menus);
            adapter.setOnItemClickListener(this);
        } else {
            // Parsed a second time. The condition above already proved the result is non-null, so
            // getYardId is only reached with a real bean.
            defaultHouse = GsonUtil.fromJson(houseJson, DefaultHouseBean.class);
            yardId = defaultHouse.getYardId();
            // Grid building waits for the network reply; until then rvOwnThings has no adapter.
            checkCanApplyTeamUser();
        }
    }

    /**
     * Passes the page title text to the title bar.
     */
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("我的");
    }

    /**
     * Fetches the tapped MyHomeMenusBean and switches on its display name; a name without a
     * matching case does nothing, because there is no default branch. Several entries are gated: a
     * userId of "-1" or missing house data shows the house-auth dialog, and a missing appUserId
     * leads to NewLoginActivity1.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyHomeMenusBean bean = (MyHomeMenusBean) adapter.getItem(position);
        switch (bean.getName()) {
            case "成为网格员":
                // Both the resident-id check and the house-data check must pass before the server
                // is asked for the team-user application state.
                if (SPUtils.getInstance().getString("userId").equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else if (TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    checkTeamUserState();
                }
                break;
            case "我的需求":
                d.t(b_4, MyDemandActivity.class);
                break;
            case "我的车辆":
                // Same two-step gate as "成为网格员": the resident id first, then the stored house
                // data.
                if (SPUtils.getInstance().getString("userId").equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    } else {
                        d.t(b_4, MyCarListActivity.class);
                    }
                }
                break;
            case "我的发布":
                d.t(b_4, MyPublishActivity.class);
                break;
            case "社区活动":
                if (SPUtils.getInstance().getString("userId").equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    } else {
                        d.t(b_4, CommunityActiveListActivity.class);
                    }
                }
                break;
            case "随手拍":
                // Writes the current userId into the shared residentId field before testing it;
                // TextUtils.equals tolerates a null value.
                residentId = SPUtils.getInstance().getString("userId");
                if (TextUtils.equals(residentId, "-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    d.t(b_4, MyEventReportListActivity.class);
                }
                break;
            case "我的预警":
                d.t(b_4, MySecurityAlarmActivity.class);
                break;
            case "我的宠物":
                d.t(b_4, MyPetListActivity.class);
                break;
            case "我的谏言":
                d.t(b_4, MyLeaveMsgListActivity.class);
                break;
            case "我的咨询":
                d.t(b_4, MyConsultingListActivity.class);
                break;
            case "购物车":
                d.t(b_4, ShoppingCartActivity.class);
                break;
            case "设置":
                d.t(b_4, SettingActivity.class);
                break;
            // None of the four membership entries goes to a screen directly. Each one posts a
            // status request and picks the target from the reply's isAudit value.
            case "我的党建":
                checkPartyStatus();
                break;
            case "我的政协":
                checkZxStatus();
                break;
            case "我的人大":
                checkRdStatus();
                break;
            case "我的宣传":
                checkXcStatus();
                break;
            case "我的收藏":
                // Only appUserId is checked here, not the resident id or house data, so a
                // logged-in user without a house still reaches the collection list.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    d.t(b_4, MyArticleCollectActivity.class);
                }
                break;
            case "关注的人":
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
            case "我的订单":
                // The bundle is filled only on the logged-in branch, with type 0 for
                // MyOrdersActivity.
                Bundle bundle = new Bundle();
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    bundle.putInt("type", 0);
                    d.u(b_4, MyOrdersActivity.class, bundle);
                }
                break;
            case "志愿者信息":
                if (SPUtils.getInstance().getString("userId").equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    } else {
                        // Reached only with a resident id other than "-1" and non-empty house
                        // data.
                        checkVolunteerState();
                    }
                }
                break;
            case "相关职位":
                d.t(b_4, JobRecommendListActivity.class);
                break;
            case "商家互动":
                d.t(b_4, JobContactListActivity.class);
                break;
        }
    }

    /**
     * 检查志愿者状态
     */
    private void checkVolunteerState() {
        // Posts volunteerType "city" with the stored appUserId and handles the reply on the main
        // thread; the second argument to e reports failures through showErrorInfo.
        RxHttp.postJson(Url.VOLUNTEER_CHECK)
                .add("volunteerType", "city")
                .add("appUserId", SPUtils.getInstance().getString("appUserId"))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(res -> {
                    JSONObject object = new JSONObject(res);
                    // Only code 0 is handled; any other code ends with no navigation.
                    if (object.getInt("code") == 0) {
                        Bundle bundle = new Bundle();
                        JSONObject data = object.getJSONObject("data");
                        // When whetherRegister is false, the auditFlag string picks the target:
                        // "1" sends state 1 to SubmitSuccessActivity, "2" targets
                        // VolunteerInfoActivity, and "3" sends state 2 plus the reason. Any other
                        // flag does nothing. When whetherRegister is true, the target is
                        // NoVolunteerInfoActivity.
                        if (!data.getBoolean("whetherRegister")) {
                            String auditFlag = data.getString("auditFlag");
                            switch (auditFlag) {
                                case "1":
                                    bundle.putInt("state", 1);
                                    d.u(b_4, SubmitSuccessActivity.class, bundle);
                                    break;
                                case "2":
                                    d.t(b_4, VolunteerInfoActivity.class);
                                    break;
                                case "3":
                                    bundle.putInt("state", 2);
                                    // optString yields an empty string for a missing reason, and
                                    // the concatenation keeps the extra a non-null String.
                                    bundle.putString("reason", "" + data.optString("reason"));
                                    d.u(b_4, SubmitSuccessActivity.class, bundle);
                                    break;
                            }
                        } else {
                            d.t(b_4, NoVolunteerInfoActivity.class);
                        }
                    }
                }, (OnError) OwnThingsActivity::showErrorInfo);
    }

    /**
     * Shows the ErrorInfo message as a short toast. showErrorInfo2, showErrorInfo3 and
     * showErrorInfo4 have the same body, so a change to error display must be copied to each.
     */
    public static void showErrorInfo(ErrorInfo errorInfo) throws Exception {
        String errorResult = errorInfo.getErrorMsg();
        ToastHelper.showShortToastText(errorResult);
    }

    /**
     * 检查当前小区是否可以申请网格员
     */
    private void checkCanApplyTeamUser() {
        // Sends only yardId. A false data flag builds the grid without "成为网格员"; true hands off to
        // loadTeamUserMenus for the per-user state.
        RxHttp.postJson(Url.IS_CAN_APPLY_TEAM_USER)
                .add("yardId", yardId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(res -> {
                    JSONObject object = new JSONObject(res);
                    // With any code other than 0, neither branch runs and no adapter is set.
                    if (object.getInt("code") == 0) {
                        // getBoolean throws JSONException when data is missing or cannot be read
                        // as a boolean.
                        boolean data = object.getBoolean("data");
                        if (!data) {
                            for (int i = 0; i < menuNames.length; i++) {
                                if (!menuNames[i].equals("成为网格员")) {
                                    menus.add(new MyHomeMenusBean(menuNames[i], menuIcons[i]));
                                }
                            }
                            n_2.m(rvOwnThings, 4);
                            adapter = new MyHome7Adapter(SPUtils.getInstance().getInt("changeStyle"));
                            rvOwnThings.setAdapter(adapter);
                            adapter.setSelected(1);
                            adapter.replaceData(menus);
                            adapter.setOnItemClickListener(this);
                        } else {
                            loadTeamUserMenus();
                        }
                    }
                }, (OnError) OwnThingsActivity::showErrorInfo4);
    }

    /**
     * Error callback for checkCanApplyTeamUser.
     */
    public static void showErrorInfo4(ErrorInfo errorInfo) throws Exception {
        String errorResult = errorInfo.getErrorMsg();
        ToastHelper.showShortToastText(errorResult);
    }

    /**
     * 按网格员申请状态加载菜单
     */
    private void loadTeamUserMenus() {
        // Sends the stored appUserId as myHomeAppUserId and the stored userId as residentId, then
        // decides from the application state which entries to show.
        RxHttp.postJson(Url.GET_USE_TEAM_STATE)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(res -> {
                    JSONObject object = new JSONObject(res);
                    if (object.getInt("code") == 0) {
                        // A status of 0 is taken as no application on record: teamState becomes -1
                        // and all 15 entries are shown.
                        if (object.getInt("status") == 0) {
                            teamState = -1;
                            for (int i = 0; i < menuNames.length; i++) {
                                menus.add(new MyHomeMenusBean(menuNames[i], menuIcons[i]));
                            }
                        } else {
                            // The data field is read as a string and parsed by GsonUtil into the
                            // bean whose state drives the switch.
                            ApplyTeamUserInfoBean bean = GsonUtil.fromJson(object.getString("data"), ApplyTeamUserInfoBean.class);
                            teamState = bean.getState();
                            Bundle bundle = new Bundle();
                            // States 0, 2 and 3 keep all 15 entries, and state 1 drops "成为网格员";
                            // for example, state 1 gives 14 items and state 2 gives 15. Any other
                            // state adds nothing, yet the adapter below is still built over
                            // whatever menus holds.
                            switch (teamState) {
                                case 0:
                                case 2:
                                case 3:
                                    for (int i = 0; i < menuNames.length; i++) {
                                        menus.add(new MyHomeMenusBean(menuNames[i], menuIcons[i]));
                                    }
                                    break;
                                case 1:
                                    for (int i = 0; i < menuNames.length; i++) {
                                        if (!menuNames[i].equals("成为网格员")) {
                                            menus.add(new MyHomeMenusBean(menuNames[i], menuIcons[i]));
                                        }
                                    }
                                    break;
                            }
                        }
                        // Runs for every code-0 reply, after either branch has filled menus.
                        n_2.m(rvOwnThings, 4);
                        adapter = new MyHome7Adapter(SPUtils.getInstance().getInt("changeStyle"));
                        rvOwnThings.setAdapter(adapter);
                        adapter.setSelected(1);
                        adapter.replaceData(menus);
                        adapter.setOnItemClickListener(this);
                    }
                }, (OnError) OwnThingsActivity::showErrorInfo2);
    }

    /**
     * Error callback for loadTeamUserMenus.
     */
    public static void showErrorInfo2(ErrorInfo errorInfo) throws Exception {
        String errorResult = errorInfo.getErrorMsg();
        ToastHelper.showShortToastText(errorResult);
    }

    /**
     * 查询网格员申请状态并跳转对应页面
     */
    private void checkTeamUserState() {
        // Same request and parameters as loadTeamUserMenus, but here the reply drives navigation
        // instead of the first grid build.
        RxHttp.postJson(Url.GET_USE_TEAM_STATE)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(res -> {
                    JSONObject object = new JSONObject(res);
                    if (object.getInt("code") == 0) {
                        // teamState is written on both branches before the switch, so a value from
                        // an earlier call never carries over.
                        if (object.getInt("status") == 0) {
                            teamState = -1;
                        } else {
                            ApplyTeamUserInfoBean bean = GsonUtil.fromJson(object.getString("data"), ApplyTeamUserInfoBean.class);
                            teamState = bean.getState();
                        }
                        Bundle bundle = new Bundle();
                        // -1 opens the application form with saveOrEdit 0. States 0 and 2 send the
                        // state to SubmitTeamUserApplyResultActivity. State 1 shows a toast and
                        // rebuilds the grid. State 3 and any other value do nothing.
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
                                // Clearing is needed because menus still holds the entries from
                                // the earlier build; without it the 14 new entries would be
                                // appended after the old ones.
                                menus.clear();
                                for (int i = 0; i < menuNames.length; i++) {
                                    if (!menuNames[i].equals("成为网格员")) {
                                        menus.add(new MyHomeMenusBean(menuNames[i], menuIcons[i]));
                                    }
                                }
                                n_2.m(rvOwnThings, 4);
                                adapter = new MyHome7Adapter(SPUtils.getInstance().getInt("changeStyle"));
                                rvOwnThings.setAdapter(adapter);
                                adapter.setSelected(1);
                                adapter.replaceData(menus);
                                adapter.setOnItemClickListener(this);
                                break;
                        }
                    }
                }, (OnError) OwnThingsActivity::showErrorInfo3);
    }

    /**
     * Error callback for checkTeamUserState.
     */
    public static void showErrorInfo3(ErrorInfo errorInfo) throws Exception {
        String errorResult = errorInfo.getErrorMsg();
        ToastHelper.showShortToastText(errorResult);
    }

    /**
     * Posts to GET_USER_ZX_STATUS, sending a residentId of "-1" as an empty string. isAudit 0
     * targets ApplyPartyWaitStatusActivity, 1 the fail screen with the server's cause, 2
     * SmartTALDALINActivity with pageFrom "mine", and 3 the member application form.
     */
    private void checkZxStatus() {
        residentId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_ZX_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", residentId.equals("-1") ? "" : residentId)
                .asString()
                .to(RxLife.v(this))
                .e(res -> {
                    // Only code 0 is acted on. Request failures are only logged under the tag
                    // "test", with no toast, unlike the team-user requests.
                    JSONObject object = new JSONObject(res);
                    if (object.getInt("code") == 0) {
                        JSONObject data = object.getJSONObject("data");
                        // isZxMember is written inside each branch and is true only for 2, so an
                        // isAudit outside 0 to 3 leaves the stored flag unchanged.
                        int isAudit = data.getInt("isAudit");
                        if (isAudit == 0) {
                            SPUtils.getInstance().put("isZxMember", false);
                            d.t(b_4, ApplyPartyWaitStatusActivity.class);
                        } else if (isAudit == 1) {
                            SPUtils.getInstance().put("isZxMember", false);
                            String cause = data.getString("cause");
                            Bundle bundle = new Bundle();
                            bundle.putString("cause", cause);
                            d.u(b_4, ApplyTaldalinFailStatusActivity.class, bundle);
                        } else if (isAudit == 2) {
                            SPUtils.getInstance().put("isZxMember", true);
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "mine");
                            d.u(b_4, SmartTALDALINActivity.class, bundle);
                        } else if (isAudit == 3) {
                            SPUtils.getInstance().put("isZxMember", false);
                            d.t(b_4, ApplyTaldalinMemberActivity.class);
                        }
                    }
                }, error -> Log.e("test", error.getMessage()));
    }

    /**
     * Same shape as checkZxStatus, using GET_USER_RD_STATUS and ending at
     * ApplyRdFailStatusActivity, SmartNpcActivity or ApplyRdMemberActivity.
     */
    private void checkRdStatus() {
        residentId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_RD_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", residentId.equals("-1") ? "" : residentId)
                .asString()
                .to(RxLife.v(this))
                .e(res -> {
                    JSONObject object = new JSONObject(res);
                    if (object.getInt("code") == 0) {
                        // Reset to false before branching, so only isAudit 2 leaves isRdMember
                        // true; any other value, including one outside 0 to 3, stores false.
                        SPUtils.getInstance().put("isRdMember", false);
                        JSONObject data = object.getJSONObject("data");
                        int isAudit = data.getInt("isAudit");
                        if (isAudit == 0) {
                            d.t(b_4, ApplyPartyWaitStatusActivity.class);
                        } else if (isAudit == 1) {
                            String cause = data.getString("cause");
                            Bundle bundle = new Bundle();
                            bundle.putString("cause", cause);
                            d.u(b_4, ApplyRdFailStatusActivity.class, bundle);
                        } else if (isAudit == 2) {
                            SPUtils.getInstance().put("isRdMember", true);
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "mine");
                            d.u(b_4, SmartNpcActivity.class, bundle);
                        } else if (isAudit == 3) {
                            d.t(b_4, ApplyRdMemberActivity.class);
                        }
                    }
                }, error -> Log.e("test", error.getMessage()));
    }

    /**
     * Same flow using GET_USER_XC_STATUS, with ApplyXcFailStatusActivity, SmartXcPublicizeActivity
     * and ApplyXcMemberActivity as targets.
     */
    private void checkXcStatus() {
        residentId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_XC_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", residentId.equals("-1") ? "" : residentId)
                .asString()
                .to(RxLife.v(this))
                .e(res -> {
                    JSONObject object = new JSONObject(res);
                    if (object.getInt("code") == 0) {
                        // Same reset-then-set rule as isRdMember: the flag is true only when
                        // isAudit is 2.
                        SPUtils.getInstance().put("isXcMember", false);
                        JSONObject data = object.getJSONObject("data");
                        int isAudit = data.getInt("isAudit");
                        if (isAudit == 0) {
                            d.t(b_4, ApplyPartyWaitStatusActivity.class);
                        } else if (isAudit == 1) {
                            String cause = data.getString("cause");
                            Bundle bundle = new Bundle();
                            bundle.putString("cause", cause);
                            d.u(b_4, ApplyXcFailStatusActivity.class, bundle);
                        } else if (isAudit == 2) {
                            SPUtils.getInstance().put("isXcMember", true);
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "mine");
                            d.u(b_4, SmartXcPublicizeActivity.class, bundle);
                        } else if (isAudit == 3) {
                            d.t(b_4, ApplyXcMemberActivity.class);
                        }
                    }
                }, error -> Log.e("test", error.getMessage()));
    }

    /**
     * Same flow using GET_USER_PARTY_STATUS; the approved case targets PartyConstructionActivity2
     * and the form case targets ApplyPartyMemberActivity1.
     */
    private void checkPartyStatus() {
        residentId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_PARTY_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", residentId.equals("-1") ? "" : residentId)
                .asString()
                .to(RxLife.v(this))
                .e(res -> {
                    JSONObject object = new JSONObject(res);
                    if (object.getInt("code") == 0) {
                        // isPartyMember is stored as false first and changed to true only for
                        // isAudit 2.
                        SPUtils.getInstance().put("isPartyMember", false);
                        JSONObject data = object.getJSONObject("data");
                        int isAudit = data.getInt("isAudit");
                        if (isAudit == 0) {
                            d.t(b_4, ApplyPartyWaitStatusActivity.class);
                        } else if (isAudit == 1) {
                            String cause = data.getString("cause");
                            Bundle bundle = new Bundle();
                            bundle.putString("cause", cause);
                            d.u(b_4, ApplyPartyFailStatusActivity.class, bundle);
                        } else if (isAudit == 2) {
                            SPUtils.getInstance().put("isPartyMember", true);
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "mine");
                            d.u(b_4, PartyConstructionActivity2.class, bundle);
                        } else if (isAudit == 3) {
                            d.t(b_4, ApplyPartyMemberActivity1.class);
                        }
                    }
                }, error -> Log.e("test", error.getMessage()));
    }

}
