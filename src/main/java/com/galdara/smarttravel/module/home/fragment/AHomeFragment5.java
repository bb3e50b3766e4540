package com.galdara.smarttravel.module.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.bean.LocationInfoBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.bean.TopBannerBean;
import com.galdara.smarttravel.bean.WeatherInfoBean;
import com.galdara.smarttravel.bean.ZCNewsBean;
import com.galdara.smarttravel.module.adapter.BottomSheetChangeAreaAdapter;
import com.galdara.smarttravel.module.adapter.ChangeAreaTitleAdapter;
import com.galdara.smarttravel.module.adapter.IcityProductAdapter;
import com.galdara.smarttravel.module.adapter.IcityServiceMenuAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;
import com.stx.xmarqueeview.XMarqueeView;
import com.xuexiang.xui.widget.textview.badge.BadgeView;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.n.a.c;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.s.d.i.t.b.a;
import app.listener.ActionListener;
import app.ui.adapter.MarqueeNewsAdapter;
import app.home.listener2.AHomeFragment5DrillDownClickListener;
import app.home.listener2.AHomeFragment5CityClickListener;
import app.util.ProgressDialogHelper;
import app.util.PermissionHelper;
import app.ui.decoration.SpacingItemDecoration;
import ui.transform.RoundedCornerTransform;
import v.a.a.h;

import org.greenrobot.eventbus.EventBus;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

/**
 * Acts as its own AMap location listener, and as the item-click listener for the product adapter.
 */
public class AHomeFragment5 extends c implements AMapLocationListener, BaseQuickAdapter.OnItemClickListener{

    @BindView(R.id.status_bar) public View statusBar;
    @BindView(R.id.ll_title_bar) public LinearLayout llTitleBar;
    @BindView(R.id.rl_title_bar) public RelativeLayout rlTitleBar;
    @BindView(R.id.tv_weather) public TextView tvWeather;
    @BindView(R.id.tv_area_name) public TextView tvAreaName;
    @BindView(R.id.iv_sys_msg) public ImageView ivSysMsg;
    @BindView(R.id.rv_my_service) public RecyclerView rvMyService;
    @BindView(R.id.rv_product) public RecyclerView rvProduct;
    @BindView(R.id.rl_indicator) public RelativeLayout rlIndicator;
    @BindView(R.id.main_line) public View mainLine;


    @BindView(R.id.banner) public XBanner banner;
    @BindView(R.id.iv_banner) public ImageView ivBanner;
    @BindView(R.id.upview2) public XMarqueeView xMarqueeView;

    public IcityServiceMenuAdapter serviceMenuAdapter;
    public IcityProductAdapter productAdapter;
    public String appUserId;
    public a badgeView;
    /**
     * diff starts as "2" and, like lids, is replaced from cityData when the fragment was given an
     * area.
     */
    public String diff="2",lids,districtName,cityName,locationText;
    public boolean needRefresh;
    public String selectedProvince;
    public String selectedDistrict;
    /**
     * Deserialized from the "cityData1" argument; null leaves the title text as laid out and keeps
     * the message icon visible.
     */
    public ChangeAreaBean cityData;

    //高德定位
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * Both stay 0.0 until the first successful fix, and loadWeather sends whatever they hold.
     */
    public double latitude,longitude;

    //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~以下为选择城市区域~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    @Override public void R(TitleBarView titleBar) { titleBar.setVisibility(View.GONE); }

    /** 最新切换城市的РecyclerView */
    public RecyclerView titleRecycler;
    /** 最新切换的区域 */
    public ChangeAreaTitleAdapter titleAdapter;
    /** bottom-sheet的省市区切换RecyclerView*/
    public BottomSheetChangeAreaAdapter areaAdapter;
    /** 切换城市区域，默认点检0，当前变切换城市的parentId */
    public String areaParentId = "0";
    /** 切换城市区域，默认点检为1级，当前变切换城市的区域层级 */
    public int areaLevel=1;
    /** 切换城市点检 → 头部选中区域的集合 */
    public ArrayList<ChangeAreaBean> headerAreas = new ArrayList<>();
    /** 切换城市区域→ 最终选中区域的集合 */
    public ArrayList<ChangeAreaBean> titleAreas = new ArrayList<>();
    public int selectedIndex;
    /** 用户选中的区域对象 */
    public ChangeAreaBean selectedArea;

