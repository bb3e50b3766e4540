package com.galdara.smarttravel.module.home.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.App;
import com.galdara.smarttravel.MainActivity1;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.ChangeTownEvent;
import com.galdara.smarttravel.bean.CommunityInfoBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.ICityBrandBean;
import com.galdara.smarttravel.bean.ICityNewsList2Bean;
import com.galdara.smarttravel.bean.ICityNewsListBean1;
import com.galdara.smarttravel.bean.ICityPreferredBean;
import com.galdara.smarttravel.bean.LocationInfoBean;
import com.galdara.smarttravel.bean.MineHouseBean;
import com.galdara.smarttravel.bean.MsgEventBean;
import com.galdara.smarttravel.bean.NewHomeBannerBean;
import com.galdara.smarttravel.bean.ShopListBean;
import com.galdara.smarttravel.bean.TalentShowListBean2;
import com.galdara.smarttravel.bean.UserLocationBean;
import com.galdara.smarttravel.bean.WeatherInfoBean;
import com.galdara.smarttravel.bean.ZCNewsListBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopDetailActivity;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.SmartTALDALIN.activity.SmartTALDALINActivity;
import com.galdara.smarttravel.module.SmartNPC.activity.SmartNpcActivity;
import com.galdara.smarttravel.module.SmartPartyBuilding.activity.PartyConstructionActivity1;
import com.galdara.smarttravel.module.SmartPropaganda.activity.SmartXcPublicizeActivity;
import com.galdara.smarttravel.module.adapter.AroundShopAdapter;
import com.galdara.smarttravel.module.adapter.BottomSheetChangeAreaAdapter;
import com.galdara.smarttravel.module.adapter.ChangeAreaTitleAdapter;
import com.galdara.smarttravel.module.adapter.ICityBrandAdapter;
import com.galdara.smarttravel.module.adapter.ICityNewsAdapter;
import com.galdara.smarttravel.module.adapter.ICityPreferredAdapter;
import com.galdara.smarttravel.module.home.activity.AdministrativeConsultationActivity;
import com.galdara.smarttravel.module.home.activity.NewHomeCommunityActivity;
import com.galdara.smarttravel.module.home.activity.NewHomeComplainActivity;
import com.galdara.smarttravel.module.home.activity.NewHomeGovernmentAffairsActivity;
import com.galdara.smarttravel.module.home.activity.NewHomeMeinActivity;
import com.galdara.smarttravel.module.home.activity.NewHomeMsgActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.activity.SystemMsgAndNoticeActivity;
import com.galdara.smarttravel.module.icity.activity.ConsultingOnlineActivity;
import com.galdara.smarttravel.module.icity.activity.OptimizeBusinessActivity;
import com.galdara.smarttravel.module.icity.adapter.CityMainShopAdapter;
import com.galdara.smarttravel.module.icity.adapter.CityTopMenuAdapter;
import com.galdara.smarttravel.module.icity.fragment.CityMainPartyConstructionFragment;
import com.galdara.smarttravel.module.icity.fragment.CityMainRecommendFragment;
import com.galdara.smarttravel.module.icity.fragment.CityMainVillageProsperFragment;
import com.galdara.smarttravel.module.icity.model.CityShopGoodsListBean;
import com.galdara.smarttravel.module.icity.model.CityTopMenuBean;
import com.galdara.smarttravel.module.icity.model.HouseEvent;
import com.galdara.smarttravel.module.icity.model.LoginEvent;
import com.galdara.smarttravel.module.mine.activity.JobRecommendListActivity;
import com.galdara.smarttravel.module.neighbour.activity.CommunityMienDetailActivity1;
import com.galdara.smarttravel.module.neighbour.activity.ICityGovNewsDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.ICityNewsDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.MallWebViewActivity;
import com.galdara.smarttravel.module.neighbour.activity.NewEventReportActivity1;
import com.galdara.smarttravel.module.neighbour.activity.TalentShowActivity2;
import com.galdara.smarttravel.module.neighbour.model.BackToTopEvent;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;

import io.rong.imkit.IMCenter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import m.c.a.a.n.a.c;
import app.listener.ActionListener;
import app.home.listener2.HomeBannerClick;
import app.home.listener2.HomeChildAreaClick;
import app.home.listener2.HomeChildEmptyClick;
import app.home.listener2.HomeChildTownClick;
import app.home.listener2.NewHomeChildErrorHandler;
import app.home.listener2.NewHomeChildErrorHandler2;
import app.home.listener2.NewHomeCityAreaClickListener;
import ui.transform.RoundedCornerTransform;
import app.util.AppUtils2;
import app.util.DateUtils2;
import app.util.PermissionHelper;
import app.util.ProgressDialogHelper;
import app.util.PromptDialogs;
import app.util.SignHelper;
import app.util.UserSession;
import app.util.WeatherIcons;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.s.d.h.i;
import m.s.d.h.n_2;
import m.s.d.i.f.f.a;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import v.a.a.h;

/**
 * 新首页
 */
