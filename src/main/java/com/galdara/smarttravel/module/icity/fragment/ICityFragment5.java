package com.galdara.smarttravel.module.icity.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AuthSuccessEvent;
import com.galdara.smarttravel.bean.BgImgBean;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.EpidemicNumsBean;
import com.galdara.smarttravel.bean.LocationInfoBean;
import com.galdara.smarttravel.bean.MineHouseBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.bean.ShopBrandsBean;
import com.galdara.smarttravel.bean.SpecialProductBean;
import com.galdara.smarttravel.bean.UserLoginEvent;
import com.galdara.smarttravel.bean.WeatherInfoBean;
import com.galdara.smarttravel.bean.ZCNewsBean;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.SmartTALDALINActivity;
import com.galdara.smarttravel.module.SmartNPC.activity.SmartNpcActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity1;
import com.galdara.smarttravel.module.SmartPropaganda.activity.SmartXcPublicizeActivity;
import com.galdara.smarttravel.module.adapter.BottomSheetChangeAreaAdapter;
import com.galdara.smarttravel.module.adapter.ChangeAreaTitleAdapter;
import com.galdara.smarttravel.module.adapter.IcityProductAdapter;
import com.galdara.smarttravel.module.adapter.IcityServiceMenuAdapter;
import com.galdara.smarttravel.module.home.activity.IntelligentSecurityActivity;
import com.galdara.smarttravel.module.home.activity.MoreServiceSettingActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.SystemMsgAndNoticeActivity;
import com.galdara.smarttravel.module.home.activity.WantedOrderActivity;
import com.galdara.smarttravel.module.icity.activity.EpidemicAreaActivity;
import com.galdara.smarttravel.module.icity.activity.GuidanceActivity;
import com.galdara.smarttravel.module.icity.activity.RegulationsAndAffairActivity;
import com.galdara.smarttravel.module.icity.activity.SafeAndLegalActivity;
import com.galdara.smarttravel.module.icity.activity.ZCNewsDetailActivity;
import com.galdara.smarttravel.module.icity.activity.ZCNewsListActivity;
import com.galdara.smarttravel.module.neighbour.activity.EpidemicCheckPointsActivity;
import com.galdara.smarttravel.module.neighbour.activity.GoodsDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.MerchantDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportActivity1;
import com.galdara.smarttravel.module.neighbour.activity.RuralRevitalizationActivity;
import com.galdara.smarttravel.module.neighbour.fragment.EpidemicOneNoticeFragment;
import com.galdara.smarttravel.module.neighbour.fragment.EpidemicOnePolicyAndKnowledgeFragment;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.textview.badge.BadgeView;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.listener.ActionListener;
import app.callback.CityAreaBreadcrumbClickListener;
import app.callback.CityAreaItemClickListener;
import app.callback.CityFragment5ErrorHandler;
import app.callback.CityPictureResultListener;
import app.callback.ICityFragment5ErrorHandler;
import app.module.view.CityPanel;
import app.ui.decoration.SpacingItemDecoration;
import ui.transform.RoundedCornerTransform;
import app.util.NewsMarqueeAdapter;
import app.util.PermissionHelper;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;
import m.c.a.a.n.a.c;
import m.c.a.a.p.j_2;
import m.j.a.e;
import com.rxjava.rxlife.RxLife;
import m.s.d.i.t.b.a;
import m.s.d.i.t.d.d;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.h;

public class ICityFragment5 extends c implements AMapLocationListener, BaseQuickAdapter.OnItemClickListener {

