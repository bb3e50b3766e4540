package com.galdara.smarttravel.module.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.ChangeTownEvent;
import com.galdara.smarttravel.bean.CommunityInfoBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.ICityBrandBean;
import com.galdara.smarttravel.bean.ICityNewsList2Bean;
import com.galdara.smarttravel.bean.ICityNewsListBean1;
import com.galdara.smarttravel.bean.ICityPreferredBean;
import com.galdara.smarttravel.bean.LocationInfoBean;
import com.galdara.smarttravel.bean.MineHouseBean;
import com.galdara.smarttravel.bean.ShopListBean;
import com.galdara.smarttravel.bean.UserLocationBean;
import com.galdara.smarttravel.bean.WeatherInfoBean;
import com.galdara.smarttravel.bean.ZCNewsListBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopDetailActivity;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.SmartTALDALINActivity;
import com.galdara.smarttravel.module.SmartNPC.activity.SmartNpcActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity1;
import com.galdara.smarttravel.module.SmartPropaganda.activity.SmartXcPublicizeActivity;
import com.galdara.smarttravel.module.adapter.AroundShopAdapter;
import com.galdara.smarttravel.module.adapter.BottomSheetChangeAreaAdapter;
import com.galdara.smarttravel.module.adapter.ChangeAreaTitleAdapter;
import com.galdara.smarttravel.module.adapter.ICityBrandAdapter;
import com.galdara.smarttravel.module.adapter.ICityNewsAdapter;
import com.galdara.smarttravel.module.adapter.ICityPreferredAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.SystemMsgAndNoticeActivity;
import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;
import com.galdara.smarttravel.module.icity.activity.OptimizeBusinessActivity;
import com.galdara.smarttravel.module.icity.adapter.CityMainShopAdapter;
import com.galdara.smarttravel.module.icity.adapter.CityTopMenuAdapter;
import com.galdara.smarttravel.module.icity.fragment.BenefitPeopleFragment;
import com.galdara.smarttravel.module.icity.fragment.CityMainPartyConstructionFragment;
import com.galdara.smarttravel.module.icity.fragment.CityMainRecommendFragment;
import com.galdara.smarttravel.module.icity.fragment.CityMainVillageProsperFragment;
import com.galdara.smarttravel.module.icity.model.CityShopGoodsListBean;
import com.galdara.smarttravel.module.icity.model.CityTopMenuBean;
import com.galdara.smarttravel.module.icity.model.HouseEvent;
import com.galdara.smarttravel.module.icity.model.LoginEvent;
import com.galdara.smarttravel.module.mine.activity.JobRecommendListActivity;
import com.galdara.smarttravel.module.neighbour.activity.ICityGovNewsDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.ICityNewsDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.MallWebViewActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportActivity1;
import com.galdara.smarttravel.module.neighbour.model.BackToTopEvent;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import m.c.a.a.n.a.c;
import m.j.a.e;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.home.listener2.GovernmentAffairsEmptyClick;
import app.home.listener2.GovernmentAffairsErrorHandler;
import app.home.listener2.GovernmentAffairsErrorHandler2;
import app.home.listener2.GovernmentAffairsItemClick;
import app.home.listener2.GovernmentAffairsLevelClick;
import app.home.listener2.GovernmentAffairsSecondNameClick;
import app.util.AlipayHelper;
import app.util.AppUtils2;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.UserSession;
import ui.transform.RoundedCornerTransform;
import m.s.d.h.i;
import m.s.d.h.n_2;
import m.s.d.i.f.f.a;
import v.a.a.h;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Receives AMap fixes through onLocationChanged and taps from every list adapter through the
 * single onItemClick and onItemChildClick methods, which tell the sources apart with instanceof
 * checks rather than separate listener objects.
 */
