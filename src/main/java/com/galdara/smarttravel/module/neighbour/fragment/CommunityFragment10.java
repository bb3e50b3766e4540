/*
 * Builds a community home page: it binds its views, fills a banner carousel, a name-driven menu
 * grid, four fixed top buttons, a single-tab pager and volunteer and article lists from HTTP
 * requests, and turns taps into navigation to other screens. User state lives in preferences and
 * is copied into appUserId, userId, defaultHouse and a houseStatus code by refreshUserState, which
 * runs when the view is set up, when r0 or U runs, and on login, house and area events. Most tap
 * handlers apply the same gate in the same order: houseStatus 98 opens the login screen, userId
 * "-1" shows the auth-house dialog, and a missing default house calls showNoHouseDialog, which
 * picks a dialog from a stored status string. Location reports go through
 * requestLocationAndReport, which asks for location permission first, while AMap fixes arriving in
 * onLocationChanged are written to fields, preferences and static helper fields, and the first one
 * is posted on EventBus.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AdListBean;
import com.galdara.smarttravel.bean.BecomeAMakerBean;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.Community2TabBean;
import com.galdara.smarttravel.bean.CommunityInfoBean;
import com.galdara.smarttravel.bean.CommunityVolunteeringListBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.LocationInfoBean;
import com.galdara.smarttravel.bean.MicroWishesListBean;
import com.galdara.smarttravel.bean.MyHomeMenusBean;
import com.galdara.smarttravel.bean.NewCommunityVillageActivitiesBean;
import com.galdara.smarttravel.bean.UserLocationBean;
import com.galdara.smarttravel.module.Shop.Activity.AroundShopsActivity;
import com.galdara.smarttravel.module.Shop.Activity.ShopDetailActivity;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity2;
import com.galdara.smarttravel.module.Volunteer.VolunteerActiveDetailActivity;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.CommunityBBSListAdapter;
import com.galdara.smarttravel.module.adapter.ListOfActiveArticlesAdapter;
import com.galdara.smarttravel.module.adapter.ServiceMenuAdapter6;
import com.galdara.smarttravel.module.adapter.VolunteerActivitiesAdapter;
import com.galdara.smarttravel.module.home.activity.GeneralArticleActivity;
import com.galdara.smarttravel.module.home.activity.IntegratingTaskActivity;
import com.galdara.smarttravel.module.home.activity.NeighborsHelpActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.ScaningActivity1;
import com.galdara.smarttravel.module.icity.activity.ClerkSMailboxActivity;
import com.galdara.smarttravel.module.icity.activity.CommunityEventArticleDetailsActivity;
import com.galdara.smarttravel.module.icity.activity.CommunityEventsListActivity;
import com.galdara.smarttravel.module.icity.activity.CommunityPoliceActivity;
import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;
import com.galdara.smarttravel.module.icity.activity.HouseConsultActivity;
import com.galdara.smarttravel.module.icity.activity.MicroWishesActivity;
import com.galdara.smarttravel.module.icity.activity.PedlarMarketActivity;
import com.galdara.smarttravel.module.icity.activity.PublicToiletActivity;
import com.galdara.smarttravel.module.icity.activity.VolunteerService2Activity;
import com.galdara.smarttravel.module.icity.adapter.CommunityTopMenuAdapter;
import com.galdara.smarttravel.module.icity.model.CityTopMenuBean;
import com.galdara.smarttravel.module.icity.model.HouseEvent;
import com.galdara.smarttravel.module.icity.model.LoginEvent;
import com.galdara.smarttravel.module.mine.activity.EpidemicReportWebActivity;
import com.galdara.smarttravel.module.mine.activity.UrlWarningActivity;
import com.galdara.smarttravel.module.mine.model.RefreshCommunityEvent;
import com.galdara.smarttravel.module.myhome.activity.LifePayActivity;
import com.galdara.smarttravel.module.neighbour.activity.AdBannerDetailActivity1;
import com.galdara.smarttravel.module.neighbour.activity.CommunityGroupBuyActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityMsgBoardListActivity;
import com.galdara.smarttravel.module.neighbour.activity.ContainerFragmentActivity;
import com.galdara.smarttravel.module.neighbour.activity.GoodsSeckillActivity;
import com.galdara.smarttravel.module.neighbour.activity.LifeManagerActivity;
import com.galdara.smarttravel.module.neighbour.activity.MallWebViewActivity;
import com.galdara.smarttravel.module.neighbour.activity.MoreCommunityServiceActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewSkyEyesListActivity1;
import com.galdara.smarttravel.module.neighbour.activity.NoticeAndAnnouncementActivity;
import com.galdara.smarttravel.module.neighbour.activity.QuestionSurveyActivity;
import com.galdara.smarttravel.module.neighbour.activity.SecondHandUnusedListActivity;
import com.galdara.smarttravel.module.neighbour.activity.SendCommunityBBSActivity;
import com.galdara.smarttravel.module.neighbour.activity.ShopStoreMapActivity;
import com.galdara.smarttravel.module.neighbour.activity.TalentShowActivity2;
import com.galdara.smarttravel.module.neighbour.activity.ThreePublicActivity;
import com.galdara.smarttravel.module.neighbour.adapter.CommunityNearStoreAdapter;
import com.galdara.smarttravel.module.neighbour.adapter.NeighbourMenuAdapter;
import com.galdara.smarttravel.module.neighbour.model.BackToTopEvent;
import com.galdara.smarttravel.module.neighbour.model.CommunityNearStoreBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.galdara.smarttravel.widget.AutoHeightViewPager;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import m.c.a.a.n.a.c;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;
import m.n.a.b.g.d;
import m.s.d.h.i;
import m.s.d.h.n_2;
import app.neighbour.listener2.CommunityFragment10PageListener;
import app.neighbour.listener2.CommunityFragment10SecondPageListener;
import app.neighbour.listener2.CommunityFragment10TabSelectListener;
import app.listener.ActionListener;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.UserSession;
import app.util.ProgressDialogHelper;
import app.util.LocationHelper;
import app.util.PromptDialogs;
import app.util.PermissionHelper;
import app.util.tracking.BuriedPointReporter;
import app.ui.decoration.SpacingItemDecoration;
import ui.transform.RoundedCornerTransform;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Serves as the one item-click listener for the menu grid set up in setupMenu and for the
 * near-store list, and as the AMap location listener registered in startLocation. Its public
 * fields hold user and house state copied from preferences; the listener objects built with this
 * fragment and the static accessors at the end read and write that state from outside the class.
 */
public class CommunityFragment10 extends c implements d, BaseQuickAdapter.OnItemClickListener, b, AMapLocationListener {

