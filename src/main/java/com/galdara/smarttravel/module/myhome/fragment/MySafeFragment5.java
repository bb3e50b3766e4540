package com.galdara.smarttravel.module.myhome.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.tab.CommonTabLayout;
import com.aries.ui.view.tab.listener.CustomTabEntity;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabEntity;
import com.galdara.smarttravel.bean.TopBannerBean;
import com.galdara.smarttravel.bean.UserLoginEvent;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.stx.xhb.androidx.XBanner;

import app.util.tracking.BuriedPointReporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.m.a;
import m.c.a.a.n.a.c;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * @description：安全
 */
public class MySafeFragment5 extends c {
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_banner)
    public ImageView ivBanner;
    @BindView(R.id.banner)
    public XBanner banner;
    @BindView(R.id.stLayout)
    public CommonTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.ll_empty_page)
    public LinearLayout llEmptyPage;
    /**
     * Titles come from R.array.arrays_mysafe_tab through Arrays.asList, so the list has a fixed
     * size. fragments can hold fewer entries than titles when a title matches no case.
     */
    public List<String> titles;
    public List<Fragment> fragments;
    /**
     * Holds one TabEntity per title, in title order, and is appended to in I.
     */
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    public static MySafeFragment5 newInstance() {
        MySafeFragment5 fragment = new MySafeFragment5();
        return fragment;
    }

    /**
     * Maps each title string to a new child fragment and keeps the title order. A title that
     * matches none of the three cases adds nothing, and a null or empty list leaves fragments
     * empty. Example: the titles [安全防控, 安防设备] give [SafeKnowledgeFragment,
     * MySecurityEquipmentFragment].
     */
    private void setupFragments(List<String> titles) {
        fragments = new ArrayList<>();
        if (titles != null && titles.size() > 0) {
            for (String key : titles) {
                switch (key) {
                    case "安防报警":
                        fragments.add(MySecurityAlarmFragment.newInstance());
                        break;
                    case "安全防控":
                        fragments.add(SafeKnowledgeFragment.newInstance());
                        break;
                    case "安防设备":
                        fragments.add(MySecurityEquipmentFragment.newInstance());
                        break;
                }
            }
        }
    }

    @Override
    public int B() {
        return R.layout.fragment_my_safe5;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The spacer gets full width and the height that StatusBarUtil.d() returns. The params are
        // ConstraintLayout params, so status_bar must sit directly inside a ConstraintLayout.
        int statusBarHeight = StatusBarUtil.d();
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(params);

        String[] array = getResources().getStringArray(R.array.arrays_mysafe_tab);
        titles = Arrays.asList(array);
        // fragments must be filled before the adapter is set, because the adapter's getCount reads
        // fragments.size() and would fail on a null list.
        setupFragments(titles);
        // Keeps two pages on each side of the current one, so with three tabs every page stays
        // attached while the user swipes.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new SafeFragmentPagerAdapter(getChildFragmentManager()));

        // Tab entries mirror titles one to one, so tab index i and pager index i name the same
        // title as long as every title produced a fragment.
        for (int i = 0; i < titles.size(); i++) {
            tabEntities.add(new TabEntity(titles.get(i), 0, 0));
        }
        stLayout.v(tabEntities);
        stLayout.r(0);
        // Selecting a tab moves the pager and sends a tracking event chosen by position alone, not
        // by title. Positions 0, 1 and 2 send the safe-control, safe-equipment and safe-alarm
        // events. Each event carries the enum key as type, the enum value as operation and the
        // current time as startTime.
        stLayout.u(new OnTabSelectListener() {
            @Override
            public void e(int position) {
                viewPager.setCurrentItem(position);
                switch (position) {
                    case 0:
                        HashMap<String, String> map = new HashMap<>();
                        map.put("type", EventTypeEnum.SAFE_CONTROL_BUTTON_CLICK.getKey());
                        map.put("operation", EventTypeEnum.SAFE_CONTROL_BUTTON_CLICK.getValue());
                        map.put("startTime", TimeUtils.date2String(new Date()));
                        BuriedPointReporter.postBuriedPoints(MySafeFragment5.this, map);
                        break;
                    case 1:
                        HashMap<String, String> map1 = new HashMap<>();
                        map1.put("type", EventTypeEnum.SAFE_EQUIPMENT_BUTTON_CLICK.getKey());
                        map1.put("operation", EventTypeEnum.SAFE_EQUIPMENT_BUTTON_CLICK.getValue());
                        map1.put("startTime", TimeUtils.date2String(new Date()));
                        BuriedPointReporter.postBuriedPoints(MySafeFragment5.this, map1);
                        break;
                    case 2:
                        HashMap<String, String> map2 = new HashMap<>();
                        map2.put("type", EventTypeEnum.SAFE_ALARM_BUTTON_CLILCK.getKey());
                        map2.put("operation", EventTypeEnum.SAFE_ALARM_BUTTON_CLILCK.getValue());
                        map2.put("startTime", TimeUtils.date2String(new Date()));
                        BuriedPointReporter.postBuriedPoints(MySafeFragment5.this, map2);
                        break;
                }
            }

            @Override
            public void d(int position) {

            }
        });

        // Swipes pass the page index back to stLayout.r so the tabs follow the pager, the reverse
        // of the tab listener above.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                stLayout.r(position);
                // On index 2 this also calls h(2), the same call loadAlarmNum makes when the
                // server count is zero.
                if (position == 2) {
                    stLayout.h(2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The header name is read once here and again on each login event.
        refreshUserName();
        viewPager.setCurrentItem(0);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.setVisibility(View.GONE);
    }

    /**
     * Builds the header from the stored nickName. An empty or missing name gives 我家. A name longer
     * than three characters keeps the first three followed by ...的家, and any other name is shown
     * whole followed by 的家. Example: Alexandra becomes Ale...的家 and Tom becomes Tom的家.
     */
    private void refreshUserName() {
        String nickName = SPUtils.getInstance().getString("nickName");
        if (TextUtils.isEmpty(nickName)) {
            tvName.setText("我家");
        } else {
            if (nickName.length() > 3) {
                String substring = nickName.substring(0, 3);
                tvName.setText(substring + "...的家");
            } else {
                tvName.setText(nickName + "的家");
            }
        }
    }

    @Override
    public void loadData() {
        loadBanner();
    }

    /**
     * Runs on the main thread because it writes to tvName.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(UserLoginEvent userLoginEvent) {
        refreshUserName();
    }

    /**
     * Asks the server for the alarm count of the stored appUserId and shows it on tab index 2. A
     * code of 0 with data 0 calls h(2); any other data value is passed to y, and t is called with
     * 2, -25 and 25. A non-zero code leaves the tab untouched, and request errors are only logged.
     */
    private void loadAlarmNum() {
        RxHttp.get(Url.GET_NEW_ALARM_NUM)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .asString()
                .to(RxLife.v(this))
                .e(value -> {
                    JSONObject jsonObject = new JSONObject(value);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        int data = jsonObject.getInt("data");
                        if (data == 0) {
                            stLayout.h(2);
                        } else {
                            stLayout.y(2,data);
                            stLayout.t(2,-25,25);
                        }
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    private void loadBanner() {
        // Posts the source and type form fields to the banner list endpoint and expects a list of
        // TopBannerBean.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_BANNER_LIST)
                .add("source", "xc")
                .add("type", "wz")
                .asResponseList(TopBannerBean.class)
                .to(RxLife.v(this))
                .e(topBannerBeans -> {
                    // With at least one banner, the carousel replaces the static image and
                    // auto-plays only when there are two or more. With none, the static ivBanner
                    // shows instead. Either way a successful reply hides llEmptyPage, while a
                    // failure only logs and leaves the views as they were.
                    int size = topBannerBeans.size();
                    if (size > 0) {
                        ivBanner.setVisibility(View.GONE);
                        banner.setVisibility(View.VISIBLE);
                        banner.setAutoPlayAble(topBannerBeans.size() > 1);
                        banner.setBannerData(R.layout.item_banner_child, topBannerBeans);
                    } else {
                        ivBanner.setVisibility(View.VISIBLE);
                        banner.setVisibility(View.GONE);
                    }
                    llEmptyPage.setVisibility(View.GONE);
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });

        //设置xBanner的适配器
        banner.r(new XBanner.f() {
            @Override
            public void a(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                TopBannerBean bannerBean = (TopBannerBean) model;
                // The bean's fileUrl is appended to Url.imageIp and passed on with the image view
                // and a placeholder mipmap.
                a.h(Url.imageIp + bannerBean.getFileUrl(), imageView, R.mipmap.picture_icon_placeholder);
            }
        });
        XBanner.e onItemClickListener = (banner, model, view, position) -> {
            TopBannerBean bannerBean1 = (TopBannerBean) model;
            String bannerUrl = bannerBean1.getUrl();
            // Tapping a banner without a URL does nothing; tapping any other opens WebViewActivity
            // with its URL, using b_4.
            if (!TextUtils.isEmpty(bannerUrl)) {
                WebViewActivity.start(b_4, bannerUrl);
            }
        };
        //设置广告图片点击事件
        banner.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void r0(boolean visible) {
        super.r0(visible);
        if (visible) {
            loadAlarmNum();
        }

    }

    /**
     * Serves the outer fragments and titles lists by position. Both must be set before this
     * adapter is attached, and getPageTitle relies on titles having at least as many entries as
     * fragments.
     */
    public class SafeFragmentPagerAdapter extends FragmentPagerAdapter {

        public SafeFragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
