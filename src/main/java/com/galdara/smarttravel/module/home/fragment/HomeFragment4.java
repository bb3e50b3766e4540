/*
 * Drives a collapsing home screen with status and title bars, four HomeCityHotFragment tabs, an ad
 * banner, a background picture, weather and an unread-message badge, and it reacts to location
 * fixes and clicks. I() prepares the views and tabs and asks for location permission, loadData()
 * fetches the background and the banners, and a location fix triggers the weather request. Area
 * switching runs through a bottom-sheet dialog whose drill-down state (areaParentId, areaLevel,
 * areaList) is shared with outside listener objects through the static accessors at the end. A
 * chosen area flows through checkHousesAndSave, setDefaultHouse and saveCurrentArea before the
 * banners reload. Settings such as userId, currentLids and defaultHouseData are read from and
 * written to SPUtils.
 */
package com.galdara.smarttravel.module.home.fragment;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AdBannerBean;
import com.galdara.smarttravel.bean.BgImgBean;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.LocationInfoBean;
import com.galdara.smarttravel.bean.MineHouseBean;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.bean.WeatherInfoBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.BottomSheetChangeAreaAdapter;
import com.galdara.smarttravel.module.adapter.ChangeAreaTitleAdapter;
import com.galdara.smarttravel.module.home.activity.AdBannerDetailActivity;
import com.galdara.smarttravel.module.home.activity.CityHotActivity;
import com.galdara.smarttravel.module.home.activity.SystemMsgAndNoticeActivity;
import com.galdara.smarttravel.module.icity.activity.SafeKnowledgeActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportListActivity;
import com.galdara.smarttravel.module.neighbour.activity.SkyEyesListActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.textview.badge.BadgeView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m.c.a.a.n.a.c;
import com.rxjava.rxlife.RxLife;
import app.home.listener2.AreaItemClickListener;
import app.home.listener2.HomeFragment4DrillDownClickListener;
import app.home.listener2.HomeFragmentCameraClickListener;
import app.home.listener2.HomeFragmentPhotoClickListener;
import app.listener.ActionListener;
import app.util.PermissionHelper;
import app.util.PicturePicker;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.ToastHelper;
import m.s.d.h.i;
import m.s.d.i.t.b.a;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import v.a.a.h;

/**
 * Implements AMapLocationListener through onLocationChanged and
 * AppBarLayout.OnOffsetChangedListener through onOffsetChanged. This instance is registered for
 * both, in startLocation and in I().
 */
