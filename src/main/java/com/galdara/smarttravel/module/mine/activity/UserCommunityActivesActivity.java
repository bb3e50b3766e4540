package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.fragment.UserCommunityActiveFragment;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.util.tracking.BuriedPointReporter;
import m.c.a.a.m.d;

public class UserCommunityActivesActivity extends FastTitleActivity {

    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;
    @BindView(R.id.stLayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;
    public List<Fragment> fragments;

    /**
     * Null when the intent has no "personId" extra; passed unchanged to every fragment.
     */
    public String personId;
    /**
     * 0 when the intent has no "yardId" extra.
     */
    public int yardId;

    @Override
    public int B() {
        return R.layout.activity_user_community_actives;
    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);

        Intent intent = getIntent();
        personId = intent.getStringExtra("personId");
        yardId = intent.getIntExtra("yardId", 0);
    }

    @Override
    public void R(@NonNull TitleBarView titleBar) {
        titleBar.n1("我的社区活动");
    }

    @Override
    public void I(@Nullable Bundle savedInstanceState) {
        // Titles keep resource order, and Arrays.asList gives a fixed-size list that cannot grow
        // or shrink.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.arrays_community_status));
        createFragments(titles);
        // Titles and fragments go in as parallel lists; they line up index for index only when
        // every title matched a case in createFragments.
        d.b().m(this,tablayout,viewpager,titles,fragments);
        tablayout.k(0);

        //埋点
        HashMap<String, String> map = new HashMap<>();
        map.put("type", EventTypeEnum.MINE_COMMUNITY_ACTIVITY_BUTTON_CLLICK.getKey());
        map.put("operation", EventTypeEnum.MINE_COMMUNITY_ACTIVITY_BUTTON_CLLICK.getValue());
        map.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, map);
    }

    /**
     * Rebuilds fragments in title order: "未开始" maps to status "1", "进行中" to "2", "已结束" to "3", so
     * those three titles in that order give statuses 1, 2, 3. A title matching no case adds
     * nothing, and null or empty titles leave the list empty.
     */
    private void createFragments(List<String> titles) {
        fragments = new ArrayList<>();
        if (titles != null && titles.size() > 0) {
            for (String status : titles) {
                switch (status) {
                    case "未开始":
                        fragments.add(UserCommunityActiveFragment.newInstance("1", personId, yardId));
                        break;
                    case "进行中":
                        fragments.add(UserCommunityActiveFragment.newInstance("2", personId, yardId));
                        break;
                    case "已结束":
                        fragments.add(UserCommunityActiveFragment.newInstance("3", personId, yardId));
                        break;
                }
            }
        }
    }
}