    //轮播图
    @BindView(R.id.banner)
    public XBanner banner;
    //城市名称
    @BindView(R.id.tv_area_name)
    public TextView tvAreaName;
    //服务子菜单栏
    @BindView(R.id.rv_my_service)
    public RecyclerView rvMyService;
    //标题栏
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.ll_title_bar)
    public LinearLayout llTitleBar;
    //消息小红点
    @BindView(R.id.iv_sys_msg)
    public ImageView ivSysMsg;
    //状态栏
    @BindView(R.id.status_bar)
    public View statusBar;
    //商品广告图
    @BindView(R.id.iv_product_placeholder)
    public ImageView ivProductPlaceHolder;
    //商品广场
    @BindView(R.id.ll_product_list)
    public LinearLayout llProductList;
    //民生要闻
    @BindView(R.id.marqueeView)
    public MarqueeView marqueeView;
    @BindView(R.id.rl_more_news)
    public RelativeLayout rlMoreNews;
    //背景图
    @BindView(R.id.iv_home_pic)
    public ImageView ivHomePic;
    //民生要闻消息
    @BindView(R.id.tv_no_zc_news)
    public TextView tvNoZcNews;
    //防疫知识tablayout
    @BindView(R.id.st_layout_epi)
    public SlidingTabLayout stLayoutEpi;
    //防疫知识viewpager
    @BindView(R.id.vp_news)
    public ViewPager vpNews;
    //商户或品牌轮播图占位
    @BindView(R.id.iv_banner)
    public ImageView ivBanner;
    //商户/品牌
    @BindView(R.id.ll_banner)
    public LinearLayout llBanner;
    //商品列表
    @BindView(R.id.rv_product)
    public RecyclerView rvProduct;
    //主/次指示器
    @BindView(R.id.rl_indicator)
    public RelativeLayout rlIndicator;
    @BindView(R.id.rl_indicator1)
    public RelativeLayout rlIndicator1;
    //防疫救助
    @BindView(R.id.ll_epidemic)
    public LinearLayout llEpidemic;
    //数据初始化
    @BindView(R.id.ll_empty_page)
    public LinearLayout llEmptyPage;
    //指示器滑动线
    @BindView(R.id.main_line1)
    public View mainLine1;
    @BindView(R.id.main_line)
    public View mainLine;
    //只有一个盒子
    @BindView(R.id.main_line1_only_one)
    public View mainLine1OnlyOne;
    @BindView(R.id.main_line_only_one)
    public View mainLineOnlyOne;
    @BindView(R.id.tv_weather)
    public TextView tvWeather;
    //疫情数据
    @BindView(R.id.tv_new_add_native)
    public TextView tvNewAddNative;
    @BindView(R.id.tv_new_add_normal)
    public TextView tvNewAddNormal;
    @BindView(R.id.tv_now_confirm)
    public TextView tvNowConfirm;
    @BindView(R.id.tv_total_confirm)
    public TextView tvTotalConfirm;
    @BindView(R.id.tv_total_complete)
    public TextView tvTotalComplete;
    @BindView(R.id.tv_total_death)
    public TextView tvTotalDeath;
    @BindView(R.id.tv_risk_area)
    public TextView tvRiskArea;
    @BindView(R.id.tv_traffic_control_area)
    public TextView tvTrafficControlArea;
    @BindView(R.id.tv_isolation_points)
    public TextView tvIsolationPoints;

    public MainActivity1 mainActivity;
    public PicturePicker imagePicker;
    public boolean hasLoaded;
    public String appUserId;

    //选择区域
    public RecyclerView headerRecycler;
    public BottomSheetChangeAreaAdapter areaAdapter;
    public ChangeAreaTitleAdapter titleAdapter;
    /**
     * "0" is the parent id of the top level of the area picker.
     */
    public String parentAreaId = "0";
    /**
     * The level to request next in the area picker; it starts at 1 and grows by one after each
     * successful load.
     */
    public int page = 1;
    public ArrayList<ChangeAreaBean> baseAreaList = new ArrayList<>();
    public ArrayList<ChangeAreaBean> areaList = new ArrayList<>();
    /**
     * Sent with every ChangeAreaEvent posted after an area is saved.
     */
    public String areaType = "2";
    public MaterialDialog stdDialog;
    public MaterialDialog mainDialog;
    public ChangeAreaBean pendingArea;
    public boolean locationPermissionGranted = false;
    public CityPanel cityPanel;

    public static ICityFragment5 newInstance() {
        return new ICityFragment5();
    }

    public int bannerCount;
    public int unreadMsgCount;
    public a badgeView;
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();
    public String lids;
    public IcityServiceMenuAdapter serviceMenuAdapter;
    public IcityProductAdapter productAdapter;
    public d<RelativeLayout, ZCNewsBean> newsAdapter;
    /**
     * -1 means no breadcrumb entry is selected.
     */
    public int selectedIndex = -1;
    public String markAreaName;
    public boolean refreshOnResume = false;
    public String userId;
    /**
     * Counts finished page parts; see onLoadPartDone.
     */
    public int loadedCount = 0;
    /**
     * 0 until the first successful fix has been announced, then 1 for the rest of the fragment's
     * life.
     */
    public int locationReported = 0;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public double latitude;
    public double longitude;
    public Integer epidemicId;

    @Override
    public int B() {
        return R.layout.fragment_icity5;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        //状态栏高度
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        params.height = m.s.d.h.k_2.n(getContext());
        statusBar.setLayoutParams(params);
        //图片圆角
        RoundedCornerTransform roundedCornerTransform = new RoundedCornerTransform(getContext(), 15.0F);
        roundedCornerTransform.setCorners(true, true, false, false);
        // One options object is shared by every banner item loaded below, so all merchant images
        // get the same rounding.
        RequestOptions options = new RequestOptions();
        options.transform(new CenterCrop(), roundedCornerTransform);
        imagePicker = new PicturePicker(j0());
        mainActivity = (MainActivity1) j0();
        badgeView = new BadgeView(getContext()).c(ivSysMsg).n(Gravity.END | Gravity.TOP)
                .v(7.0F, true).u(3.0F, true);
        //我的服务子菜单
        GridLayoutManager  manager = new GridLayoutManager(b_4, 4, RecyclerView.VERTICAL, false);
        rvMyService.setLayoutManager(manager);
        // Adds 10 dp of spacing on the first axis and 0 on the second, as SpacingItemDecoration
        // receives them.
        rvMyService.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10),SizeUtils.dp2px(0)));
        serviceMenuAdapter = new IcityServiceMenuAdapter(0);
        rvMyService.setAdapter(serviceMenuAdapter);
        serviceMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceMenuBean menuBean = (ServiceMenuBean) adapter.getData().get(position);
                switch (menuBean.getId()) {
                    case "-1":
                        //更多
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", EventTypeEnum.POLITICS_SERVICE_CLICK_MORE.getKey());
                        map.put("operation", EventTypeEnum.POLITICS_SERVICE_CLICK_MORE.getValue());
                        map.put("startTime", TimeUtils.date2String(new Date()));
                        BuriedPointReporter.postBuriedPoints(ICityFragment5.this, map);
                        // appUserId is never null here, because refreshPageData runs at the end of
                        // setup and turns a missing id into "-1". "-1" means not logged in.
                        if (appUserId.equals("-1")) {
                            // Makes onResume reload the page after returning from the login
                            // screen, so the menu reflects the logged-in user.
                            refreshOnResume = true;
                            //未登录
                            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "wdzw");
                            m.c.a.a.p.d.u(b_4, MoreServiceSettingActivity.class, bundle);
                        }
                        break;
                    case "28":
                        HashMap<String, String> map1 = new HashMap<>();
                        map1.put("type", EventTypeEnum.PREVENT_BUTTON_CLICK.getKey());
                        map1.put("operation", EventTypeEnum.PREVENT_BUTTON_CLICK.getValue());
                        map1.put("startTime", TimeUtils.date2String(new Date()));
                        BuriedPointReporter.postBuriedPoints(ICityFragment5.this, map1);
                        //我要防疫
                        if (locationPermissionGranted) {
                            m.c.a.a.p.d.t(b_4, NewEventReportActivity1.class);
                        } else {
                            requestLocationPermission(2);
                        }
                        break;
                    case "19":
                        HashMap<String, String> map2 = new HashMap<>();
                        map2.put("type", EventTypeEnum.PARTY_SMART_GOVERMENT_ORDER.getKey());
                        map2.put("operation", EventTypeEnum.PARTY_SMART_GOVERMENT_ORDER.getValue());
                        map2.put("startTime", TimeUtils.date2String(new Date()));
                        BuriedPointReporter.postBuriedPoints(ICityFragment5.this, map2);
                        //规章与政务
                        m.c.a.a.p.d.t(b_4, RegulationsAndAffairActivity.class);
                        break;
                    case "956863361507655680":
                        HashMap<String, String> map3 = new HashMap<>();
                        map3.put("type", EventTypeEnum.POLICY_BUTTON_CLLICK.getKey());
                        map3.put("operation", EventTypeEnum.POLICY_BUTTON_CLLICK.getValue());
                        map3.put("startTime", TimeUtils.date2String(new Date()));
                        BuriedPointReporter.postBuriedPoints(ICityFragment5.this, map3);
                        m.c.a.a.p.d.t(b_4, SafeAndLegalActivity.class);
                        //平安法治
                        break;
                    case "37":
                        HashMap<String, String> map4 = new HashMap<>();
                        map4.put("type", EventTypeEnum.ARREST_BUTTON_CLICK.getKey());
                        map4.put("operation", EventTypeEnum.ARREST_BUTTON_CLICK.getValue());
                        map4.put("startTime", TimeUtils.date2String(new Date()));
                        BuriedPointReporter.postBuriedPoints(ICityFragment5.this, map4);
                        // 通缉令
                        m.c.a.a.p.d.t(b_4, WantedOrderActivity.class);
                        break;
                    case "917814005798535168":
                        HashMap<String, String> map5 = new HashMap<>();
                        map5.put("type", EventTypeEnum.HOT_LINE.getKey());
                        map5.put("operation", EventTypeEnum.HOT_LINE.getValue());
                        map5.put("startTime", TimeUtils.date2String(new Date()));
                        BuriedPointReporter.postBuriedPoints(ICityFragment5.this, map5);
                        //拨打热线
                        requestCallPermission();
                        break;
                    case "918877866903470080":
                        HashMap<String, String> map6 = new HashMap<>();
                        map6.put("type", EventTypeEnum.WORK_DIRECT_CLICK.getKey());
                        map6.put("operation", EventTypeEnum.WORK_DIRECT_CLICK.getValue());
                        map6.put("startTime", TimeUtils.date2String(new Date()));
                        BuriedPointReporter.postBuriedPoints(ICityFragment5.this, map6);
                        //办事指南入口
                        m.c.a.a.p.d.t(b_4, GuidanceActivity.class);
                        break;
                    case "66":
                        HashMap<String, String> map7 = new HashMap<>();
                        map7.put("type", EventTypeEnum.SMART_PARTY_BUILD.getKey());
                        map7.put("operation", EventTypeEnum.SMART_PARTY_BUILD.getValue());
                        map7.put("startTime", TimeUtils.date2String(new Date()));
                        BuriedPointReporter.postBuriedPoints(ICityFragment5.this, map7);
                        //智慧党建
                        openParty();
                        break;
                    case "71":
                        //智慧宣传
                        openXcPublicity();
                        break;
                    case "1069939355860074496":
                        //智慧安防
                        m.c.a.a.p.d.t(b_4, IntelligentSecurityActivity.class);
                        break;
                    case "1010501991530496000":
                        //智慧乡村
                        m.c.a.a.p.d.t(b_4, RuralRevitalizationActivity.class);
                        break;
                    case "1070648556135645184":
                        //智慧政协
                        openTaldalinPage();
                        break;
                    case "1070648674264023040":
                        //智慧人大
                        openNpcPage();
                        break;
                    default:
                        break;
                }
            }
        });

        //商品列表
        LinearLayoutManager  manager1 = new LinearLayoutManager(b_4, RecyclerView.HORIZONTAL, false);
        rvProduct.setLayoutManager(manager1);
        rvProduct.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(6),SizeUtils.dp2px(0)));
        productAdapter = new IcityProductAdapter();
        productAdapter.setOnItemClickListener(this);
        rvProduct.setAdapter(productAdapter);
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int sw = rvProduct.computeHorizontalScrollRange();
                sw = sw > 0 ? sw:0;
                // A range of zero means nothing has been measured yet, and one no wider than the
                // extent has nothing to scroll, so the indicator is left where it is.
                if (sw == 0 || sw <= rvProduct.computeHorizontalScrollExtent()) return;
                int ho = rvProduct.computeHorizontalScrollOffset();
                int he = rvProduct.computeHorizontalScrollExtent();
                float range = sw-he;
                float f = (float) (ho* 1.0/range);
                int t = rlIndicator.getWidth() - mainLine.getWidth();
                mainLine.setTranslationX(t*f);
            }
        });

        //商家轮播
        banner.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                ShopBrandsBean shopBrandsBean = (ShopBrandsBean) model;
                TextView tvName = view.findViewById(R.id.tv_name);
                ImageView iv = view.findViewById(R.id.iv_pic);
                tvName.setText(shopBrandsBean.getShopName());
                Glide.with(getContext()).load(Url.imageIp + shopBrandsBean.getShopImageAddr()).apply(options).into(iv);
            }
        });
        XBanner.e onItemClickListener = (banner, model, view, position) -> {
            //点击商家或品牌进入对应的详情页面
            ShopBrandsBean shopBrandsBean = (ShopBrandsBean) model;
            Bundle bundle = new Bundle();
            // The merchant page is opened with distance 0 and type "brand", since no distance is
            // known for banner entries.
            bundle.putInt("id", shopBrandsBean.getShopId());
            bundle.putInt("distance", 0);
            bundle.putString("type", "brand");
            m.c.a.a.p.d.u(b_4, MerchantDetailActivity.class, bundle);
        };
        //设置点击事件
        banner.setOnItemClickListener(onItemClickListener);
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                if (bannerCount > 1) {
                    // The travel distance is split into bannerCount - 1 equal steps, so the last
                    // page puts the line at the far end. With 4 banners, page 2 moves it two
                    // thirds of the way. The bannerCount > 1 check keeps the divisor above zero.
                    mainLine1.setTranslationX(m.s.d.h.d.a(18.0F) / (bannerCount - 1) * position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        //民生要闻自定义adapter
        marqueeView.setBackgroundColor(m.s.d.h.i.c(R.color.transparent));
        newsAdapter = new NewsMarqueeAdapter(getContext());
        newsAdapter.f((view, marqueeNewsEntity) -> {
            ZCNewsBean newsEntity = marqueeNewsEntity.a();
            String id = newsEntity.getId();
            //点击政策消息
            Bundle bundle = new Bundle();
            bundle.putString("newsId", id);
            // The lids value is read from SPUtils at click time rather than from the lids field.
            bundle.putString("lids", SPUtils.getInstance().getString("currentLids"));
            m.c.a.a.p.d.u(b_4, ZCNewsDetailActivity.class, bundle);
        });
        refreshPageData();
        requestLocationPermission(1);
    }

    @Override
    public void loadData() {}

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void authEvent(AuthSuccessEvent event) {
        refreshPageData();
    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String msg) {
        Log.e("test", "==================11111111111==============");
        refreshPageData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(UserLoginEvent event) {
        refreshPageData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to the picker, which matches the request code itself.
        if (imagePicker != null) {
            imagePicker.onPickResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SpecialProductBean productBean = (SpecialProductBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id", productBean.getGoodsId());
        bundle.putInt("type", productBean.getShowLocation());
        // from is always 1 for products opened from this page.
        bundle.putInt("from", 1);
        m.c.a.a.p.d.u(b_4, GoodsDetailActivity.class, bundle);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Any exception thrown while handling a fix is swallowed, so a bad callback ends that
        // update without crashing the fragment.
        try {
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    //定位类型
                    Log.e("定位类型", aMapLocation.getLocationType() + "");
                    //获取纬度
                    Log.e("获取纬度", aMapLocation.getLatitude() + "");
                    //获取经度
                    Log.e("获取经度", aMapLocation.getLongitude() + "");
                    //获取精度信息
                    Log.e("获取精度信息", aMapLocation.getAccuracy() + "");

                    this.latitude = aMapLocation.getLatitude();
                    this.longitude = aMapLocation.getLongitude();

                    // The coordinates are also kept in static fields on ProgressDialogHelper, so
                    // any code reading them sees the latest successful fix.
                    ProgressDialogHelper.targetLatitude = aMapLocation.getLatitude();
                    ProgressDialogHelper.targetLongitude = aMapLocation.getLongitude();

                    //地址
                    Log.e("地址", aMapLocation.getAddress());
                    //获取国家信息
                    Log.e("国家信息", aMapLocation.getCountry());
                    //获取省信息
                    Log.e("省信息", aMapLocation.getProvince());
                    //城市信息
                    Log.e("城市信息", aMapLocation.getCity());
                    //城区信息
                    Log.e("城区信息", aMapLocation.getDistrict());
                    //街道信息
                    Log.e("街道信息", aMapLocation.getStreet());
                    //街道门牌号信息
                    Log.e("街道门牌号信息", aMapLocation.getStreetNum());
                    //城市编码
                    Log.i("城市编码", aMapLocation.getCityCode());
                    //地区编码
                    Log.i("地区编码", aMapLocation.getAdCode());
                    //获取当前定位点的AOI信息
                    Log.i("获取当前定位点的AOI信息", aMapLocation.getAoiName());
                    //获取当前室内定位的建筑物Id
                    Log.i("获取当前室内定位的建筑物Id", aMapLocation.getBuildingId());
                    //获取当前室内定位的楼层
                    Log.i("获取当前室内定位的楼层", aMapLocation.getFloor());
                    //获取GPS的当前状态
                    Log.i("获取GPS的当前状态", "" + aMapLocation.getGpsAccuracyStatus());

                    Log.e("==========1111=======", locationReported+"");

                    // Only the first successful fix announces the location and loads the weather.
                    // After locationReported is set to 1, each later fix either uploads the
                    // position or stops the client, depending on the flag checkEpidemicFocus
                    // stores in App.
                    if (locationReported == 0) {
                        LocationInfoBean locationInfoBean = new LocationInfoBean(aMapLocation.getCity(),
                                aMapLocation.getDistrict(), latitude, longitude);
                        EventBus.getDefault().post(locationInfoBean);
                        loadWeather(aMapLocation.getCity(), aMapLocation.getDistrict());
                        locationReported = 1;
                    } else {
                        //开关
                        Log.e("=======333333333", App.getInstance().isReady()+"");
                        if (App.getInstance().isReady()) {
                            uploadLocation(this.latitude, this.longitude);
                        } else {
                            // Once stopped here, updates resume only when checkEpidemicFocus finds
                            // a non-null client that is not started and starts it again.
                            locationClient.stopLocation();
                        }
                    }
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());

                    // A fix with a non-zero error code also stops the client. As above, only
                    // checkEpidemicFocus starts it again.
                    locationClient.stopLocation();
                }
            }
        } catch (Exception e) {}
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before going to the login screen and cleared by a successful
        // loadServiceMenu.
        if (refreshOnResume) {
            refreshPageData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void r0(boolean visible) {
        super.r0(visible);
        if (visible) {
            // The unread count is fetched only when the fragment becomes visible with a logged-in
            // user.
            if (!TextUtils.isEmpty(appUserId)) {
                if (!appUserId.equals("-1")) {
                    //获取未读消息
                    uploadUnreadMsg();
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeAreaEvent event) {
        refreshPageData();
    }



    @OnClick({R.id.rl_title_bar, R.id.tv_area_name, R.id.v_place,
            R.id.rl_more_news, R.id.iv_sys_msg,R.id.tv_check_point,R.id.ll_control,
            R.id.ll_risk,R.id.ll_isolation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sys_msg:
                //消息
                HashMap<String, String> map = new HashMap<>();
                map.put("type", EventTypeEnum.NEWS_CLICK.getKey());
                map.put("operation", EventTypeEnum.NEWS_CLICK.getValue());
                map.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, map);
                m.c.a.a.p.d.t(b_4, SystemMsgAndNoticeActivity.class);
                break;
            case R.id.v_place:
            case R.id.rl_title_bar:
                HashMap<String, String> map1 = new HashMap<>();
                map1.put("type", EventTypeEnum.BACKGROUND_CHANGE_CLICK.getKey());
                map1.put("operation", EventTypeEnum.BACKGROUND_CHANGE_CLICK.getValue());
                map1.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, map1);
                // The id is read again at click time, so a login that happened after the last
                // refresh is picked up. A logged-out click returns without doing anything.
                appUserId = SPUtils.getInstance().getString("appUserId");
                if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
                    //修改首图
                    requestPhotoPermission();
                } else {
                    // 未登录
                    return;
                }
                break;
            case R.id.rl_more_news:
                //政策
                HashMap<String, String> map2 = new HashMap<>();
                map2.put("type", EventTypeEnum.CITY_NEWS_MORE.getKey());
                map2.put("operation", EventTypeEnum.CITY_NEWS_MORE.getValue());
                map2.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, map2);
                // The news list is opened only after loadZcNews has cached a non-empty lids value.
                if (!TextUtils.isEmpty(lids)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("lids", lids);
                    m.c.a.a.p.d.u(b_4, ZCNewsListActivity.class, bundle);
                }
                break;
            case R.id.tv_area_name:
                //城市
                HashMap<String, String> map3 = new HashMap<>();
                map3.put("type", EventTypeEnum.SMART_CITY_CHANGE_CITY.getKey());
                map3.put("operation", EventTypeEnum.SMART_CITY_CHANGE_CITY.getValue());
                map3.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, map3);
                showAreaBottomSheet();
                break;
            case R.id.tv_check_point:
                m.c.a.a.p.d.t(b_4, EpidemicCheckPointsActivity.class);
                break;
            case R.id.ll_risk:
                // The position values 0, 1 and 2 correspond to the risk, control and isolation
                // entries, and all three pass the same epidemicId.
                Bundle bundle = new Bundle();
                bundle.putInt("position",0);
                bundle.putInt("id",epidemicId);
                m.c.a.a.p.d.u(b_4,EpidemicAreaActivity.class,bundle);
                break;
            case R.id.ll_control:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("position",1);
                bundle1.putInt("id",epidemicId);
                m.c.a.a.p.d.u(b_4,EpidemicAreaActivity.class,bundle1);
                break;
            case R.id.ll_isolation:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("position", 2);
                bundle2.putInt("id",epidemicId);
                m.c.a.a.p.d.u(b_4, EpidemicAreaActivity.class, bundle2);
                break;
            default:
                break;
        }
    }

    private void requestPhotoPermission() {
        PermissionHelper.requestStorageAndCameraPermission(getContext(), new ActionListener() {
            @Override
            public void onAction() {
                showChangeCoverDialog();
            }
        });
    }

    /**
     * 弹出修改首图封面对话框
     */
    private void showChangeCoverDialog() {
        new m.s.d.i.f.f.a.c(j0())
                .m("更换首图封面")
                .m("取消")
                .v(true)
                .x((dialog, itemView, position, text) -> {
                    dialog.dismiss();
                    if (position == 0) {
                        // Request code 101 identifies the cropped pick. Its result comes back
                        // through onActivityResult to imagePicker, and then to
                        // CityPictureResultListener.
                        imagePicker.pickCroppedImage(101, 6, 5, new CityPictureResultListener(ICityFragment5.this));
                    }
                })
                .o()
                .show();
    }

    /**
     * 上传图片
     */
    private void uploadCoverImage(LocalMedia result) {
        // Uploads the cropped file from getCutPath, not the original. The progress dialog opened
        // on subscribe is closed by the upload error handler or after a successful background
        // update.
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(result.getCutPath()))
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(ICityFragment5.this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        String paths = object.getString("data");
                        updateHomeBackground(paths);
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    /**
     * 更换首图封面
     */
    private void updateHomeBackground(String photo) {
        RxHttp.postForm(Url.baseSystemUrl+Url.CHANGE_BG_IMG_BY_TYPE)
                .add("rappuserId", appUserId)
                .add("type", 0)
                .add("photo", photo)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        ProgressDialogHelper.dismissProgress();

                        m.c.a.a.m.a.g(Url.imageIp + photo, ivHomePic);
                    }
                }, throwable -> Log.e("test", throwable.getMessage()));
    }

    /**
     * 展示切换市底部弹窗
     */
    private void showAreaBottomSheet() {
        v.a.a.c.b(b_4).u0(R.layout.view_select_city_area_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.iv_close)
                .D(new h.j_2() {
                    @Override
                    public void a(h dialog) {
                        // Restores the starting state of the picker: nothing selected, parent "0",
                        // level 1 and an empty breadcrumb. The next loadAreaList then starts again
                        // from the top.
                        selectedIndex = -1;
                        parentAreaId = "0";
                        page = 1;
                        baseAreaList.clear();
                    }

                    @Override
                    public void b(h dialog) {}
                })
                .e(popupDialog -> {
                    headerRecycler = (RecyclerView) popupDialog.p(R.id.rv_header);
                    RecyclerView rvArea = (RecyclerView) popupDialog.p(R.id.rv_area);
                    headerRecycler.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.HORIZONTAL, false));
                    titleAdapter = new ChangeAreaTitleAdapter();
                    titleAdapter.setOnItemClickListener(new CityAreaBreadcrumbClickListener(this));
                    headerRecycler.setAdapter(titleAdapter);
                    rvArea.setLayoutManager(new LinearLayoutManager(b_4));
                    areaAdapter = new BottomSheetChangeAreaAdapter();
                    areaAdapter.setOnItemClickListener(new CityAreaItemClickListener(this, popupDialog));
                    rvArea.setAdapter(areaAdapter);
                    loadAreaList(parentAreaId, page);

                })
                .L();
    }


    /**
     * 请求区域列表
     */
    private void loadAreaList(String parentId, int level) {
        RxHttp.postForm(Url.baseSystemUrl+Url.GET_OPEN_AREA_LIST_TEMP)
                .add("parentId", parentId)
                .add("level", level)
                .add("status", "2")
                .asResponseList(ChangeAreaBean.class)
                .to(RxLife.v(this))
                .d(changeAreaBeans -> {
                    // After each successful load, page becomes the level for the next request.
                    // Opening the sheet loads level 1 under parent "0", and on success page is 2
                    // for the child list. loadHouseList advances it as well.
                    page++;
                    // The breadcrumb is rebuilt from scratch each time. It holds the levels
                    // already chosen in baseAreaList, followed by one "请选择" placeholder with id
                    // "-999".
                    areaList.clear();
                    areaList.addAll(baseAreaList);
                    ChangeAreaBean chooseBean = new ChangeAreaBean();
                    chooseBean.setId("-999");
                    chooseBean.setName("请选择");
                    areaList.add(chooseBean);
                    areaAdapter.replaceData(changeAreaBeans);
                    titleAdapter.replaceData(areaList);
                    // Scrolls to the last breadcrumb entry so the placeholder stays in view as the
                    // trail grows.
                    headerRecycler.smoothScrollToPosition(titleAdapter.getItemCount() - 1);
                });
    }

    /**
     * 获取所选县的居民id
     */
    private void getCountyResidentId(String accountUserId, ChangeAreaBean changeAreaBean, h popupDialog) {
        RxHttp.get(Url.GET_COUNTY_RESIDENID)
                .add("userId", accountUserId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        String residentId = object.optString("data");
                        // The resident id for the chosen county replaces "userId" before either
                        // branch. Later calls such as setDefaultHouse and checkEpidemicFocus read
                        // it from there.
                        SPUtils.getInstance().put("userId", residentId);
                        // "-1" here means there is no resident for that county. Any cached default
                        // house is cleared and the area is saved without one.
                        if (residentId.equals("-1")) {
                            SPUtils.getInstance().put("defaultHouse", false);
                            SPUtils.getInstance().remove("defaultHouseData");
                            saveCurrentArea(changeAreaBean, popupDialog);
                            popupDialog.j();
                        } else {
                            loadHouseList(residentId, popupDialog, changeAreaBean);
                        }
                    }
                }, ICityFragment5ErrorHandler.INSTANCE);
    }

    /**
     * 加载房屋列表
     */
    private void loadHouseList(String residentId,h popupDialog,ChangeAreaBean changeAreaBean) {
        RxHttp.postForm(Url.HOUSE_LIST)
                .add("residentId", residentId)
                .add("auditstatus", "audited")
                .add("countyMarkId",changeAreaBean.getId())
                .asResponseList(MineHouseBean.class)
                .to(RxLife.v(this))
                .d(houses -> {
                    page++;
                    // The number of audited houses in the county decides the path. None clears the
                    // default house, one is set as default right away, and two or more are listed
                    // for the user to pick.
                    if (houses.size() == 0) {
                        //没有房屋
                        SPUtils.getInstance().put("defaultHouse", false);
                        SPUtils.getInstance().remove("defaultHouseData");
                        Log.e("test90", "清楚缓存数据");
                        saveCurrentArea(changeAreaBean,popupDialog);
                        popupDialog.j();
                    } else if (houses.size() == 1){
                        MineHouseBean houseBean = houses.get(0);
                        String houseId = houseBean.getFloorroom_id()+"";
                        setDefaultHouse(houseId,changeAreaBean,popupDialog);
                    } else {
                        // Kept so the item click listener can get the county back through
                        // getPendingArea when the user picks one of the listed houses.
                        pendingArea = changeAreaBean;
                        ArrayList<ChangeAreaBean> houseList = new ArrayList<>();
                        for (int i = 0; i < houses.size(); i++) {
                            ChangeAreaBean houseBean1 = new ChangeAreaBean();
                            MineHouseBean bean = houses.get(i);
                            houseBean1.setName(bean.getHouse());
                            // Each house is shown as a ChangeAreaBean whose id is its floorroom
                            // id, so the click handler receives a house id in the same field that
                            // area rows use.
                            houseBean1.setId(bean.getFloorroom_id()+"");
                            houseList.add(houseBean1);
                        }
                        areaList.clear();
                        areaList.addAll(baseAreaList);
                        ChangeAreaBean chooseBean = new ChangeAreaBean();
                        chooseBean.setId("-999");
                        chooseBean.setName("请选择");
                        areaList.add(chooseBean);
                        titleAdapter.replaceData(areaList);
                        areaAdapter.replaceData(houseList);
                    }
                });

    }

    private void setDefaultHouse(String houseId,ChangeAreaBean changeAreaBean,h popupDialog) {
        RxHttp.postForm(Url.SET_DEFAULT_HOUSE)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("houseId",houseId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        String data = object.optString("data");
                        // An empty "data" value or "{}" leaves the cached default house flags
                        // untouched. The area is still saved either way.
                        if (!TextUtils.isEmpty(data) && !data.equals("{}")) {
                            SPUtils.getInstance().put("defaultHouse",true);
                            SPUtils.getInstance().put("defaultHouseData",data);
                        }
                        saveCurrentArea(changeAreaBean,popupDialog);
                    }

                }, throwable -> {

                });
    }

    /**
     * 保存当前切换的县
     */
    private void saveCurrentArea(ChangeAreaBean changeAreaBean,h popupDialog) {
        RxHttp.postForm(Url.baseSystemUrl+Url.SAVE_CURRENT_SELECT_AREA)
                .add("rappuserId", appUserId)
                .add("countyMarkId", changeAreaBean.getId())
                .asString()
                .to(RxLife.v(this))
                .d(s -> {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        // These values must be written before refreshPageData runs, because that
                        // method and the loaders it starts read the area name, id and lids back
                        // from SPUtils.
                        SPUtils.getInstance().put("currentAreaId", changeAreaBean.getId());//标识县
                        SPUtils.getInstance().put("currentMarkAreaName", changeAreaBean.getCountyMarkName());
                        SPUtils.getInstance().put("currentAreaName",changeAreaBean.getCountyName());
                        SPUtils.getInstance().put("currentLids", changeAreaBean.getLids());
                        String countyIp = changeAreaBean.getCountyIp();
                        SPUtils.getInstance().put("currentIp", countyIp);
                        // Url.baseUrl is a shared static, so from here on every request built from
                        // it goes to the chosen county's host. It is set before refreshPageData
                        // below so the reloads already use the new host.
                        Url.baseUrl = countyIp;
                        SPUtils.getInstance().put("currentAreaSsx", changeAreaBean.getSsx());
                        tvAreaName.setText(changeAreaBean.getCountyMarkName());
                        ivSysMsg.setVisibility(View.VISIBLE);
                        badgeView.c(ivSysMsg);
                        badgeView.q(unreadMsgCount);
                        refreshPageData();
                        // Posted only after the save succeeds. Subscribers receive the areaType
                        // that was current at that moment.
                        EventBus.getDefault().post(new ChangeAreaEvent(areaType));
                        popupDialog.j();
                    }
                });

    }

    private void uploadUnreadMsg() {
        RxHttp.postForm(Url.baseSystemUrl+Url.GET_NO_READ_MSG_NUM)
                .add("recipientId", SPUtils.getInstance().getString("userId"))
                .add("classify", "zcwj")
                .add("readStatus", "0")
                .add("appUserId", appUserId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        unreadMsgCount = object.getInt("data");
                        // The unread count goes to both the badge on this page and the app-wide
                        // badge held by App.
                        badgeView.q(unreadMsgCount);
                        App.getInstance().setBadgeCount(unreadMsgCount);
                    } else {
                        ToastHelper.showShortToastText(object.getString("msg"));
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }


    /**
     * 刷新首页
     */
    private void refreshPageData() {
        // A missing id is stored as "-1", so every later check in this class only needs to compare
        // against "-1".
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId)) {
            appUserId = "-1";
        }
        if (appUserId.equals("-1")) {
            ivSysMsg.setVisibility(View.GONE);
        } else {
            ivSysMsg.setVisibility(View.VISIBLE);
        }
        markAreaName = SPUtils.getInstance().getString("currentMarkAreaName");
        tvAreaName.setText(markAreaName);
        loadBgImage();
        loadServiceMenu();
        loadZcNews();
        loadShopBrands();
        loadSpecialProducts();
        checkEpidemicFocus();
        // Epidemic numbers and tabs are loaded only when the cached resident id is not "-1".
        // llEpidemic stays hidden in both branches.
        if (!SPUtils.getInstance().getString("userId").equals("-1")) {
            llEpidemic.setVisibility(View.GONE);
            loadEpidemicNums();
            setupEpidemicTabs();
        } else {
            llEpidemic.setVisibility(View.GONE);
        }
    }

    /**
     * 检测是否在疫情管理区域之内
     */
    private void checkEpidemicFocus() {
        userId = SPUtils.getInstance().getString("userId");
        if (TextUtils.isEmpty(userId) || userId.equals("-1")) {
            
        } else {
            RxHttp.postForm(Url.IS_EPIDEMIC_FOCUS)
                    .add("residentId", userId)
                    .asString()
                    .to(RxLife.v(this))
                    .d(s -> {
                        JSONObject object = new JSONObject(s);
                        if (object.getInt("code") == 0) {
                            boolean f = object.getBoolean("data");
                            // Stores the flag that onLocationChanged checks before each upload
                            // after the first fix.
                            App.getInstance().setReady(f);
                            // The null check covers the cases where location permission was never
                            // granted or initLocationClient failed, since locationClient is only
                            // assigned there.
                            if (locationClient != null && !locationClient.isStarted()) {
                                locationClient.startLocation();
                            }
                        } else {
                            ToastHelper.showShortToastText(object.getString("msg"));
                        }
                    });
        }


    }

    /**
     * 民生要闻
     */
    private void loadZcNews() {
        lids = SPUtils.getInstance().getString("currentLids");
        RxHttp.postForm(Url.baseSystemUrl+Url.GET_ZC_NEWS_LIST)
                .add("lids", lids)
                .asResponseList(ZCNewsBean.class)
                .to(RxLife.v(this))
                .e(newsEntities -> {
                    if (newsEntities.size() > 0) {
                        rlMoreNews.setVisibility(View.VISIBLE);
                        tvNoZcNews.setVisibility(View.GONE);
                        newsAdapter.e(newsEntities);
                        marqueeView.setAnimInAndOut(R.anim.my_marquee_bottom_in, R.anim.my_marquee_top_out);

                        marqueeView.setMarqueeFactory(newsAdapter);
                        marqueeView.startFlipping();
                    } else {
                        rlMoreNews.setVisibility(View.GONE);
                        tvNoZcNews.setVisibility(View.VISIBLE);
                        marqueeView.stopFlipping();
                    }
                    // Runs for both a filled and an empty news list, so an empty result still
                    // counts as one loaded part.
                    onLoadPartDone();
                }, throwable -> Log.e("test", throwable.getMessage()));
    }

    /**
     * 首图
     */
    private void loadBgImage() {
        RxHttp.postForm(Url.baseSystemUrl+Url.GET_BG_IMG_BY_TYPE)
                .add("rappuserId", appUserId)
                .add("type", "0")
                .add("countyMarkId",SPUtils.getInstance().getString("currentAreaId"))
                .asResponse(BgImgBean.class)
                .to(RxLife.v(this))
                .e(bgImgBean -> {
                    String photo = bgImgBean.getPhoto();
                    // An empty photo returns here before onLoadPartDone, so this response does not
                    // count toward the five needed to hide the empty page.
                    if(TextUtils.isEmpty(photo)) return;
                    m.c.a.a.m.a.g(Url.imageIp + photo, ivHomePic);
                    onLoadPartDone();

                }, throwable -> Log.e("test", throwable.getMessage()));
    }

    /**
     * 获取天气
     */
    private void loadWeather(String cityname, String district) {
        RxHttp.get(Url.baseSystemUrl+Url.GET_WEATHER_INFO)
                .add("lngAndLat", longitude+","+latitude)
                .asResponse(WeatherInfoBean.class)
                .to(RxLife.v(this))
                .e(weatherInfoBean -> tvWeather.setText(weatherInfoBean.getTemperature() + "℃ "
                        + weatherInfoBean.getWeather()), throwable -> {});
    }

    /**
     * 服务菜单
     */
    private void loadServiceMenu() {
        RxHttp.get(Url.baseSystemUrl+Url.GET_USER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", "wdzw")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(serviceMenuBeans -> {
                    // A successful menu load clears the flag set when the user was sent to log in,
                    // so onResume does not reload again.
                    refreshOnResume = false;
                    ArrayList<ServiceMenuBean> beans = new ArrayList<>();
                    ServiceMenuBean bean = new ServiceMenuBean();
                    bean.setId("-1");
                    bean.setName("更多");
                    // At most seven services are shown, followed by the "更多" entry with id "-1".
                    // That makes at most eight cells, or two rows of the four-column grid.
                    // Example: 10 services show the first 7 plus "更多"; 3 services show 3 plus
                    // "更多".
                    if (serviceMenuBeans.size() <= 7) {
                        beans.addAll(serviceMenuBeans);
                        beans.add(bean);
                    } else {
                        for (int i = 0; i < 7; i++) {
                            beans.add(serviceMenuBeans.get(i));
                        }
                        beans.add(bean);
                    }
                    serviceMenuAdapter.replaceData(beans);
                    onLoadPartDone();

                }, throwable -> {});

    }

    private void loadShopBrands() {
        lids = SPUtils.getInstance().getString("currentLids");

        RxHttp.postForm(Url.GET_ZC_SHOP_BRANDS)
                .add("lids", lids)
                .asResponseList(ShopBrandsBean.class)
                .to(RxLife.v(this))
                .e(shopBrandsBeans -> {
                    // bannerCount is also read by onPageSelected to size the indicator steps.
                    bannerCount = shopBrandsBeans.size();
                    // Exactly one brand shows the single-item line. More than one enables
                    // autoplay, and none shows the placeholder image.
                    if (bannerCount == 1) {
                        mainLine1OnlyOne.setVisibility(View.VISIBLE);
                    } else {
                        mainLine1OnlyOne.setVisibility(View.GONE);
                    }
                    if (bannerCount > 0) {
                        ivBanner.setVisibility(View.GONE);
                        llBanner.setVisibility(View.VISIBLE);
                        // Autoplay is pointless with a single brand, so it is enabled only for two
                        // or more.
                        banner.setAutoPlayAble(bannerCount > 1);
                        banner.setBannerData(R.layout.item_banner_icity_merchant, shopBrandsBeans);
                    } else {
                        ivBanner.setVisibility(View.VISIBLE);
                        llBanner.setVisibility(View.GONE);
                    }
                    onLoadPartDone();
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * 商品列表
     */
    private void loadSpecialProducts() {
        lids = SPUtils.getInstance().getString("currentLids");
        RxHttp.postForm(Url.GET_ZC_SPECIAL_PRODUCT)
                .add("lids", lids)
                .asResponseList(SpecialProductBean.class)
                .to(RxLife.v(this))
                .e(specialProductBeans -> {
                    int len = specialProductBeans.size();
                    // Two or fewer products show the single-item line instead of the moving one.
                    if (len <= 2) {
                        mainLineOnlyOne.setVisibility(View.VISIBLE);
                    } else {
                        mainLineOnlyOne.setVisibility(View.GONE);
                    }
                    if (len > 0) {
                        llProductList.setVisibility(View.VISIBLE);
                        ivProductPlaceHolder.setVisibility(View.GONE);
                        productAdapter.replaceData(specialProductBeans);
                    } else {
                        llProductList.setVisibility(View.GONE);
                        ivProductPlaceHolder.setVisibility(View.VISIBLE);
                    }
                    onLoadPartDone();
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * 记录已加载完成的部分，达到5次后隐藏初始化页面
     */
    private void onLoadPartDone() {
        // Five loaders call this once per successful response: news, background image, service
        // menu, shop brands and special products. The counter is never reset, so the empty page
        // stays hidden once five calls have happened, and calls from later refreshes only push the
        // count higher.
        loadedCount++;
        if (loadedCount >= 5) {
            llEmptyPage.setVisibility(View.GONE);
        }
    }

    /**
     * 疫情数据
     */
    private void loadEpidemicNums() {
        RxHttp.postForm(Url.GET_EPUDEMIC_NUMS)
                .asResponse(EpidemicNumsBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    DecimalFormat df = new DecimalFormat("0.0");
                    tvNewAddNative.setText(bean.getMainland()+"");
                    tvNewAddNormal.setText(bean.getAsymptomatic()+"");
                    tvNowConfirm.setText(bean.getDefinite()+"");
                    int totalDefinite = bean.getAccumulatedDefinite();
                    int totalCure = bean.getCure();
                    int totalDie = bean.getDie();
                    // Totals above 10000 are shown in 万 with one decimal. Example: 123456 / 10000
                    // = 12.3456, shown as "12.3万". Exactly 10000 stays "10000".
                    if (totalDefinite > 10000) {
                        float confirmfloat = totalDefinite/10000F;
                        tvTotalConfirm.setText(df.format(confirmfloat)+"万");
                    } else {
                        tvTotalConfirm.setText(totalDefinite+"");
                    }
                    if (totalCure > 10000) {
                        float hitmfloat = totalCure/10000F;
                        tvTotalComplete.setText(df.format(hitmfloat)+"万");
                    } else {
                        tvTotalComplete.setText(totalCure+"");
                    }
                    if (totalDie > 10000) {
                        float diefloat = totalDie/10000F;
                        tvTotalDeath.setText(df.format(diefloat)+"万");
                    } else {
                        tvTotalDeath.setText(totalDie+"");
                    }
                    //高风险地区
                    tvRiskArea.setText(bean.getRisk()+"");
                    //管控地区
                    tvTrafficControlArea.setText(bean.getControl()+"");
                    //隔离点
                    tvIsolationPoints.setText(bean.getQuarantine()+"");
                    // epidemicId is assigned only here. The risk, control and isolation clicks
                    // unbox it with putInt, so they need this response to have arrived first.
                    epidemicId = bean.getId();
                }, CityFragment5ErrorHandler.INSTANCE);
    }

    /**
     * 疫情资讯标签页
     */
    private void setupEpidemicTabs() {
        tabTitles.clear();
        // These titles must match the case labels in createTabFragments exactly. Titles and
        // fragments are paired by index.
        tabTitles.add(0, "疫情通告");
        tabTitles.add(1, "防疫政策");
        tabTitles.add(2, "防疫知识");
        createTabFragments(tabTitles);
        m.c.a.a.m.d.b().k(this, stLayoutEpi, vpNews, tabTitles, tabFragments);
        stLayoutEpi.k(0);
    }

    private void createTabFragments(List<String> tabName) {
        tabFragments.clear();
        // A null or empty list leaves tabFragments empty.
        if (tabName == null || tabName.size() <= 0) {
            return;
        }

        for (String name : tabName) {
            switch (name) {
                case "疫情通告":
                    tabFragments.add(EpidemicOneNoticeFragment.newInstance());
                    break;
                case "防疫政策":
                    tabFragments.add(EpidemicOnePolicyAndKnowledgeFragment.newInstance("fangyizhengce"));
                    break;
                case "防疫知识":
                    tabFragments.add(EpidemicOnePolicyAndKnowledgeFragment.newInstance("fangyizhishi"));
                default:
                    break;
            }
        }
    }

    public void requestLocationPermission(int action) {
        m.j.a.k_2.P(this)
                .o(Manifest.permission.ACCESS_COARSE_LOCATION)
                .o(Manifest.permission.ACCESS_FINE_LOCATION)
                .q(new e() {
                    @Override
                    public void a(List<String> permissions, boolean isNever) {
                        // Both denial paths clear the flag. Only the "never ask again" case offers
                        // to open the system settings.
                        locationPermissionGranted = false;
                        if (isNever) {
                            new MaterialDialog.g(b_4)
                                    .C("权限被拒绝，部分功能无法正常使用！前往设置页面授权？")
                                    .Z0("是")
                                    .B0(getResources().getColor(R.color.color_999999))
                                    .T0(getResources().getColor(R.color.color_1875ff))
                                    .S0((dialog, which) -> {
                                        m.j.a.k_2.v(b_4, permissions);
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
                    public void b(List<String> permissions, boolean isAll) {
                        locationPermissionGranted = true;
                        // Action 1 comes from the initial setup and starts location updates.
                        // Action 2 comes from the "我要防疫" menu item and opens the event report
                        // page.
                        if (action == 1) {
                            initLocationClient();
                        } else if (action == 2) {
                            m.c.a.a.p.d.t(b_4, NewEventReportActivity1.class);
                        }
                    }
                });
    }

    private void initLocationClient() {
        try {
            // If construction or setup throws, the exception is swallowed. locationClient may then
            // be null or never started, so every later use checks it first.
            locationClient = new AMapLocationClient(b_4);
            locationOption = new AMapLocationClientOption();
            //设置定位回调监听
            locationClient.setLocationListener(this);
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否GPS优先
            locationOption.setGpsFirst(false);
            //设置定位请求超时时间
            locationOption.setHttpTimeOut(30000);
            //设置定位间隔,单位毫秒
            locationOption.setInterval(30000);
            //设置是否返回地址信息
            locationOption.setNeedAddress(true);
            //设置是否单次定位
            locationOption.setOnceLocation(false);
            //设置是否等待设备wifi刷新
            locationOption.setOnceLocationLatest(false);
            //设置定位协议为HTTP
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
            //设置是否开启传感器
            locationOption.setSensorEnable(false);
            //设置是否开启wifi扫描
            locationOption.setWifiScan(true);
            //设置是否开启定位缓存机制
            locationOption.setLocationCacheEnable(true);
            //设置定位语言
            locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
            //启动定位
            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        } catch (Exception e) {
            
        }

    }
    
    private void uploadLocation(double lat, double lng) {
        // userId is the resident id cached in this field by checkEpidemicFocus and the open*
        // methods. No upload is made when it is empty or "-1".
        if (TextUtils.isEmpty(userId) || userId.equals("-1")) return;
        RxHttp.postJson(Url.SAVE_FOCUS_LOCATION)
                .add("residentId", userId)
                .add("lng", lng)
                .add("lat", lat)
                .add("mac", m.s.e.l.e.l())
                .asString()
                .to(RxLife.v(ICityFragment5.this))
                .d(s -> {
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        Log.e("test", "上报位置");
                    }
                });
    }

    private void requestCallPermission() {
        m.j.a.k_2.P(this).o(Manifest.permission.CALL_PHONE)
                .q(new e() {
                    @Override
                    public void a(List<String> permissions, boolean never) {
                        if (never) {
                            new MaterialDialog.g(b_4)
                                    .C("权限被拒绝，部分功能无法正常使用！前往设置页面授权？")
                                    .Z0("是")
                                    .B0(getResources().getColor(R.color.color_999999))
                                    .T0(getResources().getColor(R.color.color_1875ff))
                                    .S0((dialog, which) -> {
                                        m.j.a.k_2.v(b_4, permissions);
                                        dialog.dismiss();
                                    })
                                    .H0("否")
                                    .Q0((dialog, which) -> dialog.dismiss())
                                    .f1();
                        } else {
                            ToastHelper.showShortToastText("权限被拒绝，部分功能无法正常使用！");
                        }
                    }

                    @Override
                    public void b(List<String> permissions, boolean all) {
                        callHotline();
                    }
                });
    }

    private void callHotline() {
        // ACTION_CALL dials the number without showing the dialer, which needs CALL_PHONE. That is
        // why this is reached only from the grant callback in requestCallPermission.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "12345"));
        startActivity(intent);
    }

    private void openParty() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        // A logged-out user opens the page directly and no membership flag is fetched. A logged-in
        // user first stores "isPartyMember", which is true only for isAudit 2, and the page opens
        // only on code 0.
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            // 未登录
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, PartyConstructionActivity1.class, bundle);
        } else {
            userId = SPUtils.getInstance().getString("userId");
            RxHttp.postJson(Url.GET_USER_PARTY_STATUS)
                    .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                    .add("residentId", userId.equals("-1")?"":userId)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject object = new JSONObject(s);
                        if (object.getInt("code") == 0) {
                            JSONObject data = object.getJSONObject("data");
                            int isAudit = data.getInt("isAudit");
                            if (isAudit == 2) {
                                SPUtils.getInstance().put("isPartyMember",true);
                            } else {
                                SPUtils.getInstance().put("isPartyMember",false);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "city");
                            m.c.a.a.p.d.u(b_4, PartyConstructionActivity1.class, bundle);
                        }
                    }, throwable -> {
                        ToastHelper.showShortToastText("获取状态失败，请稍后重试！");
                        Log.e("test", throwable.getMessage());
                    });
        }
    }

    private void openNpcPage() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        // Same flow as openParty, but it stores "isRdMember" before opening the page.
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            // 未登录
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, SmartNpcActivity.class, bundle);
        } else {
            userId = SPUtils.getInstance().getString("userId");
            RxHttp.postJson(Url.GET_USER_RD_STATUS)
                    .add("myHomeAppUserId", appUserId)
                    .add("residentId", userId.equals("-1")?"":userId)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject object = new JSONObject(s);
                        if (object.getInt("code") == 0) {
                            JSONObject data = object.getJSONObject("data");
                            int isAudit = data.getInt("isAudit");
                            if (isAudit == 2) {
                                SPUtils.getInstance().put("isRdMember",true);
                            } else {
                                SPUtils.getInstance().put("isRdMember",false);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "city");
                            m.c.a.a.p.d.u(b_4, SmartNpcActivity.class, bundle);
                        }
                    }, throwable -> Log.e("test", throwable.getMessage()));
        }
    }

    private void openXcPublicity() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        // Same flow as openParty, but it stores "isXcMember" before opening the page.
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            // 未登录
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, SmartXcPublicizeActivity.class, bundle);
        } else {
            userId = SPUtils.getInstance().getString("userId");
            RxHttp.postJson(Url.GET_USER_XC_STATUS)
                    .add("myHomeAppUserId", appUserId)
                    .add("residentId", userId.equals("-1")?"":userId)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject object = new JSONObject(s);
                        if (object.getInt("code") == 0) {
                            JSONObject data = object.getJSONObject("data");
                            int isAudit = data.getInt("isAudit");
                            if (isAudit == 2) {
                                SPUtils.getInstance().put("isXcMember",true);
                            } else {
                                SPUtils.getInstance().put("isXcMember",false);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "city");
                            m.c.a.a.p.d.u(b_4, SmartXcPublicizeActivity.class, bundle);
                        }
                    }, throwable -> Log.e("test", throwable.getMessage()));
        }
    }

    private void openTaldalinPage() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        // Same flow as openParty, but it stores "isZxMember" before opening the page.
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            // 未登录
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, SmartTALDALINActivity.class, bundle);
        } else {
            userId = SPUtils.getInstance().getString("userId");
            RxHttp.postJson(Url.GET_USER_ZX_STATUS)
                    .add("myHomeAppUserId", appUserId)
                    .add("residentId", userId.equals("-1")?"":userId)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject object = new JSONObject(s);
                        if (object.getInt("code") == 0) {
                            JSONObject data = object.getJSONObject("data");
                            int isAudit = data.getInt("isAudit");
                            if (isAudit == 2) {
                                SPUtils.getInstance().put("isZxMember",true);
                            } else {
                                SPUtils.getInstance().put("isZxMember",false);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("pageFrom", "city");
                            m.c.a.a.p.d.u(b_4, SmartTALDALINActivity.class, bundle);
                        }
                    }, throwable -> Log.e("test", throwable.getMessage()));
        }
    }

    /**
     * 按未设置默认房屋的状态弹出对应提示
     */
    private void showNoDefaultHouseDialog() {
        String status = SPUtils.getInstance().getString("noDefaultHouseData");
        switch (status) {
            case "0":
            case "1":
                PromptDialogs.showSetDefaultHouseDialog(j0());
                break;
            case "2":
                PromptDialogs.showHouseAuditingDialog(j0());
                break;
            case "3":
                PromptDialogs.showHouseAuditFailedDialog(j0());
                break;
            case "4":
                PromptDialogs.showHouseExpiredDialog(j0());
                break;
            default:
                PromptDialogs.showSetDefaultHouseDialog(b_4);
                break;
        }
    }

    public void requestOpenHouseAddPage() {
        PromptDialogs.showPartyWaitDialog(b_4);
    }

    public void requestOpenHouseListPage() {
        PromptDialogs.showPartyFailDialog(b_4);
    }

    //供区域选择弹窗及图片回调使用
    public static int getSelectedIndex(ICityFragment5 fragment) {
        // These static helpers let the area picker and picture listeners read and change this
        // fragment's state. Each setter returns the value it stored.
        return fragment.selectedIndex;
    }

    public static int setSelectedIndex(ICityFragment5 fragment, int selectedIndex) {
        fragment.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    public static String getParentAreaId(ICityFragment5 fragment) {
        return fragment.parentAreaId;
    }

    public static String setParentAreaId(ICityFragment5 fragment, String parentAreaId) {
        fragment.parentAreaId = parentAreaId;
        return parentAreaId;
    }

    public static int getPage(ICityFragment5 fragment) {
        return fragment.page;
    }

    public static int setPage(ICityFragment5 fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static ArrayList getBaseAreaList(ICityFragment5 fragment) {
        return fragment.baseAreaList;
    }

    public static void requestAreaList(ICityFragment5 fragment, String parentId, int level) {
        fragment.loadAreaList(parentId, level);
    }

    public static String getAreaType(ICityFragment5 fragment) {
        return fragment.areaType;
    }

    public static String setAreaType(ICityFragment5 fragment, String areaType) {
        fragment.areaType = areaType;
        return areaType;
    }

    public static Activity getAttachedActivity(ICityFragment5 fragment) {
        return fragment.b_4;
    }

    public static void requestRefreshPageData(ICityFragment5 fragment) {
        fragment.refreshPageData();
    }

    public static void requestCountyResidentId(ICityFragment5 fragment, String accountUserId,
                                               ChangeAreaBean changeAreaBean, h popupDialog) {
        fragment.getCountyResidentId(accountUserId, changeAreaBean, popupDialog);
    }

    public static ChangeAreaBean getPendingArea(ICityFragment5 fragment) {
        return fragment.pendingArea;
    }

    public static void requestSetDefaultHouse(ICityFragment5 fragment, String houseId,
                                              ChangeAreaBean changeAreaBean, h popupDialog) {
        fragment.setDefaultHouse(houseId, changeAreaBean, popupDialog);
    }

    public static void requestUploadCoverImage(ICityFragment5 fragment, LocalMedia result) {
        fragment.uploadCoverImage(result);
    }

    public static void showErrorToast(ErrorInfo info) throws Exception {
        j_2.o(info.getErrorMsg());
    }

    public static void logErrorInfo(ErrorInfo info) throws Exception {
        LogUtils.e("+++++++++++" + info.getErrorMsg());
    }

    public static String getAppUserId(ICityFragment5 fragment) {
        return fragment.appUserId;
    }
}
