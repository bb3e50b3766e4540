/*
 * Drives a city home screen with a top menu grid, a four-tab pager, an area header with two
 * bottom-sheet pickers, and continuous location tracking. Shared preferences hold the user ids and
 * the area and house data. refreshLocalState and updateAreaVisibility read them to set up the
 * header, and network callbacks write them back. Choosing an area runs a request chain:
 * resolveResidentId, then loadDefaultHouse and setDefaultHouse, ending in saveCurrentArea. That
 * last step stores the area, switches Url.baseUrl and posts EventBus events. Public static
 * accessors expose the picker state to listener objects that receive this fragment.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.Manifest;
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
import com.galdara.smarttravel.module.home.fragment.FigureRuleOfLawFragment;
import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;
import com.galdara.smarttravel.module.icity.activity.OptimizeBusinessActivity;
import com.galdara.smarttravel.module.icity.adapter.CityMainShopAdapter;
import com.galdara.smarttravel.module.icity.adapter.CityTopMenuAdapter;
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

import ui.popup.PopupDialog;
import app.callback.CityAreaItemClickListener2;
import app.callback.CityEmptyItemClickListener;
import app.callback.CityFragment7ErrorHandler;
import app.callback.ICity7AreaClickListener;
import app.callback.ICity7ErrorHandler;
import app.callback.ICity7TownClickListener;
import ui.transform.RoundedCornerTransform;
import app.util.AlipayHelper;
import app.util.AppUtils2;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.SignHelper;
import app.util.ToastHelper;
import m.c.a.a.n.a.c;
import m.j.a.e;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.s.d.h.i;
import m.s.d.h.n_2;
import m.s.d.i.f.f.a;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import v.a.a.h;

/**
 * Acts as its own location listener and as the item-click listener for the top menu adapter. Both
 * click callbacks branch on the adapter's runtime class, so one instance can serve several lists.
 */
