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
import com.galdara.smarttravel.module.mine.fragment.MyArticleCollectFragment;
import com.galdara.smarttravel.module.mine.fragment.MyTopicDynamicCollectFragment;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import app.util.tracking.BuriedPointReporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.m.d;

public class MyCollectActivity1 extends FastTitleActivity {
    @BindView(R.id.stLayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;
    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;

    /**
     * Each initFragments call rebuilds this list in title order. A title with no matching case
     * adds nothing, so fragments can end up shorter than the title list.
     */
    public List<Fragment> fragments;

    private void initFragments(List<String> tabStr){
        fragments = new ArrayList<>();

        // A null or empty title list leaves fragments empty rather than null.
        if (tabStr != null && tabStr.size() > 0){
            for (String str:
                    tabStr) {
                // Matching is on the exact resource text. For example, the titles [论坛文章, 话题动态]
                // yield an article fragment and then a topic-dynamic fragment. Any other string
                // falls to default and adds no fragment.
                switch (str){
                    case "论坛文章":
                        MyArticleCollectFragment articleCollectFragment = MyArticleCollectFragment.newInstance();
                        fragments.add(articleCollectFragment);
                        break;
                    case "话题动态":
                        MyTopicDynamicCollectFragment dynamicCollectFragment = MyTopicDynamicCollectFragment.newInstance();
                        fragments.add(dynamicCollectFragment);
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
        titleBar.n1("我的收藏");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The same list serves both to build fragments and as the tab titles, so the two stay in
        // step only while every title matches a case.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.arrays_my_collect));
        initFragments(titles);
        // initFragments has to run first so that fragments is non-null and lined up with titles
        // when both are passed here.
        d.b().m(this, tablayout, viewpager, titles, fragments);
        tablayout.k(0);

        // In the tracking payload, type and operation are the key and value of one enum constant,
        // and startTime is the current time formatted by TimeUtils.date2String.
        HashMap<String,String> map = new HashMap<>();
        map.put("type",EventTypeEnum.MINE_COLLECT_BUTTON_CLLICK.getKey());
        map.put("operation",EventTypeEnum.MINE_COLLECT_BUTTON_CLLICK.getValue());
        map.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this,map);
    }
}
