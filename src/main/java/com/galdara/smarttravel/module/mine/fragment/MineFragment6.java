/*
 * Backs the user's profile page. It switches between logged-in and logged-out views based on the
 * appUserId stored in SPUtils. It fills three icon grids (orders, services and job hunting) from
 * string arrays paired by index with icon arrays, and all three grids share one item listener that
 * branches on the item's display name. When a default house is stored, the services grid waits on
 * a chain of requests: checkCanApplyTeamUser asks whether the yard accepts applications, then
 * refreshManagerMenu reads the user's grid-member state, and only then is that grid's adapter
 * installed. Membership entries post status requests, pick the next screen from the reply and
 * write membership flags back to SPUtils, while EventBus strings reload profile data or rebuild
 * the order grid.
 */
package com.galdara.smarttravel.module.mine.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ApplyTeamUserInfoBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.IntegralLevelBean;
import com.galdara.smarttravel.bean.MineOrderTypeBean;
import com.galdara.smarttravel.bean.NewUserInfoBean;
import com.galdara.smarttravel.bean.OrderNumBean;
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
import com.galdara.smarttravel.module.adapter.MineOrderType2Adapter;
import com.galdara.smarttravel.module.adapter.MineOrderTypeAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.icity.activity.MyConsultingListActivity;
import com.galdara.smarttravel.module.icity.activity.MyLeaveMsgListActivity;
import com.galdara.smarttravel.module.mine.activity.ApplyBecomeTeamUserActivity;
import com.galdara.smarttravel.module.mine.activity.EditUserInfoActivity5;
import com.galdara.smarttravel.module.mine.activity.JobContactListActivity;
import com.galdara.smarttravel.module.mine.activity.JobRecommendListActivity;
import com.galdara.smarttravel.module.mine.activity.MyArticleCollectActivity;
import com.galdara.smarttravel.module.mine.activity.MyEventReportListActivity;
import com.galdara.smarttravel.module.mine.activity.MyFocusActivity;
import com.galdara.smarttravel.module.mine.activity.MyIntegralActivity;
import com.galdara.smarttravel.module.mine.activity.MyLevelActivity;
import com.galdara.smarttravel.module.mine.activity.MyOrdersActivity;
import com.galdara.smarttravel.module.mine.activity.MyPetListActivity;
import com.galdara.smarttravel.module.mine.activity.MyPublishActivity;
import com.galdara.smarttravel.module.mine.activity.PersonHomePageActivity6;
import com.galdara.smarttravel.module.mine.activity.SettingActivity;
import com.galdara.smarttravel.module.mine.activity.SubmitTeamUserApplyResultActivity;
import com.galdara.smarttravel.module.mine.activity.VolunteerInfoActivity;
import com.galdara.smarttravel.module.myhome.activity.MyCarListActivity;
import com.galdara.smarttravel.module.myhome.activity.MySecurityAlarmActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityActiveListActivity;
import com.galdara.smarttravel.module.neighbour.activity.MyDemandActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import m.c.a.a.n.a.c;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.PromptDialogs;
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
 * The fragment registers itself as the item listener of every grid adapter, so onItemClick can
 * tell items apart only by name. Two grids sharing a title would run the same branch. All page
 * state lives in the public fields below, which the network callbacks read and rewrite after each
 * reply.
 */
