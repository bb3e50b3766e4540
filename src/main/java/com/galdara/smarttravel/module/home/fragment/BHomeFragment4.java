/*
 * Builds the home screen for one area. The area bean given to newInstance fills the header texts,
 * four fixed news channels become pager tabs, and an ad banner is loaded from the server.
 * Scrolling the app bar fades the custom status and title bars from transparent to the primary
 * colour. Tapping the area name opens a bottom-sheet picker that drills down through area levels.
 * The picker's state (parent id, level, chosen path) lives in public fields, which its two click
 * listener classes reach through the static accessors at the end.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AdBannerBean;
import com.galdara.smarttravel.bean.ChangeAreaBean;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.BottomSheetChangeAreaAdapter;
import com.galdara.smarttravel.module.adapter.ChangeAreaTitleAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.ImageLoader;
import common.manager.TabHelper;
import core.module.fragment.BaseTitleFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import app.home.listener2.BHomeFragment4DrillDownClickListener;
import app.home.listener2.BHomeFragment4CityClickListener;
import app.util.PicturePicker;
import m.s.d.h.DensityUtils;
import lib.kit.utils.common.ResourceUtils;
import ui.utils.StatusBarUtils;
import ui.widget.channel.ChannelPresenter;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import ui.layer.popup.Layers;
import ui.popup.PopupDialog;

public class BHomeFragment4 extends BaseTitleFragment implements AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.tv_weather)
    public TextView tvWeather; // 天气信息
    @BindView(R.id.tv_area_name)
    public TextView tvAreaName; // 区域名称
    @BindView(R.id.tv_nick_name)
    public TextView tvNickName;
    @BindView(R.id.appbar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.status_bar)
    public View statusBar; // 状态栏
    @BindView(R.id.ll_title_bar)
    public LinearLayout llTitleBar; // 标题栏
    @BindView(R.id.ll_bar_layout)
    public LinearLayout llBarLayout;
    @BindView(R.id.banner)
    public XBanner banner; // 广告Banner
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout; // 滑动选项卡
    @BindView(R.id.vp_home)
    public ViewPager vpHome;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.iv_home_pic)
    public ImageView ivHomePic; // 主页图片

    public ChannelPresenter presenter;
    /**
     * Tab pages built by setupTabs, kept at the same indices as channels.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels, added in the same order as channels.
     */
    public List<String> titles = new ArrayList<>();
    public List<TabChannelBean> channels = new ArrayList<>();
    public boolean hasLoaded;
    public boolean autoRefresh = true;
    public double longitude = 115.458985;
    public double latitude = 38.874072;
    public String areaCode;
    public  String cityCode;
    public String[] permissions ={"LOCATION","STORAGE"};
    public int permissionRequestCode = 101;
    /**
     * Primary colour with its alpha byte cleared, so onOffsetChanged can OR a computed alpha into
     * the top byte.
     */
    public int primaryColor = ResourceUtils.getColor(R.color.colorPrimary) & 0x00ffffff;
    public int scrollRange;
    /**
     * Status bar height plus 48dp, set in initView; it is the bar layout's minimum height and is
     * taken off the fade distance.
     */
    public int titleBarHeight;
    public TextView titleView;
    /**
     * Area this screen shows, read from the arguments in initView.
     */
    public ChangeAreaBean cityData;
    public AMapLocationClientOption locationOption;
    public AMapLocationClient locationClient;
    public PicturePicker picturePicker;

    public static BHomeFragment4 newInstance(ChangeAreaBean cityData) {
        BHomeFragment4 fragment = new BHomeFragment4();
        Bundle bundle = new Bundle();
        // Stored under "cityData1", the key initView reads back; the bean goes in as a
        // Serializable.
        bundle.putSerializable("cityData1",cityData);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home4_b;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        cityData = (ChangeAreaBean) getArguments().getSerializable("cityData1");

        // Sizes the placeholder status bar view to the real status bar height so the custom title
        // bar starts below it.
        ViewGroup.LayoutParams lp = statusBar.getLayoutParams();
        lp.height = StatusBarUtils.getStatusBarHeight(getContext());
        statusBar.setLayoutParams(lp);
        // Example: a 72px status bar on a 3x-density screen gives 72 + 144 = 216px.
        titleBarHeight = lp.height + DensityUtils.dp2px(48);
        // Gives the collapsing bar layout a floor equal to the status bar plus title bar height.
        llBarLayout.setMinimumHeight(titleBarHeight); // 设置最小高度

        // Registers this fragment so that onOffsetChanged drives the bar fade.
        appBarLayout.addOnOffsetChangedListener(this);

        tvAreaName.setText(cityData.getCountyMarkName());
        tvNickName.setText(cityData.getCountyName()+"欢迎您！");
        // Channels and titles are inserted at the same indices, so tab i shows title i and the
        // page built from channel i.
        channels.add(0,new TabChannelBean("平安", "pingan"));
        titles.add(0,"平安");
        channels.add(1,new TabChannelBean("法制","fazhi"));
        titles.add(1,"法制");
        channels.add(2,new TabChannelBean("政策","zhengce"));
        titles.add(2,"政策");
        channels.add(3,new TabChannelBean("生活","shenghuo"));
        titles.add(3,"生活");

        // Runs before the TabHelper call because it fills the fragments list that call is given.
        setupTabs(channels);
        TabHelper.getInstance().setSlidingTabData(this, stLayout, vpHome, titles, fragments);
        stLayout.k(0);
        stLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void d(int position) {

            }

            @Override
            public void e(int position) {

            }
        });
    }

    @Override
    public void setTitleBar(TitleBarView titleBarView) {
        // The base title bar is hidden; this screen draws its own status and title bars from the
        // layout.
        titleBarView.setVisibility(View.GONE);
    }

    @Override
    public void loadData(){
        loadBanners();
    }
    // 广告Banner
    private void loadBanners() {
        // The ids saved under "currentLids" are sent as "lids" to pick which banners the server
        // returns.
        RxHttp.postForm(Url.GET_AD_BANNERS)
                .add("lids", SPUtils.getInstance().getString("currentLids"))
                .asResponseList(AdBannerBean.class)
                .to(RxLifecycleHelper.<List<AdBannerBean>>bindLifecycle(this))
                .subscribe(beans -> {
                    // An empty list hides the banner; a single ad is shown, but auto-play starts
                    // only with two or more.
                    if (beans.size() > 0){
                        banner.setVisibility(View.VISIBLE);
                        banner.setAutoPlayAble(beans.size() > 1);
                        banner.setBannerData(R.layout.item_ad_banner_child,beans);
                    } else {
                        banner.setVisibility(View.GONE);
                    }
                },throwable -> {
                    LogUtils.e(throwable.getMessage());
                });

        // 设置广告图片
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each page view from item_ad_banner_child is cast to RadiusImageView, and the
                // picture path is appended to the image host prefix, with a placeholder shown
                // while it loads.
                RadiusImageView imageView = (RadiusImageView) view;
                AdBannerBean bean = (AdBannerBean) model;
                ImageLoader.loadImage(Url.imageIp+bean.getPic(),imageView,R.mipmap.picture_icon_placeholder);
            }
        });
        // 广告点击
        XBanner.OnItemClickListener clickListener = new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                AdBannerBean bean = (AdBannerBean) model;
                String url = bean.getUrl();
                // Ads without a link do nothing when tapped.
                if (!TextUtils.isEmpty(url)){
                    WebViewActivity.start(activity, url);
                }
            }
        };
        banner.setOnItemClickListener(clickListener);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Fade distance is 135dp minus the bar height; at 3x density that is 405 - 216 = 189px.
        int maxDistance = DensityUtils.dp2px(135) - titleBarHeight;
        // verticalOffset is zero when expanded and negative as the bar collapses; its size is
        // capped so the alpha never passes 255.
        int distance = Math.min(Math.abs(verticalOffset), maxDistance);
        // Division runs before the shift, so alpha = distance*255/maxDistance goes into the top
        // byte: 94 of 189px gives alpha 126 (0x7E), so the colour is 0x7E000000 OR the RGB.
        statusBar.setBackgroundColor((distance * 255) / (maxDistance) << 24 | primaryColor );

        // The title bar gets the same alpha so both bars fade together.
        rlTitleBar.setBackgroundColor((distance * 255) / (maxDistance) << 24 | primaryColor );
    }

    @OnClick({R.id.iv_home_pic, R.id.ll_menu_xlsp, R.id.ll_menu_afzs, R.id.ll_menu_qfqz,
        R.id.ll_menu_12345, R.id.tv_more_hot,R.id.tv_area_name
    })
    public void onViewClicked(View view) {
        // Only the area name opens the picker; every other bound view opens the login screen.
        switch (view.getId()) {
            case R.id.tv_area_name:
                showAreaPicker();
                break;
            case R.id.iv_home_pic:
            case R.id.ll_menu_xlsp:
            case R.id.ll_menu_afzs:
            case R.id.ll_menu_qfqz:
            case R.id.ll_menu_12345:
            case R.id.tv_more_hot:
                ActivityNavigator.start(activity, NewLoginActivity1.class);
                break;
            default:
                break;
        }

    }
    private void setupTabs(List<TabChannelBean> channels) {
        // Earlier pages are cleared so a second call does not add duplicates.
        fragments.clear();
        if (channels != null) {
            Iterator<TabChannelBean> iterator = channels.iterator();
            while (iterator.hasNext()) {
                TabChannelBean bean = iterator.next();
                Fragment fragment = createFragment(bean);
                if (fragment != null) {
                    fragments.add(fragment);
                } else {
                    // A channel with no page is removed through the iterator, which keeps channels
                    // and fragments at matching indices.
                    iterator.remove();
                }
            }
        }
    }
    public Fragment createFragment(TabChannelBean bean) {
        // Maps the channel id to a slot 0-3. Any other id leaves -1 and returns null, and
        // setupTabs then drops that channel. Each of the four known slots builds a
        // HomeCityHotFragment for that id.
        String url = bean.getId();
        int a = -1;
        switch (url) {
            case "pingan":
                a = 0;
                break;
            case "fazhi":
                a = 1;
                break;
            case "zhengce":
                a = 2;
                break;
            case "shenghuo":
                a = 3;
                break;
        }
        switch (a) {
            case 0:
                return HomeCityHotFragment.newInstance(bean.getId());
            case 1:
                return HomeCityHotFragment.newInstance(bean.getId());
            case 2:
                return HomeCityHotFragment.newInstance(bean.getId());
            case 3:
                return HomeCityHotFragment.newInstance(bean.getId());
        }
        return null;
    }
    // 选择区域
    private void showAreaPicker() {
        // Bottom-aligned dialog that can be dragged down to close, and closes when iv_close is
        // tapped.
        Layers.dialog(activity)
                .contentView(R.layout.view_select_city_area_bottom_sheet)
                .backgroundColorRes(R.color.color_33c0c0c0)
                .gravity(Gravity.BOTTOM)
                .dragStyle(DragLayout.DragStyle.Bottom)
                .onClickToDismiss(R.id.iv_close)
                .onVisibleChangeListener(new PopupDialog.LayerListener() {
                    @Override
                    public void onDismiss(PopupDialog popupDialog) {
                        // Goes back to the top level (parent "0", level 1) and forgets the chosen
                        // path, so the next time the picker opens it starts over.
                        currentParentId = "0";
                        currentLevel = 1;
                        topAreas.clear();
                    }

                    @Override
                    public void onShow(PopupDialog popupDialog) {

                    }
                })
                .onInitialize(holder -> {
                    // The header view and both adapters are kept in fields because loadAreas,
                    // which the click listeners call later, updates them.
                    headerRecyclerView = (RecyclerView) holder.getView(R.id.rv_header);
                    RecyclerView areaRecyclerView = (RecyclerView) holder.getView(R.id.rv_area);
                    headerRecyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
                    titleAdapter = new ChangeAreaTitleAdapter();
                    // Both listeners receive this fragment and change the picker state through the
                    // static accessors below.
                    titleAdapter.setOnItemClickListener(new BHomeFragment4DrillDownClickListener(BHomeFragment4.this));
                    headerRecyclerView.setAdapter(titleAdapter);
                    areaRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    areaAdapter = new BottomSheetChangeAreaAdapter();
                    areaAdapter.setOnItemClickListener(new BHomeFragment4CityClickListener(BHomeFragment4.this));
                    areaRecyclerView.setAdapter(areaAdapter);
                    // 主动加载数据
                    loadAreas(currentParentId,currentLevel);
                })
                .show();
    }
    /**
     * Views and adapters of the open picker, null until the picker is first set up.
     */
    public  RecyclerView headerRecyclerView;
    public BottomSheetChangeAreaAdapter areaAdapter;
    public ChangeAreaTitleAdapter titleAdapter;
    /**
     * Areas already chosen at higher levels, in order, shown as the header path.
     */
    public ArrayList<ChangeAreaBean> topAreas = new ArrayList<>();
    /**
     * Header rows: the chosen path plus a trailing placeholder, rebuilt on each non-empty load.
     */
    public ArrayList<ChangeAreaBean> areaList = new ArrayList<>();
    public String lastAreaName;
    public  String currentParentId = "0"; // 当前父ID
    /**
     * Level to request next; 1 is the top level, used with parent "0".
     */
    public  int currentLevel = 1;
    public String selectedArea;
    private void loadAreas(String parentId, int level) {
        // Asks for the child areas of parentId at the given level, with status always sent as "2".
        RxHttp.postForm(Url.baseSystemUrl+Url.GET_OPEN_AREA_LIST)
                .add("parentId",parentId)
                .add("level",level)
                .add("status","2")
                .asResponseList(ChangeAreaBean.class)
                .to(RxLifecycleHelper.<List<ChangeAreaBean>>bindLifecycle(this))
                .subscribe(changeAreaBeans -> {
                    // An empty reply leaves both lists as they were, so the picker keeps showing
                    // the previous level.
                    if(changeAreaBeans.size()>0){
                        areaList.clear();
                        areaList.addAll(topAreas);
                        // Placeholder row with id "-999" marks the level still to be chosen and
                        // always comes last in the header.
                        ChangeAreaBean changeAreaBean = new ChangeAreaBean();
                        changeAreaBean.setId("-999");
                        changeAreaBean.setName("请选择");
                        areaList.add(changeAreaBean);
                        areaAdapter.replaceData(changeAreaBeans);
                        titleAdapter.replaceData(areaList);
                        // Scrolls to that last row; for example, one chosen area gives two rows,
                        // so position 1.
                        headerRecyclerView.smoothScrollToPosition(titleAdapter.getItemCount()-1);
                    }
                },throwable -> {
                    LogUtils.e(throwable.getMessage());
                });

    }

    /**
     * These static accessors let listener classes in another package read and change the picker
     * state.
     */
    public static void setParentId(BHomeFragment4 fragment, String currentParentId) {
        fragment.currentParentId = currentParentId;
    }

    public static void setLevel(BHomeFragment4 fragment, int currentLevel) {
        fragment.currentLevel = currentLevel;
    }

    public static String getParentId(BHomeFragment4 fragment) {
        return fragment.currentParentId;
    }

    public static int getLevel(BHomeFragment4 fragment) {
        return fragment.currentLevel;
    }

    public static ArrayList<ChangeAreaBean> getSelectedAreas(BHomeFragment4 fragment) {
        return fragment.topAreas;
    }

    public static void loadAreasOf(BHomeFragment4 fragment, String parentId, int level) {
        fragment.loadAreas(parentId, level);
    }

    /**
     * Moves the picker one level deeper; it does not call loadAreas itself.
     */
    public static void incrementLevel(BHomeFragment4 fragment) {
        fragment.currentLevel++;
    }
}
