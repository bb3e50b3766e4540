package com.galdara.smarttravel.module.icity.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AdListBean;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.CommunityInfoBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.ICityBrandBean;
import com.galdara.smarttravel.bean.ICityNewsList2Bean;
import com.galdara.smarttravel.bean.ICityNewsListBean1;
import com.galdara.smarttravel.bean.ICityPreferredBean;
import com.galdara.smarttravel.bean.LocationInfoBean;
import com.galdara.smarttravel.bean.MineHouseBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.bean.ShopListBean;
import com.galdara.smarttravel.bean.WeatherInfoBean;
import com.galdara.smarttravel.bean.ZCNewsListBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopDetailActivity;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.SmartTALDALINActivity;
import com.galdara.smarttravel.module.SmartNPC.activity.SmartNpcActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity1;
import com.galdara.smarttravel.module.SmartPropaganda.activity.SmartXcPublicizeActivity;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.AroundShopAdapter;
import com.galdara.smarttravel.module.adapter.BottomSheetChangeAreaAdapter;
import com.galdara.smarttravel.module.adapter.ChangeAreaTitleAdapter;
import com.galdara.smarttravel.module.adapter.ICityBrandAdapter;
import com.galdara.smarttravel.module.adapter.ICityNewsAdapter;
import com.galdara.smarttravel.module.adapter.ICityPreferredAdapter;
import com.galdara.smarttravel.module.home.activity.GovServiceSettingActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.SystemMsgAndNoticeActivity;
import com.galdara.smarttravel.module.icity.activity.CityServiceActivity;
import com.galdara.smarttravel.module.icity.activity.CityShopActivity;
import com.galdara.smarttravel.module.icity.activity.ICityBrandActivity;
import com.galdara.smarttravel.module.icity.activity.ICityNewsActivity;
import com.galdara.smarttravel.module.icity.activity.JingTePreferredActivity;
import com.galdara.smarttravel.module.icity.activity.WisdomLifeMapActivity;
import com.galdara.smarttravel.module.icity.adapter.CityMainShopAdapter;
import com.galdara.smarttravel.module.icity.adapter.CityTopMenuAdapter;
import com.galdara.smarttravel.module.icity.model.CityShopGoodsListBean;
import com.galdara.smarttravel.module.icity.model.CityTopMenuBean;
import com.galdara.smarttravel.module.icity.model.HouseEvent;
import com.galdara.smarttravel.module.icity.model.LoginEvent;
import com.galdara.smarttravel.module.neighbour.activity.AdBannerDetailActivity1;
import com.galdara.smarttravel.module.neighbour.activity.ICityGovNewsDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.ICityNewsDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportActivity1;
import com.galdara.smarttravel.module.neighbour.activity.RuralRevitalizationActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import io.rong.imlib.RongIMClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import m.c.a.a.n.a.c;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;
import app.util.AppUtils2;
import app.util.PromptDialogs;
import app.util.tracking.BuriedPointReporter;
import app.ui.decoration.SpacingItemDecoration;
import ui.transform.RoundedCornerTransform;
import m.s.d.h.i;
import m.s.d.h.n_2;
import m.s.d.i.f.f.a;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import v.a.a.h;

/**
 * Village home page. Login state comes from two stored ids: an appUserId that is empty or "-1"
 * means no logged-in user, and a userId of "-1" means the account has no resident record. Banners,
 * news, shops and products load only once a default house is stored, because every section request
 * filters by the lids taken from that house's community.
 */
