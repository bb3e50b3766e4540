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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AdListBean;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.CommunityInfoBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.LocationInfoBean;
import com.galdara.smarttravel.bean.MyHomeMenusBean;
import com.galdara.smarttravel.bean.ShopListBean;
import com.galdara.smarttravel.bean.UserLocationBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.AroundShopAdapter;
import com.galdara.smarttravel.module.adapter.CommunityBBSListAdapter;
import com.galdara.smarttravel.module.adapter.ServiceMenuAdapter6;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.ScaningActivity1;
import com.galdara.smarttravel.module.home.activity.SystemMsgAndNoticeActivity;
import com.galdara.smarttravel.module.icity.activity.OneVillageOneShopActivity;
import com.galdara.smarttravel.module.icity.fragment.CityShopFragment2;
import com.galdara.smarttravel.module.icity.model.HouseEvent;
import com.galdara.smarttravel.module.icity.model.LoginEvent;
import com.galdara.smarttravel.module.mine.activity.EpidemicReportWebActivity;
import com.galdara.smarttravel.module.mine.activity.JobRecommendListActivity;
import com.galdara.smarttravel.module.mine.activity.UrlWarningActivity;
import com.galdara.smarttravel.module.myhome.activity.HouseRentingActivity;
import com.galdara.smarttravel.module.neighbour.activity.AdBannerDetailActivity1;
import com.galdara.smarttravel.module.neighbour.activity.CommunityEventReportActivity;
import com.galdara.smarttravel.module.neighbour.activity.GoodsSeckillActivity;
import com.galdara.smarttravel.module.neighbour.activity.NeighbourMenuMoreActivity;
import com.galdara.smarttravel.module.neighbour.activity.NeighbourSearchActivity;
import com.galdara.smarttravel.module.neighbour.activity.SecondHandUnusedListActivity;
import com.galdara.smarttravel.module.neighbour.activity.ShopSceneStoreListActivity;
import com.galdara.smarttravel.module.neighbour.activity.ShopSceneStoreOneListActivity;
import com.galdara.smarttravel.module.neighbour.activity.ShopStoreMapActivity;
import com.galdara.smarttravel.module.neighbour.adapter.CommunityNearStoreAdapter;
import com.galdara.smarttravel.module.neighbour.adapter.NeighbourRemoveMenuAdapter;
import com.galdara.smarttravel.module.neighbour.adapter.NeighbourRemoveMenuAdapter2;
import com.galdara.smarttravel.module.neighbour.model.BackToTopEvent;
import com.galdara.smarttravel.module.neighbour.model.CommunityNearStoreBean;
import com.galdara.smarttravel.module.neighbour.model.NeighbourShopRefreshEvent;
import com.galdara.smarttravel.module.neighbour.model.ShopSceneTypeBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.AutoHeightViewPager;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import app.listener.ActionListener;
import app.util.AppUtils2;
import app.util.PermissionHelper;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.SignHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import ui.transform.RoundedCornerTransform;
import m.c.a.a.n.a.c;
import m.j.a.e;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.b;
import m.n.a.b.g.d;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * Home screen for the neighbourhood shop tab: banner, two scene menus, three shop tabs, unread
 * badge and a repeating location client. The userStatus value decides whether taps open their
 * target or fall back to NewLoginActivity1 or a house prompt.
 */
