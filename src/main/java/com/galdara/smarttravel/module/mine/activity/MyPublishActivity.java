/*
 * Builds a tabbed screen with one fragment for each recognised tab title. The titles come from a
 * string array, initFragments maps each title to a fragment, and the titles and fragments are then
 * handed to d.b().m together with the tab layout and the view pager. Setting up the screen also
 * reports a tracking event with its type, operation and start time.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.fragment.MyHouseRentingFragment;
import com.galdara.smarttravel.module.mine.fragment.MyPublishArticleFragment;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.m.d;
import app.util.tracking.BuriedPointReporter;

/**
 * 我的发布界面
 */
public class MyPublishActivity extends FastTitleActivity {


    @BindView(R.id.stLayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;
    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;


    public List<Fragment> fragments;

    @Override
    public int B() {
        return R.layout.activity_my_publish;

    }


    @Override
    public void I(Bundle savedInstanceState) {
        String[] tabs = getResources().getStringArray(R.array.arrays_my_publish);
        // Arrays.asList gives a fixed-size list backed by the array.
        List<String> tabsList = Arrays.asList(tabs);
        initFragments(tabsList);
        d.b().m(this, tablayout, viewpager, tabsList, fragments);
        tablayout.k(0);

        //上报埋点
        HashMap<String, String> map = new HashMap<>();
        map.put("type", EventTypeEnum.MINE_PUBLISH_BUTTON_CLLICK.getKey());
        map.put("operation", EventTypeEnum.MINE_PUBLISH_BUTTON_CLLICK.getValue());
        // The start time is the moment the screen is set up, formatted with
        // TimeUtils.date2String's default pattern.
        map.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, map);
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("我的发布");

    }

    /**
     * 传入标题，创建相应的Fragment
     */
    private void initFragments(List<String> tabsList) {
        fragments = new ArrayList<>();
        // A null or empty title list yields an empty fragment list. A title matching neither case
        // adds nothing, so the fragment list can end up shorter than the title list.
        if (tabsList != null && tabsList.size() > 0) {
            for (String t : tabsList) {
                switch (t) {
                    case "我的文章":
                        fragments.add(MyPublishArticleFragment.newInstance());
                        break;
                    case "房屋租售":
                        fragments.add(MyHouseRentingFragment.newInstance());
                        break;

                }
            }

        }
    }

}