public class VillageFragment extends c implements d, AMapLocationListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Gap between continuous location fixes. Every fix after the first calls reportLocation, so
     * reports go out about once per 30000 ms, which is every 30 seconds.
     */
    private static final long LOCATION_REQUEST_INTERVAL = 30000L;
    /**
     * Area filter sent with most section requests. Each refresh sets it from the stored
     * "currentLids", and it is replaced by the township lids once community info arrives.
     */
    public String lids;
    public String userId;
    @BindView(R.id.aivSysMsg)
    public AppCompatImageView aivSysMsg;
    @BindView(R.id.atvAreaName)
    public AppCompatTextView atvAreaName;
    @BindView(R.id.atvMoreCompany)
    public AppCompatTextView atvMoreCompany;
    @BindView(R.id.atvMoreLife)
    public AppCompatTextView atvMoreLife;
    @BindView(R.id.atvMoreNews)
    public AppCompatTextView atvMoreNews;
    @BindView(R.id.atvMoreShop)
    public AppCompatTextView atvMoreShop;
    @BindView(R.id.atvMoreVillage)
    public AppCompatTextView atvMoreVillage;
    @BindView(R.id.atvWeather)
    public AppCompatTextView atvWeather;
    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.banner2)
    public XBanner banner2;
    public BottomSheetChangeAreaAdapter bottomSheetAreaAdapter;
    public ChangeAreaTitleAdapter changeAreaTitleAdapter;
    public RecyclerView headerRecyclerView;
    @BindView(R.id.ivBrandEmpty)
    public ImageView ivBrandEmpty;
    @BindView(R.id.ivPreferredEmpty)
    public ImageView ivPreferredEmpty;
    public ICityNewsAdapter iCityNewsAdapter;
    @BindView(R.id.ll_zc_Company_empty)
    public LinearLayout llZcCompanyEmpty;
    @BindView(R.id.ll_zc_Life_empty)
    public LinearLayout llZcLifeEmpty;
    @BindView(R.id.ll_zc_news_empty)
    public LinearLayout llZcNewsEmpty;
    @BindView(R.id.ll_zc_Shop_empty)
    public LinearLayout llZcShopEmpty;
    @BindView(R.id.ll_zc_Village_empty)
    public LinearLayout llZcVillageEmpty;
    @BindView(R.id.ll_zc_Life_empty_text)
    public TextView ll_zc_Life_empty_text;
    @BindView(R.id.ll_zc_Shop_empty_text)
    public TextView ll_zc_Shop_empty_text;
    @BindView(R.id.ll_zc_news_empty_text)
    public TextView ll_zc_news_empty_text;
    public CityMainShopAdapter cityMainShopAdapter;
    public CityTopMenuAdapter cityTopMenuAdapter;
    /**
     * Kept in a field so PhoneCallResultListener can close the virtual-number dialog before
     * dialing.
     */
    public a callPhoneDialog;
    public Button cancelButton, phoneNumButton;
    /**
     * 98 means no logged-in user, 99 a resident id of "-1", 100 a resident with no stored default
     * house, and 101 a stored default house. The empty-state click handler is the only code that
     * reads it back, and it checks only for 98.
     */
    public int defaultHouseState;
    public int yardId;
    public ICityBrandAdapter cityBrandAdapter;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rivBannerImage)
    public RadiusImageView rivBannerImage;
    @BindView(R.id.rivBannerImage2)
    public RadiusImageView rivBannerImage2;
    @BindView(R.id.rvBrand)
    public RecyclerView rvBrand;
    @BindView(R.id.rvICityMenu)
    public RecyclerView rvICityMenu;
    @BindView(R.id.rvPreferred)
    public RecyclerView rvPreferred;
    @BindView(R.id.rvZcCompany)
    public RecyclerView rvZcCompany;
    @BindView(R.id.rvZcLife)
    public RecyclerView rvZcLife;
    @BindView(R.id.rvZcNews)
    public RecyclerView rvZcNews;
    @BindView(R.id.rvZcShop)
    public RecyclerView rvZcShop;
    @BindView(R.id.rvZcVillage)
    public RecyclerView rvZcVillage;
    public ICityPreferredAdapter cityPreferredAdapter;
    @BindView(R.id.status_bar0)
    public View statusBar0;
    @BindView(R.id.tv_msg_num)
    public TextView tvMsgNum;
    public AroundShopAdapter aroundShopAdapter;
    public ZCNewsListBean.RecordsBean zcNewsRecord;
    public String areaName;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * Indexed in step with the title array in initTopMenu, so the array resource may hold at most
     * three titles. Order matters because onItemClick maps positions 0, 1 and 2 to these entries.
     */
    public int[] topMenuIcons = new int[]{
            R.mipmap.icon_city_gov_main,
            R.mipmap.icon_city_village,
            R.mipmap.icon_city_product_main
    };
    public String[] topMenuTitles;
    public List<CityTopMenuBean> topMenuList = new ArrayList<>();

    public ChangeAreaBean selectedArea;
    public String appUserId; // 当前登录用户的id

    /**
     * Set before every redirect to login. Only a response in loadServiceMenu clears it.
     */
    public boolean pendingLogin = false; //记录是否等待返回登录页面
    /**
     * Stays 0 until the first successful fix. That fix is broadcast instead of reported; later
     * fixes are reported.
     */
    public int locationReportCount = 0;
    public double latitude;
    public double longitude;
    public boolean locationPermissionGranted = false;


    public int selectedAreaIndex = -1; // 当前选中区域的索引
    public String parentAreaId = "0";  // 当前父区域 ID
    /**
     * loadChildAreas adds one after each successful response, so this holds the level the next
     * request asks for.
     */
    public int areaLevel = 1;          // 当前区域层级

    public ArrayList<ChangeAreaBean> selectedAreas = new ArrayList<>();
    public ArrayList<ChangeAreaBean> displayAreaList = new ArrayList<>();
    /**
     * Sent in the ChangeAreaEvent that is posted after an area is saved.
     */
    public String areaEventType = "2"; // 切换区域事件的类型

    public static VillageFragment newInstance() {
        return new VillageFragment();
    }

    @Override
    public int B() {
        return R.layout.fragment_village;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = statusBar0.getLayoutParams();
        layoutParams.height = m.s.d.h.k_2.n(getContext());
        statusBar0.setLayoutParams(layoutParams);
        // One set of rounded-corner options, with all four corners rounded, is shared by the image
        // loaders of both banners.
        RoundedCornerTransform roundedCornerTransform = new RoundedCornerTransform(b_4, m.s.d.h.d.a(8.0F));
        roundedCornerTransform.setCorners(true, true, true, true);
        RequestOptions options = new RequestOptions();
        options.transform(new CenterCrop(), roundedCornerTransform);

        refreshLayout.j(this);
        // autoRefresh starts the first load. The sections request fixed page sizes, so load-more
        // stays off.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(false);

        n_2.m(rvICityMenu, 5);
        initTopMenu();

        initAdapters();

        n_2.m(rvBrand, 2);
        rvBrand.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(8), 0));
        // The brand request asks for pageSize 2, so this list shows at most two entries.
        cityBrandAdapter = new ICityBrandAdapter();
        rvBrand.setAdapter(cityBrandAdapter);
        cityBrandAdapter.setOnItemClickListener(this);

        n_2.m(rvPreferred, 2);
        rvPreferred.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(8), 0));
        cityPreferredAdapter = new ICityPreferredAdapter();
        rvPreferred.setAdapter(cityPreferredAdapter);
        cityPreferredAdapter.setOnItemClickListener(this);

        // Position 1 starts location once permission is granted. The same request with 2 opens the
        // event report page instead.
        requestLocationPermission(1);
        /**广告*/
        banner.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                AdListBean adListBean = (AdListBean) model;
                Glide.with(b_4)
                        .load(adListBean.getImage())
                        .apply(options)
                        .into(imageView);
            }
        });

        banner.setOnItemClickListener(new XBanner.e() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                AdListBean adListBean = (AdListBean) model;
                Integer type = adListBean.getJumpType();
                Integer id = adListBean.getId();
                // Jump types: 2 opens the shop page by shopId; 3 opens the goods page by productId
                // with pageFrom "goods"; 4 opens a web page at jumpUrl; 5 opens a detail page
                // showing jumpContent. Any other type, or none, opens nothing.
                switch (type == null ? 0 : type) {
                    case 2:
                        int shopId = adListBean.getShopId();
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("shopId", shopId);
                        m.c.a.a.p.d.u(b_4, ShopDetailActivity.class, bundle1);
                        break;
                    case 3:
                        int productId = adListBean.getProductId();
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("id", productId);
                        bundle2.putString("pageFrom", "goods");
                        m.c.a.a.p.d.u(b_4, ShopGoodsDetailActivity1.class, bundle2);
                        break;
                    case 4:
                        String jumpUrl = adListBean.getJumpUrl();
                        WebViewActivity.start(b_4, jumpUrl);
                        break;
                    case 5:
                        String content = adListBean.getJumpContent();
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("content", content);
                        m.c.a.a.p.d.u(b_4, AdBannerDetailActivity1.class, bundle3);
                        break;
                }
                // Recorded after the jump for every type, including types that open nothing.
                // recordAdView sends it only for a logged-in user.
                recordAdView(id + "");
            }
        });

        /**广告*/
        banner2.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                AdListBean adListBean = (AdListBean) model;
                Glide.with(b_4)
                        .load(adListBean.getImage())
                        .apply(options)
                        .into(imageView);
            }
        });

        // Uses the same jump rules as the first banner. Both banners show AdListBean items loaded
        // by loadBannerAds.
        banner2.setOnItemClickListener(new XBanner.e() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                AdListBean adListBean = (AdListBean) model;
                Integer type = adListBean.getJumpType();
                Integer id = adListBean.getId();
                switch (type == null ? 0 : type) {
                    case 2:
                        int shopId = adListBean.getShopId();
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("shopId", shopId);
                        m.c.a.a.p.d.u(b_4, ShopDetailActivity.class, bundle1);
                        break;
                    case 3:
                        int productId = adListBean.getProductId();
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("id", productId);
                        bundle2.putString("pageFrom", "goods");
                        m.c.a.a.p.d.u(b_4, ShopGoodsDetailActivity1.class, bundle2);
                        break;
                    case 4:
                        String jumpUrl = adListBean.getJumpUrl();
                        WebViewActivity.start(b_4, jumpUrl);
                        break;
                    case 5:
                        String content = adListBean.getJumpContent();
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("content", content);
                        m.c.a.a.p.d.u(b_4, AdBannerDetailActivity1.class, bundle3);
                        break;
                }
                recordAdView(id + "");
            }
        });
    }

    @Override
    public void R(TitleBarView titleBarView) {
        // The title bar is hidden; this layout carries its own status-bar spacer and area name.
        titleBarView.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Each refresh rereads login and house state from storage and reloads the sections from
        // that state.
        refreshUserData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroyView();
    }

    /**
     * Starts continuous high-accuracy location with address lookup, one fix every
     * LOCATION_REQUEST_INTERVAL. Fixes arrive in onLocationChanged because this fragment is the
     * listener. Called only after location permission is granted.
     */
    private void initLocation() {
        try {
            locationClient = new AMapLocationClient(b_4);
            locationOption = new AMapLocationClientOption();
            //设置定位监听
            locationClient.setLocationListener(this);

            //设置高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //返回地址信息
            locationOption.setNeedAddress(true);

            //连续定位，不只获取一次定位结果
            locationOption.setOnceLocation(false);

            //设置是否优先使用gps
            locationOption.setGpsFirst(false);

            //设置网络请求超时时间
            locationOption.setHttpTimeOut(30000);

            //设置定位间隔,单位毫秒
            locationOption.setInterval(LOCATION_REQUEST_INTERVAL);

            //设置是否优先返回最近3s内精度最高的一次定位结果，该属性设置为true时，setOnceLocation(boolean b)接口也会被设置为true，反之不会
            locationOption.setOnceLocationLatest(false);
            //设置是否开启Wi-Fi扫描,默认开启
            locationOption.setWifiScan(true);

            //设置 设备传感器，若为true，会增加设备的耗电，若为false，则不使用设备传感器定位
            locationOption.setSensorEnable(false);

            //设置是否开启缓存策略,默认开启,精度圈accuracy小于500m才会进行缓存
            locationOption.setLocationCacheEnable(true);

            /**
             * AMapLocationProtocol.HTTP :以http请求方式访问网络
             */
            locationOption.setLocationProtocol(
                    AMapLocationClientOption.AMapLocationProtocol.HTTP);

            //设置定位结果语言
            locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);

            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        } catch (Exception e) {

        }
    }

    /**
     * Sends each fix after the first, together with the stored resident id. The response is used
     * only when the code is 0, and then only for a log line.
     */
    private void reportLocation(double lat, double lng) {
        RxHttp.postJson(Url.SAVE_FOCUS_LOCATION)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("lng", lng)
                .add("lat", lat)
                .add("mac", App.getHardwareAddressString()) // 获取MAC地址
                .asString()
                .to(RxLife.v(this))
                .d(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        Log.e("test", "上报位置");
                    }
                });
    }

    /**
     * position picks what happens after a grant: 1 starts location and 2 opens the event report
     * page. The flag records the latest answer.
     */
    public void requestLocationPermission(int position) {
        m.j.a.k_2.P(this)
                .o(Manifest.permission.ACCESS_COARSE_LOCATION)
                .o(Manifest.permission.ACCESS_FINE_LOCATION)
                .q(new m.j.a.e() {
                    @Override
                    public void a(List<String> denied, boolean never) {
                        locationPermissionGranted = false;
                        // never means the user blocked future prompts, so the dialog offers the
                        // settings page instead of asking again.
                        if (never) {
                            new MaterialDialog.g(b_4).C("权限被拒绝，部分功能无法正常使用！前往设置页面授权？").Z0("是").B0(getResources().getColor(R.color.color_999999)).T0(getResources().getColor(R.color.color_1875ff)).S0((dialog, which) -> {
                                m.j.a.k_2.v(b_4, denied);
                                dialog.dismiss();
                            }).H0("否").Q0((dialog, which) -> dialog.dismiss()).f1();
                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，该功能无法正常使用！");
                        }
                    }

                    @Override
                    public void b(List<String> granted, boolean all) {
                        locationPermissionGranted = true;
                        if (position == 1) {
                            initLocation();
                        } else if (position == 2) {
                            m.c.a.a.p.d.t(b_4, NewEventReportActivity1.class);
                        }
                    }
                });
    }

    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        if (isVisibleToUser && !TextUtils.isEmpty(appUserId)) {
            appUserId.equals("-1");
        }
    }

    /**
     * Error code 0 means a usable fix. Its coordinates are stored as strings under "user_lat" and
     * "user_lng" and in ProgressDialogHelper, where loadNearbyShops reads them. Any other code
     * stops updates and falls back to the cached weather text. Null results are ignored.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            try {
                if (aMapLocation.getErrorCode() == 0) {
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    SPUtils.getInstance().put("user_lat", "" + latitude);
                    SPUtils.getInstance().put("user_lng", "" + longitude);

                    /**存储定位信息*/
                    ProgressDialogHelper.targetLatitude = aMapLocation.getLatitude();
                    ProgressDialogHelper.targetLongitude = aMapLocation.getLongitude();
                    // 首次定位成功时发送定位信息事件
                    if (locationReportCount == 0) {
                        // The first fix only broadcasts city, district and coordinates; it is not
                        // reported to the server.
                        EventBus.getDefault().post(new LocationInfoBean(aMapLocation.getCity(),
                                aMapLocation.getDistrict(), latitude, longitude));
                        locationReportCount = 1;
                    } else {
                        // 后续定位结果：按定位间隔（30秒）上报
                        if (App.getInstance().isReady()) {
                            // Later fixes are reported while App.getInstance().isReady() holds.
                            // Once that check fails, updates stop, and only a new grant through
                            // requestLocationPermission(1) creates a new client.
                            reportLocation(latitude, longitude);
                        } else {
                            locationClient.stopLocation();
                        }
                    }

                } else {
                    // 定位失败时记录错误码和信息
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                    // A failed fix also stops continuous updates.
                    locationClient.stopLocation();
                    // This is the weather text saved by loadWeather, without the suffix. It is
                    // shown only when present.
                    String weather = SPUtils.getInstance().getString("location_weather", "");
                    if (atvWeather != null && !TextUtils.isEmpty(weather)) {
                        atvWeather.setText(weather + "\n数智生活");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHouseEvent(HouseEvent event) {
        if (event != null) {
            // Any house change reruns refreshUserData, which recomputes defaultHouseState and
            // reloads the sections.
            refreshUserData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof CityTopMenuAdapter) {
            // Position 0: the click is reported before any login check, so it counts even when the
            // user is sent to login. A logged-in user with resident id "-1" gets the house prompt.
            // Without a stored default house, nothing opens.
            if (position == 0) {
                HashMap<String, String> param = new HashMap<>();
                param.put("type", EventTypeEnum.POLITICS_SERVICE_CLICK_MORE.getKey());
                param.put("operation", EventTypeEnum.POLITICS_SERVICE_CLICK_MORE.getValue());
                param.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, param);
                if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
                    pendingLogin = true;
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                } else {
                    userId = SPUtils.getInstance().getString("userId");
                    boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (userId.equals("-1")) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    } else {
                        if (defaultHouse) {
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "villageFragment");
                            bundle.putString("type", "wdzw");
                            m.c.a.a.p.d.u(b_4, GovServiceSettingActivity.class, bundle);
                        }
                    }
                }
            } else if (position == 1) {
                // Positions 1 and 2 go through the shared login, resident and default-house
                // checks.
                navigateIfLoggedIn(RuralRevitalizationActivity.class);
            } else if (position == 2) {
                navigateIfLoggedIn(WisdomLifeMapActivity.class);
            }
        } else if (adapter instanceof ICityBrandAdapter) {
            // Brand, preferred and product items check the appUserId field as last set, not a
            // fresh read from storage.
            if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
                ICityBrandBean.ListDTO listDTO = (ICityBrandBean.ListDTO) adapter.getItem(position);
                Integer shopId = listDTO.getShopId();
                Bundle bundle = new Bundle();
                bundle.putInt("shopId", shopId);
                m.c.a.a.p.d.u(b_4, ShopDetailActivity.class, bundle);
            } else {
                pendingLogin = true;
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            }

        } else if (adapter instanceof ICityPreferredAdapter) {
            if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
                ICityPreferredBean.ListDTO listDTO = (ICityPreferredBean.ListDTO) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putInt("id", listDTO.getProductId());
                bundle.putString("pageFrom", "goods");
                m.c.a.a.p.d.u(b_4, ShopGoodsDetailActivity1.class, bundle);
            } else {
                pendingLogin = true;
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            }

        } else if (adapter instanceof ICityNewsAdapter) {
            Bundle bundle = new Bundle();
            ICityNewsList2Bean iCityNewsList2Bean = (ICityNewsList2Bean) adapter.getItem(position);
            ICityNewsListBean1.ArticleDTO rowsDTO = iCityNewsList2Bean.getRowsDTO();
            // Only the "zhichengxinwen" and "news" article types open a detail page, and both
            // receive id and articleType. Other types do nothing.
            String articleType = rowsDTO.getArticleType();
            String id = rowsDTO.getId();
            bundle.putString("id", id);
            bundle.putString("articleType", articleType);
            if (articleType.equals("zhichengxinwen")) {
                m.c.a.a.p.d.u(b_4, ICityNewsDetailActivity.class, bundle);
            } else if (articleType.equals("news")) {
                m.c.a.a.p.d.u(b_4, ICityGovNewsDetailActivity.class, bundle);
            }
        } else if (adapter instanceof AroundShopAdapter) {
            // Nearby shops open the store page with the shop type name. Logged-out users go to
            // login instead.
            if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
                pendingLogin = true;
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                return;
            }
            ShopListBean.ListDTO listDTO = (ShopListBean.ListDTO) adapter.getData().get(position);
            int shopId = listDTO.getShopId();
            Bundle bundle = new Bundle();
            bundle.putInt("shopId", shopId);
            bundle.putString("shopTypeName", listDTO.getShopTypeName());
            m.c.a.a.p.d.u(b_4, ShopStoreActivity.class, bundle);
        } else if (adapter instanceof CityMainShopAdapter) {
            if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
                CityShopGoodsListBean.Item item = (CityShopGoodsListBean.Item) adapter.getData().get(position);
                int productId = item.getProductId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", productId);
                // The product grid opens the goods page with hideStoreName set.
                bundle.putBoolean("hideStoreName", true);
                m.c.a.a.p.d.u(b_4, ShopGoodsDetailActivity1.class, bundle);
            } else {
                pendingLogin = true;
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String mode) {
        switch (mode) {
            case "oldMode":
                break;
            case "REFRESH_WDZW_SERVICE_SETTING":
                break;
            case "commonMode":
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof AroundShopAdapter) {
            ShopListBean.ListDTO dtoItem = (ShopListBean.ListDTO) adapter.getData().get(position);
            dtoItem.getChargePersonPhone();
            // The call button starts a chat with the shop, not a phone call. The position label
            // opens map navigation to the shop's coordinates.
            int id = view.getId();
            switch (id) {
                case R.id.ib_call_phone:
                    int shopId = dtoItem.getShopId();
                    startChatWithShop(shopId);
                    break;
                case R.id.tv_position:
                    AppUtils2.showMapNavigation(b_4, dtoItem.getLat(), dtoItem.getLng());
                    break;
            }
        }
    }

    /**
     * Handles the area name (the area sheet), the message icon and badge, the "more" links, the
     * empty-state panels and the brand and preferred headers listed here.
     */
    @OnClick({R.id.atvAreaName, R.id.aivSysMsg, R.id.tv_msg_num, R.id.ll_zc_news_empty, R.id.atvMoreNews, R.id.atvMoreVillage, R.id.atvMoreCompany,
            R.id.atvMoreShop, R.id.atvMoreLife, R.id.ll_zc_Shop_empty, R.id.ll_zc_Life_empty, R.id.ll_zc_Company_empty, R.id.aivMorePreferred, R.id.aivMoreBrand, R.id.atvICityBrandSign, R.id.atvICityPreferredSign})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.atvAreaName:
                showChangeAreaDialog();
                break;
            case R.id.aivSysMsg:
            case R.id.tv_msg_num:
                m.c.a.a.p.d.t(b_4, SystemMsgAndNoticeActivity.class);
                break;
            case R.id.atvMoreNews:
                // More news needs a logged-in user, a resident id other than "-1" and a stored
                // default house. It passes the current lids.
                if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
                    userId = SPUtils.getInstance().getString("userId");
                    boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (userId.equals("-1")) {
                        PromptDialogs.showAuthHouseDialog(b_4);
                    } else {
                        if (defaultHouse) {
                            bundle.putString("lids", lids);
                            m.c.a.a.p.d.u(b_4, ICityNewsActivity.class, bundle);
                        }
                    }
                } else {
                    pendingLogin = true;
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                }
                break;
            case R.id.ll_zc_news_empty:
            case R.id.ll_zc_Life_empty:
            case R.id.ll_zc_Shop_empty:
                // Empty panels: state 98 goes to login without setting pendingLogin, and a
                // resident id of "-1" gets the house prompt. Any other state does nothing.
                if (defaultHouseState == 98) { // 未登录
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (userId.equals("-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                }
                break;
            case R.id.atvMoreLife:
                navigateIfLoggedIn(CityServiceActivity.class);
                break;
            case R.id.atvMoreShop:
                navigateIfLoggedIn(CityShopActivity.class);
                break;
            case R.id.atvMoreVillage:
                navigateIfLoggedIn(RuralRevitalizationActivity.class);
                break;
            case R.id.aivMoreBrand:
            case R.id.atvICityBrandSign:
                // Here only an empty stored appUserId counts as logged out; the "-1" value does
                // not.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                m.c.a.a.p.d.t(b_4, ICityBrandActivity.class);
                break;
            case R.id.aivMorePreferred:
            case R.id.atvICityPreferredSign:
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                m.c.a.a.p.d.t(b_4, JingTePreferredActivity.class);
                break;
        }
    }

    /**
     * Rereads appUserId from storage first. When logged out, it marks pendingLogin and opens
     * login. A resident id of "-1" gets the house prompt, and without a stored default house
     * nothing happens. Otherwise it opens the target with pageFrom "villageFragment".
     */
    private void navigateIfLoggedIn(Class<? extends Activity> targetActivity) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
            userId = SPUtils.getInstance().getString("userId");
            boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
            if (TextUtils.equals(userId, "-1")) {
                PromptDialogs.showAuthHouseDialog(b_4);
            } else {
                if (defaultHouse) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pageFrom", "villageFragment");
                    m.c.a.a.p.d.u(b_4, targetActivity, bundle);
                }
            }
        } else {
            pendingLogin = true;
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
        }
    }

    /**
     * Builds the top-menu entries from the title array and topMenuIcons; a title beyond the icon
     * count throws ArrayIndexOutOfBoundsException. It runs once from I, and topMenuList is never
     * cleared, so a second call would duplicate the entries.
     */
    private void initTopMenu() {
        topMenuTitles = i.p(R.array.arrays_city_top_menu);
        for (int i = 0; i < topMenuTitles.length; i++) {
            CityTopMenuBean topMenuBean = new CityTopMenuBean(topMenuTitles[i], topMenuIcons[i]);
            topMenuList.add(topMenuBean);
        }
        // The adapter takes the stored "changeStyle" value; SPUtils returns -1 when the key is
        // unset.
        cityTopMenuAdapter = new CityTopMenuAdapter(SPUtils.getInstance().getInt("changeStyle"));
        rvICityMenu.setAdapter(cityTopMenuAdapter);
        cityTopMenuAdapter.setOnItemClickListener(this);
        cityTopMenuAdapter.replaceData(topMenuList);
    }

    private void initAdapters() {
        // Nearby shops use a single-column list whose item clicks and child clicks come back to
        // this fragment.
        rvZcLife.setLayoutManager(new LinearLayoutManager(b_4));
        aroundShopAdapter = new AroundShopAdapter();
        aroundShopAdapter.setOnItemClickListener(this);
        aroundShopAdapter.setOnItemChildClickListener(this);
        rvZcLife.setAdapter(aroundShopAdapter);

        // Products use a two-column vertical grid that loadShopProducts fills with up to six
        // items.
        GridLayoutManager layoutManager = new GridLayoutManager(b_4, 2, RecyclerView.VERTICAL, false);
        rvZcShop.setLayoutManager(layoutManager);
        cityMainShopAdapter = new CityMainShopAdapter();
        cityMainShopAdapter.setOnItemClickListener(this);
        cityMainShopAdapter.setOnItemChildClickListener(this);
        rvZcShop.setAdapter(cityMainShopAdapter);
    }

    /**
     * Turns an empty stored appUserId into "-1", then reads the area name, resident id and lids.
     * updateEmptyStates then decides whether the sections load.
     */
    private void refreshUserData() {
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId)) {
            appUserId = "-1";
        }
        if (appUserId.equals("-1")) { // 未登录
            aivSysMsg.setVisibility(View.GONE);
            tvMsgNum.setVisibility(View.GONE);
        } else {
            aivSysMsg.setVisibility(View.GONE);
        }
        areaName = SPUtils.getInstance().getString("currentMarkAreaName");
        userId = SPUtils.getInstance().getString("userId");
        lids = SPUtils.getInstance().getString("currentLids");
        // updateEmptyStates rereads appUserId from storage, so after this call an empty stored id
        // leaves the field empty again, not "-1".
        updateEmptyStates();
        appUserId.equals("-1");
    }

    /**
     * Maps login and house state to defaultHouseState and to the three empty panels. Only state
     * 101 loads data. Every other state ends the refresh here, because no section request will run
     * to end it.
     */
    private void updateEmptyStates() {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // Checked in order: the stored appUserId, then the resident id, then the stored default
        // house data.
        if (TextUtils.isEmpty(appUserId)) {
            defaultHouseState = 98;
            llZcNewsEmpty.setVisibility(View.VISIBLE);
            ll_zc_news_empty_text.setText("点击登录，查看数据");
            llZcLifeEmpty.setVisibility(View.VISIBLE);
            ll_zc_Life_empty_text.setText("点击登录，查看数据");
            llZcShopEmpty.setVisibility(View.VISIBLE);
            ll_zc_Shop_empty_text.setText("点击登录，查看数据");
            refreshLayout.finishRefresh();
        } else {
            if (!userId.equals("-1")) {
                String defaultHousePrefData = SPUtils.getInstance().getString("defaultHouseData");
                if (!TextUtils.isEmpty(defaultHousePrefData)) { // 已设置默认房屋
                    // defaultHouseData is the JSON saved by setDefaultHouse. Its yardId drives
                    // both the community request and the yard request.
                    DefaultHouseBean defaultHouse = GsonUtil.fromJson(defaultHousePrefData, DefaultHouseBean.class);
                    yardId = defaultHouse.getYardId();
                    defaultHouseState = 101;
                    llZcNewsEmpty.setVisibility(View.GONE);
                    ll_zc_news_empty_text.setText("");
                    llZcLifeEmpty.setVisibility(View.GONE);
                    ll_zc_Life_empty_text.setText("");
                    llZcShopEmpty.setVisibility(View.GONE);
                    ll_zc_Shop_empty_text.setText("");
                    // loadCommunityInfo starts the section loads once it has the township lids.
                    loadCommunityInfo();
                    loadYardInfo(yardId);
                } else {
                    defaultHouseState = 100;
                    refreshLayout.finishRefresh();
                    llZcNewsEmpty.setVisibility(View.VISIBLE);
                    ll_zc_news_empty_text.setText("点击绑定房屋，查看数据");
                    llZcLifeEmpty.setVisibility(View.VISIBLE);
                    ll_zc_Life_empty_text.setText("点击绑定房屋，查看数据");
                    llZcShopEmpty.setVisibility(View.VISIBLE);
                    ll_zc_Shop_empty_text.setText("点击绑定房屋，查看数据");
                }
            } else {
                defaultHouseState = 99;
                refreshLayout.finishRefresh();
                llZcNewsEmpty.setVisibility(View.VISIBLE);
                ll_zc_news_empty_text.setText("点击绑定房屋，查看数据");
                llZcLifeEmpty.setVisibility(View.VISIBLE);
                ll_zc_Life_empty_text.setText("点击绑定房屋，查看数据");
                llZcShopEmpty.setVisibility(View.VISIBLE);
                ll_zc_Shop_empty_text.setText("点击绑定房屋，查看数据");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (event != null) {
            refreshUserData();
        }
    }

    /**
     * Coordinates are sent longitude first: longitude 120.5 and latitude 30.2 go out as
     * "120.5,30.2". The text without the suffix is cached for the fallback used when a location
     * fix fails.
     */
    private void loadWeather() {
        String location = longitude + "," + latitude;
        RxHttp.get(Url.baseSystemUrl + Url.GET_WEATHER_INFO)
                .add("lngAndLat", location)
                .asResponse(WeatherInfoBean.class)
                .to(RxLife.v(this))
                .e(weatherInfoBean -> {
                    atvWeather.setText(weatherInfoBean.getTemperature() + "℃ " + weatherInfoBean.getWeather() + "\n数智生活");
                    SPUtils.getInstance().put("location_weather", weatherInfoBean.getTemperature() + "℃ " + weatherInfoBean.getWeather());
                }, throwable -> {

                });
    }

    /**
     * Stores the community and township ids and names, sets lids from the stored township lids,
     * and then starts the banner, news, shop and product loads. Those loads read lids, so they
     * must stay after that assignment. A failed request starts none of them.
     */
    @SuppressLint("SetTextI18n")
    private void loadCommunityInfo() {
        RxHttp.get(Url.GET_COMMUNITY_NAME_AND_IMG)
                .add("yardId", yardId)
                .asResponse(CommunityInfoBean.class)
                .to(RxLife.v(this))
                .e(communityInfo -> {
                    String showName = communityInfo.getShowName();
                    communityInfo.getShowImgList();
                    String id = communityInfo.getCommunityId();
                    String communityLids = communityInfo.getLids();
                    SPUtils.getInstance().put("communityId", id);
                    SPUtils.getInstance().put("communityName", showName);
                    SPUtils.getInstance().put("communityLids", communityLids);
                    String townShipLids = communityInfo.getTownshipLids();
                    String townShipName = communityInfo.getTownshipName();
                    SPUtils.getInstance().put("townShipLids", townShipLids);
                    SPUtils.getInstance().put("townShipName", townShipName);

                    String townLids = SPUtils.getInstance().getString("townShipLids");
                    lids = townLids;
                    // An empty township name falls back to the fixed name "莲池".
                    atvAreaName.setText("数智" + (TextUtils.isEmpty(townShipName) ? "莲池" : townShipName));
                    loadBannerAds(lids, 1);
                    loadBannerAds(lids, 2);
                    loadNewsList();
                    loadNearbyShops();
                    loadShopProducts();
                }, throwable -> {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(false);
                    }
                });
    }

    private void loadYardInfo(int yardId) {
        RxHttp.get(Url.GET_YARD_INFO)
                .add("yardId", yardId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 0) {
                        json.optJSONObject("data");
                    }
                }, throwable -> {
                    Log.e("test", "出错了？");
                });
    }

    /**
     * Asks for the count of unread messages classified "zcwj". On code 0, the count is added to
     * the chat unread total for the badge; otherwise the server's msg is shown as a toast.
     */
    private void loadUnreadMsgCount() {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_NO_READ_MSG_NUM)
                .add("recipientId", SPUtils.getInstance().getString("userId"))
                .add("classify", "zcwj")
                .add("readStatus", "0")
                .add("appUserId", appUserId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 0) {
                        int data = json.getInt("data");
                        aivSysMsg.setImageResource(R.drawable.icon_system_message_empty);
                        showUnreadMessageCount(data);
                    } else {
                        ToastHelper.showShortToastText(json.getString("msg"));
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * The badge shows the server count plus RongIMClient's unread count, so 3 and 5 show "8", and
     * a total of zero hides the badge. The "..." text is chosen when the total is over 99.
     */
    private void showUnreadMessageCount(int count) {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer unReadCount) {
                int totalCount = count + unReadCount;
                if (totalCount > 0) {
                    tvMsgNum.setVisibility(View.VISIBLE);
                    if (totalCount > 99) { // 大于99显示"..."
                        tvMsgNum.setText("...");
                    } else {
                        tvMsgNum.setText(String.valueOf(totalCount));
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
     * Static so it can be used as an OnError method reference.
     */
    public static void showRequestError(ErrorInfo error) throws Exception {
        ToastHelper.showShortToastText(error.getErrorMsg());
    }

    @SuppressLint("SetTextI18n")
    private void loadNewsList() {
        RxHttp.postJson(Url.GET_ICITY_NEWS_LIST)
                .add("pageSize", 3)
                .add("pageNum", 1)
                .asResponse(ICityNewsListBean1.class)
                .to(RxLife.v(this))
                .e(iCityNewsListBean -> {
                    List<ICityNewsListBean1.ArticleDTO> tops = iCityNewsListBean.getTops();
                    List<ICityNewsListBean1.ArticleDTO> newsList = iCityNewsListBean.getNewsList();
                    List<ICityNewsListBean1.ArticleDTO> records = iCityNewsListBean.getUnTops().getRecords();
                    // Tops end up first, then newsList, then the untopped records. For example,
                    // tops [T], newsList [N] and records [R1, R2] give [T, N, R1, R2]. The records
                    // list returned by the bean itself receives these inserts.
                    records.addAll(0, newsList);
                    records.addAll(0, tops);
                    int size = records.size();
                    // An empty combined list shows the "no content" panel and hides the more link.
                    if (size != 0) {
                        rvZcNews.setVisibility(View.VISIBLE);
                        // Cleared before the adapter is rebuilt, so a refresh does not add to the
                        // old items.
                        newsItems.clear();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
                        rvZcNews.setLayoutManager(layoutManager);
                        n_2.r(rvZcNews, 0);
                        iCityNewsAdapter = new ICityNewsAdapter(newsItems);
                        rvZcNews.setAdapter(iCityNewsAdapter);
                        iCityNewsAdapter.setOnItemClickListener(this);
                        llZcNewsEmpty.setVisibility(View.GONE);
                        atvMoreNews.setVisibility(View.VISIBLE);
                        // At most three items are shown, matching pageSize 3, even though tops and
                        // newsList can make the list longer.
                        for (int i = 0; i < records.size(); i++) {
                            if (i < 3) {
                                addNewsItem(records, i);
                            } else {
                                break;
                            }
                        }
                        iCityNewsAdapter.replaceData(newsItems);
                    } else {
                        rvZcNews.setVisibility(View.GONE);
                        llZcNewsEmpty.setVisibility(View.VISIBLE);
                        ll_zc_news_empty_text.setText("暂无内容");
                        atvMoreNews.setVisibility(View.GONE);
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(true);
                    }

                }, throwable -> {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(false);
                    }
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * 新闻列表项
     */
    public List<ICityNewsList2Bean> newsItems = new ArrayList<>();

    /**
     * Maps mediaType to the adapter's item type: 0 to 4, 1 to 1, 2 to 2, 3 to 3. Type 4 becomes 5
     * or 6 at random with even odds, so its layout can change between refreshes. Other media types
     * add nothing, which leaves fewer than three items. index must lie within list.
     */
    private void addNewsItem(List<ICityNewsListBean1.ArticleDTO> list, int index) {
        if (list != null) {
            if (newsItems != null) {
                ICityNewsListBean1.ArticleDTO rowsDTO = list.get(index);
                switch (rowsDTO.getMediaType()) {
                    case 1:
                        newsItems.add(new ICityNewsList2Bean(1, rowsDTO));
                        break;
                    case 0:
                        newsItems.add(new ICityNewsList2Bean(4, rowsDTO));
                        break;
                    case 2:
                        newsItems.add(new ICityNewsList2Bean(2, rowsDTO));
                        break;
                    case 3:
                        newsItems.add(new ICityNewsList2Bean(3, rowsDTO));
                        break;
                    case 4:
                        Random random = new Random();
                        int i = random.nextInt(100);
                        if (i % 2 == 0) {
                            newsItems.add(new ICityNewsList2Bean(5, rowsDTO));
                        } else {
                            newsItems.add(new ICityNewsList2Bean(6, rowsDTO));
                        }
                        break;
                }
            }
        }
    }

    /**
     * 广告位数据
     */
    private void loadBannerAds(String lids, int position) {
        // position is sent as positionType; 1 fills banner and 2 fills banner2. Autoplay runs only
        // with two or more ads, and an empty list shows the static image in place of the banner.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_AD_DATA)
                .add("lids", lids)
                .add("positionType", position)
                .asResponseList(AdListBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    if (position == 1) {
                        if (list.size() > 0) {
                            rivBannerImage.setVisibility(View.GONE);
                            banner.setAutoPlayAble(list.size() > 1);
                            banner.setBannerData(R.layout.item_neighbour_banner, list);
                            banner.setVisibility(View.VISIBLE);
                        } else {
                            rivBannerImage.setVisibility(View.VISIBLE);
                            banner.setVisibility(View.GONE);
                        }
                    } else if (position == 2) {
                        if (list.size() > 0) {
                            rivBannerImage2.setVisibility(View.GONE);
                            banner2.setAutoPlayAble(list.size() > 1);
                            banner2.setBannerData(R.layout.item_neighbour_banner, list);
                            banner2.setVisibility(View.VISIBLE);
                        } else {
                            rivBannerImage2.setVisibility(View.VISIBLE);
                            banner2.setVisibility(View.GONE);
                        }
                    }

                }, throwable -> {
                    Log.e("test", "出错了？");
                });
    }

    /**
     * 附近商铺列表
     */
    private void loadNearbyShops() {
        // Signed request that sends the same lids as both lids and newLids, along with the
        // coordinates last stored by onLocationChanged. At most three shops are shown, matching
        // pageSize 3.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_SERVE_SHOP_LIST)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("lids", lids)
                .add("newLids", lids)
                .add("page", 1)
                .add("pageSize", 3)
                .add("lat", ProgressDialogHelper.targetLatitude)
                .add("lng", ProgressDialogHelper.targetLongitude)
                .asResponse(ShopListBean.class)
                .to(RxLife.v(this))
                .e(shopListBean -> {
                    List<ShopListBean.ListDTO> list = shopListBean.getList();
                    // A null or empty list shows the "no content" panel.
                    if (list != null && list.size() != 0) {
                        llZcLifeEmpty.setVisibility(View.GONE);
                        rvZcLife.setVisibility(View.VISIBLE);
                        if (list.size() > 3) {
                            aroundShopAdapter.replaceData(list.subList(0, 3));
                        } else {
                            aroundShopAdapter.replaceData(list);
                        }
                    } else {
                        llZcLifeEmpty.setVisibility(View.VISIBLE);
                        ll_zc_Life_empty_text.setText("暂无内容");
                        aroundShopAdapter.replaceData(list);
                        rvZcLife.setVisibility(View.GONE);
                    }
                    // Each section load ends the shared refresh when it returns, so whichever
                    // returns first stops the indicator.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(true);
                    }
                }, throwable -> {
                    // A failed request still ends the refresh as successful.
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(true);
                    }
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Shows the number on a button. Tapping it goes through PhoneCallClickListener, and cancel
     * closes the dialog. The dialog is kept in callPhoneDialog so the result listener can close
     * it.
     */
    private void showVirtualNumberDialog(String phoneNumber) {
        callPhoneDialog = new a(b_4);
        callPhoneDialog.setContentView(R.layout.dialog_call_phone);
        View contentView = callPhoneDialog.f();
        cancelButton = (Button) contentView.findViewById(R.id.btn_cancel);
        phoneNumButton = (Button) contentView.findViewById(R.id.btn_phone_num);
        phoneNumButton.setText("虚拟号码: " + phoneNumber);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhoneDialog.dismiss();
            }
        });
        phoneNumButton.setOnClickListener(new PhoneCallClickListener(this, phoneNumber));
        //使用show方法显示对话框
        callPhoneDialog.show();
    }

    /**
     * Looks up the shop's rongCloudUserId with a signed request and opens a chat with it. A code
     * other than 0, or missing data, does nothing. Logged-out users go to login without
     * pendingLogin being set.
     */
    private void startChatWithShop(int shopId) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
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
        } else {
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
        }
    }

    /**
     * 获取品牌列表
     */
    private void loadBrandList() {
        // Two brands per load. A null or empty list shows the empty image, and errors are only
        // logged.
        RxHttp.get(Url.baseMerchantUrl + Url.GET_ICITY_BRAND_LIST)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("lids", lids)
                .add("page", 1)
                .add("pageSize", 2)
                .asResponse(ICityBrandBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(icityBrandBean -> {
                    List<ICityBrandBean.ListDTO> list = icityBrandBean.getList();
                    if (list != null && list.size() != 0) {
                        ivBrandEmpty.setVisibility(View.GONE);
                        rvBrand.setVisibility(View.VISIBLE);
                        cityBrandAdapter.replaceData(list);
                    } else {
                        ivBrandEmpty.setVisibility(View.VISIBLE);
                        rvBrand.setVisibility(View.GONE);
                    }
                }, (OnError) VillageFragment::logErrorInfo);
    }

    /**
     * 获取优选列表
     */
    private void loadPreferredList() {
        // Two preferred items per load, with the same empty-image and logging rules as the brand
        // list.
        RxHttp.get(Url.baseMerchantUrl + Url.GET_ICITY_PREFERRED_LIST)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("lids", lids)
                .add("page", 1)
                .add("pageSize", 2)
                .asResponse(ICityPreferredBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(icityServiceBean -> {
                    List<ICityPreferredBean.ListDTO> list = icityServiceBean.getList();
                    if (list != null && list.size() != 0) {
                        ivPreferredEmpty.setVisibility(View.GONE);
                        rvPreferred.setVisibility(View.VISIBLE);
                        cityPreferredAdapter.replaceData(list);
                    } else {
                        ivPreferredEmpty.setVisibility(View.VISIBLE);
                        rvPreferred.setVisibility(View.GONE);
                    }
                }, (OnError) VillageFragment::logErrorInfoAlt);
    }

    @SuppressLint("SetTextI18n")
    private void loadShopProducts() {
        // Up to six products for the two-column grid, filtered by the same lids as the other
        // sections.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_PRODUCT_LIST)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("page", 1)
                .add("pageSize", 6)
                .add("lids", lids)
                .asResponse(CityShopGoodsListBean.class)
                .to(RxLife.v(this))
                .e(cityShopGoodsListBean -> {
                    List<CityShopGoodsListBean.Item> list = cityShopGoodsListBean.getList();
                    if (list != null && list.size() != 0) {
                        llZcShopEmpty.setVisibility(View.GONE);
                        rvZcShop.setVisibility(View.VISIBLE);
                        // Trimmed to six even if the server returns more.
                        if (list.size() > 6) {
                            cityMainShopAdapter.replaceData(list.subList(0, 6));
                        } else {
                            cityMainShopAdapter.replaceData(list);
                        }
                    } else {
                        llZcShopEmpty.setVisibility(View.VISIBLE);
                        ll_zc_Shop_empty_text.setText("暂无内容");
                        rvZcShop.setVisibility(View.GONE);
                        cityMainShopAdapter.replaceData(list);
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }

                }, throwable -> {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(true);
                    }
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * For logged-in users, party status is fetched and cached before the page opens: isAudit 2
     * stores isPartyMember as true and any other value stores false. The page opens only on code
     * 0. Logged-out users open the page directly, and the cached value stays unchanged. A resident
     * id of "-1" is sent as an empty string.
     */
    private void openPartyBuilding() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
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
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            int isAudit = dataObj.getInt("isAudit");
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
                        Log.e("test", throwable.getMessage());
                    });
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, PartyConstructionActivity1.class, bundle);
        }
    }

    /**
     * Same flow as openPartyBuilding, caching isRdMember before SmartNpcActivity opens.
     */
    private void openNpcPage() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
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
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            int isAudit = dataObj.getInt("isAudit");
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
                        Log.e("test", throwable.getMessage());
                    });
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, SmartNpcActivity.class, bundle);
        }
    }

    /**
     * Same flow as openPartyBuilding, caching isXcMember before SmartXcPublicizeActivity opens.
     */
    private void openPublicizePage() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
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
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            int isAudit = dataObj.getInt("isAudit");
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
                        Log.e("test", throwable.getMessage());
                    });
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, SmartXcPublicizeActivity.class, bundle);
        }
    }

    /**
     * Same flow as openPartyBuilding, caching isZxMember before SmartTALDALINActivity opens.
     */
    private void openTaldalinPage() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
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
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            int isAudit = dataObj.getInt("isAudit");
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
                        Log.e("test", throwable.getMessage());
                    });
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, SmartTALDALINActivity.class, bundle);
        }
    }

    /**
     * 用户查看服务菜单设置
     */
    private void loadServiceMenu() {
        // Keeps up to 9 entries when changeStyle is 0 or unset (-1), otherwise up to 7, and then
        // adds a "更多" entry with id "-1". For example, 12 entries with style 0 give 9 plus that
        // entry, 10 in total. A response clears pendingLogin.
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", "wdzw")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(mineServiceMenuBeans -> {
                    pendingLogin = false;
                    List<ServiceMenuBean> list = new ArrayList<>();
                    ServiceMenuBean bean = new ServiceMenuBean();
                    bean.setId("-1");
                    bean.setName("更多");
                    if (SPUtils.getInstance().getInt("changeStyle") == 0 || SPUtils.getInstance().getInt("changeStyle") == -1) {
                        if (mineServiceMenuBeans.size() <= 9) {
                            list.addAll(mineServiceMenuBeans);
                        } else {
                            for (int i = 0; i < 9; i++) {
                                ServiceMenuBean serviceMenuBean = mineServiceMenuBeans.get(i);
                                list.add(serviceMenuBean);
                            }
                        }
                    } else {
                        if (mineServiceMenuBeans.size() <= 7) {
                            list.addAll(mineServiceMenuBeans);
                        } else {
                            for (int i = 0; i < 7; i++) {
                                ServiceMenuBean serviceMenuBean = mineServiceMenuBeans.get(i);
                                list.add(serviceMenuBean);
                            }
                        }
                    }
                    list.add(bean);
                    refreshLayout.finishRefresh(true);
                }, throwable -> {
                    refreshLayout.finishRefresh(false);
                });
    }

    @SuppressLint("SetTextI18n")
    private void recordAdView(String id1) {
        // Counted only for a logged-in user. The result is ignored, and errors are logged.
        if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
            RxHttp.postJson(Url.baseMerchantUrl + Url.ADD_AD_VIEW_NUM)
                    .addHeader("sign", SignHelper.buildSignJson(appUserId))
                    .add("id", id1)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {

                    }, throwable -> {
                        Log.e("test", "出错了？");
                    });
        }
    }

    /**
     * Package-level accessors that let PhoneCallClickListener and PhoneCallResultListener reach
     * the dialog, the fragment's Activity reference b_4 and the private dialPhoneNumber.
     */
    public static a getCallPhoneDialog(VillageFragment villageFragment) {
        return villageFragment.callPhoneDialog;
    }

    public static Activity getVirtualNumberActivity(VillageFragment fragment) {
        return fragment.b_4;
    }

    public static void dialPhoneFromDialog(VillageFragment villageFragment, String phoneNumberToCall) {
        villageFragment.dialPhoneNumber(phoneNumberToCall);
    }

    public static void showErrorToast(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }

    /**
     * Static log handlers, used as OnError method references by the brand and preferred loads.
     */
    public static void logErrorInfo(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    public static void logErrorInfoAlt(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    /**
     * 弹出切换区域的底部弹窗
     */
    private void showChangeAreaDialog() {
        // The header row lists the chosen areas plus a "请选择" placeholder. The lower list shows the
        // children of parentAreaId. Opening the sheet loads the level in areaLevel under the
        // current parent.
        v.a.a.c.b(b_4)
                .u0(R.layout.view_select_city_area_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(80)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.iv_close)
                .D(new h.j_2() {
                    @Override
                    public void a(h layer) {
                        // 重置区域选择状态
                        selectedAreaIndex = -1;
                        parentAreaId = "0";
                        areaLevel = 1;
                        selectedAreas.clear();
                    }

                    @Override
                    public void b(h layer) {
                    }
                })
                .e(layer -> {
                    headerRecyclerView = (RecyclerView) layer.p(R.id.rv_header);
                    RecyclerView areaRecyclerView = (RecyclerView) layer.p(R.id.rv_area);
                    headerRecyclerView.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.HORIZONTAL, false));
                    changeAreaTitleAdapter = new ChangeAreaTitleAdapter();
                    changeAreaTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // 点击已选区域标题，回到该层级重新选择
                        ChangeAreaBean area = (ChangeAreaBean) adapter.getItem(position);
                        // The placeholder id "-999" and the header that is already active are
                        // ignored.
                        if (area == null || "-999".equals(area.getId()) || position == selectedAreaIndex) {
                            return;
                        }
                        selectedAreaIndex = position;
                        // Keeps only the areas above the clicked one. With [P, C, D] and index 1,
                        // [P] remains, the parent becomes P's id, and level 2 is requested.
                        ArrayList<ChangeAreaBean> keptAreas = new ArrayList<>(selectedAreas.subList(0, position));
                        selectedAreas.clear();
                        selectedAreas.addAll(keptAreas);
                        // Index 0 returns to the top, where the parent is "0".
                        parentAreaId = position == 0 ? "0" : selectedAreas.get(position - 1).getId();
                        areaLevel = position + 1;
                        loadChildAreas(parentAreaId, areaLevel);
                    });
                    headerRecyclerView.setAdapter(changeAreaTitleAdapter);
                    areaRecyclerView.setLayoutManager(new LinearLayoutManager(b_4));
                    bottomSheetAreaAdapter = new BottomSheetChangeAreaAdapter();
                    bottomSheetAreaAdapter.setOnItemClickListener((adapter, view, position) -> {
                        ChangeAreaBean area = (ChangeAreaBean) adapter.getItem(position);
                        if (area == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(area.getCountyIp())) {
                            // 继续加载下一级区域
                            selectedAreas.add(area);
                            // An area without countyIp has children. It joins the path, and its
                            // children are loaded at the level already advanced by the last load.
                            selectedAreaIndex = selectedAreas.size();
                            parentAreaId = area.getId();
                            loadChildAreas(parentAreaId, areaLevel);
                        } else {
                            // An area with countyIp is final. The resident lookup, house handling
                            // and saving follow before the sheet closes.
                            fetchResidentIdAndSelect(appUserId, area, layer);
                        }
                    });
                    areaRecyclerView.setAdapter(bottomSheetAreaAdapter);
                    loadChildAreas(parentAreaId, areaLevel);
                })
                .L();
    }

    /**
     * Requests areas with status "2" below parentAreaId at the given level. areaLevel advances
     * only on success, so a failed load leaves it at the same level. The header is rebuilt as the
     * selected path plus the "-999" placeholder and scrolled to its end.
     */
    private void loadChildAreas(String parentAreaId, int currentAreaLevel) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_OPEN_AREA_LIST_TEMP)
                .add("parentId", parentAreaId)
                .add("level", currentAreaLevel)
                .add("status", "2")
                .asResponseList(ChangeAreaBean.class)
                .to(RxLife.v(this))
                .d(changeAreaBeans -> {
                    areaLevel += 1;
                    displayAreaList.clear(); // 清空旧的显示数据
                    displayAreaList.addAll(selectedAreas);
                    ChangeAreaBean item = new ChangeAreaBean();
                    item.setId("-999");
                    item.setName("请选择");
                    displayAreaList.add(item);
                    bottomSheetAreaAdapter.replaceData(changeAreaBeans);
                    changeAreaTitleAdapter.replaceData(displayAreaList);
                    headerRecyclerView.smoothScrollToPosition(changeAreaTitleAdapter.getItemCount() - 1);
                });
    }

    /**
     * On code 0, stores the area id, names, lids, ssx and countyIp, and sets Url.baseUrl to
     * countyIp, so later requests built from Url.baseUrl go to that county's address. Any other
     * code stores nothing.
     */
    private void saveCurrentArea(ChangeAreaBean item, h popup) {
        RxHttp.postForm(Url.baseSystemUrl + Url.SAVE_CURRENT_SELECT_AREA)
                .add("rappuserId", appUserId)
                .add("countyMarkId", item.getId())
                .asString()
                .to(RxLife.v(this))
                .d(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        SPUtils.getInstance().put("currentAreaId", item.getId());
                        SPUtils.getInstance().put("currentMarkAreaName", item.getCountyMarkName());
                        SPUtils.getInstance().put("currentAreaName", item.getCountyName());
                        SPUtils.getInstance().put("currentLids", item.getLids());
                        String countyIp = item.getCountyIp();
                        SPUtils.getInstance().put("currentIp", countyIp);
                        Url.baseUrl = countyIp;
                        SPUtils.getInstance().put("currentAreaSsx", item.getSsx());
                        this.aivSysMsg.setVisibility(View.GONE);
                        this.aivSysMsg.setImageResource(R.drawable.icon_system_message);
                        // Runs after currentLids is stored, because refreshUserData reads it.
                        // ChangeAreaEvent then tells other subscribers about the switch.
                        this.U(this.refreshLayout);
                        EventBus.getDefault().post(new ChangeAreaEvent(areaEventType));
                        if (popup != null && popup.t()) {
                            popup.j();
                        }
                    }
                });
    }

    /**
     * Stores the default house's lids for the user. The response is only logged, and errors are
     * shown as a toast.
     */
    private void saveYardLids(String yardLids) {
        RxHttp.postForm(Url.baseSystemUrl + Url.SAVE_YARD_LIDS)
                .add("rappuserId", SPUtils.getInstance().getString("appUserId"))
                .add("lids", yardLids)
                .asString()
                .to(RxLife.v(this))
                .e(s -> Log.e("test", s), (OnError) VillageFragment::showRequestError);
    }

    /**
     * On code 0, the area is saved whether or not data came back. Only non-empty data other than
     * "{}" marks a default house, stores its JSON for updateEmptyStates and saves its lids.
     */
    private void setDefaultHouse(String houseId, ChangeAreaBean item, h popup) {
        RxHttp.postForm(Url.SET_DEFAULT_HOUSE)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("houseId", houseId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        String data = jsonObject.optString("data");
                        if (!TextUtils.isEmpty(data) && !data.equals("{}")) {
                            SPUtils.getInstance().put("defaultHouse", true);
                            SPUtils.getInstance().put("defaultHouseData", data);
                            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(data, DefaultHouseBean.class);
                            saveYardLids(defaultHouseBean.getLids());
                        }
                        saveCurrentArea(item, popup);
                    }
                }, throwable -> {
                });
    }

    /**
     * Lists this resident's audited houses in the chosen county. When there are none, the stored
     * default house is cleared first. In both cases the area is saved and the sheet closed.
     */
    private void loadHouseList(String data, h popup, ChangeAreaBean item) {
        RxHttp.postForm(Url.HOUSE_LIST)
                .add("residentId", data)
                .add("auditstatus", "audited")
                .add("countyMarkId", item.getId())
                .asResponseList(MineHouseBean.class)
                .to(RxLife.v(this))
                .d(mineHouseBeans -> {
                    areaLevel += 1;
                    if (mineHouseBeans.size() == 0) {
                        SPUtils.getInstance().put("defaultHouse", false);
                        SPUtils.getInstance().remove("defaultHouseData");
                        Log.e("test90", "清楚缓存数据");
                        saveCurrentArea(item, popup);
                        popup.j();
                    } else if (mineHouseBeans.size() >= 1) {
                        saveCurrentArea(item, popup);
                        popup.j();

                    }
                });
    }

    /**
     * Stores the returned resident id as userId before anything else, because updateEmptyStates
     * reads it when the refresh runs after saving. "-1" means no resident: the default house is
     * cleared and the area saved at once; otherwise the houses are checked first. Non-zero codes
     * do nothing, and errors are shown as a toast.
     */
    private void fetchResidentIdAndSelect(String appUserId, ChangeAreaBean item, h popup) {
        RxHttp.get(Url.GET_COUNTY_RESIDENID)
                .add("userId", appUserId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        String dataObj = jsonObject.optString("data");
                        SPUtils.getInstance().put("userId", dataObj);
                        if (dataObj.equals("-1")) {
                            SPUtils.getInstance().put("defaultHouse", false);
                            SPUtils.getInstance().remove("defaultHouseData");
                            saveCurrentArea(item, popup);
                            popup.j();
                        } else {
                            loadHouseList(dataObj, popup, item);
                        }
                    }
                }, (OnError) VillageFragment::showErrorToast);
    }

    /**
     * ACTION_CALL places the call directly and needs CALL_PHONE at runtime. Reached from
     * PhoneCallResultListener.onSuccess.
     */
    private void dialPhoneNumber(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum));
        this.startActivity(intent);
    }

    /**
     * Fetches the shop's virtual number with a signed request, and non-empty data opens the
     * dialog. Logged-out users go to login.
     */
    private void queryVirtualNumber(int shopId) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
            RxHttp.postJson(Url.baseMerchantUrl + Url.GET_MIDDLE_NUMBER_BY_SHOPID)
                    .addHeader("sign", SignHelper.buildSignJson(appUserId))
                    .add("shopId", shopId)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.optInt("code");
                        if (code == 0) {
                            String data = jsonObject.optString("data");
                            if (!TextUtils.isEmpty(data)) {
                                showVirtualNumberDialog(data);
                            }
                        }
                    }, throwable -> {
                        LogUtils.e(throwable.getMessage());
                    });
        } else {
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
        }
    }

    /**
     * A grant dials the hotline at once. A permanent denial offers the settings page, and any
     * other denial shows a toast.
     */
    private void requestCallPermission() {
        m.j.a.k_2.P(this)
                .o(Manifest.permission.CALL_PHONE)
                .q(new m.j.a.e() {
                    @Override
                    public void a(List<String> denied, boolean never) {
                        if (never) {
                            new MaterialDialog.g(b_4).C("拨打电话权限被拒绝，部分功能无法正常使用！前往设置页面授权？").Z0("是").B0(getResources().getColor(R.color.color_999999)).T0(getResources().getColor(R.color.color_1875ff)).S0((dialog, which) -> {
                                m.j.a.k_2.v(b_4, denied);
                                dialog.dismiss();
                            }).H0("否").Q0((dialog, which) -> dialog.dismiss()).f1();
                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，12345功能无法正常使用！");
                        }
                    }

                    @Override
                    public void b(List<String> granted, boolean all) {
                        dialServiceHotline();
                    }
                });
    }

    /**
     * Reached only after CALL_PHONE is granted in requestCallPermission.
     */
    private void dialServiceHotline() {
        final String SERVICE_HOTLINE = "12345";
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + SERVICE_HOTLINE));
        startActivity(intent);
    }

    public static void setParentAreaId(VillageFragment fragment, String parentAreaId) {
        fragment.parentAreaId = parentAreaId;
    }

    public static int getAreaLevel(VillageFragment fragment) {
        return fragment.areaLevel;
    }

    public static int getSelectedAreaIndex(VillageFragment fragment) {
        return fragment.selectedAreaIndex;
    }

    public static ArrayList<ChangeAreaBean> getSelectedAreas(VillageFragment fragment) {
        return fragment.selectedAreas;
    }

    public static String getParentAreaId(VillageFragment fragment) {
        return fragment.parentAreaId;
    }

    public static void setAreaEventType(VillageFragment fragment, String areaEventType) {
        fragment.areaEventType = areaEventType;
    }

    public static String getAreaEventType(VillageFragment fragment) {
        return fragment.areaEventType;
    }

    public static String getAppUserId(VillageFragment fragment) {
        return fragment.appUserId;
    }

    public static void setAreaLevel(VillageFragment fragment, int areaLevel) {
        fragment.areaLevel = areaLevel;
    }

    public static void setSelectedAreaIndex(VillageFragment fragment, int selectedAreaIndex) {
        fragment.selectedAreaIndex = selectedAreaIndex;
    }

    public static void loadChildAreasFor(VillageFragment fragment, String parentAreaId, int currentAreaLevel) {
        fragment.loadChildAreas(parentAreaId, currentAreaLevel);
    }

    public static Activity getBannerActivity(VillageFragment fragment) {
        return fragment.b_4;
    }

    public static void loadResidentAndSelectArea(VillageFragment fragment, String appUserId, ChangeAreaBean item, h popup) {
        fragment.fetchResidentIdAndSelect(appUserId, item, popup);
    }
}
