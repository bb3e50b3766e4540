package com.galdara.smarttravel.module.home.fragment;

import android.app.Activity;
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

import m.c.a.a.n.a.c;
import com.rxjava.rxlife.RxLife;
import app.home.listener2.HomeAreaLevelClick;
import app.home.listener2.HomeFragment4CityClickListener;
import app.util.PicturePicker;
import m.s.d.h.d;
import m.s.d.h.i;
import m.s.d.i.t.b.a;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.h;

/**
 * 城市首页
 */
public class AHomeFragment4 extends c implements AppBarLayout.OnOffsetChangedListener {

    public static AHomeFragment4 newInstance(ChangeAreaBean area) {
        Bundle args = new Bundle();
        args.putSerializable("cityData1", area);
        AHomeFragment4 fragment = new AHomeFragment4();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.status_bar)
    public View statusBar;
    @BindView(R.id.ll_title_bar)
    public LinearLayout llTitleBar;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;
    @BindView(R.id.tv_weather)
    public TextView tvWeather;
    @BindView(R.id.tv_area_name)
    public TextView tvAreaName;
    @BindView(R.id.iv_sys_msg)
    public ImageView ivSysMsg;
    @BindView(R.id.appbar_layout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.ll_bar_layout)
    public LinearLayout llBarLayout;
    @BindView(R.id.tv_nick_name)
    public TextView tvNickName;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_home)
    public ViewPager vpHome;
    @BindView(R.id.iv_home_pic)
    public ImageView ivHomePic;
    @BindView(R.id.banner)
    public XBanner banner;
    public int barHeight;
    public a tabAdapter;
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public List<TabChannelBean> channels = new ArrayList<>();
    public boolean needLocation = true;

    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public PicturePicker helper;
    public TextView tvTitle;
    public int tabPosition;

    public boolean pendingLoad;
    public double longitude = 115.458985;
    public double latitude = 38.874072;
    public String areaTag;
    public String areaDiff;
    public String areaLids;

    public String[] permissions = {"LOCATION", "STORAGE"};
    public int permissionRequestCode = 101;
    /**
     * The top byte of the primary colour value is cleared here so onOffsetChanged can OR in its
     * own alpha byte.
     */
    public int themeColor = i.c(R.color.colorPrimary) & 0xffffff;

    /**
     * Maps a tab channel id to its page fragment; unknown ids give null.
     */
    public Fragment createFragment(TabChannelBean channel) {
        int index = -1; // 默认无效
        switch (channel.getId()) {
            case "pingan":
                index = 0;
                break;
            case "fazhi":
                index = 1;
                break;
            case "zhengce":
                index = 2;
                break;
            case "shenghuo":
                index = 3;
                break;
        }
        switch (index) {
            case 0:
            case 1:
            case 2:
                return AHomeCityHotFragment.newInstance(channel.getId(), this.currentArea);
            case 3:
                return AHomeCityHotFragment.newInstance(channel.getId(), this.currentArea);
            default:
                return null;
        }
    }

    private void initTabFragments(List<TabChannelBean> channels) {
        // Channels that get no fragment are removed through the iterator, so channels and
        // fragments keep the same length and order; a null list just leaves fragments empty.
        fragments.clear();
        if (channels != null) {
            Iterator<TabChannelBean> iterator = channels.iterator();
            while (iterator.hasNext()) {
                TabChannelBean channel = iterator.next();
                Fragment fragment = createFragment(channel);
                if (fragment != null) fragments.add(fragment);
                else iterator.remove();
            }
        }
    }

    @Override
    public void I(Bundle savedInstanceState) {
        ViewGroup.LayoutParams params = statusBar.getLayoutParams();
        // The placeholder takes its height from m.s.d.h.k_2.n, and that same height is the base of
        // barHeight.
        params.height = m.s.d.h.k_2.n(getContext());
        statusBar.setLayoutParams(params);
        barHeight = params.height + d.a(48.0F);

        // The minimum height keeps the bar layout from shrinking below status bar plus title bar
        // while the app bar scrolls; the listener registered next drives the colour fade.
        llBarLayout.setMinimumHeight(barHeight);
        appBarLayout.addOnOffsetChangedListener(this);

        // A null area leaves areaDiff, areaLids, the title text and the message icon as they were.
        this.currentArea = (ChangeAreaBean) getArguments().getSerializable("cityData1");
        if (this.currentArea != null) {
            this.areaDiff = this.currentArea.getDiff();
            this.areaLids = this.currentArea.getLids();
            ivSysMsg.setVisibility(View.GONE);
            String name = this.currentArea.getCountyMarkName();
            tvAreaName.setText(name);
        }

        // Channels and titles are inserted at matching indexes so that tab i shows title i over
        // fragment i.
        channels.add(0, new TabChannelBean("平安", "pingan"));
        titles.add(0, "平安");
        channels.add(1, new TabChannelBean("法制", "fazhi"));
        titles.add(1, "法制");
        channels.add(2, new TabChannelBean("政策", "zhengce"));
        titles.add(2, "政策");
        channels.add(3, new TabChannelBean("生活", "shenghuo"));
        titles.add(3, "生活");

        // Fragments must exist before the pager setup call, which receives the paired titles and
        // fragments together with the tab layout and pager.
        initTabFragments(channels);
        m.c.a.a.m.d.b().k(this, stLayout, vpHome, titles, fragments);
        stLayout.k(0);
        // Both tab callbacks have empty bodies, so tab changes trigger nothing extra here.
        stLayout.o(new OnTabSelectListener() {
            @Override
            public void d(int position) {
            }

            @Override
            public void e(int position) {
            }
        });
    }

    @Override
    public void R(TitleBarView titleBarView) {
        // The shared title bar is hidden because this screen draws its own rlTitleBar under the
        // status bar.
        titleBarView.setVisibility(View.GONE);
    }

    // Static accessors for helper classes outside this fragment.
    public static void reloadBanners(AHomeFragment4 fragment) {
        fragment.loadBanners();
    }

    public static Activity activityOf(AHomeFragment4 fragment) {
        return fragment.b_4;
    }

    public static String getParentId(AHomeFragment4 fragment) {
        return fragment.parentId;
    }

    public static String setParentId(AHomeFragment4 fragment, String parentId) {
        fragment.parentId = parentId;
        return parentId;
    }

    public static int getLevel(AHomeFragment4 fragment) {
        return fragment.level;
    }

    public static int setLevel(AHomeFragment4 fragment, int level) {
        fragment.level = level;
        return level;
    }

    /**
     * Post-increment: returns the level before adding one, so a fragment at level 2 returns 2 and
     * is left at 3.
     */
    public static int nextLevel(AHomeFragment4 fragment) {
        return fragment.level++;
    }

    public static ArrayList<ChangeAreaBean> getTopAreas(AHomeFragment4 fragment) {
        return fragment.topAreas;
    }

    public static void requestAreas(AHomeFragment4 fragment, String parentId, int level) {
        fragment.loadAreas(parentId, level);
    }

    @Override
    public void loadData() {
        loadBanners();
    }

    /**
     * Posts areaLids as "lids". An empty result hides the banner, and auto play is on only for
     * more than one item, so a single banner shows but stays still. Failures are only logged,
     * leaving the banner as it was.
     */
    private void loadBanners() {
        RxHttp.postForm(Url.GET_AD_BANNERS)
                .add("lids", areaLids)
                .asResponseList(AdBannerBean.class)
                .to(RxLife.v(this))
                .e(banners -> {
                    if (banners.size() > 0) {
                        banner.setVisibility(View.VISIBLE);
                        banner.setAutoPlayAble(banners.size() > 1);
                        banner.setBannerData(R.layout.item_ad_banner_child, banners);
                    } else {
                        banner.setVisibility(View.GONE);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
        // The loader prefixes Url.imageIp to each bean's pic path; the cast requires the root of
        // item_ad_banner_child to be a RadiusImageView.
        banner.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                RadiusImageView imageView = (RadiusImageView) view;
                AdBannerBean bean = (AdBannerBean) model;
                m.c.a.a.m.a.h(Url.imageIp + bean.getPic(), imageView, R.mipmap.picture_icon_placeholder);
            }
        });
        banner.setOnItemClickListener(new XBanner.e() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                String url = ((AdBannerBean) model).getUrl();
                // Items whose url is null or empty do nothing when tapped.
                if (!TextUtils.isEmpty(url)) {
                    WebViewActivity.start(b_4, url);
                }
            }
        });
    }

    @Override
    public int B() {
        return R.layout.fragment_home4_a;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // The fade runs over totalScroll pixels of offset; beyond that alpha stays 255. Example:
        // totalScroll 200 and offset -100 give 100 * 255 / 200 = 127, shifted to 0x7F000000 and
        // ORed with themeColor for a half-opaque bar. Shifting binds looser than the arithmetic,
        // so the division happens first. The division needs totalScroll above zero.
        int totalScroll = d.a(135.0F) - barHeight;
        offset = Math.min(Math.abs(offset), totalScroll);
        int alpha = offset * 255 / totalScroll << 24;
        statusBar.setBackgroundColor(themeColor | alpha);
        rlTitleBar.setBackgroundColor(alpha | themeColor);
    }

    /**
     * Picker cursor: parentId and level name the list shown next, starting at the top ("0", 1);
     * topAreas is copied into the header ahead of the placeholder.
     */
    public String parentId = "0";
    public int level = 1;
    public ArrayList<ChangeAreaBean> topAreas = new ArrayList<>();
    public ArrayList<ChangeAreaBean> areaList = new ArrayList<>();
    public ChangeAreaTitleAdapter titleAdapter;
    public BottomSheetChangeAreaAdapter areaAdapter;
    public RecyclerView headerRecyclerView;
    public ChangeAreaBean currentArea;
    public String areaTag1;
    public String areaTag2;
    public String extraTag;

    private void showAreaPicker() {
        v.a.a.c.b(this.b_4)
                .u0(R.layout.view_select_city_area_bottom_sheet)
                .k0(R.color.color_33c0c0c0)
                .D0(Gravity.BOTTOM)
                .w0(DragLayout.DragStyle.Bottom)
                .w(R.id.iv_close)
                .D(new h.j_2() {
                    @Override
                    public void a(h layer) {
                        // Resets the cursor to the top level and clears topAreas, so a later
                        // picker starts over from level 1.
                        parentId = "0";
                        level = 1;
                        topAreas.clear();
                    }

                    @Override
                    public void b(h layer) {

                    }
                })
                .e(layer -> {
                    // The header view is kept in a field because loadAreas scrolls it. Both
                    // adapters are created here and loadAreas uses them, so loadAreas must not run
                    // before this initializer has run.
                    headerRecyclerView = (RecyclerView) layer.p(R.id.rv_header);
                    RecyclerView areaRecyclerView = (RecyclerView) layer.p(R.id.rv_area);
                    headerRecyclerView.setLayoutManager(new LinearLayoutManager(this.b_4, RecyclerView.HORIZONTAL, false));
                    titleAdapter = new ChangeAreaTitleAdapter();
                    titleAdapter.setOnItemClickListener(new HomeAreaLevelClick(this));
                    headerRecyclerView.setAdapter(titleAdapter);

                    areaRecyclerView.setLayoutManager(new LinearLayoutManager(this.b_4));
                    areaAdapter = new BottomSheetChangeAreaAdapter();
                    areaAdapter.setOnItemClickListener(new HomeFragment4CityClickListener(this, layer));
                    areaRecyclerView.setAdapter(areaAdapter);

                    // The first page uses the current parentId and level, which are "0" and 1
                    // unless they changed since the last reset.
                    loadAreas(parentId, level);
                })
                .L();
    }

    private void loadAreas(String parentId, int level) {
        // Requests areas under parentId at the given level, always with status "2".
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_OPEN_AREA_LIST)
                .add("parentId", parentId)
                .add("level", level)
                .add("status", "2")
                .asResponseList(ChangeAreaBean.class)
                .to(RxLife.v(this))
                .e(changeAreaList -> {
                    // An empty result leaves both lists as they were. Otherwise the header becomes
                    // topAreas plus one placeholder with id "-999" and name "请选择", and the view
                    // scrolls to that last item. For example, two entries in topAreas give three
                    // header items and a scroll to index 2.
                    if (changeAreaList.size() > 0) {
                        areaList.clear();
                        areaList.addAll(topAreas);
                        ChangeAreaBean fake = new ChangeAreaBean();
                        fake.setId("-999");
                        fake.setName("请选择");
                        areaList.add(fake);

                        areaAdapter.replaceData(changeAreaList);
                        titleAdapter.replaceData(areaList);
                        headerRecyclerView.smoothScrollToPosition(titleAdapter.getItemCount() - 1);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    @OnClick({R.id.tv_area_name, R.id.iv_sys_msg,
            R.id.iv_home_pic, R.id.ll_menu_xlsp,
            R.id.ll_menu_afzs, R.id.ll_menu_qfqz,
            R.id.ll_menu_12345, R.id.tv_more_hot})
    public void onViewClicked(View view) {
        // Only the area name opens the picker; every other bound target passes
        // NewLoginActivity1.class to m.c.a.a.p.d.t.
        switch (view.getId()) {
            case R.id.tv_area_name:
                showAreaPicker();
                break;
            case R.id.iv_sys_msg:
            case R.id.iv_home_pic:
            case R.id.ll_menu_xlsp:
            case R.id.ll_menu_afzs:
            case R.id.ll_menu_qfqz:
            case R.id.ll_menu_12345:
            case R.id.tv_more_hot:
                m.c.a.a.p.d.t(this.b_4, NewLoginActivity1.class);
                break;
        }
    }

    /**
     * Same as requestAreas: both reach the private loadAreas.
     */
    public static void loadAreasOf(AHomeFragment4 fragment, String parentId, int level) {
        fragment.loadAreas(parentId, level);
    }
}
