package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ServiceMenuBean;
import com.galdara.smarttravel.module.article.activity.PublishActivity3;
import com.galdara.smarttravel.module.home.fragment.HotTopicFragment;
import com.galdara.smarttravel.module.neighbour.fragment.NeighbourBBSFragment;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class BBSActivity3 extends FastTitleActivity {

    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.ib_post_bbs)
    public ImageButton ibPostBBS;

    /**
     * Menus in the order of tabs 1 onward, so tab i corresponds to entry i - 1.
     */
    public List<ServiceMenuBean> serviceMenus = new ArrayList<>();
    public String appUserId;
    /**
     * Passed to every NeighbourBBSFragment that setupTabs builds.
     */
    public String yardId;

    @Override
    public int B() {
        return R.layout.activity_bbs;
    }

    @Override
    public void g(Bundle savedInstanceState) {
        // Calls the parent's g first and then reads yardId, which the fragments built later
        // receive.
        super.g(savedInstanceState);
        yardId = getIntent().getStringExtra("yardId");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the hot-articles tab, which has no menu to post into. The post
                // button is hidden there and shown on every other tab.
                if (position == 0) {
                    ibPostBBS.setVisibility(View.GONE);
                } else {
                    ibPostBBS.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The icon is sized to 20 dp converted to pixels through X0 and R0. Its handler passes b_4
        // and BBSSettingActivity.class to m.c.a.a.p.d.t.
        titleBar.n1("社区杂谈")
                .P0(R.drawable.icon_setting3_black)
                .X0(SizeUtils.dp2px(20))
                .R0(SizeUtils.dp2px(20))
                .F0(titleBarView -> m.c.a.a.p.d.t(b_4, BBSSettingActivity.class));
    }

    @Override
    public void loadData() {
        // Menus are requested with classify "llzt" for appUserId. An empty reply still builds the
        // hot-articles tab on its own. The error callback is empty, so a failed request keeps the
        // current tabs.
        rxhttp.wrapper.param.RxHttp.get(Url.baseSystemUrl + Url.GET_USER_SET_SERVICE)
                .add("userId", appUserId)
                .add("classify", "llzt")
                .asResponseList(ServiceMenuBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    serviceMenus.clear();
                    serviceMenus.addAll(data);
                    setupTabs(data);
                }, throwable -> {

                });
    }

    /**
     * Builds titles and fragments in step, with the hot-articles tab first and then one
     * NeighbourBBSFragment per menu. Two menus give three tabs, at positions 0 to 2. The lists go
     * to d.b().m, tab 0 is passed to stLayout.k, and the post button is hidden to match that tab.
     */
    private void setupTabs(List<ServiceMenuBean> serviceMenus) {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        titles.add("热门文章");
        fragments.add(HotTopicFragment.newInstance());
        for (int i = 0; i < serviceMenus.size(); i++) {
            ServiceMenuBean serviceMenuBean = serviceMenus.get(i);
            titles.add(serviceMenuBean.getName());
            fragments.add(NeighbourBBSFragment.newInstance(serviceMenuBean.getId(), yardId));
        }
        d.b().m(this, stLayout, viewPager, titles, fragments);
        stLayout.k(0);
        ibPostBBS.setVisibility(View.GONE);
    }

    @OnClick({R.id.ib_post_bbs})
    public void onViewClick(View view) {
        switch (view.getId()) {

            case R.id.ib_post_bbs:
                Bundle bundle = new Bundle();
                // currentTab can be 0 when the tabs have not been built, so there may be no menu
                // entry for it.
                int currentTab = stLayout.getCurrentTab();
                // Valid tabs are 1 to serviceMenus.size(). With two menus, tab 2 maps to
                // serviceMenus.get(1) and tab 3 is rejected.
                if (currentTab < 1 || currentTab > serviceMenus.size()) {
                    break;
                }
                // the first tab is the hot articles tab, which has no menu entry
                ServiceMenuBean serviceMenuBean = serviceMenus.get(currentTab - 1);
                // The bundle carries the fixed type "bbs" together with the menu's id as text and
                // its name.
                bundle.putString("type", "bbs");
                bundle.putString("id", serviceMenuBean.getId() + "");
                bundle.putString("name", serviceMenuBean.getName());
                m.c.a.a.p.d.u(b_4, PublishActivity3.class, bundle);
                break;
        }
    }

    /**
     * Runs on the main thread. Of all string events, only REFRESH_LLZT_SERVICE_SETTING reloads the
     * menus and rebuilds the tabs; every other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String event) {
        switch (event) {
            case "REFRESH_LLZT_SERVICE_SETTING":
                loadData();
                break;
        }
    }
}
