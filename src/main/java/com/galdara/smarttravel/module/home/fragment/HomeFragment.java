package com.galdara.smarttravel.module.home.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ChannelInfoBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.HomeMenuBean;
import com.galdara.smarttravel.bean.HomeTabBean;
import com.galdara.smarttravel.bean.MenuBean;
import com.galdara.smarttravel.bean.MineCarBean;
import com.galdara.smarttravel.bean.NoticeHome;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.bean.TopBannerBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.HomeMenuAdapter;
import com.galdara.smarttravel.module.article.activity.FeedbackActivity;
import com.galdara.smarttravel.module.home.activity.CarLocationActivity;
import com.galdara.smarttravel.module.home.activity.FaceKeyActivity;
import com.galdara.smarttravel.module.home.activity.PhoneOpenDoorActivity;
import com.galdara.smarttravel.module.home.activity.ReportListActivity;
import com.galdara.smarttravel.module.home.activity.SearchActivity;
import com.galdara.smarttravel.module.home.activity.SignInActivity;
import com.galdara.smarttravel.module.home.activity.SystemMsgActivity;
import com.galdara.smarttravel.module.home.activity.WantedOrderActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRecordActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRegistrationInfoActivity;
import com.galdara.smarttravel.module.neighbour.activity.MaintainListActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportListActivity;
import com.galdara.smarttravel.module.neighbour.activity.SkyEyesListActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.a;
import m.c.a.a.n.a.c;
import m.c.a.a.p.h;
import com.rxjava.rxlife.RxLife;
import app.ui.adapter.TabFragmentPagerAdapter;
import app.util.ToastHelper;
import app.util.LocationHelper;
import app.util.PromptDialogs;
import app.ui.decoration.SpacingItemDecoration;
import m.s.a.g.b;
import m.s.d.h.n_2;
import m.s.d.i.f.e;
import m.s.d.i.t.d.d;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * @Desc 首页
 */
