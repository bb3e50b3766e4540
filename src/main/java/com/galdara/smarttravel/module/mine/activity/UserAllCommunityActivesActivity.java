package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.fragment.UserAllCommunityActiveFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m.c.a.a.m.d;

/**
 * @desc: 用户的全部社区活动
 */
public class UserAllCommunityActivesActivity extends FastTitleActivity {
    @BindView(R.id.stLayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;
    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;

    public String nickName;
    public int yardId;
    public String personId;

    /**
     * Built by createFragments in the same order as the titles that match.
     */
    public List<Fragment> fragments;

    @Override
    public int B() {
        return R.layout.activity_user_community_actives;
    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        Intent intent = getIntent();
        personId = intent.getStringExtra("personId");
        nickName = intent.getStringExtra("nickName");
        yardId = intent.getIntExtra("yardId", 0);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // A title that matches none of the three cases gets no fragment, which leaves fragments
        // shorter than titles.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.arrays_community_status));
        createFragments(titles);
        d.b().m(this, tablayout, viewpager, titles, fragments);
        tablayout.k(0);
    }

    @Override
    public void R(TitleBarView titleBarView) {
        // Compares with the stored appUserId, so viewing one's own profile shows the first-person
        // title.
        titleBarView.n1(
                personId.equals(SPUtils.getInstance().getString("appUserId"))
            ? "我的社区活动"
            : nickName + "的社区活动");
    }

    /**
     * create fragment
     */
    private void createFragments(List<String> titles) {
        fragments = new ArrayList<>();
        // A null or empty title list still yields an empty list, not null, for the m call.
        if (titles == null || titles.size() <= 0) return;
        for (String item : titles) {
            switch (item) {
                // Each known status title maps to a fixed code sent with personId. For example,
                // "进行中" creates the fragment for "2".
                case "未开始":
                    fragments.add(UserAllCommunityActiveFragment.newInstance("1", personId));
                    break;
                case "进行中":
                    fragments.add(UserAllCommunityActiveFragment.newInstance("2", personId));
                    break;
                case "已结束":
                    fragments.add(UserAllCommunityActiveFragment.newInstance("3", personId));
                    break;
            }
        }
    }
}