public class MineFragment6 extends c implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rvOrderMenu)
    public RecyclerView rvOrderMenu;
    @BindView(R.id.rvMyManager)
    public RecyclerView rvMyManager;
    @BindView(R.id.rvMyJobHunt)
    public RecyclerView rvMyJobHunt;
    @BindView(R.id.rivAvatarIcon)
    public RadiusImageView rivAvatarIcon;
    @BindView(R.id.atvNickName)
    public AppCompatTextView atvNickName;
    @BindView(R.id.atvPersonalHome)
    public AppCompatTextView atvPersonalHome;
    @BindView(R.id.atvPersonLeave)
    public AppCompatTextView atvPersonLeave;
    @BindView(R.id.atvNoLogin)
    public AppCompatTextView atvNoLogin;
    @BindView(R.id.rlLevel)
    public RelativeLayout rlLevel;

    public String appUserId;
    public String[] orderTitles;
    /**
     * Paired by index with orderTitles in I, so that title array may have at most four entries.
     * refreshOrderNums also assumes positions 0 to 3 are pending payment, pending shipment,
     * pending receipt and completed, in that order.
     */
    public int[] orderIcons = new int[]{R.mipmap.ic_order_one, R.mipmap.ic_order_two, R.mipmap.ic_order_three, R.mipmap.ic_order_four};
    public String[] managerTitles;
    /**
     * Sixteen icons paired by index with managerTitles. Every filter loop below skips a title but
     * keeps its index, so titles and icons stay aligned even when "成为网格员" is dropped. A
     * managerTitles array longer than sixteen entries would throw ArrayIndexOutOfBoundsException.
     */
    public int[] managerIcons = new int[]{R.mipmap.icon_me_demand,R.mipmap.ic_mine_manager_one, R.mipmap.ic_mine_manager_two, R.mipmap.ic_mine_manager_three, R.mipmap.ic_mine_manager_four, R.mipmap.ic_mine_manager_five, R.mipmap.ic_mine_manager_sex,
            R.mipmap.ic_mine_manager_seven, R.mipmap.ic_mine_manager_eight, R.mipmap.ic_mine_manager_eleven, R.mipmap.ic_mine_manager_zx, R.mipmap.ic_mine_manager_rd, R.mipmap.ic_mine_manager_xc
            ,R.mipmap.ic_volunteer_info, R.mipmap.ic_team_apply,R.mipmap.ic_mine_manager_ten};
    public String[] jobHuntTitles;
    /**
     * Two icons matched by index to jobHuntTitles in setupMenus.
     */
    public int[] jobHuntIcons = new int[]{R.mipmap.ic_job_recommend, R.mipmap.ic_business_interact};

    /**
     * The same list object is passed to orderAdapter.replaceData. refreshOrderNums changes its
     * items' alert counts in place before handing it back.
     */
    public List<MineOrderTypeBean> orderItems = new ArrayList<>();
    /**
     * Filled by setupMenus, checkCanApplyTeamUser, refreshManagerMenu and checkGridMemberState. Of
     * these, only checkGridMemberState calls clear() before refilling.
     */
    public List<MineOrderTypeBean> managerItems = new ArrayList<>();
    public List<MineOrderTypeBean> jobHuntItems = new ArrayList<>();
    public MineOrderTypeAdapter managerAdapter;
    public MineOrderTypeAdapter jobHuntAdapter;
    public MineOrderType2Adapter orderAdapter;
    public DefaultHouseBean defaultHouse;//默认房子
    public int yardId;//社区id
    /**
     * Overwritten from SPUtils "userId" by each of the four program status checks before their
     * request. The value "-1" there is sent as an empty residentId.
     */
    public String userId;
    /**
     * Set to -1 when the server reports status 0 (no grid-member application yet). Otherwise it
     * holds the state parsed from ApplyTeamUserInfoBean, where 1 means approved.
     */
    public Integer teamUserState;

    public static MineFragment6 newInstance() {
        MineFragment6 fragment = new MineFragment6();
        return fragment;
    }

    /**
     * Returns the fragment_mine6 layout id.
     */
    @Override
    public int B() {
        return R.layout.fragment_mine6;
    }

    /**
     * Sets login-dependent visibility from the cached appUserId and loads the three title arrays.
     * It then hands each grid to n_2.o with 4, 5 or 5, builds the order items, and leaves the
     * services and job-hunt grids to setupMenus.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        // A logged-in user sees the level row and the personal-home link; a logged-out user sees
        // only the login prompt. getEventBus repeats the same toggle after profile refresh
        // messages.
        if (!TextUtils.isEmpty(appUserId)) {
            rlLevel.setVisibility(View.VISIBLE);
            atvNoLogin.setVisibility(View.GONE);
            atvPersonalHome.setVisibility(View.VISIBLE);
        } else {
            rlLevel.setVisibility(View.GONE);
            atvNoLogin.setVisibility(View.VISIBLE);
            atvPersonalHome.setVisibility(View.GONE);
        }
        // The three title arrays come from i.p with array resources. Their lengths drive the fill
        // loops, so each must not be longer than its icon array (4, 16 and 2 entries).
        orderTitles = i.p(R.array.arrays_mine_order_all);
        managerTitles = i.p(R.array.arrays_mine_manager_all);
        jobHuntTitles = i.p(R.array.arrays_mine_job_hunt);
        //数据填充
        n_2.o(rvOrderMenu, 4, 0, 0);
        n_2.o(rvMyManager, 5, 0, 0);
        n_2.o(rvMyJobHunt, 5, 0, 0);
        // Builds one item per order title. Example: four titles give four items, with ic_order_one
        // on the first through ic_order_four on the last.
        for (int i = 0; i < orderTitles.length; i++) {
            orderItems.add(new MineOrderTypeBean(orderTitles[i], orderIcons[i]));
        }
        // The stored "changeStyle" int is passed to the adapter, and getEventBus builds a fresh
        // adapter with the current value when the display mode changes. No data is set here;
        // orderItems reach the adapter through refreshOrderNums.
        orderAdapter = new MineOrderType2Adapter(SPUtils.getInstance().getInt("changeStyle"));
        rvOrderMenu.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(this);
        //添加网格员管理入口
        setupMenus();
    }

    /**
     * Chooses how the services grid is built. Without a login, with userId "-1", or with no stored
     * defaultHouseData, it is built at once minus the "成为网格员" entry. Otherwise it stays empty
     * until checkCanApplyTeamUser answers. The job-hunt grid is always built here, synchronously.
     */
    private void setupMenus() {
        //没有默认房产时的mine页面
        if (TextUtils.isEmpty(appUserId) || SPUtils.getInstance().getString("userId").equals("-1")
                || TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
            for (int i = 0; i < managerTitles.length; i++) {
                // Filtered entries keep their loop index, so a dropped title also skips its own
                // icon and the remaining pairs stay matched.
                if (!managerTitles[i].equals("成为网格员")) {
                    managerItems.add(new MineOrderTypeBean(managerTitles[i], managerIcons[i], 0));
                }
            }
            // On this path the adapter is created, attached and filled immediately; on the other
            // path it is installed from a network callback.
            managerAdapter = new MineOrderTypeAdapter();
            rvMyManager.setAdapter(managerAdapter);
            managerAdapter.replaceData(managerItems);
            managerAdapter.setOnItemClickListener(this);
        } else {
            // Reached only when defaultHouseData is non-empty, so the JSON parse has input, and
            // yardId then feeds the IS_CAN_APPLY_TEAM_USER request. Until that request returns,
            // managerAdapter stays null and rvMyManager has no adapter.
            defaultHouse = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
            yardId = defaultHouse.getYardId();
            checkCanApplyTeamUser();
        }
        // Example: with two job-hunt titles, item 0 gets ic_job_recommend and item 1 gets
        // ic_business_interact.
        for (int i = 0; i < jobHuntTitles.length; i++) {
            jobHuntItems.add(new MineOrderTypeBean(jobHuntTitles[i], jobHuntIcons[i], 0));
        }
        jobHuntAdapter = new MineOrderTypeAdapter();
        rvMyJobHunt.setAdapter(jobHuntAdapter);
        jobHuntAdapter.replaceData(jobHuntItems);
        jobHuntAdapter.setOnItemClickListener(this);
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, which both branches need because
     * they touch views. Strings other than the four handled cases are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String msg) {
        switch (msg) {
            case "REFRESH_USER_HEAD_NAME":
            case "REFRESH_USER_INFO":
                loadData();
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                    rlLevel.setVisibility(View.GONE);
                    atvNoLogin.setVisibility(View.VISIBLE);
                    atvPersonalHome.setVisibility(View.GONE);
                } else {
                    rlLevel.setVisibility(View.VISIBLE);
                    atvNoLogin.setVisibility(View.GONE);
                    atvPersonalHome.setVisibility(View.VISIBLE);
                }
                break;
            case "oldMode":
            case "commonMode":
                // A style change replaces the order adapter with one built from the current
                // "changeStyle". refreshOrderNums then supplies orderItems to the new instance,
                // and the listener must be registered again because the old registration belonged
                // to the previous adapter.
                rvOrderMenu.setAdapter(orderAdapter = new MineOrderType2Adapter(SPUtils.getInstance().getInt("changeStyle")));
                refreshOrderNums();
                orderAdapter.setOnItemClickListener(this);
                break;

        }

    }

    /**
     * Fetches profile and level only when logged in; otherwise nothing is requested and the views
     * keep their current content.
     */
    @Override
    public void loadData() {
        if (!TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
            loadUserInfo();
            loadIntegralLevel();
        }
    }

    /**
     * Each success sets the nickname. The avatar changes only when the returned photo path is
     * non-empty, in which case Url.imageIp plus that path is passed to a.t().i. A failure shows
     * the error message as a short toast.
     */
    @SuppressLint("SetTextI18n")
    private void loadUserInfo() {
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_INFO_NEW)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .asResponse(NewUserInfoBean.class)
                .to(RxLife.v(MineFragment6.this))
                .e(newUserInfoBean -> {
                    if (!TextUtils.isEmpty(newUserInfoBean.getFriendsPhoto())) {
                        a.t().i(rivAvatarIcon, Url.imageIp + newUserInfoBean.getFriendsPhoto());
                    }
                    atvNickName.setText(newUserInfoBean.getNickName());
                }, (OnError) errorInfo -> ToastHelper.showShortToastText(errorInfo.getErrorMsg()));
    }

    /**
     * Shows the level as "Lv." followed by levelCode, so a code of 3 gives "Lv.3". A null Integer
     * would be concatenated as "Lv.null".
     */
    @SuppressLint("SetTextI18n")
    private void loadIntegralLevel() {
        RxHttp.get(Url.baseSystemUrl + Url.GET_INTEGRAL_LEVEL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .asResponse(IntegralLevelBean.class)
                .to(RxLife.v(MineFragment6.this))
                .e(integralLevelBean -> {
                    Integer levelCode = integralLevelBean.getLevelCode();
                    atvPersonLeave.setText("Lv." + levelCode);
                }, (OnError) errorInfo -> ToastHelper.showShortToastText(errorInfo.getErrorMsg()));
    }


    @OnClick({R.id.rivAvatarIcon, R.id.llOne, R.id.llTwo, R.id.llThree,
            R.id.atvNoLogin, R.id.atvAllOrder, R.id.atvPersonalHome,R.id.rlLevel})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rivAvatarIcon:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    d.t(b_4, EditUserInfoActivity5.class);
                }
                break;
            case R.id.llOne:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    d.t(b_4, MyArticleCollectActivity.class);
                }
                break;
            case R.id.llTwo:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    d.t(b_4, MyFocusActivity.class);
                }
                break;
            case R.id.llThree:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    d.t(b_4, MyIntegralActivity.class);
                }
                break;
            case R.id.atvNoLogin:
                d.t(b_4, NewLoginActivity1.class);
                break;
            case R.id.atvPersonalHome:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    // The user's own appUserId is passed as personId, so the personal home page is
                    // the current user's.
                    bundle.putString("personId", SPUtils.getInstance().getString("appUserId"));
                    d.u(b_4, PersonHomePageActivity6.class, bundle);
                }
                break;
            case R.id.atvAllOrder:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                    d.t(b_4, NewLoginActivity1.class);
                } else {
                    // Type 0 is the whole order list; onItemClick uses 1 to 4 for the individual
                    // order states.
                    bundle.putInt("type", 0);
                    d.u(b_4, MyOrdersActivity.class, bundle);
                }
                break;
            case R.id.rlLevel:
                d.t(b_4, MyLevelActivity.class);
                break;
        }
    }

    /**
     * Shared by all three grids, so the branch is picked by the item's display name. A logged-out
     * user always gets the NewLoginActivity1 branch, whatever item was tapped.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MineOrderTypeBean item = (MineOrderTypeBean) adapter.getItem(position);
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
            d.t(b_4, NewLoginActivity1.class);
        } else {
            Bundle bundle = new Bundle();
            // requireNonNull turns a null item from getItem into a NullPointerException. Names not
            // listed below match no case and nothing happens.
            switch (Objects.requireNonNull(item).getName()) {
                // Order states map to type 1 to 4 for MyOrdersActivity. Example: tapping "待收货"
                // passes type 3.
                case "待付款":
                    bundle.putInt("type", 1);
                    d.u(b_4, MyOrdersActivity.class, bundle);
                    break;
                case "待发货":
                    bundle.putInt("type", 2);
                    d.u(b_4, MyOrdersActivity.class, bundle);
                    break;
                case "待收货":
                    bundle.putInt("type", 3);
                    d.u(b_4, MyOrdersActivity.class, bundle);
                    break;
                case "已完成":
                    bundle.putInt("type", 4);
                    d.u(b_4, MyOrdersActivity.class, bundle);
                    break;
                // Entries such as this one, pets, publications and settings need only a login;
                // they make no house check.
                case "我的预警":
                    d.t(b_4, MySecurityAlarmActivity.class);
                    break;
                // Vehicle, volunteer, grid-member and community-activity entries also need a
                // resident. A userId of "-1" or an empty defaultHouseData shows
                // PromptDialogs.showNoHouseTip instead.
                case "我的车辆":
                    if(SPUtils.getInstance().getString("userId").equals("-1")){
                        PromptDialogs.showNoHouseTip(b_4);
                    }else {
                        if (TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                            PromptDialogs.showNoHouseTip(b_4);
                        } else {
                            d.t(b_4, MyCarListActivity.class);
                        }
                    }
                    break;
                case "志愿者信息":
                    if(SPUtils.getInstance().getString("userId").equals("-1")){
                        PromptDialogs.showNoHouseTip(b_4);
                    }else {
                        if (TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                            PromptDialogs.showNoHouseTip(b_4);
                        } else {
                            checkVolunteerStatus();//判断状态
                        }
                    }
                    break;
                case "成为网格员":
                    if(SPUtils.getInstance().getString("userId").equals("-1")){
                        PromptDialogs.showNoHouseTip(b_4);
                    }else {
                        if (TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                            PromptDialogs.showNoHouseTip(b_4);
                        } else {
                            checkGridMemberState();
                        }
                    }
                    break;
                case "我的宠物":
                    d.t(b_4, MyPetListActivity.class);
                    break;
                case "我的发布":
                    d.t(b_4, MyPublishActivity.class);
                    break;
                // This entry only shows a short toast and carries no navigation.
                case "我要开店":
                    ToastHelper.showShortToastText("暂未开放");
                    break;
                case "社区活动":
                    if(SPUtils.getInstance().getString("userId").equals("-1")){
                        PromptDialogs.showNoHouseTip(b_4);
                    }else {
                        if (TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                            PromptDialogs.showNoHouseTip(b_4);
                        } else {
                            d.t(b_4, CommunityActiveListActivity.class);
                        }
                    }
                    break;
                case "设置":
                    d.t(b_4, SettingActivity.class);
                    break;
                case "相关职位":
                    d.t(b_4, JobRecommendListActivity.class);
                    break;
                case "商家互动":
                    d.t(b_4, JobContactListActivity.class);
                    break;
                // The four program entries ask the server for the user's audit state before
                // choosing a screen; none of them checks for a default house first.
                case "我的政协":
                    checkZxStatus();
                    break;
                case "我的人大":
                    checkRdStatus();
                    break;
                case "我的宣传":
                    checkXcStatus();
                    break;
                case "我的党建":
                    checkPartyStatus();
                    break;
                case "我的咨询":
                    d.t(b_4, MyConsultingListActivity.class);
                    break;
                case "我的谏言":
                    d.t(b_4, MyLeaveMsgListActivity.class);
                    break;
                case "随手拍":
                    d.t(b_4, MyEventReportListActivity.class);
                    break;
                case "我的需求":
                    d.t(b_4, MyDemandActivity.class);
                    break;
            }
        }
    }

    //检查志愿者的状态
    private void checkVolunteerStatus() {
        // Asks for the user's "city" volunteer record, and a reply code other than 0 does nothing.
        // When whetherRegister is false, auditFlag "1" passes state 1 to SubmitSuccessActivity,
        // "2" picks VolunteerInfoActivity, "3" passes state 2 with the reason, and other flags do
        // nothing. observeOn moves the callback to the main thread before any view work.
        RxHttp.postJson(Url.VOLUNTEER_CHECK)
                .add("volunteerType", "city")
                .add("appUserId", SPUtils.getInstance().getString("appUserId"))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(MineFragment6.this))
                .e(s -> {
                    // The reply string is parsed by hand, so a missing code or data field makes
                    // getInt or getJSONObject throw JSONException inside the success lambda.
                    JSONObject resultObject = new JSONObject(s);
                    int resultCode = resultObject.getInt("code");
                    if (resultCode == 0) {
                        Bundle temBundle = new Bundle();
                        JSONObject dataObject = resultObject.getJSONObject("data");
                        if (!dataObject.getBoolean("whetherRegister")) {
                            switch (dataObject.getString("auditFlag")) {
                                case "1":
                                    temBundle.putInt("state", 1);
                                    d.u(b_4, SubmitSuccessActivity.class, temBundle);
                                    break;
                                case "2":
                                    d.t(b_4, VolunteerInfoActivity.class);
                                    break;
                                case "3":
                                    temBundle.putInt("state", 2);
                                    // optString yields an empty string when reason is absent, so
                                    // the Bundle gets a non-null string here.
                                    temBundle.putString("reason", "" + dataObject.optString("reason"));
                                    d.u(b_4, SubmitSuccessActivity.class, temBundle);
                                    break;
                            }
                        } else {
                            // A true whetherRegister skips auditFlag entirely and picks
                            // NoVolunteerInfoActivity.
                            d.t(b_4, NoVolunteerInfoActivity.class);
                        }
                    }
                }, (OnError) errorInfo -> ToastHelper.showShortToastText(errorInfo.getErrorMsg()));
    }

    /**
     * Looks up the Rd audit state; a stored userId of "-1" is sent as an empty residentId.
     * Failures are only written to the log under the "test" tag, with no message shown to the
     * user.
     */
    private void checkRdStatus(){//我的人大
        userId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_RD_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString()
                .to(RxLife.v(MineFragment6.this))
                .e(s -> {
                    JSONObject resultObject = new JSONObject(s);
                    int resultCode = resultObject.getInt("code");
                    if (resultCode == 0) {
                        // Resetting before the switch means only an isAudit of 2 leaves isRdMember
                        // true. Pending, rejected, ineligible or unknown states all leave it
                        // false.
                        SPUtils.getInstance().put("isRdMember", false);
                        JSONObject dataObject = resultObject.getJSONObject("data");
                        //isAudit 0待审批,1审核拒绝,2审核通过,3没有资格
                        switch (dataObject.getInt("isAudit")) {
                            case 0://待审批
                                d.t(b_4, ApplyPartyWaitStatusActivity.class);
                                break;
                            case 1://审核拒绝
                                // getString throws JSONException when cause is missing, whereas
                                // the volunteer check uses optString for its reason.
                                String cause = dataObject.getString("cause");
                                Bundle bundle = new Bundle();
                                bundle.putString("cause",cause);
                                d.u(b_4, ApplyRdFailStatusActivity.class,bundle);
                                break;
                            case 2: //2审核通过
                                // The flag is stored before d.u receives SmartNpcActivity with
                                // pageFrom "mine".
                                SPUtils.getInstance().put("isRdMember", true);
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("pageFrom","mine");
                                d.u(b_4, SmartNpcActivity.class,bundle1);
                                break;
                            case 3://没有资格
                                d.t(b_4, ApplyRdMemberActivity.class);
                                break;
                        }
                    }
                }, e -> {
                    Log.e("test", e.getMessage());
                });
    }

    /**
     * Same flow as checkRdStatus, applied to the Xc program with isXcMember and the Xc screens. A
     * pending state also picks ApplyPartyWaitStatusActivity.
     */
    private void checkXcStatus(){//我的宣传
        userId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_XC_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString()
                .to(RxLife.v(MineFragment6.this))
                .e(s -> {
                    JSONObject resultObject = new JSONObject(s);
                    int resultCode = resultObject.getInt("code");
                    if (resultCode == 0) {
                        // As in checkRdStatus, the reset before the switch lets only isAudit 2
                        // leave isXcMember true.
                        SPUtils.getInstance().put("isXcMember", false);
                        JSONObject dataObject = resultObject.getJSONObject("data");
                        //isAudit 0待审批,1审核拒绝,2审核通过,3没有资格
                        switch (dataObject.getInt("isAudit")) {
                            case 0://待审批
                                d.t(b_4, ApplyPartyWaitStatusActivity.class);
                                break;
                            case 1://审核拒绝
                                String cause = dataObject.getString("cause");
                                Bundle bundle = new Bundle();
                                bundle.putString("cause",cause);
                                d.u(b_4, ApplyXcFailStatusActivity.class,bundle);
                                break;
                            case 2: //2审核通过
                                SPUtils.getInstance().put("isXcMember", true);
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("pageFrom","mine");
                                d.u(b_4, SmartXcPublicizeActivity.class,bundle1);
                                break;
                            case 3://没有资格
                                d.t(b_4, ApplyXcMemberActivity.class);
                                break;
                        }
                    }
                }, e -> {
                    Log.e("test", e.getMessage());
                });
    }

    /**
     * Same request shape as checkRdStatus, but isZxMember is written inside each case instead of
     * being reset first. An isAudit outside 0 to 3 therefore leaves the stored flag as it was.
     */
    private void checkZxStatus(){//我的政协
        userId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_ZX_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString()
                .to(RxLife.v(MineFragment6.this))
                .e(s -> {
                    JSONObject resultObject = new JSONObject(s);
                    int resultCode = resultObject.getInt("code");
                    if (resultCode == 0) {
                        JSONObject dataObject = resultObject.getJSONObject("data");
                        //isAudit 0待审批,1审核拒绝,2审核通过,3没有资格
                        switch (dataObject.getInt("isAudit")) {
                            case 0://待审批
                                SPUtils.getInstance().put("isZxMember", false);
                                d.t(b_4, ApplyPartyWaitStatusActivity.class);
                                break;
                            case 1://审核拒绝
                                SPUtils.getInstance().put("isZxMember", false);
                                String cause = dataObject.getString("cause");
                                Bundle bundle = new Bundle();
                                bundle.putString("cause",cause);
                                d.u(b_4, ApplyTaldalinFailStatusActivity.class,bundle);
                                break;
                            case 2: //2审核通过
                                // Example: isAudit 2 stores true and passes pageFrom "mine" with
                                // SmartTALDALINActivity; isAudit 3 stores false and picks
                                // ApplyTaldalinMemberActivity.
                                SPUtils.getInstance().put("isZxMember", true);
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("pageFrom","mine");
                                d.u(b_4, SmartTALDALINActivity.class,bundle1);
                                break;
                            case 3://没有资格
                                SPUtils.getInstance().put("isZxMember", false);
                                d.t(b_4, ApplyTaldalinMemberActivity.class);
                                break;
                        }
                    }
                }, e -> {
                    Log.e("test", e.getMessage());
                });
    }

    /**
     * Party variant of the same flow. The pending case here uses ApplyPartyWaitStatusActivity, the
     * same class the Rd, Xc and Zx checks use for their pending state.
     */
    private void checkPartyStatus(){//我的党建
        userId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_PARTY_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString()
                .to(RxLife.v(MineFragment6.this))
                .e(s -> {
                    JSONObject resultObject = new JSONObject(s);
                    int resultCode = resultObject.getInt("code");
                    if (resultCode == 0) {
                        // Reset on every code-0 reply, so isPartyMember ends true only after an
                        // approved reply.
                        SPUtils.getInstance().put("isPartyMember", false);
                        JSONObject dataObject = resultObject.getJSONObject("data");
                        //isAudit 0待审批,1审核拒绝,2审核通过,3没有资格
                        switch (dataObject.getInt("isAudit")) {
                            case 0://待审批
                                d.t(b_4, ApplyPartyWaitStatusActivity.class);
                                break;
                            case 1://审核拒绝
                                String cause = dataObject.getString("cause");
                                Bundle bundle = new Bundle();
                                bundle.putString("cause",cause);
                                d.u(b_4, ApplyPartyFailStatusActivity.class,bundle);
                                break;
                            case 2: //2审核通过
                                // Stored before d.u receives PartyConstructionActivity2 with
                                // pageFrom "mine".
                                SPUtils.getInstance().put("isPartyMember", true);
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("pageFrom","mine");
                                d.u(b_4, PartyConstructionActivity2.class,bundle1);
                                break;
                            case 3://没有资格
                                d.t(b_4, ApplyPartyMemberActivity1.class);
                                break;
                        }
                    }
                }, e -> {
                    Log.e("test", e.getMessage());
                });
    }

    //单独网格员的接口请求
    private void checkGridMemberState() {
        // Unlike the four program checks, residentId is sent as stored, without turning "-1" into
        // an empty string. onItemClick calls this only when userId is not "-1" and a default house
        // exists.
        RxHttp.postJson(Url.GET_USE_TEAM_STATE)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(MineFragment6.this))
                .e(s -> {
                    JSONObject resultObject = new JSONObject(s);
                    int resultCode = resultObject.getInt("code");
                    if (resultCode == 0) {
                        if (resultObject.getInt("status") == 0) {//status是0  为没有填写过成为网格员信息。 需要填写信息
                            teamUserState = -1;
                        } else {//status是1  为填写过网格员信息。
                            // With status 1, data holds an ApplyTeamUserInfoBean as a JSON string,
                            // and its state becomes teamUserState. Mapping status 0 to -1 lets one
                            // switch cover both cases.
                            teamUserState = GsonUtil.fromJson(resultObject.getString("data"), ApplyTeamUserInfoBean.class).getState();
                        }
                        Bundle temBundle = new Bundle();
                        // States 0 and 2 pass the same state value to
                        // SubmitTeamUserApplyResultActivity. State 1 hides the grid-member entry,
                        // -1 passes saveOrEdit 0 to ApplyBecomeTeamUserActivity, and any other
                        // state (for example 3) does nothing.
                        switch (teamUserState) {
                            case 0:
                                temBundle.putInt("state", teamUserState);
                                d.u(b_4, SubmitTeamUserApplyResultActivity.class, temBundle);
                                break;
                            case 1://1:已通过
                                ToastHelper.showShortToastText("您的网格员申请已通过!");
                                //隐藏成为网格员入口
                                int i = 0;
                                // Clearing first means the rebuilt list holds each remaining title
                                // once instead of being added onto the entries already shown.
                                managerItems.clear();
                                while (i < managerTitles.length) {
                                    if (!managerTitles[i].equals("成为网格员")) {
                                        managerItems.add(new MineOrderTypeBean(managerTitles[i], managerIcons[i], 0));
                                    }
                                    i++;
                                }
                                // A new adapter replaces the old one, so the click listener has to
                                // be registered on it again.
                                managerAdapter = new MineOrderTypeAdapter();
                                rvMyManager.setAdapter(managerAdapter);
                                managerAdapter.replaceData(managerItems);
                                managerAdapter.setOnItemClickListener(this);
                                break;
                            case 2:
                                temBundle.putInt("state", teamUserState);
                                d.u(b_4, SubmitTeamUserApplyResultActivity.class, temBundle);
                                break;
                            case -1: //-1:没有填写
                                temBundle.putInt("saveOrEdit", 0);
                                d.u(b_4, ApplyBecomeTeamUserActivity.class, temBundle);
                                break;
                        }
                    }
                }, (OnError) errorInfo -> ToastHelper.showShortToastText(errorInfo.getErrorMsg()));
    }

    //判断当前社区能否申请网格员
    private void checkCanApplyTeamUser() {
        // Runs only from setupMenus when a default house is stored. A data value of false builds
        // the services grid without "成为网格员"; true hands off to refreshManagerMenu, which decides
        // from the user's own state. A non-zero code or a failed request leaves rvMyManager
        // without an adapter.
        RxHttp.postJson(Url.IS_CAN_APPLY_TEAM_USER)
                .add("yardId", yardId)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(MineFragment6.this))
                .e(s -> {
                    JSONObject resultObject = new JSONObject(s);
                    int resultCode = resultObject.getInt("code");
                    if (resultCode == 0) {
                        boolean canApplyTeamUser = resultObject.getBoolean("data");
                        if (!canApplyTeamUser) { //不能申请时隐藏成为网格员入口
                            // setupMenus adds nothing to managerItems on the path that leads here,
                            // so the list holds only the entries this loop adds.
                            int i = 0;
                            while (i < managerTitles.length) {
                                if (!managerTitles[i].equals("成为网格员")) {
                                    managerItems.add(new MineOrderTypeBean(managerTitles[i], managerIcons[i], 0));
                                }
                                i++;
                            }
                            managerAdapter = new MineOrderTypeAdapter();
                            rvMyManager.setAdapter(managerAdapter);
                            managerAdapter.replaceData(managerItems);
                            managerAdapter.setOnItemClickListener(this);
                        } else {
                            refreshManagerMenu();
                        }
                    }
                }, (OnError) errorInfo -> ToastHelper.showShortToastText(errorInfo.getErrorMsg()));

    }

    /**
     * Empty body: the TitleBarView passed in is left unchanged.
     */
    @Override
    public void R(TitleBarView titleBarView) {

    }

    /**
     * Calls the base r0 first, then reloads order badges only when visible is true; false does
     * nothing further.
     */
    @Override
    public void r0(boolean visible) {
        super.r0(visible);
        if (visible) {
            refreshOrderNums();
        }
    }

    /**
     * 刷新我的服务的报警情况
     */
    private void refreshAlarmNum() {
        RxHttp.get(Url.GET_NEW_ALARM_NUM)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(MineFragment6.this))
                .e(s -> {
                    JSONObject resultObject = new JSONObject(s);
                    int resultCode = resultObject.getInt("code");
                    if (resultCode == 0) {
                        int total = resultObject.getInt("data");
                        List<MineOrderTypeBean> data = managerAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            MineOrderTypeBean item = data.get(i);
                            if (item.getName().equals("我的预警")) {
                                item.setAlertNum(total);
                            }
                        }
                        managerAdapter.notifyDataSetChanged();
                    }
                }, e -> LogUtils.e(e.getMessage()));
    }

    /**
     * Logged out, orderItems are handed to the adapter as they stand. Logged in, GET_ORDER_NUMS is
     * called on the merchant base URL with a sign header built from appUserId. On failure the
     * unchanged list is still given to the adapter, so an adapter freshly created by getEventBus
     * is not left without data, and errorInfo shows esky_service_exception.
     */
    private void refreshOrderNums() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
            orderAdapter.replaceData(orderItems);
        } else {
            RxHttp.get(Url.baseMerchantUrl + Url.GET_ORDER_NUMS)
                    .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                    .asResponse(OrderNumBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .to(RxLife.v(MineFragment6.this))
                    .e(orderNumBean -> {
                        // The loop index, not the item name, picks the count: 0 gets dfk, 1 dfh, 2
                        // dsh and 3 ywc. Example: dfh of 2 puts 2 on the second item. Items past
                        // index 3 keep their counts.
                        for (int i = 0; i < orderItems.size(); i++) {
                            MineOrderTypeBean item = orderItems.get(i);
                            if (i == 0) {
                                int dfk = orderNumBean.getDfk();//待付款
                                item.setAlertNum(dfk);
                            } else if (i == 1) {
                                int dfh = orderNumBean.getDfh();//待发货
                                item.setAlertNum(dfh);
                            } else if (i == 2) {
                                int dsh = orderNumBean.getDsh();//待收货
                                item.setAlertNum(dsh);
                            } else if (i == 3) {
                                int ywc = orderNumBean.getYwc();//已完成
                                item.setAlertNum(ywc);
                            }
                        }
                        orderAdapter.replaceData(orderItems);
                    }, (OnError) errorInfo -> {
                        orderAdapter.replaceData(orderItems);
                        errorInfo.show(R.string.esky_service_exception);
                    });
        }
    }

    /**
     * 刷新我的服务的成为网格员入口
     */
    private void refreshManagerMenu() {

        // Same GET_USE_TEAM_STATE request as checkGridMemberState, used here only to decide
        // whether the services grid lists "成为网格员". No application yet (status 0) or states 0, 2
        // and 3 list every title, while state 1 drops it. Any other state adds nothing but still
        // installs the adapter.
        RxHttp.postJson(Url.GET_USE_TEAM_STATE)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(MineFragment6.this))
                .e(s -> {
                    JSONObject resultObject = new JSONObject(s);
                    int resultCode = resultObject.getInt("code");
                    if (resultCode == 0) {
                        // One counter serves whichever loop runs; each branch runs at most one
                        // loop, so that loop starts from 0.
                        int i = 0;
                        //status是0  为没有填写过成为网格员信息。 需要填写信息
                        //status是1  为填写过网格员信息。
                        if (resultObject.getInt("status") == 0) {
                            // -1 matches the meaning checkGridMemberState gives to status 0, so a
                            // later tap on the entry takes its application-form case.
                            teamUserState = -1;
                            while (i < managerTitles.length) {
                                managerItems.add(new MineOrderTypeBean(managerTitles[i], managerIcons[i], 0));
                                i++;
                            }
                        } else {
                            teamUserState = GsonUtil.fromJson(resultObject.getString("data"), ApplyTeamUserInfoBean.class).getState();
                            Bundle temBundle = new Bundle();
                            switch (teamUserState) {
                                case 1://1:已通过
                                    while (i < managerTitles.length) {
                                        if (!managerTitles[i].equals("成为网格员")) {
                                            managerItems.add(new MineOrderTypeBean(managerTitles[i], managerIcons[i], 0));
                                        }
                                        i++;
                                    }
                                    break;
                                case 0:
                                case 2:
                                case 3:
                                    while (i < managerTitles.length) {
                                        managerItems.add(new MineOrderTypeBean(managerTitles[i], managerIcons[i], 0));
                                        i++;
                                    }
                                    //就算是待审批，列表页面也是整个列表全部展示
                                    break;
                            }
                        }
                        // A new adapter is installed on each successful reply, with the click
                        // listener registered again on that instance.
                        managerAdapter = new MineOrderTypeAdapter();
                        rvMyManager.setAdapter(managerAdapter);
                        managerAdapter.replaceData(managerItems);
                        managerAdapter.setOnItemClickListener(this);
                    }
                }, (OnError) errorInfo -> {
                    // On failure the full list, including "成为网格员", is shown. Tapping that entry
                    // still calls checkGridMemberState, which asks the server for the state again
                    // before choosing a screen.
                    for (int i = 0; i < managerTitles.length; i++) {
                        managerItems.add(new MineOrderTypeBean(managerTitles[i], managerIcons[i], 0));
                    }
                    managerAdapter = new MineOrderTypeAdapter();
                    rvMyManager.setAdapter(managerAdapter);
                    managerAdapter.replaceData(managerItems);
                    managerAdapter.setOnItemClickListener(this);
                });
    }

    public static void ignoreError(ErrorInfo errorInfo) throws Exception {
    }

    public static void ignoreError2(ErrorInfo errorInfo) throws Exception {
    }

    public static void showErrorMessage(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }

    public static void showErrorMessage2(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }

    public static void showErrorMessage3(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }

    public static void showErrorMessage4(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }

    public static void showErrorMessage5(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }
}
