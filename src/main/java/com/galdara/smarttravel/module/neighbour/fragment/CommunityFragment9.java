/*
 * Drives a community home screen that shows the user's community, ad banners, a grid of service
 * shortcuts and a paged list of nearby stores. Login, verification and default-house state are
 * read from SPUtils preferences and turned into a status code by refreshHouseState. For a user
 * with a default house, that method chains the community info request and then the banner request.
 * AMap location fixes are copied into ProgressDialogHelper's static coordinates, which
 * loadNearStores sends with each page. EventBus events and menu clicks re-run the house check and
 * the store reload, and every menu click is gated on the cached status.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import androidx.appcompat.widget.AppCompatTextView;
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
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AdListBean;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.CommunityInfoBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.LocationInfoBean;
import com.galdara.smarttravel.bean.MyHomeMenusBean;
import com.galdara.smarttravel.bean.ShopListBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopDetailActivity;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity2;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.AroundShopAdapter;
import com.galdara.smarttravel.module.adapter.CommunityBBSListAdapter;
import com.galdara.smarttravel.module.adapter.ServiceMenuAdapter6;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.ScaningActivity1;
import com.galdara.smarttravel.module.icity.model.HouseEvent;
import com.galdara.smarttravel.module.icity.model.LoginEvent;
import com.galdara.smarttravel.module.mine.activity.EpidemicReportWebActivity;
import com.galdara.smarttravel.module.mine.activity.UrlWarningActivity;
import com.galdara.smarttravel.module.myhome.adapter.MyHome6Adapter;
import com.galdara.smarttravel.module.neighbour.activity.AdBannerDetailActivity1;
import com.galdara.smarttravel.module.neighbour.activity.CommunityEventReportActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityGroupBuyActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityMsgBoardListActivity;
import com.galdara.smarttravel.module.neighbour.activity.GoodsSeckillActivity;
import com.galdara.smarttravel.module.neighbour.activity.LifeManagerActivity;
import com.galdara.smarttravel.module.neighbour.activity.MoreCommunityServiceActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewSkyEyesListActivity1;
import com.galdara.smarttravel.module.neighbour.activity.NoticeAndAnnouncementActivity;
import com.galdara.smarttravel.module.neighbour.activity.ShopStoreMapActivity;
import com.galdara.smarttravel.module.neighbour.adapter.CommunityNearStoreAdapter;
import com.galdara.smarttravel.module.neighbour.model.CommunityNearStoreBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.n.a.c;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;
import m.n.a.b.g.d;
import m.s.d.h.i;
import m.s.d.h.n_2;
import app.listener.ActionListener;
import app.util.AlipayHelper;
import app.util.AppUtils2;
import app.util.LocationHelper;
import app.util.PermissionHelper;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;
import ui.transform.RoundedCornerTransform;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Screen fragment. It receives store-list paging callbacks, adapter item and child clicks, and
 * AMap location updates, and it subscribes to EventBus events.
 */
public class CommunityFragment9 extends c implements d, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, b, AMapLocationListener {


