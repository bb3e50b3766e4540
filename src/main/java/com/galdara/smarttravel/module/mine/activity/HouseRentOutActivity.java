package com.galdara.smarttravel.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.fragment.MyHouseRentingFragment;
import com.galdara.smarttravel.module.mine.fragment.MyRentAndSaleFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m.c.a.a.m.d;

/**
 * 我的房屋租售
 */
public class HouseRentOutActivity extends FastTitleActivity {

    /**
     * Opens this screen from any Context; no extras are passed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HouseRentOutActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.stLayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;

    /**
     * Rebuilt on every call to createFragments, in the same order as the titles.
     */
    public List<Fragment> fragments;

    @Override
    public int B() {
        return R.layout.activity_house_rent_out;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.arrays_my_house_rental_sale));
        createFragments(titles);
        d.b().m(this, tablayout, viewpager, titles, fragments);
        tablayout.k(0);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("房屋租售");
    }

    /**
     * 创建Fragment
     *
     * @param titles
     */
    private void createFragments(List<String> titles) {
        // Each title is matched by exact text against the two known labels. A title that matches
        // neither adds no fragment, so the list lines up one-to-one with the titles only when
        // every title is one of the two. Null or empty titles leave an empty list.
        fragments = new ArrayList<>();
        if (titles != null && titles.size() > 0) {
            for (String s : titles) {
                switch (s) {
                    case "房屋租售":
                        fragments.add(MyHouseRentingFragment.newInstance());
                        break;
                    case "我的发布":
                        fragments.add(MyRentAndSaleFragment.newInstance());
                        break;
                }
            }
        }
    }
}