public class NeighbourShopFragment7 extends c implements d,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener
        , b, AMapLocationListener {
    private static final int REFRESH_DEFAULT_HOUSE_DATA = 1;
    @BindView(R.id.iv_banner)
    public RadiusImageView ivBanner;
    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.tv_yard_name_head)
    public TextView tvYardNameHead;
    @BindView(R.id.rvCommunityMenu)
    public RecyclerView rvCommunityMenu;
    @BindView(R.id.aivSysMsg)
    public AppCompatImageView aivSysMsg;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_detail)
    public AutoHeightViewPager viewpager;
    @BindView(R.id.tv_msg_num)
    public TextView tvMsgNum;
    @BindView(R.id.llCommunityMenuSecond)
    public LinearLayout llCommunityMenuSecond;
    @BindView(R.id.rvCommunityMenuSecond)
    public RecyclerView rvCommunityMenuSecond;
    @BindView(R.id.status_bar0)
    public View statusBar0;
    @BindView(R.id.cl_yard_pic)
    public ConstraintLayout bannerLayout;
    @BindView(R.id.ll_second_more)
    public LinearLayout ll_second_more;
    //邻里服务
    public String[] menuTitles;
    public int yardId = 0;
    public int floorRoomId = 0;
    public AMapLocationClient mLocationClient;
    public AMapLocationClientOption mLocationOption;
    private RongIMClient.OnReceiveMessageWrapperListener messageListener;
    public boolean locationGranted = false;
    public int QR_FOR_YZM_REQUEST_CODE = 666;
    public double lat;
    public double lng;

    /**
     * 页面切换tab
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * 功能菜单
     */
    public NeighbourRemoveMenuAdapter menuAdapter;
    public NeighbourRemoveMenuAdapter2 mMenuAdapter2;
    public CommunityBBSListAdapter bbsAdapter;
    public CommunityNearStoreAdapter nearStoreAdapter;
    public ServiceMenuAdapter6 serviceMenuAdapter; //服务菜单
    public List<ImageButton> menuButtons = new ArrayList<>();
    public boolean isDefaultHouse;
    public String userId;
    public String appUserId;
    public int pageNum = 1;
    public int pageIndex = 1;
    public Integer pendingId;
    public int pageSize = 10;
    public int userStatus;
    /**
     * The four status values are set only in refreshHomeData. Until it first runs, userStatus is 0
     * and matches none of them, so the NON_VERIFIED guards let taps through.
     */
    private static final int NON_VERIFIED = 98;			//未登录或验证
    private static final int VERIFIED_NONE_HOUSE = 99;	//验证通过无房屋
    private static final int VERIFIED_HOUSE_NO_DEFAULT = 100;//验证通过但没设置默认房屋
    private static final int VERIFIED_COMPLETE = 101;	//验证通过且设置默认房
    public String cityLids;

    public final int[] menuIcons = {
            R.mipmap.icon_main_neighbour_page_cxtg2,
            R.mipmap.icon_main_neighbour_page_jhsc2,
            R.mipmap.icon_main_neighbour_page_sccs2,
            R.mipmap.icon_main_neighbour_page_csyj2,
            R.mipmap.icon_main_neighbour_page_yyyd2,
            R.mipmap.icon_main_neighbour_page_jlyl2,
            R.mipmap.icon_main_neighbour_page_ljrbx2,
            R.mipmap.icon_main_neighbour_page_yxpx2,
            R.mipmap.icon_main_neighbour_page_lyjd2,
            R.mipmap.icon_main_neighbour_page_gd2,
    };
    public List<MyHomeMenusBean> menus = new ArrayList<>();


    /**
     * The arguments bundle is always empty. Nothing is read from it in this class.
     */
    public static NeighbourShopFragment7 newInstance() {
        NeighbourShopFragment7 fragment = new NeighbourShopFragment7();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Returns the layout resource for this fragment.
     */
    @Override
    public int B() {
        return R.layout.fragment_neighbour_shop7;
    }

    @OnClick({R.id.aivSysMsg, R.id.tv_near_second, R.id.tv_near_shop, R.id.cl_search, R.id.ll_second_more,
            R.id.aivSearch, R.id.iv_ycyc, R.id.iv_zpqz, R.id.aivToTop, R.id.iv_fwzs})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.ll_second_more:
                // A NON_VERIFIED user gets NewLoginActivity1 in place of the target. The same
                // guard is repeated in each branch below.
                if (userStatus == NON_VERIFIED) {                       //表示未登录
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                m.c.a.a.p.d.u(b_4, NeighbourMenuMoreActivity.class, bundle);
                break;
            case R.id.aivSysMsg:
                if (userStatus == NON_VERIFIED) {                       //表示未登录
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                m.c.a.a.p.d.t(b_4, SystemMsgAndNoticeActivity.class);
                break;
            //邻里搜索
            case R.id.cl_search:
            case R.id.aivSearch:
                if (userStatus == NON_VERIFIED) {                       //表示未登录
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                m.c.a.a.p.d.u(b_4, NeighbourSearchActivity.class, bundle);
                break;
            case R.id.aivToTop:
                // The 1 is passed to BackToTopEvent as it stands. Subscribers decide what it
                // means.
                EventBus.getDefault().post(new BackToTopEvent(1));
                break;
            case R.id.iv_zpqz:
                startIfLoggedIn(JobRecommendListActivity.class);
                break;
            case R.id.iv_ycyc:
                bundle.putBoolean("is_city", false);
                m.c.a.a.p.d.u(b_4, OneVillageOneShopActivity.class, bundle);
                break;
            case R.id.iv_fwzs:
                // The login check rereads "appUserId" from preferences. Both an empty value and
                // "-1" count as not logged in.
                if (!TextUtils.isEmpty(appUserId = SPUtils.getInstance().getString("appUserId"))) {
                    if (!TextUtils.equals(appUserId, "-1")) {
                        Bundle bundle1 = new Bundle();
                        // yardId is sent as a string. It is 0 when no default house has been read
                        // yet.
                        bundle1.putString("yardId", yardId + "");
                        m.c.a.a.p.d.u(b_4, HouseRentingActivity.class, bundle1);
                    } else {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    }
                } else {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                }

                break;
            case R.id.tv_near_shop:
                if (userStatus == NON_VERIFIED) {                       //表示未登录
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }
                //判断是否有房屋
                userId = SPUtils.getInstance().getString("userId");
                isDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (TextUtils.equals(userId, "-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                    return;
                }

                if (isDefaultHouse) {
                    bundle.putString("selectLids", SPUtils.getInstance().getString("currentLids"));
                    bundle.putString("pageFrom", "zhoubian");
                    //选择企业或是商户的参数
                    bundle.putString("bottomTitle", "企业商家");
                    m.c.a.a.p.d.u(b_4, ShopStoreMapActivity.class, bundle);
                } else {
                    showHouseDialog();
                }

                break;
            case R.id.tv_near_second:
                if (userStatus == NON_VERIFIED) {                       //表示未登录
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                    return;
                }

                //判断是否有房屋
                userId = SPUtils.getInstance().getString("userId");
                isDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (TextUtils.equals(userId, "-1")) {
                    PromptDialogs.showAuthHouseDialog(b_4);
                    return;
                }
                //判断是否设置默认房屋地址
                if (isDefaultHouse) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("pageFrom", "community");
                    m.c.a.a.p.d.u(b_4, SecondHandUnusedListActivity.class, bundle1);
                } else {
                    showHouseDialog();
                }
                break;
        }
    }

    /**
     * View setup. The status-bar spacer is resized first, then banner rendering, cached house,
     * menus, tabs, location and the IM listener are set up.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = statusBar0.getLayoutParams();
        layoutParams.height = m.s.d.h.k_2.n(getContext());
        statusBar0.setLayoutParams(layoutParams);
        // Every banner image is drawn with all four corners rounded by 8.
        RoundedCornerTransform transform = new RoundedCornerTransform(b_4, m.s.d.h.d.a(8.0F));
        transform.setCorners(true, true, true, true);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions
                .transform(new CenterCrop(), transform)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        // The scene-type response fills mMenuAdapter2, which exists only after setupMenus below
        // has run. This call therefore relies on its requests finishing after this method returns.
        refreshHomeData();
        banner.r((banner, model, view, position) -> {
            ImageView iv;

            iv = (ImageView) view;
            AdListBean listBean = (AdListBean) model;
            Glide.with(b_4)
                    .load(listBean.getImage())
                    .apply(requestOptions)
                    .into(iv);

        });
        // Jump types: 1 does nothing, 2 opens a shop, 3 opens a product, 4 opens a URL, 5 shows
        // rich text. Other values open nothing.
        banner.setOnItemClickListener((banner1, model, view, position) -> {
            AdListBean listBean = (AdListBean) model;
            int jumpType = listBean.getJumpType() == null ? 0 : listBean.getJumpType();
            switch (jumpType) {
                case 1:  //点击无跳转
                    break;
                case 5:
                    //富文本
                    String content = listBean.getJumpContent();
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("content", content);
                    m.c.a.a.p.d.u(b_4, AdBannerDetailActivity1.class, bundle1);
                    break;
                case 2:
                    Integer shopId = listBean.getShopId();
                    Bundle bundle = new Bundle();
                    // getShopId() returns an Integer that is unboxed here, so a type-2 ad must
                    // carry a shop id. The same applies to productId for type 3.
                    bundle.putInt("shopId", shopId);
                    m.c.a.a.p.d.u(b_4, ShopStoreActivity.class, bundle);
                    break;
                case 4:
                    String jumpUrl = listBean.getJumpUrl();
                    WebViewActivity.start(b_4, jumpUrl);
                    break;
                case 3:
                    Integer productId = listBean.getProductId();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("id", productId);
                    bundle2.putString("pageFrom", "goods");
                    m.c.a.a.p.d.u(b_4, ShopGoodsDetailActivity1.class, bundle2);
                    break;
            }
            // The view is recorded after every click, including type 1 and unknown types.
            recordAdView(listBean.getId() + "");
        });

        // The cached default house supplies yardId. If the preference is empty or does not parse,
        // yardId keeps its current value.
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData", "");
        DefaultHouseBean defaultHouseBean = null;
        if (!TextUtils.isEmpty(defaultHouseData)) {
            defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            if (defaultHouseBean != null) {
                yardId = defaultHouseBean.getYardId();
            }
        }

        //获取定位信息
        loadUserLocation();


        setupMenus();
        initTabs();
        // Argument 1 starts the location client once permission is granted.
        requestLocationPermission(1);
        registerMessageListener();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.Z(0).setBackgroundColor(Color.TRANSPARENT);
        titleBar.h1(true).setVisibility(View.GONE);
    }

    /**
     * A pull-to-refresh reloads the header data only.
     */
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        refreshHomeData();
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {

    }

    /**
     * 记录广告点击次数
     */

    private void recordAdView(String adId) {
        // This reads the appUserId field as last set, not preferences. Guests and "-1" users are
        // not counted.
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            return;
        }
        RxHttp.postJson(Url.baseMerchantUrl + Url.ADD_AD_VIEW_NUM)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("id", adId)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                }, throwable -> Log.e("test", "出错了？"));
    }

    /**
     * The func argument picks the action after grant. 1 starts location. 2 opens the event report
     * with floorRoomId. Any other value only sets locationGranted.
     */
    public void requestLocationPermission(int func) {
        m.j.a.k_2.P(this)
                .o(Manifest.permission.ACCESS_COARSE_LOCATION)
                .o(Manifest.permission.ACCESS_FINE_LOCATION)
                .q(new e() {
                    @Override
                    public void a(List<String> permissions, boolean doNotAskAgain) {
                        locationGranted = false;
                    }

                    @Override
                    public void b(List<String> permissions, boolean all) {
                        locationGranted = true;
                        if (func == 1) {
                            startLocation();
                        } else if (func == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("floorroomId", floorRoomId);
                            m.c.a.a.p.d.u(b_4, CommunityEventReportActivity.class, bundle);
                        }
                    }
                });

    }



    /**
     * 扫码二维码
     */

    private void scanQrCode() {

        PermissionHelper.requestStorageAndCameraPermission(getContext(), new ActionListener() {
            @Override
            public void onAction() {
                Intent intent = new Intent(NeighbourShopFragment7.this.b_4, ScaningActivity1.class);
                startActivityForResult(intent, QR_FOR_YZM_REQUEST_CODE);
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code must match the one used in scanQrCode.
        if (requestCode == QR_FOR_YZM_REQUEST_CODE) {
            Activity context = j0();
            if (resultCode == Activity.RESULT_OK) {
                // data is assumed non-null whenever the result is RESULT_OK.
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries decoded text in "result_data". Type 2 means the code could
                // not be decoded. Any other value is ignored.
                if (bundle.getInt("result_type") == 1) {
                    String content = bundle.getString("result_data");
                    handleScanResult(content);
                } else if (bundle.getInt("result_type") == 2) {
                    ToastHelper.showShortToastText("解析二维码失败");
                }
            }

        }
    }

    /**
     * result must be non-null. Text holding all three markers is treated as a URL that already has
     * a query string, so "&android=1" is appended. For example
     * "...?lids=1&communityName=a&countyMarkId=2" becomes "...&countyMarkId=2&android=1". Anything
     * else goes to UrlWarningActivity unchanged.
     */
    private void handleScanResult(String result) {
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
     * 点击item 回掉
     *
     * @param adapter
     * @param view
     * @param position
     */

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // showBanner is true only for taps in the top menu, not the second row.
        boolean isMenuAdapter = adapter instanceof NeighbourRemoveMenuAdapter;

        if (isMenuAdapter || adapter instanceof NeighbourRemoveMenuAdapter2) {
            //社群
            ShopSceneTypeBean shopSceneTypeBean = (ShopSceneTypeBean) adapter.getItem(position);
            userId = SPUtils.getInstance().getString("userId");
            Bundle communityBundle = new Bundle();
            String sceneName = shopSceneTypeBean.getSceneName();
            String sceneCode = shopSceneTypeBean.getSceneCode();
            int child = shopSceneTypeBean.getChild();
            // Scene type 0 acts only on code "gd". Type 1 routes on code and child count. Other
            // types do nothing.
            switch (shopSceneTypeBean.getSceneType()) {
                case 0:
                    if (TextUtils.equals(sceneCode, "gd")) {
                        if (userStatus == NON_VERIFIED) {                       //表示未登录
                            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        m.c.a.a.p.d.u(b_4, NeighbourMenuMoreActivity.class, communityBundle);
                    }

                    break;
                case 1:
                    // Group buying "cxtg" needs login, a verified house (userId not "-1") and a
                    // default house, in that order.
                    if (TextUtils.equals(sceneCode, "cxtg")) {
                        if (userStatus == NON_VERIFIED) {                       //表示未登录
                            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                            return;
                        }
                        //判断是否有房屋
                        userId = SPUtils.getInstance().getString("userId");
                        isDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                        if (TextUtils.equals(userId, "-1")) {
                            PromptDialogs.showAuthHouseDialog(b_4);
                            return;
                        }
                        if (isDefaultHouse) {
                            communityBundle.putString("title", sceneName);
                            communityBundle.putString("pageFrom", "zhoubian");
                            m.c.a.a.p.d.u(b_4, GoodsSeckillActivity.class, communityBundle);
                        } else {
                            showHouseDialog();
                        }
                    } else if (child == 2) {
                        communityBundle.putInt("sceneId", shopSceneTypeBean.getId());
                        communityBundle.putString("title", shopSceneTypeBean.getSceneName());
                        communityBundle.putBoolean("showBanner", isMenuAdapter);
                        m.c.a.a.p.d.u(b_4, ShopSceneStoreOneListActivity.class, communityBundle);
                    } else {
                        communityBundle.putInt("sceneId", shopSceneTypeBean.getId());
                        communityBundle.putString("title", shopSceneTypeBean.getSceneName());
                        communityBundle.putBoolean("showBanner", isMenuAdapter);
                        m.c.a.a.p.d.u(b_4, ShopSceneStoreListActivity.class, communityBundle);
                    }
                    break;
            }

        } else if (adapter instanceof CommunityNearStoreAdapter) {
            if (userStatus == NON_VERIFIED) {                       //表示未登录
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                return;
            }
            int shopId = ((CommunityNearStoreBean) adapter.getData().get(position)).getShopId();
            Bundle bundle = new Bundle();
            bundle.putInt("shopId", shopId);
            m.c.a.a.p.d.u(b_4, ShopStoreActivity.class, bundle);
        }
    }

    /**
     * 周边商铺子控件点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the ib_call_phone child of AroundShopAdapter rows acts. It opens a chat with the
        // shop.
        if (adapter instanceof AroundShopAdapter) {
            ShopListBean.ListDTO bean = (ShopListBean.ListDTO) adapter.getData().get(position);
            final String chargePersonPhone = bean.getChargePersonPhone();
            switch (view.getId()) {
                case R.id.ib_call_phone:

                    int shopId = bean.getShopId();

                    startShopChat(shopId);
                    break;
            }
        }
    }

    /**
     * Guests and "-1" users are sent to login. Otherwise the shop's chat user id is fetched, and a
     * chat opens only when code is 0 and data is present.
     */
    private void startShopChat(int shopId) {
        if (!TextUtils.isEmpty(appUserId = SPUtils.getInstance().getString("appUserId"))) {
            if (!appUserId.equals("-1")) {
                RxHttp.postJson(Url.baseMerchantUrl + Url.GET_RONG_CLOUD_BY_SHOP_ID)
                        .addHeader("sign", SignHelper.buildSignJson(appUserId))
                        .add("shopId", shopId)
                        .asString()
                        .to(RxLife.v(this))
                        .e(s -> {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.optInt("code");
                            if (code == 0) {
                                JSONObject jsonObjectData = jsonObject.optJSONObject("data");
                                if (jsonObjectData != null) {
                                    // getString throws if "rongCloudUserId" is absent, unlike the
                                    // opt calls above.
                                    String rongCloudUserId = jsonObjectData.getString("rongCloudUserId");
                                    AppUtils2.startChat(j0(), rongCloudUserId, "");
                                }
                            }
                        }, throwable -> {
                            LogUtils.e(throwable.getMessage());
                        });
            } else {
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            }
        } else {
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
        }

    }

    private static final int REFRESH_SQFW_SERVICE_SETTING = 0;

    /**
     * 刷新社区业主信息事件
     *
     * @param event
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String event) {
        // "oldMode", "commonMode" and "REFRESH_SQFW_SERVICE_SETTING" are mapped but cause no
        // action. Unknown strings leave -1. Only REFRESH_DEFAULT_HOUSE_DATA reloads.
        int eventType = -1;
        switch (event) {
        case "oldMode":
                eventType = 3;
            break;
        case "commonMode":
                eventType = 2;
            break;
            case "REFRESH_DEFAULT_HOUSE_DATA":
                eventType = REFRESH_DEFAULT_HOUSE_DATA;
                break;
            case "REFRESH_SQFW_SERVICE_SETTING":
                eventType = REFRESH_SQFW_SERVICE_SETTING;
                break;
        }

        if (eventType == REFRESH_DEFAULT_HOUSE_DATA) {      //刷新业主
            refreshHomeData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeAreaEvent changeAreaEvent) {
        // A diff of "1" is ignored entirely.
        if (changeAreaEvent.getDiff().equals("1")) {
            return;
        }
        // A "-1" user keeps the current yardId. Others take it from the stored default house, or 0
        // when none is stored.
        if (!userId.equals("-1")) {
            String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
            if (!TextUtils.isEmpty(defaultHouseData)) {
                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
                if (defaultHouseBean != null) {
                    yardId = defaultHouseBean.getYardId();
                }
            } else {
                yardId = 0;
            }
        }

        // Tabs are rebuilt and paging restarts at 1 so the shop lists follow the new area.
        refreshHomeData();
        initTabs();
        pageNum = 1;
    }

    /**
     * 商铺列表刷新完成事件
     *
     * @param event
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopRefreshFinishEvent(NeighbourShopRefreshEvent event) {
        if (event != null) {
            boolean isRefreshFinish = event.isRefreshFinish();
        }
    }

    /**
     * Each call adds one more listener, so every incoming message triggers one unread-count
     * request per registration still held.
     */
    private void registerMessageListener() {
        IMCenter.getInstance().addOnReceiveMessageListener(messageListener = new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                loadUnreadMsgCount();
                return false;
            }
        });
    }

    /**
     * 展示业主信息
     * 社区名称
     */
    private void refreshHomeData() {
        appUserId = SPUtils.getInstance().getString("appUserId");       //是否登录
        userId = SPUtils.getInstance().getString("userId");

        loadBanners(SPUtils.getInstance().getString("currentLids"));
        loadSceneTypes();

        //用户没登录
        if (TextUtils.isEmpty(appUserId)) {
            userStatus = NON_VERIFIED;
            tvYardNameHead.setVisibility(View.VISIBLE);

        } else {
            // userId must be non-null here. An absent key yields an empty string, which counts as
            // verified.
            if (!userId.equals("-1")) {                 //用户登录验证通过
                String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
                if (!TextUtils.isEmpty(defaultHouseData)) {
                    DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
                    if (defaultHouseBean != null) {
                        yardId = defaultHouseBean.getYardId();      //获取小区id
                    }
                    tvYardNameHead.setVisibility(View.VISIBLE);
                    userStatus = VERIFIED_COMPLETE;

                    //加载社区名称与图片
                    loadCommunityInfo();
                } else {
                    userStatus = VERIFIED_HOUSE_NO_DEFAULT;//验证通过但没设置默认房屋
                    tvYardNameHead.setVisibility(View.VISIBLE);
                }
            } else {
                userStatus = VERIFIED_NONE_HOUSE;//验证通过无房屋
                tvYardNameHead.setVisibility(View.VISIBLE);
            }
            // The unread count is fetched only for users with a non-empty appUserId.
            loadUnreadMsgCount();
        }
    }


    /**
     * 获取社区名称、图片
     */

    private void loadCommunityInfo() {
        RxHttp.get(Url.GET_COMMUNITY_NAME_AND_IMG)
                .add("yardId", yardId)
                .asResponse(CommunityInfoBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    String communityName = bean.getShowName();
                    // The header always shows this fixed text, whatever name the server returns.
                    tvYardNameHead.setText("数智生活");
                    if (communityName != null) {
                        communityName.length();
                    }
                    List<String> showImgList = bean.getShowImgList();
                    String  communityId = bean.getCommunityId();
                    String communityLids = bean.getLids();
                    // Community and township values are stored for other screens to read from
                    // preferences.
                    putParams(communityId,communityLids, communityName);
                    String townshipLids = bean.getTownshipLids();
                    String townshipName = bean.getTownshipName();
                    SPUtils.getInstance().put("townShipLids", townshipLids);
                    SPUtils.getInstance().put("townShipName", townshipName);
                }, throwable -> {

                });

    }

    /**
     * The block is shown only when at least one ad comes back. Autoplay needs two or more.
     * ivBanner stays hidden in both cases.
     */
    private void loadBanners(String currentLids) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_AD_DATA)
                .add("lids", currentLids)
                .add("positionType", 4)
                .asResponseList(AdListBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    if (list.size() > 0) {
                        bannerLayout.setVisibility(View.VISIBLE);
                        ivBanner.setVisibility(View.GONE);
                        banner.setAutoPlayAble(list.size() > 1);
                        banner.setBannerData(R.layout.item_neighbour_banner, list);
                        banner.setVisibility(View.VISIBLE);
                    } else {
                        bannerLayout.setVisibility(View.GONE);
                        ivBanner.setVisibility(View.GONE);
                        banner.setVisibility(View.GONE);
                    }
                }, throwable -> Log.e("test", "出错了？"));
    }

    /**
     * The coordinates end up in ProgressDialogHelper, with offsetX holding latitude and offsetY
     * holding longitude. For example "30.5" and "114.3" give offsetX 30.5 and offsetY 114.3.
     */
    private void loadUserLocation() {
        RxHttp.get(Url.baseUrl + Url.GET_USER_CITY)
                .add("lids", SPUtils.getInstance().getString("currentLids"))
                .asResponse(UserLocationBean.class)
                .to(RxLife.v(this))
                .e(userLocation -> {
                    double lt=0,
                            lg=0;
                    // A missing or unparsable value leaves 0.
                    try {
                        lt = Double.parseDouble(userLocation.getLat());
                        lg = Double.parseDouble(userLocation.getLng());
                    } catch (Exception e) {
                    }
                    // A 0,0 pair is treated as no location, and the previous offsets are kept.
                    if (lt == 0 && lg == 0) {
                        return;
                    }
                    ProgressDialogHelper.offsetX = lt;
                    ProgressDialogHelper.offsetY = lg;
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * 查询菜单显示
     */
    private void loadSceneTypes() {
        // The full server list replaces the second-row menu. The top menu adapter is not filled
        // here.
        RxHttp.get(Url.baseMerchantUrl + Url.SHOP_GET_SCENE_TYPE)
                .asResponseList(ShopSceneTypeBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    List<ShopSceneTypeBean> sceneTypeList1 = new ArrayList<>();
                    List<ShopSceneTypeBean> sceneTypeList2 = new ArrayList<>();
                    ShopSceneTypeBean bean = new ShopSceneTypeBean("更多", true, R.mipmap.icon_main_neighbour_page_gd2);
                    bean.setSceneCode("gd");
                    mMenuAdapter2.replaceData(list);

                }, throwable -> Log.e("test", "出错了？"));

    }

    /**
     * 查询消息数量
     */
    private void loadUnreadMsgCount() {
        // Counts unread system messages for the stored userId and this appUserId. The badge is
        // updated only when code is 0.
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
                        int num = jsonObject.optInt("data");
                        aivSysMsg.setImageResource(R.drawable.icon_system_message_empty);
                        showUnreadBadge(num);

                    }
                }, throwable -> {
                });
    }

    private void showUnreadBadge(int num) {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.e(g_3, "getUnRongYunReadCount() onError errorCode = " + errorCode);
            }

            @Override
            public void onSuccess(Integer count) {
                // The badge count adds the server count to the chat unread total, e.g. 3 + 2 = 5.
                int unreadCount = num + count;
                if (unreadCount > 0) {
                    tvMsgNum.setVisibility(View.VISIBLE);
                    if (num > 99) {
                        tvMsgNum.setText("...");
                    } else {
                        tvMsgNum.setText(unreadCount + "");
                    }
                } else {
                    tvMsgNum.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 功能跳转，验证是否登录等流程
     *
     * @param targetActivity
     */
    private void startIfLoggedIn(Class<? extends Activity> targetActivity) {
        if (!TextUtils.isEmpty(appUserId = SPUtils.getInstance().getString("appUserId"))) {
            if (!appUserId.equals("-1")) {
                m.c.a.a.p.d.t(b_4, targetActivity);
            } else {
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            }

        } else {
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
        }
    }



    /**
     * Stores community id, name and lids in preferences under fixed keys.
     */
    private void putParams(String  communityId,String lids, String communityName) {
        SPUtils.getInstance().put("communityId", communityId);
        SPUtils.getInstance().put("communityName", communityName);
        SPUtils.getInstance().put("communityLids", lids);
    }

    private void initTabs() {
        setupTabs();
    }

    /**
     * titles and fragments must stay the same length and in the same order. Both are cleared first
     * so a repeat call from ChangeAreaEvent does not duplicate tabs.
     */
    private void setupTabs() {
        titles.clear();
        titles.add(0,"特惠促销");
        titles.add(1,"社村团购");
        titles.add(2,"精特优品");
        fragments.clear();
        fragments.add(SeckillShopContainFragment.newInstance("",0));
        fragments.add(GroupShopContainFragment.newInstance("",1));
        fragments.add(CityShopFragment2.newInstance("", ""));
        m.c.a.a.m.d.b()
                .k(this, stLayout, viewpager, titles, fragments);
        stLayout.k(0);
    }


    private void setupMenus() {
//        初始化常规菜单
        menuTitles = getResources().getStringArray(R.array.arrays_neighbour_shop_more);
        // A "changeStyle" of 0 or -1 counts as the default style. The same value is passed to the
        // adapter below.
        if (SPUtils.getInstance().getInt("changeStyle") == 0 || SPUtils.getInstance().getInt("changeStyle") == -1) {
            m.s.d.h.n_2.m(rvCommunityMenu, 5);

        } else {
            m.s.d.h.n_2.m(rvCommunityMenu, 5);

        }
        menuAdapter = new NeighbourRemoveMenuAdapter(SPUtils.getInstance().getInt("changeStyle"));   //默认样式
        rvCommunityMenu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(this);


        //初始化二排菜单
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false);
        // Second-row items are spaced 15dp apart horizontally with no vertical gap.
        rvCommunityMenuSecond.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(15f), SizeUtils.dp2px(0)));
        mMenuAdapter2 = new NeighbourRemoveMenuAdapter2();
        rvCommunityMenuSecond.setLayoutManager(linearLayoutManager2);
        rvCommunityMenuSecond.setAdapter(mMenuAdapter2);
        mMenuAdapter2.setOnItemClickListener(this);
    }

    /**
     * Header data reloads every time visible is true.
     */
    @Override
    public void r0(boolean visible) {
        super.r0(visible);
        if (visible) {
            refreshHomeData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        if (messageListener != null) {
            IMCenter.getInstance().removeOnReceiveMessageListener(messageListener);
            messageListener = null;
        }
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        if (loginEvent != null) {
            refreshHomeData();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHouseEvent(HouseEvent houseEvent) {
        if (houseEvent != null) {
            refreshHomeData();
        }
    }



    /**
     * 开始定位
     */
    private void startLocation(){
        try{
            mLocationClient = new AMapLocationClient(b_4);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mLocationClient.setLocationListener(this);
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setGpsFirst(false);
            mLocationOption.setHttpTimeOut(30000L);
            //设置定位间隔,单位毫秒
            mLocationOption.setInterval(30000L);
            mLocationOption.setNeedAddress(true);
            //设置是否只定位一次
            mLocationOption.setOnceLocation(false);
            mLocationOption.setOnceLocationLatest(false);
            // This setter is static, so the protocol applies to every location client, not just
            // this option object.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
            mLocationOption.setSensorEnable(false);
            mLocationOption.setWifiScan(true);
            mLocationOption.setLocationCacheEnable(true);
            mLocationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        }catch (Exception e){
        }

    }

    public int locationReported = 0;

    /**
     * 地理信息变更监听
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        AMapLocation aMapLocation1 = aMapLocation;
        if (aMapLocation1 != null) {
            double latitude = 0;
            try {
                if (aMapLocation1.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    latitude = aMapLocation1.getLatitude();
                    lat = latitude;      //获取纬度
                    lng = aMapLocation1.getLongitude();  //获取经度
                    // Coordinates are stored as decimal strings, e.g. "30.52".
                    SPUtils.getInstance().put("user_lat", lat + "");
                    SPUtils.getInstance().put("user_lng", lng + "");
                    ProgressDialogHelper.targetLatitude = aMapLocation1.getLatitude();
                    ProgressDialogHelper.targetLongitude = aMapLocation1.getLongitude();
                    if (locationReported == 0) {
                        EventBus.getDefault().post(new LocationInfoBean(aMapLocation1.getCity(), aMapLocation1.getDistrict(), lat, lng));
                        locationReported = 1;
                    } else if (!App.getInstance().isReady()) {
                        mLocationClient.stopLocation();
                    }
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation1.getErrorCode() + ", errInfo:"
                            + aMapLocation1.getErrorInfo());
                    mLocationClient.stopLocation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }

    /**
     * Codes "0" and "1" prompt to add a house. "2" prompts to set a default house. "3" and "4"
     * show the two waiting-for-audit prompts. A missing key reads as an empty string and falls to
     * the add-house prompt.
     */
    private void showHouseDialog() {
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
            //其他
            default:
                PromptDialogs.showAddHouseDialog(b_4);
        }
    }
}
