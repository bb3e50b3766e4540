package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.MyBaseFastTitleActivity;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.fragment.FocusMeFragment;
import com.galdara.smarttravel.module.mine.fragment.MyFocusFragment;
import com.galdara.smarttravel.module.mine.fragment.MyFocusTopicFragment;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import app.util.tracking.BuriedPointReporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.m.d;

/**
 * 功能：我的关注
 */
public class MyFocusActivity extends MyBaseFastTitleActivity {
    @BindView(R.id.stLayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;
    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;

    /**
     * Each initFragments call recreates this list. Entries follow title order, and titles without
     * a matching case add none, so the list can be shorter than the titles.
     */
    public List<Fragment> fragments;

    private void initFragments(List<String> tabStr){
        fragments = new ArrayList<>();

        // Null or empty titles leave an empty, non-null list.
        if (tabStr != null && tabStr.size() > 0){
            for (String str:
                 tabStr) {
                // Matching is on the exact resource text. The titles [话题, 我关注的人, 关注我的人] produce
                // three fragments in that order, and any title not listed is skipped by default.
                switch (str){
                    case "话题":
                        MyFocusTopicFragment topicFragment = MyFocusTopicFragment.newInstance();
                        fragments.add(topicFragment);
                        break;
                    case "我关注的人":
                        MyFocusFragment myFocusFragment = MyFocusFragment.newInstance();
                        fragments.add(myFocusFragment);
                        break;
                    case "关注我的人":
                        FocusMeFragment focusMeFragment = FocusMeFragment.newInstance();
                        fragments.add(focusMeFragment);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public int B() {
        return R.layout.activity_my_focus;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("我的关注");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // One title list drives both fragment creation and the tab labels, which keeps them in
        // step as long as every title matches a case.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.arrays_my_focus));
        // This has to run before the next call so that fragments is set and ordered like titles.
        initFragments(titles);
        d.b().m(this, tablayout, viewpager, titles, fragments);
        tablayout.k(0);

        HashMap<String,String> map = new HashMap<>();
        map.put("type",EventTypeEnum.MINE_ATTENTION_BUTTON_CLLICK.getKey());
        map.put("operation",EventTypeEnum.MINE_ATTENTION_BUTTON_CLLICK.getValue());
        map.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this,map);
    }
}