    /**
     * Tab strip paired with vpDetail; setupDefaultTabs gives it one tab and selects index 0.
     */
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    /**
     * Filled from a string array resource in setupMenu; entry i is paired with menuIcons[i].
     */
    public String[] menuNames;
    public NeighbourMenuAdapter menuAdapter;
    public CommunityNearStoreAdapter nearStoreAdapter;
    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.status_bar0)
    public View statusBar0;
    /**
     * Created in startLocation; onLocationChanged calls stopLocation on it, which is reached only
     * through fixes that this same client delivers.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * Coordinates of the last fix with error code 0; the same values go to preferences as text
     * under user_lat and user_lng.
     */
    public double latitude;
    public double longitude;

    /**
     * The mask keeps only the low 24 bits of the colour int and drops its top byte: 0xFF3366CC
     * becomes 0x3366CC.
     */
    public int themeColor = i.c(R.color.colorPrimary) & 0xFFFFFF;
    public boolean refreshPending = false;

    public ServiceMenuAdapter6 serviceMenuAdapter;
    public VolunteerActivitiesAdapter volunteerAdapter;
    /**
     * Matched in onActivityResult; a result that comes back with any other request code is ignored
     * there.
     */
    public int scanRequestCode = 666;
    /**
     * Snapshots of preference values. Many click handlers re-read userId and defaultHouse just
     * before testing them, but some paths test them as they were left by the last refresh or the
     * last handler.
     */
    public String appUserId;
    public String userId;
    public boolean defaultHouse;
    /**
     * Set by refreshUserState: 98 when no app user id is stored, 99 when userId is "-1", 100 when
     * logged in without default house data, 101 when default house data is stored. Code in this
     * class compares it only against 98, to send users to the login screen.
     */
    public int houseStatus;
    @BindView(R.id.llContent)
    public LinearLayout llContent;
    public List<ImageButton> imageButtons = new ArrayList<>();
    public int defaultPage = 1;
    /**
     * Six icons paired by index with the names of the string array read in setupMenu, which reads
     * menuIcons[i] for every name; the array resource must therefore hold at most six entries, or
     * an ArrayIndexOutOfBoundsException is thrown.
     */
    public final int[] menuIcons = {
            R.mipmap.icon_main_community_page_scdj,
            R.mipmap.icon_main_community_page_hmzc,
            R.mipmap.icon_main_community_page_scgg,
            R.mipmap.icon_main_community_page_scjk,
            R.mipmap.icon_main_community_page_scjy,
            R.mipmap.icon_main_community_page_wxy
    };
    /**
     * Backing list of the grid adapter; setupMenu fills it once, and loadMicroWishes appends the
     * wish item and hands the whole list to the adapter again.
     */
    public List<MyHomeMenusBean> menuItems = new ArrayList<>();
    /**
     * Page read by loadVolunteerActivities, which asks for one record per page; P adds one to it
     * and U resets it to 1.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    @BindView(R.id.vp_detail)
    public AutoHeightViewPager vpDetail;
    public ListOfActiveArticlesAdapter activeArticlesAdapter;
    /**
     * Stays 0 until the first good fix posts its LocationInfoBean, then becomes 1, so later fixes
     * take the stop branch instead of posting again.
     */
    public int locationReported = 0;
    @BindView(R.id.clerkSMailbox)
    public ImageView mClerksmailbox;
    @BindView(R.id.rv_volunteer_activities)
    public RecyclerView mRvVolunteerActivities;
    @BindView(R.id.rv_community_village_activities)
    public RecyclerView mRvCommunityVillageActivities;
    @BindView(R.id.rvCommunityMenu)
    public RecyclerView rvCommunityMenu;
    @BindView(R.id.topButton)
    public RecyclerView topButtonRe;
    /**
     * Filled by loadYardInfo from the yard reply when its code is 0; optString gives an empty
     * string when the key is absent.
     */
    public String panoramaAddress;
    public int yardId;
    /**
     * Room of the default house, refreshed from the stored JSON just before each report permission
     * request; left as it was when the JSON does not parse into a bean.
     */
    public int floorroomId;
    /**
     * Parallel lists: entry i of tabTitles labels the fragment at entry i of tabFragments, so they
     * are cleared and rebuilt together.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<String> tabValues = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();
    @BindView(R.id.tv_yard_name_head)
    public TextView tvYardNameHead;
    /**
     * First campaign returned by loadMicroWishes; the wish menu item is added only after this is
     * set, so a tap on that item passes a non-null bean.
     */
    public MicroWishesListBean wishBean;
    public Integer pendingId;
    public CommunityBBSListAdapter communityBbsAdapter;
    @BindView(R.id.iv_banner)
    public RadiusImageView ivBanner;

    // 获取当前对象的实例方法
    public static CommunityFragment10 newInstance() {
        // Attaches an empty argument Bundle; the fragment reads no arguments from it.
        CommunityFragment10 fragment = new CommunityFragment10();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    // 加载小区服务标签列表
    private void loadFamilyAffairsTabs() {
        RxHttp.get(Url.baseSystemUrl + Url.GET_CAR_BASIC_INFO)
                .add("dictType", "family_affairs_type")
                .asResponseList(Community2TabBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .d(data -> {
                    for (int i = 0; i < data.size(); i++) {
                        tabTitles.add(data.get(i).getDictLabel());
                        tabFragments.add(Community2Fragment.newInstance(data.get(i).getDictValue()));
                    }
                    m.c.a.a.m.d.b().k(this, stLayout, vpDetail, tabTitles, tabFragments);
                    vpDetail.addOnPageChangeListener(new CommunityFragment10PageListener(this));
                    stLayout.k(0);
                });
    }

    /**
     * Builds four top buttons from parallel title and icon lists, where index i of one matches
     * index i of the other, and routes a tap by the tapped title. The title is first mapped to an
     * index from 0 to 3; an unknown title gives -1, which hits the default branch and does
     * nothing.
     */
    private final void setupTopMenu() {
        List<String> titleList = new ArrayList<>(Arrays.asList("矛盾隐患排查", "未成年人保护", "社区谏言", "网上12345"));
        List<Integer> iconList = new ArrayList<>(Arrays.asList(
                R.mipmap.icon_community_top_contradiction, R.mipmap.icon_community_top_underage, R.mipmap.icon_community_top_idea,  R.mipmap.icon_community_top_consult));
        List<CityTopMenuBean> menuList = new ArrayList<>();
        for (int i = 0; i < titleList.size(); i++) {
            String title = titleList.get(i);
            int icon = iconList.get(i);
            menuList.add(new CityTopMenuBean(title, icon));
        }
        n_2.m(topButtonRe, 4);
        CommunityTopMenuAdapter topMenuAdapter = new CommunityTopMenuAdapter();
        topButtonRe.setAdapter(topMenuAdapter);
        topMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int menuIndex;
                // Switching on the title text instead of the raw position keeps the routing right
                // if the order of the two lists changes, as long as they change together.
                switch (titleList.get(position)) {
                    case "未成年人保护":
                        menuIndex = 1;
                        break;
                    case "网上12345":
                        menuIndex = 3;
                        break;
                    case "社区谏言":
                        menuIndex = 2;
                        break;
                    case "矛盾隐患排查":
                        menuIndex = 0;
                        break;
                    default:
                        menuIndex = -1;
                        break;
                }
                switch (menuIndex) {
                    default: {
                        return;
                    }
                    // Advice entry: re-reads userId and defaultHouse into the fields before the
                    // gate, so the fields are also fresh for later handlers.
                    case 2: {
                        if (houseStatus == 98) {
                            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        userId = SPUtils.getInstance().getString("userId");
                        defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                        if (TextUtils.equals(userId, "-1")) {
                            PromptDialogs.showAuthHouseDialog(b_4);
                            return;
                        }
                        if (defaultHouse) {
                            m.c.a.a.p.d.t(b_4, CommunityMsgBoardListActivity.class);
                            return;
                        }
                        showNoHouseDialog();
                        return;
                    }
                    // Online-consult entry: gates on the stored app user id itself rather than
                    // houseStatus and reads into local variables, so the fields keep their old
                    // values. The consult screen receives form type "3" with the title 网上12345.
                    case 3: {
                        String appUserId = SPUtils.getInstance().getString("appUserId");
                        String userId = SPUtils.getInstance().getString("userId");
                        boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                        if (TextUtils.isEmpty(appUserId)) {
                            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        if (userId.equals("-1")) {
                            PromptDialogs.showAuthHouseDialog(getContext());
                            return;
                        }
                        if (defaultHouse) {
                            Bundle bundle = new Bundle();
                            bundle.putString("formTypeTitle", "网上12345");
                            bundle.putString("formType", "3");
                            m.c.a.a.p.d.u(b_4, ConsultingOnlineActivity.class, bundle);
                            return;
                        }
                        showNoHouseDialog();
                        return;
                    }
                    // Contradiction and minor-protection entries: they test userId and
                    // defaultHouse as left by the last refresh or handler, without a fresh
                    // preference read.
                    case 0:
                    case 1:{
                        if (houseStatus == 98) {
                            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        if (TextUtils.equals(userId, "-1")) {
                            PromptDialogs.showAuthHouseDialog(b_4);
                        } else {
                            if (!defaultHouse) {
                                showNoHouseDialog();
                                return;
                            }
                            // The room id is updated only when the stored JSON parses into a bean;
                            // an empty string leaves floorroomId unchanged.
                            DefaultHouseBean houseBean = GsonUtil.fromJson( SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                            if (houseBean != null) {
                                floorroomId = houseBean.getFloorroomId();
                            }
                            if (LocationHelper.isLocationEnabled(b_4)) {
                                // The first title is shortened before reporting, so "矛盾隐患排查" is
                                // sent as "矛盾隐患", while "未成年人保护" is sent unchanged as the label of
                                // a type-3 report.
                                String string = titleList.get(position).equals("矛盾隐患排查") ? "矛盾隐患" : titleList.get(position);
                                requestLocationAndReport(3, string);
                            } else {
                                ToastHelper.showShortToastText("定位服务未开启，无法使用该项功能");
                            }
                        }
                    }
                }
            }
        });
        // The adapter gets the four beans in the same order as titleList, which is what lets a
        // click position index titleList directly.
        topMenuAdapter.replaceData(menuList);
    }

    // 加载国家级标签列表
    private void loadCountryTabs() {
        RxHttp.postJson(Url.baseSystemUrl + Url.FAMILY_AFFAIRS_GET_DICT_TYPE)
                .add("countryMarkId", SPUtils.getInstance().getString("currentAreaId"))
                .asResponseList(Community2TabBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(data -> {
                    tabTitles.clear();
                    tabValues.clear();
                    tabFragments.clear();
                    for (int i = 0; i < data.size(); i++) {
                        tabTitles.add(data.get(i).getDictLabel());
                        tabValues.add(data.get(i).getDictValue());
                        tabFragments.add(Community2Fragment.newInstance(data.get(i).getDictValue()));
                    }
                    m.c.a.a.m.d.b().k(this, stLayout, vpDetail, tabTitles, tabFragments);
                    vpDetail.addOnPageChangeListener(new CommunityFragment10SecondPageListener(this));
                    stLayout.o(new CommunityFragment10TabSelectListener(this));
                    stLayout.k(0);
                    isTabLoaded = true;
                }, error -> {
                });
    }

    /**
     * Cleared by refreshData after an area change and exposed through the static isTabLoaded
     * accessor.
     */
    public boolean isTabLoaded = false;

    // 加载新社区活动
    private void loadVillageArticles() {
        // Requests only the first page with two records using the preferred lids, matching the
        // two-column grid set up in I. The adapter list is replaced, not appended to; a failure is
        // only logged, so the previous list stays on screen.
        RxHttp.postForm(Url.COMMUNITY_VOLUNTEERS_COMMUNITYARTILCLE)
                .add("lids", UserSession.getPreferredLids())
                .add("pageNum", 1)
                .add("pageSize", 2)
                .asResponse(NewCommunityVillageActivitiesBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    List<NewCommunityVillageActivitiesBean.RecordsDTO> list = data.getRecords();
                    activeArticlesAdapter.replaceData(list);
                    activeArticlesAdapter.notifyDataSetChanged();
                }, error -> {
                    LogUtils.e(error.getMessage());
                });
    }

    // 加载志愿活动
    private void loadVolunteerActivities() {
        // Asks for a single record at page pageNum, so the list shows one entry: with pageNum 3 it
        // shows the third community volunteer record. The body is sent as JSON, unlike the form
        // post used for the article list.
        RxHttp.postJson(Url.COMMUNITY_VOLUNTEERS)
                .add("volunteerType", "community")
                .add("pageNum", pageNum)
                .add("pageSize", 1)
                .asResponse(CommunityVolunteeringListBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    List<CommunityVolunteeringListBean.RecordsDTO> list = data.getRecords();
                    volunteerAdapter.replaceData(list);
                    volunteerAdapter.notifyDataSetChanged();
                }, error -> {
                    LogUtils.e(error.getMessage());
                });
    }

    /**
     * Supplies fragment_community10 as the layout resource id.
     */
    @Override
    public int B() {
        return R.layout.fragment_community10;
    }

    /**
     * Starts repeating AMap location updates with this fragment as listener, so each fix lands in
     * onLocationChanged. The listener and every option are set before startLocation is called; any
     * exception is caught and dropped, so a failure here leaves no updates and no message.
     */
    void startLocation() {
        try {
            locationClient = new AMapLocationClient(b_4);
            locationOption = new AMapLocationClientOption();
            //设置定位监听
            locationClient.setLocationListener(this);
            //设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否优先返回GPS定位结果
            locationOption.setGpsFirst(false);
            //设置网络请求超时时间
            locationOption.setHttpTimeOut(30000);
            //设置定位间隔，单位毫秒
            locationOption.setInterval(30000);
            //设置是否需要显示地址信息
            locationOption.setNeedAddress(true);
            //设置是否单次定位
            locationOption.setOnceLocation(false);
            //设置是否等待WiFi刷新
            locationOption.setOnceLocationLatest(false);
            //设置使用网络定位请求的协议
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
            //设置是否开启传感器定位
            locationOption.setSensorEnable(false);
            //设置是否开启WIFI定位
            locationOption.setWifiScan(true);
            //设置是否使用缓存定位
            locationOption.setLocationCacheEnable(true);
            //设置定位SDK返回地址的语言类型
            locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);

            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // setLocationProtocol is a static call on the option class, so it is not tied to the
            // locationOption object built here; the other options take effect only through
            // setLocationOption just above.
            locationClient.startLocation();
        } catch (Exception e) {

        }
    }

    /**
     * Picks a dialog from the stored noDefaultHouseData string: "2" asks to set a default house,
     * "3" and "4" show the two waiting-for-audit dialogs, and "0", "1" or any other text show the
     * add-house dialog. Example: "4" sets c3 to 4 and calls showNonHzWaitAuditDialog; "7" leaves
     * c3 at 65535 and takes the default branch.
     */
    private void showNoHouseDialog() {
        String string = SPUtils.getInstance().getString("noDefaultHouseData");
        char c3 = 65535;
        // The hash cases only narrow the match; each one confirms with equals, so a different
        // string that shares a hash still leaves c3 at 65535.
        switch (string.hashCode()) {
            case 48:
                if (string.equals("0")) {
                    c3 = 0;
                }
                break;
            case 49:
                if (string.equals("1")) {
                    c3 = 1;
                }
                break;
            case 50:
                if (string.equals("2")) {
                    c3 = 2;
                }
                break;
            case 51:
                if (string.equals("3")) {
                    c3 = 3;
                }
                break;
            case 52:
                if (string.equals("4")) {
                    c3 = 4;
                }
                break;
        }
        // Cases 0 and 1 have no statements and leave the switch, reaching the add-house block
        // below, which passes j0(); the default case shows the same dialog with b_4 and returns
        // before that block.
        switch (c3) {
            default: {
                PromptDialogs.showAddHouseDialog(b_4);
                return;
            }
            case 4: {
                PromptDialogs.showNonHzWaitAuditDialog(j0());
                return;
            }
            case 3: {
                PromptDialogs.showHzWaitAuditDialog(j0());
                return;
            }
            case 2: {
                PromptDialogs.showSetDefaultHouseDialog(j0());
                return;
            }
            case 1:
            case 0:
        }
        {
            PromptDialogs.showAddHouseDialog(j0());
        }
    }

    /**
     * Counts one view of the ad whose id is s on the merchant service. It is skipped for an empty
     * app user id or "-1", since the sign header is built from appUserId; the reply and any error
     * are both discarded, so counting never changes what the tap that called it does.
     */
    private void recordAdView(String s) {
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            return;
        }
        RxHttp.postJson(Url.baseMerchantUrl + Url.ADD_AD_VIEW_NUM)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("id", s)
                .asString()
                .to(RxLife.v(this))
                .e(s2 -> {

                }, throwable -> {

                });
    }

    /**
     * Replaces each ${name} in s: userId becomes UserSession.getAppUserId(), lids becomes
     * UserSession.getPreferredLids(), and any other name becomes an empty string. Example:
     * "a=${userId}&b=${x}" with app user id 42 gives "a=42&b=".
     */
    private String resolvePlaceholders(String s) {
        // The group [^}]+ stops at the first closing brace, so names cannot contain one, and a
        // "${" with no closing brace is copied through as literal text.
        Matcher matcher = Pattern.compile("\\$\\{([^}]+)\\}").matcher(s);
        StringBuilder sb = new StringBuilder();
        int start = 0;
        while (matcher.find()) {
            // Copies the literal text between the end of the previous match and the start of this
            // one; start then moves past the placeholder so the next copy begins after it.
            sb.append(s, start, matcher.start());
            String group = matcher.group(1);
            int hashCode = group.hashCode();
            String replacement = "";
            switch (hashCode) {
                case -836030906:
                    if (group.equals("userId")) {
                        replacement = UserSession.getAppUserId();
                        break;
                    }
                    break;
                case 3321548:
                    if (group.equals("lids")) {
                        replacement = UserSession.getPreferredLids();
                        break;
                    }
                    break;
            }
            sb.append(replacement);
            start = matcher.end();
        }
        // Appends the text after the last match; with no placeholders at all this copies the whole
        // input.
        sb.append(s.substring(start));
        // The resolved string, with any user id or lids filled in, is written to the error log
        // under the tag test.
        Log.e("test", "占位参数拼接结果：" + sb.toString());
        return sb.toString();
    }

    /**
     * Scanned text opens the report web page only when isOwnLink accepts it and it contains all
     * three keys lids, communityName and countyMarkId; that page receives the text with
     * "&android=1" appended. Any other result, including an own link that lacks one of the keys,
     * opens UrlWarningActivity with the raw text.
     */
    private void handleScanResult(String scanResult) {
        if (UrlWarningActivity.isOwnLink(scanResult) && scanResult.contains("lids") && scanResult.contains("communityName") && scanResult.contains("countyMarkId")) {
            Bundle bundle2 = new Bundle();
            bundle2.putString("url", scanResult + "&android=1");
            m.c.a.a.p.d.u(b_4, EpidemicReportWebActivity.class, bundle2);
        } else {
            Bundle bundle3 = new Bundle();
            bundle3.putString("url", scanResult);
            m.c.a.a.p.d.u(b_4, UrlWarningActivity.class, bundle3);
        }
    }

    /**
     * Fetches position-type 3 ads for the given lids and switches between the carousel and the
     * static image. One ad shows the banner without auto-play, two or more turn auto-play on, and
     * an empty list shows ivBanner instead; a failed request leaves both views as they were.
     */
    private void loadBannerAds(String string) {
        RxHttp.postJson(Url.GET_AD_DATA_NEW)
                .add("lids", string)
                .add("positionType", 3)
                .asResponseList(AdListBean.class)
                .to(RxLife.v(this))
                .e(adListBeans -> {
                    if (adListBeans.size() > 0) {
                        this.ivBanner.setVisibility(View.GONE);
                        this.banner.setAutoPlayAble(adListBeans.size() > 1);
                        this.banner.setBannerData(R.layout.item_neighbour_banner, adListBeans);
                        this.banner.setVisibility(View.VISIBLE);
                    } else {
                        this.ivBanner.setVisibility(View.VISIBLE);
                        this.banner.setVisibility(View.GONE);
                    }

                }, throwable -> {
                });

    }


    /**
     * Looks up the canteen shop for the stored communityLids and opens ShopStoreActivity with its
     * shopId. A reply without a data object, or with a shopId of 0 or less, shows the not-set
     * toast instead; optInt yields 0 when the key is absent, so a missing id also ends in the
     * toast.
     */
    private void loadCanteenShop() {
        RxHttp.postJson(Url.baseMerchantUrl + "shop/getCanteenList")
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("lids", SPUtils.getInstance().getString("communityLids"))
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(str -> {
                    JSONObject jSONObject = new JSONObject(str);
                    int optInt = jSONObject.optInt("code");
                    JSONObject optJSONObject = jSONObject.optJSONObject("data");

                    if (optJSONObject != null) {
                        int shopId = optJSONObject.optInt("shopId");
                        if (shopId > 0) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putInt("shopId", shopId);
                            m.c.a.a.p.d.u(b_4, ShopStoreActivity.class, bundle2);
                        } else {
                            ToastHelper.showShortToastText("未设置社村食堂");
                        }

                    } else {
                        ToastHelper.showShortToastText("未设置社村食堂");
                    }

                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Parses the lat and lng strings of the user-city reply into the static
     * ProgressDialogHelper.offsetX and offsetY. If lat does not parse, lng is forced to 0 and lat
     * stays 0, so nothing is written; if only lng does not parse, lat is kept with lng 0. Example:
     * lat "30.2" and lng "x" store 30.2 and 0.0.
     */
    private void loadUserLocation() {
        RxHttp.get(Url.baseUrl + Url.GET_USER_CITY)
                .add("lids", SPUtils.getInstance().getString("currentLids"))
                .asResponse(UserLocationBean.class)
                .to(RxLife.v(this))
                .e(userLocationBean -> {
                    double lat = 0.0d;
                    double lng;
                    try {
                        lat = Double.parseDouble(userLocationBean.getLat());
                        lng = Double.parseDouble(userLocationBean.getLng());
                    } catch (Exception unused) {
                        lng = 0.0d;
                    }
                    // Both values at 0.0 count as no position, so an unparseable reply never
                    // overwrites offsets stored earlier.
                    if (lat == 0.0d && lng == 0.0d) {
                        return;
                    }
                    ProgressDialogHelper.offsetX = lat;
                    ProgressDialogHelper.offsetY = lng;

                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    private void startScanner() {
        PermissionHelper.requestStorageAndCameraPermission(getContext(), new ActionListener() {
            @Override
            public void onAction() {
                Intent intent = new Intent(b_4, ScaningActivity1.class);
                startActivityForResult(intent, scanRequestCode);
            }
        });
    }

    /**
     * Shows the yard's display name in the header and stores community and township ids, names and
     * lids in preferences, then loads banner ads with the community lids from this reply. For
     * users with stored house data this is the only banner load that refreshUserState starts, so a
     * failure here leaves the banners as they were.
     */
    private void loadCommunityInfo() {
        RxHttp.get(Url.GET_COMMUNITY_NAME_AND_IMG)
                .add("yardId", yardId)
                .asResponse(CommunityInfoBean.class)
                .to(RxLife.v(this))
                .e(communityInfoBean -> {
                    String showName = communityInfoBean.getShowName();
                    tvYardNameHead.setText(showName);
                    communityInfoBean.getShowImgList();
                    String communityId = communityInfoBean.getCommunityId();
                    String lids = communityInfoBean.getLids();
                    // Saved before loadBannerAds runs; loadCanteenShop later reads communityLids
                    // from preferences.
                    SPUtils.getInstance().put("communityId", communityId);
                    SPUtils.getInstance().put("communityName", showName);
                    SPUtils.getInstance().put("communityLids", lids);

                    String townshipLids = communityInfoBean.getTownshipLids();
                    String townshipName = communityInfoBean.getTownshipName();
                    SPUtils.getInstance().put("townShipLids", townshipLids);
                    SPUtils.getInstance().put("townShipName", townshipName);
                    loadBannerAds(lids);

                }, throwable -> {
                });
    }

    /**
     * Sends the stored app user id and a resident id, blank when userId is "-1". On code 0 it
     * stores isPartyMember as true only when isAudit is 2, then opens the party page with pageFrom
     * community; any other code or a request error opens nothing.
     */
    private void checkPartyStatus() {
        userId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_PARTY_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", TextUtils.equals(userId, "-1") ? "" : userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        JSONObject jSONObject2 = jsonObject.getJSONObject("data");
                        int isAudit = jSONObject2.optInt("isAudit");
                        if (isAudit == 2) {
                            SPUtils.getInstance().put("isPartyMember", true);
                        } else {
                            SPUtils.getInstance().put("isPartyMember", false);
                        }
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("pageFrom", "community");
                        m.c.a.a.p.d.u(b_4, PartyConstructionActivity2.class, bundle2);
                    }
                }, throwable -> {
                });
    }

    /**
     * Sends yard n, which callers take from yardId, and keeps the panorama address only from a
     * reply whose code is 0.
     */
    private void loadYardInfo(int n) {
        RxHttp.get(Url.GET_YARD_INFO)
                .add("yardId", n)
                .asString()
                .to(RxLife.v(this))
                .e(string -> {
                    JSONObject jSONObject = new JSONObject(string);
                    int i = jSONObject.getInt("code");
                    if (i == 0) {
                        JSONObject jSONObject2 = jSONObject.optJSONObject("data");
                        this.panoramaAddress = jSONObject2.optString("panoramaAddress");
                        boolean isEmpty = TextUtils.isEmpty(this.panoramaAddress);
                    }
                }, throwable -> {
                });
    }

    /**
     * When the campaign list is non-empty, keeps the first campaign and appends the wish item to
     * the menu. It uses menuAdapter, so it must run after setupMenu; each non-empty reply appends
     * one more item, so two calls would add the item twice.
     */
    private void loadMicroWishes() {
        RxHttp.postForm(Url.MICRO_WISH_CAMPAIGN)
                .add("lids", UserSession.getPreferredLids())
                .asResponseList(MicroWishesListBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    if (data != null && data.size() > 0) {
                        wishBean = data.get(0);
                        menuItems.add(new MyHomeMenusBean("微心愿", R.mipmap.icon_main_community_page_wxy));
                        menuAdapter.replaceData(menuItems);
                        menuAdapter.notifyDataSetChanged();
                    }
                }, error -> {
                    LogUtils.e(error.getMessage());
                });
    }

    /**
     * Rebuilds the pager with a single tab whose fragment is made for communityLife, then selects
     * it. The page listener calls requestLayout on vpDetail on each page change; each call of this
     * method adds one more such listener.
     */
    private void setupDefaultTabs() {
        tabTitles.clear();
        // Clearing both lists first keeps tabTitles and tabFragments the same length, one entry
        // each.
        tabTitles.add(0, "邻里互助");
        tabFragments.clear();
        tabFragments.add(Community2Fragment.newInstance("communityLife"));
        m.c.a.a.m.d.b().k(this, stLayout, vpDetail, tabTitles, tabFragments);
        vpDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                try {
                    vpDetail.requestLayout();
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i,
                                       float f, int i2) {
            }
        });
        stLayout.k(0);
    }

    /**
     * Builds the menu items from the arrays_community_community_more string array and menuIcons,
     * then binds a NeighbourMenuAdapter made with the stored changeStyle value. The fragment
     * itself is the click listener, so taps reach onItemClick, which matches on the item's name
     * text.
     */
    private void setupMenu() {
        menuNames = getResources().getStringArray(R.array.arrays_community_community_more);
        int i = 0;
        while (true) {
            if (i >= menuNames.length) {
                break;
            }
            menuItems.add(new MyHomeMenusBean(menuNames[i], menuIcons[i]));
            i++;
        }
        if (SPUtils.getInstance().getInt("changeStyle") == 0 || SPUtils.getInstance().getInt("changeStyle") == -1)
            n_2.m(rvCommunityMenu, 5);
        else
            n_2.m(rvCommunityMenu, 5);
        menuAdapter = new NeighbourMenuAdapter(SPUtils.getInstance().getInt("changeStyle"));
        rvCommunityMenu.setAdapter(menuAdapter);
        menuAdapter.replaceData(menuItems);
        menuAdapter.setOnItemClickListener(this);
    }

    /**
     * Reloads appUserId, userId and defaultHouse from preferences and recomputes houseStatus, then
     * starts the loads that state needs. Only the 101 path reads yardId from the house JSON before
     * calling loadCommunityInfo and loadYardInfo; the 99 and 100 paths load banners with the
     * preferred lids, and the 98 path starts no request.
     */
    private void refreshUserState() {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
        if (TextUtils.isEmpty(appUserId)) {
            // app未登录
            houseStatus = 98;
        } else {

            if (!userId.equals("-1")) {

                //有厂园小区有房屋信息
                String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
                if (!TextUtils.isEmpty(defaultHouseData)) {
                    // When the JSON does not parse into a bean, yardId keeps its earlier value and
                    // that value is sent to both requests below.
                    DefaultHouseBean houseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
                    if (houseBean != null) {
                        yardId = houseBean.getYardId();
                    }
                    houseStatus = 101;
                    loadCommunityInfo();
                    loadYardInfo(yardId);
                } else {
                    //普通用户
                    houseStatus = 100;
                    String lids = UserSession.getPreferredLids();
                    loadBannerAds(lids);
                }
            } else {
                //游客
                houseStatus = 99;
                String lids = UserSession.getPreferredLids();
                loadBannerAds(lids);
            }
        }


    }

    /**
     * Sets up the bound view: sizes the status-bar spacer, sets the banner's image loader and
     * click routing, computes user state, then fills tabs, menus and lists. setupMenu runs before
     * loadMicroWishes because the wish reply writes into menuAdapter, and each list adapter is
     * created before its load so the reply finds it.
     */
    @Override
    public void I(Bundle bundle) {
        ViewGroup.LayoutParams layoutParams = statusBar0.getLayoutParams();
        layoutParams.height = m.s.d.h.k_2.n(getContext());
        statusBar0.setLayoutParams(layoutParams);
        RoundedCornerTransform roundedCornerTransform = new RoundedCornerTransform(b_4, m.s.d.h.d.a(8.0f));
        roundedCornerTransform.setCorners(true, true, true, true);
        RequestOptions requestOptions = new RequestOptions();
        // CenterCrop runs before the rounded-corner transform, so the corners are cut on the
        // cropped image; DiskCacheStrategy.NONE makes Glide keep no disk copy of banner images.
        requestOptions.transform(new CenterCrop(), roundedCornerTransform).diskCacheStrategy(DiskCacheStrategy.NONE);
        banner.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                ImageView iv = (ImageView) view;
                AdListBean adListBean = (AdListBean) model;
                // Each banner model is cast to AdListBean, the type that loadBannerAds hands to
                // the banner.
                Glide.with(b_4).load(adListBean.getImage()).apply(requestOptions).into(iv);
            }
        });
        banner.setOnItemClickListener(new XBanner.e() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                AdListBean adListBean = (AdListBean) model;
                // A null jump type maps to 0, which matches no case, so such a tap only records
                // the ad view.
                switch (adListBean.getJumpType() == null ? 0 : adListBean.getJumpType()) {
                    case 2: {
                        int shopId = adListBean.getShopId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("shopId", shopId);
                        m.c.a.a.p.d.u(b_4, ShopDetailActivity.class, bundle);
                        break;
                    }
                    case 3: {
                        int productId = adListBean.getProductId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", productId);
                        bundle.putString("pageFrom", "goods");
                        m.c.a.a.p.d.u(b_4, ShopGoodsDetailActivity1.class, bundle);
                        break;
                    }
                    // The jump URL first has its ${userId} and ${lids} placeholders filled; a
                    // result starting with the H5 mall base opens in the mall web view, any other
                    // in the plain web view marked as opened from an ad.
                    case 4: {
                        String jumpUrl = adListBean.getJumpUrl();
                        String str2 = resolvePlaceholders(jumpUrl);
                        if (str2.startsWith(Url.H5MallUrl)) {
                            MallWebViewActivity.startWithUrl(b_4, str2);
                        } else {
                            WebViewActivity.start(b_4, str2);
                            WebViewActivity.setFromAd(true);
                        }
                        break;
                    }
                    case 5: {
                        String jumpContent = adListBean.getJumpContent();
                        Bundle bundle = new Bundle();
                        bundle.putString("content", jumpContent);
                        m.c.a.a.p.d.u(b_4, AdBannerDetailActivity1.class, bundle);
                        break;
                    }
                    // The only case that returns early: without a login it opens the login screen,
                    // and the ad view is then not recorded.
                    case 6: {

                        if(houseStatus == 98) {
                            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                            return;
                        } else {
                            userId = SPUtils.getInstance().getString("userId");
                            defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                            if (TextUtils.equals(userId, "-1")) {
                                PromptDialogs.showAuthHouseDialog(b_4);
                            } else {
                                if (defaultHouse) {
                                    m.c.a.a.p.d.t(b_4, QuestionSurveyActivity.class);
                                }
                            }
                        }

                        break;
                    }
                    case 7: {
                        IntegratingTaskActivity.start(getContext());
                        break;
                    }
                    // Re-reads userId from preferences but tests defaultHouse as last stored in
                    // the field.
                    case 8: {
                        userId = SPUtils.getInstance().getString("userId");
                        if (TextUtils.equals(userId, "-1")) {
                            PromptDialogs.showAuthHouseDialog(b_4);
                        } else {
                            if (defaultHouse) {
                                TalentShowActivity2.launch(getContext(), TalentShowActivity2.communityStyle);
                            } else {
                                showNoHouseDialog();
                            }
                        }
                        break;
                    }
                    case 9: {
                        CommunityPoliceActivity.start(getContext());
                        break;
                    }
                }
                // Runs for every jump type, handled or not, except after the early return in case
                // 6.
                recordAdView(adListBean.getId() + "");
            }
        });
        refreshUserState();

        setupDefaultTabs();

        // Repeats the yard lookup so yardId is set even when refreshUserState took a path that
        // does not read it, such as the not-logged-in one.
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData", "");
        if (!TextUtils.isEmpty(defaultHouseData)) {
            DefaultHouseBean houseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            if (houseBean != null) {
                yardId = houseBean.getYardId();
            }
        }
        loadUserLocation();
        setupMenu();
        setupTopMenu();
        loadMicroWishes();

        mClerksmailbox.setOnClickListener(view -> {
            ClerkSMailboxActivity.start(getContext());
        });

        //志愿活动
        mRvVolunteerActivities.setLayoutManager(new LinearLayoutManager(b_4));
        // Starts with no data; loadVolunteerActivities fills it.
        volunteerAdapter = new VolunteerActivitiesAdapter(null);
        mRvVolunteerActivities.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(5), SizeUtils.dp2px(5)));
        mRvVolunteerActivities.setAdapter(volunteerAdapter);
        volunteerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current list, which each volunteer reply
                // replaces as a whole.
                CommunityVolunteeringListBean.RecordsDTO data = volunteerAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("activeId", data.getId());
                bundle.putString("volunteerType", "community");
                m.c.a.a.p.d.u(b_4, VolunteerActiveDetailActivity.class, bundle);
            }
        });
        loadVolunteerActivities();
        //社村活动文章列表
        activeArticlesAdapter = new ListOfActiveArticlesAdapter(null);
        // Two columns, matching the two records that loadVillageArticles asks for.
        mRvCommunityVillageActivities.setLayoutManager(new GridLayoutManager(b_4, 2));
        mRvCommunityVillageActivities.setAdapter(activeArticlesAdapter);
        mRvCommunityVillageActivities.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(5), 0));
        activeArticlesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewCommunityVillageActivitiesBean.RecordsDTO recordsDTO = activeArticlesAdapter.getData().get(position);
                int dataId = recordsDTO.getId();
                CommunityEventArticleDetailsActivity.start(b_4, String.valueOf(dataId));

            }
        });
        loadVillageArticles();
    }


    /**
     * Adds one to pageNum; loadVolunteerActivities uses the new value on its next call.
     */
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum++;
    }

    /**
     * Hides the view that titleBarView.h1(true) returns.
     */
    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.h1(true).setVisibility(View.GONE);
    }

    /**
     * Recomputes user state, which restarts the loads that depend on it, and resets pageNum to 1.
     */
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        refreshUserState();
        pageNum = 1;
    }

    /**
     * Asks for coarse and fine location behind a rationale text and hands ReportAction the report
     * type and label. Type 2 comes from the photo-report entries with an empty label, type 3 from
     * the contradiction and minor-protection entries with their names.
     */
    public void requestLocationAndReport(int i, String str2) {
        PermissionHelper.requestPermissionsWithRationale(getContext(), new ReportAction(this, i, str2),
                "定位权限说明:\n使用此功能需要获取您当前所在的位置，方便更准确的处理您上报的问题，请您确认授权", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
    }


    /**
     * Handles only scanRequestCode. In an OK result, result_type 1 means result_data holds the
     * scanned text and 2 shows the decode-failed toast; other types, a cancelled result or a null
     * extras bundle do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == scanRequestCode) {
            j0();
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.getInt("result_type") == 1) {
                        String scanResult = bundle.getString("result_data");
                        handleScanResult(scanResult);
                    } else if (bundle.getInt("result_type") == 2) {
                        ToastHelper.showShortToastText("解析二维码失败");
                    }
                }
            }
        }
    }

    /**
     * Any non-null house event recomputes user state, so a house change made on another screen
     * updates houseStatus and restarts the state-driven loads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHouseEvent(HouseEvent houseEvent) {
        if (houseEvent != null) {
            refreshUserState();
        }
    }

    /**
     * Shared handler for the menu grid and the near-store list, told apart by adapter type. Most
     * menu entries gate in one order: houseStatus 98 opens login, userId "-1" shows the auth-house
     * dialog, then a true defaultHouse opens the target and a false one calls showNoHouseDialog.
     * Entries differ in which of these checks they run.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof NeighbourMenuAdapter) {
            MyHomeMenusBean item = (MyHomeMenusBean) adapter.getItem(position);
            // Fresh preference values are read once here; the later re-reads inside several cases
            // return these same values.
            userId = SPUtils.getInstance().getString("userId");
            defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
            switch (item.getName()) {
                case "社村党建": {
                    if (houseStatus == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    userId = SPUtils.getInstance().getString("userId");
                    defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (TextUtils.equals(userId, "-1")) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    } else {
                        if (defaultHouse) {
                            checkPartyStatus();
                        } else {
                            showNoHouseDialog();
                        }
                    }
                    break;
                }
                // Posts the tracking event before the login gate, so the tap is recorded even for
                // users who are sent to login. Nothing opens when the stored house has yard id 0.
                case "社村监控": {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("type", EventTypeEnum.SNOW_VIDEO_BUTTON_CLICK.getKey());
                    map.put("operation", EventTypeEnum.SNOW_VIDEO_BUTTON_CLICK.getValue());
                    String format = TimeUtils.date2String(new Date());
                    map.put("startTime",format);
                    BuriedPointReporter.postBuriedPoints(this, map);

                    if (houseStatus == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    if (TextUtils.equals(userId, "-1")) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    } else {
                        if (SPUtils.getInstance().getBoolean("defaultHouse")) {
                            DefaultHouseBean houseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                            int yardId = houseBean.getYardId();
                            String yardName = houseBean.getYardName();
                            if (yardId != 0) {
                                Intent intent = new Intent(j0(), NewSkyEyesListActivity1.class);
                                intent.putExtra("yardId", yardId);
                                intent.putExtra("yardName", yardName);
                                startActivity(intent);
                            }
                        } else {
                            showNoHouseDialog();
                        }
                    }
                    break;
                }
                // Photo report and community matters skip the default-house check: any user id
                // other than "-1" with location services on reaches the type-2 report with an
                // empty label.
                case "随手拍":
                case "社村事": {
                    if (houseStatus == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    if (TextUtils.equals(userId, "-1")) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    } else {
                        DefaultHouseBean houseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                        if (houseBean != null) {
                            floorroomId = houseBean.getFloorroomId();
                        }
                        if (LocationHelper.isLocationEnabled(b_4)) {
                            requestLocationAndReport(2, "");
                        } else {
                            ToastHelper.showShortToastText("定位服务未开启，无法使用该项功能");
                        }
                    }
                    break;
                }
                // Unlike the top button, the item name is passed as the label unchanged.
                case "矛盾隐患排查":
                case "未成年保护": {
                    if (houseStatus == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    if (TextUtils.equals(userId, "-1")) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    } else {
                        if (!defaultHouse) {
                            showNoHouseDialog();
                            return;
                        }
                        DefaultHouseBean houseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                        if (houseBean != null) {
                            floorroomId = houseBean.getFloorroomId();
                        }
                        if (LocationHelper.isLocationEnabled(b_4)) {
                            requestLocationAndReport(3, item.getName());
                        } else {
                            ToastHelper.showShortToastText("定位服务未开启，无法使用该项功能");
                        }
                    }
                    break;
                }
                // Decides on whether house JSON text is stored rather than on the defaultHouse
                // flag.
                case "生活管家": {
                    if (houseStatus == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    if (TextUtils.equals(userId, "-1")) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    } else {
                        String string = SPUtils.getInstance().getString("defaultHouseData", "");
                        if (!TextUtils.isEmpty(string)) {
                            m.c.a.a.p.d.t(b_4, LifeManagerActivity.class);
                        } else {
                            showNoHouseDialog();
                        }
                    }
                    break;
                }
                case "特惠促销":
                // Both promotion names open the same seckill page after the full gate.
                case "特惠秒杀": {
                    if(houseStatus == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    } else {
                        userId = SPUtils.getInstance().getString("userId");
                        defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                        if (TextUtils.equals(userId, "-1")) {
                            PromptDialogs.showAuthHouseDialog(b_4);
                        } else {
                            if (defaultHouse) {
                                m.c.a.a.p.d.t(b_4, GoodsSeckillActivity.class);
                            } else {
                                showNoHouseDialog();
                            }
                        }
                    }
                    break;
                }
                case "社村谏言": {
                    if (houseStatus == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    userId = SPUtils.getInstance().getString("userId");
                    defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (TextUtils.equals(userId, "-1")) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    } else {
                        if (defaultHouse) {
                            m.c.a.a.p.d.t(b_4, CommunityMsgBoardListActivity.class);
                        } else {
                            showNoHouseDialog();
                        }
                    }
                    break;
                }
                case "社村团购": {
                    if (houseStatus == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    userId = SPUtils.getInstance().getString("userId");
                    defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (TextUtils.equals(userId, "-1")) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    } else {
                        if (defaultHouse) {
                            m.c.a.a.p.d.t(b_4, CommunityGroupBuyActivity.class);
                        } else {
                            showNoHouseDialog();
                        }
                    }
                    break;
                }
                // Needs only a login; opens the market page titled 家政维修 with pageFrom ysys and
                // is_city true.
                case "家政维修": {
                    if (houseStatus == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("title", "家政维修");
                    bundle2.putString("pageFrom", "ysys");
                    bundle2.putBoolean("is_city", true);
                    m.c.a.a.p.d.u(b_4, PedlarMarketActivity.class, bundle2);
                    break;
                }
                // Opens with no login or house check, as do 一村一产, 房屋租售, 公共厕所 and 婚姻生活.
                case "生活缴费": {
                    m.c.a.a.p.d.t(b_4, LifePayActivity.class);
                    break;
                }
                case "一村一产": {
                    m.c.a.a.p.d.t(b_4, AroundShopsActivity.class);
                    break;
                }
                case "更多":{
                    //更多社区服务
                    if(houseStatus == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    userId = SPUtils.getInstance().getString("userId");
                    defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (TextUtils.equals(userId, "-1")) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    } else {
                        if (defaultHouse) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "newsqfw");
                            m.c.a.a.p.d.u(b_4, MoreCommunityServiceActivity.class, bundle);
                        } else {
                            showNoHouseDialog();
                        }
                    }
                    break;
                }
                // Launches the external app with the package name below when the package manager
                // returns a launch intent for it; a null intent shows the not-installed toast.
                case "交通罚款":{
                    final PackageManager packageManager = j0().getPackageManager();
                    final String packageNa = "com.tmri.app.main";
                    Intent intent = packageManager.getLaunchIntentForPackage(packageNa);
                    if(intent != null) {
                        startActivity(intent);
                    } else {
                        ToastHelper.showShortToastText("未安装交管12123");
                    }
                    break;
                }
                case "房屋租售": {
                    HouseConsultActivity.start(getContext());
                    break;
                }
                // Has no login check; the userId and defaultHouse tests run on whatever the
                // preferences hold.
                case "志愿服务":{
                    //志愿服务
                    if (TextUtils.equals(userId, "-1")) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    }else {
                        if (defaultHouse) {
                            Bundle bundle = new Bundle();
                            bundle.putString("volunteerType", "community");
                            m.c.a.a.p.d.u(b_4, VolunteerService2Activity.class, bundle);
                        } else {
                            showNoHouseDialog();
                        }
                    }

                    break;
                }

                case "三务公开":{
                    if(houseStatus == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    userId = SPUtils.getInstance().getString("userId");
                    defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (TextUtils.equals(userId, "-1")) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    } else {
                        if (defaultHouse) {
                            m.c.a.a.p.d.t(b_4, ThreePublicActivity.class);
                        }
                    }
                    break;
                }
                // Tracking is posted before the gate, as for 社村监控; the notice page receives the
                // yard id from the stored house JSON.
                case "通知公告": {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("type", EventTypeEnum.NOTICE_ANNOUNCE_BUTTON_CLICK.getKey());
                    map.put("operation", EventTypeEnum.NOTICE_ANNOUNCE_BUTTON_CLICK.getValue());
                    String format = TimeUtils.date2String(new Date());
                    map.put("startTime",format);
                    BuriedPointReporter.postBuriedPoints(this, map);

                    if (houseStatus == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    if (TextUtils.equals(userId, "-1")) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    } else {
                        if (SPUtils.getInstance().getBoolean("defaultHouse")) {
                            DefaultHouseBean houseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                            int yardId = houseBean.getYardId();
                            Bundle bundle = new Bundle();
                            bundle.putInt("yardId", yardId);
                            m.c.a.a.p.d.u(b_4, NoticeAndAnnouncementActivity.class, bundle);
                        } else {
                            showNoHouseDialog();
                        }
                    }
                    break;
                }
                case "周边商家": {
                    if (houseStatus == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    userId = SPUtils.getInstance().getString("userId");
                    defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (TextUtils.equals(userId, "-1")) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    } else {
                        if (defaultHouse) {
                            m.c.a.a.p.d.t(b_4, ShopStoreMapActivity.class);
                        } else {
                            showNoHouseDialog();
                        }
                    }
                    break;
                }
                // Opens with no checks and pageFrom city; the tv_near_second button opens the same
                // list with pageFrom community after the gate.
                case "二手闲置": {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("pageFrom", "city");
                    m.c.a.a.p.d.u(b_4, SecondHandUnusedListActivity.class, bundle2);
                    break;
                }
                case "惠民政策": {
                    if (houseStatus == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    userId = SPUtils.getInstance().getString("userId");
                    defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (TextUtils.equals(userId, "-1")) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    } else {
                        if (defaultHouse) {
                            m.c.a.a.p.d.t(b_4, ContainerFragmentActivity.class);
                        }
                    }
                    break;
                }
                // wishBean is non-null here because loadMicroWishes sets it before adding this
                // item.
                case "微心愿":
                    MicroWishesActivity.launch(getContext(), wishBean);
                    break;
                case "公共厕所": {
                    m.c.a.a.p.d.t(b_4, PublicToiletActivity.class);
                    break;
                }
                case "婚姻生活": {
                    GeneralArticleActivity.start(getContext(), GeneralArticleActivity.PageType.MarriedLife);
                    break;
                }
                // Has no login check and tests the defaultHouse value read at the top of this
                // method.
                case "社村风采": {
                    //社村风采
                    userId = SPUtils.getInstance().getString("userId");
                    if (TextUtils.equals(userId, "-1")) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    } else {
                        if (defaultHouse) {
                            TalentShowActivity2.launch(getContext(), TalentShowActivity2.communityStyle);
                        } else {
                            showNoHouseDialog();
                        }
                    }
                    break;
                }
                // After the gate, loadCanteenShop decides between opening the shop and a toast
                // once its request returns.
                case "社村食堂": {
                    if(houseStatus == 98) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    userId = SPUtils.getInstance().getString("userId");
                    defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (userId.equals("-1")) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    }else {
                        if (defaultHouse) {
                            loadCanteenShop();
                        }
                    }
                    break;
                }
            }
        }else if(adapter instanceof CommunityNearStoreAdapter){
            // Near-store taps need only a login; the store's shopId is passed to
            // ShopStoreActivity.
            if(houseStatus == 98){
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                return;
            }
            CommunityNearStoreBean storeBean = (CommunityNearStoreBean) adapter.getData().get(position);
            int shopId = storeBean.getShopId();
            Bundle bundle = new Bundle();
            bundle.putInt("shopId", shopId);
            m.c.a.a.p.d.u(b_4, ShopStoreActivity.class, bundle);
        }
    }

    /**
     * Handles each AMap fix. On error code 0 it stores the coordinates in fields, in preferences
     * as text and in ProgressDialogHelper's target fields; any non-zero error code is logged and
     * stops updates. Exceptions are printed and not rethrown, so one bad fix does not end the
     * updates.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            try {
                if (aMapLocation.getErrorCode() == 0) {
                    latitude = aMapLocation.getLatitude();//获取纬度
                    longitude = aMapLocation.getLongitude();//获取经度
                    // String concatenation stores the double's decimal text, for example "30.25".
                    SPUtils.getInstance().put("user_lat", "" + latitude);
                    SPUtils.getInstance().put("user_lng", "" + longitude);
                    ProgressDialogHelper.targetLatitude = aMapLocation.getLatitude();
                    ProgressDialogHelper.targetLongitude = aMapLocation.getLongitude();

                    if (locationReported == 0) {
                        // Carries city, district and coordinates of the first good fix;
                        // locationReported limits this post to once per fragment instance.
                        LocationInfoBean locationInfoBean = new LocationInfoBean(aMapLocation.getCity(), aMapLocation.getDistrict(), latitude, longitude);
                        EventBus.getDefault().post(locationInfoBean);
                        locationReported = 1;
                    } else {
                        // On the second and later fixes, the client is stopped while
                        // App.getInstance().isReady() returns false; otherwise updates keep
                        // arriving at the set interval.
                        if (!App.getInstance().isReady()) {
                            locationClient.stopLocation();
                        }
                    }
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    locationClient.stopLocation();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    /**
     * A login event recomputes houseStatus, so the 98 gate lifts without rebuilding the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        //登录事件
        if (loginEvent != null) {
            refreshUserState();
        }
    }

    /**
     * Routes the fixed buttons of the layout. Each click first refreshes userId and defaultHouse
     * from preferences; the cases then apply the same login, auth-house and default-house gate as
     * onItemClick, or the simpler UserSession checks.
     */
    @OnClick({R.id.aivPublish, R.id.aivToTop, R.id.bt_clash_check, R.id.bt_underage_protection,
            R.id.menu_scjk, R.id.menu_scjy, R.id.menu_scgg, R.id.menu_scdj, R.id.menu_scsj, R.id.menu_hrhs,
            R.id.menu_ssp, R.id.menu_sczyz, R.id.tv_community_volunteers,
            R.id.tv_preferential_strategy, R.id.tv_community_activity,
            R.id.bt_community_give_advice, R.id.menu_scsjxx, R.id.menu_llhz, R.id.venture, R.id.moreCommunityActivities, R.id.moreActivities, R.id.tv_near_shop, R.id.tv_near_second, R.id.tv_life_manager, R.id.tv_group_buying, R.id.tv_one_village_one_product})
    public void onViewClicked(View view) {
        userId = SPUtils.getInstance().getString("userId");
        defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
        switch (view.getId()) {
            // Posts a BackToTopEvent carrying 2 for its subscribers; nothing in this method
            // scrolls directly.
            case R.id.aivToTop:
                EventBus.getDefault().post(new BackToTopEvent(2));
                break;
            // Opens the post composer with type "0" only after the full gate.
            case R.id.aivPublish:
                if (houseStatus == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (TextUtils.equals(userId, "-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (defaultHouse) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "0");
                        m.c.a.a.p.d.u(b_4, SendCommunityBBSActivity.class, bundle);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            // Both buttons share one path; the view id picks the label, 矛盾隐患 for the contradiction
            // button and 未成年保护 otherwise, and the stored room id is refreshed before the
            // permission request.
            case R.id.bt_clash_check:
            case R.id.bt_underage_protection:
                //矛盾隐患 未成年保护
            {
                if (houseStatus == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (TextUtils.equals(userId, "-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (!defaultHouse) {
                        //还没有选中房屋信息
                        showNoHouseDialog();
                        return;
                    } else {
                        DefaultHouseBean houseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                        if (houseBean != null) {
                            floorroomId = houseBean.getFloorroomId();
                        }
                        if (LocationHelper.isLocationEnabled(b_4)) {
                            String string = view.getId() == R.id.bt_clash_check ? "矛盾隐患" : "未成年保护";
                            requestLocationAndReport(3, string);
                        } else {
                            ToastHelper.showShortToastText("定位服务未开启，无法使用该项功能");
                        }
                    }
                }
            }
            break;
            // Same flow as the 社村监控 menu entry: tracking first, then the gate, then the camera
            // list for a yard id other than 0.
            case R.id.menu_scjk: {
                HashMap<String, String> map = new HashMap<>();
                map.put("type", EventTypeEnum.SNOW_VIDEO_BUTTON_CLICK.getKey());
                map.put("operation", EventTypeEnum.SNOW_VIDEO_BUTTON_CLICK.getValue());
                String format = TimeUtils.date2String(new Date());
                map.put("startTime",format);
                BuriedPointReporter.postBuriedPoints(this, map);

                if (houseStatus == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (TextUtils.equals(userId, "-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (SPUtils.getInstance().getBoolean("defaultHouse")) {
                        DefaultHouseBean houseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                        int yardId = houseBean.getYardId();
                        String yardName = houseBean.getYardName();
                        if (yardId != 0) {
                            Intent intent = new Intent(j0(), NewSkyEyesListActivity1.class);
                            intent.putExtra("yardId", yardId);
                            intent.putExtra("yardName", yardName);
                            startActivity(intent);
                        }
                    } else {
                        showNoHouseDialog();
                    }
                }

            }
            break;
            case R.id.menu_scjy: {

                if (houseStatus == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (TextUtils.equals(userId, "-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (defaultHouse) {
                        m.c.a.a.p.d.t(b_4, CommunityMsgBoardListActivity.class);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            }
            // Same flow as the 通知公告 menu entry, with tracking posted before the gate.
            case R.id.menu_scgg: {
                HashMap<String, String> map = new HashMap<>();
                map.put("type", EventTypeEnum.NOTICE_ANNOUNCE_BUTTON_CLICK.getKey());
                map.put("operation", EventTypeEnum.NOTICE_ANNOUNCE_BUTTON_CLICK.getValue());
                String format = TimeUtils.date2String(new Date());
                map.put("startTime",format);

                BuriedPointReporter.postBuriedPoints(this, map);
                if (houseStatus == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (TextUtils.equals(userId, "-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (SPUtils.getInstance().getBoolean("defaultHouse")) {
                        DefaultHouseBean houseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                        int yardId = houseBean.getYardId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("yardId", yardId);
                        m.c.a.a.p.d.u(b_4, NoticeAndAnnouncementActivity.class, bundle);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            }
            case R.id.menu_scdj: {

                if (houseStatus == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (TextUtils.equals(userId, "-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (defaultHouse) {
                        checkPartyStatus();
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            }
            // These entries leave their gate to UserSession.checkHouseAndLogin and open only when
            // it returns true.
            case R.id.menu_scsj:
                if (UserSession.checkHouseAndLogin(b_4)) {
                    MallWebViewActivity.startWithUrl(getContext(), Url.H5Mall_SHECUN_MERCHANTS);
                }
                break;
            case R.id.menu_hrhs:
                //好人好事
                if (UserSession.checkHouseAndLogin(b_4)) {
                    IntegratingTaskActivity.start(getContext());
                }
                break;
            case R.id.menu_llhz:
                NeighborsHelpActivity.start(b_4);
                break;
            case R.id.menu_scsjxx: {
                ClerkSMailboxActivity.start(getContext());
                break;
            }
            // Needs UserSession.isLoggedIn(); shows a progress dialog, posts the stored phone
            // number and opens the mall at H5MallUrl plus the returned path. The dialog is
            // dismissed on both the success and the error path.
            case R.id.venture: {
                if (UserSession.isLoggedIn()) {
                    //我要创业
                    ProgressDialogHelper.showProgress(b_4);

                    RxHttp.postForm(Url.BECOME_A_MAKER)
                            .add("mobile", SPUtils.getInstance().getString("phone"))
                            .asResponse(BecomeAMakerBean.class)
                            .to(RxLife.v(this))
                            .e(it -> {
                                ProgressDialogHelper.dismissProgress();
                                MallWebViewActivity.startWithUrl(b_4, Url.H5MallUrl + it.getUrl());
                            }, it -> {
                                ProgressDialogHelper.dismissProgress();
                                LogUtils.e(it.getMessage());
                            });
                } else {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                }
                break;
            }
            // Returns right after the auth dialog, so the defaultHouse test below runs only for a
            // user id other than "-1".
            case R.id.tv_preferential_strategy:
                //惠民政策
                if (houseStatus == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (TextUtils.equals(userId, "-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                    return;
                }
                if (defaultHouse) {
                    m.c.a.a.p.d.t(b_4, ContainerFragmentActivity.class);
                }
                break;

            // Tests userId and defaultHouse but not houseStatus.
            case R.id.tv_community_activity:
                userId = SPUtils.getInstance().getString("userId");
                if (TextUtils.equals(userId, "-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (defaultHouse) {
                        m.c.a.a.p.d.t(b_4, TalentShowActivity2.class);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;

            // Both volunteer entries, like moreActivities below, need only
            // UserSession.isLoggedIn().
            case R.id.tv_community_volunteers:
            case R.id.menu_sczyz:
                if (UserSession.isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("volunteerType", "community");
                    m.c.a.a.p.d.u(b_4, VolunteerService2Activity.class, bundle);
                } else {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                }
                break;
            // Same as the photo-report menu entry: no default-house check before the type-2
            // report.
            case R.id.menu_ssp: {
                if (houseStatus == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (TextUtils.equals(userId, "-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    DefaultHouseBean houseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                    if (houseBean != null) {
                        floorroomId = houseBean.getFloorroomId();
                    }
                    if (LocationHelper.isLocationEnabled(b_4)) {
                        requestLocationAndReport(2, "");
                    } else {
                        ToastHelper.showShortToastText("定位服务未开启，无法使用该项功能");
                    }
                }
                break;
            }
            case R.id.moreCommunityActivities:
                if (UserSession.checkHouseAndLogin(b_4)) {
                    CommunityEventsListActivity.start(b_4);
                }
                break;
            case R.id.moreActivities:
                //志愿服务
                if (UserSession.isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("volunteerType", "community");
                    m.c.a.a.p.d.u(b_4, VolunteerService2Activity.class, bundle);
                } else {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                }
                break;
            case R.id.bt_community_give_advice:
                //社区谏言
                if (houseStatus == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (TextUtils.equals(userId, "-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (defaultHouse) {
                        m.c.a.a.p.d.t(b_4, CommunityMsgBoardListActivity.class);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;
            // Opens the local-enterprise mall page after the full gate.
            case R.id.tv_near_shop:
                if (houseStatus == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (TextUtils.equals(userId, "-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (defaultHouse) {
                        MallWebViewActivity.startWithUrl(getContext(), Url.H5Mall_LocalEnterprise);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;

            // Life manager, group buying and one-village-one-product decide on stored house JSON
            // text rather than the defaultHouse flag.
            case R.id.tv_life_manager:
                if(houseStatus == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if(TextUtils.equals(userId, "-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                }else {
                    if (!TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                        m.c.a.a.p.d.t(b_4, LifeManagerActivity.class);
                    } else {
                        showNoHouseDialog();
                    }
                }

                break;

            // Opens the second-hand list with pageFrom community, gated on the defaultHouse flag.
            case R.id.tv_near_second:
                if(houseStatus == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (TextUtils.equals(userId, "-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if(defaultHouse) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("pageFrom", "community");
                        m.c.a.a.p.d.u(b_4, SecondHandUnusedListActivity.class, bundle2);
                    } else {
                        showNoHouseDialog();
                    }
                }

                break;

            case R.id.tv_group_buying:
                if(houseStatus == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (TextUtils.equals(userId, "-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                }else {
                    if (!TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                        MallWebViewActivity.startWithUrl(getContext(), Url.H5Mall_GroupBuying);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;

            case R.id.tv_one_village_one_product:
                if (houseStatus == 98) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                if (TextUtils.equals(userId, "-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else {
                    if (!TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                        MallWebViewActivity.startWithUrl(getContext(), Url.H5Mall_SPECIAL_PRODUCT);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;

        }
    }


    /**
     * Calls the superclass first, then recomputes user state only when b is true.
     */
    @Override
    public void r0(boolean b) {
        super.r0(b);
        if (b) {
            //当前Fragment是可以被它所在的activity看到的
            //刷新数据
            refreshUserState();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddEvent(RefreshCommunityEvent refreshCommunityEvent) {
    }

    private void noOp(String value) {
    }

    /**
     * An area change whose getDiff() is "1" is ignored entirely. Otherwise, when userId is not
     * "-1", yardId is reset from the stored house JSON, or to 0 when none is stored; then user
     * state is recomputed and isTabLoaded is cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeAreaEvent changeAreaEvent){
        // getDiff() must not be null, since equals is called on it.
        if (changeAreaEvent.getDiff().equals("1")) {
            return;
        } else {
            if (!TextUtils.equals(userId, "-1")) {
                //有厂园小区有房屋信息
                String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
                if (!TextUtils.isEmpty(defaultHouseData)) {
                    DefaultHouseBean houseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
                    if (houseBean != null) {
                        yardId = houseBean.getYardId();
                    }
                } else {
                    yardId = 0;
                }
            }
        }
        refreshUserState();
        isTabLoaded = false;
    }

    /**
     * Static accessors let code that holds a fragment reference read isTabLoaded, houseStatus,
     * b_4, userId and defaultHouse, and set the last two.
     */
    public static boolean isTabLoaded(CommunityFragment10 fragment) {
        return fragment.isTabLoaded;
    }

    public static int getHouseStatus(CommunityFragment10 fragment) {
        return fragment.houseStatus;
    }

    /**
     * Returns b_4, the Activity held in the superclass field.
     */
    public static Activity getHostActivity(CommunityFragment10 fragment) {
        return fragment.b_4;
    }

    public static void setUserId(CommunityFragment10 fragment, String userId) {
        fragment.userId = userId;
    }

    public static String getUserId(CommunityFragment10 fragment) {
        return fragment.userId;
    }

    public static void setDefaultHouse(CommunityFragment10 fragment, boolean defaultHouse) {
        fragment.defaultHouse = defaultHouse;
    }

    public static boolean isDefaultHouse(CommunityFragment10 fragment) {
        return fragment.defaultHouse;
    }
}
