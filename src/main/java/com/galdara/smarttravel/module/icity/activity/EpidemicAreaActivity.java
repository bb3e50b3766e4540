/*
 * Tabbed screen of epidemic-related places. It reads the initial tab position and an area id from
 * the launching intent. It builds one fragment per tab title taken from a string array resource.
 * It then hands the titles, the fragments, the tab layout and the pager together to a shared
 * helper.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.MyBaseFastTitleActivity;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.fragment.IsolationPointsFragment;
import com.galdara.smarttravel.module.icity.fragment.RiskAreaFragment;
import com.galdara.smarttravel.module.icity.fragment.TrafficControlAreaFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m.c.a.a.m.d;

public class EpidemicAreaActivity extends MyBaseFastTitleActivity {


    @BindView(R.id.stLayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;

    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;

    public List<Fragment> fragments;
    public int position;
    public int areaId;

    @Override
    public int B() {
        return R.layout.activity_epidemic_area;
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("疫情场所");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Both extras fall back to 0 when absent; position is passed to the tab layout after
        // binding.
        position = intent.getIntExtra("position", 0);
        areaId = intent.getIntExtra("id", 0);
        List<String> data = Arrays.asList(getResources().getStringArray(R.array.arrays_epidemic_area));

        // Fragments have to exist before the helper call, which receives the list.
        initFragments(data);
        // binds the tab titles and fragments to the pager
        d.b().m(this, tablayout, viewpager, data, fragments);
        tablayout.k(position);
    }

    private void initFragments(List<String> data) {
        // A fresh list each call, so fragments are not carried over.
        fragments = new ArrayList<>();
        if (data != null && data.size() > 0) {
            for (String s : data) {
                // The switch compares strings with equals, so only exact title text matches; a
                // title that matches none adds no fragment, and titles and fragments stay the same
                // length only when every title matches.
                switch (s) {
                    case "中高风险":
                        // Each of the three fragment types receives the same areaId from the
                        // intent.
                        fragments.add(RiskAreaFragment.newInstance(areaId));
                        break;
                    case "封控区":
                        fragments.add(TrafficControlAreaFragment.newInstance(areaId));
                        break;
                    case "隔离点":
                        fragments.add(IsolationPointsFragment.newInstance(areaId));
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
