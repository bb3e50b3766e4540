package com.galdara.smarttravel.module.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.widget.AutoHeightViewPager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.m.d;

public class MineHobbiesTabFragment extends a {
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.view_pager)
    public AutoHeightViewPager viewPager;
    @BindView(R.id.aivTalk)
    public AppCompatImageView aivTalk;
    public String userId;
    public String personId;
    public int type;
    public List<String> titles = new ArrayList<>();
    public List<TabChannelBean> channels = new ArrayList<>();
    /**
     * Kept aligned with channels by addFragments, one fragment for each remaining channel, in the
     * same order.
     */
    public List<Fragment> fragments = new ArrayList<>();


    /**
     * Rebuilds fragments from dataList. A channel for which createFragment returns null is removed
     * from the list it came from, so the two lists stay the same length. As written,
     * createFragment always returns a new fragment.
     */
    private void addFragments(List<TabChannelBean> dataList) {
        fragments.clear();
        if (dataList != null) {
            Iterator<TabChannelBean> iterator = dataList.iterator();
            while (iterator.hasNext()) {
                Fragment fragment = createFragment(iterator.next());
                if (fragment != null) {
                    fragments.add(fragment);
                } else {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Both lists are cleared first, so calling this again does not duplicate tabs. The inserts at
     * index 0 and then 1 fix the order: work tab first, dynamic tab second.
     */
    private void initTabs() {
        channels.clear();
        titles.clear();


        channels.add(0, new TabChannelBean(type, "作品", "1"));
        titles.add(0, "作品");
        channels.add(1, new TabChannelBean(type, "动态", "0"));
        titles.add(1, "动态");


        addFragments(channels);
        d.b().k(this, stLayout, viewPager, titles, fragments);
        stLayout.k(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                try {
                    // Requests a new layout pass on each page change, so the pager is measured
                    // again for the newly selected page.
                    viewPager.requestLayout();
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public static MineHobbiesTabFragment newInstance(int type, String personId) {
        MineHobbiesTabFragment fragment = new MineHobbiesTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("personId", personId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_mine_hobbies_tab;
    }

    @Override
    public void I(Bundle savedInstanceState) {

        if (getArguments() != null) {
            type = getArguments().getInt("type");
            personId = getArguments().getString("personId");
        }
        userId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.equals(userId, personId)) {
            aivTalk.setVisibility(View.GONE);
        } else {
            aivTalk.setVisibility(View.GONE);
        }
        aivTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Runs after the arguments are read, because each channel takes type and each child
        // fragment takes personId.
        initTabs();

    }

    /**
     * Passes the channel's getItemType() and getId() on as the child's table type and list type,
     * with this fragment's personId.
     */
    public Fragment createFragment(TabChannelBean tabChannelBean) {


        return MineHobbiesProductFragment.newInstance(tabChannelBean.getItemType(), tabChannelBean.getId(), personId);

    }
}
