// Stand-in for FastLib's FastMainActivity (com.aries.library.fast): a main screen whose bottom CommonTabLayout
// switches the fragments of N(). J styles the tab layout, e is called when a tab is chosen, G when it is chosen again.
package com.aries.library.fast.module.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aries.library.fast.basis.BasisActivity;
import com.aries.ui.view.tab.CommonTabLayout;
import com.aries.ui.view.tab.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public abstract class FastMainActivity extends BasisActivity implements OnTabSelectListener {

    protected CommonTabLayout fastTabLayout;
    protected ViewPager fastViewPager;
    protected FrameLayout fastContainer;

    /** The tabs, in order; null or empty for a main screen without tabs. */
    @Nullable
    public abstract List<m.c.a.a.j.a> N();

    /** Styles the tab layout before the tabs are set. */
    public void J(CommonTabLayout tabLayout) {
    }

    /** Whether the pages swipe (a ViewPager) instead of switching in a container. */
    public boolean M() {
        return false;
    }

    /** A tab chosen again while it is current. */
    public void G(int position) {
    }

    /** The layout; 0 builds the default one: the fragment container above the tab layout. */
    @Override
    public int B() {
        return 0;
    }

    @Override
    public void e(int position) {
    }

    @Override
    public void d(int position) {
        G(position);
    }

    @Override
    protected View createContentView(LayoutInflater inflater) {
        View content = super.createContentView(inflater);
        int tabId = fastLibId(this, "tabLayout_commonFastLib");
        int pagerId = fastLibId(this, "vp_contentFastLib");
        int containerId = fastLibId(this, "fLayout_containerFastLib");
        if (content != null) {
            View tab = tabId == 0 ? null : content.findViewById(tabId);
            fastTabLayout = tab instanceof CommonTabLayout ? (CommonTabLayout) tab : findByType(content, CommonTabLayout.class);
            View pager = pagerId == 0 ? null : content.findViewById(pagerId);
            fastViewPager = pager instanceof ViewPager ? (ViewPager) pager : null;
            View container = containerId == 0 ? null : content.findViewById(containerId);
            fastContainer = container instanceof FrameLayout ? (FrameLayout) container : null;
            return content;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (M()) {
            fastViewPager = new ViewPager(this);
            fastViewPager.setId(pagerId != 0 ? pagerId : View.generateViewId());
            root.addView(fastViewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        } else {
            fastContainer = new FrameLayout(this);
            fastContainer.setId(containerId != 0 ? containerId : View.generateViewId());
            root.addView(fastContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        fastTabLayout = new CommonTabLayout(this);
        if (tabId != 0) {
            fastTabLayout.setId(tabId);
        }
        int height = (int) (56 * getResources().getDisplayMetrics().density);
        root.addView(fastTabLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return root;
    }

    @Override
    protected void beforeInitView(@Nullable Bundle savedInstanceState) {
        super.beforeInitView(savedInstanceState);
        List<m.c.a.a.j.a> tabs = N();
        if (fastTabLayout == null || tabs == null || tabs.isEmpty()) {
            return;
        }
        J(fastTabLayout);
        final List<Fragment> fragments = new ArrayList<>();
        for (m.c.a.a.j.a tab : tabs) {
            tab.resolveTitle(this);
            fragments.add(tab.getFragment());
        }
        if (fastViewPager != null) {
            fastViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return fragments.size();
                }
            });
            fastTabLayout.setTabData(tabs);
            fastViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    fastTabLayout.setCurrentTab(position);
                }
            });
        } else if (fastContainer != null) {
            fastTabLayout.setTabData(tabs, getSupportFragmentManager(), fastContainer.getId(), fragments);
        } else {
            fastTabLayout.setTabData(tabs);
        }
        fastTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void e(int position) {
                if (fastViewPager != null) {
                    fastViewPager.setCurrentItem(position);
                }
                FastMainActivity.this.e(position);
            }

            @Override
            public void d(int position) {
                FastMainActivity.this.d(position);
            }
        });
    }
}
