/*
 * Hosts the home screen's tabbed pages. Titles from a string-array resource decide which child
 * fragments are created, and both are wired to the sliding tab bar and view pager. pageIndex
 * follows the selected page, starting at 1, and the title bar's add button reads it to choose
 * between the house-adding flow and a vehicle-type popup. A main-thread subscriber for posted
 * strings can switch to tab 1 or 2.
 */
package com.galdara.smarttravel.module.myhome.fragment;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.activity.AddHouseActivity4;
import com.galdara.smarttravel.module.home.fragment.MyCarFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import m.c.a.a.m.d;
import m.c.a.a.n.a.c;
import app.myhome.callbacks.MyHomeVehicleTypeClickListener;
import app.util.PromptDialogs;
import ui.popup.ListPopup;
import m.s.d.f.d.a;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyHomeFragment extends c
{
    @BindView(R.id.titleBar_headFastLib)        public TitleBarView titleBarView;
    @BindView(R.id.stLayout)                    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)           public ViewPager viewpager;

    public List<Fragment> fragments;

    /**
     * Mirrors the selected pager position so the title-bar click handler can branch on it; value 0
     * matches neither branch, so a click there does nothing.
     */
    public int pageIndex;

    /**
     * Entries of the vehicle-type popup opened on page 2, each a label with an icon.
     */
    public a[] tabItems =
            {
                    new a("机动车", R.mipmap.ic_car),
                    new a("非机动车", R.mipmap.ic_e_bike),
            };

    /**
     * The attached bundle is empty, so getArguments() later returns a bundle with no keys rather
     * than null.
     */
    public static MyHomeFragment newInstance() {
        MyHomeFragment fragment = new MyHomeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_xueliang_project;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("我家")
                .P0(R.drawable.icon_add_bold)
                .F0(v -> {
                    // On the house page, a stored userId of "-1" gets the complete-info prompt
                    // instead of opening AddHouseActivity4.
                    if (pageIndex == 1)
                    {
                        String userId = SPUtils.getInstance().getString("userId");
                        if (userId.equals("-1"))
                        {
                            PromptDialogs.showCompleteInfoDialog(this);
                        }
                        else
                        {
                            m.c.a.a.p.d.t(b_4, AddHouseActivity4.class);
                        }
                    }
                    else if (pageIndex == 2)
                    {
                        // The list popup is 200 by 300 dp, converted to pixels, and is anchored at
                        // the tapped button; MyHomeVehicleTypeClickListener receives this fragment
                        // to handle a choice.
                        new ListPopup<>(b_4, tabItems)
                                .setSizeAndListener(ConvertUtils.dp2px(200), ConvertUtils.dp2px(300),
                                        new MyHomeVehicleTypeClickListener(this))
                                .showAtView(v);
                    }
                });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.arrays_myhome_tab));

        addFragments(titles);

        d.b().k(this, tablayout, viewpager, titles, fragments);

        // The page listener is added only after this selection, so pageIndex is set by hand to
        // match tab 1.
        tablayout.k(1);
        pageIndex = 1;
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Page 0 removes the add icon, and pages 1 and 2 restore it, matching the pages
                // where the click handler acts.
                if (position == 0)
                {
                    titleBarView.Q0(null);
                }
                else if (position == 1)
                {
                    titleBarView.P0(R.drawable.icon_add_bold);
                }
                else if (position == 2)
                {
                    titleBarView.P0(R.drawable.icon_add_bold);
                }
                pageIndex = position;
            }

            @Override public void onPageScrollStateChanged(int state) {}
        });
    }

    /**
     * Only the two status keys act, selecting tab 1 or 2; any other posted string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toMyHouseFragment(String status) {
        if (status.equals("TO_MY_HOUSE_FRAGMENT"))
        {
            tablayout.k(1);
        }
        else if (status.equals("to_car_location_page"))
        {
            tablayout.k(2);
        }
    }

    private void addFragments(List<String> titles) {
        fragments = new ArrayList<>();
        // A title that matches none of the cases adds no fragment, so fragments then holds fewer
        // entries than titles; a null or empty title list leaves it empty.
        if (titles != null && titles.size() > 0)
        {
            for (String title : titles)
            {
                switch (title)
                {
                    case "我的房屋":
                        fragments.add(MyHouseFragment.newInstance());
                        break;

                    case "我家车辆":
                        fragments.add(MyCarFragment.newInstance());
                        break;

                    case "我家安防":
                        fragments.add(MySecurityFragment.newInstance());
                        break;
                    default:
                        break;
                }
            }
        }
    }

    // Shows the prompt that matches the stored default-house status
    private void setupDefaultHouse() {
        String param = SPUtils.getInstance().getString("noDefaultHouseData");
        // Codes 0 and 1 share the add-house prompt. Any value outside 0 to 4 falls to the default
        // branch, which passes b_4 rather than j0().
        switch (param)
        {
            case "0":
            case "1":
                PromptDialogs.showAddHouseDialog(j0());
                break;
            case "2":
                PromptDialogs.showSetDefaultHouseDialog(j0());
                break;
            case "3":
                PromptDialogs.showHzWaitAuditDialog(j0());
                break;
            case "4":
                PromptDialogs.showNonHzWaitAuditDialog(j0());
                break;
            default:
                PromptDialogs.showAddHouseDialog(b_4);
                break;
        }
    }

    /**
     * Both accessors return the same b_4 field, giving code outside the class access to it through
     * a fragment reference.
     */
    public static Activity getContextForCar(MyHomeFragment fragment) {
        return fragment.b_4;
    }

    public static Activity getContextForEBike(MyHomeFragment fragment) {
        return fragment.b_4;
    }
}