    /**
     * Runs after the bound view fields are set, because it reads statusBar, ivSysMsg, the
     * recyclers and the banner directly.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = m.s.d.h.k.n(getContext());
        statusBar.setLayoutParams(layoutParams);
        appUserId = SPUtils.getInstance().getString("appUserId");
        //设置圆角
        RoundedCornerTransform transform = new RoundedCornerTransform(getContext(), 15);
        // A radius-15 rounded transform with only the first two corner flags set; the banner
        // loader below combines it with CenterCrop.
        transform.setCorners(true, true, false, false);
        //设置选中城市名称
        cityData = (ChangeAreaBean) getArguments().getSerializable("cityData1");
        if(cityData != null){
            diff = cityData.getDiff();
            lids = cityData.getLids();
            //设置标题栏区域信息
            ivSysMsg.setVisibility(View.GONE);
            String countyMarkName = cityData.getCountyMarkName();
            tvAreaName.setText(countyMarkName);
        }
        RequestOptions options = new RequestOptions();
        options.transform(new CenterCrop(), transform);
        //设置角标
        badgeView = new BadgeView(getContext()).c(ivSysMsg)
                .n(Gravity.END | Gravity.TOP).v(7, true).u(3, true);
        //设置服务菜单
        GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 4, GridLayoutManager.VERTICAL, false);
        rvMyService.setLayoutManager(gridLayoutManager);
        rvMyService.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(0f)));
        serviceMenuAdapter = new IcityServiceMenuAdapter(0);
        rvMyService.setAdapter(serviceMenuAdapter);
        serviceMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServiceMenuBean menuBean = (ServiceMenuBean) adapter.getData().get(position);
                // Only the menu entry with this exact id goes through the phone-permission path;
                // every other entry, including the local "-1" "其他" entry, opens NewLoginActivity1.
                switch (menuBean.getId()){
                    case "917814005798535168":
                        requestCallPermission();
                        break;
                    default:
                        d.t(b_4, NewLoginActivity1.class);
                        break;
                }
            }
        });
        //商品列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false);
        rvProduct.setLayoutManager(linearLayoutManager);
        rvProduct.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(6f), SizeUtils.dp2px(0f)));
        productAdapter = new IcityProductAdapter();
        productAdapter.setOnItemClickListener(this);
        rvProduct.setAdapter(productAdapter);
        //商品列表滚动监听，指示线滚动
        rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // offset is how far the strip has scrolled, range is its full content width, and
                // extent is the visible width.
                int offset = rvProduct.computeHorizontalScrollOffset();
                int range = rvProduct.computeHorizontalScrollRange();
                int extent = rvProduct.computeHorizontalScrollExtent();
                if(range <= 0){
                    range = 0;
                }
                // When the content fits in the visible width there is nothing to track, and
                // returning here also stops range - extent from being zero or negative in the
                // division below.
                if(range==0 || range<=extent){
                    return;
                }
                //计算指示线要滚动的总距离，得到百分比
                float fraction=(float) ((offset*1.0)/(range-extent));
                //得到父view中指示线要滚动的总距离
                float max= rlIndicator.getWidth()-mainLine.getWidth();
                mainLine.setTranslationX(max*fraction);
            }
        });
        //顶部广告栏
        banner.r(new XBanner.f() {
            @Override public void a(XBanner banner, Object model, View view, int position) {
                TopBannerBean item = (TopBannerBean) model;
                TextView textView = view.findViewById(R.id.tv_name);
                ImageView imageView = view.findViewById(R.id.iv_pic);
                textView.setText("测试1111111111");
                Glide.with(getContext()).load(Url.imageIp + item.getFileUrl()).apply(options).into(imageView);
            }
        });
        banner.setOnItemClickListener(new XBanner.e() {
            @Override public void a(XBanner banner, Object model, View view, int position) {
                final TopBannerBean item = (TopBannerBean) model;

            }
        });

        //请求定位
        requestLocation(1);
    }
    /**
     * 检查定位权限
     */
    public void requestLocation(int tag) {
        // The callback runs only when the helper reports the permission as granted; tag 1 starts a
        // location request and any other tag does nothing after permission.
        PermissionHelper.requestLocationPermission(getContext(),new ActionListener(){
            @Override
            public void onAction() {
                if(tag == 1){
                    //获取当前定位地点
                    startLocation();
                }
            }
        });
    }

