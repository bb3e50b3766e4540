/*
 * Drives a home screen that shows a top and a middle ad banner, a short news list, nearby shops
 * and products for the area whose ids sit in SPUtils under "currentLids". refreshAllData reloads
 * them on pull-to-refresh, on login events and on a resume that follows a login prompt. A
 * repeating AMap location client stores each fix in preferences and in ProgressDialogHelper, and
 * loadShopList later reads those values. An area bottom sheet keeps its state in fields that
 * static accessors expose. A chosen area flows through loadCountyResidentId, loadHouseList and
 * saveCurrentArea, which rewrites the area preferences and Url.baseUrl and then reloads. A single
 * onItemClick dispatches clicks by adapter type.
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

import cn.jpush.android.api.JPushInterface;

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
import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AdListBean;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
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

import app.callback.ICity6AreaClickListener;
import app.callback.ICity6TownClickListener;
import app.util.AlipayHelper;
import app.util.AppUtils2;
import app.util.ProgressDialogHelper;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;
import app.ui.decoration.SpacingItemDecoration;
import ui.transform.RoundedCornerTransform;
import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import m.c.a.a.n.a.c;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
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
import ui.popup.PopupDialog;
import app.callback.CityFragment6ErrorHandler;
import app.callback.ICity6ErrorHandler;
import app.callback.ICity6NotifyErrorHandler;
import app.callback.ICity6RefreshErrorHandler;

/**
 * 数智生活
 */
