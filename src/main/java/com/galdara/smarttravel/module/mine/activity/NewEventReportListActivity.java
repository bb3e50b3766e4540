/*
 * Shows a tabbed screen of event-report lists. I() reads tab titles from a string array, builds
 * one fragment for each recognised title, and passes the titles, fragments, tab layout and view
 * pager together to d.b().m. It then calls tablayout.k(0) and posts a tracking record holding the
 * click event's key, its value and the current time. R() sets the title bar text.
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
import com.galdara.smarttravel.module.mine.fragment.CommunityEventReportListFragment;
import com.galdara.smarttravel.module.mine.fragment.MyEventReportListFragment;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.util.tracking.BuriedPointReporter;
import m.c.a.a.m.d;

public class NewEventReportListActivity extends FastTitleActivity {

    @BindView(R.id.stLayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;
    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;


    /**
     * Rebuilt by initFragments on each I() call, holding fragments in title-array order and only
     * for titles that match a case.
     */
    public List<Fragment> fragments;


    @Override
    public int B() {
        return R.layout.activity_new_event_report_list;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The tab order and tab texts come from this resource array, so editing the array changes
        // both.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.arrays_report_type));
        initFragments(titles);
        d.b().m(this, tablayout, viewpager, titles, fragments);
        tablayout.k(0);
        //埋点集合
        HashMap<String, String> map = new HashMap<>();
        map.put("type", EventTypeEnum.MINE_REPORT_BUTTON_CLLICK.getKey());
        map.put("operation", EventTypeEnum.MINE_REPORT_BUTTON_CLLICK.getValue());
        // startTime is the moment I() runs, formatted by TimeUtils.date2String in its default
        // pattern.
        map.put("startTime", TimeUtils.date2String(new Date()));

        BuriedPointReporter.postBuriedPoints(this, map);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("我的上报");
    }


    /**
     * Maps each title to a fragment by exact text match. A title that matches no case adds
     * nothing, so the list can end up shorter than titles. Null or empty titles leave an empty
     * list.
     */
    private void initFragments(List<String> titles) {
        fragments = new ArrayList<>();
        if (null != titles && titles.size() > 0) {
            for (String title : titles) {
                switch (title) {
                    case "社区我管":
                        fragments.add(CommunityEventReportListFragment.newInstance());
                        break;
                    case "群防群治":
                        fragments.add(MyEventReportListFragment.newInstance());
                        break;

                }
            }
        }

    }


}