    /**
     * 启动高德定位
     */
    private void startLocation() {
        // Builds a new client and option set on every call, in high-accuracy mode with a 3000 ms
        // interval; any exception during setup is logged and no fix will arrive.
        try {
            // 初始化定位
            locationClient = new AMapLocationClient(b_4);
            locationOption = new AMapLocationClientOption();
            // 设置定位回调监听
            locationClient.setLocationListener(this);
            // 高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位间隔,单位毫秒
            locationOption.setInterval(3000);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        }catch (Exception e){
            Log.e("AmapError", "start location failed", e);
        }
    }

    @Override
    public void onDestroy() {
        // Stops and releases the client only if startLocation created one, so destruction before
        // permission is granted is harmless.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~选择城市区域的接口实现方法~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~


    private void showAreaPicker() {
        // Builds and shows the bottom-sheet area picker; its content callback wires the two lists
        // and loads the first page using the current areaParentId and areaLevel.
        v.a.a.c.b(b_4)
                .u0(R.layout.view_select_city_area_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.iv_close)
                .D(new h.j(){
                    @Override
                    public void a(h dialog) {
                        // Puts the drill-down state back to the top level, parent "0" at level 1,
                        // and empties the chosen path so that a later load starts from the root.
                        areaParentId = "0";
                        areaLevel = 1;
                        headerAreas.clear();
                    }

                    @Override
                    public void b(h dialog) {
                    }
                })
                .e(dialog -> {
                    //黏贴view的RecyclerView
                    titleRecycler = (RecyclerView) dialog.p(R.id.rv_header);
                    // The header list shows the path chosen so far, and the area list shows the
                    // children of the current parent.
                    RecyclerView areaRecycler = (RecyclerView) dialog.p(R.id.rv_area);
                    //填充和粘贴view的数据
                    titleRecycler.setLayoutManager(new LinearLayoutManager(b_4,LinearLayoutManager.HORIZONTAL,false));
                    titleAdapter = new ChangeAreaTitleAdapter();
                    // The header listener receives the fragment so it can reach the picker state
                    // through the static accessors below.
                    titleAdapter.setOnItemClickListener(new AHomeFragment5DrillDownClickListener(AHomeFragment5.this));
                    titleRecycler.setAdapter(titleAdapter);
                    areaRecycler.setLayoutManager(new LinearLayoutManager(b_4));
                    areaAdapter = new BottomSheetChangeAreaAdapter();
                    // The area listener also receives the dialog instance, unlike the header
                    // listener.
                    areaAdapter.setOnItemClickListener(new AHomeFragment5CityClickListener(AHomeFragment5.this,dialog));
                    areaRecycler.setAdapter(areaAdapter);
                    loadOpenAreas(areaParentId,areaLevel);
                }).L();
    }

    /**
     * 加载开放区域列表，并在头部追加“请选择”项
     */
    private void loadOpenAreas(String parentId, int level) {
        // Posts parentId, level and status "2" and expects a list of ChangeAreaBean in response;
        // failures are only logged and leave both lists as they were.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_OPEN_AREA_LIST)
                .add("parentId", parentId)
                .add("level", level)
                .add("status", "2")
                .asResponseList(ChangeAreaBean.class)
                .to(RxLife.v(this))
                .e(areaList -> {
                    // areaLevel advances on every successful response, even an empty one, and this
                    // happens before the size check. Example: the picker opens at level 1 and the
                    // response moves it to 2.
                    areaLevel++;
                    // An empty child list leaves both adapters unchanged, so the previous page
                    // stays on screen.
                    if(areaList.size() > 0) {
                        titleAreas.clear();
                        titleAreas.addAll(headerAreas);
                        // The header row is the chosen path followed by a "请选择" placeholder with
                        // id "-999", which marks the level still to be picked.
                        ChangeAreaBean pleaseSelect = new ChangeAreaBean();
                        pleaseSelect.setId("-999");
                        pleaseSelect.setName("请选择");
                        titleAreas.add(pleaseSelect);
                        areaAdapter.replaceData(areaList);
                        titleAdapter.replaceData(titleAreas);
                        // Scrolls the header to its last item, the placeholder, so the open level
                        // stays in view.
                        titleRecycler.smoothScrollToPosition(titleAdapter.getItemCount() - 1);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    private void loadWeather(String city, String district) {
        // Sends the stored coordinates as "longitude,latitude"; the city and district arguments
        // are not sent, and errors are ignored silently.
        RxHttp.get(Url.baseSystemUrl + Url.GET_WEATHER_INFO)
                .add("lngAndLat", longitude + "," + latitude)
                .asResponse(WeatherInfoBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    tvWeather.setText(bean.getTemperature()+"℃ "+bean.getWeather());
                }, error -> {});
    }

    /**
     * 加载顶部广告数据
     */
    private void loadBanners() {
        // A non-empty result hides the static fallback image and shows the banner; an empty one
        // does the opposite; errors are only logged.
        RxHttp.postForm(Url.GET_BANNER_LIST)
                .add("source", "xc")
                .add("type", "wz")
                .asResponseList(TopBannerBean.class)
                .to(RxLife.v(this))
                .e(bannerList -> {
                    if(bannerList.size() > 0) {
                        ivBanner.setVisibility(View.GONE);
                        banner.setVisibility(View.VISIBLE);
                        // Auto-play is turned on only when there are at least two pages.
                        banner.setAutoPlayAble(bannerList.size() > 1);
                        //设置数据
                        banner.setBannerData(R.layout.item_banner_icity_merchant,bannerList);
                    }else {
                        ivBanner.setVisibility(View.VISIBLE);
                        banner.setVisibility(View.GONE);
                    }
                }, error -> {
                    LogUtils.e(error.getMessage());
                });
    }


    /**
     * 加载服务菜单
     */
    private void loadServiceMenu() {
        // Requests the menu with userId "-1" and classify "wdzw", whatever appUserId holds; errors
        // leave the grid as it was.
        RxHttp.get(Url.GET_USER_SET_SERVICE)
                .add("userId", "-1")
                .add("classify", "wdzw")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(menuBeans -> {
                    List<ServiceMenuBean> menus = new ArrayList<>();
                    ServiceMenuBean other = new ServiceMenuBean();
                    other.setId("-1");
                    other.setName("其他");
                    // Caps the server items at 7 and always appends "其他". Example: 10 items give
                    // the first 7 plus "其他", 8 in all; 3 items give 4.
                    if(menuBeans.size() <= 7){
                        menus.addAll(menuBeans);
                        menus.add(other);
                    }else{
                        for (int i = 0; i < 7; i++) {
                            menus.add(menuBeans.get(i));
                        }
                        menus.add(other);
                    }
                    serviceMenuAdapter.replaceData(menus);
                }, error -> {
                    //do nothing
                });
    }








    /**
     * 加载轮播新闻
     */
    private void loadZcNews() {
        // A fresh marquee adapter is set only for a non-empty list, so an empty result keeps any
        // earlier news on screen.
        RxHttp.postForm(Url.baseSystemUrl+Url.GET_ZC_NEWS_LIST)
                .asResponseList(ZCNewsBean.class)
                .to(RxLife.v(this))
                .e(newsBeans -> {
                    if(newsBeans.size() > 0) {
                        MarqueeNewsAdapter adapter = new MarqueeNewsAdapter(newsBeans, getContext());
                        xMarqueeView.setAdapter(adapter);
                    }
                }, error -> Log.e("test", "" + error.getMessage(), error));
    }
    public static AHomeFragment5 newInstance(ChangeAreaBean data) {
        AHomeFragment5 fragment = new AHomeFragment5();
        Bundle args = new Bundle();
        args.putSerializable("cityData1", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_icity_a5;
    }

    @Override
    public void loadData() {
        loadServiceMenu();
        loadZcNews();
        loadBanners();
        loadExtra();
    }



    /**
     * 定位结果回调处理
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null location is ignored. On error code 0 the fix is used; any other code is logged.
        // In every case, including an exception while handling the fix, the client is stopped, so
        // despite the 3000 ms interval only the first report is handled.
        if (aMapLocation != null) {
            try {
                if (aMapLocation.getErrorCode() == 0) {
                    Log.e("定位类型", "" + aMapLocation.getLocationType());//可在其中解析amapLocation获取相应内容。
                    Log.e("获取纬度", "" + aMapLocation.getLatitude());
                    Log.e("获取经度", "" + aMapLocation.getLongitude());
                    Log.e("获取精度信息", "" + aMapLocation.getAccuracy());
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    // Also copied into static fields of ProgressDialogHelper, which makes the fix
                    // visible to other code in the app.
                    ProgressDialogHelper.targetLatitude = aMapLocation.getLatitude();
                    ProgressDialogHelper.targetLongitude = aMapLocation.getLongitude();
                    Log.e("地址", "" + aMapLocation.getAddress());
                    Log.e("国家信息", "" + aMapLocation.getCountry());
                    Log.e("省信息", "" + aMapLocation.getProvince());
                    Log.e("城市信息", "" + aMapLocation.getCity());
                    Log.e("城区信息", "" + aMapLocation.getDistrict());
                    Log.e("街道信息", "" + aMapLocation.getStreet());
                    Log.e("街道门牌号信息", "" + aMapLocation.getStreetNum());
                    Log.i("城市编码", "" + aMapLocation.getCityCode());
                    Log.i("地区编码", "" + aMapLocation.getAdCode());
                    Log.i("获取当前定位点的AOI信息", "" + aMapLocation.getAoiName());
                    Log.i("获取当前室内定位的建筑物Id", "" + aMapLocation.getBuildingId());
                    Log.i("获取当前室内定位的楼层", "" + aMapLocation.getFloor());
                    Log.i("获取GPS的当前状态", "" + aMapLocation.getGpsAccuracyStatus());
                    //停止定位
                    locationClient.stopLocation();

                    // Other screens get the city, district and coordinates through an EventBus
                    // event.
                    EventBus.getDefault().post(new LocationInfoBean(aMapLocation.getCity(),aMapLocation.getDistrict(),latitude,longitude));

                    // Relies on latitude and longitude having been assigned just above, since
                    // loadWeather reads the fields and not the arguments.
                    loadWeather(aMapLocation.getCity(),aMapLocation.getDistrict());
                }else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    //停止定位
                    locationClient.stopLocation();
                }
            }catch (Exception e){
                Log.e("AmapError", "location handling failed", e);
                // Also stops the client on the exception path, so a failing handler does not keep
                // receiving reports every 3000 ms.
                locationClient.stopLocation();
            }

        }
    }

    /**
     * 调用电话拨打的权限检查
     */
    private void requestCallPermission() {
        // callPhone runs only after the helper reports the permission as granted, because
        // ACTION_CALL dials without user confirmation and needs that permission.
        PermissionHelper.requestCallPhonePermission(getContext(), new ActionListener() {
            @Override public void onAction() { callPhone(); }
        });
    }
    /**
     * 拨打12345电话
     */
    private void callPhone() {
        //用intent启动拨打电话
        startActivity(new Intent(Intent.ACTION_CALL,Uri.parse("tel:12345")));
    }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void loadExtra() {

    }
    @OnClick({
            R.id.tv_area_name,R.id.iv_sys_msg
    })
    public void onViewClicked(View view) {
        // ViewBinding routes both clicks here: the message icon opens NewLoginActivity1 and the
        // area name opens the picker.
        switch (view.getId()){
            case R.id.iv_home_pic:
            case R.id.iv_sys_msg:
            case R.id.ll_menu_12345:
            case R.id.ll_menu_xlsp:
            case R.id.ll_menu_afzs:
            case R.id.ll_menu_qfqz:
            case R.id.tv_more_hot:
                d.t(b_4, NewLoginActivity1.class);
                break;
            case R.id.tv_area_name:
                showAreaPicker();
                break;
        }
    }

    /**
     * Sets the parent id that the picker's next load request will use.
     */
    public static void setParentId(AHomeFragment5 fragment, String areaParentId) {
        fragment.areaParentId = areaParentId;
    }

    /**
     * Returns the level, which loadOpenAreas has already advanced past the level of the page
     * currently shown.
     */
    public static int getLevel(AHomeFragment5 fragment) {
        return fragment.areaLevel;
    }

    public static String getParentId(AHomeFragment5 fragment) {
        return fragment.areaParentId;
    }

    public static void setLevel(AHomeFragment5 fragment, int areaLevel) {
        fragment.areaLevel = areaLevel;
    }

    /**
     * Returns the live list, not a copy, so whatever a caller adds or removes appears in the
     * header on the next successful load.
     */
    public static ArrayList<ChangeAreaBean> getSelectedAreas(AHomeFragment5 fragment) {
        return fragment.headerAreas;
    }

    public static void loadAreasOf(AHomeFragment5 fragment, String parentId, int level) {
        // Loads the given parent and level; it advances areaLevel on success, the same as any
        // other load.
        fragment.loadOpenAreas(parentId, level);
    }
}