public class NewHomeChidFragment extends c implements d, AMapLocationListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Attaches an empty argument Bundle, so getArguments() on this instance returns a Bundle
     * rather than null.
     */
    public static NewHomeChidFragment newInstance() {
        Bundle args = new Bundle();
        NewHomeChidFragment fragment = new NewHomeChidFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ButterKnife injects these public view fields by id; they stay null until binding has run, so
     * code that touches them must run after the view is bound.
     */
    @BindView(R.id.aivSysMsg)
    public AppCompatImageView aivSysMsg;
    @BindView(R.id.atvAreaName)
    public AppCompatTextView atvAreaName;
    @BindView(R.id.ivAreaNameIcon)
    public ImageView ivAreaNameIcon;
    @BindView(R.id.atvAreaSecondName)
    public AppCompatTextView atvAreaSecondName;
    @BindView(R.id.ivAreaSecondNameIcon)
    public ImageView ivAreaSecondNameIcon;
    @BindView(R.id.ivAreaSecondNameArrow)
    public ImageView ivAreaSecondNameArrow;
    @BindView(R.id.atvWeather)
    public AppCompatTextView atvWeather;
    @BindView(R.id.mSmartRefreshLayout)
    public SmartRefreshLayout mMsmartrefreshlayout;
    @BindView(R.id.productPage)
    public FrameLayout mProductpage;
    @BindView(R.id.status_bar0)
    public View statusBar0;
    @BindView(R.id.carousel_banner)
    public XBanner mCarouselBanner;
    @BindView(R.id.top_banner)
    public ImageView mTopBanner;
    @BindView(R.id.aFantasticStory_title)
    public TextView mAfantasticstoryTitle;
    @BindView(R.id.aFantasticStory_time)
    public TextView mAfantasticstoryTime;
    @BindView(R.id.aFantasticStory_bt)
    public ImageView mAfantasticstoryBt;
    @BindView(R.id.item1)
    public Button mItem1;
    @BindView(R.id.item2)
    public Button mItem2;
    @BindView(R.id.item3)
    public Button mItem3;
    @BindView(R.id.item4)
    public Button mItem4;
    @BindView(R.id.item5)
    public Button mItem5;
    @BindView(R.id.item6)
    public Button mItem6;
    @BindView(R.id.item7)
    public Button mItem7;
    @BindView(R.id.item8)
    public Button mItem8;
    @BindView(R.id.shortVideo)
    public Button mShortvideo;
    @BindView(R.id.test_bt)
    public Button mTestBt;
    @BindView(R.id.iv_msg)
    public AppCompatImageView mIvMsg;
    @BindView(R.id.tv_unreadMessage)
    public TextView mTvUnreadmessage;
    @BindView(R.id.weatherModule)
    public LinearLayout mWeathermodule;

    @BindView(R.id.ruralRevitalization)
    public View ruralRevitalization;
    @BindView(R.id.mallSupermarket)
    public View mallSupermarket;
    @BindView(R.id.administrativeErrands)
    public View administrativeErrands;
    @BindView(R.id.associationOfChambersOfCommerce)
    public View associationOfChambersOfCommerce;
    @BindView(R.id.localYellowPages)
    public View localYellowPages;
    @BindView(R.id.localGovernment)
    public View localGovernment;
    @BindView(R.id.web_top_bt_short_video)
    public TextView mWebTopBtShortVideo;
    @BindView(R.id.web_top_bt_agricultural_products)
    public ImageView mWebTopBtAgriculturalProducts;
    @BindView(R.id.web_top_bt_group_buying)
    public TextView mWebTopBtGroupBuying;
    @BindView(R.id.web_top_bt_instant_death)
    public TextView mWebTopBtInstantDeath;
    @BindView(R.id.mall_outlink_xczx)
    public ImageView mMallOutlinkXczx;
    @BindView(R.id.mall_outlink_scjs)
    public ImageView mMallOutlinkScjs;
    @BindView(R.id.mall_outlink_shxh)
    public ImageView mMallOutlinkShxh;
    @BindView(R.id.mall_outlink_bdhy)
    public ImageView mMallOutlinkBdhy;
    @BindView(R.id.mall_static_banner)
    public ImageView mMallStaticBanner;

    @BindView(R.id.tv_weather_city)
    public TextView tv_weather_city;
    @BindView(R.id.tv_weather)
    public TextView tv_weather;

    @BindView(R.id.tv_msg_num)
    public TextView tvMsgNum;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_detail)
    public ViewPager viewpager;
    @BindView(R.id.weather_picture)
    public ImageView mWeatherPicture;
    @BindView(R.id.weather_temperature)
    public TextView mWeatherTemperature;
    @BindView(R.id.weather_description)
    public TextView mWeatherDescription;
    @BindView(R.id.local_life)
    public LinearLayout mLocalLife;
    @BindView(R.id.rvICityMenu)
    public RecyclerView rvICityMenu;

    /**
     * titleList and pageFragments are paired by index in setupTabs, so the two lists must have the
     * same length and order.
     */
    public List<String> titleList = new ArrayList<>();
    public List<Fragment> pageFragments = new ArrayList<>();
    /**
     * Breadcrumb rows for the area picker header: the areas already chosen in areaList, followed
     * by one trailing placeholder with id "-999".
     */
    public ArrayList<ChangeAreaBean> headerAreaList = new ArrayList<>();
    public String currentLids;
    /**
     * Township-level lids. loadCommunityInfo sets it, and a tap on the second area name sends it
     * in ChangeTownEvent(true, townShipLids).
     */
    public String townShipLids;
    public ChangeAreaBean selectedArea;
    public String userId;
    public String appUserId;
    public String currentAreaMarkName;
    public String townShipName;
    /**
     * Level sent with the next loadSubAreas request. It starts at 1, goes up by one after each
     * successful load, and is set back to 1 in the first picker callback that showAreaPicker
     * registers.
     */
    public int areaLevel = 1;
    /**
     * Sent inside ChangeAreaEvent when saveCurrentArea sees the lids change. It is "2" unless
     * setDefaultAreaType replaces it.
     */
    public String defaultAreaType = "2";

    /**
     * Parent id for the first-level area request; "0" asks for the top level, and the picker
     * callback resets it to that.
     */
    public String parentAreaId = "0";
    /**
     * Yard id taken from the parsed defaultHouseData in updateAreaState and sent by
     * loadCommunityInfo; it stays 0 until a default house has been parsed.
     */
    public int yardId;
    /**
     * Lids of the last saved area. saveCurrentArea compares it with the new area's lids, so
     * ChangeAreaEvent is posted only when the county actually changes.
     */
    public String lastLids;

    /**
     * Set only in updateAreaState: 98 when appUserId is empty, 99 when userId is "-1", 100 for a
     * resident without default house data, and 101 for a resident with it.
     */
    public int areaState;
    public BottomSheetChangeAreaAdapter secondAreaListAdapter;
    public ICityNewsAdapter newsAdapter;
    public List<ICityNewsList2Bean> newsItems = new ArrayList<>();
    public ICityBrandAdapter brandAdapter;
    /**
     * 0 until the first successful location fix. That fix posts LocationInfoBean and loads the
     * weather, then sets it to 1 so that later fixes take the report-or-stop branch in
     * onLocationChanged.
     */
    public int locationReported = 0;

    public ICityPreferredAdapter preferredAdapter;
    /**
     * Areas chosen so far in the current pick. It is exposed through getAreaList, copied into the
     * header by loadSubAreas and cleared by the picker callback.
     */
    public ArrayList<ChangeAreaBean> areaList = new ArrayList<>();
    public BottomSheetChangeAreaAdapter areaListAdapter;
    public ArrayList<ChangeAreaBean> areaListSource = new ArrayList<>();
    /**
     * Header rows for the township picker: a copy of areaListSource plus the "-999" placeholder,
     * rebuilt on each loadAreaSecondList success.
     */
    public ArrayList<ChangeAreaBean> secondAreaListSource = new ArrayList<>();
    public ChangeAreaTitleAdapter headerAreaAdapter;
    public ChangeAreaTitleAdapter secondHeaderAreaAdapter;

    public AroundShopAdapter aroundShopAdapter;
    public CityMainShopAdapter cityShopAdapter;
    /**
     * Titles for the top menu, filled in initMenu and paired with menuIcons by index.
     */
    public String[] menuTitles;
    /**
     * Four icons. initMenu indexes this array with every title position, so a title array longer
     * than four entries makes the loop throw ArrayIndexOutOfBoundsException.
     */
    public int[] menuIcons = {
            R.mipmap.icon_main_city_page_bszx1,
            R.mipmap.icon_main_city_page_rczj1,
            R.mipmap.icon_main_city_page_cxqy1,
            R.mipmap.icon_main_city_page_zpxx1
    };

    public List<CityTopMenuBean> topMenuBeans = new ArrayList<>();
    public CityTopMenuAdapter cityTopMenuAdapter;
    /**
     * Builds one CityTopMenuBean per title with the icon at the same index, so title 0 goes with
     * the first icon. It installs the adapter on rvICityMenu and routes item clicks to this
     * fragment's onItemClick, where the position picks the target screen.
     */
    private void initMenu() {
        // 从资源中获取标题
        menuTitles = i.p(R.array.arrays_icity_top_menu);

        // 初始化 topMenuBeans
        for (int i = 0; i < menuTitles.length; i++) {
            topMenuBeans.add(new CityTopMenuBean(menuTitles[i], menuIcons[i]));
        }

        // 设置 RecyclerView
        cityTopMenuAdapter = new CityTopMenuAdapter(SPUtils.getInstance().getInt("changeStyle"));
        rvICityMenu.setAdapter(cityTopMenuAdapter);

        // 设置点击监听
        cityTopMenuAdapter.setOnItemClickListener(this);

        // 填充数据
        cityTopMenuAdapter.replaceData(topMenuBeans);
    }

    /**
     * Set to true when a list click needs a login and opens the login screen. While it is true,
     * every onResume reruns refreshAreaState so that the header reflects the new login.
     */
    public boolean pendingLoginRedirect = false;
    public AMapLocationClient locationClient;
    public boolean hasPendingRefresh;
    /**
     * Dialog built by showCallPhoneDialog. CallPhoneCallback reads it through getCallPhoneDialog
     * and dismisses it before dialing; each new dialog replaces the reference.
     */
    public a callPhoneDialog;
    public Button cancelButton;
    public Button phoneNumButton;
    public AMapLocationClientOption locationOption;
    /**
     * Coordinates of the last successful fix from onLocationChanged; loadWeather sends them as
     * "longitude,latitude".
     */
    public double latitude;
    public double longitude;

    /**
     * -1 means no shop is selected, and the area picker callback puts it back to -1.
     */
    public int selectedShopId = -1;


    /**
     * Skips the request when lids is null or empty. Otherwise it posts lids to HOME_TOP_BANNER,
     * and a non-empty result fills and shows the carousel, while an empty result leaves the banner
     * as it was. Errors are only logged.
     */
    private void loadBanner(String lids) {
        if (null == lids || lids.isEmpty()){
            return;
        }
        RxHttp.postForm(Url.HOME_TOP_BANNER).add("lids", lids).asResponseList(NewHomeBannerBean.class).to(RxLife.v(this)).e(list -> {
            if (list == null || list.isEmpty()) {
                return;
            }
            if (list.size() == 0) {
                return;
            }
            // Auto-play is on only when there is more than one item: a single banner stays still,
            // and three banners rotate.
            mCarouselBanner.setAutoPlayAble(list.size()>1);
            mCarouselBanner.setBannerData(R.layout.item_neighbour_banner, list);
            mCarouselBanner.setVisibility(View.VISIBLE);
            // A fresh HomeBannerClick is attached on each successful load, replacing the one from
            // the previous load.
            mCarouselBanner.setOnItemClickListener(new HomeBannerClick(this));
        }, error -> LogUtils.e(error.getMessage()));
    }

    /**
     * Header list of the area sheet, assigned in showAreaPicker. loadSubAreas scrolls it, so that
     * method needs the sheet to have been set up first.
     */
    public RecyclerView headerRecyclerView;
    /**
     * Header list of the township sheet, assigned in showSecondAreaPicker and scrolled by
     * loadAreaSecondList.
     */
    public RecyclerView secondHeaderRecyclerView;
    public boolean unusedFlag = false;

    /**
     * Opens the area bottom sheet. When its content is ready, the lambda wires the breadcrumb
     * header (clicks go to NewHomeCityAreaClickListener) and the area list (clicks go to
     * HomeChildAreaClick, which also receives the dialog), then loads the level stored in
     * areaLevel under parentAreaId.
     */
    private void showAreaPicker() {
        v.a.a.c.b(b_4)
                .u0(R.layout.view_select_city_area_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(80)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.iv_close)
                .D(new h.j_2() {
                    @Override
                    public void a(h dialog) {
                        // Resets the pick so that the next opening starts from the top: no shop,
                        // parent "0", level 1 and no chosen areas.
                        selectedShopId = -1;
                        parentAreaId = "0";
                        areaLevel = 1;
                        areaList.clear();
                    }

                    @Override
                    public void b(h dialog) {

                    }
                }).e(dialog -> {
            RecyclerView rvHeader = (RecyclerView)dialog.p( R.id.rv_header);
            RecyclerView rvArea = (RecyclerView)dialog.p( R.id.rv_area);
            headerRecyclerView = rvHeader;
            LinearLayoutManager layoutHeaderManager = new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false);
            rvHeader.setLayoutManager(layoutHeaderManager);
            headerAreaAdapter = new ChangeAreaTitleAdapter();
            // Header taps and list taps are handled by separate listener classes that reach back
            // into this fragment through the static helpers at the bottom of the class.
            headerAreaAdapter.setOnItemClickListener(new NewHomeCityAreaClickListener(this));
            rvHeader.setAdapter(headerAreaAdapter);

            LinearLayoutManager layoutAreaManager = new LinearLayoutManager(b_4);
            rvArea.setLayoutManager(layoutAreaManager);
            areaListAdapter = new BottomSheetChangeAreaAdapter();
            areaListAdapter.setOnItemClickListener(new HomeChildAreaClick(this,dialog));
            rvArea.setAdapter(areaListAdapter);
            // This must come after the three assignments above, because the success handler of
            // loadSubAreas uses areaListAdapter, headerAreaAdapter and headerRecyclerView.
            loadSubAreas(parentAreaId,areaLevel);
        }).L();
    }

    /**
     * Requests the open areas (status "2") under parentId at the given level. On success it
     * advances areaLevel, rebuilds the header from areaList plus a placeholder, shows the new list
     * and scrolls the header to its last item.
     */
    private void loadSubAreas(String parentId, int level) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_OPEN_AREA_LIST_TEMP)
                .add("parentId", parentId).add("level", level).add("status", "2")
                .asResponseList(ChangeAreaBean.class).to(RxLife.v(this)).d(list -> {
            // Each successful load moves one level deeper; a load at level 1 leaves areaLevel at
            // 2.
            areaLevel++;
            headerAreaList.clear();
            headerAreaList.addAll(areaList);
            // The "-999" entry marks the level still to be chosen and is always the last header
            // item.
            ChangeAreaBean changeAreaBean = new ChangeAreaBean();
            changeAreaBean.setId("-999");
            changeAreaBean.setName("请选择");
            headerAreaList.add(changeAreaBean);
            areaListAdapter.replaceData(list);
            headerAreaAdapter.replaceData(headerAreaList);
            // With two chosen areas the header holds three items, so this scrolls to position 2,
            // the placeholder.
            headerRecyclerView.smoothScrollToPosition(headerAreaAdapter.getItemCount() - 1);
        });
    }


    /**
     * Opens the same sheet layout for the second, township-level pick. Its list loads children of
     * the stored "currentAreaId" at level 4, header taps go to HomeChildEmptyClick, and list taps
     * go to HomeChildTownClick with the dialog. Its callbacks are empty, so no picker state is
     * reset.
     */
    private void showSecondAreaPicker() {
        v.a.a.c.b(b_4)
                .u0(R.layout.view_select_city_area_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(80)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.iv_close)
                .D(new h.j_2() {
                    @Override
                    public void a(h dialog) {
                    }

                    @Override
                    public void b(h dialog) {

                    }
                }).e(dialog -> {
            RecyclerView rvHeader = (RecyclerView)dialog.p( R.id.rv_header);
            RecyclerView rvArea = (RecyclerView)dialog.p( R.id.rv_area);
            secondHeaderRecyclerView = rvHeader;
            LinearLayoutManager layoutHeaderManager = new LinearLayoutManager(b_4, LinearLayoutManager.HORIZONTAL, false);
            rvHeader.setLayoutManager(layoutHeaderManager);
            secondHeaderAreaAdapter = new ChangeAreaTitleAdapter();
            secondHeaderAreaAdapter.setOnItemClickListener(new HomeChildEmptyClick(this));
            rvHeader.setAdapter(secondHeaderAreaAdapter);


            LinearLayoutManager layoutAreaManager = new LinearLayoutManager(b_4);
            rvArea.setLayoutManager(layoutAreaManager);
            secondAreaListAdapter = new BottomSheetChangeAreaAdapter();
            secondAreaListAdapter.setOnItemClickListener(new HomeChildTownClick(this,dialog));
            rvArea.setAdapter(secondAreaListAdapter);

            //添加数据
            loadAreaSecondList(SPUtils.getInstance().getString("currentAreaId"),4);
        }).L();
    }

    /**
     * Loads level-level children of parentId for the township sheet. On success the header becomes
     * areaListSource plus the "-999" placeholder and scrolls to the end. Errors are ignored, so
     * the sheet keeps its previous rows.
     */
    private void loadAreaSecondList(String parentId, int level) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_OPEN_AREA_LIST_TEMP)
                .add("parentId", parentId).add("level", level).add("status", "2")
                .asResponseList(ChangeAreaBean.class).to(RxLife.v(this)).e(list -> {
            secondAreaListSource.clear();
            secondAreaListSource.addAll(areaListSource);
            ChangeAreaBean changeAreaBean = new ChangeAreaBean();
            changeAreaBean.setId("-999");
            changeAreaBean.setName("请选择");
            secondAreaListSource.add(changeAreaBean);
            secondAreaListAdapter.replaceData(list);
            secondHeaderAreaAdapter.replaceData(secondAreaListSource);
            secondHeaderRecyclerView.smoothScrollToPosition(secondHeaderAreaAdapter.getItemCount() - 1);
        }, error -> {
        });
    }

    @Override
    public int B() {
        return R.layout.fragment_new_home_chid;
    }

    private void initEmptyViews() {
    }

    /**
     * ACTION_CALL dials at once instead of opening the dialer. It needs the CALL_PHONE permission
     * at run time, or startActivity throws a SecurityException; it is reached through
     * invokeCallPhone from CallPhoneCallback.
     */
    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    private void callHotline() {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "12345"));
        startActivity(intent);
    }

    /**
     * Setup runs in a fixed order: read the saved lids, build the menu, refresh the area header
     * and login state, load the user city, install the banner image loader before the first
     * loadBanner call, wire the buttons and the refresh layout, then fetch the mall token.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        // 设置状态栏高度
        ViewGroup.LayoutParams params = statusBar0.getLayoutParams();
        params.height = m.s.d.h.k_2.n(getContext());
        statusBar0.setLayoutParams(params);
        // 圆角图片
        RoundedCornerTransform transform = new RoundedCornerTransform(b_4, m.s.d.h.d.a(8.0F));
        transform.setCorners(true, true, true, true);
        new RequestOptions().transform(new CenterCrop(), transform);


        // Both ids come from SPUtils, written by saveCurrentArea and loadCommunityInfo in earlier
        // sessions.
        currentLids = SPUtils.getInstance().getString("currentLids");
        townShipLids = SPUtils.getInstance().getString("townShipLids");
        // Seeds lastLids with the stored area, so saveCurrentArea posts ChangeAreaEvent only when
        // the user picks a county different from the one loaded here.
        lastLids = currentLids;
        n_2.m(rvICityMenu, 4);
        initMenu();
        initEmptyViews();
        refreshAreaState();
        loadUserCity();
        setupBannerLoader();
        loadBanner(UserSession.getPreferredLids());
        setupClickListeners();

        // 刷新监听
        mMsmartrefreshlayout.setEnableLoadMore(false);
        // Pull-to-refresh only ends the gesture: the listener finishes the refresh without
        // reloading anything.
        mMsmartrefreshlayout.j(new d() {
            @Override
            public void U(@NonNull j_2 refreshLayout) {
                refreshLayout.finishRefresh();
            }
        });
        loadMallToken();

    }



    /**
     * Does nothing without a stored appUserId. Otherwise it asks the mall service for a token for
     * this user and the preferred lids. It also runs on LoginEvent, so a user who logs in later
     * still gets a token.
     */
    private void loadMallToken() {
        String userId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        RxHttp.postForm(Url.MALL_GET_TOKEN).add("userId", userId).add("lids", UserSession.getPreferredLids()).asResponse(String.class).to(RxLife.v(this)).e(token -> {
            if (token == null || token.isEmpty()) {
                return;
            }
            // A null or empty token returns earlier, so a previously stored MALL_TOKEN is kept in
            // that case.
            SPUtils.getInstance().put("MALL_TOKEN", token);
        }, error -> {
        });
    }

    /**
     * Tells the carousel how to draw one item: the item view is used as an ImageView, and the
     * banner's image URL is loaded into it with Glide; null models are skipped.
     */
    private void setupBannerLoader() {
        mCarouselBanner.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                NewHomeBannerBean bannerBean = (NewHomeBannerBean) model;
                if (null == bannerBean) return;
                String url = bannerBean.getImgUrl();
                // Absolute URLs pass through unchanged, while relative ones get Url.imageIp as a
                // prefix, so "/img/a.png" becomes Url.imageIp + "/img/a.png". "https" URLs also
                // start with "http", so they pass through as well.
                String imageUrl = url.startsWith("http")? url : Url.imageIp + url;
                Glide.with(b_4)
                        .load(imageUrl)
                        .into(imageView);
            }
        });
    }


    /**
     * Wires the fixed entries. Most open MallWebViewActivity with an H5 URL from Url, and the ones
     * leading to administrative consulting or community stories first require
     * UserSession.checkHouseAndLogin to return true.
     */
    private void setupClickListeners() {
        // The test button is hidden here, so its listener fires only if something makes it visible
        // again.
        mTestBt.setVisibility(View.GONE);
        mTestBt.setOnClickListener(view -> {
            MallWebViewActivity.startWithUrl(b_4,"http://203.0.113.25:8080/#/plugins2/alliance/verEntrance");
        });
        mWeathermodule.setOnClickListener(view -> {
            // The weather card reacts only while its description reads "定位失败", the text showing
            // that locating failed. checkLoginThen(1) then asks for location permission and
            // restarts the location client.
            if (mWeatherDescription.getText().toString().equals("定位失败")) {
                checkLoginThen(1);
            }
        });
        mAfantasticstoryBt.setOnClickListener(view -> {
            // checkHouseAndLogin gates the next step: when it returns false, nothing is opened
            // from this tap.
            if (UserSession.checkHouseAndLogin(getContext())) {
                TalentShowActivity2.launch(getContext(), "community_style");
            }
        });
        //政务服务
        mItem1.setOnClickListener(view -> NewHomeGovernmentAffairsActivity.launch(getContext()));
        // Administrative consulting is reached from three views (this button, the static banner
        // and administrativeErrands), each behind the same house-and-login check.
        mItem2.setOnClickListener(view -> {
            if (UserSession.checkHouseAndLogin(getContext())) {
                AdministrativeConsultationActivity.startIfLoggedIn(getContext());
            }
        });
        mItem3.setOnClickListener(view -> NewHomeComplainActivity.openComplainEntry(getContext()));
        //智慧旅游
        mItem4.setOnClickListener(view-> MallWebViewActivity.startWithUrl(getContext(), Url.H5Mall_TRAVEL));
        //智慧商城
        mItem5.setOnClickListener(view-> MallWebViewActivity.startWithUrl(getContext(), Url.H5Mall));
        //特产
        mItem6.setOnClickListener(view-> MallWebViewActivity.startWithUrl(getContext(), Url.H5Mall_SPECIAL_PRODUCT));
        mItem7.setOnClickListener(view -> NewHomeCommunityActivity.start(getContext()));
        mItem8.setOnClickListener(view -> NewHomeMeinActivity.launch(getContext()));


        // The message icon opens the message screen with no login check.
        mIvMsg.setOnClickListener(view -> {
            NewHomeMsgActivity.launch(getContext());
        });
        mShortvideo.setOnClickListener(view -> MallWebViewActivity.startWithUrl(getContext(), Url.H5Mall_VIDEO));
        mWebTopBtShortVideo.setOnClickListener(view -> MallWebViewActivity.startWithUrl(getContext(),Url.H5Mall_VIDEO));
        mWebTopBtAgriculturalProducts.setOnClickListener(view -> MallWebViewActivity.startWithUrl(getContext(),Url.H5Mall_AGRICULTURAL_PRODUCTS));
        mWebTopBtGroupBuying.setOnClickListener(view -> MallWebViewActivity.startWithUrl(getContext(),Url.H5Mall_GroupBuying));
        mWebTopBtInstantDeath.setOnClickListener(view -> MallWebViewActivity.startWithUrl(getContext(),Url.H5Mall_INSTANT_DEATH));
        //智慧商城头部四个button的
        mMallOutlinkXczx.setOnClickListener(v  -> MallWebViewActivity.startWithUrl(b_4, Url.H5Mall_SPECIAL_PRODUCT));
        // These four outlink images open the same H5 pages as ruralRevitalization,
        // mallSupermarket, associationOfChambersOfCommerce and localYellowPages below, so the two
        // sets must be changed together.
        mMallOutlinkScjs.setOnClickListener(v  -> MallWebViewActivity.startWithUrl(b_4, Url.H5Mall_SUPERMARKET));
        mMallOutlinkShxh.setOnClickListener(v -> MallWebViewActivity.startWithUrl(b_4, Url.H5Mall_CHAMBER_OF_COMMERCE));
        mMallOutlinkBdhy.setOnClickListener(v  -> MallWebViewActivity.startWithUrl(b_4, Url.H5Mall_LocalEnterprise));
        //行政代办的链接

        mMallStaticBanner.setOnClickListener(view-> {
            if (UserSession.checkHouseAndLogin(getContext())) {
                AdministrativeConsultationActivity.startIfLoggedIn(getContext());
            }
        });
        localYellowPages.setOnClickListener(view-> MallWebViewActivity.startWithUrl(b_4, Url.H5Mall_LocalEnterprise));
        ruralRevitalization.setOnClickListener(view-> MallWebViewActivity.startWithUrl(b_4, Url.H5Mall_SPECIAL_PRODUCT));
        mallSupermarket.setOnClickListener(view-> MallWebViewActivity.startWithUrl(b_4, Url.H5Mall_SUPERMARKET));
        associationOfChambersOfCommerce.setOnClickListener(view-> MallWebViewActivity.startWithUrl(b_4, Url.H5Mall_CHAMBER_OF_COMMERCE));
      //行政代办
        administrativeErrands.setOnClickListener(view-> {
            if (UserSession.checkHouseAndLogin(getContext())) {
                AdministrativeConsultationActivity.startIfLoggedIn(getContext());
            }
        });
      //政务咨询
        localGovernment.setOnClickListener(view-> NewHomeGovernmentAffairsActivity.launch(getContext()));


        mLocalLife.setOnClickListener(view-> MallWebViewActivity.startWithUrl(b_4, Url.H5Mall_LOCAL_LIFE));
    }

    /**
     * Re-reads login and area data from SPUtils and updates the header. It runs from I,
     * saveCurrentArea, onResume after a login redirect, the login and house events, and
     * invokeRefreshAreaState.
     */
    private void refreshAreaState() {
        appUserId = SPUtils.getInstance().getString("appUserId");
        // An empty appUserId is mapped to "-1" so the checks below only need to test for "-1".
        if (TextUtils.isEmpty(appUserId)) appUserId = "-1";
        if (appUserId.equals("-1")) {
            //不请求
            aivSysMsg.setVisibility(View.GONE);
            tvMsgNum.setVisibility(View.GONE);
        } else {
            // For a logged-in user the JPush registration id is sent as the push alias; the system
            // message icon stays hidden in both branches.
            aivSysMsg.setVisibility(View.GONE);
            pushAlias();
        }
        // 设置值
        currentAreaMarkName = SPUtils.getInstance().getString("currentMarkAreaName");
        townShipName = SPUtils.getInstance().getString("townShipName");
        // Names containing "智慧" or "数字" are rewritten to use "数智" and saved back, so "智慧XX"
        // becomes "数智XX". When a name contains both words, only "智慧" is replaced in this pass.
        if (!TextUtils.isEmpty(currentAreaMarkName) && (currentAreaMarkName.contains("智慧") || currentAreaMarkName.contains("数字"))) {
            if (currentAreaMarkName.contains("智慧")) {
                currentAreaMarkName = currentAreaMarkName.replace("智慧", "数智");
            } else if (currentAreaMarkName.contains("数字")) {
                currentAreaMarkName = currentAreaMarkName.replace("数字", "数智");
            }
            SPUtils.getInstance().put("currentMarkAreaName", currentAreaMarkName);
        }
        atvAreaName.setText(currentAreaMarkName);
        atvAreaSecondName.setText(townShipName);
        userId = SPUtils.getInstance().getString("userId");

        // currentLids is read again here because saveCurrentArea has just written a new value
        // before calling this method.
        currentLids = SPUtils.getInstance().getString("currentLids");
        setupAreaSpinner(currentLids, 1);
        setupAreaSpinner(currentLids, 2);
        // updateAreaState reads appUserId from SPUtils again, so afterwards a logged-out user has
        // an empty appUserId rather than "-1". Code below this point checks for both values.
        updateAreaState();
        appUserId.equals("-1");
        loadBanner(UserSession.getPreferredLids());
    }

    /**
     * Skips the request while JPush has no registration id yet. The request is signed with a sign
     * header built from the stored appUserId; the response is ignored and errors are logged.
     */
    private void pushAlias() {
        String registrationID = JPushInterface.getRegistrationID(b_4);
        if (TextUtils.isEmpty(registrationID)) {
            return;
        }
        String userId = SPUtils.getInstance().getString("appUserId");
        String sign = SignHelper.buildSignJson(userId);
        RxHttp.postJson(Url.baseMerchantUrl + Url.APP_SET_APP_PUSH_ALIAS).addHeader("sign", sign).add("registrationID", registrationID).asString().to(RxLife.v(this)).e(body -> {
        }, error -> LogUtils.e(error.getMessage()));

    }

    private void addAdViewNum(String id) {
        if (!TextUtils.isEmpty(appUserId) && !appUserId.equals("-1")) {
            RxHttp.postJson(Url.baseMerchantUrl + Url.ADD_AD_VIEW_NUM).addHeader("sign", SignHelper.buildSignJson(appUserId))
                    .add("id", id).asString().to(RxLife.v(this)).e(body -> {
            }, error -> {
            });
        }
    }


    /**
     * Sets the given house as the resident's default. On code 0 with data that is not empty and
     * not "{}", it stores the default-house flag and JSON, then saves the house's lids as yard
     * lids. Any code-0 response then goes on to saveCurrentArea; other codes and errors stop the
     * area change here.
     */
    private void setDefaultHouse(String floorRoomId, ChangeAreaBean areaBean, h dialog) {
        RxHttp.postForm(Url.SET_DEFAULT_HOUSE).add("residentId", SPUtils.getInstance().getString("userId"))
                .add("houseId", floorRoomId).asString().to(RxLife.v(this)).e(body -> {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.getInt("code") == 0) {
                String data = jsonObject.optString("data");
                // An empty string or "{}" means no house data came back, so the previously cached
                // default house is left untouched.
                if (!TextUtils.isEmpty(data) && !data.equals("{}")) {
                    SPUtils.getInstance().put("defaultHouse", true);
                    SPUtils.getInstance().put("defaultHouseData", data);
                    DefaultHouseBean houseBean = GsonUtil.fromJson(data, DefaultHouseBean.class);
                    saveYardLids(houseBean.getLids());
                }
                saveCurrentArea(areaBean, dialog);
            }
        }, error -> {

        });
    }

    /**
     * Reports the default house's lids for the stored appUserId; failures go to
     * NewHomeChildErrorHandler.INSTANCE.
     */
    private void saveYardLids(String lids) {
        RxHttp.postForm(Url.baseSystemUrl + Url.SAVE_YARD_LIDS)
                .add("rappuserId", SPUtils.getInstance().getString("appUserId"))
                .add("lids", lids).asString().to(RxLife.v(this)).e(body -> {
        }, NewHomeChildErrorHandler.INSTANCE);
    }

    /**
     * Counts unread "zcwj" messages with readStatus "0" for this user and passes the count to
     * showUnreadBadge, which adds the IM unread total.
     */
    private void loadUnreadMessageCount() {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_NO_READ_MSG_NUM).add("recipientId", SPUtils.getInstance().getString("userId"))
                .add("classify", "zcwj").add("readStatus", "0").add("appUserId", appUserId).asString().to(RxLife.v(this)).e(body -> {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.optInt("code") == 0) {
                // optInt returns 0 when "data" is missing, so the badge then shows only the IM
                // count.
                int data = jsonObject.optInt("data");
                aivSysMsg.setImageResource(R.drawable.icon_system_message_empty);
                showUnreadBadge(data);
            }
        }, error -> {
        });
    }

    /**
     * Adds the RongCloud total unread count to the system count. Totals above 99 are shown as
     * "..." and smaller ones as the plain number; an IM error is only logged.
     */
    private void showUnreadBadge(int sysMessagesNum) {
        RongIMClient.getInstance().getTotalUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // For example, 60 system messages plus 50 IM messages gives 110, which is shown as
                // "..."; 3 plus 4 shows "7".
                int data = sysMessagesNum + integer.intValue();
                if (data > 0) {
                    tvMsgNum.setVisibility(View.GONE);
                    if (data > 99) {
                        tvMsgNum.setText("...");
                    } else {
                        tvMsgNum.setText(String.valueOf(data));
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

    private void startActivityOf(Class<? extends Activity> target) {
        m.c.a.a.p.d.t(b_4, target);
    }




    /**
     * Turns one article into a list row whose view type depends on the media type: 0 becomes 4, 1,
     * 2 and 3 keep their number, 4 becomes 5 or 6, and any other value adds nothing. A null items
     * list or a null newsItems list returns without changes.
     */
    private void addNewsItem(List<ICityNewsListBean1.ArticleDTO> items, int pos) {
        if (items == null || newsItems == null) return;
        ICityNewsListBean1.ArticleDTO article = items.get(pos);
        int type = article.getMediaType();
        switch (type) {
            case 0:
                newsItems.add(new ICityNewsList2Bean(4, article));
                break;
            case 1:
                newsItems.add(new ICityNewsList2Bean(1, article));
                break;
            case 2:
                newsItems.add(new ICityNewsList2Bean(2, article));
                break;
            case 3:
                newsItems.add(new ICityNewsList2Bean(3, article));
                break;
            case 4:
                // nextInt(100) yields 0..99, and half of those values are even, so type 5 and type
                // 6 each have an even chance; a draw of 37 gives type 6.
                boolean random = new Random().nextInt(100) % 2 == 0;
                if (random) {
                    newsItems.add(new ICityNewsList2Bean(5, article));
                } else {
                    newsItems.add(new ICityNewsList2Bean(6, article));
                }
        }
    }

    private void setupAreaSpinner(String lids, int level) {
    }

    /**
     * A logged-out user (empty appUserId or "-1") opens the party page at once with pageFrom
     * "city". A logged-in user first has the party status fetched and "isPartyMember" cached, and
     * the page opens only on a code-0 response.
     */
    private void openPartyPage() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId)||appUserId.equals("-1")) {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, PartyConstructionActivity1.class, bundle);
            return;
        }

        userId = SPUtils.getInstance().getString("userId");

        // A userId of "-1" is sent as an empty residentId, so non-residents are still queried by
        // app user alone.
        RxHttp.postJson(Url.GET_USER_PARTY_STATUS)
                .add("myHomeAppUserId", SPUtils.getInstance().getString("appUserId"))
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString().to(RxLife.v(this)).e(body -> {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.getInt("code") == 0) {
                int isAudit = jsonObject.getJSONObject("data").getInt("isAudit");
                // Only isAudit 2 counts as a member; 0, 1 or any other value stores false.
                if (isAudit == 2) {
                    SPUtils.getInstance().put("isPartyMember", true);
                } else {
                    SPUtils.getInstance().put("isPartyMember", false);
                }
                Bundle bundle = new Bundle();
                bundle.putString("pageFrom", "city");
                m.c.a.a.p.d.u(b_4, PartyConstructionActivity1.class, bundle);
            }
        }, error -> {
        });
    }
    /**
     * Same pattern as openPartyPage, but it queries GET_USER_RD_STATUS, caches "isRdMember" and
     * opens SmartNpcActivity.
     */
    private void openNpcPage() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId)||appUserId.equals("-1")) {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, SmartNpcActivity.class, bundle);
            return;
        }
        userId = SPUtils.getInstance().getString("userId");

        RxHttp.postJson(Url.GET_USER_RD_STATUS)
                .add("myHomeAppUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString().to(RxLife.v(this)).e(body -> {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.getInt("code") == 0) {
                int isAudit = jsonObject.getJSONObject("data").getInt("isAudit");
                if (isAudit == 2) {
                    SPUtils.getInstance().put("isRdMember", true);
                } else {
                    SPUtils.getInstance().put("isRdMember", false);
                }
                Bundle bundle = new Bundle();
                bundle.putString("pageFrom", "city");
                m.c.a.a.p.d.u(b_4, SmartNpcActivity.class, bundle);
            }
        }, error -> {
        });
    }

    /**
     * Same pattern as openPartyPage, but it queries GET_USER_XC_STATUS, caches "isXcMember" and
     * opens SmartXcPublicizeActivity.
     */
    private void openXcPage() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId)||appUserId.equals("-1")) {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, SmartXcPublicizeActivity.class, bundle);
            return;
        }
        userId = SPUtils.getInstance().getString("userId");

        RxHttp.postJson(Url.GET_USER_XC_STATUS)
                .add("myHomeAppUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString().to(RxLife.v(this)).e(body -> {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.getInt("code") == 0) {
                int isAudit = jsonObject.getJSONObject("data").getInt("isAudit");
                if (isAudit == 2) {
                    SPUtils.getInstance().put("isXcMember", true);
                } else {
                    SPUtils.getInstance().put("isXcMember", false);
                }
                Bundle bundle = new Bundle();
                bundle.putString("pageFrom", "city");
                m.c.a.a.p.d.u(b_4, SmartXcPublicizeActivity.class, bundle);
            }
        }, error -> {
        });
    }

    /**
     * Same flow as openPartyPage, caching isZxMember before opening the TALDALIN page.
     */
    private void openTaldalinPage() {
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId)||appUserId.equals("-1")) {
            Bundle bundle = new Bundle();
            bundle.putString("pageFrom", "city");
            m.c.a.a.p.d.u(b_4, SmartTALDALINActivity.class, bundle);
            return;
        }

        userId = SPUtils.getInstance().getString("userId");

        RxHttp.postJson(Url.GET_USER_ZX_STATUS)
                .add("myHomeAppUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .asString().to(RxLife.v(this)).e(body -> {
            JSONObject jsonObject = new JSONObject(body);
            // On a non-zero code, or if the request fails, the TALDALIN page is not opened and the
            // cached flag keeps its old value.
            if (jsonObject.getInt("code") == 0) {
                int isAudit = jsonObject.getJSONObject("data").getInt("isAudit");
                if (isAudit == 2) {
                    SPUtils.getInstance().put("isZxMember", true);
                } else {
                    SPUtils.getInstance().put("isZxMember", false);
                }
                Bundle bundle = new Bundle();
                bundle.putString("pageFrom", "city");
                m.c.a.a.p.d.u(b_4, SmartTALDALINActivity.class, bundle);
            }
        }, error -> {
        });
    }

    /**
     * Asks PermissionHelper for location permission. When its onAction runs, page 1 restarts the
     * location client, page 2 opens the event report screen, and any other value does nothing.
     */
    public void checkLoginThen(int page) {
        PermissionHelper.requestLocationPermission(getContext(), new ActionListener() {
            @Override
            public void onAction() {
                if (page == 1) {
                    startLocationClient();
                }else if (page == 2){
                    m.c.a.a.p.d.t(b_4, NewEventReportActivity1.class);
                }
            }
        });
    }

    /**
     * Builds four tabs whose titles and pages match by index, hands them to the tab helper with
     * stLayout and viewpager, and selects the first tab.
     */
    private void setupTabs() {
        titleList.clear();
        titleList.add(0, "推荐");
        titleList.add(1, "党建引领");
        titleList.add(2, "数字法治");
        titleList.add(3, "乡村振兴");

        pageFragments.clear();
        pageFragments.add(CityMainRecommendFragment.newInstance(""));
        // The party and rule-of-law pages receive currentLids as it is at build time, so they keep
        // the old area until setupTabs runs again.
        pageFragments.add(CityMainPartyConstructionFragment.newInstance(currentLids, "city"));
        pageFragments.add(FigureRuleOfLawFragment.newInstance(currentLids));
        pageFragments.add(CityMainVillageProsperFragment.newInstance("", "city"));
        m.c.a.a.m.d.b().k(this, stLayout, viewpager, titleList, pageFragments);
        stLayout.k(0);
    }


    /**
     * 注册融云消息接收监听，收到消息时刷新未读数
     */
    private void registerMessageListener() {
        // Each received IM message triggers a fresh unread-count request, which in turn updates
        // the badge with the new IM total.
        IMCenter.getInstance().addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                loadUnreadMessageCount();
                return false;
            }
        });
    }

    /**
     * Fetches the coordinates of the city for the saved lids and stores them in
     * ProgressDialogHelper.offsetX and offsetY. A response whose coordinates are both 0 after
     * parsing is ignored; errors are logged.
     */
    private void loadUserCity() {
        String token = SPUtils.getInstance().getString("currentLids");
        RxHttp.get(Url.baseUrl + Url.GET_USER_CITY).add("lids", token).asResponse(UserLocationBean.class).to(RxLife.v(this)).e(bean -> {
            double lat = 0;
            double lng = 0;
            // Parsing stops at the first failure: a bad lat leaves both values 0 and the response
            // is dropped, while lat "30.2" with a bad lng keeps (30.2, 0) and is stored.
            try {
                lat = Double.parseDouble(bean.getLat());
                lng = Double.parseDouble(bean.getLng());
            } catch (Exception e) {
            }
            if (lat == 0 && lng == 0) {
                return;
            }
            ProgressDialogHelper.offsetX = lat;
            ProgressDialogHelper.offsetY = lng;
        }, error -> LogUtils.e(error.getMessage()));
    }

    /**
     * Creates a fresh AMap client that delivers continuous fixes to onLocationChanged. Any
     * exception during setup is swallowed, which leaves no updates coming and no error shown.
     */
    private void startLocationClient() {
        try {
            // Destroying the old client first keeps a single client active, so fixes are not
            // delivered twice to this listener.
            if (locationClient != null) {
                locationClient.onDestroy();
                locationClient = null;
            }
            locationClient = new AMapLocationClient(b_4);
            // 初始化
            locationOption = new AMapLocationClientOption();
            //设置定位监听
            locationClient.setLocationListener(this);
            //设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationOption.setGpsFirst(false);
            locationOption.setHttpTimeOut(30000);
            // Continuous mode (setOnceLocation(false)) with a 30000 ms interval gives roughly one
            // fix every 30 seconds until stopLocation is called.
            locationOption.setInterval(30000);
            locationOption.setNeedAddress(true);
            locationOption.setOnceLocation(false);
            locationOption.setOnceLocationLatest(false);
            // The protocol is set through a static method on the option class rather than on this
            // locationOption instance.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
            //设置是否使用传感器
            locationOption.setSensorEnable(false);
            locationOption.setWifiScan(true);
            locationOption.setLocationCacheEnable(true);
            //设置国家，语言
            locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
            // 设置参数
            locationClient.setLocationOption(locationOption);
            //启动定位
            locationClient.startLocation();
        } catch (Exception e) {
        }
    }

    @SuppressLint("SetTextI18n")
    private void loadWeather() {
        // Coordinates are sent longitude first, so longitude 120.15 and latitude 30.28 become
        // "120.15,30.28". Before the first fix both values are 0.0, giving "0.0,0.0".
        String lnglat = longitude + "," + latitude;
        RxHttp.get(Url.baseSystemUrl + Url.GET_WEATHER_INFO).add("lngAndLat", lnglat).asResponse(WeatherInfoBean.class).to(RxLife.v(this)).e(bean -> {
            atvWeather.setText("数智生活");
            String value = bean.getTemperature() + "℃ " + bean.getWeather();
            // The "temperature℃ weather" text is cached under "location_weather" and read back for
            // tv_weather; onLocationChanged checks the same key after a failed fix.
            SPUtils.getInstance().put("location_weather", value);
            String city = bean.getCity();
            // A missing city falls back to the text "未知城市" (unknown city).
            tv_weather_city.setText(city != null ? city : "未知城市");
            tv_weather.setText(SPUtils.getInstance().getString("location_weather"));

            mWeatherPicture.setImageResource(WeatherIcons.weatherIcon(bean.getWeather()));
            mWeatherDescription.setText(bean.getWeather());
            mWeatherTemperature.setText(bean.getTemperature() + "℃ ");

        }, error -> {
        });
    }

    /**
     * Reports the resident's position together with App.getHardwareAddressString(). The response
     * code is read but not acted on.
     */
    private void saveFocusLocation(double latitude, double longitude) {
        RxHttp.postJson(Url.SAVE_FOCUS_LOCATION).add("residentId", SPUtils.getInstance().getString("userId"))
                .add("lng", longitude).add("lat", latitude).add("mac", App.getHardwareAddressString()).asString().to(RxLife.v(this))
                .d(body -> new JSONObject(body).getInt("code"));
    }

    /**
     * A null location is ignored. A successful fix is stored in the fields, in SPUtils as strings
     * and in ProgressDialogHelper's target coordinates. A failed fix is logged, stops the client
     * and relabels the weather text when cached weather exists; exceptions are printed.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            try {
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    SPUtils.getInstance().put("user_lat", "" + latitude);
                    SPUtils.getInstance().put("user_lng", "" + longitude);
                    ProgressDialogHelper.targetLatitude = aMapLocation.getLatitude();
                    ProgressDialogHelper.targetLongitude = aMapLocation.getLongitude();
                    // The first fix announces city and district through EventBus and loads the
                    // weather once; the flag then moves to 1.
                    if (locationReported == 0) {
                        LocationInfoBean infoBean = new LocationInfoBean(aMapLocation.getCity(), aMapLocation.getDistrict(), latitude, longitude);
                        EventBus.getDefault().post(infoBean);
                        loadWeather();
                        locationReported = 1;
                    } else {
                        // Later fixes are reported while App.getInstance().isReady() is true;
                        // otherwise updates are stopped.
                        if (App.getInstance().isReady()) {
                            saveFocusLocation(latitude, longitude);
                        } else {
                            locationClient.stopLocation();
                        }
                    }
                    return;
                } else {
                    // After an error the client is stopped, so only a later startLocationClient
                    // call, such as from the weather card, resumes locating.
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    locationClient.stopLocation();
                    String location_weather = SPUtils.getInstance().getString("location_weather", "");
                    if (atvWeather != null && !TextUtils.isEmpty(location_weather)) {
                        atvWeather.setText("数智生活");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public ZCNewsListBean.RecordsBean selectedRecord;
    /**
     * Timer that delays each title slide by 2000 ms. onStop cancels it and sets it to null, and
     * loadTalentShow replaces it before starting a new rotation.
     */
    public Timer talentTimer;
    /**
     * A single animation instance is reused by every rotation step and cancelled in onStop.
     */
    public TranslateAnimation bannerAnimation;

    /**
     * Loads up to five community stories for the township lids on every onResume. With no rows the
     * card is left as it is, one row is shown without animation, and two or more rows start the
     * timed title rotation from position 0.
     */
    private void loadTalentShow() {
        RxHttp.postJson(Url.baseUrl + Url.api_style_Talent_Show_List)
                        .add("lids", UserSession.getTownShipLids())
                        .add("tableType", "community_style")
                        .add("pageNum", "1")
                        .add("pageSize", "5")
                        .add("category", "")
                        .add("orderType", "")
                        .asResponse(TalentShowListBean2.class)
                        .to(RxLife.v(this))
                        .d(bean -> {
                    List<TalentShowListBean2.RowsDTO> rows = bean.getRows();
                    if (rows == null || rows.size() == 0) {
                        return;
                    }
                    // A single story is shown still, with a relative time from DateUtils2 and a
                    // click that opens its detail after the house-and-login check.
                    if (rows.size() == 1) {
                        TalentShowListBean2.RowsDTO rowsDTO = rows.get(0);
                        mAfantasticstoryTitle.setText(rowsDTO.getTitle());
                        mAfantasticstoryTime.setText(DateUtils2.formatTimeAgo(rowsDTO.getCreateTime()));
                        mAfantasticstoryTitle.setOnClickListener(v -> {
                            if (!UserSession.checkHouseAndLogin(getContext())) return;
                            Bundle bundle = new Bundle();
                            bundle.putString("id", "" + rowsDTO.getId());
                            m.c.a.a.p.d.u(b_4, CommunityMienDetailActivity1.class, bundle);
                        });
                        return;
                    }
                    // The old timer is cancelled first, so repeated resumes do not stack several
                    // rotations on the same title.
                    if (talentTimer != null) {
                        talentTimer.cancel();
                    }
                    talentTimer = new Timer();
                    startTalentAnimation(rows, 0);
                }
        );
    }

    /**
     * One rotation step: after 2000 ms on the timer thread, the title slides right and, when the
     * slide ends, shows the row at position modulo the row count, then schedules the next step
     * with position + 1.
     */
    private void startTalentAnimation(List<TalentShowListBean2.RowsDTO> rows, int position) {
        if (bannerAnimation == null) {
            // Moves the title 800 px to the right over 1500 ms, once, with no repeat.
            bannerAnimation = new TranslateAnimation(0, 800, 0, 0);
        }
        bannerAnimation.setDuration(1500);//设置动画持续时间
        bannerAnimation.setRepeatCount(0);//设置重复次数
        bannerAnimation.setRepeatMode(Animation.RESTART);
        // Because bannerAnimation is shared, this call replaces the listener from the previous
        // step, so only the newest position's end handler runs.
        bannerAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The position wraps around the rows: with 3 rows, positions 0, 1, 2 and 3 show
                // rows 0, 1, 2 and 0.
                TalentShowListBean2.RowsDTO rowsDTO = rows.get(position % rows.size());
                // The title view may already be gone when the slide ends, and in that case the
                // rotation stops here.
                if (mAfantasticstoryTitle == null) return;
                mAfantasticstoryTitle.setText(rowsDTO.getTitle());
                // The translation is reset so the new title appears back in place after sliding
                // away.
                mAfantasticstoryTitle.setTranslationX(0);
                mAfantasticstoryTitle.setTranslationY(0);
                mAfantasticstoryTime.setText(DateUtils2.formatTimeAgo(rowsDTO.getCreateTime()));
                mAfantasticstoryTitle.setOnClickListener(v -> {
                    if (!UserSession.checkHouseAndLogin(getContext())) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + rowsDTO.getId());
                    m.c.a.a.p.d.u(b_4, CommunityMienDetailActivity1.class, bundle);
                });
                startTalentAnimation(rows, position + 1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // 使用Timer来延迟动画启动
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's background thread, while a view animation has to
                // start on the UI thread, hence the hand-off through runOnUiThread.
                j0().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAfantasticstoryTitle.startAnimation(bannerAnimation);
                    }
                });

            }
        };

        // Once onStop has set talentTimer to null, no further step is scheduled, which ends the
        // rotation until the next onResume.
        if (talentTimer != null) {
            talentTimer.schedule(timerTask, 2000);
        }
    }


    /**
     * Resolves the resident id for userId after a county has been picked and stores it as
     * "userId". Id "-1" (not a resident) resets township, community and default-house data to the
     * chosen county and saves it directly; any other id continues with selectHouseByResident.
     * Errors go to NewHomeChildErrorHandler2.INSTANCE.
     */
    private void loadResidentId(String userId, ChangeAreaBean areaBean, h dialog) {
        RxHttp.get(Url.GET_COUNTY_RESIDENID).add("userId", userId).asString().to(RxLife.v(this)).e(body -> {
            JSONObject jsonObject = new JSONObject(body);
            if (jsonObject.getInt("code") == 0) {
                String residentId = jsonObject.optString("data");
                // This overwrites the stored userId, which later code such as updateAreaState and
                // setDefaultHouse reads as the resident id.
                SPUtils.getInstance().put("userId", residentId);
                ivAreaNameIcon.setVisibility(View.VISIBLE);
                ivAreaSecondNameIcon.setVisibility(View.GONE);
                if (residentId.equals("-1")) {
                    SPUtils.getInstance().put("townShipLids", "");
                    SPUtils.getInstance().put("communityLids", "");
                    SPUtils.getInstance().put("currentLids", areaBean.getLids());
                    UserSession.setCachedLids(areaBean.getLids());
                    SPUtils.getInstance().put("defaultHouse", false);
                    SPUtils.getInstance().remove("defaultHouseData");
                    saveCurrentArea(areaBean, dialog);
                    dialog.j();
                } else {
                    selectHouseByResident(residentId, dialog, areaBean);
                }
            }
        }, NewHomeChildErrorHandler2.INSTANCE);
    }

    /**
     * Looks up the resident's audited houses in the chosen county. With no house, the county's
     * lids are cached and the default house is cleared before saving the area; otherwise the first
     * house in the list becomes the default through setDefaultHouse, which saves the area when it
     * succeeds.
     */
    private void selectHouseByResident(String residentId, h dialog, ChangeAreaBean areaBean) {
        RxHttp.postForm(Url.HOUSE_LIST).add("residentId", residentId).add("auditstatus", "audited").add("countyMarkId", areaBean.getId()).asResponseList(MineHouseBean.class).to(RxLife.v(this)).d(list -> {
            areaLevel++;
            // An empty list means the resident has no audited house in this county, so the county
            // itself becomes the scope.
            if (list.size() == 0) {
                UserSession.setCachedLids(areaBean.getLids());
                SPUtils.getInstance().put("defaultHouse", false);
                SPUtils.getInstance().remove("defaultHouseData");
                Log.e("test90", "清楚缓存数据");
                saveCurrentArea(areaBean, dialog);
                dialog.j();
            } else if (list.size() >= 1) {
                // The cached lids are cleared so that the preferred lids come from the new default
                // house rather than the county.
                UserSession.setCachedLids(null);
                MineHouseBean mineHouseBean = list.get(0);
                int floorRoomId = mineHouseBean.getFloorroom_id();
                setDefaultHouse("" + floorRoomId, areaBean, dialog);
                // This request uses the yardId already in the field. The new house's yard id
                // reaches yardId only when updateAreaState later parses defaultHouseData, and that
                // method calls loadCommunityInfo again.
                loadCommunityInfo();
                dialog.j();
            }
        });
    }

    /**
     * Fetches community and township details for yardId, stores the ids, names and lids in
     * SPUtils, shows the township name and reloads the banner with the township lids. Errors are
     * ignored.
     */
    private void loadCommunityInfo() {
        RxHttp.get(Url.GET_COMMUNITY_NAME_AND_IMG)
                .add("yardId", yardId).asResponse(CommunityInfoBean.class).to(RxLife.v(this)).e(bean -> {
            String communityName = bean.getShowName();
            String communityId = bean.getCommunityId();
            String communityLids = bean.getLids();
            SPUtils.getInstance().put("communityId", communityId);
            SPUtils.getInstance().put("communityName", communityName);
            SPUtils.getInstance().put("communityLids", communityLids);
            townShipLids = bean.getTownshipLids();
            String townshipName = bean.getTownshipName();
            SPUtils.getInstance().put("townShipLids", townShipLids);
            SPUtils.getInstance().put("townShipName", townshipName);
            atvAreaSecondName.setText(townshipName);
            loadBanner(townShipLids);
        }, error -> {
        });
    }

    /**
     * Saves the chosen county for appUserId. On code 0 it persists the county's id, names, lids,
     * server address and ssx, switches Url.baseUrl, updates the header, posts the area events,
     * records lastLids and reruns refreshAreaState and the banner. Other codes and errors leave
     * everything unchanged.
     */
    private void saveCurrentArea(ChangeAreaBean areaBean, h dialog) {
        RxHttp.postForm(Url.baseSystemUrl + Url.SAVE_CURRENT_SELECT_AREA).add("rappuserId", appUserId)
                .add("countyMarkId", areaBean.getId()).asString().to(RxLife.v(this)).e(body -> {
            int code = new JSONObject(body).getInt("code");
            if (code == 0) {
                SPUtils.getInstance().put("currentAreaId", areaBean.getId());
                SPUtils.getInstance().put("currentMarkAreaName", areaBean.getCountyMarkName());
                SPUtils.getInstance().put("currentAreaName", areaBean.getCountyName());
                SPUtils.getInstance().put("currentLids", areaBean.getLids());
                String ip = areaBean.getCountyIp();
                SPUtils.getInstance().put("currentIp", ip);
                // Url.baseUrl is a shared static, so every request built from it afterwards, such
                // as loadUserCity or loadTalentShow, goes to the chosen county's server.
                Url.baseUrl = ip;

                SPUtils.getInstance().put("currentAreaSsx", areaBean.getSsx());
                atvAreaName.setText(areaBean.getCountyMarkName());
                aivSysMsg.setVisibility(View.GONE);
                aivSysMsg.setImageResource(R.drawable.icon_system_message);
                // If the previous lids are "A" and the county's lids are "A" again, no
                // ChangeAreaEvent is sent; for "B" one is posted carrying defaultAreaType.
                if (!TextUtils.equals(lastLids, areaBean.getLids())) {
                    EventBus.getDefault().post(new ChangeAreaEvent(defaultAreaType));
                }
                // ChangeTownEvent(false) is posted on every code-0 save, switching listeners back
                // to county scope even when the county did not change.
                EventBus.getDefault().post(new ChangeTownEvent(false));
                lastLids = areaBean.getLids();
                // lastLids is updated before refreshAreaState, so a second save of the same county
                // is treated as no change.
                refreshAreaState();
                if (dialog != null && dialog.t()) {
                    dialog.j();
                }
                loadBanner(UserSession.getPreferredLids());
            }
        }, error -> {

        });
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    /**
     * Asks the host to refresh its login state only when the host is a MainActivity1 and appUserId
     * holds a real id, neither empty nor "-1".
     */
    private void notifyMainActivity() {
        if (j0() instanceof MainActivity1) {
            if (!TextUtils.isEmpty(appUserId) && !TextUtils.equals(appUserId, "-1")) {
                ((MainActivity1) j0()).refreshLoginState();
            }
        }
    }

    /**
     * Reads the login ids again and sets areaState and the visibility of the second area name.
     * Only state 101, a resident with stored default house data, shows the township name and
     * arrow, takes yardId from that data and loads the community info.
     */
    private void updateAreaState() {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        if (TextUtils.isEmpty(appUserId)) {
            // 未登录
            areaState = 98;
            atvAreaSecondName.setVisibility(View.GONE);
            ivAreaSecondNameArrow.setVisibility(View.GONE);
        } else {
            // A userId of "-1" means the user is logged in but is not a resident, which gives
            // state 99.
            if (!TextUtils.equals(userId, "-1")) {
                String houseData = SPUtils.getInstance().getString("defaultHouseData");
                if (!TextUtils.isEmpty(houseData)) {
                    DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(houseData, DefaultHouseBean.class);
                    if (defaultHouseBean != null) {
                        yardId = defaultHouseBean.getYardId();
                    }
                    areaState = 101;
                    atvAreaSecondName.setVisibility(View.VISIBLE);
                    ivAreaSecondNameArrow.setVisibility(View.VISIBLE);
                    loadCommunityInfo();
                } else {
                    areaState = 100;
                    atvAreaSecondName.setVisibility(View.GONE);
                    ivAreaSecondNameArrow.setVisibility(View.GONE);
                }
            } else {
                areaState = 99;
                atvAreaSecondName.setVisibility(View.GONE);
                ivAreaSecondNameArrow.setVisibility(View.GONE);
            }
        }
    }

    /*-----onClickListener----*/
    @OnClick({R.id.ivAreaNameArrow, R.id.ivAreaSecondNameArrow, R.id.aivSysMsg, R.id.atvAreaName, R.id.atvAreaSecondName, R.id.aivToTop})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Taps on the two area names switch scope through ChangeTownEvent: the county name sends
        // false, and the township name sends true with townShipLids. The arrows open the two
        // pickers, and the to-top button posts BackToTopEvent(0).
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.aivToTop:
                int currentTab = stLayout.getCurrentTab();
                EventBus.getDefault().post(new BackToTopEvent(0));
                break;
            case R.id.aivSysMsg:
                m.c.a.a.p.d.t(b_4, SystemMsgAndNoticeActivity.class);
                break;
            case R.id.ivAreaNameArrow:
                showAreaPicker();
                break;
            case R.id.atvAreaName:
                ivAreaNameIcon.setVisibility(View.VISIBLE);
                ivAreaSecondNameIcon.setVisibility(View.GONE);
                EventBus.getDefault().post(new ChangeTownEvent(false));
                break;
            case R.id.ivAreaSecondNameArrow:
                showSecondAreaPicker();
                break;
            case R.id.atvAreaSecondName:
                ivAreaNameIcon.setVisibility(View.GONE);
                ivAreaSecondNameIcon.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new ChangeTownEvent(true, townShipLids));
                break;
            default:
                break;
        }
    }





    /**
     * The two user-info refresh strings reload the banner with the preferred lids; other strings
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String eventBus) {
        switch (eventBus) {
            case "REFRESH_USER_INFO":
            case "REFRESH_USER_HEAD_NAME":
                loadBanner(UserSession.getPreferredLids());
                break;
            default:
                break;
        }
    }

    /**
     * The talent show is reloaded on every resume, which also restarts the title rotation that
     * onStop cancelled.
     */
    @Override
    public void onResume() {
        super.onResume();
        // True only after a list click sent the user to log in, so the header is refreshed on
        // return.
        if (pendingLoginRedirect) {
            refreshAreaState();
        }
        loadTalentShow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String str) {
        switch (str) {
            case "oldMode":
            case "commonMode":
            case "REFRESH_WDZW_SERVICE_SETTING":
                break;
        }
    }
    private void refreshCurrentPage() {
    }

    @SuppressLint("SetTextI18n")
    private void updateWeatherView() {
    }

    /**
     * Shows the unread count badge: 0 or less hides it, 5 shows "5", and 120 shows "99+".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void msgEventBus(MsgEventBean msgEventBus) {
        int unreadMessages = msgEventBus.getUnreadMessages();
        if (unreadMessages > 0) {
            mTvUnreadmessage.setVisibility(View.VISIBLE);
            if (unreadMessages > 99) {
                mTvUnreadmessage.setText("99+");
            } else {
                mTvUnreadmessage.setText("" + unreadMessages);
            }
        }else {
            mTvUnreadmessage.setVisibility(View.GONE);
        }
    }
    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        if (isVisibleToUser && !TextUtils.isEmpty(appUserId)) {
            appUserId.equals("-1");
        }
    }

    /**
     * Cancelling the timer and the animation stops the title rotation while the page is not
     * visible, and onResume starts it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (talentTimer != null) {
            talentTimer.cancel();
            talentTimer = null;
        }
        if (bannerAnimation != null) {
            bannerAnimation.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // The AMap client is destroyed before super.onDestroy() so no further fixes reach this
        // fragment.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {

    }


    /**
     * Dispatches list clicks by adapter type. Top menu positions 0 to 3 open business, online
     * 12345, local enterprises and jobs, and position 4 does nothing. Brand, preferred, nearby
     * shop and shop goods items require a login first, and news items open a detail screen chosen
     * by article type.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof CityTopMenuAdapter) {
            if (position == 0) {
                OptimizeBusinessActivity.launch(j0());
             }else if (position == 2){
                MallWebViewActivity.startWithUrl(getContext(), Url.H5Mall_LocalEnterprise);
            }else if (position == 4){
            }else if (position == 3){
                startActivityOf(JobRecommendListActivity.class);
            }else if (position == 1){
                // Online 12345 needs three checks in order: a login, a resident userId other than
                // "-1", and a default house. A failure at any step opens login or the matching
                // prompt instead of the form.
                String appUserId = SPUtils.getInstance().getString("appUserId");
                String userId = SPUtils.getInstance().getString("userId");
                boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                if (TextUtils.isEmpty(appUserId)) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                } else {
                    if (userId.equals("-1")) {
                        PromptDialogs.showNotResidentDialog(getContext());
                    } else {
                        if (defaultHouse) {
                            Bundle bundle = new Bundle();
                            bundle.putString("formTypeTitle", "网上12345");
                            bundle.putString("formType", "3");
                            m.c.a.a.p.d.u(b_4, ConsultingOnlineActivity.class, bundle);
                        } else {
                            showNoDefaultHouseDialog();
                        }
                    }
                }
            }
        }else if (adapter instanceof ICityBrandAdapter) {
            // When not logged in, the login screen opens and pendingLoginRedirect makes the next
            // onResume refresh the header.
            if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
                pendingLoginRedirect = true;
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                return;
            }
            ICityBrandBean.ListDTO item = (ICityBrandBean.ListDTO) adapter.getItem(position);
            Integer shopId = item.getShopId();
            Bundle bundle = new Bundle();
            bundle.putInt("shopId", shopId);
            m.c.a.a.p.d.u(b_4, ShopDetailActivity.class, bundle);
        } else if (adapter instanceof ICityPreferredAdapter) {
            if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
                pendingLoginRedirect = true;
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                return;
            }
            ICityPreferredBean.ListDTO item = (ICityPreferredBean.ListDTO) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putInt("id", item.getProductId());
            bundle.putString("pageFrom", "goods");
            m.c.a.a.p.d.u(b_4, ShopGoodsDetailActivity1.class, bundle);
        }else if (adapter instanceof ICityNewsAdapter) {
            Bundle bundle = new Bundle();
            ICityNewsList2Bean entity = (ICityNewsList2Bean) adapter.getItem(position);
            ICityNewsListBean1.ArticleDTO article = entity.getRowsDTO();
            String articleType = article.getArticleType();
            bundle.putString("id", article.getId());
            bundle.putString("articleType",articleType);
            // Only "zhichengxinwen" and "news" open a detail screen; other article types ignore
            // the click.
            if (articleType.equals("zhichengxinwen")){
                m.c.a.a.p.d.u(b_4, ICityNewsDetailActivity.class, bundle);
            }else if(articleType.equals("news")){
                m.c.a.a.p.d.u(b_4, ICityGovNewsDetailActivity.class, bundle);
            }
        }else if (adapter instanceof AroundShopAdapter) {
            if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
                pendingLoginRedirect = true;
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                return;
            }
            // The item is read from adapter.getData() by position here, while the brand and
            // preferred branches use adapter.getItem.
            ShopListBean.ListDTO listDTO = (ShopListBean.ListDTO) adapter.getData().get(position);
            int shopId = listDTO.getShopId();
            Bundle bundle = new Bundle();
            bundle.putInt("shopId", shopId);
            bundle.putString("shopTypeName", listDTO.getShopTypeName());
            m.c.a.a.p.d.u(b_4, ShopStoreActivity.class, bundle);
        }else if (adapter instanceof CityMainShopAdapter) {
            if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
                pendingLoginRedirect = true;
                m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                return;
            }
            int productId = ((CityShopGoodsListBean.Item) adapter.getData().get(position)).getProductId();
            Bundle bundle = new Bundle();
            bundle.putInt("id", productId);
            bundle.putBoolean("hideStoreName", true);
            m.c.a.a.p.d.u(b_4, ShopGoodsDetailActivity1.class, bundle);

        }

    }

    /**
     * Handles child views of nearby shop rows: the phone button opens an IM chat with the shop,
     * not a call, and the position label starts map navigation to the shop's coordinates.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof AroundShopAdapter) {
            ShopListBean.ListDTO item = (ShopListBean.ListDTO) adapter.getData().get(position);
            String chargePersonPhone = item.getChargePersonPhone();
            int shopId = item.getShopId();
            switch (view.getId()) {
                case R.id.ib_call_phone:
                    openShopChat(shopId);
                    break;
                case R.id.tv_position:
                    AppUtils2.showMapNavigation(b_4, item.getLat(), item.getLng());
                    break;
            }
        }
    }

    /**
     * Re-reads appUserId and sends logged-out users to login. Otherwise it fetches the shop's
     * RongCloud user id with a signed request and starts a chat when the response has code 0 and a
     * data object.
     */
    private void openShopChat(int shopId) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            return;
        }
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_RONG_CLOUD_BY_SHOP_ID)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", shopId)
                .asString().to(RxLife.v(this)).e(body -> {
            JSONObject jsonObject = new JSONObject(body);
            int code = jsonObject.optInt("code");
            if (code == 0) {
                JSONObject dataObj = jsonObject.optJSONObject("data");
                if (null != dataObj) {
                    String rongCloudUserId = dataObj.getString("rongCloudUserId");
                    AppUtils2.startChat(j0(), rongCloudUserId, "");
                }
            }
        }, error -> LogUtils.e(error.getMessage()));
    }

    /**
     * Re-reads appUserId and sends logged-out users to login. Otherwise it fetches the shop's
     * virtual number with a signed request and shows the call dialog when the number is not empty.
     */
    private void loadMiddleNumber(int i) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            return;
        }
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_MIDDLE_NUMBER_BY_SHOPID)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("shopId", i)
                .asString().to(RxLife.v(this)).e(body -> {
            JSONObject jsonObject = new JSONObject(body);
            int code = jsonObject.optInt("code");
            if (code == 0) {
                String phone = jsonObject.optString("data");
                if (!TextUtils.isEmpty(phone)) {
                    showCallPhoneDialog(phone);
                }
            }
        }, error -> LogUtils.e(error.getMessage()));
    }
    /**
     * Builds a new call dialog and stores it in callPhoneDialog, replacing any earlier one. Cancel
     * dismisses it, and the number button hands the number to CallPhoneClickListener, which calls
     * back into CallPhoneCallback.
     */
    private void showCallPhoneDialog(String phone) {
        callPhoneDialog = new a(b_4);
        callPhoneDialog.setContentView(R.layout.dialog_call_phone);
        View dialogView = callPhoneDialog.f();
        cancelButton = (Button) dialogView.findViewById(R.id.btn_cancel);
        phoneNumButton = (Button) dialogView.findViewById(R.id.btn_phone_num);
        // The button label is "虚拟号码: " (virtual number) followed by the number.
        phoneNumButton.setText("虚拟号码: " + phone);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhoneDialog.dismiss();
            }
        });
        phoneNumButton.setOnClickListener(new CallPhoneClickListener(this, phone));
        callPhoneDialog.show();
    }

    /**
     * Picks a prompt from the stored "noDefaultHouseData" status: "0", "1" and any other value
     * show the bind-house prompt, "2" the audit prompt, "3" the rejected prompt and "4" the
     * invalid prompt.
     */
    private void showNoDefaultHouseDialog() {

        String noDefaultHouseData = SPUtils.getInstance().getString("noDefaultHouseData");
        // SPUtils returns an empty string for an unset key, which matches no case and falls to the
        // bind-house prompt.
        switch (noDefaultHouseData) {
            case "0":
                PromptDialogs.showBindHouseDialog(getContext());
                break;
            case "1":
                PromptDialogs.showBindHouseDialog(getContext());
                break;
            case "2":
                PromptDialogs.showHouseAuditDialog(getContext());
                break;
            case "3":
                PromptDialogs.showHouseRejectDialog(getContext());
                break;
            case "4":
                PromptDialogs.showHouseInvalidDialog(getContext());
                break;
            default:
                PromptDialogs.showBindHouseDialog(b_4);
        }
    }

    /**
     * After a login, the header state is refreshed and a mall token is fetched for the new user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        if (loginEvent != null) {
            refreshAreaState();
            loadMallToken();
        }
    }

    /**
     * A house change reruns refreshAreaState, which picks up new defaultHouseData through
     * updateAreaState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHouseEvent(HouseEvent houseEvent) {
        if (houseEvent != null) {
            refreshAreaState();
        }
    }

    public static void logErrorInfo(ErrorInfo info) throws Exception {
        LogUtils.e("+++++++++++" + info.getErrorMsg());
    }

    public static void printErrorInfo(ErrorInfo info) throws Exception {
        LogUtils.e("+++++++++++" + info.getErrorMsg());
    }

    /**
     * The static helpers below let listener classes such as CallPhoneCallback reach this
     * fragment's private methods and fields. The setters return the value they assign.
     */
    public static void invokeLoadBanner(NewHomeChidFragment fragment, String lids) {
        fragment.loadBanner(lids);
    }

    public static String setTownShipLids(NewHomeChidFragment fragment, String townShipLids) {
        fragment.townShipLids = townShipLids;
        return townShipLids;
    }

    public static void invokeLoadSubAreas(NewHomeChidFragment fragment, String parentId, int level) {
        fragment.loadSubAreas(parentId, level);
    }

    public static String getDefaultAreaType(NewHomeChidFragment fragment) {
        return fragment.defaultAreaType;
    }

    public static String setDefaultAreaType(NewHomeChidFragment fragment, String defaultAreaType) {
        fragment.defaultAreaType = defaultAreaType;
        return defaultAreaType;
    }

    /**
     * getHostActivity, getActivityForBanner, getActivityForReport, getActivityForTalentShow and
     * getActivityForDialog all return the same b_4 field.
     */
    public static Activity getHostActivity(NewHomeChidFragment fragment) {
        return fragment.b_4;
    }

    public static TranslateAnimation getBannerAnimation(NewHomeChidFragment fragment) {
        return fragment.bannerAnimation;
    }

    public static String getAppUserId(NewHomeChidFragment fragment) {
        return fragment.appUserId;
    }

    public static String getLastLids(NewHomeChidFragment fragment) {
        return fragment.lastLids;
    }

    public static String setLastLids(NewHomeChidFragment fragment, String lids) {
        fragment.lastLids = lids;
        return lids;
    }

    public static void invokeRefreshAreaState(NewHomeChidFragment fragment) {
        fragment.refreshAreaState();
    }

    public static void invokeLoadResidentId(NewHomeChidFragment fragment, String userId, ChangeAreaBean areaBean, h dialog) {
        fragment.loadResidentId(userId, areaBean, dialog);
    }

    public static Activity getActivityForBanner(NewHomeChidFragment fragment) {
        return fragment.b_4;
    }

    public static String getTag(NewHomeChidFragment fragment) {
        return fragment.g_3;
    }

    public static void invokeLoadUnreadMessageCount(NewHomeChidFragment fragment) {
        fragment.loadUnreadMessageCount();
    }

    public static void invokeStartLocationClient(NewHomeChidFragment fragment) {
        fragment.startLocationClient();
    }

    public static Activity getActivityForReport(NewHomeChidFragment fragment) {
        return fragment.b_4;
    }

    public static int getSelectedShopId(NewHomeChidFragment fragment) {
        return fragment.selectedShopId;
    }

    public static int setSelectedShopId(NewHomeChidFragment fragment, int selectedShopId) {
        fragment.selectedShopId = selectedShopId;
        return selectedShopId;
    }

    public static String getParentAreaId(NewHomeChidFragment fragment) {
        return fragment.parentAreaId;
    }

    public static String setParentAreaId(NewHomeChidFragment fragment, String parentAreaId) {
        fragment.parentAreaId = parentAreaId;
        return parentAreaId;
    }

    public static void invokeStartTalentAnimation(NewHomeChidFragment fragment, List list, int position) {
        fragment.startTalentAnimation(list, position);
    }

    public static Activity getActivityForTalentShow(NewHomeChidFragment fragment) {
        return fragment.b_4;
    }

    public static int getAreaLevel(NewHomeChidFragment fragment) {
        return fragment.areaLevel;
    }

    public static int setAreaLevel(NewHomeChidFragment fragment, int areaLevel) {
        fragment.areaLevel = areaLevel;
        return areaLevel;
    }

    public static ArrayList getAreaList(NewHomeChidFragment fragment) {
        return fragment.areaList;
    }

    public static a getCallPhoneDialog(NewHomeChidFragment fragment) {
        return fragment.callPhoneDialog;
    }

    public static Activity getActivityForDialog(NewHomeChidFragment fragment) {
        return fragment.b_4;
    }

    public static void invokeCallPhone(NewHomeChidFragment fragment, String phone) {
        fragment.callPhone(phone);
    }

    public static String getCurrentLids(NewHomeChidFragment fragment) {
        return fragment.currentLids;
    }

    public static void setCurrentLids(NewHomeChidFragment fragment, String currentLids) {
        fragment.currentLids = currentLids;
    }

    /**
     * Returns the same field as getAreaLevel.
     */
    public static int getLevel(NewHomeChidFragment fragment) {
        return fragment.areaLevel;
    }
}
