package com.galdara.smarttravel.module.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BgImgBean;
import com.galdara.smarttravel.bean.CellListBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.HomeNoticeBean;
import com.galdara.smarttravel.bean.LocationInfoBean;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.bean.WeatherInfoBean;
import com.galdara.smarttravel.module.adapter.HomeNoticeAdapter;
import com.galdara.smarttravel.module.adapter.ServiceMenuAdapter;
import com.galdara.smarttravel.module.home.activity.AddHouseActivity;
import com.galdara.smarttravel.module.home.activity.FaceKeyActivity;
import com.galdara.smarttravel.module.home.activity.HomeNoticeActivity;
import com.galdara.smarttravel.module.home.activity.HomeSearchActivity;
import com.galdara.smarttravel.module.home.activity.MineHouseActivity;
import com.galdara.smarttravel.module.home.activity.MoreHomeServiceSettingActivity;
import com.galdara.smarttravel.module.home.activity.PhoneOpenDoorActivity;
import com.galdara.smarttravel.module.home.activity.SystemMsgActivity;
import com.galdara.smarttravel.module.home.activity.UserYardNoticeActivity;
import com.galdara.smarttravel.module.home.activity.WantedOrderActivity;
import com.galdara.smarttravel.module.icity.activity.BusinessHandlingActivity;
import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;
import com.galdara.smarttravel.module.icity.activity.InformationActivity;
import com.galdara.smarttravel.module.icity.activity.MyConsultingListActivity;
import com.galdara.smarttravel.module.icity.activity.MyHandlingListActivity;
import com.galdara.smarttravel.module.icity.activity.RegulationsActivity;
import com.galdara.smarttravel.module.icity.activity.SafeKnowledgeActivity;
import com.galdara.smarttravel.module.mine.activity.CheckIdcardActivity;
import com.galdara.smarttravel.module.mine.activity.CommunityActivesActivity;
import com.galdara.smarttravel.module.mine.activity.FocusMeActivity;
import com.galdara.smarttravel.module.mine.activity.MyArticleActivity;
import com.galdara.smarttravel.module.mine.activity.MySpaceVisitorActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRecordActivity;
import com.galdara.smarttravel.module.mine.activity.VisitorRegistrationInfoActivity;
import com.galdara.smarttravel.module.myhome.activity.CarMaintenanceKnowledgeActivity;
import com.galdara.smarttravel.module.myhome.activity.HouseRentingActivity;
import com.galdara.smarttravel.module.myhome.activity.MyCarListActivity;
import com.galdara.smarttravel.module.myhome.activity.MyHouseListActivity;
import com.galdara.smarttravel.module.myhome.fragment.TenantInfoActivity;
import com.galdara.smarttravel.module.neighbour.activity.MaintainListActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportActivity1;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportListActivity;
import com.galdara.smarttravel.module.neighbour.activity.SkyEyesListActivity;
import com.galdara.smarttravel.module.neighbour.activity.VolunteerServiceActivity;
import com.galdara.smarttravel.rxconfig.Url;
import app.home.listener2.HomeFragment3PictureResultListener;
import app.util.DialogHelper;
import com.galdara.smarttravel.utils.MediaHelper;
import app.util.PermissionHelper;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.badge.BadgeView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m.c.a.a.n.a.c;
import m.c.a.a.p.d;
import m.c.a.a.p.h;
import com.rxjava.rxlife.RxLife;
import m.s.d.i.t.b.a;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 功能：首页 <br>
 * <p>
 */