public class ICity6Fragment extends c implements d, AMapLocationListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.status_bar0)
    public View statusBar0;
    @BindView(R.id.aivSysMsg)
    public AppCompatImageView aivSysMsg;
    /**
     * Unread badge. showUnreadCount shows it with the combined count or hides it when the total is
     * zero, and a logged-out refreshAllData hides it directly.
     */
    @BindView(R.id.tv_msg_num)
    public TextView tvMsgNum;
    /**
     * Shows the area mark name. refreshAllData sets it from preferences, and saveCurrentArea sets
     * it from the chosen area after a successful save.
     */
    @BindView(R.id.atvAreaName)
    public AppCompatTextView atvAreaName;
    /**
     * Gets only the fixed text 数智生活, from a successful loadWeather or from a failed fix when
     * cached weather exists. The fetched temperature and weather go to the "location_weather"
     * preference instead.
     */
    @BindView(R.id.atvWeather)
    public AppCompatTextView atvWeather;
    @BindView(R.id.banner)
    public XBanner banner;
    /**
     * Fallback image for the top banner. loadAdData shows it and hides the banner when position 1
     * returns no ads, and does the reverse otherwise.
     */
    @BindView(R.id.rivBannerImage)
    public RadiusImageView rivBannerImage;

    /**
     * Holds one entry per title from the menu array resource, paired by index with topMenuIcons,
     * and is filled only inside initTopMenu.
     */
    public List<CityTopMenuBean> topMenuList = new ArrayList<>();
    public CityTopMenuAdapter topMenuAdapter;
    public String[] topMenuTitles;
    /**
     * initTopMenu indexes this array with each title's position, so the title array resource must
     * not hold more entries than these three icons, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public int[] topMenuIcons = {R.mipmap.icon_city_gov_main, R.mipmap.icon_city_village, R.mipmap.icon_city_product_main};
    @BindView(R.id.rvICityMenu)
    public RecyclerView rvICityMenu;
    //区域人员ID
    public String userId;
    /**
     * Logged-in user id. refreshAllData turns an empty stored value into "-1", and the other
     * checks treat both empty and "-1" as logged out before sending it as a request parameter or a
     * sign source.
     */
    public String appUserId;
    //品牌专区
    public ICityBrandAdapter brandAdapter;
    /**
     * Both adapters and rvHeader are created fresh each time the area sheet's content is built,
     * and loadAreaListTemp writes into all three, so it must not run before showAreaSheet has set
     * them.
     */
    public ChangeAreaTitleAdapter titleAdapter;
    public BottomSheetChangeAreaAdapter areaAdapter;
    public RecyclerView rvHeader;
    @BindView(R.id.rvBrand)
    public RecyclerView rvBrand;
    @BindView(R.id.ivBrandEmpty)
    public ImageView ivBrandEmpty;
    //精特优选
    public ICityPreferredAdapter preferredAdapter;
    @BindView(R.id.rvPreferred)
    public RecyclerView rvPreferred;
    @BindView(R.id.ivPreferredEmpty)
    public ImageView ivPreferredEmpty;
    @BindView(R.id.atvMoreNews)
    public AppCompatTextView atvMoreNews;
    @BindView(R.id.atvMoreLife)
    public AppCompatTextView atvMoreLife;
    @BindView(R.id.atvMoreShop)
    public AppCompatTextView atvMoreShop;
    @BindView(R.id.atvMoreVillage)
    public AppCompatTextView atvMoreVillage;
    //智慧生活
    public AroundShopAdapter aroundShopAdapter;
    public CityMainShopAdapter mainShopAdapter;
    //市级政策新闻
    public ICityNewsAdapter newsAdapter;
    public Button phoneNumButton, cancelButton;
    /**
     * Replaced on every showCallDialog call. The phone button's success callback checks it for
     * null before dismissing and dialling.
     */
    public a callDialog;
    public ZCNewsListBean.RecordsBean zcNewsRecord;
    //lids
    public String currentLids;
    /**
     * Location client and its option object. startLocation rebuilds both and onDestroy releases
     * the client, so at most one client feeds onLocationChanged at a time.
     */
    public AMapLocationClient locationClient = null;
    /**
     * The single IM receive listener. registerMessageListener removes any earlier one before
     * adding a new one, and onDestroy removes it, so repeated calls do not stack listeners.
     */
    private RongIMClient.OnReceiveMessageWrapperListener messageListener;
    @BindView(R.id.banner2)
    public XBanner banner2;
    @BindView(R.id.rivBannerImage2)
    public RadiusImageView rivBannerImage2;
    @BindView(R.id.rvZcNews)
    public RecyclerView rvZcNews;
    @BindView(R.id.ll_zc_news_empty)
    public LinearLayout llZcNewsEmpty;
    @BindView(R.id.rvZcLife)
    public RecyclerView rvZcLife;
    @BindView(R.id.ll_zc_Life_empty)
    public LinearLayout llZcLifeEmpty;
    @BindView(R.id.rvZcShop)
    public RecyclerView rvZcShop;
    @BindView(R.id.ll_zc_Shop_empty)
    public LinearLayout llZcShopEmpty;
    @BindView(R.id.rvZcVillage)
    public RecyclerView rvZcVillage;
    @BindView(R.id.rvZcCompany)
    public RecyclerView rvZcCompany;
    @BindView(R.id.atvMoreCompany)
    public AppCompatTextView atvMoreCompany;
    @BindView(R.id.ll_zc_Village_empty)
    public LinearLayout llZcVillageEmpty;
    @BindView(R.id.ll_zc_Company_empty)
    public LinearLayout llZcCompanyEmpty;
    public AMapLocationClientOption locationOption = null;
    /**
     * Coordinates of the last successful fix. loadWeather sends them as "lng,lat", and
     * saveFocusLocation takes them as arguments.
     */
    public double latitude, longitude;

    /**
     * Stays 0 until the first successful fix. onLocationChanged then sets it to 1, which routes
     * every later fix to the focus-location report or to stopping the client.
     */
    public int locationReportCount = 0;

    /**
     * Area mark name read in refreshAllData. There, 智慧 or 数字 is rewritten to 数智 and saved back
     * before the name is shown.
     */
    public String markAreaName;

    /**
     * Set when an item click sends a logged-out user to the login screen, so onResume reloads all
     * sections once they return. A successful loadServiceMenu clears it again.
     */
    public boolean loginRequested = false;

    /**
     * Records the outcome of the last location permission request: true on grant and false on
     * denial.
     */
    public boolean permissionGranted = false;

    /**
     * Parent id for the area query. "0" is the starting value used when the sheet opens, and the
     * sheet's dismiss callback resets it to "0". Outside code changes it through setParentAreaId.
     */
    public String parentAreaId = "0";

    /**
     * Sent as the "level" parameter when the sheet first loads. Each successful area or house-list
     * response adds 1, and the sheet reset puts it back to 1. For example, opening the sheet
     * queries level 1 and afterwards the field is 2.
     */
    public int areaPage = 1;

    /**
     * -1 marks the reset state. Only the sheet reset and the static accessors read or write it.
     */
    public int areaLevel = -1;
    /**
     * Areas chosen so far in the sheet. loadAreaListTemp copies them into areaList and appends a
     * "请选择" placeholder with id "-999" to build the header row.
     */
    public ArrayList<ChangeAreaBean> selectedAreas = new ArrayList<>();
    public ArrayList<ChangeAreaBean> areaList = new ArrayList<>();
    /**
     * Starts as "2" and can be changed through setSearchLevel. saveCurrentArea posts it inside
     * ChangeAreaEvent after a successful save.
     */
    public String areaSearchLevel = "2";

    public ChangeAreaBean selectedArea;

    /**
     * Backing list handed to each new ICityNewsAdapter. loadNewsList clears and refills it, then
     * passes it to replaceData.
     */
    public List<ICityNewsList2Bean> newsItems = new ArrayList<>();

    public static ICity6Fragment newInstance() {
        return new ICity6Fragment();
    }

    public void requestLocationPermission(int action) {
        // Action 1 starts location tracking on grant and action 2 opens NewEventReportActivity1.
        // Any other value only records the grant in permissionGranted.
        m.j.a.k_2.P(this).o(Manifest.permission.ACCESS_COARSE_LOCATION).
                o(Manifest.permission.ACCESS_FINE_LOCATION).q(new m.j.a.e() {
            @Override
            public void a(@NonNull List<String> list, boolean b) {
                permissionGranted = false;
                // When the callback's flag is true, a dialog asks whether to open the settings
                // page, and its yes button passes the denied permission list on. When the flag is
                // false, only a toast appears.
                if (b) {
                    new MaterialDialog.g(b_4).C("权限被拒绝，部分功能无法正常使用！前往设置页面授权？")
                            .Z0("是")
                            .B0(getResources().getColor(R.color.color_999999))
                            .T0(getResources().getColor(R.color.color_1875ff))
                            .S0((dialog, which) -> {
                                m.j.a.k_2.v(b_4, list);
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
            public void b(@NonNull List<String> list, boolean b) {
                permissionGranted = true;
                if (action == 1) {
                    startLocation();
                } else if (action == 2) {
                    m.c.a.a.p.d.t(b_4, NewEventReportActivity1.class);
                }
            }
        });
    }

    private void startLocation() {
        try {
            // Stops and destroys any earlier client first, so a second call does not leave two
            // clients delivering fixes to this listener.
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(b_4);
            locationOption = new AMapLocationClientOption();
            locationClient.setLocationListener(this);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // High-accuracy mode without GPS priority, a fix every 30000 ms and a 30000 ms network
            // timeout. With setOnceLocation false, fixes keep coming until stopLocation or
            // onDestroy ends them.
            locationOption.setGpsFirst(false);
            locationOption.setHttpTimeOut(30000);
            locationOption.setInterval(30000);
            locationOption.setNeedAddress(true);
            locationOption.setOnceLocation(false);
            locationOption.setOnceLocationLatest(false);
            // The protocol is set through a static method on the option class, so it is not tied
            // to this client's option object.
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

    @Override
    public void I(Bundle state) {
        // Sizes the placeholder view to the height returned by m.s.d.h.k_2.n, so the page content
        // sits below it.
        ViewGroup.LayoutParams layoutParams = statusBar0.getLayoutParams();
        layoutParams.height = m.s.d.h.k_2.n(getContext());
        statusBar0.setLayoutParams(layoutParams);
        // Shared request options for both banners: a center crop, then a transform that rounds all
        // four corners.
        RoundedCornerTransform cornerTransform = new RoundedCornerTransform(b_4, m.s.d.h.d.a(8.0F));
        cornerTransform.setCorners(true, true, true, true);
        RequestOptions options = new RequestOptions();
        options.transform(new CenterCrop(), cornerTransform);
        refreshLayout.j(this);
        // Starts a refresh without a pull. Load-more is then disabled because every list on this
        // page fetches only its first page.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(false);
        //顶部小导航
        n_2.m(rvICityMenu, 5);
        initTopMenu();
        //智慧生活
        initShopLists();
        //品牌专区
        n_2.m(rvBrand, 2);
        rvBrand.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(8), 0));
        rvBrand.setAdapter(brandAdapter = new ICityBrandAdapter());
        brandAdapter.setOnItemClickListener(this);
        //精特优选
        n_2.m(rvPreferred, 2);
        rvPreferred.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(8), 0));
        rvPreferred.setAdapter(preferredAdapter = new ICityPreferredAdapter());
        preferredAdapter.setOnItemClickListener(this);
        // Asked with action 1, so granting the permission starts location tracking right away.
        requestLocationPermission(1);
        // Both banners bind each item's image into the item view with the shared rounded options.
        // This assumes each banner item is an AdListBean and each item view is an ImageView.
        banner.r(new XBanner.f() {
            @Override
            public void a(XBanner xBanner, Object o, View view, int i) {
                ImageView ivImage = (ImageView) view;
                AdListBean adListBean = (AdListBean) o;
                Glide.with(b_4).load(adListBean.getImage()).apply(options).into(ivImage);
            }
        });

        banner.setOnItemClickListener(new XBanner.e() {
            @Override
            public void a(XBanner b, Object o, View view, int i) {
                AdListBean bannerItem = (AdListBean) o;
                Integer jumpType = bannerItem.getJumpType();
                Integer id = bannerItem.getId();
                Bundle bundle;
                // A null jump type, like types other than 2–5, opens nothing but still counts a
                // view below.
                switch (jumpType == null ? 0 : jumpType) {
                    case 2:
                        //店铺
                        bundle = new Bundle();
                        bundle.putInt("shopId", bannerItem.getShopId());
                        m.c.a.a.p.d.u(b_4, ShopDetailActivity.class, bundle);
                        break;
                    case 3:
                        //商品
                        bundle = new Bundle();
                        bundle.putInt("id", bannerItem.getProductId());
                        bundle.putString("pageFrom", "goods");
                        m.c.a.a.p.d.u(b_4, ShopGoodsDetailActivity1.class, bundle);
                        break;
                    case 4:
                        //链接
                        String url = bannerItem.getJumpUrl();
                        WebViewActivity.start(b_4, url);
                        break;
                    case 5:
                        //文本
                        String wenben = bannerItem.getJumpContent();
                        bundle = new Bundle();
                        bundle.putString("content", wenben);
                        m.c.a.a.p.d.u(b_4, AdBannerDetailActivity1.class, bundle);
                        break;
                }
                // The Integer id is concatenated into a string, so a null id is sent as "null".
                // For example, id 17 becomes "17". addAdViewNum reports it only for logged-in
                // users.
                String adId = id + "";
                addAdViewNum(adId);
            }
        });

        banner2.r(new XBanner.f() {
            @Override
            public void a(XBanner xBanner, Object o, View view, int i) {
                ImageView ivImage = (ImageView) view;
                AdListBean adListBean = (AdListBean) o;
                Glide.with(b_4).load(adListBean.getImage()).apply(options).into(ivImage);
            }
        });

        banner2.setOnItemClickListener(new XBanner.e() {
            @Override
            public void a(XBanner b, Object o, View view, int i) {
                AdListBean bannerItem = (AdListBean) o;
                // A null jump type is mapped to 0 before the switch so unboxing cannot throw. 0
                // matches no case, so nothing opens, but the view is still counted.
                int jumpType = bannerItem.getJumpType() == null ? 0 : bannerItem.getJumpType();
                Bundle bundle;
                switch (jumpType) {
                    case 2:
                        //店铺
                        bundle = new Bundle();
                        bundle.putInt("shopId", bannerItem.getShopId());
                        m.c.a.a.p.d.u(b_4, ShopDetailActivity.class, bundle);
                        break;
                    case 3:
                        //商品
                        bundle = new Bundle();
                        bundle.putInt("id", bannerItem.getProductId());
                        bundle.putString("pageFrom", "goods");
                        m.c.a.a.p.d.u(b_4, ShopGoodsDetailActivity1.class, bundle);
                        break;
                    case 4:
                        //链接
                        String url = bannerItem.getJumpUrl();
                        WebViewActivity.start(b_4, url);
                        break;
                    case 5:
                        //文本
                        String wenben = bannerItem.getJumpContent();
                        bundle = new Bundle();
                        bundle.putString("content", wenben);
                        m.c.a.a.p.d.u(b_4, AdBannerDetailActivity1.class, bundle);
                        break;
                }
                String adId = bannerItem.getId() + "";
                addAdViewNum(adId);
            }
        });

        // Registered last, after the views and adapters above exist, because each incoming message
        // calls loadUnreadMsgCount, which updates aivSysMsg.
        registerMessageListener();
    }

    private void registerMessageListener() {
        // Removes the previous listener so that calling this more than once keeps exactly one
        // listener registered with IMCenter.
        if (messageListener != null) {
            IMCenter.getInstance().removeOnReceiveMessageListener(messageListener);
        }
        messageListener = new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int i, boolean b, boolean b1) {
                loadUnreadMsgCount();
                return false;
            }
        };
        IMCenter.getInstance().addOnReceiveMessageListener(messageListener);
    }

    private void initShopLists() {
        // The life list uses a vertical linear layout and the product list a two-column vertical
        // grid. Both adapters send item and child clicks to this fragment, but onItemChildClick
        // acts only on AroundShopAdapter.
        rvZcLife.setLayoutManager(new LinearLayoutManager(b_4));
        aroundShopAdapter = new AroundShopAdapter();
        aroundShopAdapter.setOnItemClickListener(this);
        aroundShopAdapter.setOnItemChildClickListener(this);
        rvZcLife.setAdapter(aroundShopAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 2, RecyclerView.VERTICAL, false);
        rvZcShop.setLayoutManager(gridLayoutManager);
        mainShopAdapter = new CityMainShopAdapter();
        mainShopAdapter.setOnItemClickListener(this);
        mainShopAdapter.setOnItemChildClickListener(this);
        rvZcShop.setAdapter(mainShopAdapter);
    }

    @Override
    public int B() {
        return R.layout.fragment_i_city6_fragment;
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.h1(true).setVisibility(View.GONE);
    }


    private void refreshAllData() {
        // A missing or empty appUserId becomes "-1", so later checks in this method need only
        // compare with "-1".
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId)) {
            appUserId = "-1";
        }
        // Logged out, both the message icon and the badge are hidden. Logged in, the icon is
        // shown, the push alias is registered and the unread count is loaded, which sets the
        // badge.
        if (appUserId.equals("-1")) {
            aivSysMsg.setVisibility(View.GONE);
            tvMsgNum.setVisibility(View.GONE);
        } else {
            aivSysMsg.setVisibility(View.VISIBLE);
            pushAlias();
            loadUnreadMsgCount();
        }
        markAreaName = SPUtils.getInstance().getString("currentMarkAreaName");
        if (!TextUtils.isEmpty(markAreaName)) {
            // Only one wording is replaced. If the name holds both, only 智慧 is changed. For
            // example, "智慧城区" becomes "数智城区" and the new name is written back to preferences.
            if (markAreaName.contains("智慧") || markAreaName.contains("数字")) {
                if (markAreaName.contains("智慧")) {
                    markAreaName = markAreaName.replace("智慧", "数智");
                } else if (markAreaName.contains("数字")) {
                    markAreaName = markAreaName.replace("数字", "数智");
                }
                SPUtils.getInstance().put("currentMarkAreaName", markAreaName);
            }
        }
        atvAreaName.setText(markAreaName);
        userId = SPUtils.getInstance().getString("userId");
        // currentLids is re-read here before the section loads below, because saveCurrentArea
        // writes a new value to preferences and then triggers this method.
        currentLids = SPUtils.getInstance().getString("currentLids");
        //顶部广告
        loadAdData(currentLids, 1);
        //中部广告
        loadAdData(currentLids, 2);
        //新闻
        loadNewsList();
        //生活商铺
        loadShopList();
        //主要商品
        loadProductList();
        appUserId.equals("-1");
    }

    @OnClick({2131296582, 2131296429, 2131296430, 2131296492, 2131296454, 2131299946, 2131296553, 2131296557,
            2131296581, 2131296584, 2131296580, 2131296583})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Matching uses the R.id constants, so a bound id that matches no case ends the method
        // with no effect.
        switch (v.getId()) {
            case R.id.atvICityPreferredSign:
            case R.id.aivMorePreferred:
                //精特优选
                String preferredAppUserId = SPUtils.getInstance().getString("appUserId");
                if (TextUtils.isEmpty(preferredAppUserId)) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                } else {
                    //跳转列表
                    m.c.a.a.p.d.t(b_4, JingTePreferredActivity.class);
                }
                break;
            case R.id.aivMoreBrand:
            case R.id.atvICityBrandSign:
                //品牌专区
                String brandAppUserId = SPUtils.getInstance().getString("appUserId");
                if (TextUtils.isEmpty(brandAppUserId)) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                } else {
                    //跳转列表
                    m.c.a.a.p.d.t(b_4, ICityBrandActivity.class);
                }
                break;
            case R.id.aivSysMsg:
            case R.id.tv_msg_num:
                //系统消息
                m.c.a.a.p.d.t(b_4, SystemMsgAndNoticeActivity.class);
                break;
            case R.id.atvMoreNews:
                //更多政策新闻列表
                if (!TextUtils.isEmpty(currentLids)) {
                    bundle.putString("lids", currentLids);
                    m.c.a.a.p.d.u(b_4, ICityNewsActivity.class, bundle);
                }
                break;
            case R.id.atvMoreLife:
                startActivityOf(CityServiceActivity.class);
                break;
            case R.id.atvMoreShop:
                startActivityOf(CityShopActivity.class);
                break;
            case R.id.atvMoreVillage:
                //乡村振兴列表
                startActivityOf(RuralRevitalizationActivity.class);
                break;
        }
    }

    private void startActivityOf(Class<? extends Activity> clazz) {
        m.c.a.a.p.d.t(b_4, clazz);
    }

    private void initTopMenu() {
        // Titles come from the array resource in order. Position 0, 1 and 2 in this list are what
        // onItemClick maps to the service, rural and map screens.
        topMenuTitles = i.p(R.array.arrays_city_top_menu);
        for (int i = 0; i < topMenuTitles.length; i++) {
            topMenuList.add(new CityTopMenuBean(topMenuTitles[i], topMenuIcons[i]));
        }
        // A missing "changeStyle" preference reads as SPUtils' default of -1. loadServiceMenu
        // treats -1 the same as 0.
        int style = SPUtils.getInstance().getInt("changeStyle");
        topMenuAdapter = new CityTopMenuAdapter(style);
        rvICityMenu.setAdapter(topMenuAdapter);
        topMenuAdapter.setOnItemClickListener(this);
        topMenuAdapter.replaceData(topMenuList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // The subscriber runs on the main thread, so refreshAllData can touch views directly. A
        // null event is ignored.
        if (event != null) {
            refreshAllData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String event) {
        // All three recognised strings end in break with no work, so string events currently
        // change nothing on this screen.
        switch (event) {
            case "REFRESH_WDZW_SERVICE_SETTING":
            case "oldMode":
            case "commonMode":
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads only after an item click sent the user to log in, so ordinary resumes do not
        // repeat the network requests.
        if (loginRequested) {
            refreshAllData();
        }
    }

    @Override
    public void onDestroy() {
        // Both resources are released before super.onDestroy. Clearing the fields keeps the null
        // checks in startLocation and registerMessageListener accurate.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        if (messageListener != null) {
            IMCenter.getInstance().removeOnReceiveMessageListener(messageListener);
            messageListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void r0(boolean isVisible) {
        super.r0(isVisible);
        if (isVisible) {
            // On becoming visible, only a logged-in user gets a new unread-count request.
            // appUserId stays null until the first refreshAllData, so an early call does nothing.
            if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
                loadUnreadMsgCount();
            }
        }
    }

    private void saveFocusLocation(double latitude, double longitude) {
        // Posts the resident id, the coordinates and the hardware address string. The response is
        // parsed, but nothing on screen changes.
        RxHttp.postJson(Url.SAVE_FOCUS_LOCATION)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("lng", longitude)
                .add("lat", latitude)
                .add("mac", App.getHardwareAddressString())
                .asString()
                .to(RxLife.v(this))
                .d(str -> {
                    JSONObject json = new JSONObject(str);
                    int code = json.getInt("code");
                });
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Pull-to-refresh handler. saveCurrentArea also calls it directly after an area switch,
        // passing the same layout.
        refreshAllData();
        checkLoginAndPush();
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Every successful fix is stored twice: as strings under "user_lat" and "user_lng", and in
        // ProgressDialogHelper's static target fields, which loadShopList sends.
        if (amapLocation != null) {
            try {
                if (amapLocation.getErrorCode() == 0) {
                    latitude = amapLocation.getLatitude();
                    longitude = amapLocation.getLongitude();
                    SPUtils.getInstance().put("user_lat", latitude + "");
                    SPUtils.getInstance().put("user_lng", longitude + "");
                    ProgressDialogHelper.targetLatitude = amapLocation.getLatitude();
                    ProgressDialogHelper.targetLongitude = amapLocation.getLongitude();
                    // The first fix posts a LocationInfoBean with city and district and loads the
                    // weather. Each later fix, every 30 seconds, reports the focus location if the
                    // App instance is ready, and otherwise stops the client for good.
                    if (locationReportCount == 0) {
                        //上报定位
                        EventBus.getDefault().post(new LocationInfoBean(amapLocation.getCity(), amapLocation.getDistrict(), latitude, longitude));
                        //获取天气预报
                        loadWeather();
                        locationReportCount = 1;
                    } else if (App.getInstance().isReady()) {
                        //关注点位置聚焦
                        saveFocusLocation(latitude, longitude);
                    } else {
                        locationClient.stopLocation();
                    }
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    // After a failed fix, continuous updates end until startLocation runs again.
                    // The fixed title text is set only if an earlier weather load has cached a
                    // string.
                    locationClient.stopLocation();
                    String weather = SPUtils.getInstance().getString("location_weather", "");
                    if (atvWeather != null && !TextUtils.isEmpty(weather)) {
                        atvWeather.setText("数智生活");
                    }
                }
            } catch (Exception e) {
                // Catches, for example, a NullPointerException if a fix arrives after onDestroy
                // has cleared locationClient.
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void loadWeather() {
        RxHttp.get(Url.baseSystemUrl + Url.GET_WEATHER_INFO)
                .add("lngAndLat", longitude + "," + latitude)
                .asResponse(WeatherInfoBean.class)
                .to(RxLife.v(this))
                .e(weatherInfoBean -> {
                    atvWeather.setText("数智生活");
                    // Caches "temperature℃ weather", for example "18℃ 晴". The failure branch of
                    // onLocationChanged checks this cache before setting the title text. Request
                    // errors are ignored.
                    SPUtils.getInstance().put("location_weather", weatherInfoBean.getTemperature() + "℃ " + weatherInfoBean.getWeather());
                }, error -> {
                });
    }

    /**
     * 推送别名
     */
    private void pushAlias() {
        // Runs only when JPush has a registration id. The request is signed with the stored
        // appUserId through SignHelper.
        String registrationID = JPushInterface.getRegistrationID(b_4);
        if (!TextUtils.isEmpty(registrationID)) {
            RxHttp.postJson(Url.baseMerchantUrl + Url.APP_SET_APP_PUSH_ALIAS)
                    .addHeader("sign", SignHelper.buildSignJson(SPUtils.getInstance().getString("appUserId")))
                    .add("registrationID", registrationID)
                    .asString()
                    .to(RxLife.v(this))
                    .e(result -> {
                    }, error -> LogUtils.e(error.getMessage()));
        }
    }

    private void loadUnreadMsgCount() {
        // Asks the server for the count of unread "zcwj" messages for this resident and user.
        // optInt falls back to 0, so a missing count adds nothing.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_NO_READ_MSG_NUM)
                .add("recipientId", SPUtils.getInstance().getString("userId"))
                .add("classify", "zcwj")
                .add("readStatus", "0")
                .add("appUserId", appUserId)
                .asString()
                .to(RxLife.v(this))
                .e(str -> {
                    JSONObject json = new JSONObject(str);
                    int code = json.optInt("code");
                    if (code == 0) {
                        int data = json.optInt("data");
                        // The icon is reset to its empty version on every successful response. The
                        // badge then carries the combined count.
                        aivSysMsg.setImageResource(R.drawable.icon_system_message_empty);
                        showUnreadCount(data);
                    }
                }, error -> {
                });
    }

    private void requestCallPermission() {
        m.j.a.k_2.P(this).o(Manifest.permission.CALL_PHONE).
                q(new m.j.a.e() {
                    @Override
                    public void a(@NonNull List<String> list, boolean b) {
                        if (b) {
                            new MaterialDialog.g(b_4).C("拨打电话权限被拒绝，部分功能无法正常使用！前往设置页面授权？")
                                    .Z0("是")
                                    .B0(getResources().getColor(R.color.color_999999))
                                    .T0(getResources().getColor(R.color.color_1875ff))
                                    .S0((dialog, which) -> {
                                        m.j.a.k_2.v(b_4, list);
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
                    public void b(@NonNull List<String> list, boolean b) {
                        callHotline();
                    }
                });
    }

    /**
     * 拨打电话
     */
    private void callHotline() {
        // ACTION_CALL dials without the dialer's confirmation step, which is why
        // requestCallPermission obtains CALL_PHONE first.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "12345")));
    }

    private void callPhone(String phoneNum) {
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNum)));
    }

    /**
     * 广告浏览次数
     */
    private void addAdViewNum(String id) {
        // Counts a banner view only for logged-in users. The result and any error are ignored, so
        // a failed count leaves the UI unchanged.
        if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
            RxHttp.postJson(Url.baseMerchantUrl + Url.ADD_AD_VIEW_NUM)
                    .addHeader("sign", SignHelper.buildSignJson(appUserId))
                    .add("id", id)
                    .asString()
                    .to(RxLife.v(this))
                    .e(result -> {
                    }, error -> {
                    });
        }
    }

    /**
     * 加载广告
     */
    private void loadAdData(String lids, int adPosition) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_AD_DATA)
                .add("lids", lids)
                .add("positionType", adPosition)
                .asResponseList(AdListBean.class)
                .to(RxLife.v(this))
                .e(result -> {
                    // Position 1 feeds the top banner and position 2 the middle banner, and any
                    // other position changes no views. With two or more ads the banner autoplays;
                    // with one it stays still; with none the fallback image replaces it.
                    if (adPosition == 1) {
                        if (result.size() > 0) {
                            rivBannerImage.setVisibility(View.GONE);
                            //广播条数控制
                            boolean boo = result.size() <= 1 ? false : true;
                            banner.setAutoPlayAble(boo);
                            banner.setBannerData(R.layout.item_neighbour_banner, result);
                            banner.setVisibility(View.VISIBLE);
                        } else {
                            rivBannerImage.setVisibility(View.VISIBLE);
                            banner.setVisibility(View.GONE);
                        }
                    } else if (adPosition == 2) {
                        if (result.size() > 0) {
                            rivBannerImage2.setVisibility(View.GONE);
                            //广播条数控制
                            boolean boo = result.size() <= 1 ? false : true;
                            banner2.setAutoPlayAble(boo);
                            banner2.setBannerData(R.layout.item_neighbour_banner, result);
                            banner2.setVisibility(View.VISIBLE);
                        } else {
                            rivBannerImage2.setVisibility(View.VISIBLE);
                            banner2.setVisibility(View.GONE);
                        }
                    }
                }, error -> {
                });
    }

    private void showUnreadCount(int count) {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // Adds the IM total to the server count. For example, 95 + 10 = 105, which is over
                // 99, so the badge shows "..."; 3 + 2 shows "5". On error the badge keeps its last
                // state.
                int unReadCount = count + integer;
                if (unReadCount > 0) {
                    tvMsgNum.setVisibility(View.VISIBLE);
                    if (unReadCount > 99) {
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
     * 加载品牌专区列表
     */
    private void loadBrandList() {
        // Re-reads the area ids from preferences and asks for page 1 with two entries. An empty or
        // null list shows the empty image in place of the grid.
        currentLids = SPUtils.getInstance().getString("currentLids");
        RxHttp.get(Url.baseMerchantUrl + Url.GET_ICITY_BRAND_LIST)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("lids", currentLids)
                .add("page", 1)
                .add("pageSize", 2)
                .asResponse(ICityBrandBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(result -> {
                    List<ICityBrandBean.ListDTO> lists = result.getList();
                    if (lists == null || lists.size() == 0) {
                        ivBrandEmpty.setVisibility(View.VISIBLE);
                        rvBrand.setVisibility(View.GONE);
                    } else {
                        ivBrandEmpty.setVisibility(View.GONE);
                        rvBrand.setVisibility(View.VISIBLE);
                        brandAdapter.replaceData(lists);
                    }
                }, ICity6ErrorHandler.INSTANCE);
    }

    /**
     * 加载菜单
     */
    private void loadServiceMenu() {
        RxHttp.get(Url.baseSystemUrl + Url.GET_USER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", "wdzw")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(result -> {
                    // On success the login-return flag is cleared, so the next onResume does not
                    // reload again.
                    loginRequested = false;
                    //筛选，获取真实数量
                    ArrayList<ServiceMenuBean> resultList = new ArrayList<>();
                    ServiceMenuBean moreItem = new ServiceMenuBean();
                    moreItem.setId("-1");
                    moreItem.setName("更多");
                    int style = SPUtils.getInstance().getInt("changeStyle");
                    // Style 0 or -1 keeps at most nine entries and any other style at most seven,
                    // then a "更多" entry with id "-1" is appended. For example, 12 entries in style
                    // 0 give 9 + 1 = 10.
                    if (style == 0 || style == -1) {
                        if (result.size() <= 9) {
                            resultList.addAll(result);
                        } else {
                            for (int i = 0; i < 9; i++) {
                                resultList.add(result.get(i));
                            }
                        }
                    } else {
                        if (result.size() <= 7) {
                            resultList.addAll(result);
                        } else {
                            for (int i = 0; i < 7; i++) {
                                resultList.add(result.get(i));
                            }
                        }
                    }
                    resultList.add(moreItem);
                    refreshLayout.finishRefresh(true);
                }, error -> refreshLayout.finishRefresh(false));
    }


    /**
     * 加载精特优选列表列表
     */
    private void loadPreferredList() {
        // Same pattern as the brand list, page 1 with two entries, but it uses the currentLids
        // field as it stands instead of re-reading it.
        RxHttp.get(Url.baseMerchantUrl + Url.GET_ICITY_PREFERRED_LIST)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("lids", currentLids)
                .add("page", 1)
                .add("pageSize", 2)
                .asResponse(ICityPreferredBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(result -> {
                    List<ICityPreferredBean.ListDTO> lists = result.getList();
                    if (lists == null || lists.size() == 0) {
                        ivPreferredEmpty.setVisibility(View.VISIBLE);
                        rvPreferred.setVisibility(View.GONE);
                    } else {
                        ivPreferredEmpty.setVisibility(View.GONE);
                        rvPreferred.setVisibility(View.VISIBLE);
                        preferredAdapter.replaceData(lists);
                    }
                }, CityFragment6ErrorHandler.INSTANCE);
    }

    /**
     * 加载生活商家列表
     */
    private void loadShopList() {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_SERVE_SHOP_LIST)
                .add("lids", currentLids)
                .add("newLids", currentLids)
                .add("page", 1)
                .add("pageSize", 3)
                .add("lat", ProgressDialogHelper.targetLatitude)
                .add("lng", ProgressDialogHelper.targetLongitude)
                .asResponse(ShopListBean.class)
                .to(RxLife.v(this))
                .e(result -> {
                    List<ShopListBean.ListDTO> lists = result.getList();
                    if (lists == null || lists.size() == 0) {
                        llZcLifeEmpty.setVisibility(View.VISIBLE);
                        aroundShopAdapter.replaceData(lists);
                        rvZcLife.setVisibility(View.GONE);
                    } else {
                        llZcLifeEmpty.setVisibility(View.GONE);
                        rvZcLife.setVisibility(View.VISIBLE);
                        // The response is trimmed to three entries, matching the pageSize sent,
                        // even if the server returns more.
                        if (lists.size() > 3) {
                            aroundShopAdapter.replaceData(lists.subList(0, 3));
                        } else {
                            aroundShopAdapter.replaceData(lists);
                        }
                    }
                }, error -> LogUtils.e(error.getMessage()));
    }

    /**
     * 加载商品列表
     */
    private void loadProductList() {
        // Asks for six products. The list is trimmed to six, and refreshLayout is finished on
        // success only; an error just logs.
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_PRODUCT_LIST)
                .add("page", 1)
                .add("pageSize", 6)
                .add("lids", currentLids)
                .asResponse(CityShopGoodsListBean.class)
                .to(RxLife.v(this))
                .e(result -> {
                    List<CityShopGoodsListBean.Item> lists = result.getList();
                    if (lists == null || lists.size() == 0) {
                        llZcShopEmpty.setVisibility(View.VISIBLE);
                        rvZcShop.setVisibility(View.GONE);
                        mainShopAdapter.replaceData(lists);
                    } else {
                        llZcShopEmpty.setVisibility(View.GONE);
                        rvZcShop.setVisibility(View.VISIBLE);
                        if (lists.size() > 6) {
                            mainShopAdapter.replaceData(lists.subList(0, 6));
                        } else {
                            mainShopAdapter.replaceData(lists);
                        }
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }, error -> LogUtils.e(error.getMessage()));
    }

    /**
     * 加载市级政策新闻列表
     */
    @SuppressLint("SetTextI18n")
    private void loadNewsList() {
        // This request sends no area ids, only page 1 with size 3.
        RxHttp.postJson(Url.GET_ICITY_NEWS_LIST)
                .add("pageSize", 3)
                .add("pageNum", 1)
                .asResponse(ICityNewsListBean1.class)
                .to(RxLife.v(this))
                .e(result -> {
                    List<ICityNewsListBean1.ArticleDTO> newsList = result.getNewsList();
                    List<ICityNewsListBean1.ArticleDTO> topsList = result.getTops();
                    // Pinned entries end up first, then newsList, then the un-pinned records,
                    // because each addAll inserts at index 0. For example, tops [T], news [N] and
                    // records [R1, R2] give [T, N, R1, R2]. This requires all three lists to be
                    // non-null.
                    List<ICityNewsListBean1.ArticleDTO> rowsList = result.getUnTops().getRecords();
                    rowsList.addAll(0, newsList);
                    rowsList.addAll(0, topsList);
                    if (rowsList.size() != 0) {
                        rvZcNews.setVisibility(View.VISIBLE);
                        newsItems.clear();
                        // A new layout manager and adapter are built on every non-empty load, with
                        // newsItems as the shared backing list, and this fragment is set as the
                        // click listener again.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
                        rvZcNews.setLayoutManager(layoutManager);
                        n_2.r(rvZcNews, 0);
                        rvZcNews.setAdapter(newsAdapter = new ICityNewsAdapter(newsItems));
                        newsAdapter.setOnItemClickListener(this);
                        llZcNewsEmpty.setVisibility(View.GONE);
                        atvMoreNews.setVisibility(View.VISIBLE);
                        // Only the first three merged entries are turned into rows, so [T, N, R1,
                        // R2] shows T, N and R1.
                        for (int i = 0; i < rowsList.size(); i++) {
                            if (i < 3) {
                                addNewsItem(rowsList, i);
                            }
                        }
                        newsAdapter.replaceData(newsItems);
                    } else {
                        rvZcNews.setVisibility(View.GONE);
                        llZcNewsEmpty.setVisibility(View.VISIBLE);
                        atvMoreNews.setVisibility(View.GONE);
                    }
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(true);
                    }
                }, error -> {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh(false);
                    }
                    LogUtils.e(error.getMessage());
                });
    }

    private void addNewsItem(List<ICityNewsListBean1.ArticleDTO> items, int index) {
        if (items != null && newsItems != null) {
            ICityNewsListBean1.ArticleDTO item = items.get(index);
            // Media types 1 to 3 keep their number as the row type and 0 maps to 4. Type 4 picks 5
            // or 6 at random with an even draw from 0 to 99, so each is equally likely. Any other
            // type adds no row, so fewer than three may show.
            switch (item.getMediaType()) {
                case 0:
                    newsItems.add(new ICityNewsList2Bean(4, item));
                    break;
                case 1:
                    newsItems.add(new ICityNewsList2Bean(1, item));
                    break;
                case 2:
                    newsItems.add(new ICityNewsList2Bean(2, item));
                    break;
                case 3:
                    newsItems.add(new ICityNewsList2Bean(3, item));
                    break;
                case 4:
                    Random random = new Random();
                    if (random.nextInt(100) % 2 == 0) {
                        newsItems.add(new ICityNewsList2Bean(5, item));
                    } else {
                        newsItems.add(new ICityNewsList2Bean(6, item));
                    }
                    break;
            }
        }
    }

    /**
     * 保存选择地点
     */
    private void saveCurrentArea(ChangeAreaBean changeAreaBean, h popupDialog) {
        // Only a response code of 0 changes anything. Any other code leaves the area, the
        // preferences and the sheet as they were.
        RxHttp.postForm(Url.baseSystemUrl + Url.SAVE_CURRENT_SELECT_AREA)
                .add("rappuserId", appUserId)
                .add("countyMarkId", changeAreaBean.getId())
                .asString()
                .to(RxLife.v(this))
                .d(str -> {
                    JSONObject json = new JSONObject(str);
                    int code = json.getInt("code");
                    if (code == 0) {
                        // Every area preference is written, and Url.baseUrl is switched to the
                        // county address, before U runs. refreshAllData then reads the new
                        // "currentLids" and name for the reload.
                        SPUtils.getInstance().put("currentAreaId", changeAreaBean.getId());
                        SPUtils.getInstance().put("currentMarkAreaName", changeAreaBean.getCountyMarkName());
                        SPUtils.getInstance().put("currentAreaName", changeAreaBean.getCountyName());
                        SPUtils.getInstance().put("currentLids", changeAreaBean.getLids());
                        SPUtils.getInstance().put("currentIp", changeAreaBean.getCountyIp());
                        Url.baseUrl = changeAreaBean.getCountyIp();
                        SPUtils.getInstance().put("currentAreaSsx", changeAreaBean.getSsx());
                        atvAreaName.setText(changeAreaBean.getCountyMarkName());
                        aivSysMsg.setVisibility(View.VISIBLE);
                        aivSysMsg.setImageResource(R.drawable.icon_system_message);
                        U(refreshLayout);
                        // Posts the current areaSearchLevel to other subscribers, then closes the
                        // sheet if the dialog's check says it is still showing.
                        EventBus.getDefault().post(new ChangeAreaEvent(areaSearchLevel));
                        if (popupDialog != null && popupDialog.t()) {
                            popupDialog.j();
                        }
                    }
                });
    }

    private void saveYardLids(String lids) {
        // Saves the default house's lids for the stored appUserId. Success does nothing, and
        // errors go to ICity6NotifyErrorHandler.
        RxHttp.postForm(Url.baseSystemUrl + Url.SAVE_YARD_LIDS)
                .add("rappuserId", SPUtils.getInstance().getString("appUserId"))
                .add("lids", lids)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {

                }, ICity6NotifyErrorHandler.INSTANCE);
    }

    /**
     * 切换地区
     */
    private void showAreaSheet() {
        // Bottom sheet built with the area layout, a tinted backdrop, bottom gravity and bottom
        // drag, with iv_close registered on the dialog.
        v.a.a.c.b(b_4)
                .u0(R.layout.view_select_city_area_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.iv_close)
                .D(new h.j_2() {
                    @Override
                    public void a(h popupDialog) {
                        // This callback resets the sheet state to the start: level -1, root parent
                        // "0", page 1 and no chosen areas.
                        areaLevel = -1;
                        parentAreaId = "0";
                        areaPage = 1;
                        selectedAreas.clear();
                    }

                    @Override
                    public void b(h popupDialog) {

                    }
                })
                .e(popupDialog -> {
                    // Content setup: the horizontal header shows the chosen path and the vertical
                    // list shows the choices. Their click listeners get this fragment, and the
                    // town listener also gets the wrapped dialog. It ends by loading the first
                    // level.
                    rvHeader = (RecyclerView) popupDialog.p(R.id.rv_header);
                    RecyclerView recyclerView = (RecyclerView) popupDialog.p(R.id.rv_area);
                    //标题
                    rvHeader.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.HORIZONTAL, false));
                    titleAdapter = new ChangeAreaTitleAdapter();
                    titleAdapter.setOnItemClickListener(new ICity6AreaClickListener(this));
                    rvHeader.setAdapter(titleAdapter);
                    //列表
                    recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
                    areaAdapter = new BottomSheetChangeAreaAdapter();
                    areaAdapter.setOnItemClickListener(new ICity6TownClickListener(this, PopupDialog.of(popupDialog)));
                    recyclerView.setAdapter(areaAdapter);
                    loadAreaListTemp(parentAreaId, areaPage);
                }).L();
    }

    private void loadAreaListTemp(String parentId, int level) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_OPEN_AREA_LIST_TEMP)
                .add("parentId", parentId)
                .add("level", level)
                .add("status", "2")
                .asResponseList(ChangeAreaBean.class)
                .to(RxLife.v(this))
                .d(result -> {
                    // Each successful response moves areaPage on by one. The header is rebuilt as
                    // the chosen areas plus a "请选择" placeholder. For example, [City A] becomes
                    // [City A, 请选择], and the header scrolls to index 1, the placeholder.
                    areaPage++;
                    areaList.clear();
                    areaList.addAll(selectedAreas);
                    ChangeAreaBean changeAreaBean = new ChangeAreaBean();
                    changeAreaBean.setId("-999");
                    changeAreaBean.setName("请选择");
                    areaList.add(changeAreaBean);
                    areaAdapter.replaceData(result);
                    titleAdapter.replaceData(areaList);
                    rvHeader.smoothScrollToPosition(titleAdapter.getItemCount() - 1);
                });
    }

    /**
     * 获取同为的大小区域id  是否是虚拟用户  获取对应的人员
     */
    private void loadCountyResidentId(String userId, ChangeAreaBean changeAreaBean, h popupDialog) {
        // Stores the returned resident id as "userId". A value of "-1" clears the default-house
        // cache and saves the area directly; any other value goes on to the house lookup.
        RxHttp.get(Url.GET_COUNTY_RESIDENID)
                .add("userId", userId)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    JSONObject json = new JSONObject(result);
                    if (json.getInt("code") == 0) {
                        String data = json.optString("data");
                        SPUtils.getInstance().put("userId", data);
                        //获取当前地区是否已设置默认房屋
                        if (data.equals("-1")) {
                            SPUtils.getInstance().put("defaultHouse", false);
                            SPUtils.getInstance().remove("defaultHouseData");
                            saveCurrentArea(changeAreaBean, popupDialog);
                            // saveCurrentArea only sends a request, so this dialog call runs
                            // before the save's response. The dialog check in saveCurrentArea
                            // covers the case where the dialog is no longer showing.
                            popupDialog.j();
                        } else {
                            //获取房屋列表
                            loadHouseList(data, popupDialog, changeAreaBean);
                        }
                    }
                }, ICity6RefreshErrorHandler.INSTANCE);
    }

    private void loadHouseList(String residentId, h popupDialog, ChangeAreaBean changeAreaBean) {
        // Lists the resident's audited houses in the chosen county. Both branches save the area,
        // and an empty list first clears the cached default house. Every size is 0 or at least 1,
        // so one branch always runs.
        RxHttp.postForm(Url.HOUSE_LIST)
                .add("residentId", residentId)
                .add("auditstatus", "audited")
                .add("countyMarkId", changeAreaBean.getId())
                .asResponseList(MineHouseBean.class)
                .to(RxLife.v(this))
                .d(result -> {
                    // The house lookup also advances areaPage, like an area-level response does.
                    areaPage++;
                    if (result.size() == 0) {
                        SPUtils.getInstance().put("defaultHouse", false);
                        SPUtils.getInstance().remove("defaultHouseData");
                        Log.e("test90", "清楚缓存数据");
                        saveCurrentArea(changeAreaBean, popupDialog);
                        popupDialog.j();
                    } else if (result.size() >= 1) {
                        saveCurrentArea(changeAreaBean, popupDialog);
                        popupDialog.j();
                    }
                });
    }

    //设置默认房屋
    private void setDefaultHouse(String houseId, ChangeAreaBean changeAreaBean, h popupDialog) {
        RxHttp.postForm(Url.SET_DEFAULT_HOUSE)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("houseId", houseId)
                .asString()
                .to(RxLife.v(this))
                .e(result -> {
                    // With code 0, a non-empty data value other than "{}" is cached as the default
                    // house, and its lids are saved through saveYardLids. The area is saved
                    // whether or not house data came back.
                    JSONObject json = new JSONObject(result);
                    if (json.getInt("code") == 0) {
                        String data = json.optString("data");
                        if (!TextUtils.isEmpty(data)) {
                            if (!data.equals("{}")) {
                                //缓存默认房屋
                                SPUtils.getInstance().put("defaultHouse", true);
                                SPUtils.getInstance().put("defaultHouseData", data);
                                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(data, DefaultHouseBean.class);
                                saveYardLids(defaultHouseBean.getLids());
                            }
                        }
                        saveCurrentArea(changeAreaBean, popupDialog);
                    }
                }, error -> {
                });
    }

    private void checkLoginAndPush() {
        // The activity's push binding runs only when the host is a MainActivity1 and a user is
        // logged in.
        if (j0() instanceof MainActivity1) {
            if (!TextUtils.isEmpty(appUserId) && !TextUtils.equals(appUserId, "-1")) {
                ((MainActivity1) j0()).bindPushRegistrationId();
            }
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof CityTopMenuAdapter) {
            // Positions follow the top menu titles. 0 reports a click event with its start time
            // and then opens the service settings with type "wdzw". 1 opens the rural list and 2
            // opens the map, and any other position does nothing.
            if (position == 0) {
                HashMap<String, String> eventData = new HashMap<>();
                eventData.put("type", EventTypeEnum.POLITICS_SERVICE_CLICK_MORE.getKey());
                eventData.put("operation", EventTypeEnum.POLITICS_SERVICE_CLICK_MORE.getValue());
                eventData.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, eventData);
                //我的政务
                Bundle bundle = new Bundle();
                bundle.putString("type", "wdzw");
                m.c.a.a.p.d.u(b_4, GovServiceSettingActivity.class, bundle);
            } else if (position == 1) {
                //乡村振兴列表
                startActivityOf(RuralRevitalizationActivity.class);
            } else if (position == 2) {
                //智慧生活地图
                startActivityOf(WisdomLifeMapActivity.class);
            }
        } else if (adapter instanceof ICityBrandAdapter) {
            //品牌专区
            if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
                loginRequested = true;
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            } else {
                ICityBrandBean.ListDTO item = (ICityBrandBean.ListDTO) adapter.getItem(position);
                int shopId = item.getShopId();
                Bundle bundle = new Bundle();
                bundle.putInt("shopId", shopId);
                m.c.a.a.p.d.u(b_4, ShopDetailActivity.class, bundle);
            }
        } else if (adapter instanceof ICityPreferredAdapter) {
            //精特优选
            if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
                loginRequested = true;
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            } else {
                ICityPreferredBean.ListDTO item = (ICityPreferredBean.ListDTO) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.getProductId());
                bundle.putString("pageFrom", "goods");
                m.c.a.a.p.d.u(b_4, ShopGoodsDetailActivity1.class, bundle);
            }
        } else if (adapter instanceof ICityNewsAdapter) {
            // News rows open a detail screen chosen by article type: "zhichengxinwen" and "news"
            // each have one. Any other type opens nothing.
            ICityNewsList2Bean item = (ICityNewsList2Bean) adapter.getItem(position);
            ICityNewsListBean1.ArticleDTO rowsDTO = item.getRowsDTO();
            String type = rowsDTO.getArticleType();
            Bundle bundle = new Bundle();
            bundle.putString("id", rowsDTO.getId());
            bundle.putString("articleType", type);
            if (type.equals("zhichengxinwen")) {
                m.c.a.a.p.d.u(b_4, ICityNewsDetailActivity.class, bundle);
            } else if (type.equals("news")) {
                m.c.a.a.p.d.u(b_4, ICityGovNewsDetailActivity.class, bundle);
            }
        } else if (adapter instanceof AroundShopAdapter) {
            if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
                loginRequested = true;
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            } else {
                //已登录   跳转
                ShopListBean.ListDTO item = (ShopListBean.ListDTO) adapter.getData().get(position);
                int shopId = item.getShopId();
                Bundle bundle = new Bundle();
                bundle.putInt("shopId", shopId);
                bundle.putString("shopTypeName", item.getShopTypeName());
                m.c.a.a.p.d.u(b_4, ShopStoreActivity.class, bundle);
            }
        } else if (adapter instanceof CityMainShopAdapter) {
            if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
                loginRequested = true;
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            } else {
                CityShopGoodsListBean.Item item = (CityShopGoodsListBean.Item) adapter.getData().get(position);
                int productId = item.getProductId();
                Bundle bundle = new Bundle();
                bundle.putInt("id", productId);
                bundle.putBoolean("hideStoreName", true);
                m.c.a.a.p.d.u(b_4, ShopGoodsDetailActivity1.class, bundle);
            }
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child clicks are handled only for the nearby-shop list. ib_call_phone opens a chat with
        // the shop through loadRongCloudChat, and tv_position starts map navigation to the shop's
        // latitude and longitude.
        if (adapter instanceof AroundShopAdapter) {
            ShopListBean.ListDTO item = (ShopListBean.ListDTO) adapter.getData().get(position);
            String chargePersonPhone = item.getChargePersonPhone();
            int shopId = item.getShopId();
            switch (view.getId()) {
                case R.id.ib_call_phone:
                    loadRongCloudChat(shopId);
                    break;
                case R.id.tv_position:
                    AppUtils2.showMapNavigation(b_4, item.getLat(), item.getLng());
                    break;
            }
        }
    }

    private void loadRongCloudChat(int shopId) {
        // Re-reads the user id from preferences first. A logged-out user goes to login without
        // setting loginRequested.
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
        } else {
            RxHttp.postJson(Url.baseMerchantUrl + Url.GET_RONG_CLOUD_BY_SHOP_ID)
                    .addHeader("sign", SignHelper.buildSignJson(appUserId))
                    .add("shopId", shopId)
                    .asString()
                    .to(RxLife.v(this))
                    .e(str -> {
                        JSONObject json = new JSONObject(str);
                        int code = json.optInt("code");
                        if (code == 0) {
                            // Chat starts only with code 0 and a data object. getString throws if
                            // "rongCloudUserId" is missing, so in that case no chat opens.
                            JSONObject data = json.optJSONObject("data");
                            if (data != null) {
                                String rongCloudUserId = data.getString("rongCloudUserId");
                                AppUtils2.startChat(j0(), rongCloudUserId, "");
                            }
                        }
                    }, error -> LogUtils.e(error.getMessage()));
        }
    }

    private void showCallDialog(String virtualNumber) {
        // A new dialog is built on each call from the call layout. The number button shows "虚拟号码:
        // " followed by the number, and cancel only dismisses.
        callDialog = new a(b_4);
        callDialog.setContentView(R.layout.dialog_call_phone);
        View view = callDialog.f();
        cancelButton = (Button) view.findViewById(R.id.btn_cancel);
        phoneNumButton = (Button) view.findViewById(R.id.btn_phone_num);
        phoneNumButton.setText("虚拟号码: " + virtualNumber);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callDialog.dismiss();
            }
        });
        phoneNumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Success dismisses the dialog and then dials the virtual number. The failure
                // callback does nothing, so the dialog stays open.
                AlipayHelper.runWithPermission(b_4, virtualNumber, new AlipayHelper.PayCallback() {
                    @Override
                    public void onSuccess() {
                        if (callDialog != null) {
                            callDialog.dismiss();
                        }
                        callPhone(virtualNumber);
                    }

                    @Override
                    public void onFailure() {

                    }
                });
            }
        });
        callDialog.show();
    }

    private void loadMiddleNumber(int shopId) {
        // Fetches a virtual number for the shop, refreshing the user id first. Only a code of 0
        // with non-empty data opens the call dialog.
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
        } else {
            RxHttp.postJson(Url.baseMerchantUrl + Url.GET_MIDDLE_NUMBER_BY_SHOPID)
                    .addHeader("sign", SignHelper.buildSignJson(appUserId))
                    .add("shopId", shopId)
                    .asString()
                    .to(RxLife.v(this))
                    .e(str -> {
                        JSONObject json = new JSONObject(str);
                        int code = json.optInt("code");
                        if (code == 0) {
                            String data = json.optString("data");
                            if (!TextUtils.isEmpty(data)) {
                                showCallDialog(data);
                            }
                        }
                    }, error -> LogUtils.e(error.getMessage()));
        }
    }

    //点击跳转党建
    private void goPartyBuilding() {
        // A logged-out user opens the party screen directly. Otherwise membership is checked
        // first: isAudit 2 stores "isPartyMember" as true, any other value stores false, and then
        // the screen opens. A non-zero code or an error opens nothing.
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, PartyConstructionActivity1.class, bundle);
        } else {
            //已经登录了
            userId = SPUtils.getInstance().getString("userId");
            RxHttp.postJson(Url.GET_USER_PARTY_STATUS)
                    .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                    .add("residentId", userId.equals("-1") ? "" : userId)
                    .asString()
                    .to(RxLife.v(this))
                    .e(str -> {
                        JSONObject json = new JSONObject(str);
                        int code = json.getInt("code");
                        if (code == 0) {
                            JSONObject data = json.getJSONObject("data");
                            int isAudit = data.getInt("isAudit");
                            if (isAudit == 2) {
                                //是党员
                                SPUtils.getInstance().put("isPartyMember", true);
                            } else {
                                SPUtils.getInstance().put("isPartyMember", false);
                            }
                            //跳转
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "city");
                            m.c.a.a.p.d.u(b_4, PartyConstructionActivity1.class, bundle);
                        }
                    }, error -> {
                    });
        }

    }

    //点击跳转人大
    private void goSmartNpc() {
        // Same flow as goPartyBuilding, against the RD status endpoint and storing "isRdMember",
        // with the local appUserId sent as myHomeAppUserId.
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, SmartNpcActivity.class, bundle);
        } else {
            //已经登录了
            userId = SPUtils.getInstance().getString("userId");
            RxHttp.postJson(Url.GET_USER_RD_STATUS)
                    .add("myHomeAppUserId", appUserId)
                    .add("residentId", userId.equals("-1") ? "" : userId)
                    .asString()
                    .to(RxLife.v(this))
                    .e(str -> {
                        JSONObject json = new JSONObject(str);
                        int code = json.getInt("code");
                        if (code == 0) {
                            JSONObject data = json.getJSONObject("data");
                            int isAudit = data.getInt("isAudit");
                            if (isAudit == 2) {
                                SPUtils.getInstance().put("isRdMember", true);
                            } else {
                                SPUtils.getInstance().put("isRdMember", false);
                            }
                            //跳转
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "city");
                            m.c.a.a.p.d.u(b_4, SmartNpcActivity.class, bundle);
                        }
                    }, error -> {
                    });
        }
    }


    //点击跳转政协
    private void goSmartTaldalin() {
        // Same flow as goPartyBuilding, against the ZX status endpoint and storing "isZxMember",
        // before opening SmartTALDALINActivity.
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, SmartTALDALINActivity.class, bundle);
        } else {
            //已经登录了
            userId = SPUtils.getInstance().getString("userId");
            RxHttp.postJson(Url.GET_USER_ZX_STATUS)
                    .add("myHomeAppUserId", appUserId)
                    .add("residentId", userId.equals("-1") ? "" : userId)
                    .asString()
                    .to(RxLife.v(this))
                    .e(str -> {
                        JSONObject json = new JSONObject(str);
                        int code = json.getInt("code");
                        if (code == 0) {
                            JSONObject data = json.getJSONObject("data");
                            int isAudit = data.getInt("isAudit");
                            if (isAudit == 2) {
                                SPUtils.getInstance().put("isZxMember", true);
                            } else {
                                SPUtils.getInstance().put("isZxMember", false);
                            }
                            //跳转
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "city");
                            m.c.a.a.p.d.u(b_4, SmartTALDALINActivity.class, bundle);
                        }
                    }, error -> {
                    });
        }
    }

    //点击跳转宣传思政
    private void goSmartPublicize() {
        // Same flow as goPartyBuilding, against the XC status endpoint and storing "isXcMember",
        // before opening SmartXcPublicizeActivity.
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, SmartXcPublicizeActivity.class, bundle);
        } else {
            //已经登录了
            userId = SPUtils.getInstance().getString("userId");
            RxHttp.postJson(Url.GET_USER_XC_STATUS)
                    .add("myHomeAppUserId", appUserId)
                    .add("residentId", userId.equals("-1") ? "" : userId)
                    .asString()
                    .to(RxLife.v(this))
                    .e(str -> {
                        JSONObject json = new JSONObject(str);
                        int code = json.getInt("code");
                        if (code == 0) {
                            JSONObject data = json.getJSONObject("data");
                            int isAudit = data.getInt("isAudit");
                            if (isAudit == 2) {
                                SPUtils.getInstance().put("isXcMember", true);
                            } else {
                                SPUtils.getInstance().put("isXcMember", false);
                            }
                            //跳转
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "city");
                            m.c.a.a.p.d.u(b_4, SmartXcPublicizeActivity.class, bundle);
                        }
                    }, error -> {
                    });
        }
    }

    /**
     * These static accessors let code that holds a fragment reference read and change the
     * area-sheet state: parent id, page, level, chosen path and search level.
     */
    public static void setParentAreaId(ICity6Fragment fragment, String parentAreaId) {
        fragment.parentAreaId = parentAreaId;
    }

    public static void setAreaPage(ICity6Fragment fragment, int areaPage) {
        fragment.areaPage = areaPage;
    }

    public static int getAreaPage(ICity6Fragment fragment) {
        return fragment.areaPage;
    }

    public static ArrayList<ChangeAreaBean> getSelectedAreas(ICity6Fragment fragment) {
        return fragment.selectedAreas;
    }

    public static String getParentAreaId(ICity6Fragment fragment) {
        return fragment.parentAreaId;
    }

    public static int getAreaLevel(ICity6Fragment fragment) {
        return fragment.areaLevel;
    }

    public static void setAreaLevel(ICity6Fragment fragment, int areaLevel) {
        fragment.areaLevel = areaLevel;
    }

    /**
     * Exposes the fragment's b_4 field typed as an Activity.
     */
    public static Activity getNewsActivity(ICity6Fragment fragment) {
        return fragment.b_4;
    }

    public static void setSearchLevel(ICity6Fragment fragment, String areaSearchLevel) {
        fragment.areaSearchLevel = areaSearchLevel;
    }

    public static String getSearchLevel(ICity6Fragment fragment) {
        return fragment.areaSearchLevel;
    }

    /**
     * The two log helpers prefix the error text with plus signs, and the two show helpers put it
     * in a short toast.
     */
    public static void logErrorMessage(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    public static void logRequestError(ErrorInfo errorInfo) throws Exception {
        LogUtils.e("+++++++++++" + errorInfo.getErrorMsg());
    }

    public static void showErrorMessage(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }

    public static void showRequestError(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
    }

    /**
     * The second argument becomes the request's "level" parameter, just as areaPage does when the
     * sheet first loads.
     */
    public static void loadAreaList(ICity6Fragment fragment, String parentId, int level) {
        fragment.loadAreaListTemp(parentId, level);
    }

    public static String getAppUserIdOf(ICity6Fragment fragment) {
        return fragment.appUserId;
    }

    /**
     * Unwraps the PopupDialog's layer field so the resident lookup, and the area save that follows
     * it, get the sheet dialog they close.
     */
    public static void loadResidentId(ICity6Fragment fragment, String userId, ChangeAreaBean changeAreaBean, PopupDialog popupDialog) {
        fragment.loadCountyResidentId(userId, changeAreaBean, popupDialog.layer);
    }
}
