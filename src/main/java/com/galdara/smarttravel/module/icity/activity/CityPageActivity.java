package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BgImgBean;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.bean.LocationInfoBean;
import com.galdara.smarttravel.bean.ShopBrandsBean;
import com.galdara.smarttravel.bean.SpecialProductBean;
import com.galdara.smarttravel.bean.WeatherInfoBean;
import com.galdara.smarttravel.bean.ZCNewsBean;
import com.galdara.smarttravel.module.adapter.BottomSheetChangeAreaAdapter;
import com.galdara.smarttravel.module.adapter.ChangeAreaTitleAdapter;
import com.galdara.smarttravel.module.adapter.CityZCNewsListAdapter;
import com.galdara.smarttravel.module.adapter.IcityProductAdapter;
import com.galdara.smarttravel.module.adapter.IcityServiceMenuAdapter;
import com.galdara.smarttravel.module.neighbour.activity.GoodsDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.MerchantDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportActivity1;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.MarqueeNewsAdapter;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import ui.transform.RoundedCornerTransform;
import m.c.a.a.m.a;
import m.c.a.a.p.d;
import m.j.a.e;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Description : 我的城市页面
 */
public class CityPageActivity extends FastTitleActivity
        implements AMapLocationListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Views below are bound by ButterKnife from the layout returned by B, so every id must exist
     * in that layout.
     */
    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.ll_title_bar)
    public LinearLayout llTitleBar;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.iv_home_pic)
    public ImageView ivHomePic;
    @BindView(R.id.tv_weather)
    public TextView tvWeather;
    @BindView(R.id.iv_sys_msg)
    public ImageView ivSysMsg;
    @BindView(R.id.tv_area_name)
    public TextView tvAreaName;
    /**
     * Not assigned anywhere in this class.
     */
    public MarqueeNewsAdapter helper;
    @BindView(R.id.rv_zc_news)
    public RecyclerView rvZcNews;
    @BindView(R.id.tv_no_zc_news)
    public TextView tvNoZcNews;
    @BindView(R.id.iv_banner)
    public ImageView ivBanner;
    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.main_line)
    public View mainLine;
    @BindView(R.id.main_line_only_one)
    public View mainLineOnlyOne;
    @BindView(R.id.ll_product_list)
    public LinearLayout llProductList;
    @BindView(R.id.rl_indicator)
    public RelativeLayout rlIndicator;
    @BindView(R.id.rv_product)
    public RecyclerView rvProduct;
    @BindView(R.id.iv_product_placeholder)
    public ImageView ivProductPlaceHolder;
    @BindView(R.id.ll_banner)
    public LinearLayout llBanner;
    @BindView(R.id.main_line1)
    public View mainLine1;
    @BindView(R.id.main_line1_only_one)
    public View mainLine1OnlyOne;
    @BindView(R.id.rl_indicator1)
    public RelativeLayout rlIndicator1;
    public String bgType = "0";
    public String appUserId;
    public String lids;//街道id
    public String countyMarkName;//街道名称
    /**
     * Set from the size of the brands response and read by the banner page listener, where it is
     * the page count that divides the indicator's travel; it stays 0 until that response arrives.
     */
    public int shopCount;//商户数量
    public int tabIndex;

    /**
     * Both coordinates stay 0.0 until the first successful fix, and loadWeather reads them rather
     * than its own parameters.
     */
    public double latitude;//纬度
    public double longitude;//经度
    /*高德地图*/
    public AMapLocationClientOption locationOption;//高德地图配置信息
    public AMapLocationClient locationClient;

    public RecyclerView bottomSheetRecycler;
    public ChangeAreaTitleAdapter areaTitleAdapter;
    public BottomSheetChangeAreaAdapter bottomSheetAdapter;
    /**
     * Parsed from the intent's data extra in g; lids, the area name and the area id all come from
     * it, so a missing or unparseable extra breaks initAreaData.
     */
    public ChangeAreaBean area;//选择的区
    public ChangeAreaBean currentArea;
    public CityZCNewsListAdapter zcNewsAdapter;//街道新闻列表adapter
    public IcityServiceMenuAdapter serviceMenuAdapter;//生活服务Adapter
    public IcityProductAdapter productAdapter;//精品推荐adapter
    public int pageNum = 1;
    public ArrayList<ChangeAreaBean> areaList = new ArrayList<>();
    public ArrayList<ChangeAreaBean> pendingAreaList = new ArrayList<>();

    public String sortType = "2";//排序类型
    /**
     * True after the permission callback reports a grant, false after it reports a denial.
     */
    public boolean locationGranted = false;//定位权限是否授予
    public boolean initialized = false;


    /**
     * Supplies the layout that the bound views above are looked up in.
     */
    @Override
    public int B() {
        return R.layout.activity_city_page;
    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        area = GsonUtil.fromJson(getIntent().getStringExtra("data"), ChangeAreaBean.class);
        lids = area.getLids();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        /*初始化沉浸式*/
        ViewGroup.LayoutParams statusBarParams = statusBar.getLayoutParams();
        statusBarParams.height = StatusBarUtil.d();
        statusBar.setLayoutParams(statusBarParams);
        // 轮播图适配
        RoundedCornerTransform transform = new RoundedCornerTransform(this, 15f);
        transform.setCorners(true, true, false, false);
        RequestOptions options = new RequestOptions();
        options.transform(new CenterCrop(), transform);

        /*街道新闻列表*/
        rvZcNews.setLayoutManager(new LinearLayoutManager(b_4));
        zcNewsAdapter = new CityZCNewsListAdapter();
        zcNewsAdapter.setOnItemClickListener(this);
        rvZcNews.setAdapter(zcNewsAdapter);

        /*精品推荐*/
        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false);
        rvProduct.setLayoutManager(layoutManager);
        rvProduct.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(6), SizeUtils.dp2px(0)));
        productAdapter = new IcityProductAdapter();
        productAdapter.setOnItemClickListener(this);
        rvProduct.setAdapter(productAdapter);
        // Maps the list's horizontal scroll position onto the slider: the slider travels across
        // the indicator's width minus its own width.
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //水平滑动距离
                int scrollXDistance = rvProduct.computeHorizontalScrollOffset();
                //计算RecyclerView所有Item宽度
                int itemTotalWidth = rvProduct.computeHorizontalScrollRange();
                // A range no wider than the visible extent means there is nothing to scroll, so the
                // indicator is left where it is instead of dividing by a zero width.
                if (itemTotalWidth <= 0) itemTotalWidth = 0;
                if (itemTotalWidth - rvProduct.computeHorizontalScrollExtent() <= 0) return;
                //计算指示器可滑动宽度=父控件宽度-子控件（滑块）宽度，scrollY/该对象是表示此时滑动的最大距离/
                float scale = (float) (scrollXDistance * 1.0 / (itemTotalWidth - rvProduct.computeHorizontalScrollExtent()));
                //计算指示器滑动距离
                float transitionX = scale * (rlIndicator.getWidth() - mainLine.getWidth());
                //给滑块设置滑动距离
                mainLine.setTranslationX(transitionX);
            }
        });

        // 商户广告栏Banner
        banner.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                ShopBrandsBean shopBrandsBean = (ShopBrandsBean) model;
                TextView tvName = view.findViewById(R.id.tv_name);
                ImageView ivPic = view.findViewById(R.id.iv_pic);
                tvName.setText(shopBrandsBean.getShopName());

                // 加载图片
                Glide.with(b_4)
                        .load(Url.imageIp + shopBrandsBean.getShopImageAddr())
                        .apply(options)
                        .into(ivPic);
            }
        });
        /*轮播图点击事件*/
        banner.setOnItemClickListener((banner, model, view, position) -> {
            ShopBrandsBean shopBrandsBean = (ShopBrandsBean) model;
            Bundle bundle = new Bundle();
            bundle.putInt("id", shopBrandsBean.getShopId());
            bundle.putInt("distance", 0);
            bundle.putString("type", "brand");
            d.u(b_4, MerchantDetailActivity.class, bundle);
        });
        // 监听轮播图滚动
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // With one shop the divisor shopCount - 1 would be 0, so the indicator stays
                // still; mainLine1OnlyOne is shown in that case instead.
                if (shopCount > 1) {
                    // The travel a(18.0F) is split into shopCount - 1 steps, so position 0 sits at
                    // the start and the last position at the full travel; with four shops, page 2
                    // moves two thirds of the way.
                    mainLine1.setTranslationX(m.s.d.h.d.a(18.0F) / (shopCount - 1) * i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The three list requests start here, before the permission request; none of them waits
        // for a location fix.
        initAreaData();
        // 申请定位权限并定位
        requestLocationPermission(1);
    }

    @Override
    public void loadData() {

    }

    /**
     * 加载页面数据
     */
    private void initAreaData() {
        // A user with no stored appUserId is sent as "-1" by any request that reads this field.
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId)) {
            appUserId = "-1";
        }
        countyMarkName = area.getCountyMarkName();
        tvAreaName.setText(countyMarkName);
        loadZcNews();//加载新闻列表
        loadShopBrands();//加载商户品牌
        loadSpecialProducts();//加载精品推荐数据
    }

    /**
     * 加载背景图片
     */
    private void loadBackgroundImage() {
        // Posts the user, type "0" and the area id; an empty photo leaves the current image in
        // place, and failures are only logged.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_BG_IMG_BY_TYPE)
                .add("rappuserId", appUserId)
                .add("type", "0")
                .add("countyMarkId", area.getId())
                .asResponse(BgImgBean.class)
                .to(RxLife.v(this))
                .e(bgImgBean -> {
                    // 加载图片
                    String photo = bgImgBean.getPhoto();
                    if (TextUtils.isEmpty(photo)) return;
                    a.g(Url.imageIp + photo, ivHomePic);
                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });
    }


    /**
     * 根据经纬度获取当地天气
     */
    private void loadWeather(String city, String district) {
        // The query sends the stored coordinates as longitude then latitude, so a fix at latitude
        // 30.2, longitude 120.1 sends "120.1,30.2"; the city and district arguments are not sent.
        // Errors are ignored and the weather text stays as it was.
        RxHttp.get(Url.baseSystemUrl + Url.GET_WEATHER_INFO)
                .add("lngAndLat", longitude + "," + latitude)
                .asResponse(WeatherInfoBean.class)
                .to(RxLife.v(this))
                .e(weatherInfoBean -> {
                    tvWeather.setText(weatherInfoBean.getTemperature() + "℃" + " " + weatherInfoBean.getWeather());
                }, throwable -> {

                });
    }

    /**
     * 加载服务商户信息
     */
    private void loadShopBrands() {
        RxHttp.postForm(Url.GET_ZC_SHOP_BRANDS)
                .add("lids", lids)
                .asResponseList(ShopBrandsBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    // Stored so the banner page listener can split the indicator's travel by this
                    // count.
                    shopCount = list.size();
                    if (shopCount == 1) {
                        mainLine1OnlyOne.setVisibility(View.VISIBLE);
                    } else {
                        mainLine1OnlyOne.setVisibility(View.GONE);
                    }
                    if (shopCount > 0) {
                        // 有数据
                        ivBanner.setVisibility(View.GONE);
                        llBanner.setVisibility(View.VISIBLE);
                        // Auto-play is only turned on when there is more than one page; an empty
                        // list shows the ivBanner placeholder and hides the banner block.
                        banner.setAutoPlayAble(shopCount > 1);
                        banner.setBannerData(R.layout.item_banner_icity_merchant, list);
                    } else {
                        // 无数据
                        ivBanner.setVisibility(View.VISIBLE);
                        llBanner.setVisibility(View.GONE);
                    }
                }, error -> {
                    LogUtils.e(error.getMessage());
                });
    }

    /**
     * 加载精品推荐
     */
    private void loadSpecialProducts() {
        RxHttp.postForm(Url.GET_ZC_SPECIAL_PRODUCT)
                .add("lids", lids)
                .asResponseList(SpecialProductBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    int pCount = list.size();
                    // The single-item line is shown for zero, one or two products, not only for
                    // one.
                    if (pCount <= 2) {
                        mainLineOnlyOne.setVisibility(View.VISIBLE);
                    } else {
                        mainLineOnlyOne.setVisibility(View.GONE);
                    }
                    // An empty list hides the product block and shows the placeholder; a non-empty
                    // one replaces the adapter's items.
                    if (pCount > 0) {
                        llProductList.setVisibility(View.VISIBLE);
                        ivProductPlaceHolder.setVisibility(View.GONE);
                        productAdapter.replaceData(list);
                    } else {
                        llProductList.setVisibility(View.GONE);
                        ivProductPlaceHolder.setVisibility(View.VISIBLE);
                    }

                }, error -> {
                    LogUtils.e(error.getMessage());
                });
    }

    /**
     * 加载政策法规
     */
    private void loadZcNews() {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_ZC_NEWS_LIST)
                .add("lids", lids)
                .asResponseList(ZCNewsBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    if (list.size() > 0) {
                        rvZcNews.setVisibility(View.VISIBLE);
                        tvNoZcNews.setVisibility(View.GONE);
                        // At most three news items are shown here; a list of five shows its first
                        // three, and the tv_more_news click leads to the full list.
                        if (list.size() > 3) {
                            zcNewsAdapter.replaceData(list.subList(0, 3));
                        } else {
                            zcNewsAdapter.replaceData(list);
                        }
                    } else {
                        rvZcNews.setVisibility(View.GONE);
                        tvNoZcNews.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });

    }

    private void startLocation() {
        // Any exception during client creation or start is swallowed, so location silently never
        // starts and the coordinates stay 0.0.
        try {
            //初始化定位
            this.locationClient = new AMapLocationClient(b_4);
            //初始化AMapLocationClientOption对象
            locationOption = new AMapLocationClientOption();
            //设置定位回调监听，这里要实现AMapLocationListener接口，AMapLocationListener接口只有onLocationChanged方法可以实现，用于接收异步返回的定位结果，参数是AMapLocation类型。
            locationClient.setLocationListener(this);
            //设置定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            /*定位时间间隔为3秒*/
            locationOption.setInterval(3000);
            // 给定位客户端对象设置定位参数
            locationClient.setLocationOption(locationOption);
            // Results arrive asynchronously in onLocationChanged; the 3-second interval matters
            // only until that callback calls stopLocation.
            locationClient.startLocation();//启动定位
        } catch (Exception ignored) {
        }
    }

    /**
     * 定位之后的回调
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null result is ignored, and any exception inside is swallowed, which skips every later
        // step, including stopLocation.
        if (aMapLocation != null) {
            try {
                // Error code 0 is the success case; every other code is logged and location is
                // stopped, so the page makes one location attempt per start.
                if (aMapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    Log.e("定位类型", "" + aMapLocation.getLocationType());
                    Log.e("获取纬度", "" + aMapLocation.getLatitude());
                    Log.e("获取经度", "" + aMapLocation.getLongitude());
                    //获取定位精度
                    Log.e("获取精度信息", "" + aMapLocation.getAccuracy());
                    //获取纬度
                    latitude = aMapLocation.getLatitude();
                    //获取经度
                    longitude = aMapLocation.getLongitude();

                    // The fix is also stored in ProgressDialogHelper's static fields, where other
                    // screens can read it.
                    ProgressDialogHelper.targetLatitude = aMapLocation.getLatitude();
                    ProgressDialogHelper.targetLongitude = aMapLocation.getLongitude();

                    Log.e("地址", aMapLocation.getAddress());

                    Log.e("国家信息", aMapLocation.getCountry());

                    Log.e("省信息", aMapLocation.getProvince());

                    Log.e("城市信息", aMapLocation.getCity());

                    Log.e("城区信息", aMapLocation.getDistrict());

                    Log.e("街道信息", aMapLocation.getStreet());

                    Log.e("街道门牌号信息", aMapLocation.getStreetNum());

                    Log.i("城市编码", aMapLocation.getCityCode());

                    Log.i("地区编码", aMapLocation.getAdCode());

                    Log.i("获取当前定位点的AOI信息", aMapLocation.getAoiName());

                    Log.i("获取当前室内定位的建筑物Id", aMapLocation.getBuildingId());

                    Log.i("获取当前室内定位的楼层", aMapLocation.getFloor());

                    Log.i("获取GPS的当前状态", "" + aMapLocation.getGpsAccuracyStatus());

                    //停止定位
                    locationClient.stopLocation();
                    //发送定位信息
                    EventBus.getDefault().post(
                            new LocationInfoBean(aMapLocation.getCity(),
                                    aMapLocation.getDistrict(),
                                    latitude,
                                    longitude));
                    //加载天气信息：城市名称，城市所在区
                    loadWeather(aMapLocation.getCity(), aMapLocation.getDistrict());
                } else {
                    /*定位失败打印错误日志*/
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                    //停止定位
                    locationClient.stopLocation();
                }
            } catch (Exception ignored) {

            }
        }
    }

    /**
     * Both lists share this handler, so the adapter's class decides which detail screen opens.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof CityZCNewsListAdapter) {
            /*政策消息*/
            ZCNewsBean item = (ZCNewsBean) adapter.getItem(position);
            String id = item.getId();
            Bundle bundle = new Bundle();
            bundle.putString("newsId", id);
            bundle.putString("lids", lids);
            d.u(this, ZCNewsDetailActivity.class, bundle);
        } else if (adapter instanceof IcityProductAdapter) {
            /*精品推荐*/
            SpecialProductBean bean = (SpecialProductBean) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", bean.getGoodsId());
            bundle.putInt("type", bean.getShowLocation());
            bundle.putInt("from", 1);

            d.u(b_4, GoodsDetailActivity.class, bundle);
        }

    }

    @OnClick({R.id.tv_area_name, R.id.tv_more_news})
    public void onViewClicked(View view) {
        // The area name click just closes this page and returns to the previous screen.
        switch (view.getId()) {
            //切换区域
            case R.id.tv_area_name:
                finish();
                break;
                //go到政策消息
            case R.id.tv_more_news:
                // With an empty lids the more-news click does nothing.
                if (!TextUtils.isEmpty(lids)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("lids", lids);
                    d.u(b_4, ZCNewsListActivity.class, bundle);
                }

                break;
        }
    }

    /**
     * 申请定位权限
     */
    public void requestLocationPermission(int action) {
        m.j.a.k_2.O(this)
                .o("android.permission.ACCESS_COARSE_LOCATION")
                .o("android.permission.ACCESS_FINE_LOCATION")
                .q(new e() {

                    @Override
                    public void a(List<String> deniedPermissions, boolean neverAsk) {
                        locationGranted = false;
                        if (neverAsk) {
                            new MaterialDialog.g(b_4)
                                    .C("权限被拒绝，部分功能无法正常使用！前往设置页面授权？")
                                    .Z0("是")
                                    .B0(getResources().getColor(R.color.color_999999))
                                    .T0(getResources().getColor(R.color.color_1875ff))
                                    .S0((dialog, which) -> {
                                        // 跳转至系统设置权限设置页面
                                        m.j.a.k_2.v(b_4, deniedPermissions);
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
                    public void b(List<String> grantedPermissions, boolean all) {
                        locationGranted = true;
                        if (action == 1) {
                            // 开始定位
                            startLocation();
                        } else if (action == 2) {
                            // 上报事件
                            d.t(b_4, NewEventReportActivity1.class);
                        }
                    }
                });
    }

}