    @BindView(R.id.status_bar0)
    public View statusBar0;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    /**
     * pageNo is the store page last asked for: 1 after a refresh, raised before each load-more and
     * stepped back when one fails.
     */
    public int pageNo = 1, pageSize = 10;
    @BindView(R.id.iv_banner)
    public RadiusImageView ivBanner;
    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.tv_yard_name_head)
    public TextView tvYardNameHead;
    @BindView(R.id.rvCommunityMenu)
    public RecyclerView rvCommunityMenu;
    @BindView(R.id.rvNearMenu)
    public RecyclerView rvNearMenu;
    @BindView(R.id.tv_dot)
    public TextView tvDot;
    @BindView(R.id.tv_end)
    public TextView tvEnd;
    @BindView(R.id.iv_vr)
    public ImageView ivVr;
    public String appUserId;
    public String userId;
    // 98未登录，99未认证，100无默认房屋，101有默认房屋
    public int houseStatus;
    public CommunityBBSListAdapter bbsListAdapter;

    public ServiceMenuAdapter6 serviceMenuAdapter;
    public boolean defaultHouse;
    /**
     * Yard of the default house, parsed from the cached "defaultHouseData" JSON. It is the key for
     * the community-info and yard-info requests, and is set to 0 when an area change finds no
     * default house.
     */
    public int yardId;
    public Integer currentHouseId;
    public String panoramaAddress;
    public boolean permissionGranted = false;
    /**
     * Request code for the scan activity; onActivityResult handles a result only when the code
     * matches.
     */
    public int scanRequestCode = 666;
    public List<ImageButton> imageButtons = new ArrayList<>();
    public int whichButton = 1;
    /**
     * Icons for the shortcut grid, paired by index with the
     * R.array.arrays_community_community_more labels, so that array must not have more entries
     * than this one.
     */
    public final int[] weixiuIcons = new int[]{
            R.mipmap.icon_sq_scdj,
            R.mipmap.icon_sq_wksc,
            R.mipmap.icon_sq_wgsc,
            R.mipmap.icon_sq_tzgg,
            R.mipmap.icon_sq_sqjy,
            R.mipmap.icon_sq_cxms,
            R.mipmap.icon_sq_sctg,
            R.mipmap.icon_sq_shgj,
            R.mipmap.icon_sq_shjf,
            R.mipmap.icon_sq_gd

    };
    public List<MyHomeMenusBean> menuData = new ArrayList<>();
    public String[] menuName;
    public MyHome6Adapter myHomeAdapter;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * 0 until the first good location fix, then 1; it marks the single fix that posts the location
     * event and triggers a refresh.
     */
    public int locationSuccess = 0;
    /**
     * Last good fix, also stored as strings under "user_lat" and "user_lng".
     */
    public double latitude;
    public double longitude;
    public CommunityNearStoreAdapter nearStoreAdapter;
    @BindView(R.id.ll_near_empty_text)
    public TextView ll_near_empty_text;
    @BindView(R.id.ll_near_empty)
    public LinearLayout ll_near_empty;
    @BindView(R.id.tv_near_more)
    public AppCompatTextView tv_near_more;
    /**
     * floorroomId of the default house, captured when the report shortcut is tapped and sent to
     * the report screen once the location permission is granted.
     */
    public int flootFromId;
    /**
     * Masking with 0xffffff drops the alpha byte and keeps the RGB; an opaque 0xFF123456 becomes
     * 0x00123456.
     */
    public int primaryColor = i.c(R.color.colorPrimary) & 0xffffff;

    /**
     * Creates the fragment with an empty argument bundle; nothing is read from it.
     */
    public static CommunityFragment9 newInstance() {

        final CommunityFragment9 fragment = new CommunityFragment9();
        final Bundle args = new Bundle();


        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void I(Bundle state) {
        ViewGroup.LayoutParams statusBarLayoutParams = statusBar0.getLayoutParams();
        int statusBarHeight = m.s.d.h.k_2.n(getContext());
        statusBarLayoutParams.height = statusBarHeight;
        statusBar0.setLayoutParams(statusBarLayoutParams);
        smartLayout.j(this);
        smartLayout.i(this);
        smartLayout.setEnableLoadMore(true);
        // Rounded on all four corners. Images go through CenterCrop and then the rounding, with
        // Glide's disk cache turned off for banner images.
        RoundedCornerTransform roundedCornerTransform = new RoundedCornerTransform(b_4, m.s.d.h.d.a(8.0F));
        roundedCornerTransform.setCorners(true, true, true, true);
        RequestOptions options = new RequestOptions();
        options.transform(new CenterCrop(), roundedCornerTransform).diskCacheStrategy(DiskCacheStrategy.NONE);
        // Each banner page is an ImageView bound to an AdListBean whose image URL Glide loads with
        // the options above.
        banner.r((banner, model, view, position) -> {
            ImageView imageView = (ImageView) view;
            AdListBean listBean = (AdListBean) model;
            Glide.with(b_4).load(listBean.getImage()).apply(options).into(imageView);
        });
        banner.setOnItemClickListener(new XBanner.e() {
            @Override
            public void a(XBanner banner, Object obj, View view, int position) {
                AdListBean listBean = (AdListBean) obj;
                // A null jumpType becomes 0, which matches no case, so such a click only records
                // the view. Types 2 to 5 open the shop, the product, a web page or the ad content.
                int jumpType = listBean.getJumpType() == null ? 0 : listBean.getJumpType();
                switch (jumpType) {
                    case 2:
                        Integer shopId = listBean.getShopId();
                        Bundle bundle = new Bundle();
                        bundle.putInt("shopId", shopId);
                        m.c.a.a.p.d.u(b_4, ShopDetailActivity.class, bundle);
                        break;
                    case 3:
                        Integer productId = listBean.getProductId();
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("id", productId);
                        bundle1.putString("pageFrom", "goods");
                        m.c.a.a.p.d.u(b_4, ShopGoodsDetailActivity1.class, bundle1);
                        break;
                    case 4:
                        String jumpUrl = listBean.getJumpUrl();
                        WebViewActivity.launch(b_4, jumpUrl);
                        break;
                    case 5:
                        String content = listBean.getJumpContent();
                        Bundle inData1 = new Bundle();
                        inData1.putString("content", content);
                        m.c.a.a.p.d.u(b_4, AdBannerDetailActivity1.class, inData1);
                        break;
                }
                // Runs after any navigation and for every jump type, so each click is counted once
                // whether or not it led anywhere.
                recordAdView(listBean.getId() + "");
            }
        });
        // Reading the cached default house here gives yardId a value before the first
        // refreshHouseState runs.
        String string2 = SPUtils.getInstance().getString("defaultHouseData", "");

        if (!TextUtils.isEmpty(string2)) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(string2, DefaultHouseBean.class);
            if (defaultHouseBean != null) {
                yardId = defaultHouseBean.getYardId();
            }
        }

        initMenus();
        // Type 1: a grant starts location, and a denial refreshes the list directly. Either way
        // the first store page is loaded through autoRefresh rather than here.
        requestLocationPermission(1);

    }

    @Override
    public int B() {
        return R.layout.fragment_community9;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.Z(0).setBackgroundColor(Color.TRANSPARENT);
        titleBar.h1(true).setVisibility(View.GONE);
    }

    private void initMenus() {
        // Builds one MyHomeMenusBean per label, giving label i the icon weixiuIcons[i].
        // onItemClick later matches these labels by their exact text.
        menuName = getResources().getStringArray(R.array.arrays_community_community_more);
        for (int i = 0; i < menuName.length; i++) {
            menuData.add(new MyHomeMenusBean(menuName[i], weixiuIcons[i]));
        }
        if (SPUtils.getInstance().getInt("changeStyle") != 0 && SPUtils.getInstance().getInt("changeStyle") != -1) {
            n_2.m(rvCommunityMenu, 5);
        } else {
            n_2.m(rvCommunityMenu, 5);
        }
        // The adapter gets the stored "changeStyle" preference, so the grid layout follows that
        // setting.
        myHomeAdapter = new MyHome6Adapter(SPUtils.getInstance().getInt("changeStyle"));
        rvCommunityMenu.setAdapter(myHomeAdapter);
        myHomeAdapter.replaceData(menuData);
        myHomeAdapter.setOnItemClickListener(this);
        // Nearby stores are a vertical list. This fragment handles both item clicks and child-view
        // clicks for them.
        rvNearMenu.setLayoutManager(new LinearLayoutManager(b_4));
        nearStoreAdapter = new CommunityNearStoreAdapter();
        nearStoreAdapter.setOnItemClickListener(this);
        nearStoreAdapter.setOnItemChildClickListener(this);
        rvNearMenu.setAdapter(nearStoreAdapter);
    }

    /**
     * Classifies the user from preferences. An empty appUserId gives 98, a userId of "-1" gives
     * 99, a missing default-house JSON gives 100, and otherwise 101. Only the 101 path issues
     * network requests, loading the community and the panorama for the current yardId.
     */
    private void refreshHouseState() {

        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        if (TextUtils.isEmpty(appUserId)) {
            houseStatus = 98;
            tvYardNameHead.setVisibility(View.VISIBLE);
            tvDot.setVisibility(View.GONE);
            //appUserId为空，代表未登录
        } else if (userId.equals("-1")) {
            houseStatus = 99;
            //appUserId不为空为登录用户，userId为"-1",代表未认证
            tvYardNameHead.setVisibility(View.VISIBLE);
            tvDot.setVisibility(View.GONE);
        } else {
            String string2 = SPUtils.getInstance().getString("defaultHouseData", "");
            if (TextUtils.isEmpty(string2)) {
                houseStatus = 100;
                tvYardNameHead.setVisibility(View.VISIBLE);
                tvDot.setVisibility(View.GONE);
            } else {
                // yardId keeps its previous value when the JSON fails to parse, so the requests
                // below may use a stale yard.
                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(string2, DefaultHouseBean.class);
                if (defaultHouseBean != null) {
                    yardId = defaultHouseBean.getYardId();
                }
                tvYardNameHead.setVisibility(View.VISIBLE);
                tvDot.setVisibility(View.GONE);
                houseStatus = 101;
                loadCommunityInfo();
                loadPanoramaInfo(yardId);
            }

        }
    }

    /**
     * Fetches the display name and ids of the community for yardId. The name, community id, lids
     * and township values are saved to preferences for other screens, and the lids then feed the
     * banner request. A failure is ignored and leaves the previous header text.
     */
    private void loadCommunityInfo() {
        RxHttp.get(Url.GET_COMMUNITY_NAME_AND_IMG)
                .add("yardId", yardId)
                .asResponse(CommunityInfoBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    String showName = bean.getShowName();
                    tvYardNameHead.setText(showName);
                    if (showName.length() > 9) {
                        tvEnd.setVisibility(View.GONE);
                    } else {

                        tvEnd.setVisibility(View.GONE);
                    }
                    bean.getShowImgList();

                    String communityId1 = bean.getCommunityId();
                    String lids = bean.getLids();

                    SPUtils.getInstance().put("communityId", communityId1);
                    SPUtils.getInstance().put("communityName", showName);
                    SPUtils.getInstance().put("communityLids", lids);
                    String townshipLids = bean.getTownshipLids();
                    String townshipName = bean.getTownshipName();
                    SPUtils.getInstance().put("townShipLids", townshipLids);
                    SPUtils.getInstance().put("townShipName", townshipName);
                    // The banner request needs the lids from this response, which is why it is
                    // started only here.
                    loadAdBanners(lids);

                }, throwable -> {

                });
    }

    /**
     * Asks for position-type 3 ads matching the lids. With two or more ads the banner auto-plays.
     * With exactly one it shows without auto-play, and with none the static ivBanner is shown
     * instead.
     */
    private void loadAdBanners(String lids) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_AD_DATA)
                .add("lids", lids)
                .add("positionType", 3)
                .asResponseList(AdListBean.class)
                .to(RxLife.v(this))
                .e(beans -> {
                    if (beans.size() > 0) {
                        ivBanner.setVisibility(View.GONE);
                        banner.setAutoPlayAble(beans.size() > 1);
                        banner.setBannerData(R.layout.item_neighbour_banner, beans);
                        banner.setVisibility(View.VISIBLE);
                    } else {
                        ivBanner.setVisibility(View.VISIBLE);
                        banner.setVisibility(View.GONE);
                    }

                }, throwable -> {

                });
    }

    // 统计广告浏览次数，仅对已登录用户上报
    private void recordAdView(String adId) {
        // appUserId is the field set by refreshHouseState or openShopChat. While it is still empty
        // or "-1", no request is made and the view goes unreported.
        if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
            // The request carries a sign header built from appUserId; the response and any error
            // are ignored.
            RxHttp.postJson(Url.baseMerchantUrl + Url.ADD_AD_VIEW_NUM)
                    .addHeader("sign", SignHelper.buildSignJson(appUserId))
                    .add("id", adId)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {

                    }, throwable -> {

                    });
        }
    }

    /**
     * Loads yard details and keeps panoramaAddress from the data object when code is 0. The VR
     * icon is given an animated GIF only when that address is non-empty.
     */
    private void loadPanoramaInfo(int yardId) {
        RxHttp.get(Url.GET_YARD_INFO)
                .add("yardId", yardId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // new JSONObject and getInt throw on a malformed body or a missing "code",
                    // which ends this handler before panoramaAddress is updated.
                    JSONObject jsonObject1 = new JSONObject(s);
                    int code = jsonObject1.getInt("code");
                    if (code == 0) {
                        JSONObject data = jsonObject1.optJSONObject("data");

                        panoramaAddress = data.optString("panoramaAddress");
                        if (TextUtils.isEmpty(panoramaAddress)) {
                            ivVr.setVisibility(View.GONE);
                        } else {
                            ivVr.setVisibility(View.GONE);
                            Glide.with(this).asGif().load(R.drawable.vr).into(ivVr);
                        }
                    }
                }, throwable -> {

                });
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        refreshHouseState();
        pageNo = 1;
        loadNearStores(pageNo, pageSize, true);
    }


    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // pageNo is raised before the request. loadNearStores lowers it again if this load fails,
        // so the same page is asked for next time.
        pageNo++;
        loadNearStores(pageNo, pageSize, false);
    }


    private void scanQrCode() {
        // The scan activity opens only after storage and camera permissions are granted through
        // PermissionHelper.
        PermissionHelper.requestStorageAndCameraPermission(getContext(), new ActionListener() {
            @Override
            public void onAction() {
                Intent intent = new Intent(b_4, ScaningActivity1.class);
                startActivityForResult(intent, scanRequestCode);
            }
        });
    }

    /**
     * type selects what a grant leads to: 1 starts location, and 2 opens the event report for
     * flootFromId. For type 1 both denial paths still call autoRefresh, so the store list loads
     * even without a location fix.
     */
    public void requestLocationPermission(int type) {
        m.j.a.k_2.P(this)
                .o(Manifest.permission.ACCESS_COARSE_LOCATION)
                .o(Manifest.permission.ACCESS_FINE_LOCATION)
                .q(new m.j.a.e() {
                    @Override
                    public void a(List<String> grantedList, boolean allGranted) {
                        // permissionGranted is false after any denial and true after a grant.
                        permissionGranted = false;
                        if (allGranted) {
                            //不再询问对话框
                            new MaterialDialog.g(b_4)
                                    .C("权限被拒绝，随手拍功能无法正常使用！前往设置页面授权？")
                                    .Z0("是")
                                    .B0(getResources().getColor(R.color.color_999999))
                                    .T0(getResources().getColor(R.color.color_1875ff))
                                    .S0((dialog, which) -> {
                                        // Passes the permission list to the permission library's
                                        // settings helper, then refreshes the list for type 1, as
                                        // the "否" button does.
                                        m.j.a.k_2.v(b_4, grantedList);
                                        dialog.dismiss();
                                        if (type == 1) {
                                            smartLayout.autoRefresh();
                                        }
                                    })

                                    .H0("否")
                                    .Q0((dialog, which) -> {
                                        dialog.dismiss();
                                        if (type == 1) {
                                            smartLayout.autoRefresh();
                                        }
                                    })
                                    .f1();
                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，该功能无法正常使用！");
                            if (type == 1) {
                                smartLayout.autoRefresh();
                            }
                        }
                    }

                    @Override
                    public void b(List<String> grantedList, boolean allGranted) {
                        permissionGranted = true;
                        if (type == 1) {
                            // Location fixes arrive in onLocationChanged, which performs the first
                            // autoRefresh.
                            startLocation();
                        } else if (type == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("floorroomId", flootFromId);
                            m.c.a.a.p.d.u(b_4, CommunityEventReportActivity.class, bundle);
                        }


                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying scanRequestCode are handled. A result_type of 1 carries the
        // decoded text in "result_data", a result_type of 2 means decoding failed, and other types
        // are ignored.
        if (requestCode == scanRequestCode) {
            j0();
            if (resultCode == Activity.RESULT_OK) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    if (bundle.getInt("result_type") == 1) {
                        String result = bundle.getString("result_data");
                        handleScanResult(result);

                    } else if (bundle.getInt("result_type") == 2) {
                        ToastHelper.showShortToastText("解析二维码失败");
                    }
                }
            }
        }
    }

    private void handleScanResult(String result) {

        // A link that passes UrlWarningActivity.isOwnLink and contains "lids", "communityName" and
        // "countyMarkId" opens in EpidemicReportWebActivity with "&android=1" appended. For
        // example "…?lids=1&communityName=x&countyMarkId=2" becomes
        // "…?lids=1&communityName=x&countyMarkId=2&android=1". Any other text goes unchanged to
        // UrlWarningActivity.
        if (UrlWarningActivity.isOwnLink(result) && result.contains("lids") && result.contains("communityName") && result.contains("countyMarkId")) {

            Bundle bundle = new Bundle();
            bundle.putString("url", result + "&android=1");
            m.c.a.a.p.d.u(b_4, EpidemicReportWebActivity.class, bundle);

        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", result);
            m.c.a.a.p.d.u(b_4, UrlWarningActivity.class, bundle);
        }
    }

    /**
     * 0：刷新社区信息，1：刷新默认房屋数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String msg) {
        // Maps the event string to a code first. Unknown strings stay at -1 and, like "commonMode"
        // and "oldMode", lead to no action.
        int i = -1;
        switch (msg) {
            case "REFRESH_SQFW_SERVICE_SETTING":
                i = 0;
                break;
            case "REFRESH_DEFAULT_HOUSE_DATA":
                i = 1;
                break;
            case "commonMode":
                i = 2;
                break;
            case "oldMode":
                i = 3;
                break;
            default:
                break;
        }
        switch (i) {
            case 0:
                // Reads the stored "communityLids" value that loadCommunityInfo saved.
                String communityLids = SPUtils.getInstance().getString("communityLids");
                refreshLids(communityLids);
                break;
            case 1:
                refreshHouseState();
                break;
            case 2:
            case 3:
            default:
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeAreaEvent event) {
        // Events whose diff is "1" are ignored. Any other area change reloads the house state and
        // restarts the store list at page 1.
        if (event.getDiff().equals("1")) {
            return;
        }
        // For a verified user, yardId is re-derived from the current default house, or reset to 0
        // when no default house is stored.
        if (!userId.equals("-1")) {
            String string = SPUtils.getInstance().getString("defaultHouseData");
            if (!TextUtils.isEmpty(string)) {
                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(string, DefaultHouseBean.class);
                if (defaultHouseBean != null) {
                    yardId = defaultHouseBean.getYardId();
                }
            } else {
                yardId = 0;
            }
        }
        refreshHouseState();
        pageNo = 1;
        loadNearStores(pageNo, pageSize, true);
    }


    private void refreshLids(String communityLids) {
    }

    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        if (isVisibleToUser) {
            refreshHouseState();
        }
    }

    /**
     * Creates a new client and option set on each call. Updates repeat every 30 seconds until
     * stopped, since a single fix is not requested, and every fix is delivered to
     * onLocationChanged. Any exception during setup is caught and dropped, so no location flow
     * starts.
     */
    private void startLocation() {
        try {


            locationClient = new AMapLocationClient(b_4);
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置定位模式为高精度模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置是否gps优先
            locationOption.setGpsFirst(false);
            // 设置网络请求超时时间
            locationOption.setHttpTimeOut(30000);
            // 设置定位间隔
            locationOption.setInterval(30000);
            // 设置是否返回地址信息

            locationOption.setNeedAddress(true);
            // 设置是否只定位一次
            locationOption.setOnceLocation(false);
            locationOption.setOnceLocationLatest(false);
            // 设置定位协议
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
            // 设置是否使用传感器
            locationOption.setSensorEnable(false);
            // 设置是否开启wifi扫描
            locationOption.setWifiScan(true);
            // 设置是否使用缓存定位
            locationOption.setLocationCacheEnable(true);
            locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
            // The option has to be applied to the client before startLocation for these settings
            // to take effect.
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        } catch (Exception e) {

        }
    }

    // 根据未设置默认房屋的状态弹出对应提示
    private void loadVerifiedHouse() {
        // "noDefaultHouseData" holds a code for why no default house is set. "0" and "1" share the
        // basic dialog, "2" to "4" have their own dialogs, and any other value falls back to the
        // basic dialog.
        String noDefaultHouseData = SPUtils.getInstance().getString("noDefaultHouseData");
        switch (noDefaultHouseData) {
            case "0":
            case "1":
                PromptDialogs.showNoDefaultHouseDialog(j0());
                break;
            case "2":
                PromptDialogs.showHouseStatus2Dialog(j0());
                break;
            case "3":
                PromptDialogs.showHouseStatus3Dialog(j0());
                break;
            case "4":
                PromptDialogs.showHouseStatus4Dialog(j0());
                break;
            default:
                PromptDialogs.showNoDefaultHouseDialog(b_4);
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            try {
                if (aMapLocation.getErrorCode() == 0) {
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    SPUtils.getInstance().put("user_lat", latitude + "");
                    SPUtils.getInstance().put("user_lng", longitude + "");
                    ProgressDialogHelper.targetLatitude = aMapLocation.getLatitude();
                    ProgressDialogHelper.targetLongitude = aMapLocation.getLongitude();
                    // Only the first good fix posts a LocationInfoBean over EventBus and starts
                    // the refresh. Later fixes update the coordinates silently and stop the client
                    // unless App reports it is ready.
                    if (locationSuccess == 0) {
                        locationSuccess = 1;
                        EventBus.getDefault().post(new LocationInfoBean(aMapLocation.getCity(), aMapLocation.getDistrict(), latitude, longitude));
                        smartLayout.autoRefresh();

                    } else {
                        if (!App.getInstance().isReady()) {
                            locationClient.stopLocation();
                        }

                    }
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    // After an error the client is stopped and the list refreshes anyway, using
                    // whatever target coordinates are stored or the fallback ones in
                    // loadNearStores.
                    locationClient.stopLocation();
                    smartLayout.autoRefresh();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof MyHome6Adapter) {
            MyHomeMenusBean item = (MyHomeMenusBean) adapter.getItem(position);
            Bundle bundle;
            userId = SPUtils.getInstance().getString("userId");
            // Labels are matched by their exact text from the string array. Most entries apply the
            // same gate in order: status 98 opens login, userId "-1" shows the auth dialog, no
            // default house calls loadVerifiedHouse, and only then is the target opened.
            switch (item.getName()) {
                // With no default house this entry calls loadVerifiedHouse, like the other entries.
                case "社村党建":
                    if (houseStatus == 98) {
                        //未登录，跳转登录界面
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    userId = SPUtils.getInstance().getString("userId");
                    defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (TextUtils.equals(userId, "-1")) {
                        //未认证
                        PromptDialogs.showAuthHouseDialog(b_4);
                        return;
                    }
                    if (defaultHouse) {
                        //已认证且有默认房屋
                        bundle = new Bundle();
                        bundle.putString("pageFrom", "community");
                        m.c.a.a.p.d.u(b_4, PartyConstructionActivity2.class, bundle);
                    } else {
                        loadVerifiedHouse();
                    }
                    break;

                case "我看社村":
                    // The click event is reported to BuriedPointReporter before the login gate, so
                    // taps from logged-out users are reported too.
                    HashMap<String, String> hashMap = new HashMap<>();
                    //事件类型
                    hashMap.put("type", EventTypeEnum.SNOW_VIDEO_BUTTON_CLICK.getKey());
                    //操作对象
                    hashMap.put("operation", EventTypeEnum.SNOW_VIDEO_BUTTON_CLICK.getValue());
                    //进入查询的时间
                    hashMap.put("startTime", TimeUtils.date2String(new Date()));
                    BuriedPointReporter.postBuriedPoints(this, hashMap);
                    if (houseStatus == 98) {
                        //未登录，跳转登录界面
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    if (TextUtils.equals(userId, "-1")) {
                        //未认证
                        PromptDialogs.showAuthHouseDialog(b_4);
                        return;
                    }
                    if (!SPUtils.getInstance().getBoolean("defaultHouse")) {

                        loadVerifiedHouse();
                    } else {
                        //已认证且有默认房屋
                        String string1 = SPUtils.getInstance().getString("defaultHouseData", "");
                        // The cached default-house JSON gives the yard id and name. The list
                        // screen opens only when the yard id is non-zero.
                        DefaultHouseBean defaultHouseBean1 = GsonUtil.fromJson(string1, DefaultHouseBean.class);
                        int yardId1 = defaultHouseBean1.getYardId();
                        String yardName = defaultHouseBean1.getYardName();
                        if (yardId1 != 0) {
                            Intent intent = new Intent(j0(), NewSkyEyesListActivity1.class);
                            intent.putExtra("yardId", yardId1);
                            intent.putExtra("yardName", yardName);
                            startActivity(intent);
                        }
                    }
                    break;
                case "随手拍":
                    if (houseStatus == 98) {
                        //未登录，跳转登录界面
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    if (TextUtils.equals(userId, "-1")) {
                        //未认证
                        PromptDialogs.showAuthHouseDialog(b_4);
                        return;
                    }
                    // Only the login and verification gates apply here. The floorroomId is
                    // captured first, then the location service must be on before permission type
                    // 2 is requested, and that request opens the report on a grant.
                    DefaultHouseBean houseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
                    if (houseBean != null) {
                        flootFromId = houseBean.getFloorroomId();
                    }
                    // When location services are off, a toast is shown and no permission request
                    // is made.
                    if (LocationHelper.isLocationEnabled(b_4)) {
                        requestLocationPermission(2);
                    } else {
                        ToastHelper.showShortToastText("定位服务未开启，无法使用该项功能");
                    }
                    break;
                case "通知公告":
                    // Like the entry above, this reports the click before any gate is checked.
                    HashMap<String, String> hashMap1 = new HashMap<>();
                    //事件类型
                    hashMap1.put("type", EventTypeEnum.NOTICE_ANNOUNCE_BUTTON_CLICK.getKey());
                    //操作对象
                    hashMap1.put("operation", EventTypeEnum.NOTICE_ANNOUNCE_BUTTON_CLICK.getValue());
                    //进入查询的时间
                    hashMap1.put("startTime", TimeUtils.date2String(new Date()));
                    BuriedPointReporter.postBuriedPoints(this, hashMap1);
                    if (houseStatus == 98) {
                        //未登录，跳转登录界面
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    if (TextUtils.equals(userId, "-1")) {
                        //未认证
                        PromptDialogs.showAuthHouseDialog(b_4);
                        return;
                    }
                    if (!SPUtils.getInstance().getBoolean("defaultHouse")) {
                        //已认证且没设置默认房屋
                        loadVerifiedHouse();
                    } else {
                        //已认证且有默认房屋
                        String string = SPUtils.getInstance().getString("defaultHouseData", "");
                        // The yard id from the default house is passed to the notice screen.
                        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(string, DefaultHouseBean.class);

                        int yardId = defaultHouseBean.getYardId();
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("yardId", yardId);
                        m.c.a.a.p.d.u(b_4, NoticeAndAnnouncementActivity.class, bundle1);
                    }
                    break;

                case "交通罚款":
                    //获取交管12123的启动Intent
                    Intent intent = j0().getPackageManager()
                            .getLaunchIntentForPackage("com.tmri.app.main");
                    if (intent != null) {
                        startActivity(intent);
                    } else {
                        ToastHelper.showShortToastText("未安装交管12123");
                    }
                    break;
                case "生活缴费":
                    // No login gate; a fixed package name is handed to AlipayHelper.openAlipay.
                    AlipayHelper.openAlipay(b_4, "com.eg.android.AlipayGphone");
                    break;
                case "社村团购":
                    if (houseStatus == 98) {
                        //未登录，跳转登录界面
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    userId = SPUtils.getInstance().getString("userId");
                    defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (TextUtils.equals(userId, "-1")) {
                        //未认证
                        PromptDialogs.showAuthHouseDialog(b_4);
                        return;
                    }
                    if (!defaultHouse) {
                        //已认证用户没有设置默认房屋
                        loadVerifiedHouse();
                    } else {
                        //已认证用户有设置默认房屋
                        m.c.a.a.p.d.t(b_4, CommunityGroupBuyActivity.class);
                    }

                    break;
                case "促销秒杀":
                    if (houseStatus == 98) {
                        //未登录，跳转登录界面
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    userId = SPUtils.getInstance().getString("userId");
                    defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (TextUtils.equals(userId, "-1")) {
                        //未认证
                        PromptDialogs.showAuthHouseDialog(b_4);
                        return;
                    }
                    if (!defaultHouse) {
                        //已认证用户没有设置默认房屋
                        loadVerifiedHouse();
                    } else {
                        //已认证用户有设置默认房屋
                        m.c.a.a.p.d.t(b_4, GoodsSeckillActivity.class);
                    }
                    break;
                case "社村谏言":
                    if (houseStatus == 98) {
                        //未登录，跳转登录界面
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    userId = SPUtils.getInstance().getString("userId");
                    defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (TextUtils.equals(userId, "-1")) {
                        //未认证
                        PromptDialogs.showAuthHouseDialog(b_4);
                        return;
                    }
                    if (!defaultHouse) {
                        //已认证用户没有设置默认房屋
                        loadVerifiedHouse();
                    } else {
                        //已认证用户有设置默认房屋
                        m.c.a.a.p.d.t(b_4, CommunityMsgBoardListActivity.class);
                    }

                    break;

                case "生活管家":

                    if (houseStatus == 98) {
                        //未登录，跳转登录界面
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    if (TextUtils.equals(userId, "-1")) {
                        //未认证
                        PromptDialogs.showAuthHouseDialog(b_4);
                        return;
                    }
                    // This entry gates on the stored default-house JSON being non-empty rather
                    // than on the "defaultHouse" flag that the other entries check.
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("defaultHouseData", ""))) {
                        //已认证用户没有设置默认房屋
                        loadVerifiedHouse();
                    } else {
                        //已认证用户有设置默认房屋
                        m.c.a.a.p.d.t(b_4, LifeManagerActivity.class);
                    }
                    break;
                case "更多":
                    if (houseStatus == 98) {
                        //未登录，跳转登录界面
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }
                    userId = SPUtils.getInstance().getString("userId");
                    defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                    if (TextUtils.equals(userId, "-1")) {
                        //未认证
                        PromptDialogs.showAuthHouseDialog(b_4);
                        return;
                    }
                    if (!defaultHouse) {
                        //已认证且没设置默认房屋
                        loadVerifiedHouse();
                    } else {
                        //已认证且有默认房屋
                        bundle = new Bundle();
                        bundle.putString("type", "newsqfw");
                        m.c.a.a.p.d.u(b_4, MoreCommunityServiceActivity.class, bundle);
                    }
                    break;
            }
        } else if (adapter instanceof CommunityNearStoreAdapter) {
            // Store rows require only a login. The shop id of the tapped row is passed to
            // ShopStoreActivity.
            if (houseStatus == 98) {
                //未登录，跳转登录界面
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                return;
            }

            List<CommunityNearStoreBean> data = adapter.getData();
            CommunityNearStoreBean storeBean = data.get(position);
            int shopId = storeBean.getShopId();
            Bundle bundle = new Bundle();
            bundle.putInt("shopId", shopId);
            m.c.a.a.p.d.u(b_4, ShopStoreActivity.class, bundle);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Handles only AroundShopAdapter rows. Its call button, ib_call_phone, opens a chat with
        // that row's shop rather than placing a call.
        if (adapter instanceof AroundShopAdapter) {
            List<ShopListBean.ListDTO> data = adapter.getData();
            ShopListBean.ListDTO listDTO = data.get(position);
            listDTO.getChargePersonPhone();
            switch (view.getId()) {
                case R.id.ib_call_phone:
                    openShopChat(listDTO.getShopId());
                    break;
            }
        }
    }

    /**
     * Re-reads appUserId and sends a logged-out user to login. Otherwise it asks for the chat user
     * id of the shop, with a signed request, and starts a chat when the code is 0 and a data
     * object is present.
     */
    private void openShopChat(int shopId) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            //未登录，跳转登录页面
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            return;
        }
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
                        if (data == null) {
                            return;
                        }
                        // getString throws when "rongCloudUserId" is missing, so no chat starts in
                        // that case.
                        String rongCloudUserId = data.getString("rongCloudUserId");
                        AppUtils2.startChat(j0(), rongCloudUserId, "");

                    }
                }, throwable -> {
                    // Errors are only logged, and the user sees no message.
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        if (event != null) {
            refreshHouseState();
            pageNo = 1;
            loadNearStores(pageNo, pageSize, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHouseEvent(HouseEvent event) {
        if (event != null) {
            refreshHouseState();
            pageNo = 1;
            loadNearStores(pageNo, pageSize, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // The client is stopped, its listener removed and the client destroyed before the view
        // goes away, so no fix reaches views that are being torn down. Nulling the field lets a
        // later startLocation create a new client.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.unRegisterLocationListener(this);
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroyView();
    }

    @OnClick({R.id.tv_near_more, R.id.ll_near_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_near_more:
                if (houseStatus == 98) {
                    //未登录，跳转登录界面
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (userId.equals("-1")) {
                    //未认证
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else if (!defaultHouse) {
                    //已认证，没有默认房屋
                    loadVerifiedHouse();
                } else {
                    //跳转附近门店列表
                    m.c.a.a.p.d.t(b_4, ShopStoreMapActivity.class);
                }
                break;
            case R.id.ll_near_empty:
                if (houseStatus == 98) {
                    //未登录，跳转登录界面
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                userId = SPUtils.getInstance().getString("userId");
                defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (userId.equals("-1")) {
                    //未认证
                    PromptDialogs.showAuthHouseDialog(b_4);
                } else if (!defaultHouse) {
                    //已认证，没有默认房屋
                    loadVerifiedHouse();
                }
                break;
        }
    }


    /**
     * Loads one page of nearby stores. A refresh replaces the list and toggles the empty
     * placeholder, while a load-more appends to it. The server is sent a fixed page size of 5 and
     * a radius of "5000". The pageSize argument is not used; paging ends against the fixed size 5.
     */
    private void loadNearStores(int pageNo, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.SHOP_SEL_APP_SHOP_LIST)
                .add("page", pageNo)
                .add("pageSize", 5)
                .add("distance", "5000")
                .add("lat", ProgressDialogHelper.targetLatitude == 0 ? "38.902606" : ProgressDialogHelper.targetLatitude)
                .add("lng", ProgressDialogHelper.targetLongitude == 0 ? "115.568126" : ProgressDialogHelper.targetLongitude)
                .asResponseList(CommunityNearStoreBean.class)
                .to(RxLife.v(this))
                .e(beans -> {
                    // A refresh shows the "暂无内容" placeholder and hides the list when the page is
                    // null or empty. Otherwise it shows the list, and in both cases it ends the
                    // refresh and replaces the adapter data.
                    if (isRefresh) {
                        if (beans == null || beans.size() == 0) {
                            ll_near_empty.setVisibility(View.VISIBLE);
                            ll_near_empty_text.setText("暂无内容");
                            rvNearMenu.setVisibility(View.GONE);
                        } else {
                            ll_near_empty.setVisibility(View.GONE);
                            rvNearMenu.setVisibility(View.VISIBLE);
                        }
                        smartLayout.finishRefresh();
                        nearStoreAdapter.replaceData(beans);
                    } else {
                        // A page with fewer items than the 5 requested marks the list as exhausted,
                        // so further pull-ups stop asking the server.
                        if (beans.size() < 5)
                            smartLayout.finishLoadMoreWithNoMoreData();
                        else
                            smartLayout.finishLoadMore();
                        // The list is made visible after a load-more even when an earlier refresh
                        // hid it behind the placeholder.
                        rvNearMenu.setVisibility(View.VISIBLE);
                        nearStoreAdapter.addData(beans);
                    }
                }, throwable -> {
                    // On failure the refresh or load-more is finished, and a failed load-more
                    // steps pageNo back. The field is null-checked here, unlike in the success path.
                    if (smartLayout != null) {
                        smartLayout.finishRefresh();
                        if (!isRefresh)
                            smartLayout.finishLoadMore(false);
                    }
                    // The parameter named pageNo hides the field, so the field is reached through
                    // CommunityFragment9.this. A failed load of page 3 sets it back to 2, and the
                    // next pull-up asks for page 3 again.
                    if (!isRefresh)
                        CommunityFragment9.this.pageNo--;
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Posts the user id, the coordinates and App.getHardwareAddressString() to
     * SAVE_FOCUS_LOCATION. The reply's code is parsed but does not change any state.
     */
    private void uploadFocusLocation(double latitude, double longitude) {
        RxHttp.postJson(Url.SAVE_FOCUS_LOCATION)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("lng", longitude)
                .add("lat", latitude)
                .add("mac", App.getHardwareAddressString())
                .asString()
                .to(RxLife.v(this))
                .d(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                });
    }
}
