/*
 * Shows the same three epidemic tabs as EpidemicControlActivity under a titled bar, without the
 * count panel. I() reads the "position" extra, builds titles and matching fragments, passes them
 * with the tab layout and pager to d.b().m, and then calls tablayout.k with that position.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.MyBaseFastTitleActivity;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.fragment.EpidemicNoticeFragment;
import com.galdara.smarttravel.module.neighbour.fragment.EpidemicPolicyAndKnowledgeFragment;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;

/**
 *疫情防控
 */
public class EpidemicMoreNewsActivity extends MyBaseFastTitleActivity {

    @BindView(R.id.stLayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;
    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;
    /**
     * titles and fragments stay parallel by index, as in EpidemicControlActivity.
     */
    public List<String> titles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public int position;

    @Override
    public int B() {
        return R.layout.activity_epidemic_more_news;
    }

    @Override
    public void I(Bundle bundle) {
        // A missing extra gives 0; the value is not range-checked, and the tabs built below sit at
        // indexes 0 to 2.
        position = getIntent().getIntExtra("position",0);
        titles.add(0,"疫情通告");
        titles.add(1,"防疫政策");
        titles.add(2,"防疫知识");
        fillFragments(titles);
        d.b().m(this, tablayout, viewpager, titles, fragments);
        tablayout.k(position);
    }
    /**
     * Same title-to-fragment mapping as in EpidemicControlActivity; the title strings and case
     * labels must be changed together in both classes.
     */
    private void fillFragments(List<String> titles) {
        fragments.clear();
        if (titles != null && titles.size() > 0) {

            for (String s : titles) {
                switch (s) {
                    case "疫情通告":
                        fragments.add(EpidemicNoticeFragment.newInstance());
                        break;
                    case "防疫政策":
                        fragments.add(EpidemicPolicyAndKnowledgeFragment.newInstance("fangyizhengce"));
                        break;
                    case "防疫知识":
                        fragments.add(EpidemicPolicyAndKnowledgeFragment.newInstance("fangyizhishi"));
                        break;

                }
            }

        }
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("疫情防控");
    }
}