public class HomeFragment4 extends c implements AMapLocationListener, AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.iv_home_pic)
    public ImageView ivHomePic;
    @BindView(R.id.iv_sys_msg)
    public ImageView ivSysMsg;
    @BindView(R.id.appbar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_home)
    public ViewPager vpHome;
    @BindView(R.id.tv_nick_name)
    public TextView tvNickName;
    @BindView(R.id.tv_area_name)
    public TextView tvAreaName;
    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.tv_city_name)
    public TextView tvCityName;
    @BindView(R.id.tv_weather)
    public TextView tvWeather;
    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.ll_bar_layout)
    public LinearLayout llBarLayout;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.ll_title_bar)
    public LinearLayout llTitleBar;

    /**
     * Built in I() on top of ivSysMsg. The unread count is passed to it in loadUnreadMsgCount, and
     * again in saveCurrentArea after the badge is attached again.
     */
    public a sysMsgBadge;

    /**
     * fragments, tabTitles and tabChannels are handed together to the tab setup in I().
     * buildTabFragments keeps fragments and tabChannels the same length by dropping any channel
     * that yields no fragment.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> tabTitles = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();

    /**
     * appUserId is read from SPUtils in I() and sent as rappuserId by the background and
     * area-saving requests. cityId is set only through setCityId and is forwarded to
     * CityHotActivity.
     */
    public String appUserId, cityId;
    public String userId;
    public String yardName;
    public String nickName;
    public String cachedString;
    public boolean firstLoad = true;

    public int yardId;
    /**
     * Caches the last count from the server so saveCurrentArea can restore the badge without
     * another request.
     */
    public int unreadMsgCount;
    public boolean hasDefaultHouse;

    /**
     * Fallback coordinates, used until onLocationChanged stores a successful fix.
     */
    public double longitude = 115.458985, latitude = 38.874072;

    /**
     * Status-bar height plus the value computed for 48 in I(). onOffsetChanged subtracts it to
     * find the scroll distance over which the bars fade in.
     */
    public int titleBarHeight;

    /**
     * Created in startLocation, and destroyed and nulled in onDestroyView. onLocationChanged stops
     * it after its first callback.
     */
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;

    /**
     * Created in I(). onActivityResult forwards every result to it, and code outside the class
     * reaches it through getPictureHelper.
     */
    public PicturePicker pictureHelper;
    public String[] permissions = {"LOCATION", "STORAGE"};
    public int requestCode = 101;
    /**
     * Keeps only the low 24 bits of the color looked up for colorPrimary, so onOffsetChanged can
     * OR its own alpha into the top byte.
     */
    public int themeColor = i.c(R.color.colorPrimary) & 0xffffff;

    /**
     * headerRecyclerView, titleAdapter and areaAdapter are created each time showAreaSelectDialog
     * binds its layout. loadOpenAreas and checkHousesAndSave use them, so those two must not run
     * before the dialog has been shown.
     */
    public RecyclerView headerRecyclerView;
    public ChangeAreaTitleAdapter titleAdapter;
    public BottomSheetChangeAreaAdapter areaAdapter;
    /**
     * Drill-down cursor: parent "0" with level 1 is the root, and the reset callback in
     * showAreaSelectDialog returns to these values.
     */
    public String areaParentId = "0";
    public int areaLevel = 1;
    /**
     * The path chosen so far. loadOpenAreas and checkHousesAndSave copy it into displayAreas as
     * the breadcrumb before appending the placeholder entry.
     */
    public ArrayList<ChangeAreaBean> areaList = new ArrayList<>();
    public ArrayList<ChangeAreaBean> displayAreas = new ArrayList<>();
    /**
     * "2" is the default area mode. "1" can only be set through setAreaType and is left again by
     * switchToCurrentArea. The mode picks the banner endpoint and gates the safety-knowledge menu
     * and the background change.
     */
    public String areaType = "2";
    /**
     * Area remembered when the user has several audited houses. It is read through getSelectedArea
     * so the house chosen next can be saved together with it.
     */
    public ChangeAreaBean pendingAreaBean;
    public TextView statusText;

    /**
     * Always attaches an empty argument Bundle.
     */
    public static HomeFragment4 newInstance() {
        HomeFragment4 fragment = new HomeFragment4();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_home4;
    }

    /**
     * Sizes the status bar, hooks the app bar offset listener and fills the name labels from
     * SPUtils. It then builds the badge and the tabs, loads the cached default house, asks for
     * location permission, and wires the banner loader and click handler.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        // The status bar view gets the height returned for this context. titleBarHeight adds the
        // value for 48 on top, so the fade range in onOffsetChanged accounts for both bars.
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        layoutParams.height = m.s.d.h.k_2.n(getContext());
        statusBar.setLayoutParams(layoutParams);
        titleBarHeight = layoutParams.height + m.s.d.h.d.a(48.0F);

        llBarLayout.setMinimumHeight(titleBarHeight);
        appBarLayout.addOnOffsetChangedListener(this);

        // currentMarkAreaName is the label last written by saveCurrentArea, so on start the header
        // shows the area chosen before.
        appUserId = SPUtils.getInstance().getString("appUserId");
        String currentAreaName = SPUtils.getInstance().getString("currentMarkAreaName");
        tvAreaName.setText(currentAreaName);

        nickName = SPUtils.getInstance().getString("nickName");
        tvNickName.setText(nickName + "的家");
        // Anchored to ivSysMsg with END|TOP gravity. Its count arrives later from
        // loadUnreadMsgCount.
        sysMsgBadge = new BadgeView(getContext()).c(ivSysMsg).n(Gravity.END | Gravity.TOP).v(7, true).u(3, true);
        refreshNickName();
        placeholderInit();

        // Channel ids must match a case in createTabFragment, otherwise buildTabFragments drops
        // the channel. Each channel is inserted at the same index as its title, so position i in
        // both lists describes one tab.
        tabChannels.add(0, new TabChannelBean("平安", "pingan"));
        tabTitles.add(0, "平安");
        tabChannels.add(1, new TabChannelBean("法治", "fazhi"));
        tabTitles.add(1, "法制");
        tabChannels.add(2, new TabChannelBean("政策", "zhengce"));
        tabTitles.add(2, "政策");
        tabChannels.add(3, new TabChannelBean("生活", "shenghuo"));
        tabTitles.add(3, "生活");

        // Must run before the tab setup below, because it fills fragments and may remove channels.
        buildTabFragments(tabChannels);

        m.c.a.a.m.d.b().k(this, stLayout, vpHome, tabTitles, fragments);
        stLayout.k(0);
        stLayout.o(new OnTabSelectListener() {
            @Override
            public void d(int i) {

            }

            @Override
            public void e(int i) {

            }
        });
        pictureHelper = new PicturePicker(j0());
        // defaultHouseData holds the JSON of the default house saved by setDefaultHouse. When it
        // is absent, yardId stays 0 and yardName stays null.
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(defaultHouseData)) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            yardId = defaultHouseBean.getYardId();
            yardName = defaultHouseBean.getYardName();
        }
        // Location starts only through the permission callback. Without the grant, latitude and
        // longitude keep their fallback values and no weather is requested.
        requestLocationPermission();
        // Each banner item view is cast to RadiusImageView and loaded from Url.imageIp plus the
        // item's relative pic path, with a placeholder shown until the image arrives.
        banner.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                RadiusImageView imageView = (RadiusImageView) view;
                AdBannerBean bannerBean = (AdBannerBean) model;
                String pic = bannerBean.getPic();
                m.c.a.a.m.a.h(Url.imageIp + pic, imageView, R.mipmap.picture_icon_placeholder);
            }
        });

        // btype 1 opens the banner url in WebViewActivity when the url is non-empty. btype 2 opens
        // AdBannerDetailActivity with the title and content. Any other type does nothing.
        banner.setOnItemClickListener(new XBanner.e() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                AdBannerBean bannerBean = (AdBannerBean) model;
                Integer btype = bannerBean.getBtype();
                if (btype == 1) {
                    String url = bannerBean.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        WebViewActivity.start(b_4, url);
                    }
                } else if (btype == 2) {
                    String title = bannerBean.getTitle();
                    String content = bannerBean.getContent();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("content", content);
                    m.c.a.a.p.d.u(b_4, AdBannerDetailActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Fetches the background picture and the banners for the current area. The location-based
     * weather is fetched separately once a fix arrives.
     */
    @Override
    public void loadData() {
        loadBgImage();
        loadAdBanners();
    }

    /**
     * Hides the supplied title bar; this layout colors its own statusBar and rlTitleBar in
     * onOffsetChanged.
     */
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.setVisibility(View.GONE);
    }


    /**
     * Forwards every result to the picture picker, whatever its request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pictureHelper != null) {
            pictureHelper.onPickResult(requestCode, resultCode, data);
        }
    }

    /**
     * 定位
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A fix is accepted only when the error code is 0. It then replaces the fallback
        // coordinates, copies them to ProgressDialogHelper's static target fields, broadcasts a
        // LocationInfoBean and asks for the weather. Both branches stop the client, so only the
        // first callback after startLocation is used.
        if (aMapLocation != null) {
            try {
                if (aMapLocation.getErrorCode() == 0) {
                    Log.e("定位类型", aMapLocation.getLocationType() + "");
                    Log.e("获取纬度", aMapLocation.getLatitude() + "");
                    Log.e("获取经度", aMapLocation.getLongitude() + "");
                    Log.e("获取精度信息", aMapLocation.getAccuracy() + "");
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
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
                    Log.i("获取GPS的当前状态", aMapLocation.getGpsAccuracyStatus() + "");

                    locationClient.stopLocation();

                    // Subscribers receive the city, the district and the coordinates just stored.
                    EventBus.getDefault().post(new LocationInfoBean(aMapLocation.getCity(), aMapLocation.getDistrict(), latitude, longitude));

                    loadWeather(aMapLocation.getCity(), aMapLocation.getDistrict());
                } else {
                    Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
                    locationClient.stopLocation();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Fades both bars from transparent to the theme color as the app bar collapses. With
     * scrollEndOffset 200 and verticalOffset -100, abs is 100 and alpha is 100*255/200 = 127, so
     * the top byte is 0x7F over the theme RGB. Any offset of 200 or more is clamped and gives
     * alpha 255, fully opaque.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Distance over which the fade runs: the value computed for 135 minus the bar height from
        // I().
        int scrollEndOffset = m.s.d.h.d.a(135.0F) - titleBarHeight;
        int abs = Math.abs(verticalOffset);
        abs = Math.min(abs, scrollEndOffset);
        int alpha = ((abs * 255) / scrollEndOffset);

        // Shifting alpha left by 24 places it in the ARGB alpha byte. themeColor has that byte
        // cleared, so the OR combines the two without overlap.
        statusBar.setBackgroundColor((alpha << 24) | themeColor);

        rlTitleBar.setBackgroundColor((alpha << 24) | themeColor);
    }

    /**
     * Dispatches the header and menu clicks. Several actions first re-read userId and defaultHouse
     * from SPUtils, so they see changes made elsewhere since the last click.
     */
    @OnClick({R.id.iv_home_pic, R.id.iv_sys_msg, R.id.ll_menu_qfqz, R.id.ll_menu_afzs, R.id.ll_menu_xlsp, R.id.ll_menu_12345, R.id.tv_more_hot, R.id.tv_area_name})
    public void onViewClicked(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_menu_12345:
                requestPhonePermission();
                break;

            case R.id.ll_menu_qfqz:
                userId = SPUtils.getInstance().getString("userId");
                hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                // A userId of "-1" leads to the complete-info prompt instead of the feature.
                // Otherwise a default house is required before NewEventReportListActivity opens.
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (hasDefaultHouse) {
                        m.c.a.a.p.d.t(b_4, NewEventReportListActivity.class);
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;

            case R.id.ll_menu_xlsp:
                userId = SPUtils.getInstance().getString("userId");
                hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (userId.equals("-1")) {
                    PromptDialogs.showCompleteInfoDialog(this);
                } else {
                    if (hasDefaultHouse) {
                        // The local yardId and yardName shadow the fields and come from a fresh
                        // parse of defaultHouseData. SkyEyesListActivity opens only when the id is
                        // non-zero; otherwise the click does nothing.
                        String defaultHouseJson = SPUtils.getInstance().getString("defaultHouseData", "");
                        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseJson, DefaultHouseBean.class);
                        int yardId = defaultHouseBean.getYardId();
                        String yardName = defaultHouseBean.getYardName();
                        if (yardId != 0) {
                            intent = new Intent(j0(), SkyEyesListActivity.class);
                            intent.putExtra("yardId", yardId);
                            intent.putExtra("yardName", yardName);
                            startActivity(intent);
                        }
                    } else {
                        showNoHouseDialog();
                    }
                }
                break;

            case R.id.ll_menu_afzs:
                // The safety-knowledge screen, and the background change below, are only offered
                // in area mode "2".
                if (areaType.equals("2")) {
                    m.c.a.a.p.d.t(b_4, SafeKnowledgeActivity.class);
                }
                break;

            case R.id.iv_home_pic://点击背景，弹出图片上传对话框
                if (areaType.equals("2")) {
                    requestBgPicPermission();
                }
                break;

            case R.id.iv_sys_msg://系统消息
                m.c.a.a.p.d.t(b_4, SystemMsgAndNoticeActivity.class);
                break;

            // Passes the current areaType and cityId to CityHotActivity; cityId is null unless
            // setCityId was called.
            case R.id.tv_more_hot:
                Bundle bundle = new Bundle();
                bundle.putString("type", areaType);
                bundle.putString("cityId", cityId);
                m.c.a.a.p.d.u(b_4, CityHotActivity.class, bundle);
                break;


            case R.id.tv_area_name:
                showAreaSelectDialog();
                break;

        }
    }


    /**
     * Switches from mode "1" to mode "2". It restores the saved area label, shows the message icon
     * and nickname, hides the city name, reloads banners from the mode-"2" endpoint and posts a
     * ChangeAreaEvent. Calling it while already in mode "2" changes nothing.
     */
    public void switchToCurrentArea() {
        if (areaType.equals("1")) {
            areaType = "2";

            String currentAreaName = SPUtils.getInstance().getString("currentMarkAreaName");
            tvAreaName.setText(currentAreaName);

            ivSysMsg.setVisibility(View.VISIBLE);
            tvNickName.setVisibility(View.VISIBLE);
            tvCityName.setVisibility(View.GONE);

            reloadAdBanners();


            EventBus.getDefault().post(new ChangeAreaEvent(areaType));
        }
    }

    /**
     * Whenever the flag passed in is true, the unread count is fetched again.
     */
    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        if (isVisibleToUser) {
            loadUnreadMsgCount();
        }
    }

    /**
     * Handles plain String events from EventBus on the main thread; strings other than the two
     * cases are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String action) {
        switch (action) {
            case "REFRESH_USER_INFO":
                refreshNickName();
                break;

            // Re-reads the default house so later uses of yardId and yardName see the new one. An
            // empty preference leaves the old values.
            case "REFRESH_DEFAULT_HOUSE_DATA"://切换默认房屋
                String defaultHouseJson = SPUtils.getInstance().getString("defaultHouseData");
                if (!TextUtils.isEmpty(defaultHouseJson)) {
                    DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseJson, DefaultHouseBean.class);
                    yardName = defaultHouseBean.getYardName();
                    yardId = defaultHouseBean.getYardId();
                }
                break;
        }
    }

    /**
     * The first three ids fall through to the same branch. Each of the four shown ids creates a
     * HomeCityHotFragment with that id; any other id returns null.
     */
    public Fragment createTabFragment(TabChannelBean channel) {
        Fragment fragment = null;
        switch (channel.getId()) {
            case "pingan":

            case "fazhi":

            case "zhengce":

                fragment = HomeCityHotFragment.newInstance(channel.getId());
                break;

            case "shenghuo":
                fragment = HomeCityHotFragment.newInstance(channel.getId());
                break;
        }

        return fragment;
    }

    /**
     * 构建标签页对应的fragments
     *
     * @param tabChannels
     */
    private void buildTabFragments(List<TabChannelBean> tabChannels) {
        // Clearing first rebuilds the list from scratch; a null argument leaves fragments empty.
        fragments.clear();
        if (tabChannels != null) {
            Iterator<TabChannelBean> iterator = tabChannels.iterator();
            while (iterator.hasNext()) {
                TabChannelBean channel = iterator.next();
                Fragment fragment = createTabFragment(channel);
                if (fragment != null) {
                    fragments.add(fragment);
                } else {
                    // Removing through the iterator avoids ConcurrentModificationException and
                    // keeps tabChannels aligned with fragments.
                    iterator.remove();
                }
            }
        }
    }

    /**
     * 获取系统消息未读数量
     */
    private void loadUnreadMsgCount() {
        // Counts unread messages for the stored userId with classify "zcwj" and readStatus "0". A
        // code of 0 stores the count in unreadMsgCount and hands it to the badge. Other codes show
        // the server msg as a toast, and request errors are only logged.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_NO_READ_MSG_NUM)
                .add("recipientId", SPUtils.getInstance().getString("userId"))
                .add("classify", "zcwj")
                .add("readStatus", "0")
                .asString()
                .to(RxLife.v(HomeFragment4.this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        unreadMsgCount = jsonObject.getInt("data");
                        this.sysMsgBadge.q(unreadMsgCount);
                    } else {
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    Log.e("test", String.valueOf(throwable.getMessage()));
                });
    }

    /**
     * Opens a bottom-sheet area picker. Its bind lambda creates a horizontal breadcrumb list and a
     * vertical area list and attaches the drill-down and item click listeners. It then loads the
     * level that areaParentId and areaLevel currently point to.
     */
    private void showAreaSelectDialog() {
        v.a.a.c.b(b_4).u0(R.layout.view_select_city_area_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.iv_close)
                .D(new h.j_2() {
                    @Override
                    public void a(h dialog) {
                        // Resets the drill-down to the root and empties the breadcrumb, so the
                        // next opening starts at level 1 again.
                        areaParentId = "0";
                        areaLevel = 1;
                        areaList.clear();
                    }

                    @Override
                    public void b(h dialog) {

                    }
                })
                .e(dialog -> {
                    headerRecyclerView = dialog.p(R.id.rv_header);
                    RecyclerView areaRecyclerView = dialog.p(R.id.rv_area);
                    headerRecyclerView.setLayoutManager(new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false));
                    titleAdapter = new ChangeAreaTitleAdapter();
                    titleAdapter.setOnItemClickListener(new HomeFragment4DrillDownClickListener(this));
                    headerRecyclerView.setAdapter(titleAdapter);
                    areaRecyclerView.setLayoutManager(new LinearLayoutManager(b_4));
                    areaAdapter = new BottomSheetChangeAreaAdapter();
                    areaAdapter.setOnItemClickListener(new AreaItemClickListener(this, dialog));
                    areaRecyclerView.setAdapter(areaAdapter);
                    loadOpenAreas(areaParentId, areaLevel);
                })
                .L();
    }

    /**
     * Requests areas with the given parent and level and status "2". Each successful response
     * increments areaLevel, even an empty one, and an empty list leaves both adapters as they
     * were. For a non-empty list the breadcrumb becomes areaList plus a "请选择" placeholder with id
     * "-999". With areaList = [A] and 5 children returned, the header shows [A, 请选择], the area
     * list shows the 5 children, and areaLevel rises by one.
     */
    private void loadOpenAreas(String parentId, int level) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_OPEN_AREA_LIST)
                .add("parentId", parentId)
                .add("level", level)
                .add("status", "2")
                .asResponseList(ChangeAreaBean.class)
                .to(RxLife.v(HomeFragment4.this))
                .e(list -> {
                    areaLevel += 1;
                    if (list.size() > 0) {
                        displayAreas.clear();
                        displayAreas.addAll(areaList);
                        ChangeAreaBean changeAreaBean = new ChangeAreaBean();
                        changeAreaBean.setId("-999");
                        changeAreaBean.setName("请选择");
                        displayAreas.add(changeAreaBean);
                        areaAdapter.replaceData(list);
                        titleAdapter.replaceData(displayAreas);
                        // Scrolls to the last entry, the placeholder, so it stays visible as the
                        // breadcrumb grows.
                        headerRecyclerView.smoothScrollToPosition(titleAdapter.getItemCount() - 1);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * 切换小区
     *
     * @param areaBean
     * @param changeAreaDialog
     */
    private void checkHousesAndSave(h changeAreaDialog, ChangeAreaBean areaBean) {
        // Fetches the user's audited houses to decide how a chosen area is saved. With none, it
        // clears the stored default house and saves the area directly. Exactly one house becomes
        // the default through setDefaultHouse, which then saves the area. Several houses are
        // listed in place of areas, with pendingAreaBean holding the area until one is picked.
        // residentId uses the userId field, which onViewClicked or setUserId must have filled.
        RxHttp.postForm(Url.HOUSE_LIST)
                .add("residentId", userId)
                .add("auditstatus", "audited")
                .asResponseList(MineHouseBean.class)
                .to(RxLife.v(HomeFragment4.this))
                .d(data -> {
                    areaLevel++;
                    if (data.size() == 0) {
                        // saveCurrentArea is asynchronous, so the default-house preferences below
                        // are cleared before its response arrives. j() is called on the dialog
                        // without waiting for that response.
                        saveCurrentArea(areaBean, changeAreaDialog);

                        SPUtils.getInstance().put("defaultHouse", false);
                        SPUtils.getInstance().remove("defaultHouseData");

                        changeAreaDialog.j();
                    } else if (data.size() == 1) {//若该用户的房屋中只有一个是审核通过态，将其设为默认房屋，并保存地址变更
                        MineHouseBean houseBean = data.get(0);
                        String id = houseBean.getFloorroom_id() + "";
                        setDefaultHouse(id, areaBean, changeAreaDialog);
                    } else {
                        pendingAreaBean = areaBean;
                        ArrayList<ChangeAreaBean> displayHouses = new ArrayList<>();

                        // Each house becomes a ChangeAreaBean with the house text as its name and
                        // floorroom_id as its id, so the same adapter can list houses.
                        for (int i = 0; i < data.size(); i++) {
                            ChangeAreaBean bean = new ChangeAreaBean();
                            MineHouseBean houseBean = data.get(i);
                            bean.setName(houseBean.getHouse());
                            bean.setId(houseBean.getFloorroom_id() + "");
                            displayHouses.add(bean);
                        }

                        // The breadcrumb is rebuilt the same way as in loadOpenAreas, ending with
                        // the "-999" placeholder.
                        displayAreas.clear();
                        displayAreas.addAll(areaList);
                        ChangeAreaBean changeAreaBean = new ChangeAreaBean();
                        changeAreaBean.setId("-999");
                        changeAreaBean.setName("请选择");
                        displayAreas.add(changeAreaBean);
                        titleAdapter.replaceData(displayAreas);


                        areaAdapter.replaceData(displayHouses);
                    }
                });
    }

    /**
     * Stores the chosen area on the server and, only on code 0, locally. Area ids, names, lids,
     * the server ip and ssx go to SPUtils, and Url.baseUrl switches to the county ip. The UI is
     * then updated and the dialog gets j(). A non-zero code leaves everything unchanged, including
     * the dialog.
     */
    private void saveCurrentArea(ChangeAreaBean area, h changeAreaDialog) {
        RxHttp.postForm(Url.baseSystemUrl + Url.SAVE_CURRENT_SELECT_AREA)
                .add("rappuserId", appUserId)
                .add("countyMarkId", area.getId())
                .asString()
                .to(RxLife.v(HomeFragment4.this))
                .d(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        SPUtils.getInstance().put("currentAreaId", area.getId());
                        SPUtils.getInstance().put("currentMarkAreaName", area.getCountyMarkName());

                        SPUtils.getInstance().put("currentAreaName", area.getCountyName());
                        // Written before reloadAdBanners runs below, since loadAdBanners reads
                        // currentLids back from SPUtils.
                        SPUtils.getInstance().put("currentLids", area.getLids());

                        String countyIp = area.getCountyIp();
                        SPUtils.getInstance().put("currentIp", countyIp);
                        area.getPort();
                        // Url.baseUrl is a static field, so this change affects every later
                        // request that reads it, not only this screen.
                        Url.baseUrl = countyIp;

                        SPUtils.getInstance().put("currentAreaSsx", area.getSsx());

                        tvAreaName.setText(area.getCountyMarkName());
                        ivSysMsg.setVisibility(View.VISIBLE);
                        // The badge is attached to ivSysMsg again and given the cached
                        // unreadMsgCount, so no new count request is made.
                        sysMsgBadge.c(ivSysMsg);
                        sysMsgBadge.q(unreadMsgCount);

                        tvNickName.setVisibility(View.VISIBLE);
                        tvCityName.setVisibility(View.GONE);

                        reloadAdBanners();
                        // Subscribers receive the current areaType along with the area change.
                        EventBus.getDefault().post(new ChangeAreaEvent(areaType));

                        changeAreaDialog.j();
                    }
                });
    }

    /**
     * Makes houseId the default house for the stored userId. On code 0 the returned data is saved
     * as defaultHouseData and defaultHouse is set true, but only when the data is neither empty
     * nor "{}"; the area is saved either way. A non-zero code or a failure ends the chain, so the
     * area is not saved.
     */
    private void setDefaultHouse(String houseId, ChangeAreaBean area, h changeAreaDialog) {
        RxHttp.postForm(Url.SET_DEFAULT_HOUSE)
                .add("residentId", SPUtils.getInstance().getString("userId"))
                .add("houseId", houseId)
                .asString()
                .to(RxLife.v(HomeFragment4.this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        String houseJson = jsonObject.optString("data");
                        if (!TextUtils.isEmpty(houseJson) && !houseJson.equals("{}")) {
                            SPUtils.getInstance().put("defaultHouse", true);
                            SPUtils.getInstance().put("defaultHouseData", houseJson);
                        }

                        saveCurrentArea(area, changeAreaDialog);
                    }
                }, throwable -> {
                });
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // Creates a new client with this fragment as listener, high-accuracy mode and a 3000 ms
        // interval. onLocationChanged stops the client on its first callback, so the interval does
        // not produce repeated updates.
        try {
            locationClient = new AMapLocationClient(b_4);

            locationOption = new AMapLocationClientOption();

            locationClient.setLocationListener(this);

            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

            locationOption.setInterval(3000);

            locationClient.setLocationOption(locationOption);

            locationClient.startLocation();
        } catch (Exception e) {
        }
    }

    /**
     * Destroys the location client before the view goes away and clears the reference, so a later
     * call to startLocation creates a new one.
     */
    @Override
    public void onDestroyView() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroyView();
    }

    /**
     * Sends the coordinates as "longitude,latitude", for example "115.458985,38.874072". The label
     * shows the temperature, a ℃ sign and the weather text; a failed request leaves the label as
     * it was.
     */
    private void loadWeather(String city, String area) {
        RxHttp.get(Url.baseSystemUrl + Url.GET_WEATHER_INFO)
                .add("lngAndLat", longitude + "," + latitude)
                .asResponse(WeatherInfoBean.class)
                .to(RxLife.v(HomeFragment4.this))
                .e(data -> {
                    if (TextUtils.isEmpty(city)) {
                        tvWeather.setText(data.getTemperature() + "℃ " + data.getWeather());
                    } else {
                        tvWeather.setText(data.getTemperature() + "℃ " + data.getWeather());
                    }
                }, throwable -> {
                });
    }

    /**
     * Keeps the existing label when the stored nickname is empty; otherwise shows the nickname
     * with the 的家 suffix.
     */
    private void refreshNickName() {
        String nickName = SPUtils.getInstance().getString("nickName");
        if (!TextUtils.isEmpty(nickName)) {
            tvNickName.setText(nickName + "的家");
        }
    }

    /**
     * Bottom sheet offering to pick or to take a photo. Each option gets a listener holding this
     * fragment and the dialog.
     */
    private void showBgPicDialog() {
        v.a.a.c.b(b_4).u0(R.layout.view_change_bg_pic)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.tv_close)
                .e(dialog -> {
                    TextView tvSelectPhoto = dialog.p(R.id.tv_select_photo);
                    TextView tvTakePhoto = dialog.p(R.id.tv_take_photo);
                    tvSelectPhoto.setOnClickListener(new HomeFragmentPhotoClickListener(this, dialog));

                    tvTakePhoto.setOnClickListener(new HomeFragmentCameraClickListener(this, dialog));
                })
                .L();
    }

    /**
     * 权限获取
     */
    private void requestPhonePermission() {
        // callHotline starts ACTION_CALL, which needs the call permission, so it runs only from
        // the permission callback.
        PermissionHelper.requestCallPermission(getContext(), new ActionListener() {
            @Override
            public void onAction() {
                callHotline();
            }
        });
    }

    private void callHotline() {
        // Places the call to 12345 directly instead of opening the dialer.
        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "12345")));
    }

    /**
     * 权限获取
     */
    private void requestLocationPermission() {
        // startLocation runs only once the location grant is reported through the callback.
        PermissionHelper.requestLocationPermission(getContext(), new ActionListener() {
            @Override
            public void onAction() {
                startLocation();
            }
        });
    }

    /**
     * 修改背景图片
     */
    private void requestBgPicPermission() {
        PermissionHelper.requestPhotoPermission(getContext(), new ActionListener() {
            @Override
            public void onAction() {
                showBgPicDialog();
            }
        });
    }


    /**
     * 加载背景图片，取当前小区的图片作为背景图片
     */
    private void loadBgImage() {
        // Asks for the type-0 background of the area saved as currentAreaId. An empty photo path
        // keeps the current image; otherwise Url.imageIp plus the path is loaded into ivHomePic.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_BG_IMG_BY_TYPE)
                .add("rappuserId", appUserId)
                .add("type", "0")
                .add("countyMarkId", SPUtils.getInstance().getString("currentAreaId"))
                .asResponse(BgImgBean.class)
                .to(RxLife.v(HomeFragment4.this))
                .e(data -> {
                    String photo = data.getPhoto();
                    if (TextUtils.isEmpty(photo)) {
                        return;
                    }
                    m.c.a.a.m.a.g(Url.imageIp + photo, ivHomePic);
                }, throwable -> {
                    Log.e("test", throwable.getMessage());
                });
    }

    /**
     * 选择裁剪后执行回调
     */
    private void uploadBgPic(LocalMedia result) {
        // Uploads the cropped file from getCutPath. On code 0 the progress dialog shown on
        // subscribe stays open, and changeHomeBg closes it after the second request. Any other
        // code, or a failure, closes it here.
        RxHttp.postForm(Url.UPLOAD_FILE)
                .addFile("file", new File(result.getCutPath()))
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(HomeFragment4.this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        String imgUrl = jsonObject.getString("data");
                        changeHomeBg(imgUrl);
                    } else {
                        ProgressDialogHelper.dismissProgress();
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

    /**
     * 更换背景图片
     */
    private void changeHomeBg(String imgUrl) {
        // Saves the uploaded image url as the type-0 background. The progress dialog is closed
        // before the code is checked, so it closes on every response; only code 0 shows the new
        // picture.
        RxHttp.postForm(Url.baseSystemUrl + Url.CHANGE_BG_IMG_BY_TYPE)
                .add("rappuserId", appUserId)
                .add("type", 0)
                .add("photo", imgUrl)
                .asString()
                .to(RxLife.v(HomeFragment4.this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    ProgressDialogHelper.dismissProgress();
                    if (code == 0) {
                        m.c.a.a.m.a.g(Url.imageIp + imgUrl, ivHomePic);
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    Log.e("test", throwable.getMessage());
                });
    }

    /**
     * Mode "1" uses the city banner endpoint on Url.baseSystemUrl; other modes use the
     * GET_AD_BANNERS endpoint, and both send currentLids. A non-empty result shows the banner,
     * with autoplay only for two or more items; an empty result hides it.
     */
    private void loadAdBanners() {
        if (areaType.equals("1")) {
            RxHttp.postForm(Url.baseSystemUrl + Url.GET_CITY_AD_BANNERS)
                    .add("lids", SPUtils.getInstance().getString("currentLids"))
                    .asResponseList(AdBannerBean.class)
                    .to(RxLife.v(this))
                    .e(data -> {
                        if (data.size() > 0) {
                            banner.setVisibility(View.VISIBLE);
                            banner.setAutoPlayAble(data.size() > 1);
                            banner.setBannerData(R.layout.item_ad_banner_child, data);
                        } else {
                            banner.setVisibility(View.GONE);
                        }
                    }, e -> {
                        LogUtils.e(e.getMessage());
                    });
        } else {
            RxHttp.postForm(Url.GET_AD_BANNERS)
                    .add("lids", SPUtils.getInstance().getString("currentLids"))
                    .asResponseList(AdBannerBean.class)
                    .to(RxLife.v(this))
                    .e(data -> {
                        if (data.size() > 0) {
                            banner.setVisibility(View.VISIBLE);
                            banner.setAutoPlayAble(data.size() > 1);
                            banner.setBannerData(R.layout.item_ad_banner_child, data);
                        } else {
                            banner.setVisibility(View.GONE);
                        }
                    }, e -> {
                        LogUtils.e(e.getMessage());
                    });
        }
    }

    /**
     * 刷新Banner数据
     */
    private void refreshBannerData() {
        // Same as reloadAdBanners: both reload the banners for the current areaType.
        loadAdBanners();
    }

    private void reloadAdBanners() {
        loadAdBanners();
    }

    /**
     * Picks a prompt by the noDefaultHouseData code. "0", "1" and any unlisted value ask the user
     * to add a house, and "2" asks them to set a default house. "3" and "4" show the two
     * waiting-for-audit prompts.
     */
    private void showNoHouseDialog() {
        String data = SPUtils.getInstance().getString("noDefaultHouseData");
        switch (data) {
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
                PromptDialogs.showAddHouseDialog(j0());
                break;
        }
    }

    private void placeholderInit() {

    }

    /**
     * From here on, static accessors read or change this fragment's fields, or run its private
     * requests, for code outside the class. Each takes the fragment as an explicit argument.
     */
    public static PicturePicker getPictureHelper(HomeFragment4 fragment) {
        return fragment.pictureHelper;
    }

    public static ArrayList<ChangeAreaBean> getAreaList(HomeFragment4 fragment) {
        return fragment.areaList;
    }

    public static void setAreaParentId(HomeFragment4 fragment, String areaParentId) {
        fragment.areaParentId = areaParentId;
    }

    public static int getAreaLevel(HomeFragment4 fragment) {
        return fragment.areaLevel;
    }

    public static String getAreaParentId(HomeFragment4 fragment) {
        return fragment.areaParentId;
    }

    public static void setAreaType(HomeFragment4 fragment, String areaType) {
        fragment.areaType = areaType;
    }

    public static String getAreaType(HomeFragment4 fragment) {
        return fragment.areaType;
    }

    public static a getSysMsgBadge(HomeFragment4 fragment) {
        return fragment.sysMsgBadge;
    }

    public static void setCachedString(HomeFragment4 fragment, String cachedString) {
        fragment.cachedString = cachedString;
    }

    public static void setUserId(HomeFragment4 fragment, String userId) {
        fragment.userId = userId;
    }

    public static String getUserId(HomeFragment4 fragment) {
        return fragment.userId;
    }

    public static void setAreaLevel(HomeFragment4 fragment, int areaLevel) {
        fragment.areaLevel = areaLevel;
    }

    public static void uploadBgPicOf(HomeFragment4 fragment, LocalMedia result) {
        fragment.uploadBgPic(result);
    }

    /**
     * Runs loadOpenAreas, which increments areaLevel on success, so a caller that set areaLevel
     * first sees it one higher afterwards.
     */
    public static void loadOpenAreasOf(HomeFragment4 fragment, String parentId, int level) {
        fragment.loadOpenAreas(parentId, level);
    }

    public static void setCityId(HomeFragment4 fragment, String cityId) {
        fragment.cityId = cityId;
    }

    public static void refreshBannersOf(HomeFragment4 fragment) {
        fragment.refreshBannerData();
    }

    /**
     * Saves without the house check; checkHousesThenSave below runs that check first.
     */
    public static void saveSelectedArea(HomeFragment4 fragment, ChangeAreaBean area, h changeAreaDialog) {
        fragment.saveCurrentArea(area, changeAreaDialog);
    }

    public static void checkHousesThenSave(HomeFragment4 fragment, h changeAreaDialog, ChangeAreaBean areaBean) {
        fragment.checkHousesAndSave(changeAreaDialog, areaBean);
    }

    /**
     * Returns the area kept by checkHousesAndSave when several houses were listed; it is null if
     * that branch never ran.
     */
    public static ChangeAreaBean getSelectedArea(HomeFragment4 fragment) {
        return fragment.pendingAreaBean;
    }

    /**
     * Sets the default house and, on a code-0 response, saves the area.
     */
    public static void setDefaultHouseThenSave(HomeFragment4 fragment, String houseId, ChangeAreaBean area, h changeAreaDialog) {
        fragment.setDefaultHouse(houseId, area, changeAreaDialog);
    }
}