public class HomeFragment extends c implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.multiple_status_view)
    public MultipleStatusView multipleStatusView;
    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.rvMenuEnter)
    public RecyclerView rvMenuEnter;
    @BindView(R.id.rlIndicator)
    public RelativeLayout rlIndicator;
    @BindView(R.id.mainLine)
    public View mainLine;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.rl_feedback)
    public RelativeLayout rlFeedBack;
    @BindView(R.id.rl_customer_service)
    public RelativeLayout rlCustomerService;

    public List<String> menuIds;
    public List<String> categoryIds;
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    public List<b> cityList = new ArrayList<>();
    public List<TabChannelBean> channelList = new ArrayList<>();
    public List<TabChannelBean> channelListCopy = new ArrayList<>();
    public List<MenuBean> menuItems = new ArrayList<>();
    public List<MenuBean> menuItemsCache = new ArrayList<>();
    public Gson gson = new Gson();
    public TextView locationText;
    public String currentCityName;
    public String currentCityCode;
    public String houseName;
    public TabFragmentPagerAdapter pageStateHelper;
    public ImageView systemMsgIcon;
    public e loadingDialog;
    public List<String> channelIds = new ArrayList<>();
    public d<TextView, NoticeHome> noticeView;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public HomeMenuAdapter menuAdapter;
    public String yardId, yardName;

    /**
     * Sets up the menu grid, the footer click handlers and the retry action. Data loading starts
     * in loadData, not here.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    public void I(Bundle savedInstanceState) {
        loadingDialog = n_2.l(b_4, "加载中...");

        // Four menu entries per row, laid out top to bottom.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(b_4, 4, RecyclerView.VERTICAL, false);
        rvMenuEnter.setLayoutManager(gridLayoutManager);

        // Adds 10dp of spacing between menu cells on both axes.
        rvMenuEnter.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(10)));
        menuAdapter = new HomeMenuAdapter();
        menuAdapter.setOnItemClickListener(this);
        rvMenuEnter.setAdapter(menuAdapter);

        rvMenuEnter.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int range = rvMenuEnter.computeHorizontalScrollRange();  //获取recyclerView的宽度
                if (range <= 0) range = 0;
                float x = (float) (rvMenuEnter.computeHorizontalScrollRange() * 1.0 / (range - rvMenuEnter.computeHorizontalScrollRange()));
                float left = rlIndicator.getWidth() - mainLine.getWidth();
                mainLine.setTranslationX(left * x);
            }

        });

        j0().setTheme(R.style.DefaultCityPickerTheme);

        // Fixed city list handed to the city picker in requestPermissions. It is always the same
        // five cities.
        cityList.add(new b("北京", "北京", "101010100"));
        cityList.add(new b("上海", "上海", "101020100"));
        cityList.add(new b("广州", "广东", "101280101"));
        cityList.add(new b("深圳", "广东", "101280601"));
        cityList.add(new b("杭州", "浙江", "101210101"));

        rlCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        rlFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                m.c.a.a.p.d.t(j0(), FeedbackActivity.class);
            }
        });

        // Retrying reruns the full load: location, then banner, plus tabs.
        multipleStatusView.setOnRetryClickListener(view -> loadData());
    }

    @Override
    public void R(TitleBarView titleBarView) {
        View topView = View.inflate(b_4, R.layout.layout_home_title_bar, null);
        topView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h.a(30.0F)));
        titleBarView.e(titleBarView.new ViewAction(topView)).G0(12);

        View tvSearch = titleBarView.findViewById(R.id.tvSearch);
        tvSearch.setOnClickListener(v -> m.c.a.a.p.d.t(b_4, SearchActivity.class));
        systemMsgIcon = titleBarView.findViewById(R.id.ivSystemMsg);
        systemMsgIcon.setOnClickListener(v -> m.c.a.a.p.d.t(b_4, SystemMsgActivity.class));
        View signInIcon = titleBarView.findViewById(R.id.ivSignIn);
        signInIcon.setOnClickListener(v -> m.c.a.a.p.d.t(b_4, SignInActivity.class));
        locationText = titleBarView.findViewById(R.id.tvLocation);
        locationText.setOnClickListener(v -> {
            requestPermissions(0);
        });
    }

    /**
     * Banner loading waits for a location result, while tabs are requested at once without
     * waiting. A stored userId of "-1" is the marker that gates features behind the complete-info
     * dialog.
     */
    @Override
    public void loadData() {

        LocationHelper.startLocationService(b_4, new LocationHelper.LocationCallback() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                LogUtils.e(aMapLocation.getAdCode() + "===" + aMapLocation.getCityCode() + "===");
                // An error code of 0 means the location fix succeeded. Any other code still loads
                // banners, passing "0" as the marker for "no area".
                if (aMapLocation.getErrorCode() == 0) {
                    String adCode = aMapLocation.getAdCode();
                    loadBanner(adCode);
                } else {
                    loadBanner("0");
                }
            }
        });


        loadTabs();

        if (SPUtils.getInstance().getString("userId").equals("-1")) {
            PromptDialogs.showCompleteInfoDialog(HomeFragment.this);
        }
    }

    /**
     * Menu routing goes by the item's display name. A name the switch does not list does nothing.
     * Most entries need a userId other than "-1" and the stored "defaultHouse" flag. Otherwise
     * they fall back to the complete-info dialog or handleNoDefaultHouse.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MenuBean item = (MenuBean) adapter.getItem(position);
        String userId = SPUtils.getInstance().getString("userId");
        // A missing flag reads as false, so a user with no stored house goes to
        // handleNoDefaultHouse.
        boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
        switch (item.getName()) {
            case "信访":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(HomeFragment.this);
                } else {
                    m.c.a.a.p.d.t(b_4, ReportListActivity.class);
                }
                break;
            case "人脸钥匙":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(HomeFragment.this);
                } else if (defaultHouse) {
                    m.c.a.a.p.d.t(b_4, FaceKeyActivity.class);
                } else {
                    handleNoDefaultHouse();
                }
                break;
            case "访客开门":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(HomeFragment.this);
                } else if (defaultHouse) {
                    // The local boolean shadows the field of the same name, so "this." is required
                    // to store the parsed bean in the field.
                    this.defaultHouse = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
                    int yardId = this.defaultHouse.getYardId();
                    int floorroomId = this.defaultHouse.getFloorroomId();
                    String yardName = this.defaultHouse.getYardName();
                    String houseName = this.defaultHouse.getHouse();
                    Bundle bundle = new Bundle();
                    bundle.putInt("yardId", yardId);
                    bundle.putInt("floorroomId", floorroomId);
                    bundle.putString("houseName", houseName);
                    m.c.a.a.p.d.u(j0(), VisitorRegistrationInfoActivity.class, bundle);
                } else {
                    handleNoDefaultHouse();
                }

                break;
            case "通缉令":
                // This entry opens without any userId or default-house check.
                m.c.a.a.p.d.t(b_4, WantedOrderActivity.class);
                break;
            case "手机开门":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(HomeFragment.this);
                } else if (defaultHouse) {
                    m.c.a.a.p.d.t(b_4, PhoneOpenDoorActivity.class);
                } else {
                    handleNoDefaultHouse();
                }
                break;
            case "我的车辆":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(HomeFragment.this);
                } else if (defaultHouse) {
                    // The car screen goes through the permission request with tag 1, which calls
                    // loadCarInfo once permissions are granted.
                    requestPermissions(1);
                } else {
                    handleNoDefaultHouse();
                }
                break;
            case "群防群治":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(HomeFragment.this);
                } else if (defaultHouse) {
                    m.c.a.a.p.d.t(b_4, NewEventReportListActivity.class);
                } else {
                    handleNoDefaultHouse();
                }
                break;
            case "物业服务":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(HomeFragment.this);
                } else if (defaultHouse) {
                    m.c.a.a.p.d.t(b_4, MaintainListActivity.class);
                } else {
                    handleNoDefaultHouse();
                }
                break;
            case "雪亮视频":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(HomeFragment.this);
                } else if (SPUtils.getInstance().getBoolean("defaultHouse")) {
                    String defaultHouseData1 = SPUtils.getInstance().getString("defaultHouseData", "");
                    DefaultHouseBean bean = GsonUtil.fromJson(defaultHouseData1, DefaultHouseBean.class);
                    int yardId = bean.getYardId();
                    String yardName = bean.getYardName();
                    // A yardId of 0 is treated as no yard, and nothing is opened.
                    if (yardId != 0) {
                        Intent intent = new Intent(j0(), SkyEyesListActivity.class);
                        intent.putExtra("yardId", yardId);
                        intent.putExtra("yardName", yardName);
                        startActivity(intent);
                    }
                } else {
                    handleNoDefaultHouse();
                }
                break;
            case "访客登记":
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(HomeFragment.this);
                } else if (defaultHouse) {
                    m.c.a.a.p.d.t(b_4, VisitorRecordActivity.class);
                } else {
                    handleNoDefaultHouse();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Requests banners for the given area and binds image loading and click handling. The adapter
     * and click listener are attached again on every call, once per location callback.
     */
    private void loadBanner(String adCode) {

        RxHttp.postForm(Url.GET_BANNER_LIST)
                .add("source", "zcwj")
                .add("type", "sy")
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("countyId", adCode.equals("0") ? "" : adCode)
                .asResponseList(TopBannerBean.class)
                .to(RxLife.v(this))
                .e(bannerList -> {
                        // Auto-play is only on with two or more banners, so a single banner stays
                        // still.
                        banner.setAutoPlayAble(bannerList.size() > 1);
                        banner.setBannerData(R.layout.item_banner_child, bannerList);
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });

        //设置XBanner的adapter 适配器
        banner.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                //数据源bean
                RadiusImageView imageView = (RadiusImageView) view;
                TopBannerBean dataBean = (TopBannerBean) model;
                // fileUrl is relative and is appended to Url.imageIp. For example, a fileUrl of
                // "a.png" loads Url.imageIp + "a.png".
                a.h(Url.imageIp + dataBean.getFileUrl(), imageView, R.mipmap.picture_icon_placeholder);
            }
        });

        //设置广告图片点击事件
        XBanner.e bannerClickListener = (banner, model, view, position) -> {
            String url = ((TopBannerBean) model).getUrl();//h5内容
            // Banners without a URL ignore taps.
            if (!TextUtils.isEmpty(url)) {
                WebViewActivity.start(b_4, url);
            }
        };
        banner.setOnItemClickListener(bannerClickListener);
    }

    @Override
    public void r0(boolean isVisible) {
        super.r0(isVisible);
        // The unread count is fetched again each time the fragment reports itself visible, so the
        // message icon stays current.
        if (isVisible) {
            loadUnreadMessages();
        }
    }

    /**
     * Fetches the menu and channel ids chosen for this user, then loads both lists. The EventBus
     * refresh calls this again.
     */
    private void loadTabs() {
        RxHttp.postForm(Url.SELECT_TAB)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asResponse(HomeTabBean.class)
                .doOnSubscribe(disposable -> loadingDialog.show())
                .to(RxLife.v(this))
                .e(bean -> {
                    // The dialog is dismissed on both success and error, so it never stays up
                    // after the request ends.
                    loadingDialog.dismiss();
                    menuIds = bean.getMeuns();
                    categoryIds = bean.getCategorys();
                    loadMenus(menuIds);
                    loadChannels(categoryIds);
                }, throwable -> loadingDialog.dismiss());
    }


    /**
     * Keeps only the server menus whose id is in mIds, in the order of mIds. Ids with no match are
     * dropped. An id listed twice in mIds yields the entry twice.
     */
    private void loadMenus(List<String> mIds) {
        RxHttp.postForm(Url.GET_MENU_LIST)
                .add("menuType", 2)
                .add("type", "sy")
                .asResponseList(HomeMenuBean.class)
                .to(RxLife.v(this))
                .d(minis -> {
                    // The list is cleared first because a refresh reuses the same list.
                    menuItems.clear();

                    for (int i = 0; i < mIds.size(); i++) {
                        for (int j = 0; j < minis.size(); j++) {
                            if (mIds.get(i).equals(minis.get(j).getId())) {
                                menuItems.add(new MenuBean(minis.get(j).getName(), minis.get(j).getPicture(), minis.get(j).getId()));
                            }
                        }
                    }
                    menuAdapter.replaceData(menuItems);
                });
    }

    /**
     * 判断用户是否添加车辆
     */
    private void loadCarInfo() {
        RxHttp.postForm(Url.IS_ADD_CAR_AND_BING_DEVICE)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .asResponse(MineCarBean.class)
                .doOnSubscribe(disposable -> {
                    loadingDialog.show();
                })
                .to(RxLife.v(this))
                .e(data -> {
                    loadingDialog.dismiss();
                    // An empty carType means no car is registered. The screen then opens with
                    // isDevice "0", gpsNum "0" and the "eCar" default.
                    if (TextUtils.isEmpty(data.getCarType())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("isDevice", "0");
                        bundle.putString("gpsNum", "0");
                        bundle.putString("carType", "eCar"); // eCar 电车   eBike:电动车
                        m.c.a.a.p.d.u(b_4, CarLocationActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("isDevice", "1");
                        LogUtils.e(data.getCarType());
                        // Only "e_car" maps to "eCar". Every other non-empty type becomes "eBike".
                        bundle.putString("carType", data.getCarType().equals("e_car") ? "eCar" : "eBike");
                        // An empty GPS number is sent as "0", so the extra is never empty.
                        if (TextUtils.isEmpty(data.getGpsNum())) {
                            bundle.putString("gpsNum", "0");
                        } else {
                            bundle.putString("gpsNum", data.getGpsNum());
                        }
                        m.c.a.a.p.d.u(b_4, CarLocationActivity.class, bundle);
                    }
                }, throwable -> loadingDialog.dismiss());
    }

    /**
     * Switches the message icon between its badge and empty forms from the unread count. A code
     * other than 0 shows the server's msg text instead.
     */
    private void loadUnreadMessages() {
        RxHttp.postForm(Url.GET_NO_READ_MSG_NUM)
                .add("recipientId", SPUtils.getInstance().getString("userId"))
                .add("classify", "zcwj")
                .add("readStatus", "0")
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        int data = jsonObject.getInt("data");
                        // Any positive count shows the badge icon. Zero or below shows the empty
                        // icon.
                        if (data > 0) {
                            systemMsgIcon.setImageResource(R.drawable.icon_system_message);
                        } else {
                            systemMsgIcon.setImageResource(R.drawable.icon_system_message_empty);
                        }
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Builds one news tab per channel id in cIds, in that order, each backed by a
     * NewsRefreshItemFragment for that channel id. Titles and fragments are added in the same
     * loop, so their indexes always match.
     */
    private void loadChannels(List<String> cIds) {
        RxHttp.postForm(Url.GET_CHANNEL)
                .add("menuType", 2)
                .add("type", "news")
                .asResponseList(ChannelInfoBean.class)
                .to(RxLife.v(this))
                .e(minis -> {

                    List<String> titles = new ArrayList<>();
                    List<TabChannelBean> beans = new ArrayList<>();

                    for (int i = 0; i < cIds.size(); i++) {
                        for (int j = 0; j < minis.size(); j++) {
                            if (cIds.get(i).equals(minis.get(j).getId())) {
                                titles.add(minis.get(j).getTitle());
                                beans.add(new TabChannelBean(minis.get(j).getTitle(), minis.get(j).getId()));
                            }
                        }
                    }
                    // This local list shadows the fragments field, which is left unchanged.
                    List<Fragment> fragments = new ArrayList<>();

                    for (TabChannelBean menuBean : beans) {
                        fragments.add(NewsRefreshItemFragment.newInstance(menuBean.getId()));
                    }

                    m.c.a.a.m.d.b().k(this, stLayout, viewpager, titles, fragments);
                    stLayout.k(1);
                    stLayout.k(0);
                }, throwable -> {});
    }

    @Override
    public int B() {
        return R.layout.fragment_home;
    }

    /**
     * 用于记录是否已发起第一次权限请求的标志位。<br>
     */
    public boolean permissionFirstRequest = true;

    /**
     * Tag 0 opens the city picker. Any other tag loads car info. Both paths ask for the LOCATION,
     * CAMERA and STORAGE groups and only continue once all are granted.
     */
    private void requestPermissions(int tag) {
        PermissionUtils.permission("LOCATION", "CAMERA", "STORAGE")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        if (tag == 0) {
                            m.s.a.b.b(HomeFragment.this)
                                    .a(true)
                                    .e(R.style.CityPickerAnimation)
                                    .h(null)
                                    .f(cityList)
                                    .i(new m.s.a.e.e() {
                                        @Override
                                        public void a(m.s.a.e.d helper) {
                                            LocationHelper.startLocationService(b_4, new LocationHelper.LocationCallback() {
                                                @Override
                                                public void onLocationChanged(AMapLocation aMapLocation) {
                                                    m.s.a.g.d d = new m.s.a.g.d(aMapLocation.getCity(), aMapLocation.getProvince(), aMapLocation.getCityCode());
                                                    helper.O(d, 132);
                                                }
                                            });
                                        }

                                        @Override
                                        public void b(int position, m.s.a.g.a data) {
                                            String city = data.b();
                                            // A trailing "市" is dropped from the label. For
                                            // example, "杭州市" shows as "杭州", while "杭州" is shown as
                                            // is.
                                            if (city.substring(city.length() - 1).equals("市")) {
                                                locationText.setText(city.substring(0, city.length() - 1));
                                            } else {
                                                locationText.setText(city);
                                            }

                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    })
                                    .j();
                        } else {
                            loadCarInfo();
                        }

                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        // The explanation dialog appears only on the first denial for this
                        // fragment instance. Later denials are silent. Choosing "是" requests again
                        // with the same tag.
                        if (permissionFirstRequest) {
                            // 请求后已经拒绝了权限申请之后，提醒用户去打开
                            new MaterialDialog.g(b_4)
                                    .C("您拒绝了我们的授权申请，请您同意授权，否则该功能无法正常使用！")
                                    .Z0("是")
                                    .B0(getResources().getColor(R.color.color_999999))
                                    .T0(getResources().getColor(R.color.color_1875ff))
                                    .S0((dialog, which) -> {
                                        // 再次发起权限申请
                                        requestPermissions(tag);
                                        dialog.dismiss();
                                    })
                                    .H0("否")
                                    .Q0((dialog, which) -> dialog.dismiss())
                                    .f1();
                            // Cleared right after the dialog is built, so a denial during the
                            // retry does not show the dialog again.
                            permissionFirstRequest = false;
                        }

                    }
                })
                .request();
    }

    /**
     * Only the exact string "REFRESH_HOME_MENU" reloads the tabs. Other string events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(String event) {
        if (event.equals("REFRESH_HOME_MENU")) {
            loadTabs();
        }
    }

    public DefaultHouseBean defaultHouse;

    /**
     * Chooses a prompt from the stored "noDefaultHouseData" code. Codes "0" and "1" ask the user
     * to add a house, "2" to set a default house, and "3" and "4" show the two awaiting-audit
     * dialogs. Any other value falls back to the add-house dialog.
     */
    private void handleNoDefaultHouse() {
        String noDefaultHouseData = SPUtils.getInstance().getString("noDefaultHouseData");
        switch (noDefaultHouseData) {
            case "0":
            case "1":
                PromptDialogs.showAddHouseDialog(j0());
                break;
            case "2":
                PromptDialogs.showSetDefaultHouseDialog(j0());
                break;
            case "3":
                PromptDialogs.showHzWaitAuditDialog(j0());
                break;
            case "4":
                PromptDialogs.showNonHzWaitAuditDialog(j0());
                break;
            default:
                PromptDialogs.showAddHouseDialog(b_4);
                break;
        }
    }
}