public class ICity7Fragment extends c implements d, AMapLocationListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.status_bar0)
    public View statusBar0;
    @BindView(R.id.atvAreaName)
    public AppCompatTextView atvAreaName;
    @BindView(R.id.atvWeather)
    public AppCompatTextView atvWeather;
    @BindView(R.id.ivAreaNameIcon)
    public ImageView ivAreaNameIcon;
    @BindView(R.id.atvAreaSecondName)
    public AppCompatTextView atvAreaSecondName;
    @BindView(R.id.ivAreaSecondNameIcon)
    public ImageView ivAreaSecondNameIcon;
    @BindView(R.id.ivAreaSecondNameArrow)
    public ImageView ivAreaSecondNameArrow;
    @BindView(R.id.tv_msg_num)
    public TextView tvMsgNum;
    @BindView(R.id.aivSysMsg)
    public AppCompatImageView aivSysMsg;
    @BindView(R.id.rvICityMenu)
    public RecyclerView rvICityMenu;
    @BindView(R.id.vp_detail)
    public ViewPager viewpager;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;

    /**
     * These lids strings come from preferences. areaLids is the value saveCurrentArea compares
     * against to decide whether a ChangeAreaEvent is needed. townshipLids is what the second
     * header label sends with ChangeTownEvent.
     */
    public String currentLids;
    public String townshipLids;
    public String areaLids;
    private static final String KEY_TOWNSHIP_LIDS = "townShipLids";
    /**
     * Set only by updateAreaVisibility, to one of the four constants below. The value is 98 with
     * no stored appUserId and 99 when userId is exactly "-1". It is 101 when default-house JSON is
     * stored, and 100 otherwise.
     */
    public int areaState;
    private static final int AREA_STATE_VISITOR = 98;
    private static final int AREA_STATE_NOT_AUTHED = 99;
    private static final int AREA_STATE_NO_DEFAULT_HOUSE = 100;
    private static final int AREA_STATE_HAS_HOUSE = 101;
    public ICityNewsAdapter newsAdapter;
    public AMapLocationClient locationClient;

    public AMapLocationClientOption locationOption;

    /**
     * Last successful fix, written in onLocationChanged. fetchWeather sends these as a
     * "longitude,latitude" pair, longitude first.
     */
    public double latitude;
    public double longitude;
    public boolean permissionDenied;
    /**
     * Stays 0 until the first successful fix. That first fix posts LocationInfoBean and fetches
     * the weather, then returns before any upload. Only later fixes reach saveFocusLocation.
     */
    public int locationReported = 0;
    /**
     * Parallel lists: title i labels fragment i, so initTabs must add to both in the same order.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();
    /**
     * Indexed in step with menuTitles inside initMenu. The title array resource must not hold more
     * than four entries, or the loop throws ArrayIndexOutOfBoundsException.
     */
    public int[] menuIcons = {
            R.mipmap.icon_main_city_page_bszx1,
            R.mipmap.icon_main_city_page_rczj1,
            R.mipmap.icon_main_city_page_cxqy1,
            R.mipmap.icon_main_city_page_zpxx1
    };
    public CityTopMenuAdapter cityTopMenuAdapter;
    public String[] menuTitles;
    public List<CityTopMenuBean> menuItems = new ArrayList<>();
    public CityMainShopAdapter cityMainShopAdapter;

    public String townShipName;

    public boolean locationFlag;
    public int yardId;
    public String appUserId;
    public String userId;

    /**
     * Set when a guest taps a shop, brand or product item and is sent to login. While it is true,
     * onResume re-reads the stored ids and area names, so values written elsewhere show on return.
     */
    public boolean pendingLoginRedirect = false;

    public AroundShopAdapter aroundShopAdapter;
    private static final String KEY_MY_DEFAULT_HOUSE_DATA = "defaultHouseData";
    public ICityBrandAdapter cityBrandAdapter;
    public ICityPreferredAdapter cityPreferredAdapter;
    public String currentMarkAreaName;
    public a callPhoneDialog;
    public Button phoneNumButton;
    public Button cancelButton;
    public ZCNewsListBean.RecordsBean zcNewsRecord;

    /**
     * Area-picker state. The first callback registered by showAreaSheet resets selectedIndex,
     * parentId and areaLevel to -1, "0" and 1 and clears topAreaList. areaLevel then rises by one
     * after each loadTopAreaList response and in loadDefaultHouse, so it is 2 once the root list
     * has loaded.
     */
    public int selectedIndex = -1;
    public String parentId = "0";
    public int areaLevel = 1;
    /**
     * topAreaList is the breadcrumb of chosen areas. loadTopAreaList copies it into levelAreaList
     * and appends a "请选择" placeholder whose id is "-999"; that copy feeds the header list.
     */
    public ArrayList<ChangeAreaBean> topAreaList = new ArrayList<>();
    public ChangeAreaBean selectedArea;
    public ArrayList<ChangeAreaBean> levelAreaList = new ArrayList<>();
    public ChangeAreaTitleAdapter areaHeaderAdapter;
    public RecyclerView areaHeaderList;
    public BottomSheetChangeAreaAdapter areaSheetAdapter;
    /**
     * Township-sheet counterparts of the lists above. loadSubAreaList rebuilds subAreaList from
     * baseAreaList plus the same "-999" placeholder.
     */
    public ArrayList<ChangeAreaBean> baseAreaList = new ArrayList<>();
    public ArrayList<ChangeAreaBean> subAreaList = new ArrayList<>();
    public ChangeAreaTitleAdapter subAreaHeaderAdapter;
    public RecyclerView subAreaHeaderList;
    public BottomSheetChangeAreaAdapter subAreaSheetAdapter;

    /**
     * Sent inside ChangeAreaEvent by saveCurrentArea. The static setter lets outside listeners
     * change it before that happens.
     */
    public String areaType = "2";
    /**
     * Receives the typed rows built by addNewsItem; each row wraps one article with a view-type
     * number.
     */
    public List<ICityNewsList2Bean> newsList = new ArrayList<>();

    public static ICity7Fragment newInstance() {
        return new ICity7Fragment();
    }

    @Override
    public int B() {
        return R.layout.fragment_i_city7_fragment;
    }

    @Override
    public void R(TitleBarView view) {
        view.h1(true).setVisibility(View.GONE);
    }

    /**
     * Step order matters. currentLids is read before initTabs because two tab fragments are
     * created with it. The bound views must exist before refreshLocalState writes their text and
     * visibility. The status-bar spacer takes the height the helper returns for this context.
     * Location permission is requested with type 1, so a grant starts location updates.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        ViewGroup.LayoutParams params = statusBar0.getLayoutParams();
        params.height = m.s.d.h.k_2.n(getContext());
        statusBar0.setLayoutParams(params);

        int corners = m.s.d.h.d.a(8.0F);
        RoundedCornerTransform transform = new RoundedCornerTransform(b_4, corners);
        transform.setCorners(true, true, true, true);
        new RequestOptions().transform(new CenterCrop(), transform);

        currentLids = SPUtils.getInstance().getString("currentLids");
        townshipLids = SPUtils.getInstance().getString(KEY_TOWNSHIP_LIDS);
        // areaLids keeps this startup value until saveCurrentArea replaces it, so the first area
        // chosen is compared with the lids read here.
        areaLids = currentLids;
        n_2.m(rvICityMenu, 4);
        initMenu();
        initTabs();
        initAreaState();
        refreshLocalState();
        requestLocationPermission(1);
        fetchUserCity();
    }

    private void initAreaState() {
    }

    public void requestLocationPermission(final int type) {
        m.j.a.k_2.P(this)
                .o(Manifest.permission.ACCESS_COARSE_LOCATION)
                .o(Manifest.permission.ACCESS_FINE_LOCATION)
                .q(new e() {
                    @Override
                    public void a(List<String> denied, boolean never) {
                        permissionDenied = false;
                    }

                    @Override
                    public void b(List<String> granted, boolean all) {
                        permissionDenied = true;
                        if (type == 1) {
                            startLocation();
                        } else if (type == 2) {
                            m.c.a.a.p.d.t(b_4, NewEventReportActivity1.class);
                        }
                    }
                });
    }

    /**
     * Builds a new client and option set on every call. The options are high accuracy with network
     * before GPS, a 30000 ms HTTP timeout and a 30000 ms interval, address lookup on, and repeated
     * rather than single fixes. Wi-Fi scanning and the location cache are enabled. Fixes arrive in
     * onLocationChanged because this fragment is registered as the listener. Any exception during
     * setup is swallowed, so a failure simply yields no fixes.
     */
    private void startLocation() {
        try {
            locationClient = new AMapLocationClient(b_4);
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setGpsFirst(false);
            locationOption.setHttpTimeOut(30000);
            locationOption.setInterval(30000);
            locationOption.setNeedAddress(true);
            locationOption.setOnceLocation(false);
            locationOption.setOnceLocationLatest(false);
            // setLocationProtocol is a static method, so the HTTP choice is a class-wide setting
            // rather than part of locationOption.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
            locationOption.setSensorEnable(false);
            locationOption.setWifiScan(true);
            locationOption.setLocationCacheEnable(true);
            locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        } catch (Exception e) {

        }
    }

    /**
     * An error code of 0 takes the success branch. Before the first-fix check, each success stores
     * the coordinates as strings under "user_lat" and "user_lng" and in ProgressDialogHelper's
     * target fields. Example with fixes at 0 s and 30 s: the first posts city, district and
     * coordinates and fetches the weather. The second is uploaded if App reports ready; otherwise
     * updates stop.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            try {
                if (aMapLocation.getErrorCode() == 0) {
                    // 获取位置信息
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    SPUtils.getInstance().put("user_lat", latitude + "");
                    SPUtils.getInstance().put("user_lng", longitude + "");
                    ProgressDialogHelper.targetLatitude = aMapLocation.getLatitude();
                    ProgressDialogHelper.targetLongitude = aMapLocation.getLongitude();
                    if (locationReported == 0) {
                        EventBus.getDefault().post(new LocationInfoBean(aMapLocation.getCity(), aMapLocation.getDistrict(), latitude, longitude));
                        fetchWeather();
                        locationReported = 1;
                        return;
                    }

                    if (App.getInstance().isReady()) {
                        saveFocusLocation(latitude, longitude);
                    } else {
                        // Stopping here ends the 30-second cycle; within this class only
                        // startLocation starts updates again.
                        locationClient.stopLocation();
                    }
                } else {
                    // On a failed fix, updates are stopped. The label is changed only if
                    // fetchWeather had earlier cached a string under "location_weather".
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                    locationClient.stopLocation();
                    String weather = SPUtils.getInstance().getString("location_weather", "");
                    if (atvWeather != null && !TextUtils.isEmpty(weather)) {
                        atvWeather.setText("数智生活");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {

    }

    /**
     * Both area labels toggle which of the two indicator icons is visible and post
     * ChangeTownEvent: false for the first label, true plus townshipLids for the second. The
     * arrows open the area and township sheets. aivToTop posts BackToTopEvent(0), and aivSysMsg
     * opens the message screen.
     */
    @OnClick({R.id.ivAreaNameArrow, R.id.atvAreaName, R.id.atvAreaSecondName, R.id.ivAreaSecondNameArrow, R.id.aivSysMsg, R.id.aivToTop})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {

            case R.id.aivToTop:
                stLayout.getCurrentTab();
                EventBus.getDefault().post(new BackToTopEvent(0));
                break;
            case R.id.ivAreaNameArrow:
                showAreaSheet();
                break;
            case R.id.ivAreaSecondNameArrow:
                showSubAreaSheet();
                break;
            case R.id.atvAreaName:
                ivAreaNameIcon.setVisibility(View.VISIBLE);
                ivAreaSecondNameIcon.setVisibility(View.GONE);
                EventBus.getDefault().post(new ChangeTownEvent(false));
                break;
            case R.id.atvAreaSecondName:
                ivAreaNameIcon.setVisibility(View.GONE);
                ivAreaSecondNameIcon.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new ChangeTownEvent(true, townshipLids));
                break;

            case R.id.aivSysMsg:
                m.c.a.a.p.d.t(b_4, SystemMsgAndNoticeActivity.class);
                break;
        }
    }

    /**
     * Uploads the fix with the resident id stored under "userId", the coordinates and a device
     * value from a helper. A reply that is not a JSON object with an integer "code" makes the
     * callback throw.
     */
    private void saveFocusLocation(double lat, double lng) {
        RxHttp.postJson(Url.SAVE_FOCUS_LOCATION)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("lng", lng)
                .add("lat", lat)
                .add("mac", m.s.e.l.e.l())
                .asString()
                .to(RxLife.v(this))
                .d(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    jsonObject.getInt("code");
                });
    }


    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        if (isVisibleToUser) {
            if (!TextUtils.isEmpty(appUserId)) {
                appUserId.equals("-1");
            }
        }
    }

    /**
     * pendingLoginRedirect gates this refresh. With the flag false, returning to the fragment does
     * not re-read preferences here.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pendingLoginRedirect) {
            refreshLocalState();
        }
    }

    /**
     * The client is stopped, detached from this listener and destroyed before super.onDestroy,
     * then nulled. If location never started, the field is null and nothing is done.
     */
    @Override
    public void onDestroy() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Turns an empty stored appUserId into "-1", hides the message icon in both branches, and
     * registers the push alias only for a real id. updateAreaVisibility at the end re-reads
     * appUserId raw from preferences, so the field can be empty again afterwards. saveCurrentArea
     * calls this right after writing preferences and relies on the new values being read here.
     */
    private void refreshLocalState() {

        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId)) {
            appUserId = "-1";
        }
        if (appUserId.equals("-1")) {
            aivSysMsg.setVisibility(View.GONE);
            tvMsgNum.setVisibility(View.GONE);
        } else {
            aivSysMsg.setVisibility(View.GONE);
            setPushAlias();
        }
        currentMarkAreaName = SPUtils.getInstance().getString("currentMarkAreaName");
        townShipName = SPUtils.getInstance().getString("townShipName");
        if (!TextUtils.isEmpty(currentMarkAreaName)) {
            // "智慧" takes priority over "数字", and String.replace changes every occurrence of the
            // chosen word only. Example: "数字城" becomes "数智城"; "智慧数字城" becomes "数智数字城". The result
            // is saved back, so a name holding just one of the words is rewritten a single time.
            if (currentMarkAreaName.contains("智慧") || currentMarkAreaName.contains("数字")) {
                if (currentMarkAreaName.contains("智慧")) {
                    currentMarkAreaName = currentMarkAreaName.replace("智慧", "数智");
                } else if (currentMarkAreaName.contains("数字")) {
                    currentMarkAreaName = currentMarkAreaName.replace("数字", "数智");
                }
                SPUtils.getInstance().put("currentMarkAreaName", currentMarkAreaName);
            }
        }
        atvAreaName.setText(currentMarkAreaName);
        atvAreaSecondName.setText(townShipName);
        userId = SPUtils.getInstance().getString("userId");
        currentLids = SPUtils.getInstance().getString("currentLids");
        loadAreaLevelData(currentLids, 1);
        loadAreaLevelData(currentLids, 2);
        updateAreaVisibility();
        appUserId.equals("-1");
    }

    /**
     * Asks the host for its unread count only when j0() is a MainActivity1 and appUserId is
     * neither empty nor "-1".
     */
    private void refreshMainTab() {
        if (j0() instanceof MainActivity1) {
            if (!TextUtils.isEmpty(appUserId) && !TextUtils.equals(appUserId, "-1")) {
                ((MainActivity1) j0()).fetchUnreadMsgCount();
            }
        }
    }

    /**
     * Sends the coordinates as "longitude,latitude", so longitude 120.1 and latitude 30.2 give
     * "120.1,30.2". On success the label gets a fixed text, and "temperature℃ weather" is cached
     * under "location_weather", the key the failed-fix branch checks. Errors are ignored.
     */
    @SuppressLint("SetTextI18n")
    private void fetchWeather() {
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
     * Runs on the main thread per its subscription mode, so it may touch views. Any non-null
     * LoginEvent triggers a full refreshLocalState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (event != null) {
            refreshLocalState();
        }
    }

    /**
     * Receives plain String events. Each recognized value ends in a bare break, so none of them
     * changes state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void refreshData(String type) {
        switch (type) {
            case "oldMode":
                break;
            case "REFRESH_WDZW_SERVICE_SETTING":
                break;
            case "commonMode":
                break;
        }
    }


    @SuppressLint("SetTextI18n")
    private void initSubAreaSheet() {
    }

    /**
     * Builds a bottom sheet from the area layout and wires its two lists in the e callback. The
     * header is horizontal with CityEmptyItemClickListener; the vertical list uses
     * ICity7TownClickListener, given this fragment and the popup wrapped by PopupDialog.of. It
     * then loads the level-4 children of the stored "currentAreaId". The adapters and header list
     * are kept in fields because loadSubAreaList fills them when its response arrives.
     */
    private void showSubAreaSheet() {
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
                .e(dialog -> {
                    subAreaHeaderList = (RecyclerView) dialog.p(R.id.rv_header);
                    RecyclerView list = (RecyclerView) dialog.p(R.id.rv_area);
                    subAreaHeaderList.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.HORIZONTAL, false));
                    subAreaHeaderAdapter = new ChangeAreaTitleAdapter();
                    subAreaHeaderAdapter.setOnItemClickListener(new CityEmptyItemClickListener(ICity7Fragment.this));
                    subAreaHeaderList.setAdapter(subAreaHeaderAdapter);
                    list.setLayoutManager(new LinearLayoutManager(b_4));
                    subAreaSheetAdapter = new BottomSheetChangeAreaAdapter();
                    subAreaSheetAdapter.setOnItemClickListener(new ICity7TownClickListener(ICity7Fragment.this, PopupDialog.of(dialog)));
                    list.setAdapter(subAreaSheetAdapter);
                    loadSubAreaList(SPUtils.getInstance().getString("currentAreaId"), 4);
                }).L();

    }

    /**
     * Uses the same layout as the township sheet, but its first h.j_2 callback resets the picker
     * to parent "0", level 1 and an empty breadcrumb. The header uses ICity7AreaClickListener and
     * the list uses CityAreaItemClickListener2. The list is loaded from the current parentId and
     * areaLevel fields.
     */
    private void showAreaSheet() {

        v.a.a.c.b(b_4)
                .u0(R.layout.view_select_city_area_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.iv_close)
                .D(new h.j_2() {
                    @Override
                    public void a(h popupDialog) {
                        selectedIndex = -1;
                        parentId = "0";
                        areaLevel = 1;
                        topAreaList.clear();
                    }

                    @Override
                    public void b(h popupDialog) {

                    }
                })
                .e(dialog -> {
                    areaHeaderList = (RecyclerView) dialog.p(R.id.rv_header);
                    RecyclerView list = (RecyclerView) dialog.p(R.id.rv_area);
                    areaHeaderList.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.HORIZONTAL, false));
                    areaHeaderAdapter = new ChangeAreaTitleAdapter();
                    areaHeaderAdapter.setOnItemClickListener(new ICity7AreaClickListener(ICity7Fragment.this));
                    areaHeaderList.setAdapter(areaHeaderAdapter);
                    list.setLayoutManager(new LinearLayoutManager(b_4));
                    areaSheetAdapter = new BottomSheetChangeAreaAdapter();
                    areaSheetAdapter.setOnItemClickListener(new CityAreaItemClickListener2(ICity7Fragment.this, PopupDialog.of(dialog)));
                    list.setAdapter(areaSheetAdapter);
                    loadTopAreaList(parentId, areaLevel);
                }).L();
    }

    private void loadAreaLevelData(String lids, int level) {
    }

    /**
     * Fetches open areas (status "2") under parentId at the given level. The handler raises the
     * areaLevel field by one whatever level was sent. It then replaces the list, rebuilds the
     * header from topAreaList plus the placeholder, and scrolls to the last header item. Example:
     * topAreaList [A] and areaLevel 2 give the header [A, 请选择] and areaLevel 3. areaSheetAdapter
     * and areaHeaderList must already exist from showAreaSheet.
     */
    private void loadTopAreaList(String parentId, int level) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_OPEN_AREA_LIST_TEMP)
                .add("parentId", parentId)
                .add("level", level)
                .add("status", "2")
                .asResponseList(ChangeAreaBean.class)
                .to(RxLife.v(this))
                .d(areas -> {
                    areaLevel = areaLevel + 1;
                    levelAreaList.clear();
                    levelAreaList.addAll(topAreaList);
                    ChangeAreaBean areaBean = new ChangeAreaBean();
                    areaBean.setId("-999");
                    areaBean.setName("请选择");
                    levelAreaList.add(areaBean);
                    areaSheetAdapter.replaceData(areas);
                    areaHeaderAdapter.replaceData(levelAreaList);
                    areaHeaderList.smoothScrollToPosition(areaHeaderAdapter.getItemCount() - 1);
                });
    }

    /**
     * Sends the same request as loadTopAreaList but feeds the township sheet and leaves areaLevel
     * untouched. Errors are ignored, so a failed load leaves the sheet's lists unchanged.
     */
    private void loadSubAreaList(String parentId, int level) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_OPEN_AREA_LIST_TEMP)
                .add("parentId", parentId)
                .add("level", level)
                .add("status", "2")
                .asResponseList(ChangeAreaBean.class)
                .to(RxLife.v(this))
                .e(areas -> {
                    subAreaList.clear();
                    subAreaList.addAll(baseAreaList);
                    ChangeAreaBean areaBean = new ChangeAreaBean();
                    areaBean.setId("-999");
                    areaBean.setName("请选择");
                    subAreaList.add(areaBean);
                    subAreaSheetAdapter.replaceData(areas);
                    subAreaHeaderAdapter.replaceData(subAreaList);
                    subAreaHeaderList.smoothScrollToPosition(subAreaHeaderAdapter.getItemCount() - 1);
                }, throwable -> {

                });
    }

    /**
     * Picks the header mode from stored ids. No appUserId hides the township label, and so does a
     * userId of exactly "-1". Any other userId, including an empty one, checks for stored
     * default-house JSON. Example: appUserId "u1", userId "r5" and house JSON with yardId 7 give
     * state 101, a visible township label and a community request for yard 7.
     */
    private void updateAreaVisibility() {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        if (TextUtils.isEmpty(appUserId)) {
            areaState = AREA_STATE_VISITOR;

            atvAreaSecondName.setVisibility(View.GONE);
            ivAreaSecondNameArrow.setVisibility(View.GONE);
        } else if (!TextUtils.equals(userId, "-1")) {
            String defaultHouse = SPUtils.getInstance().getString(KEY_MY_DEFAULT_HOUSE_DATA);
            if (!TextUtils.isEmpty(defaultHouse)) {
                areaState = AREA_STATE_HAS_HOUSE;
                DefaultHouseBean houseData = GsonUtil.fromJson(defaultHouse, DefaultHouseBean.class);
                // If parsing yields null, yardId keeps its previous value (0 before any parse),
                // and loadCommunityInfo still runs with it.
                if (houseData != null) {
                    yardId = houseData.getYardId();
                }
                atvAreaSecondName.setVisibility(View.VISIBLE);
                ivAreaSecondNameArrow.setVisibility(View.VISIBLE);
                loadCommunityInfo();
            } else {
                areaState = AREA_STATE_NO_DEFAULT_HOUSE;
                atvAreaSecondName.setVisibility(View.GONE);
                ivAreaSecondNameArrow.setVisibility(View.GONE);
            }
        } else {
            areaState = AREA_STATE_NOT_AUTHED;
            atvAreaSecondName.setVisibility(View.GONE);
            ivAreaSecondNameArrow.setVisibility(View.GONE);
        }

    }

    /**
     * Looks up the community for yardId and stores its id, name and lids plus the township lids
     * and name. The township values also go straight into townshipLids and the second header
     * label, so they show without another refreshLocalState. Errors are ignored.
     */
    private void loadCommunityInfo() {
        RxHttp.get(Url.GET_COMMUNITY_NAME_AND_IMG)
                .add("yardId", yardId)
                .asResponse(CommunityInfoBean.class)
                .to(RxLife.v(this))
                .e(communityInfoBean -> {
                    String communityName = communityInfoBean.getShowName();
                    String communityId = communityInfoBean.getCommunityId();
                    String communityLids = communityInfoBean.getLids();
                    SPUtils.getInstance().put("communityId", communityId);
                    SPUtils.getInstance().put("communityName", communityName);
                    SPUtils.getInstance().put("communityLids", communityLids);
                    String town = communityInfoBean.getTownshipLids();
                    String townname = communityInfoBean.getTownshipName();
                    SPUtils.getInstance().put("townShipLids", town);
                    SPUtils.getInstance().put("townShipName", townname);
                    townshipLids = town;
                    atvAreaSecondName.setText(townname);
                }, throwable -> {

                });

    }


    /**
     * Counts unread items for the stored resident with classify "zcwj" and readStatus "0". On code
     * 0 it sets the empty-message icon and passes the count to showUnreadBadge, which adds the
     * chat count. A failed request changes nothing.
     */
    private void loadUnreadMessageCount() {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_NO_READ_MSG_NUM)
                .add("recipientId", SPUtils.getInstance().getString("userId"))
                .add("classify", "zcwj")
                .add("readStatus", "0")
                .add("appUserId", appUserId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (code == 0) {
                        int noReadCount = jsonObject.optInt("data");
                        aivSysMsg.setImageResource(R.drawable.icon_system_message_empty);
                        showUnreadBadge(noReadCount);
                    }
                }, throwable -> {
                });
    }

    /**
     * ACTION_CALL dials at once and needs the CALL_PHONE runtime permission; without it
     * startActivity throws SecurityException. This method is reached through
     * CallPhoneResultCallback after AlipayHelper.runWithPermission reports success.
     */
    private void callPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }

    /**
     * Dials the fixed number in the URI. requestCallPermission calls it only from its grant
     * callback.
     */
    private void callHotline() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:12345"));
        startActivity(intent);
    }

    /**
     * 显示通知的未读消息
     */
    private void showUnreadBadge(int localNoReadCount) {
        //获取融云消息未读数
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                int unReadCount = localNoReadCount + count;
                if (unReadCount > 0) {
                    tvMsgNum.setVisibility(View.GONE);
                    if (localNoReadCount > 99) {
                        tvMsgNum.setText("...");
                    } else {
                        tvMsgNum.setText(String.valueOf(unReadCount));
                    }
                } else {
                    tvMsgNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e(g_3, "getUnRongYunReadCount() onError errorCode = " + errorCode);
            }
        });
    }

    /**
     * Pairs each title from the array resource with the icon at the same index and appends to
     * menuItems without clearing, so a second call would duplicate the menu. The stored
     * "changeStyle" int is passed to the adapter. Clicks go to onItemClick, whose position switch
     * assumes this order.
     */
    private void initMenu() {
        menuTitles = i.p(R.array.arrays_icity_top_menu);
        for (int i = 0; i < menuTitles.length; i++) {
            menuItems.add(new CityTopMenuBean(menuTitles[i], menuIcons[i]));
        }
        int changeStyle = SPUtils.getInstance().getInt("changeStyle");
        cityTopMenuAdapter = new CityTopMenuAdapter(changeStyle);
        rvICityMenu.setAdapter(cityTopMenuAdapter);
        cityTopMenuAdapter.setOnItemClickListener(this);
        cityTopMenuAdapter.replaceData(menuItems);


    }

    /**
     * Adds four titles and four fragments in matching order, then hands them with the tab layout
     * and pager to a helper. The party and rule-of-law fragments receive currentLids as it is at
     * this moment. Later changes to the field do not reach these instances through this method.
     */
    private void initTabs() {
        tabTitles.clear();
        tabTitles.add(0, "推荐");
        tabTitles.add(1, "党建引领");
        tabTitles.add(2, "数字法治");
        tabTitles.add(3, "乡村振兴");
        tabFragments.clear();
        tabFragments.add(CityMainRecommendFragment.newInstance(""));
        tabFragments.add(CityMainPartyConstructionFragment.newInstance(currentLids, "city"));
        tabFragments.add(FigureRuleOfLawFragment.newInstance(currentLids));
        tabFragments.add(CityMainVillageProsperFragment.newInstance("", "city"));
        m.c.a.a.m.d.b().k(this, stLayout, viewpager, tabTitles, tabFragments);
        stLayout.k(0);
    }

    /**
     * Every received message triggers a fresh unread-count request; the listener returns false.
     */
    private void registerMessageListener() {
        IMCenter.getInstance().addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int i, boolean b, boolean b1) {
                loadUnreadMessageCount();

                return false;
            }
        });
    }


    /**
     * Skips the request while the push SDK has no registration id. The sign header is built from
     * the stored appUserId, and the success body is ignored.
     */
    private void setPushAlias() {
        String registrationId = JPushInterface.getRegistrationID(b_4);
        if (TextUtils.isEmpty(registrationId)) {
            return;
        }
        RxHttp.postJson(Url.baseMerchantUrl + Url.APP_SET_APP_PUSH_ALIAS)
                .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                .add("registrationID", registrationId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {

                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Reports an ad view only when appUserId is neither empty nor "-1"; results and errors are
     * ignored.
     */
    private void addAdViewNum(String id) {
        if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
            RxHttp.postJson(Url.baseMerchantUrl + Url.ADD_AD_VIEW_NUM)
                    .addHeader("sign", SignHelper.buildSignJson(appUserId))
                    .add("id", id)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {

                    }, throwable -> {

                    });
        }
    }

    /**
     * Users with an empty or "-1" appUserId open the publicity page at once. Others first query
     * their status: isAudit 2 stores isXcMember true, anything else false, and then the page
     * opens. If the code is not 0 or the request fails, the page does not open. A userId of "-1"
     * is sent as an empty residentId.
     */
    private void openXcPage() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, SmartXcPublicizeActivity.class, bundle);
            return;
        }
        userId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_XC_STATUS)
                .add("myHomeAppUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        int xcIsAudit = dataObj.getInt("isAudit");
                        if (xcIsAudit == 2) {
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

    /**
     * Same gated flow as openXcPage, using the status endpoint for SmartNpcActivity and storing
     * the result as isRdMember.
     */
    private void openNpcPage() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, SmartNpcActivity.class, bundle);
            return;
        }
        userId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_RD_STATUS)
                .add("myHomeAppUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        int xcIsAudit = dataObj.getInt("isAudit");
                        if (xcIsAudit == 2) {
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


    /**
     * Same gated flow again, storing isZxMember from the status endpoint for SmartTALDALINActivity
     * before opening it.
     */
    private void openTaldalinPage() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, SmartTALDALINActivity.class, bundle);
            return;
        }
        userId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_ZX_STATUS)
                .add("myHomeAppUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        int xcIsAudit = dataObj.getInt("isAudit");
                        if (xcIsAudit == 2) {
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


    /**
     * Same gated flow. The party status request re-reads appUserId from preferences instead of
     * using the local copy, which holds the same value here. isAudit 2 stores isPartyMember true.
     */
    private void openPartyConstruction() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, PartyConstructionActivity1.class, bundle);
            return;
        }
        userId = SPUtils.getInstance().getString("userId");
        RxHttp.postJson(Url.GET_USER_PARTY_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        int partyIsAudit = dataObj.getInt("isAudit");
                        if (partyIsAudit == 2) {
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

    private void startActivityOf(Class<? extends Activity> target) {
        m.c.a.a.p.d.t(b_4, target);
    }

    private static final String KEY_FORM_TYPE_TITLE = "formTypeTitle";
    private static final String KEY_FORM_TYPE = "formType";

    /**
     * Maps the stored "noDefaultHouseData" string to a prompt. "0" and "1" both ask to add a
     * house, "2" asks to set a default, and "3" and "4" show the two waiting-for-audit dialogs.
     * Any other value leaves noHouseType at -1 and falls to the default add-house prompt. Reached
     * from menu position 1 when the "defaultHouse" flag is false.
     */
    private void handleNoDefaultHouse() {
        String noHouseData = SPUtils.getInstance().getString("noDefaultHouseData");
        int noHouseType = -1;
        switch (noHouseData) {
            case "0":
                noHouseType = 0;
                break;
            case "1":
                noHouseType = 1;
                break;
            case "2":
                noHouseType = 2;
                break;
            case "3":
                noHouseType = 3;
                break;
            case "4":
                noHouseType = 4;
                break;
        }
        switch (noHouseType) {
            case 0:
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
     * Holds the fragment and number explicitly. A click asks AlipayHelper.runWithPermission for
     * this number, with a callback that dials on success.
     */
    private static class CallPhoneClickListener implements View.OnClickListener {
        private final ICity7Fragment fragment;
        private final String phone;

        public CallPhoneClickListener(ICity7Fragment fragment, String phone) {
            this.fragment = fragment;
            this.phone = phone;
        }

        @Override
        public void onClick(View v) {
            AlipayHelper.runWithPermission(fragment.b_4, phone, new CallPhoneResultCallback(this));
        }
    }

    /**
     * onSuccess dismisses the virtual-number dialog if one exists, then dials through the
     * fragment's callPhone. onFailure does nothing, so the dialog stays open.
     */
    private static class CallPhoneResultCallback implements AlipayHelper.PayCallback {
        private final CallPhoneClickListener clickListener;

        public CallPhoneResultCallback(CallPhoneClickListener clickListener) {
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
     * Appends one article as a typed row; index must be valid for items, or get throws
     * IndexOutOfBoundsException. Media types 0 to 3 map to view types 4, 1, 2 and 3. Type 4 draws
     * 0 to 99 and picks 5 on even, 6 on odd, so each comes up about half the time. Other media
     * types add nothing.
     */
    private void addNewsItem(List<ICityNewsListBean1.ArticleDTO> items, int index) {
        if (items == null || newsList == null) {
            return;
        }
        ICityNewsListBean1.ArticleDTO item = items.get(index);
        int type = item.getMediaType();
        switch (type) {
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
                int total = new Random().nextInt(100);
                if (total % 2 == 0) {
                    newsList.add(new ICityNewsList2Bean(5, item));
                } else {
                    newsList.add(new ICityNewsList2Bean(6, item));
                }
                break;
        }
    }

    /**
     * A grant dials the hotline. A denial with the never flag offers a dialog whose confirm button
     * passes the denied list to m.j.a.k_2.v; other denials show a toast.
     */
    private void requestCallPermission() {
        m.j.a.k_2.P(this)
                .o(Manifest.permission.CALL_PHONE)
                .q(new e() {
                    @Override
                    public void a(List<String> denied, boolean never) {
                        if (never) {
                            new MaterialDialog.g(b_4)
                                    .C("拨打电话权限被拒绝，部分功能无法正常使用！前往设置页面授权？")
                                    .Z0("是")
                                    .B0(getResources().getColor(R.color.color_999999))
                                    .T0(getResources().getColor(R.color.color_1875ff))
                                    .S0((dialog, which) -> {
                                        m.j.a.k_2.v(b_4, denied);
                                        dialog.dismiss();
                                    })
                                    .H0("否")
                                    .Q0((dialog, which) -> dialog.dismiss())
                                    .f1();
                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，12345功能无法正常使用！");
                        }
                    }

                    @Override
                    public void b(List<String> granted, boolean all) {
                        ICity7Fragment.this.callHotline();
                    }
                });
    }


    /**
     * Users without a real appUserId are sent to login. Otherwise it asks the merchant service for
     * the shop's chat user id and starts a chat only when the code is 0 and data is present.
     * Failures are logged.
     */
    private void openShopChat(int shopId) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            return;
        }
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_RONG_CLOUD_BY_SHOP_ID)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", Integer.valueOf(shopId))
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("code") == 0) {
                        JSONObject dataObj = jsonObject.optJSONObject("data");
                        if (dataObj != null) {
                            String cloudUserId = dataObj.getString("rongCloudUserId");
                            AppUtils2.startChat(j0(), cloudUserId, "");
                        }
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Same login gate. Fetches the shop's middle number and shows the virtual-number dialog only
     * for a non-empty string.
     */
    private void callShopPhone(int shopId) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            return;
        }
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_MIDDLE_NUMBER_BY_SHOPID)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", Integer.valueOf(shopId))
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("code") == 0) {
                        String phoneNumber = jsonObject.optString("data");
                        if (!TextUtils.isEmpty(phoneNumber)) {
                            showVirtualPhoneDialog(phoneNumber);
                        }
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Logs the error message after a fixed prefix; logRequestError below has the same body.
     */
    public static void logRequestFailure(ErrorInfo error) throws Exception {
        LogUtils.e("+++++++++++" + error.getErrorMsg());
    }

    /**
     * Creates a new dialog on each call and keeps it in callPhoneDialog, so
     * CallPhoneResultCallback can dismiss it before dialing. Cancel dismisses it. The number
     * button shows "虚拟号码: " plus the number and starts the permission-then-call path.
     */
    private void showVirtualPhoneDialog(String phoneNumber) {
        callPhoneDialog = new a(b_4);
        callPhoneDialog.setContentView(R.layout.dialog_call_phone);
        View container = callPhoneDialog.f();
        cancelButton = container.findViewById(R.id.btn_cancel);
        phoneNumButton = container.findViewById(R.id.btn_phone_num);
        phoneNumButton.setText("虚拟号码: " + phoneNumber);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPhoneDialog.dismiss();
            }
        });
        phoneNumButton.setOnClickListener(new CallPhoneClickListener(ICity7Fragment.this, phoneNumber));
        callPhoneDialog.show();
    }

    public static void logRequestError(ErrorInfo error) throws Exception {
        LogUtils.e("+++++++++++" + error.getErrorMsg());
    }

    /**
     * Runs after loadDefaultHouse picks a house. On code 0 with data that is neither empty nor
     * "{}", it saves the default-house flag and JSON and sends the yard lids. saveCurrentArea then
     * runs whether or not data came back. A non-zero code or a failure ends the chain, so the area
     * is not saved.
     */
    private void setDefaultHouse(String houseId, ChangeAreaBean area, h dialog) {
        RxHttp.postForm(Url.SET_DEFAULT_HOUSE)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("houseId", houseId)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        String houseJson = jsonObject.optString("data");
                        if (!TextUtils.isEmpty(houseJson) && !houseJson.equals("{}")) {
                            SPUtils.getInstance().put("defaultHouse", true);
                            // Stored under the key updateAreaVisibility reads to decide the
                            // township header. The same string is the literal removed in
                            // resolveResidentId and loadDefaultHouse.
                            SPUtils.getInstance().put(KEY_MY_DEFAULT_HOUSE_DATA, houseJson);
                            DefaultHouseBean houseBean = GsonUtil.fromJson(houseJson, DefaultHouseBean.class);
                            saveYardLids(houseBean.getLids());
                        }
                        saveCurrentArea(area, dialog);
                    }
                }, throwable -> {

                });
    }

    /**
     * Sends the default house's lids for the stored appUserId; failures go to
     * CityFragment7ErrorHandler.INSTANCE.
     */
    private void saveYardLids(String yardLids) {
        RxHttp.postForm(Url.baseSystemUrl + Url.SAVE_YARD_LIDS)
                .add("rappuserId", SPUtils.getInstance().getString("appUserId"))
                .add("lids", yardLids)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {

                }, CityFragment7ErrorHandler.INSTANCE);
    }

    /**
     * Entry of the area-change chain, called through resolveResidentOf with the unwrapped popup.
     * Stores the returned resident id as "userId" and resets the header icons. A resident of "-1"
     * clears the house data and saves the area directly. Any other id loads that resident's
     * audited houses for the area. A non-zero code stops the chain.
     */
    private void resolveResidentId(String appUserId, ChangeAreaBean area, h dialog) {
        RxHttp.get(Url.GET_COUNTY_RESIDENID)
                .add("userId", appUserId)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        String residentId = jsonObject.optString("data");
                        SPUtils.getInstance().put("userId", residentId);
                        ivAreaNameIcon.setVisibility(View.VISIBLE);
                        ivAreaSecondNameIcon.setVisibility(View.GONE);
                        if (residentId.equals("-1")) {
                            SPUtils.getInstance().put("defaultHouse", false);
                            SPUtils.getInstance().remove("defaultHouseData");
                            saveCurrentArea(area, dialog);
                            dialog.j();
                        } else {
                            loadDefaultHouse(residentId, dialog, area);
                        }
                    }
                }, ICity7ErrorHandler.INSTANCE);
    }

    /**
     * Final step of the chain. On code 0 it stores the area's id, names, lids, countyIp and ssx
     * value, and sets the static Url.baseUrl, so later requests built from it use the new host.
     * Preferences are written before refreshLocalState so it reads the new values. Example:
     * areaLids "1,2" and new lids "1,3" post ChangeAreaEvent and areaLids becomes "1,3"; the same
     * area again posts only ChangeTownEvent(false).
     */
    private void saveCurrentArea(ChangeAreaBean area, h dialog) {
        RxHttp.postForm(Url.baseSystemUrl + Url.SAVE_CURRENT_SELECT_AREA)
                .add("rappuserId", appUserId)
                .add("countyMarkId", area.getId())
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        SPUtils.getInstance().put("currentAreaId", area.getId());
                        SPUtils.getInstance().put("currentMarkAreaName", area.getCountyMarkName());
                        SPUtils.getInstance().put("currentAreaName", area.getCountyName());
                        SPUtils.getInstance().put("currentLids", area.getLids());
                        String currentIp = area.getCountyIp();
                        SPUtils.getInstance().put("currentIp", currentIp);
                        Url.baseUrl = currentIp;
                        SPUtils.getInstance().put("currentAreaSsx", area.getSsx());
                        atvAreaName.setText(area.getCountyMarkName());
                        aivSysMsg.setVisibility(View.GONE);
                        aivSysMsg.setImageResource(R.drawable.icon_system_message);
                        //城市广场内容需要更新。如果相同，不更新
                        if (!TextUtils.equals(areaLids, area.getLids())) {
                            EventBus.getDefault().post(new ChangeAreaEvent(areaType));
                        }
                        EventBus.getDefault().post(new ChangeTownEvent(false));
                        areaLids = area.getLids();
                        refreshLocalState();
                        if (dialog != null) {
                            if (dialog.t()) {
                                dialog.j();
                            }

                        }

                    }
                }, throwable -> {

                });
    }

    /**
     * Any non-null HouseEvent re-runs refreshLocalState on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHouseEvent(HouseEvent event) {
        if (event != null) {
            refreshLocalState();
        }
    }

    /**
     * Lists the resident's audited houses for the chosen area and raises areaLevel by one. With no
     * houses, it clears the house data and saves the area. Otherwise the first house's
     * floorroom_id becomes the default through setDefaultHouse; houses 501 and 502 give houseId
     * "501". mActivity.j() is called right after the next request starts, not after it finishes.
     */
    private void loadDefaultHouse(String residentId, h mActivity, ChangeAreaBean area) {
        RxHttp.postForm(Url.HOUSE_LIST)
                .add("residentId", residentId)
                .add("auditstatus", "audited")
                .add("countyMarkId", area.getId())
                .asResponseList(MineHouseBean.class)
                .to(RxLife.v(this))
                .d(list -> {
                    areaLevel = areaLevel + 1;
                    if (list.size() == 0) {
                        SPUtils.getInstance().put("defaultHouse", false);
                        SPUtils.getInstance().remove("defaultHouseData");
                        Log.e("test90", "清楚缓存数据");
                        saveCurrentArea(area, mActivity);
                        mActivity.j();
                    } else if (list.size() >= 1) {
                        String houseId = "" + list.get(0).getFloorroom_id();
                        setDefaultHouse(houseId, area, mActivity);
                        mActivity.j();
                    }
                });
    }

    /**
     * Only AroundShopAdapter children are handled. ib_call_phone opens a chat with the shop
     * through openShopChat, and tv_position starts map navigation to the item's coordinates.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (adapter instanceof AroundShopAdapter) {
            ShopListBean.ListDTO item = (ShopListBean.ListDTO) adapter.getData().get(position);
            String phoneNumber = item.getChargePersonPhone();
            int shopId = item.getShopId();

            switch (view.getId()) {
                case R.id.ib_call_phone:
                    openShopChat(shopId);
                    break;
                case R.id.tv_position:

                    AppUtils2.showMapNavigation(b_4, item.getLat(), item.getLng());
                    break;
            }
        }
    }

    /**
     * Dispatches on the adapter class. Top-menu positions follow initMenu's order: 0 the business
     * page, 1 the gated online form, 2 the local-enterprise mall page, 3 the job list, 4 nothing.
     * News rows open a detail page chosen by articleType, and other article types open nothing.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (adapter instanceof CityTopMenuAdapter) {
            switch (position) {
                case 0:
                    OptimizeBusinessActivity.launch(j0());
                    break;
                case 2:
                    MallWebViewActivity.startWithUrl(getContext(), Url.H5Mall_LocalEnterprise);
                    break;
                case 4:
                    break;
                case 3:
                    startActivityOf(JobRecommendListActivity.class);
                    break;
                // Checks run in order. An empty appUserId opens login, but "-1" passes this check.
                // A userId of "-1" then asks for house authentication. Last, the "defaultHouse"
                // flag chooses between the form (formTypeTitle, formType "3") and
                // handleNoDefaultHouse. These locals shadow the fields of the same names.
                case 1:
                    String appUserId = SPUtils.getInstance().getString("appUserId");
                    String userId = SPUtils.getInstance().getString("userId");
                    boolean isPayVisible = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (TextUtils.isEmpty(appUserId)) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    if (userId.equals("-1")) {
                        PromptDialogs.showAuthHouseDialog(getContext());
                        return;
                    }

                    if (isPayVisible) {
                        Bundle bundle = new Bundle();
                        bundle.putString(KEY_FORM_TYPE_TITLE, "网上12345");
                        bundle.putString(KEY_FORM_TYPE, "3");
                        m.c.a.a.p.d.u(b_4, ConsultingOnlineActivity.class, bundle);
                    } else {
                        handleNoDefaultHouse();
                    }

                    break;
            }
        } else if (adapter instanceof ICityBrandAdapter) {
            // These gates read the appUserId field rather than preferences, so they follow its
            // last write by refreshLocalState, openShopChat or callShopPhone. A guest gets
            // pendingLoginRedirect set and the login screen.
            if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
                pendingLoginRedirect = true;
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                return;
            }

            ICityBrandBean.ListDTO item = (ICityBrandBean.ListDTO) adapter.getItem(position);
            int shopId = item.getShopId();
            Bundle bundle = new Bundle();
            bundle.putInt("shopId", shopId);
            m.c.a.a.p.d.u(b_4, ShopDetailActivity.class, bundle);

        } else if (adapter instanceof ICityPreferredAdapter) {

            if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
                pendingLoginRedirect = true;
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                return;
            }
            ICityPreferredBean.ListDTO item = (ICityPreferredBean.ListDTO) adapter.getItem(position);
            int goodsId = item.getProductId();
            Bundle bundle = new Bundle();
            bundle.putInt("id", goodsId);
            bundle.putString("pageFrom", "goods");
            m.c.a.a.p.d.u(b_4, ShopGoodsDetailActivity1.class, bundle);

        } else if (adapter instanceof ICityNewsAdapter) {
            Bundle bundle = new Bundle();
            ICityNewsListBean1.ArticleDTO content = ((ICityNewsList2Bean) adapter.getItem(position)).getRowsDTO();
            String articleType = content.getArticleType();
            bundle.putString("id", content.getId());
            bundle.putString("articleType", articleType);
            if (articleType.equals("zhichengxinwen")) {
                m.c.a.a.p.d.u(b_4, ICityNewsDetailActivity.class, bundle);
            } else if (articleType.equals("news")) {
                m.c.a.a.p.d.u(b_4, ICityGovNewsDetailActivity.class, bundle);
            }

        } else if (adapter instanceof AroundShopAdapter) {
            if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
                pendingLoginRedirect = true;
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                return;
            }
            ShopListBean.ListDTO item = (ShopListBean.ListDTO) adapter.getData().get(position);
            int shopId = item.getShopId();
            Bundle bundle = new Bundle();
            bundle.putInt("shopId", shopId);
            bundle.putString("shopTypeName", item.getShopTypeName());
            m.c.a.a.p.d.u(b_4, ShopStoreActivity.class, bundle);
        } else if (adapter instanceof CityMainShopAdapter) {
            if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
                pendingLoginRedirect = true;
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                return;
            }
            CityShopGoodsListBean.Item item = (CityShopGoodsListBean.Item) adapter.getData().get(position);
            int shopId = item.getProductId();
            Bundle bundle = new Bundle();
            bundle.putInt("id", shopId);
            bundle.putBoolean("hideStoreName", true);
            m.c.a.a.p.d.u(b_4, ShopGoodsDetailActivity1.class, bundle);
        }
    }

    /**
     * Built from Url.baseUrl as it stands at call time, and saveCurrentArea can change it. Both
     * parses share one try: if lat fails, lng is never parsed and the 0,0 pair is skipped. If only
     * lng fails, lat is kept with lng 0 and stored. Example: "30.5" and "120.2" set offsetX 30.5
     * and offsetY 120.2.
     */
    private void fetchUserCity() {
        RxHttp.get(Url.baseUrl + Url.GET_USER_CITY)
                .add("lids", SPUtils.getInstance().getString("currentLids"))
                .asResponse(UserLocationBean.class)
                .to(RxLife.v(this))
                .e(userLocation -> {
                    double lat = 0, lng = 0;
                    try {
                        lat = Double.parseDouble(userLocation.getLat());
                        lng = Double.parseDouble(userLocation.getLng());
                    } catch (Exception e) {
                        //ignore
                    }
                    if (lat == 0 && lng == 0) {
                        return;
                    }
                    ProgressDialogHelper.offsetX = lat;
                    ProgressDialogHelper.offsetY = lng;
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * These static accessors let objects holding this fragment, such as the listeners built in the
     * two sheets, read and write picker and area state and reach private methods.
     */
    public static void setTownshipLids(ICity7Fragment fragment, String townshipLids) {
        fragment.townshipLids = townshipLids;
    }

    public static void setParentId(ICity7Fragment fragment, String parentId) {
        fragment.parentId = parentId;
    }

    public static int getAreaLevel(ICity7Fragment fragment) {
        return fragment.areaLevel;
    }

    public static int getSelectedIndex(ICity7Fragment fragment) {
        return fragment.selectedIndex;
    }

    public static ArrayList<ChangeAreaBean> getTopAreaList(ICity7Fragment fragment) {
        return fragment.topAreaList;
    }

    public static String getParentId(ICity7Fragment fragment) {
        return fragment.parentId;
    }

    public static void setAreaType(ICity7Fragment fragment, String areaType) {
        fragment.areaType = areaType;
    }

    public static String getAreaType(ICity7Fragment fragment) {
        return fragment.areaType;
    }

    public static String getAreaLids(ICity7Fragment fragment) {
        return fragment.areaLids;
    }

    public static void setAreaLids(ICity7Fragment fragment, String areaLids) {
        fragment.areaLids = areaLids;
    }

    public static void setAreaLevel(ICity7Fragment fragment, int areaLevel) {
        fragment.areaLevel = areaLevel;
    }

    public static void setSelectedIndex(ICity7Fragment fragment, int selectedIndex) {
        fragment.selectedIndex = selectedIndex;
    }

    public static Activity getActivityOf(ICity7Fragment fragment) {
        return fragment.b_4;
    }

    public static void refreshLocalStateOf(ICity7Fragment fragment) {
        fragment.refreshLocalState();
    }

    public static void loadTopAreas(ICity7Fragment fragment, String parentId, int level) {
        fragment.loadTopAreaList(parentId, level);
    }

    /**
     * Passes PopupDialog.layer into the private chain as the h handle that resolveResidentId,
     * loadDefaultHouse and saveCurrentArea receive.
     */
    public static void resolveResidentOf(ICity7Fragment fragment, String appUserId, ChangeAreaBean area, PopupDialog dialog) {
        fragment.resolveResidentId(appUserId, area, dialog.layer);
    }

    public static String getAppUserIdOf(ICity7Fragment fragment) {
        return fragment.appUserId;
    }
}
