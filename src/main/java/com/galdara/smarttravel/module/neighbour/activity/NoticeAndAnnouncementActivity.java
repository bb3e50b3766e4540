package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.neighbour.fragment.NoticeAndAnnouncementFragment;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.util.tracking.BuriedPointReporter;
import m.c.a.a.m.d;

public class NoticeAndAnnouncementActivity extends FastTitleActivity {
    @BindView(R.id.stLayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;
    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;

    public List<String> titles = new ArrayList<>();
    public List<TabChannelBean> tabChannels = new ArrayList<>();
    /**
     * Rebuilt by addFragments in the order of the matching titles. It lines up with the tabs only
     * when every title in the resource is one of the four handled strings.
     */
    public List<Fragment> fragments;
    public int yardId;

    @Override
    public int B() {
        return R.layout.activity_user_yard_notice;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("社村公告");
    }

    @Override
    public void C() {
        Intent intent = getIntent();
        // Falls back to 0 when the intent has no "yardId" extra. That value then goes to every
        // fragment.
        yardId = intent.getIntExtra("yardId", 0);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The array's order sets both the tab order and the fragment order.
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.arrays_notice_and_announcement));
        addFragments(list);
        d.b().m(this, tablayout, viewpager, list, fragments);
        tablayout.o(new OnTabSelectListener() {
            @Override
            public void d(int position) {

            }

            @Override
            public void e(int position) {
                // Positions 0, 1 and 2 each post a map with type, operation and startTime. Any
                // other position posts nothing.
                switch (position) {
                    case 0:
                        HashMap<String, String> map1 = new HashMap<>();
                        map1.put("type", EventTypeEnum.NEIBHOUR_TALK_LIVE_CLICK.getKey());
                        map1.put("operation", EventTypeEnum.NEIBHOUR_TALK_LIVE_CLICK.getValue());
                        // startTime is the device's current time at the tap, formatted as a
                        // string.
                        map1.put("startTime", TimeUtils.date2String(new Date()));
                        BuriedPointReporter.postBuriedPoints(NoticeAndAnnouncementActivity.this, map1);

                        break;
                    case 1:
                        HashMap<String, String> map2 = new HashMap<>();
                        map2.put("type", EventTypeEnum.NEIBHOUR_TALK_LIVE_HELP_CLICK.getKey());
                        map2.put("operation", EventTypeEnum.NEIBHOUR_TALK_LIVE_HELP_CLICK.getValue());
                        map2.put("startTime", TimeUtils.date2String(new Date()));
                        BuriedPointReporter.postBuriedPoints(NoticeAndAnnouncementActivity.this, map2);
                        break;

                    case 2:
                        HashMap<String, String> map3 = new HashMap<>();
                        map3.put("type", EventTypeEnum.NEIBHOUR_TALK_COMMUNITY_CLICK.getKey());
                        map3.put("operation", EventTypeEnum.NEIBHOUR_TALK_COMMUNITY_CLICK.getValue());
                        map3.put("startTime", TimeUtils.date2String(new Date()));
                        BuriedPointReporter.postBuriedPoints(NoticeAndAnnouncementActivity.this, map3);
                        break;
                }
            }
        });
        tablayout.k(0);
    }

    /**
     * Replaces fragments with a new list, then adds one fragment for each title equal to one of
     * four literal strings, each paired with its own type code. A title that matches none is
     * skipped.
     */
    private void addFragments(List<String> titles) {
        fragments = new ArrayList<>();
        // A null or empty list leaves fragments empty but not null.
        if (titles == null || titles.size() <= 0) {
            return;
        }
        for (String s : titles) {
            switch (s) {
                case "政府公告":

                    fragments.add(NoticeAndAnnouncementFragment.newInstance("zfgg", yardId));
                    break;
                case "居（村）委会通知":

                    fragments.add(NoticeAndAnnouncementFragment.newInstance("jwhtz", yardId));
                    break;
                case "业委会通知":

                    fragments.add(NoticeAndAnnouncementFragment.newInstance("ywhtz", yardId));
                    break;
                case "物业通知":

                    fragments.add(NoticeAndAnnouncementFragment.newInstance("wygg", yardId));
                    break;
            }
        }
    }
}