public class HomeFragment3 extends c implements AMapLocationListener {
    @BindView(R.id.rv_notice)
    public RecyclerView rvNotice;
    @BindView(R.id.cl_notice)
    public ConstraintLayout clNotice;
    @BindView(R.id.tv_focus_num)
    public TextView tvFocusNum;
    @BindView(R.id.tv_visitor_num)
    public TextView tvVisitorNum;
    @BindView(R.id.tv_article_num)
    public TextView tvArticleNum;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_home)
    public ViewPager vpHome;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_profession)
    public TextView tvProfession;
    @BindView(R.id.ll_my_home_service)
    public LinearLayout llMyHomeService;
    @BindView(R.id.rv_my_service)
    public RecyclerView rvMyService;
    @BindView(R.id.iv_home_pic)
    public ImageView ivHomePic;
    @BindView(R.id.riv_head_icon)
    public RadiusImageView rivHeader;
    /**
     * loadUnreadNoticeCount shows this marker when the server reports a positive unread count and
     * hides it when the count is zero or below.
     */
    @BindView(R.id.iv_new_notice)
    public ImageView ivNewNotice;
    @BindView(R.id.iv_attention_red_dot)
    public ImageView ivAttentionRedDot;
    /**
     * checkNewHot shows this dot on "Y". It is hidden when tab index 2 (热门文章) is selected.
     */
    @BindView(R.id.iv_new_hot_red_dot)
    public ImageView ivNewHotRedDot;
    /**
     * Clicking this tip goes through the houseStatusCode switch in onViewClicked.
     * updateHouseStatusTip sets the tip text and controls the visibility of the llStatus
     * container.
     */
    @BindView(R.id.cl_home_tip)
    public ConstraintLayout clHomeTip;
    @BindView(R.id.tv_home_tip)
    public TextView tvHomeTip;
    @BindView(R.id.ll_status)
    public LinearLayout llStatus;
    @BindView(R.id.tv_mood)
    public TextView tvMood;
    public HomeNoticeAdapter noticeAdapter;
    public ServiceMenuAdapter serviceMenuAdapter;
    public String appUserId;
    public ImageView ivSysMsg, ivHomeSearch;
    public TextView yardNameView;
    public String yardName;

    /**
     * fragments is built by setupTabs in the same order as tabChannels, one fragment per kept
     * channel. tabTitles is filled separately in I, so it has to be kept in step by hand.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    public int yardId;
    public TextView weatherView;
    /**
     * Created in startLocation and released and nulled in onDestroyView. onLocationChanged calls
     * stopLocation on it after the first callback, whether that callback succeeded or failed.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public boolean isFirstLocation = true;
    /**
     * Starting coordinates that loadWeather sends when no successful fix has arrived.
     * onLocationChanged overwrites both on error code 0.
     */
    public double longitude = 115.458985, latitude = 38.874072;
    public String[] permissions = new String[]{"LOCATION", "STORAGE"};
    public String profession, userSex, isPerfectInfo;
    /**
     * Built in R and attached to ivSysMsg. loadUnreadMsgCount passes the unread count to it, so R
     * must run before that response arrives.
     */
    public a badgeView;
    public MediaHelper mediaHelper;
    /**
     * Decides where a click on clHomeTip leads: 100 goes to ID checking, 101 to adding a house,
     * 102 to the user's houses, and 103 does nothing. It starts at 101 until updateHouseStatusTip
     * assigns a value.
     */
    public int houseStatusCode = 101;


    /**
     * Creates the instance with an empty argument Bundle. Nothing in this class reads any
     * arguments back.
     */
    public static HomeFragment3 newInstance() {
        HomeFragment3 fragment = new HomeFragment3();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Maps a channel id to a new tab fragment: "0" to MyArticleFragment, "1" to
     * MyFocusArticleFragment, "2" to HotTopicFragment. Any other id returns null, which setupTabs
     * uses as the signal to drop that channel.
     */
    public Fragment createTabFragment(TabChannelBean channel) {
        Fragment fragment = null;
        switch (channel.getId()) {
            case "0":
                fragment = MyArticleFragment.newInstance();
                break;
            case "1":
                fragment = MyFocusArticleFragment.newInstance();
                break;
            case "2":
                fragment = HotTopicFragment.newInstance();
                break;

        }
        return fragment;
    }

    /**
     * Returns the layout resource fragment_home3 that the bound views above come from.
     */
    @Override
    public int B() {
        return R.layout.fragment_home3;
    }

    /**
     * Setup order matters here. The lists and tabs are wired first, the yard is resolved from
     * preferences next, and only then does refreshProfileInfo run, because it puts yardName into
     * the profession line.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        //设置首页背景高度
        ViewGroup.LayoutParams Params3 = ivHomePic.getLayoutParams();
        // Sets the cover height to five sixths of the screen width using integer math. For
        // example, a width of 1080 gives 1080 * 5 / 6 = 900 pixels.
        Params3.height = com.blankj.utilcode.util.ScreenUtils.getScreenWidth() * 5 / 6;
        ivHomePic.setLayoutParams(Params3);
        //初始化消息
        rvNotice.setLayoutManager(new LinearLayoutManager(b_4, RecyclerView.VERTICAL, false));
        // Adds 6dp of vertical spacing and no horizontal spacing between notice rows.
        rvNotice.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(6)));
        noticeAdapter = new HomeNoticeAdapter();
        rvNotice.setAdapter(noticeAdapter);
        //初始化我的服务
        rvMyService.setLayoutManager(new GridLayoutManager(b_4, 4, RecyclerView.VERTICAL, false));
        rvMyService.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(10), SizeUtils.dp2px(0)));
        serviceMenuAdapter = new ServiceMenuAdapter();
        rvMyService.setAdapter(serviceMenuAdapter);
        // The listener is attached once, here. Each click looks up the item from the adapter's
        // current data, so later replaceData calls from loadServiceMenu do not need to attach it
        // again.
        setServiceMenuClickListener();
        //初始化tab页
        tabChannels.add(0, new TabChannelBean("我的分享", "0"));
        tabTitles.add(0, "我的分享");
        tabChannels.add(1, new TabChannelBean("我的关注", "1"));
        tabTitles.add(1, "我的关注");
        tabChannels.add(2, new TabChannelBean("热门文章", "2"));
        tabTitles.add(2, "热门文章");
        // setupTabs has to fill fragments before the following call receives tabTitles and
        // fragments. If the order were reversed, that call would get an empty fragment list.
        setupTabs(tabChannels);
        m.c.a.a.m.d.b().k(this, stLayout, vpHome, tabTitles, fragments);
        stLayout.k(0);

        // The positions follow the order the tabs were added above, so index 1 clears the
        // attention dot and index 2 clears the hot-topic dot. Selecting index 0 changes nothing.
        stLayout.o(new OnTabSelectListener() {
            @Override
            public void e(int position) {

                if (position == 1) {
                    ivAttentionRedDot.setVisibility(View.GONE);
                } else if (position == 2) {
                    ivNewHotRedDot.setVisibility(View.GONE);
                }
            }

            @Override
            public void d(int position) {

            }
        });

        // mediaHelper is created here because both onActivityResult and showChangeCoverDialog use
        // it. onActivityResult checks for null in case a result arrives before this line has run.
        mediaHelper = new MediaHelper(j0());


        //获取是否完善信息
        isPerfectInfo = SPUtils.getInstance().getString("isPerfectInfo");
        // If isPerfectInfo is "1", the yard comes from initYardData. Otherwise a non-empty
        // defaultHouseData JSON takes priority, and initYardData is used only when that string is
        // empty. Both cases set yardName and yardId together.
        if (isPerfectInfo.equals("1")) {
            CellListBean initYardDataBean = GsonUtil.fromJson(
                    SPUtils.getInstance().getString("initYardData"),
                    CellListBean.class);
            yardName = initYardDataBean.getYardName();
            yardId = initYardDataBean.getId();
        } else {
            String defaultHouseDataJson = SPUtils.getInstance().getString("defaultHouseData");
            if (TextUtils.isEmpty(defaultHouseDataJson)) {
                CellListBean initYardDataBean = GsonUtil.fromJson(
                        SPUtils.getInstance().getString("initYardData"),
                        CellListBean.class);
                yardName = initYardDataBean.getYardName();
                yardId = initYardDataBean.getId();
            } else {
                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(
                        defaultHouseDataJson,
                        DefaultHouseBean.class);
                yardId = defaultHouseBean.getYardId();
                yardName = defaultHouseBean.getYardName();
            }
        }

        //刷新个人信息
        refreshProfileInfo();

        //获取定位信息
        requestLocationPermission();
    }

    /**
     * Fills the name, the "sex yard profession" line, the mood and the avatar from preferences. It
     * also stores userSex and profession in fields, which refreshData reuses later without reading
     * the preferences again.
     */
    private void refreshProfileInfo() {
        String name = SPUtils.getInstance().getString("nickName");
        if (TextUtils.isEmpty(name)) {
            tvName.setText("未知");
        } else {
            tvName.setText(name);
        }
        profession = SPUtils.getInstance().getString("profession");
        userSex = SPUtils.getInstance().getString("userSex");
        // Examples: userSex "0", yardName "A" and an empty profession give "男 A 暂未填写职业". With
        // userSex "5", sex stays empty and the result is " A 暂未填写职业". With an empty userSex, the
        // line starts directly with the yard.
        String showText = "";
        if (!TextUtils.isEmpty(userSex)) {
            String sex = "";
            if ("0".equals(userSex)) {
                sex = "男";
            } else if ("1".equals(userSex)) {
                sex = "女";
            }
            showText = sex + " " + yardName;
            if (!TextUtils.isEmpty(profession)) {
                showText += " " + profession;
            } else {
                showText += " 暂未填写职业";
            }
        } else {
            showText = "" + yardName;
            if (!TextUtils.isEmpty(profession)) {
                showText += " " + profession;
            } else {
                showText += " 暂未填写职业";
            }
        }
        tvProfession.setText(showText);

        // An empty mood leaves whatever text tvMood already shows, so stale text is not cleared.
        String mood = SPUtils.getInstance().getString("mood");
        if (!TextUtils.isEmpty(mood)) {
            tvMood.setText(mood);
        }


        // The stored value is treated as a path relative to Url.imageIp. When it is empty,
        // rivHeader keeps its current image.
        String userHeadIcon = SPUtils.getInstance().getString("userHeadIcon");
        if (!TextUtils.isEmpty(userHeadIcon)) {
            m.c.a.a.m.a.d(Url.imageIp + userHeadIcon, rivHeader);
        }
    }

    /**
     * Handles the clickable areas bound above. Every branch except the cover and tip branches
     * passes a target class to d.t or d.u, and the article branch adds appUserId under "personId".
     */
    @OnClick({R.id.cl_notice, R.id.cl_focus, R.id.cl_visitor, R.id.cl_article, R.id.ll_my_home_service,
            R.id.iv_home_pic, R.id.cl_home_tip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_notice:// 通知消息
                d.t(b_4, HomeNoticeActivity.class);
                break;
            case R.id.cl_focus:// 我的关注
                d.t(b_4, FocusMeActivity.class);
                break;
            case R.id.cl_visitor:// 我的访客
                d.t(b_4, MySpaceVisitorActivity.class);
                break;
            case R.id.cl_article:// 我的文章
                Bundle bundle = new Bundle();
                bundle.putString("personId", appUserId);
                d.u(b_4, MyArticleActivity.class, bundle);
                break;
            case R.id.ll_my_home_service:// 更改服务设置
                d.t(b_4, MoreHomeServiceSettingActivity.class);
                break;
            case R.id.iv_home_pic://点击更换封面
                requestCoverPermission();
                break;
            case R.id.cl_home_tip:
                // The value here is whatever updateHouseStatusTip last assigned. Code 103, used
                // while a house is under review, deliberately falls through with no action.
                switch (houseStatusCode) {
                    case 100:
                        d.t(j0(), CheckIdcardActivity.class);
                        break;
                    case 101:
                        d.t(j0(), AddHouseActivity.class);
                        break;
                    case 102:
                        d.t(j0(), MineHouseActivity.class);
                        break;
                    case 103:
                        break;
                }
                break;
        }
    }

    /**
     * Builds the title bar from layout_home_title_bar3 with a height of h.a(56f) and a
     * color_1875ff background, then looks up the system message icon, search icon, yard-name view
     * and weather view. onLocationChanged and loadWeather both depend on those view fields.
     */
    @Override
    public void R(TitleBarView titleBar) {
        View titleView = View.inflate(b_4, R.layout.layout_home_title_bar3, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                h.a(56f));
        titleView.setLayoutParams(layoutParams);
        titleBar.e(titleBar.new ViewAction(titleView)).G0(0);
        titleBar.e1(m.s.d.h.i.c(R.color.color_1875ff));
        titleBar.setBackgroundColor(m.s.d.h.i.c(R.color.color_1875ff));
        titleBar.b0(0);
        ivSysMsg = titleView.findViewById(R.id.iv_sys_msg);
        ivHomeSearch = titleView.findViewById(R.id.img_home_search);
        yardNameView = titleView.findViewById(R.id.tv_yard_name);
        weatherView = titleView.findViewById(R.id.tv_weather);

        // The badge is anchored to the top-end corner of ivSysMsg. Its count is set later by
        // loadUnreadMsgCount.
        badgeView = new BadgeView(getContext()).c(ivSysMsg)
                .n(Gravity.END | Gravity.TOP)
                .v(7, true)
                .u(3, true);

        // The yard name is only written here if one was already resolved. The
        // REFRESH_INIT_YARD_DATA and REFRESH_DEFAULT_HOUSE_DATA events set it again later.
        if (!TextUtils.isEmpty(yardName)) {
            yardNameView.setText(yardName);
        }

        ivSysMsg.setOnClickListener(view -> {
            d.t(b_4, SystemMsgActivity.class);

        });
        ivHomeSearch.setOnClickListener(view -> {
            d.t(b_4, HomeSearchActivity.class);

        });

    }

    /**
     * Loads the cover image and the service menu. The per-visibility data is loaded separately in
     * r0.
     */
    @Override
    public void loadData() {
        //加载背景照片
        loadBackground();
        //加载服务设置
        loadServiceMenu();

    }

    /**
     * Passes every result on to mediaHelper so the image picker started in showChangeCoverDialog
     * can deliver its selection.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mediaHelper != null) {
            mediaHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Handles the first location callback. On success it stores the coordinates, publishes them,
     * and requests weather for the detected city and district. On failure it logs the code and
     * requests weather with empty names, which makes loadWeather use its fixed label and the
     * coordinates already held. Any exception is swallowed.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            try {
                // An error code of 0 means success in the AMap location API. Any other code goes
                // to the logging branch below.
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    Log.e("定位类型", aMapLocation.getLocationType() + "");
                    Log.e("获取纬度", aMapLocation.getLatitude() + "");
                    Log.e("获取经度", aMapLocation.getLongitude() + "");
                    Log.e("获取精度信息", aMapLocation.getAccuracy() + "");
                    // These fields are updated before loadWeather runs, so the weather request
                    // uses the new fix rather than the starting coordinates.
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    // Copies the fix into static fields on ProgressDialogHelper, so other code can
                    // read the last known position without holding a reference to this screen.
                    ProgressDialogHelper.targetLatitude = aMapLocation.getLatitude();
                    ProgressDialogHelper.targetLongitude = aMapLocation.getLongitude();
                    //逆地理编码结果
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
                    Log.i("获取GPS的当前状态", aMapLocation.getGpsAccuracyStatus() + "");
                    // The client was started with a 3000 ms interval, but stopping it here means
                    // only one fix is used each time startLocation runs.
                    locationClient.stopLocation();
                    //定位成功后发送定位信息
                    EventBus.getDefault().post(new LocationInfoBean(aMapLocation.getCity(), aMapLocation.getDistrict(), latitude, longitude));
                    loadWeather(aMapLocation.getCity(), aMapLocation.getDistrict());
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息。
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    // The failure path stops the client as well, so a failed attempt is not
                    // retried automatically.
                    locationClient.stopLocation();
                    loadWeather("", "");
                }
            } catch (Exception e) {

            }

        }
    }

    /**
     * Calls the parent first. Then, only when the flag is true, it reloads notices, counters,
     * unread messages, both red dots and the house-status tip. Because of this, every time the
     * flag turns true it triggers seven parallel requests or preference reads.
     */
    @Override
    public void r0(final boolean isVisible) {
        super.r0(isVisible);
        if (isVisible) {
            loadUnreadNoticeCount();
            loadNoticeList();
            loadHomeStats();
            loadUnreadMsgCount();
            checkNewHot();
            checkNewAttention();
            updateHouseStatusTip();
        }
    }

    /**
     * 刷新UI
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String msg) {
        // Handles string events on the main thread. Unknown strings are ignored.
        switch (msg) {
            case "REFRESH_USER_INFO":// 刷新个人信息
                refreshProfileInfo();
                break;
            case "REFRESH_SY_SERVICE_SETTING":// 刷新首页服务设置
                loadServiceMenu();
                break;
            // Reloads the yard from initYardData without checking isPerfectInfo or
            // defaultHouseData. The profession line is then rebuilt the same way
            // refreshProfileInfo builds it.
            case "REFRESH_INIT_YARD_DATA":// 刷新初始化小区
                //获取initYardData
                CellListBean initYardDataBean = GsonUtil.fromJson(
                        SPUtils.getInstance().getString("initYardData"),
                        CellListBean.class);
                yardName = initYardDataBean.getYardName();
                yardId = initYardDataBean.getId();
                yardNameView.setText(yardName);
                // Uses the userSex and profession fields cached by the last refreshProfileInfo
                // call, so profile changes stored since then show up only after a
                // REFRESH_USER_INFO event.
                String showText = "";
                if (!TextUtils.isEmpty(userSex)) {
                    String sex = "";
                    if ("0".equals(userSex)) {
                        sex = "男";
                    } else if ("1".equals(userSex)) {
                        sex = "女";
                    }
                    showText = sex + " " + yardName;
                    if (!TextUtils.isEmpty(profession)) {
                        showText += " " + profession;
                    } else {
                        showText += " 暂未填写职业";
                    }
                } else {
                    showText = "" + yardName;
                    if (!TextUtils.isEmpty(profession)) {
                        showText += " " + profession;
                    } else {
                        showText += " 暂未填写职业";
                    }
                }
                tvProfession.setText(showText);
                // The hot-topic check sends yardId, so it is run again after the yard changes.
                checkNewHot();
                break;
            case "REFRESH_DEFAULT_HOUSE_DATA":// 刷新默认房屋
                //获取默认房屋defaultHouseData
                String defaultHouseDataJson = SPUtils.getInstance().getString("defaultHouseData");
                // When the stored default house is empty, the yard, the labels and the hot-topic
                // dot all stay as they were.
                if (!TextUtils.isEmpty(defaultHouseDataJson)) {
                    DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(
                            defaultHouseDataJson,
                            DefaultHouseBean.class);
                    yardName = defaultHouseBean.getYardName();
                    yardId = defaultHouseBean.getYardId();
                    yardNameView.setText(yardName);
                    String showText1 = "";
                    if (!TextUtils.isEmpty(userSex)) {
                        String sex = "";
                        if ("0".equals(userSex)) {
                            sex = "男";
                        } else if ("1".equals(userSex)) {
                            sex = "女";
                        }
                        showText1 = sex + " " + yardName;
                        if (!TextUtils.isEmpty(profession)) {
                            showText1 += " " + profession;
                        } else {
                            showText1 += " 暂未填写职业";
                        }
                    } else {
                        showText1 = "" + yardName;
                        if (!TextUtils.isEmpty(profession)) {
                            showText1 += " " + profession;
                        } else {
                            showText1 += " 暂未填写职业";
                        }
                    }
                    tvProfession.setText(showText1);
                    checkNewHot();
                }


                break;
        }
    }

    /**
     * 更新房屋状态标签
     */
    private void updateHouseStatusTip() {
        // Decides the tip text and houseStatusCode. A userId of "-1" asks the user to complete
        // their info (code 100). A user with a default house gets the tip container hidden. All
        // other cases map the noDefaultHouseData state to codes 101 to 103.
        String userId = SPUtils.getInstance().getString("userId");
        if (userId.equals("-1")) {
            llStatus.setVisibility(View.VISIBLE);
            tvHomeTip.setText("当前您还没有完善信息，点击快速进行完善");
            houseStatusCode = 100;
        } else {
            // The "defaultHouse" flag defaults to false, so when it has never been stored, the
            // user is treated as having no default house.
            boolean isDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
            if (!isDefaultHouse) {
                llStatus.setVisibility(View.VISIBLE);
                String state = SPUtils.getInstance().getString("noDefaultHouseData");
                int stateInt = 0;
                // Converts the stored string state to an int. Any value other than "0" to "4",
                // including an empty string, becomes -1.
                switch (state) {
                    case "0":
                        stateInt = 0;
                        break;
                    case "1":
                        stateInt = 1;
                        break;
                    case "2":
                        stateInt = 2;
                        break;
                    case "3":
                        stateInt = 3;
                        break;
                    case "4":
                        stateInt = 4;
                        break;
                    // A state of -1 matches no case below, so the container is made visible but
                    // the tip text and houseStatusCode keep their previous values.
                    default:
                        stateInt = -1;
                        break;
                }
                switch (stateInt) {
                    case 0:
                    case 1:
                        tvHomeTip.setText("当前您还没有认证房屋，点击快速进行认证");
                        houseStatusCode = 101;
                        break;
                    case 2:
                        tvHomeTip.setText("当前您还没有设置默认房屋，点击快速进行设置");
                        houseStatusCode = 102;
                        break;
                    // States 3 and 4 show the same review message and both map to code 103. Only
                    // showHouseStatusDialog tells them apart.
                    case 3:
                        tvHomeTip.setText("当前房屋正在审核中，请耐心等待");
                        houseStatusCode = 103;

                        break;
                    case 4:
                        tvHomeTip.setText("当前房屋正在审核中，请耐心等待");
                        houseStatusCode = 103;

                        break;
                }
            } else {
                // When a default house exists, only the container is hidden. houseStatusCode keeps
                // its last value, which matters only if the tip can still receive clicks.
                llStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 根据房屋状态显示提示对话框
     */
    private void showHouseStatusDialog() {
        // Uses the same noDefaultHouseData mapping as updateHouseStatusTip but shows a dialog.
        // States 0 and 1 show the auth dialog, 2 the set-default dialog, 3 the auditing dialog,
        // and 4 the second-auditing dialog.
        String state = SPUtils.getInstance().getString("noDefaultHouseData");
        int stateInt;
        switch (state) {
            case "0":
                stateInt = 0;
                break;
            case "1":
                stateInt = 1;
                break;
            case "2":
                stateInt = 2;
                break;
            case "3":
                stateInt = 3;
                break;
            case "4":
                stateInt = 4;
                break;
            default:
                stateInt = -1;
                break;
        }
        switch (stateInt) {
            case 0:
            case 1:
                DialogHelper.showAuthHouseDialog(j0());
                break;
            case 2:
                DialogHelper.showSetDefaultHouseDialog(j0());
                break;
            case 3:
                DialogHelper.showHouseAuditingDialog(j0());
                break;
            case 4:
                DialogHelper.showSecondAuditingDialog(j0());
                break;
            // An unknown or empty state falls back to the house authentication dialog instead of
            // showing nothing.
            default:
                DialogHelper.showAuthHouseDialog(j0());
                break;
        }
    }

    /**
     * 请求更换封面权限
     */
    private void requestCoverPermission() {
        // The cover dialog opens only after storage permission is granted, because picking an
        // image needs access to storage.
        PermissionHelper.requestStoragePermission(getContext(), () -> showChangeCoverDialog());
    }

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        // startLocation runs only from the granted callback. If permission is refused, no fix
        // happens and the weather line stays empty.
        PermissionHelper.requestLocationPermission(getContext(), () -> startLocation());
    }

    /**
     * Used by service id "22". It needs location permission before continuing with
     * NewEventReportActivity1.
     */
    private void requestReportPermission() {
        PermissionHelper.requestLocationPermission(getContext(), () -> {
            d.t(b_4, NewEventReportActivity1.class);
        });
    }

    /**
     * 显示更换封面对话框
     */
    private void showChangeCoverDialog() {
        // Shows a two-item menu. Item 0, "更换首图封面", starts a cropped image pick, and item 1, "取消",
        // only dismisses. The dialog is closed before the pick begins.
        new m.s.d.i.f.f.a.c(j0())
                .m("更换首图封面")
                .m("取消")
                .v(true)
                .x((dialog, itemView, position, text) -> {
                    dialog.dismiss();
                    // The picked image comes back through HomeFragment3PictureResultListener,
                    // which holds this instance. onPhotoPicked below forwards it on to the upload.
                    if (position == 0) {
                        //上传图片
                        mediaHelper.picker.pickCroppedImage(101, 6, 5, new HomeFragment3PictureResultListener(this));
                    }
                }).o().show();
    }

    /**
     * 上传封面图片
     *
     * @param localMedia
     */
    private void uploadCoverImage(LocalMedia localMedia) {
        // Two steps: the cropped file is uploaded, and on code 0 the returned path is saved as the
        // cover by changeCoverImage. The loading dialog opened here is closed when either step
        // ends.
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(localMedia.getCutPath()))
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showLoading(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    // Only code 0 continues to changeCoverImage, which keeps the loading dialog
                    // open. Every other outcome closes it here or in the error handler.
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        String photo = jsonObject.getString("data");
                        changeCoverImage(photo);
                    } else {
                        // Shows the server's msg with optString, so a missing key shows an empty
                        // toast instead of throwing.
                        ProgressDialogHelper.dismissLoading();
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissLoading();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    /**
     * 更换封面
     *
     * @param photo
     */
    private void changeCoverImage(String photo) {
        // Saves the uploaded path as type 0, the same slot that loadBackground reads with type
        // "0". On success it closes the loading dialog and shows Url.imageIp + photo in ivHomePic;
        // errors are only logged, with no toast.
        RxHttp.postForm(Url.CHANGE_BG_IMG_BY_TYPE)
                .add("rappuserId", appUserId)
                .add("type", 0)
                .add("photo", photo)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        ProgressDialogHelper.dismissLoading();
                        // The new cover is displayed right away from the returned path, without
                        // reloading through loadBackground.
                        m.c.a.a.m.a.g(Url.imageIp + photo, ivHomePic);
                    } else {
                        ProgressDialogHelper.dismissLoading();
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }
                }, throwable -> {
                    // Closing the dialog here finishes the loading that uploadCoverImage started,
                    // even when this second request fails.
                    ProgressDialogHelper.dismissLoading();
                    Log.e("test", throwable.getMessage());
                });
    }

    /**
     * 加载首页统计
     */
    private void loadHomeStats() {
        // Fills the three counters from data.follow, data.article and data.visit. A non-zero code
        // leaves the old numbers in place.
        RxHttp.postForm(Url.GET_HOME_BASE_NUM)
                .add("rappuserId", appUserId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        // Adding "" converts any JSON value type to text. A number 12 becomes
                        // "12", and a JSON null becomes "null".
                        tvFocusNum.setText(data.get("follow") + "");
                        tvArticleNum.setText(data.get("article") + "");
                        tvVisitorNum.setText(data.get("visit") + "");
                    }
                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });

    }

    /**
     * 加载未读消息数量
     */
    private void loadUnreadNoticeCount() {
        // Builds the URL from Url.baseSystemUrl plus the path, unlike the other requests, which
        // pass a single Url constant.
        RxHttp.get(Url.baseSystemUrl + Url.GET_UNREAD_NOTICE_NUM)
                .add("userId", appUserId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        int unReadNumber = jsonObject.getInt("data");
                        // Any positive count shows the marker. Zero or a negative count hides it.
                        if (unReadNumber > 0) {
                            ivNewNotice.setVisibility(View.VISIBLE);
                        } else {
                            ivNewNotice.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });
    }

    /**
     * 加载消息列表
     */
    private void loadNoticeList() {
        // The whole notice list is replaced with the response, so an empty response clears the
        // list shown.
        RxHttp.get(Url.GET_HOME_NOTICE_LIST)
                .add("userId", appUserId)
                .asResponseList(HomeNoticeBean.class)
                .to(RxLife.v(this))
                .e(homeNoticeBeans -> {
                    //加载消息列表
                    noticeAdapter.replaceData(homeNoticeBeans);
                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });
    }

    /**
     * 加载首页背景图
     */
    private void loadBackground() {
        // Requests the type "0" background for appUserId. changeCoverImage writes to the same
        // slot.
        RxHttp.postForm(Url.GET_BG_IMG_BY_TYPE)
                .add("rappuserId", appUserId)
                .add("type", "0")
                .asResponse(BgImgBean.class)
                .to(RxLife.v(this))
                .e(bgImgBean -> {
                    String photo = bgImgBean.getPhoto();
                    // An empty photo path returns early, so the layout's default image stays in
                    // place.
                    if (TextUtils.isEmpty(photo)) {
                        return;
                    }
                    m.c.a.a.m.a.g(Url.imageIp + photo, ivHomePic);
                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });
    }

    /**
     * 加载天气
     */
    private void loadWeather(String city, String area) {
        // Sends "longitude,latitude" in that order. With the starting values, that is
        // "115.458985,38.874072". Errors are ignored, so the weather line can stay empty.
        RxHttp.get(Url.GET_WEATHER_INFO)
                .add("lngAndLat", "" + longitude + "," + latitude)
                .asResponse(WeatherInfoBean.class)
                .to(RxLife.v(this))
                .e(weatherInfoBean -> {
                    // An empty city, which is what the failure path of onLocationChanged passes,
                    // uses the fixed label instead of city and district. For example, a
                    // temperature of 20 and weather "晴" give "保定市 20℃ 晴".
                    if (TextUtils.isEmpty(city)) {
                        weatherView.setText("保定市 " + weatherInfoBean.getTemperature() + "℃ " + weatherInfoBean.getWeather());
                    } else {
                        weatherView.setText(city + " " + area + " " + weatherInfoBean.getTemperature() + "℃ " + weatherInfoBean.getWeather());
                    }
                }, throwable -> {
                });
    }

    /**
     * 加载服务设置
     */
    private void loadServiceMenu() {
        // Fetches the user's home services (classify "sy") and keeps only the first four in server
        // order. For example, seven items become items 0 to 3, while three items are kept as they
        // are.
        RxHttp.get(Url.GET_USER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", "sy")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(serviceMenuBeans -> {
                    List<ServiceMenuBean> list = new ArrayList<>();
                    if (serviceMenuBeans.size() <= 4) {
                        list.addAll(serviceMenuBeans);
                    } else {
                        for (int i = 0; i < 4; i++) {
                            list.add(serviceMenuBeans.get(i));
                        }
                    }
                    serviceMenuAdapter.replaceData(list);
                }, throwable -> {
                });
    }

    /**
     * 加载未读消息数量
     */
    private void loadUnreadMsgCount() {
        // Counts unread "zcwj" messages for the "userId" preference, not appUserId. A non-zero
        // code shows the server's msg, which must be present because getString throws without it.
        RxHttp.postForm(Url.GET_NO_READ_MSG_NUM)
                .add("recipientId", SPUtils.getInstance().getString("userId"))
                .add("classify", "zcwj")
                .add("readStatus", "0")
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        int msgCount = jsonObject.getInt("data");
                        // badgeView is created in R, so this callback depends on the title bar
                        // already being built.
                        badgeView.q(msgCount);
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    Log.e("test", String.valueOf(throwable.getMessage()));
                });
    }

    /**
     * 设置服务菜单点击监听
     */
    private void setServiceMenuClickListener() {
        // Dispatches a grid click by the item's string id. Ids without a case, such as "39" or
        // "41", do nothing.
        serviceMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // These values are read at click time, so changes to the user or house made after
                // setup apply without rebuilding the listener.
                String userId = SPUtils.getInstance().getString("userId");
                boolean isDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                ServiceMenuBean serviceMenuBean = (ServiceMenuBean) adapter.getData().get(position);
                // Most cases follow the same pattern: a userId of "-1" shows the complete-info
                // dialog and returns; otherwise a stored default house continues to the target,
                // and its absence goes to showHouseStatusDialog. Ids "19" to "21", "23", "24",
                // "26", "37", "48", "54", "56" and "59" skip both checks, while "36" and "51"
                // check only userId.
                switch (serviceMenuBean.getId()) {
                    case "19":
                        //小区管理规范
                        d.t(b_4, RegulationsActivity.class);
                        break;
                    case "20":
                        //小区资讯
                        d.t(b_4, InformationActivity.class);

                        break;
                    case "21":
                        //在线咨询
                        d.t(b_4, ConsultingOnlineActivity.class);
                        break;
                    case "22":
                        // Service "22" goes through requestReportPermission, so it also needs
                        // location permission. Ids "25" and "28" go straight to
                        // NewEventReportListActivity.
                        if (userId.equals("-1")) {
                            DialogHelper.showPerfectInfoDialog(HomeFragment3.this);
                            return;
                        }
                        if (isDefaultHouse) {
                            requestReportPermission();
                        } else {
                            showHouseStatusDialog();
                        }
                        break;
                    case "23":
                        d.t(b_4, BusinessHandlingActivity.class);
                        break;
                    case "24":
                        //我的咨询
                        d.t(b_4, MyConsultingListActivity.class);
                        break;
                    case "25":
                        //新事件上报
                        if (userId.equals("-1")) {
                            DialogHelper.showPerfectInfoDialog(HomeFragment3.this);
                            return;
                        }
                        if (isDefaultHouse) {
                            d.t(b_4, NewEventReportListActivity.class);
                        } else {
                            showHouseStatusDialog();
                        }

                        break;
                    case "26":
                        //我的报事
                        d.t(b_4, MyHandlingListActivity.class);
                        break;
                    case "27":
                        ToastHelper.showShortToastText("功能待开发！");
                        break;
                    case "28":
                        //报事报修
                        if (userId.equals("-1")) {
                            DialogHelper.showPerfectInfoDialog(HomeFragment3.this);
                            return;
                        }
                        if (isDefaultHouse) {
                            d.t(b_4, NewEventReportListActivity.class);
                        } else {
                            showHouseStatusDialog();
                        }

                        break;
                    case "29":
                        //维修事件
                        if (userId.equals("-1")) {
                            DialogHelper.showPerfectInfoDialog(HomeFragment3.this);
                            return;
                        }
                        if (isDefaultHouse) {
                            d.t(b_4, MaintainListActivity.class);
                        } else {
                            showHouseStatusDialog();
                        }

                        break;
                    case "30":
                        //手机开门
                        if (userId.equals("-1")) {
                            DialogHelper.showPerfectInfoDialog(HomeFragment3.this);
                            return;
                        }
                        if (isDefaultHouse) {
                            d.t(b_4, PhoneOpenDoorActivity.class);
                        } else {
                            showHouseStatusDialog();
                        }

                        break;
                    case "31":
                        //志愿服务
                        if (userId.equals("-1")) {
                            DialogHelper.showPerfectInfoDialog(HomeFragment3.this);
                            return;
                        }
                        if (isDefaultHouse) {
                            d.t(b_4, VolunteerServiceActivity.class);
                        } else {
                            showHouseStatusDialog();
                        }

                        break;
                    case "32":
                        //社区活动
                        if (userId.equals("-1")) {
                            DialogHelper.showPerfectInfoDialog(HomeFragment3.this);
                            return;
                        }
                        if (isDefaultHouse) {
                            d.t(b_4, CommunityActivesActivity.class);
                        } else {
                            showHouseStatusDialog();
                        }
                        break;
                    case "33":
                        //人脸密钥
                        if (userId.equals("-1")) {
                            DialogHelper.showPerfectInfoDialog(HomeFragment3.this);
                            return;
                        }
                        if (isDefaultHouse) {
                            d.t(b_4, FaceKeyActivity.class);
                        } else {
                            showHouseStatusDialog();
                        }
                        break;
                    case "34":
                        //访客通行证
                        if (userId.equals("-1")) {
                            DialogHelper.showPerfectInfoDialog(HomeFragment3.this);
                            return;
                        }
                        // Reads the default house again from preferences at click time and passes
                        // yardId, floorroomId and houseName to VisitorRegistrationInfoActivity
                        // through d.u.
                        if (isDefaultHouse) {
                            String defaultHouseDataJson = SPUtils.getInstance().getString("defaultHouseData");
                            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(
                                    defaultHouseDataJson,
                                    DefaultHouseBean.class);
                            // These locals hide the yardId and yardName fields, so this branch
                            // uses the stored default house rather than the yard currently shown.
                            int yardId = defaultHouseBean.getYardId();
                            int floorroomId = defaultHouseBean.getFloorroomId();
                            String yardName = defaultHouseBean.getYardName();
                            String houseName = defaultHouseBean.getHouse();

                            Bundle bundle = new Bundle();
                            bundle.putInt("yardId", yardId);
                            bundle.putInt("floorroomId", floorroomId);
                            bundle.putString("houseName", houseName);

                            d.u(
                                    j0(),
                                    VisitorRegistrationInfoActivity.class,
                                    bundle
                            );
                        } else {
                            showHouseStatusDialog();
                        }

                        break;
                    case "35":
                        //天眼监控
                        if (userId.equals("-1")) {
                            DialogHelper.showPerfectInfoDialog(HomeFragment3.this);
                            return;
                        }
                        if (isDefaultHouse) {
                            String defaultHouseDataJson3 = SPUtils.getInstance().getString("defaultHouseData", "");
                            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(
                                    defaultHouseDataJson3,
                                    DefaultHouseBean.class);
                            int yardId = defaultHouseBean.getYardId();
                            String yardName = defaultHouseBean.getYardName();
                            // A yardId of 0, which is what parsing leaves when the JSON has no
                            // usable yard, skips opening SkyEyesListActivity without any message.
                            if (yardId != 0) {
                                Intent intent3 = new Intent(j0(), SkyEyesListActivity.class);
                                intent3.putExtra("yardId", yardId);
                                intent3.putExtra("yardName", yardName);
                                startActivity(intent3);
                            }
                        } else {
                            showHouseStatusDialog();
                        }
                        break;
                    case "36":
                        //用户小区通知
                        if (userId.equals("-1")) {
                            DialogHelper.showPerfectInfoDialog(HomeFragment3.this);
                            return;
                        }
                        d.t(b_4, UserYardNoticeActivity.class);

                        break;
                    case "37":
                        d.t(b_4, WantedOrderActivity.class);

                        break;
                    case "38":
                        ToastHelper.showShortToastText("功能待开发！");

                        break;
                    case "40":
                        ToastHelper.showShortToastText("功能待开发！");

                        break;
                    case "47":
                        ToastHelper.showShortToastText("功能待开发！");

                        break;
                    case "48":
                        //安全知识
                        d.t(b_4, SafeKnowledgeActivity.class);
                        break;
                    case "49":
                        ToastHelper.showShortToastText("功能待开发！");

                        break;
                    case "50":
                        ToastHelper.showShortToastText("功能待开发！");

                        break;
                    case "51":
                        //认证房屋列表
                        if (userId.equals("-1")) {
                            DialogHelper.showPerfectInfoDialog(HomeFragment3.this);
                            return;
                        }
                        d.t(b_4, MyHouseListActivity.class);

                        break;
                    case "52":
                        //访客记录管理
                        if (userId.equals("-1")) {
                            DialogHelper.showPerfectInfoDialog(HomeFragment3.this);
                            return;
                        }
                        if (isDefaultHouse) {
                            d.t(b_4, VisitorRecordActivity.class);
                        } else {
                            showHouseStatusDialog();
                        }

                        break;
                    case "53":
                        //租客信息管理
                        if (userId.equals("-1")) {
                            DialogHelper.showPerfectInfoDialog(HomeFragment3.this);
                            return;
                        }
                        if (isDefaultHouse) {
                            d.t(b_4, TenantInfoActivity.class);
                        } else {
                            showHouseStatusDialog();
                        }

                        break;
                    case "54":
                        //房屋出租
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("yardId", yardId + "");
                        d.u(
                                b_4,
                                HouseRentingActivity.class,
                                bundle4
                        );
                        break;
                    case "55":
                        ToastHelper.showShortToastText("功能待开发！");
                        break;
                    case "56":
                        //我的车辆管理
                        d.t(b_4, MyCarListActivity.class);
                        break;
                    case "59":
                        //汽车养护知识
                        d.t(b_4, CarMaintenanceKnowledgeActivity.class);

                        break;
                    case "60":
                        ToastHelper.showShortToastText("功能待开发！");
                        break;
                }
            }
        });
    }

    /**
     * 检查最新热点
     */
    private void checkNewHot() {
        // Asks whether there is a new hot topic for the user in the current yardId. Only
        // data.hotTopic equal to "Y" shows the dot; any other value hides it.
        RxHttp.postForm(Url.IS_HAVE_NEW_HOT)
                .add("rappuserId", appUserId)
                .add("yardId", yardId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String hotTopic = data.getString("hotTopic");
                        // The comparison is exact and case-sensitive, so "y" or "yes" counts as
                        // no.
                        if (hotTopic.equals("Y")) {
                            ivNewHotRedDot.setVisibility(View.VISIBLE);
                        } else {
                            ivNewHotRedDot.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });
    }

    /**
     * 检查是否有新关注
     */
    private void checkNewAttention() {
        // Same pattern as checkNewHot, but it reads data.myAttention and does not send a yard.
        RxHttp.postForm(Url.IS_HAVE_NEW_ATTENTION)
                .add("rappuserId", appUserId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String myAttention = data.getString("myAttention");
                        if (myAttention.equals("Y")) {
                            ivAttentionRedDot.setVisibility(View.VISIBLE);
                        } else {
                            ivAttentionRedDot.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });
    }

    /**
     * Creates a fresh client each time it is called, sets this class as the listener, and starts
     * high-accuracy positioning with a 3000 ms interval. Exceptions are swallowed, which can leave
     * locationClient unset; onDestroyView checks for null to cope with that.
     */
    private void startLocation() {
        try {
            locationClient = new AMapLocationClient(b_4);
            locationOption = new AMapLocationClientOption();
            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位间隔,单位毫秒
            locationOption.setInterval(3000);
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 启动定位
            locationClient.startLocation();
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroyView() {
        // The client is destroyed and nulled before the parent tears down the view, so no location
        // callback can run against views that have been released.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroyView();
    }

    /**
     * 初始化Tab
     *
     * @param tabNames
     */
    private void setupTabs(List<TabChannelBean> tabNames) {
        // Clears fragments first so that calling this again rebuilds the list instead of appending
        // duplicates.
        fragments.clear();
        if (tabNames != null && tabNames.size() > 0) {
            Iterator<TabChannelBean> iterator = tabNames.iterator();
            while (iterator.hasNext()) {
                Fragment fragment = createTabFragment(iterator.next());
                if (fragment != null) {
                    fragments.add(fragment);
                } else {
                    // Channels whose id has no fragment are removed through the iterator, which
                    // keeps tabChannels and fragments the same length. tabTitles is not touched.
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Static entry point that passes a picked image to the private uploadCoverImage of the given
     * instance, giving code outside this class a way to start the cover upload.
     */
    public static void onPhotoPicked(HomeFragment3 fragment, LocalMedia localMedia) {
        fragment.uploadCoverImage(localMedia);
    }
}