public class NewHomeGovernmentAffairsFragment extends c implements d, AMapLocationListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.status_bar0)
    View statusBar0;
    /**
     * Shows the county name; loadUserInfo fills it from the stored "currentMarkAreaName" and
     * saveCurrentArea overwrites it after a successful switch. Tapping it marks the county level
     * as active and posts ChangeTownEvent(false).
     */
    @BindView(R.id.atvAreaName)
    public AppCompatTextView atvAreaName;
    /**
     * Paired with ivAreaSecondNameIcon: the click handler and loadResidentId keep exactly one of
     * the two visible, showing whether the county or the township level is selected.
     */
    @BindView(R.id.ivAreaNameIcon)
    public ImageView ivAreaNameIcon;
    /**
     * Hidden or shown together with atvAreaSecondName by checkDefaultHouse, so the town picker is
     * reachable only in house state 101.
     */
    @BindView(R.id.ivAreaSecondNameArrow)
    ImageView ivAreaSecondNameArrow;
    @BindView(R.id.atvAreaSecondName)
    public AppCompatTextView atvAreaSecondName;
    @BindView(R.id.ivAreaSecondNameIcon)
    public ImageView ivAreaSecondNameIcon;
    @BindView(R.id.aivSysMsg)
    AppCompatImageView aivSysMsg;
    /**
     * Unread badge next to the message icon, hidden for logged-out users and written by
     * updateUnreadBadge.
     */
    @BindView(R.id.tv_msg_num)
    TextView tvMsgNum;
    /**
     * Weather label; loadWeatherInfo and the location error path both write the same fixed text
     * into it.
     */
    @BindView(R.id.atvWeather)
    AppCompatTextView atvWeather;
    /**
     * Holds the four-entry service menu built by initTopMenu; its taps arrive in onItemClick as
     * CityTopMenuAdapter positions 0 to 3.
     */
    @BindView(R.id.rvICityMenu)
    RecyclerView rvICityMenu;
    /**
     * Tab strip bound to the pager in initTabs with the six titles in menuNames.
     */
    @BindView(R.id.st_layout)
    SlidingTabLayout stLayout;
    @BindView(R.id.vp_detail)
    ViewPager viewpager;
    /**
     * Login marker read from "appUserId": empty or "-1" counts as logged out wherever it is
     * checked. loadUserInfo turns an empty stored value into "-1", but checkDefaultHouse,
     * loadMiddleNumber and openShopChat reload the raw stored string, so the field can still be
     * empty afterwards.
     */
    private String appUserId;
    /**
     * Result code from checkDefaultHouse: 98 when no appUserId is stored, 99 when the resident id
     * is "-1", 100 when no default-house data is cached and 101 when it is, which is also the one
     * state that shows the township row.
     */
    private int houseState;
    /**
     * Yard of the cached default house, taken from DefaultHouseBean in checkDefaultHouse and sent
     * as "yardId" by loadCommunityInfo.
     */
    private int yardId;

    private AroundShopAdapter aroundShopAdapter;
    //新闻adapter
    private ICityNewsAdapter iCityNewsAdapter;
    //品牌专区
    private ICityBrandAdapter iCityBrandAdapter;
    //推荐好物
    private ICityPreferredAdapter iCityPreferredAdapter;
    //区县选择
    private ChangeAreaTitleAdapter headerAreaAdapter;
    private RecyclerView headerRecyclerView;
    private BottomSheetChangeAreaAdapter areaSheetAdapter;
    /**
     * Levels already picked in the county sheet, exposed through getTopAreas and cleared in the
     * sheet's first lifecycle callback. loadCountyAreaList never shows it directly but copies it
     * into countyAreaListWithDefault with a trailing placeholder.
     */
    private ArrayList<ChangeAreaBean> countyAreaList = new ArrayList<>();
    /**
     * Header data for the county sheet: the picked levels followed by one "请选择" entry with id
     * "-999" that marks the open slot.
     */
    private ArrayList<ChangeAreaBean> countyAreaListWithDefault = new ArrayList<>();
    /**
     * Picker cursor state: showCountyPicker resets it to -1, "0" and 1 before the sheet loads, so
     * every new sheet starts from the top level with parent "0".
     */
    private int selectedAreaLevel = -1;
    private String parentAreaId = "0";
    private int areaLevel = 1;
    //街镇联动
    private ChangeAreaTitleAdapter sheetHeaderAreaAdapter;
    private RecyclerView sheetHeaderRecyclerView;
    private BottomSheetChangeAreaAdapter sheetAreaAdapter;
    private ArrayList<ChangeAreaBean> townAreaList = new ArrayList<>();
    private ArrayList<ChangeAreaBean> townAreaListWithDefault = new ArrayList<>();
    /**
     * Stays 0 until the first successful fix, which posts LocationInfoBean and loads weather;
     * after it is set to 1, later fixes upload the position or stop the client instead.
     */
    private int locationReportCount = 0;
    //页面信息
    private String userId;
    private String currentLids;
    /**
     * Township lids sent with ChangeTownEvent(true, ...) when the township name is tapped; updated
     * by loadCommunityInfo and setTownLids.
     */
    private String townshipLids;
    /**
     * Coordinates from the latest successful fix; loadWeatherInfo sends them as "lng,lat".
     */
    private double longitude;
    private double latitude;
    private String currentMarkAreaName;
    private String townShipName;
    //标签页
    private List<String> menuNames = new ArrayList<>();
    private List<Fragment> tabFragments = new ArrayList<>();

    private CityTopMenuAdapter cityTopMenuAdapter;
    private CityMainShopAdapter cityMainShopAdapter;
    /**
     * Loaded from arrays_icity_top_menu and paired by index with menuIconResIds, so the array may
     * hold at most four entries; a fifth would index past the icon array and throw.
     */
    private String[] menuTitles;
    private int[] menuIconResIds = {R.mipmap.icon_main_city_page_bszx1, R.mipmap.icon_main_city_page_rczj1, R.mipmap.icon_main_city_page_cxqy1, R.mipmap.icon_main_city_page_zpxx1};
    /**
     * Appended to by initTopMenu without clearing, so that method is meant to run once per view.
     */
    private List<CityTopMenuBean> cityTopMenuBeans = new ArrayList<>();
    /**
     * Set when a tap needed login and the user was branched to NewLoginActivity1; onResume reloads
     * user info while it is true.
     */
    private boolean loginRedirectPending = false;
    //拨号弹窗按钮
    private Button virtualPhoneButton;
    private Button cancelButton;
    //拨号
    private a callPhoneDialog;
    private boolean locationPermissionDenied = false;
    /**
     * Lids in effect the last time an area was saved, starting as the stored "currentLids".
     * saveCurrentArea compares the new lids with it to decide whether ChangeAreaEvent is posted,
     * then overwrites it.
     */
    private String selectedLids;
    private ChangeAreaBean selectedArea;
    //区域切换，更新首页数据
    private String areaEventType = "2";
    //选中的新闻
    private ZCNewsListBean.RecordsBean selectedNewsRecord;
    //地图定位相关
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    private boolean locationSettingsRequested;

    /**
     * Target of addNewsItem, which appends one typed wrapper per article.
     */
    private List<ICityNewsList2Bean> newsList = new ArrayList<>();

    public static NewHomeGovernmentAffairsFragment newInstance() {
        Bundle args = new Bundle();
        NewHomeGovernmentAffairsFragment fragment = new NewHomeGovernmentAffairsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns the layout resource inflated for this screen.
     */
    @Override
    public int B() {
        return R.layout.fragment_new_home_government_affairs;
    }

    /**
     * Runs after the views are bound. It sizes the status bar spacer, reads the stored lids,
     * builds the menu and tabs, then loads user info and the server-side user location.
     */
    @Override
    public void I(Bundle arguments) {
        //调整状态栏高度
        ViewGroup.LayoutParams layoutParams = statusBar0.getLayoutParams();
        layoutParams.height = m.s.d.h.k_2.n(getContext());
        statusBar0.setLayoutParams(layoutParams);
        RoundedCornerTransform transform = new RoundedCornerTransform(b_4, m.s.d.h.d.a(8.0F));
        transform.setCorners(true, true, true, true);
        new RequestOptions().transform(new CenterCrop(), transform);
        // Both lids values come from storage rather than the network, so the header and tabs start
        // from whatever the last area switch saved.
        currentLids = SPUtils.getInstance().getString("currentLids");
        townshipLids = SPUtils.getInstance().getString("townShipLids");
        // Seeding selectedLids here means the first saveCurrentArea compares against the area
        // shown at start-up.
        selectedLids = currentLids;
        n_2.m(rvICityMenu, 4);
        initTopMenu();
        // Runs after currentLids is read because CityMainPartyConstructionFragment and
        // FigureRuleOfLawFragment are created with it.
        initTabs();
        initPlaceholderOne();
        loadUserInfo();
        loadUserLocation();
    }

    /**
     * Handles the header taps. The two arrows open the county and town pickers, while the two
     * names only switch the selection marker and post a ChangeTownEvent for other screens to react
     * to.
     */
    @OnClick({R.id.atvAreaName, R.id.atvAreaSecondName, R.id.aivToTop, R.id.aivSysMsg, R.id.ivAreaNameArrow, R.id.ivAreaSecondNameArrow})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.aivToTop:
                int currentTab = stLayout.getCurrentTab();
                // Posts BackToTopEvent(0) whatever tab is showing; listeners on the bus decide
                // what to scroll.
                EventBus.getDefault().post(new BackToTopEvent(0));
                break;
            case R.id.aivSysMsg:
                m.c.a.a.p.d.t(b_4, SystemMsgAndNoticeActivity.class);
                break;
            case R.id.ivAreaNameArrow:
                showCountyPicker();
                break;
            case R.id.ivAreaSecondNameArrow:
                showTownPicker();
                break;
            case R.id.atvAreaName:
                ivAreaNameIcon.setVisibility(View.VISIBLE);
                ivAreaSecondNameIcon.setVisibility(View.GONE);
                // The county level is selected by posting ChangeTownEvent(false) without lids,
                // while the township branch below includes townshipLids.
                EventBus.getDefault().post(new ChangeTownEvent(false));
                break;
            case R.id.atvAreaSecondName:
                ivAreaNameIcon.setVisibility(View.GONE);
                ivAreaSecondNameIcon.setVisibility(View.VISIBLE);
                ChangeTownEvent changeTownEvent = new ChangeTownEvent(true, townshipLids);
                EventBus.getDefault().post(changeTownEvent);
                break;
        }
    }

    /**
     * Reloads user info after a login elsewhere; null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (event != null) {
            loadUserInfo();
        }
    }

    /**
     * Same reload for house changes, which can alter the default-house state and the township row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHouseEvent(HouseEvent event) {
        if (event != null) {
            loadUserInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String mode) {
        switch (mode) {
            case "oldMode":
                break;
            case "commonMode":
                break;
            case "REFRESH_WDZW_SERVICE_SETTING":
                break;
        }
    }

    /**
     * Forwards visibility changes to the base class.
     */
    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        if (isVisibleToUser) {
            if (!TextUtils.isEmpty(appUserId)) {
                if (!appUserId.equals("-1")) {
                }
            }
        }
    }

    /**
     * Dispatches taps by adapter type. Shop, brand and product entries require a logged-in user
     * and otherwise set loginRedirectPending before branching to NewLoginActivity1, while news
     * taps and menu positions 0, 2 and 3 need no login check here.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = new Bundle();
        if (adapter instanceof CityTopMenuAdapter) {
            // Top menu positions follow the order of menuTitles: 0 to OptimizeBusinessActivity, 1
            // to the online consultation flow, 2 to the mall web page, 3 to the job list.
            if (position == 0) {
                OptimizeBusinessActivity.launch(j0());
            } else if (position == 1) {
                // Position 1 re-reads login and house flags from storage instead of the fields,
                // then checks in order: no appUserId goes to login, resident id "-1" gets the
                // house-authentication prompt, a stored default house opens
                // ConsultingOnlineActivity with form type "3", and anything else goes to
                // showNoHouseDialog.
                String appUserId = SPUtils.getInstance().getString("appUserId");
                String userId = SPUtils.getInstance().getString("userId");
                boolean aBoolean = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (TextUtils.isEmpty(appUserId)) m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                else {
                    // userId here comes from SPUtils.getString, which returns "" rather than null
                    // when the key is missing, so equals is safe to call.
                    if (userId.equals("-1")) {
                        PromptDialogs.showAuthHouseDialog(getContext());
                    } else {
                        if (aBoolean) {
                            bundle.putString("formTypeTitle", "网上12345");
                            bundle.putString("formType", "3");
                            m.c.a.a.p.d.u(b_4, ConsultingOnlineActivity.class, bundle);
                        } else {
                            showNoHouseDialog();
                        }
                    }
                }
            } else if (position == 2) {
                String jumpUrl = Url.H5Mall_LocalEnterprise;
                MallWebViewActivity.startWithUrl(getContext(), jumpUrl);
            } else if (position == 3) {
                startActivityByClass(JobRecommendListActivity.class);
            }
        } else if (adapter instanceof ICityBrandAdapter) {
            if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
                // The brand item's shopId is the only value passed on, under the key "shopId".
                int shopId = ((ICityBrandBean.ListDTO) adapter.getItem(position)).getShopId();
                bundle.putInt("shopId", shopId);
                m.c.a.a.p.d.u(b_4, ShopDetailActivity.class, bundle);
            } else {
                loginRedirectPending = true;
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            }
        } else if (adapter instanceof ICityPreferredAdapter) {
            if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
                ICityPreferredBean.ListDTO item = (ICityPreferredBean.ListDTO) adapter.getItem(position);
                bundle.putInt("id", item.getProductId());
                bundle.putString("pageFrom", "goods");
                m.c.a.a.p.d.u(b_4, ShopGoodsDetailActivity1.class, bundle);
            } else {
                loginRedirectPending = true;
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            }
        } else if (adapter instanceof ICityNewsAdapter) {
            // News taps route by articleType: "zhichengxinwen" goes to ICityNewsDetailActivity,
            // "news" to ICityGovNewsDetailActivity, and any other type does nothing. Both targets
            // receive "id" and "articleType".
            ICityNewsList2Bean item = (ICityNewsList2Bean) adapter.getItem(position);
            ICityNewsListBean1.ArticleDTO rowsDTO = item.getRowsDTO();
            String articleType = rowsDTO.getArticleType();
            bundle.putString("id", rowsDTO.getId());
            bundle.putString("articleType", articleType);
            if (articleType.equals("zhichengxinwen")) {
                m.c.a.a.p.d.u(b_4, ICityNewsDetailActivity.class, bundle);
            } else if (articleType.equals("news")) {
                m.c.a.a.p.d.u(b_4, ICityGovNewsDetailActivity.class, bundle);
            }
        } else if (adapter instanceof AroundShopAdapter) {
            if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
                loginRedirectPending = true;
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            } else {
                // Reads the adapter's data list directly and passes shopId and shopTypeName to
                // ShopStoreActivity.
                List<ShopListBean.ListDTO> data = adapter.getData();
                ShopListBean.ListDTO listDTO = data.get(position);
                int shopId = listDTO.getShopId();
                bundle.putInt("shopId", shopId);
                bundle.putString("shopTypeName", listDTO.getShopTypeName());
                m.c.a.a.p.d.u(b_4, ShopStoreActivity.class, bundle);
            }
        } else if (adapter instanceof CityMainShopAdapter) {
            if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
                List<CityShopGoodsListBean.Item> data = adapter.getData();
                CityShopGoodsListBean.Item item = data.get(position);
                int id = item.getProductId();
                bundle.putInt("id", id);
                // Product taps from this adapter add hideStoreName=true, which
                // ICityPreferredAdapter taps do not; they send pageFrom "goods" instead.
                bundle.putBoolean("hideStoreName", true);
                m.c.a.a.p.d.u(b_4, ShopGoodsDetailActivity1.class, bundle);
            } else {
                loginRedirectPending = true;
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            }
        }
    }

    /**
     * Child taps on a nearby-shop row: the position view opens map navigation to the shop's lat
     * and lng, and the call button opens a shop chat through openShopChat instead of dialing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof AroundShopAdapter) {
            ShopListBean.ListDTO listDTO = (ShopListBean.ListDTO) adapter.getData().get(position);
            String chargePersonPhone = listDTO.getChargePersonPhone();
            int shopId = listDTO.getShopId();
            switch (view.getId()) {
                case R.id.tv_position: {
                    AppUtils2.showMapNavigation(b_4, listDTO.getLat(), listDTO.getLng());
                    break;
                }
                case R.id.ib_call_phone: {
                    openShopChat(shopId);
                    break;
                }
            }

        }
    }

    /**
     * Reloads user info on every resume while a login redirect is pending, so a user returning
     * from NewLoginActivity1 sees logged-in state without a login event.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (loginRedirectPending) {
            loadUserInfo();
        }
    }

    /**
     * Destroys the location client before the base class tears down and nulls it so a late
     * onLocationChanged path cannot reuse it.
     */
    @Override
    public void onDestroy() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {

    }

    /**
     * Hides the view returned by titleBar.h1(true) because this screen draws its own header.
     */
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    /**
     * Error code 0 marks a successful fix. Success caches the coordinates as strings under
     * "user_lat" and "user_lng" and into ProgressDialogHelper, then either does first-fix work or
     * later-fix work based on locationReportCount. Failure stops the client. Exceptions from
     * either path are caught and printed.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            try {
                if (amapLocation.getErrorCode() == 0) {
                    latitude = amapLocation.getLatitude();//获取纬度
                    longitude = amapLocation.getLongitude();//获取经度
                    //缓存定位成功的经纬度到本地
                    SPUtils.getInstance().put("user_lat", "" + latitude);
                    SPUtils.getInstance().put("user_lng", "" + longitude);
                    ProgressDialogHelper.targetLatitude = amapLocation.getLatitude();
                    ProgressDialogHelper.targetLongitude = amapLocation.getLongitude();
                    // First fix only: posts city, district and coordinates as LocationInfoBean and
                    // loads weather, so the weather request runs once per client rather than every
                    // 30 seconds.
                    if (locationReportCount == 0) {
                        LocationInfoBean infoBean = new LocationInfoBean(amapLocation.getCity(), amapLocation.getDistrict(), latitude, longitude);
                        EventBus.getDefault().post(infoBean);
                        loadWeatherInfo();
                        locationReportCount = 1;
                    } else {
                        // Later fixes upload the position only when App reports ready; otherwise
                        // the client is stopped, which also ends the periodic fixes.
                        if (App.getInstance().isReady()) {
                            saveFocusLocation(latitude, longitude);
                        } else {
                            locationClient.stopLocation();
                        }
                    }
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    // A failed fix stops updates; the fixed label is shown only if an earlier
                    // weather response was cached under "location_weather".
                    locationClient.stopLocation();
                    String aBoolean = SPUtils.getInstance().getString("location_weather", "");
                    if (atvWeather != null && !TextUtils.isEmpty(aBoolean))
                        atvWeather.setText("数智生活");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requests coarse and fine location through m.j.a.k_2. Callback a clears
     * locationPermissionDenied; callback b sets it and then acts on locationType: 1 starts the
     * location client, 2 branches to NewEventReportActivity1, and other values only set the flag.
     */
    public void requestLocationPermission(int locationType) {
        m.j.a.k_2.P(this)
                .o("android.permission.ACCESS_COARSE_LOCATION")
                .o("android.permission.ACCESS_FINE_LOCATION")
                .q(new e() {
                    @Override
                    public void a(List<String> permissions, boolean isPermanent) {
                        locationPermissionDenied = false;
                    }

                    @Override
                    public void b(List<String> permissions, boolean allGranted) {
                        locationPermissionDenied = true;
                        if (locationType == 1) {
                            startLocationClient();
                        } else if (locationType == 2) {
                            m.c.a.a.p.d.t(b_4, NewEventReportActivity1.class);
                        }
                    }
                });
    }

    /**
     * Requests CALL_PHONE. Callback b dials the hotline. Callback a with isPermanent true offers a
     * dialog whose "是" button passes the permissions to m.j.a.k_2.v and closes it; with
     * isPermanent false it only shows a toast.
     */
    private void checkCallPermission() {
        m.j.a.k_2.P(this)
                .o("android.permission.CALL_PHONE")
                .q(new e() {
                    @Override
                    public void a(List<String> permissions, boolean isPermanent) {
                        if (isPermanent) {
                            new MaterialDialog.g(b_4)
                                    .C("拨打电话权限被拒绝，部分功能无法正常使用！前往设置页面授权？")
                                    .Z0("是").B0(getResources().getColor(R.color.color_999999))
                                    .T0(getResources().getColor(R.color.color_1875ff))
                                    .S0((dialog, which) -> {
                                        m.j.a.k_2.v(b_4, permissions);
                                        dialog.dismiss();
                                    })
                                    .H0("否")
                                    .Q0((dialog, which) -> dialog.dismiss())
                                    .f1();
                        } else ToastHelper.showShortToastText("权限被拒绝，12345功能无法正常使用！");
                    }

                    @Override
                    public void b(List<String> permissions, boolean allGranted) {
                        callHotline();
                    }
                });
    }

    /**
     * Refreshes header and login-dependent state from storage. It normalizes appUserId, binds the
     * push alias for logged-in users, rewrites the county label, reloads userId and currentLids,
     * and finally recomputes the default-house state.
     */
    private void loadUserInfo() {
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId)) {
            // From here on in this method an empty stored id and "-1" take the same branch.
            appUserId = "-1";
        }
        if (appUserId.equals("-1")) {
            aivSysMsg.setVisibility(View.GONE);
            tvMsgNum.setVisibility(View.GONE);
        } else {
            aivSysMsg.setVisibility(View.GONE);
            // Only a logged-in user has a registration id bound to their account.
            bindPushAlias();
        }
        currentMarkAreaName = SPUtils.getInstance().getString("currentMarkAreaName");
        townShipName = SPUtils.getInstance().getString("townShipName");
        if (!TextUtils.isEmpty(currentMarkAreaName)) {
            // Rewrites one prefix and persists the change: "智慧X" becomes "数智X" and "数字X" becomes
            // "数智X". A name with both words, such as "智慧数字X", only has "智慧" replaced, giving
            // "数智数字X".
            if (currentMarkAreaName.contains("智慧") || currentMarkAreaName.contains("数字")) {
                if (currentMarkAreaName.contains("智慧")) {
                    currentMarkAreaName = currentMarkAreaName.replace("智慧", "数智");
                } else {
                    currentMarkAreaName = currentMarkAreaName.replace("数字", "数智");
                }
                SPUtils.getInstance().put("currentMarkAreaName", currentMarkAreaName);
            }
        }
        // A missing key yields "" from SPUtils, so the views are cleared rather than left with
        // stale text.
        atvAreaName.setText(currentMarkAreaName);
        atvAreaSecondName.setText(townShipName);
        userId = SPUtils.getInstance().getString("userId");
        currentLids = SPUtils.getInstance().getString("currentLids");
        loadAreaPlaceholder(currentLids, 1);
        loadAreaPlaceholder(currentLids, 2);
        // Runs last so the township row visibility reflects the ids just reloaded.
        checkDefaultHouse();
        if (!appUserId.equals("-1")) {
        } else {
        }
    }

    /**
     * Asks the current county server for the user's city using the stored lids and, on success,
     * copies its coordinates into ProgressDialogHelper.offsetX and offsetY. The local latitude and
     * longitude shadow the fields, which this request never changes.
     */
    private void loadUserLocation() {
        String currentLids = SPUtils.getInstance().getString("currentLids");
        RxHttp.get(Url.baseUrl + Url.GET_USER_CITY)
                .add("lids", currentLids)
                .asResponse(UserLocationBean.class)
                .to(RxLife.v(this))
                .e(userLocationBean -> {
                    double latitude = 0.0;
                    double longitude = 0.0;
                    // Parsing is sequential inside one try, so a failure on the second value keeps
                    // the first. Example: lat "30.5" and lng "abc" give latitude 30.5 and
                    // longitude 0.0.
                    try {
                        latitude = Double.parseDouble(userLocationBean.getLat());
                        longitude = Double.parseDouble(userLocationBean.getLng());
                    } catch (Exception exception) {
                    }
                    // Skips the update only when both are 0.0, which covers two failed parses; in
                    // the example above offsetX becomes 30.5 and offsetY 0.0.
                    if (latitude != 0.0 || longitude != 0.0) {
                        ProgressDialogHelper.offsetX = latitude;
                        ProgressDialogHelper.offsetY = longitude;
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * 加载天气信息
     */
    @SuppressLint("SetTextI18n")
    private void loadWeatherInfo() {
        // Sends longitude first: with latitude 30.67 and longitude 104.06 the parameter is
        // "104.06,30.67". The label gets fixed text while "temperature℃ weather" is cached under
        // "location_weather" for the error path in onLocationChanged. Failures are ignored.
        RxHttp.get(Url.baseSystemUrl + Url.GET_WEATHER_INFO)
                .add("lngAndLat", longitude + "," + latitude)
                .asResponse(WeatherInfoBean.class)
                .to(RxLife.v(this))
                .e(weatherInfoBean -> {
                    atvWeather.setText("数智生活");
                    SPUtils.getInstance().put("location_weather", weatherInfoBean.getTemperature() + "℃ " + weatherInfoBean.getWeather());
                }, throwable -> {
                });
    }

    /**
     * 刷新MainActivity
     */
    private void refreshMainActivity() {
        // Refreshes the host only when j0() returns a MainActivity1 and a real appUserId is held;
        // other hosts and logged-out users are left alone.
        if (j0() instanceof MainActivity1) {
            if (!TextUtils.isEmpty(appUserId) && !TextUtils.equals(appUserId, "-1"))
                ((MainActivity1) j0()).refreshPage();
        }
    }

    /**
     * 系统消息
     */
    private void loadUnreadMsgNum() {
        // Posts recipient, classify "zcwj", readStatus "0" and appUserId, and on code 0 passes the
        // "data" count to updateUnreadBadge. optInt yields 0 when "data" is missing, so a bare
        // success shows only the chat count.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_NO_READ_MSG_NUM)
                .add("recipientId", SPUtils.getInstance().getString("userId"))
                .add("classify", "zcwj")
                .add("readStatus", "0")
                .add("appUserId", appUserId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject1 = new JSONObject(s);
                    int code = jsonObject1.optInt("code");
                    if (code == 0) {
                        //系统未读消息数量
                        int sysMsgNum = jsonObject1.optInt("data");
                        aivSysMsg.setImageResource(R.drawable.icon_system_message_empty);
                        updateUnreadBadge(sysMsgNum);
                    }
                }, throwable -> {
                });
    }

    private void callHotline() {
        // Dials 12345 directly with ACTION_CALL, which needs CALL_PHONE; checkCallPermission calls
        // this only from its granted path.
        Intent phone = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + 12345));
        startActivity(phone);
    }

    /**
     * Third step of an area switch: lists audited houses for the resident in the chosen county.
     * With none, the default-house cache is cleared and the area is saved; with one or more, the
     * first becomes the default through setDefaultHouse, which saves the area itself.
     * popupDialog.j() is called in both branches.
     */
    private void checkHouseList(String userId, h popupDialog, ChangeAreaBean changeAreaBean) {
        RxHttp.postForm(Url.HOUSE_LIST)
                .add("residentId", userId)
                .add("auditstatus", "audited")
                .add("countyMarkId", changeAreaBean.getId())
                .asResponseList(MineHouseBean.class)
                .to(RxLife.v(this))
                .d(mineHouseBeans -> {
                    areaLevel++;
                    if (mineHouseBeans.size() == 0) {
                        SPUtils.getInstance().put("defaultHouse", false);
                        SPUtils.getInstance().remove("defaultHouseData");
                        Log.e("test90", "清楚缓存数据");
                        saveCurrentArea(changeAreaBean, popupDialog);
                        popupDialog.j();
                    } else if (mineHouseBeans.size() >= 1) {
                        MineHouseBean mineHouseBean = mineHouseBeans.get(0);
                        setDefaultHouse("" + mineHouseBean.getFloorroom_id(), changeAreaBean, popupDialog);
                        popupDialog.j();
                    }
                });
    }

    /**
     * 加载区域列表数据
     */
    private void loadCountyAreaList(String parentId, int areaLevel) {
        // Loads the open areas under parentId at the given level and shows them in the sheet body,
        // then rebuilds the header as picked levels plus the "请选择" slot and scrolls to that last
        // slot. areaLevel advances by one per load, so a fresh sheet that loads level 1 leaves it
        // at 2.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_OPEN_AREA_LIST_TEMP)
                .add("parentId", parentId)
                .add("level", areaLevel)
                .add("status", "2")
                .asResponseList(ChangeAreaBean.class)
                .to(RxLife.v(this))
                .d(changeAreaBeans -> {
                    NewHomeGovernmentAffairsFragment.this.areaLevel++;
                    // Rebuilt from countyAreaList on each load, so the header never holds more
                    // than one placeholder entry.
                    countyAreaListWithDefault.clear();
                    countyAreaListWithDefault.addAll(countyAreaList);
                    ChangeAreaBean changeAreaBean = new ChangeAreaBean();
                    changeAreaBean.setId("-999");
                    changeAreaBean.setName("请选择");
                    countyAreaListWithDefault.add(changeAreaBean);
                    areaSheetAdapter.replaceData(changeAreaBeans);
                    headerAreaAdapter.replaceData(countyAreaListWithDefault);
                    // getItemCount() - 1 is the placeholder's index, since it is always added
                    // last.
                    headerRecyclerView.smoothScrollToPosition(headerAreaAdapter.getItemCount() - 1);
                });
    }

    private void loadTownAreaList(String parentId, int areaLevel) {
        // Town version of loadCountyAreaList: it shares the endpoint and "status" value but does
        // not advance any level counter and ignores failures, so the next level is chosen by the
        // caller.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_OPEN_AREA_LIST_TEMP)
                .add("parentId", parentId)
                .add("level", areaLevel)
                .add("status", "2")
                .asResponseList(ChangeAreaBean.class)
                .to(RxLife.v(this))
                .e(changeAreaBeans -> {
                    townAreaListWithDefault.clear();
                    townAreaListWithDefault.addAll(townAreaList);
                    ChangeAreaBean changeAreaBean = new ChangeAreaBean();
                    changeAreaBean.setId("-999");
                    changeAreaBean.setName("请选择");
                    townAreaListWithDefault.add(changeAreaBean);
                    sheetAreaAdapter.replaceData(changeAreaBeans);
                    sheetHeaderAreaAdapter.replaceData(townAreaListWithDefault);
                    sheetHeaderRecyclerView.smoothScrollToPosition(sheetHeaderAreaAdapter.getItemCount() - 1);
                }, throwable -> {
                });
    }


    /**
     * Counts an ad view for logged-in users only; the request is signed with appUserId and its
     * result ignored.
     */
    private void addAdViewNum(String id) {
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) return;
        RxHttp.postJson(Url.baseMerchantUrl + Url.ADD_AD_VIEW_NUM)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("id", id)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {

                }, throwable -> {
                });
    }

    /**
     * Wraps one article with an item type chosen by mediaType: 0→4, 1→1, 2→2, 3→3, and 4 picks 5
     * or 6 at random. Other media types add nothing. index must be valid for articleList.
     */
    private void addNewsItem(List<ICityNewsListBean1.ArticleDTO> articleList, int index) {
        if (articleList == null || newsList == null)
            return;
        ICityNewsListBean1.ArticleDTO item = articleList.get(index);
        switch (item.getMediaType()) {
            case 0:
                newsList.add(new ICityNewsList2Bean(4, item));
                break;
            case 1:
                newsList.add(new ICityNewsList2Bean(1, item));
                break;
            case 2:
                newsList.add(new ICityNewsList2Bean(2, item));
                break;
            case 3:
                newsList.add(new ICityNewsList2Bean(3, item));
                break;
            case 4:
                // nextInt(100) yields 0 to 99, half of them even, so type 5 and type 6 are equally
                // likely; the same article can get either layout on different loads.
                if (new Random().nextInt(100) % 2 == 0) {
                    newsList.add(new ICityNewsList2Bean(5, item));
                } else {
                    newsList.add(new ICityNewsList2Bean(6, item));
                }
                break;
        }
    }

    /**
     * Builds the county bottom sheet through v.a.a.c.b. The first h.j_2 callback resets the cursor
     * fields and clears countyAreaList. The lambda passed to e finds rv_header and rv_area,
     * attaches a horizontal header with GovernmentAffairsLevelClick and a vertical body with
     * GovernmentAffairsItemClick, and then loads the level given by parentAreaId and areaLevel.
     */
    private void showCountyPicker() {
        v.a.a.c.b(b_4)
                .u0(R.layout.view_select_city_area_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.iv_close)
                .D(new h.j_2() {
                    @Override
                    public void a(h popupDialog) {
                        selectedAreaLevel = -1;
                        parentAreaId = "0";
                        areaLevel = 1;
                        countyAreaList.clear();
                    }

                    @Override
                    public void b(h popupDialog) {

                    }
                })
                .e(popupDialog -> {
                    headerRecyclerView = (RecyclerView) popupDialog.p(R.id.rv_header);
                    RecyclerView recyclerView = (RecyclerView) popupDialog.p(R.id.rv_area);
                    headerRecyclerView.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.HORIZONTAL, false));
                    headerAreaAdapter = new ChangeAreaTitleAdapter();
                    headerAreaAdapter.setOnItemClickListener(new GovernmentAffairsLevelClick(this));
                    headerRecyclerView.setAdapter(headerAreaAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
                    areaSheetAdapter = new BottomSheetChangeAreaAdapter();
                    areaSheetAdapter.setOnItemClickListener(new GovernmentAffairsItemClick(this, popupDialog));
                    recyclerView.setAdapter(areaSheetAdapter);
                    // Runs after the adapters exist because loadCountyAreaList writes into
                    // areaSheetAdapter and headerAreaAdapter when its response arrives.
                    loadCountyAreaList(parentAreaId, areaLevel);
                })
                .L();
    }

    /**
     * Same sheet layout as the county picker but with its own adapter fields,
     * GovernmentAffairsEmptyClick on the header and GovernmentAffairsSecondNameClick on the body,
     * and no cursor reset.
     */
    private void showTownPicker() {
        v.a.a.c.b(b_4)
                .u0(R.layout.view_select_city_area_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.iv_close)
                .D(new h.j_2() {
                    @Override
                    public void a(h popupDialog) {
                    }

                    @Override
                    public void b(h popupDialog) {

                    }
                })
                .e(popupDialog -> {
                    sheetHeaderRecyclerView = (RecyclerView) popupDialog.p(R.id.rv_header);
                    RecyclerView recyclerView = (RecyclerView) popupDialog.p(R.id.rv_area);
                    sheetHeaderRecyclerView.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.HORIZONTAL, false));
                    sheetHeaderAreaAdapter = new ChangeAreaTitleAdapter();
                    sheetHeaderAreaAdapter.setOnItemClickListener(new GovernmentAffairsEmptyClick(this));
                    sheetHeaderRecyclerView.setAdapter(sheetHeaderAreaAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
                    sheetAreaAdapter = new BottomSheetChangeAreaAdapter();
                    sheetAreaAdapter.setOnItemClickListener(new GovernmentAffairsSecondNameClick(this, popupDialog));
                    recyclerView.setAdapter(sheetAreaAdapter);
                    // Towns are requested as level 4 under the stored "currentAreaId", the id
                    // saveCurrentArea writes for the chosen county.
                    loadTownAreaList(SPUtils.getInstance().getString("currentAreaId"), 4);
                })
                .L();
    }

    /**
     * Turns the stored "noDefaultHouseData" string into a prompt: "0" and "1" ask to add a house,
     * "2" to set a default, "3" and "4" show the two waiting-audit prompts. Any other value,
     * including a missing key, falls to the add-house prompt.
     */
    private void showNoHouseDialog() {
        String noDefaultHouseData = SPUtils.getInstance().getString("noDefaultHouseData");
        int flag = -1;
        if (noDefaultHouseData.equals("0")) {
            flag = 0;
        } else if (noDefaultHouseData.equals("1")) {
            flag = 1;
        } else if (noDefaultHouseData.equals("2")) {
            flag = 2;
        } else if (noDefaultHouseData.equals("3")) {
            flag = 3;
        } else if (noDefaultHouseData.equals("4")) {
            flag = 4;
        }
        switch (flag) {
            case 0:
                PromptDialogs.showAddHouseDialog(getContext());
                break;
            case 1:
                PromptDialogs.showAddHouseDialog(getContext());
                break;
            case 2:
                PromptDialogs.showSetDefaultHouseDialog(getContext());
                break;
            case 3:
                PromptDialogs.showHzWaitAuditDialog(getContext());
                break;
            case 4:
                PromptDialogs.showNonHzWaitAuditDialog(getContext());
                break;
            default:
                PromptDialogs.showAddHouseDialog(b_4);
                break;
        }
    }

    /**
     * 高德定位
     */
    private void startLocationClient() {
        // Replaces any previous client, then starts continuous high-accuracy updates every 30 s
        // with a 30 s HTTP timeout, address lookup, Wi-Fi scanning and caching. Failures while
        // creating or starting the client are logged and leave no updates running.
        try {
            if (locationClient != null) {
                locationClient.onDestroy();
            }
            //初始化client
            locationClient = new AMapLocationClient(b_4);
            //设置定位参数
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            //设置定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否GPS优先
            locationOption.setGpsFirst(false);
            //设置网络请求超时时间
            locationOption.setHttpTimeOut(30000);
            //设置定位间隔
            locationOption.setInterval(30000);
            //设置返回地址信息
            locationOption.setNeedAddress(true);
            //是否只定位一次。
            locationOption.setOnceLocation(false);
            locationOption.setOnceLocationLatest(false);
            // setLocationProtocol is static, so it applies to all AMap clients in the process, not
            // just this one.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
            //设置是否使用传感器
            locationOption.setSensorEnable(false);
            //设置是否开启wifi扫描
            locationOption.setWifiScan(true);
            //设置是否开启定位缓存机制
            locationOption.setLocationCacheEnable(true);
            //设置语言
            locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
            locationClient.setLocationOption(locationOption);
            // Later fixes arrive in onLocationChanged because the listener was attached to this
            // client above.
            locationClient.startLocation();
        } catch (Exception e) {
            Log.e("AmapError", "start location failed", e);
        }
    }

    private void initPlaceholderOne() {

    }

    @SuppressLint("SetTextI18n")
    private void initPlaceholderTwo() {

    }


    /**
     * Binds the JPush registration id to the logged-in account. It returns early when the id is
     * still empty, since the push SDK may not have registered yet, and the request is signed with
     * the stored appUserId.
     */
    private void bindPushAlias() {
        String rid = JPushInterface.getRegistrationID(b_4);
        if (TextUtils.isEmpty(rid))
            return;
        String sign = SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId"));
        RxHttp.postJson(Url.baseMerchantUrl + Url.APP_SET_APP_PUSH_ALIAS)
                .addHeader("sign", sign)
                .add("registrationID", rid)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {

                }, throwable -> LogUtils.e(throwable.getMessage()));

    }

    /**
     * Each incoming IM message triggers a fresh unread-count request; returning false leaves the
     * message for other listeners.
     */
    private void registerRongListener() {
        IMCenter.getInstance().addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int i, boolean b, boolean b1) {
                loadUnreadMsgNum();
                return false;
            }
        });
    }

    /**
     * Adds the IM unread total to i, the system count. With 3 IM and 5 system messages the text is
     * "8". The "..." text depends on i alone, so 120 system messages show "..." regardless of the
     * IM count.
     */
    private void updateUnreadBadge(int i) {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                int count = integer + i;
                if (count > 0) {
                    tvMsgNum.setVisibility(View.GONE);
                    if (i > 99) {
                        tvMsgNum.setText("...");
                    } else {
                        tvMsgNum.setText(String.valueOf(count));
                    }
                } else {
                    tvMsgNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Failures only log; the badge keeps whatever it showed before.
                Log.e(g_3, "getUnRongYunReadCount() onError errorCode = " + errorCode);
            }
        });
    }

    /**
     * Dials the given number with ACTION_CALL; callers reach it only through the permission check
     * in PhoneCallClickListener.
     */
    private void callPhone(String phone) {
        Intent phoneIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(phoneIntent);
    }

    /**
     * Fills dialog_call_phone with the virtual number. Cancel dismisses it, and the number button
     * goes through PhoneCallClickListener, which handles permission before calling. The dialog and
     * both button fields are replaced on every call.
     */
    private void showVirtualPhoneDialog(String virtualPhone) {
        callPhoneDialog = new a(b_4);
        callPhoneDialog.setContentView(R.layout.dialog_call_phone);
        View contentView = callPhoneDialog.f();
        cancelButton = contentView.findViewById(R.id.btn_cancel);
        virtualPhoneButton = contentView.findViewById(R.id.btn_phone_num);
        virtualPhoneButton.setText("虚拟号码: " + virtualPhone);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhoneDialog.dismiss();
            }
        });
        virtualPhoneButton.setOnClickListener(new PhoneCallClickListener(this, virtualPhone));
        callPhoneDialog.show();
    }

    private void initTopMenu() {
        // i.p loads the titles; the loop relies on menuTitles having no more entries than
        // menuIconResIds.
        menuTitles = i.p(R.array.arrays_icity_top_menu);
        for (int i = 0; i < menuTitles.length; i++) {
            cityTopMenuBeans.add(new CityTopMenuBean(menuTitles[i], menuIconResIds[i]));
        }
        // The adapter's style comes from the stored "changeStyle" int; the fragment itself
        // receives taps, handled by position in onItemClick.
        cityTopMenuAdapter = new CityTopMenuAdapter(SPUtils.getInstance().getInt("changeStyle"));
        rvICityMenu.setAdapter(cityTopMenuAdapter);
        cityTopMenuAdapter.setOnItemClickListener(this);
        cityTopMenuAdapter.replaceData(cityTopMenuBeans);
    }

    /**
     * Loads the community for the default house's yard and stores its id, name and lids plus the
     * township lids and name. It then updates townshipLids and the second header label so the next
     * township tap carries the new lids. Failures are ignored.
     */
    private void loadCommunityInfo() {
        RxHttp.get(Url.GET_COMMUNITY_NAME_AND_IMG)
                .add("yardId", yardId)
                .asResponse(CommunityInfoBean.class)
                .to(RxLife.v(this))
                .e(communityInfoBean -> {
                    String name = communityInfoBean.getShowName();
                    String id = communityInfoBean.getCommunityId();
                    String lids = communityInfoBean.getLids();
                    SPUtils.getInstance().put("communityId", id);
                    SPUtils.getInstance().put("communityName", name);
                    SPUtils.getInstance().put("communityLids", lids);
                    String township_lids = communityInfoBean.getTownshipLids();
                    String township_name = communityInfoBean.getTownshipName();
                    SPUtils.getInstance().put("townShipLids", township_lids);
                    SPUtils.getInstance().put("townShipName", township_name);
                    townshipLids = township_lids;
                    atvAreaSecondName.setText(township_name);
                }, throwable -> {
                });

    }

    /**
     * Logs the error message with a fixed prefix; the throws clause lets it serve as an error
     * consumer.
     */
    public static void handleError(ErrorInfo error) throws Exception {
        LogUtils.e("+++++++++++" + error.getErrorMsg());
    }

    public static void onGovernmentAffairsError(ErrorInfo error) throws Exception {
        LogUtils.e("+++++++++++" + error.getErrorMsg());
    }

    /**
     * 获取居民ID
     */
    private void loadResidentId(String userId, ChangeAreaBean changeAreaBean, h popupDialog) {
        // First network step of an area switch. Code 0 stores the returned resident id and marks
        // the county level as selected. "-1" means no resident record, so the default-house cache
        // is cleared and the area saved at once; any other id continues to checkHouseList. Errors
        // go to GovernmentAffairsErrorHandler.INSTANCE.
        RxHttp.get(Url.GET_COUNTY_RESIDENID)
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        String userId1 = jsonObject.optString("data");
                        SPUtils.getInstance().put("userId", userId1);
                        ivAreaNameIcon.setVisibility(View.VISIBLE);
                        ivAreaSecondNameIcon.setVisibility(View.GONE);
                        if (userId1.equals("-1")) {
                            SPUtils.getInstance().put("defaultHouse", false);
                            SPUtils.getInstance().remove("defaultHouseData");
                            saveCurrentArea(changeAreaBean, popupDialog);
                            popupDialog.j();
                        } else {
                            checkHouseList(userId1, popupDialog, changeAreaBean);
                        }
                    }
                }, GovernmentAffairsErrorHandler.INSTANCE);
    }

    /**
     * 保存当前选中的区域信息
     */
    private void saveCurrentArea(ChangeAreaBean changeAreaBean, h popupDialog) {
        // Last step of an area switch. On code 0 it stores the area keys, points Url.baseUrl at
        // the county's address so later requests such as loadUserLocation hit that host, and
        // updates the header. It then posts events and reloads user info. Non-zero codes and
        // failures leave everything unchanged.
        RxHttp.postForm(Url.baseSystemUrl + Url.SAVE_CURRENT_SELECT_AREA)
                .add("rappuserId", appUserId)
                .add("countyMarkId", changeAreaBean.getId())
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        SPUtils.getInstance().put("currentAreaId", changeAreaBean.getId());
                        SPUtils.getInstance().put("currentMarkAreaName", changeAreaBean.getCountyMarkName());
                        SPUtils.getInstance().put("currentAreaName", changeAreaBean.getCountyName());
                        SPUtils.getInstance().put("currentLids", changeAreaBean.getLids());
                        SPUtils.getInstance().put("currentIp", changeAreaBean.getCountyIp());
                        Url.baseUrl = changeAreaBean.getCountyIp();
                        SPUtils.getInstance().put("currentAreaSsx", changeAreaBean.getSsx());
                        atvAreaName.setText(changeAreaBean.getCountyMarkName());
                        aivSysMsg.setVisibility(View.GONE);
                        aivSysMsg.setImageResource(R.drawable.icon_system_message);
                        // Compared before selectedLids is overwritten: switching to the area
                        // already in use posts no ChangeAreaEvent, but ChangeTownEvent(false)
                        // below is posted either way.
                        if (!TextUtils.equals(selectedLids, changeAreaBean.getLids())) {
                            ChangeAreaEvent areaEvent = new ChangeAreaEvent(areaEventType);
                            EventBus.getDefault().post(areaEvent);
                        }
                        EventBus.getDefault().post(new ChangeTownEvent(false));
                        selectedLids = changeAreaBean.getLids();
                        // Re-reads the keys just written, which also recomputes the default-house
                        // state and township row for the new area.
                        loadUserInfo();
                        // popupDialog may be null here; it is only touched when present and
                        // popupDialog.t() is true.
                        if (popupDialog != null && popupDialog.t()) {
                            popupDialog.j();
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * 以下四个跳转
     */
    private void checkPartyStatus() {
        // Logged-out users go straight to PartyConstructionActivity1. Logged-in users first fetch
        // their party status, store "isPartyMember" as isAudit == 2, and open the same screen only
        // when the response code is 0, so a failed request leaves them on this screen.
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, PartyConstructionActivity1.class, bundle);
        } else {
            userId = SPUtils.getInstance().getString("userId");
            RxHttp.postJson(Url.GET_USER_PARTY_STATUS)
                    .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                    .add("residentId", userId.equals("-1") ? "" : userId)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            int isAudit = data.getInt("isAudit");//2通过
                            if (isAudit == 2) {
                                SPUtils.getInstance().put("isPartyMember", true);
                            } else {
                                SPUtils.getInstance().put("isPartyMember", false);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "city");
                            m.c.a.a.p.d.u(b_4, PartyConstructionActivity1.class, bundle);
                        }
                    }, throwable -> {
                    });
        }
    }

    /**
     * Passes the class to m.c.a.a.p.d.t with the host activity b_4 and no extras.
     */
    private void startActivityByClass(Class<? extends Activity> cls) {
        m.c.a.a.p.d.t(b_4, cls);
    }

    /**
     * Same pattern as checkPartyStatus for SmartNpcActivity, storing "isRdMember" from isAudit ==
     * 2.
     */
    private void checkRdStatus() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, SmartNpcActivity.class, bundle);
        } else {
            userId = SPUtils.getInstance().getString("userId");
            RxHttp.postJson(Url.GET_USER_RD_STATUS)
                    .add("myHomeAppUserId", appUserId)
                    .add("residentId", userId.equals("-1") ? "" : userId)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            int isAudit = data.getInt("isAudit");//2通过
                            if (isAudit == 2) {
                                SPUtils.getInstance().put("isRdMember", true);
                            } else {
                                SPUtils.getInstance().put("isRdMember", false);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "city");
                            m.c.a.a.p.d.u(b_4, SmartNpcActivity.class, bundle);
                        }
                    }, throwable -> {
                    });
        }
    }

    /**
     * Same pattern for SmartXcPublicizeActivity, storing "isXcMember".
     */
    private void checkXcStatus() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, SmartXcPublicizeActivity.class, bundle);
        } else {
            userId = SPUtils.getInstance().getString("userId");
            RxHttp.postJson(Url.GET_USER_XC_STATUS)
                    .add("myHomeAppUserId", appUserId)
                    .add("residentId", userId.equals("-1") ? "" : userId)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            int isAudit = data.getInt("isAudit");//2通过
                            if (isAudit == 2) {
                                SPUtils.getInstance().put("isXcMember", true);
                            } else {
                                SPUtils.getInstance().put("isXcMember", false);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "city");
                            m.c.a.a.p.d.u(b_4, SmartXcPublicizeActivity.class, bundle);
                        }
                    }, throwable -> {
                    });
        }
    }

    /**
     * Same pattern for SmartTALDALINActivity, storing "isZxMember".
     */
    private void checkZxStatus() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, SmartTALDALINActivity.class, bundle);
        } else {
            userId = SPUtils.getInstance().getString("userId");
            RxHttp.postJson(Url.GET_USER_ZX_STATUS)
                    .add("myHomeAppUserId", appUserId)
                    .add("residentId", userId.equals("-1") ? "" : userId)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            int isAudit = data.getInt("isAudit");//2通过
                            if (isAudit == 2) {
                                SPUtils.getInstance().put("isZxMember", true);
                            } else {
                                SPUtils.getInstance().put("isZxMember", false);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "city");
                            m.c.a.a.p.d.u(b_4, SmartTALDALINActivity.class, bundle);
                        }
                    }, throwable -> {
                    });
        }

    }

    /**
     * Uploads the resident id, longitude, latitude and the value of m.s.e.l.e.l() from the fix
     * handler on every fix after the first while App is ready.
     */
    private void saveFocusLocation(double latitude, double longitude) {
        RxHttp.postJson(Url.SAVE_FOCUS_LOCATION)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("lng", longitude)
                .add("lat", latitude)
                .add("mac", m.s.e.l.e.l())
                .asString()
                .to(RxLife.v(this))
                .d(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                });
    }

    /**
     * 获取虚拟中间号
     */
    private void loadMiddleNumber(int shopId) {
        // Re-reads appUserId before the check, so this field also changes when the method runs. On
        // code 0 with a non-empty "data" the virtual number dialog is shown; an empty number shows
        // nothing.
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
        } else {
            RxHttp.postJson(Url.baseMerchantUrl + Url.GET_MIDDLE_NUMBER_BY_SHOPID)
                    .addHeader("sign", SignHelper.buildSignJson(appUserId))
                    .add("shopId", shopId)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject jsonObject1 = new JSONObject(s);
                        int code = jsonObject1.optInt("code");
                        if (code == 0) {
                            String virtualPhone = jsonObject1.optString("data");
                            if (!TextUtils.isEmpty(virtualPhone)) {
                                showVirtualPhoneDialog(virtualPhone);
                            }
                        }
                    }, throwable -> {
                        LogUtils.e(throwable.getMessage());
                    });
        }
    }

    /**
     * Marks houseId as the resident's default. On code 0 with "data" neither empty nor "{}", the
     * JSON is cached under "defaultHouseData", "defaultHouse" is set true and the yard lids are
     * saved. saveCurrentArea runs for any code 0, so data "{}" still completes the area switch
     * without caching a house.
     */
    private void setDefaultHouse(String houseId, ChangeAreaBean changeAreaBean, h popupDialog) {
        RxHttp.postForm(Url.SET_DEFAULT_HOUSE)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("houseId", houseId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        String data = jsonObject.optString("data");
                        if (!TextUtils.isEmpty(data) && !data.equals("{}")) {
                            SPUtils.getInstance().put("defaultHouse", true);
                            SPUtils.getInstance().put("defaultHouseData", data);
                            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(data, DefaultHouseBean.class);
                            //保存院落lids信息
                            String lids = defaultHouseBean.getLids();
                            saveYardLids(lids);
                        }
                        saveCurrentArea(changeAreaBean, popupDialog);
                    }
                }, throwable -> {
                });
    }

    /**
     * Saves the default house's lids for the stored appUserId; errors go to
     * GovernmentAffairsErrorHandler2.INSTANCE.
     */
    private void saveYardLids(String lids) {
        RxHttp.postForm(Url.baseSystemUrl + Url.SAVE_YARD_LIDS)
                .add("rappuserId", SPUtils.getInstance().getString("appUserId"))
                .add("lids", lids)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {

                }, GovernmentAffairsErrorHandler2.INSTANCE);
    }

    /**
     * Asks the merchant service for the shop's rongCloudUserId and opens a chat with it. A missing
     * "data" object skips the chat. A "data" without that key throws JSONException inside the
     * response handler, so no chat opens.
     */
    private void openShopChat(int shopId) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
        } else {
            RxHttp.postJson(Url.baseMerchantUrl + Url.GET_RONG_CLOUD_BY_SHOP_ID)
                    .addHeader("sign", SignHelper.buildSignJson(appUserId))
                    .add("shopId", shopId)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.optInt("code");
                        if (code == 0) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (data != null) {
                                String rongCloudUserId = data.getString("rongCloudUserId");
                                AppUtils2.startChat(j0(), rongCloudUserId, "");
                            }
                        }
                    }, throwable -> {
                        LogUtils.e(throwable.getMessage());
                    });
        }
    }

    private void loadAreaPlaceholder(String clids, int level) {
    }

    /**
     * Both lists are cleared first so a repeat call rebuilds rather than appends. The six titles
     * and six fragments must stay in the same order, because m.c.a.a.m.d.b().k receives them
     * together; the tab strip is then set to index 0.
     */
    private void initTabs() {
        menuNames.clear();
        menuNames.add("推荐");
        menuNames.add("党建引领");
        menuNames.add("乡村振兴");
        menuNames.add("乡镇政务");
        menuNames.add("产业营商");
        menuNames.add("法治保障");
        tabFragments.clear();
        tabFragments.add(CityMainRecommendFragment.newInstance(""));
        tabFragments.add(CityMainPartyConstructionFragment.newInstance(currentLids, "city"));
        tabFragments.add(CityMainVillageProsperFragment.newInstance("", "city"));
        tabFragments.add(BenefitPeopleFragment.newInstance(UserSession.getPreferredLids(), "0"));
        tabFragments.add(OptimizeBusinessFragment.newInstance());
        tabFragments.add(FigureRuleOfLawFragment.newInstance( currentLids));
        m.c.a.a.m.d.b().k(this, stLayout, viewpager, menuNames, tabFragments);
        stLayout.k(0);
    }

    /**
     * 检查默认住宅
     */
    private void checkDefaultHouse() {
        // Reloads both ids and sets houseState and the township row. Only state 101, logged in
        // with a real resident id and cached default-house data, shows the row, reads yardId and
        // triggers loadCommunityInfo; every other state hides it.
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        if (TextUtils.isEmpty(appUserId)) {
            houseState = 98;
            atvAreaSecondName.setVisibility(View.GONE);
            ivAreaSecondNameArrow.setVisibility(View.GONE);
        } else {
            if (!TextUtils.equals(userId, "-1")) {
                String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
                if (!TextUtils.isEmpty(defaultHouseData)) {
                    // A non-empty cache that parses to null leaves yardId unchanged but still
                    // counts as state 101.
                    DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
                    if (defaultHouseBean != null) {
                        yardId = defaultHouseBean.getYardId();
                    }
                    houseState = 101;
                    atvAreaSecondName.setVisibility(View.VISIBLE);
                    ivAreaSecondNameArrow.setVisibility(View.VISIBLE);
                    loadCommunityInfo();
                } else {
                    houseState = 100;
                    atvAreaSecondName.setVisibility(View.GONE);
                    ivAreaSecondNameArrow.setVisibility(View.GONE);
                }
            } else {
                houseState = 99;
                atvAreaSecondName.setVisibility(View.GONE);
                ivAreaSecondNameArrow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Click handler for the virtual number button; it keeps the fragment and number so the success
     * callback can reach both.
     */
    private static class PhoneCallClickListener implements View.OnClickListener {
        private final String phone;
        private final NewHomeGovernmentAffairsFragment fragment;

        PhoneCallClickListener(NewHomeGovernmentAffairsFragment fragment, String phone) {
            this.fragment = fragment;
            this.phone = phone;
        }

        @Override
        public void onClick(View v) {
            // Runs AlipayHelper.runWithPermission with the host activity and number, and completes
            // through PhoneCallSuccessCallback.
            AlipayHelper.runWithPermission(fragment.b_4, phone, new PhoneCallSuccessCallback(this));
        }
    }

    /**
     * Success closes the number dialog if one exists and then dials; failure does nothing.
     */
    private static class PhoneCallSuccessCallback implements AlipayHelper.PayCallback {
        private final PhoneCallClickListener clickListener;

        PhoneCallSuccessCallback(PhoneCallClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        public void onSuccess() {
            if (clickListener.fragment.callPhoneDialog != null) {
                clickListener.fragment.callPhoneDialog.dismiss();
            }
            clickListener.fragment.callPhone(clickListener.phone);
        }

        @Override
        public void onFailure() {

        }
    }

    /**
     * Static accessors giving direct read and write access to private fields; values are stored
     * and returned as they are, with no checks.
     */
    public static String getCurrentLids(NewHomeGovernmentAffairsFragment fragment) {
        return fragment.currentLids;
    }

    public static void setCurrentLids(NewHomeGovernmentAffairsFragment fragment, String currentLids) {
        fragment.currentLids = currentLids;
    }

    public static Activity getHostActivity(NewHomeGovernmentAffairsFragment fragment) {
        return fragment.b_4;
    }

    /**
     * Parent id used by the next loadCountyAreaList call that showCountyPicker makes;
     * showCountyPicker resets it to "0".
     */
    public static void setParentId(NewHomeGovernmentAffairsFragment fragment, String parentAreaId) {
        fragment.parentAreaId = parentAreaId;
    }

    public static String getParentId(NewHomeGovernmentAffairsFragment fragment) {
        return fragment.parentAreaId;
    }

    /**
     * Level counter for the county sheet; loadCountyAreaList also advances it after each response.
     */
    public static void setLevel(NewHomeGovernmentAffairsFragment fragment, int areaLevel) {
        fragment.areaLevel = areaLevel;
    }

    public static int getLevel(NewHomeGovernmentAffairsFragment fragment) {
        return fragment.areaLevel;
    }

    public static void setLoadedLevel(NewHomeGovernmentAffairsFragment fragment, int selectedAreaLevel) {
        fragment.selectedAreaLevel = selectedAreaLevel;
    }

    public static int getLoadedLevel(NewHomeGovernmentAffairsFragment fragment) {
        return fragment.selectedAreaLevel;
    }

    /**
     * Returns the live list, so callers add picked levels to the same list loadCountyAreaList
     * copies into the header.
     */
    public static ArrayList<ChangeAreaBean> getTopAreas(NewHomeGovernmentAffairsFragment fragment) {
        return fragment.countyAreaList;
    }

    public static void setTownLids(NewHomeGovernmentAffairsFragment fragment, String townshipLids) {
        fragment.townshipLids = townshipLids;
    }

    /**
     * Sets the value placed in the next ChangeAreaEvent that saveCurrentArea posts.
     */
    public static void setDiff(NewHomeGovernmentAffairsFragment fragment, String areaEventType) {
        fragment.areaEventType = areaEventType;
    }

    public static String getDiff(NewHomeGovernmentAffairsFragment fragment) {
        return fragment.areaEventType;
    }

    /**
     * Returns appUserId, which may be "-1" or empty depending on which method last set it.
     */
    public static String getTargetId(NewHomeGovernmentAffairsFragment fragment) {
        return fragment.appUserId;
    }

    /**
     * Loads a county level into the open sheet; its adapters must already exist, so a county sheet
     * has to be showing.
     */
    public static void loadAreas(NewHomeGovernmentAffairsFragment fragment, String parentId, int areaLevel) {
        fragment.loadCountyAreaList(parentId, areaLevel);
    }

    /**
     * Starts the area switch chain with the given user id; popupDialog is passed along to each
     * step until saveCurrentArea.
     */
    public static void switchArea(NewHomeGovernmentAffairsFragment fragment, String userId, ChangeAreaBean changeAreaBean, h popupDialog) {
        fragment.loadResidentId(userId, changeAreaBean, popupDialog);
    }

    /**
     * Reloads header and login state from storage, as the login and house events do.
     */
    public static void reloadHomeData(NewHomeGovernmentAffairsFragment fragment) {
        fragment.loadUserInfo();
    }
}
