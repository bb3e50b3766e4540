/*
 * Shows two tabs, each backed by a fragment that is built from tabTitles. One tab uses CarFragment
 * and the other uses EBickFragment, in that order. The title-bar action opens a popup built from
 * tabItems, and the chosen item's label picks which add screen to open. String events "addEbick"
 * and "addCar" select tab index 1 or 0. Those indices only hold because createFragments adds the
 * fragments in tabTitles order.
 */
package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.CommonTabLayout;
import com.aries.ui.view.tab.listener.CustomTabEntity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.ConvertUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabEntity;
import com.galdara.smarttravel.module.home.fragment.CarFragment;
import com.galdara.smarttravel.module.home.fragment.EBickFragment;
import ui.popup.ListPopup;
import com.xuexiang.xui.adapter.simple.XUISimpleAdapter;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;
import m.s.d.f.d.a;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarListActivity extends FastTitleActivity {


    @BindView(R.id.stLayout)
    public CommonTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;

    /**
     * The labels here must match the case strings in the popup handler exactly, or a selection
     * falls through to default and opens nothing.
     */
    public a[] tabItems = {new a("机动车", R.mipmap.ic_car), new a("非机动车", R.mipmap.ic_e_bike)};
    /**
     * The order decides both the tab order and the fragment order. Entries matching neither title
     * get a tab but no fragment.
     */
    public String[] tabTitles = {"机动车", "非机动车"};
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();


    private void setupTabs() {
        // Fragments must exist before the tab layout and pager are bound together with tabEntities
        // and fragments.
        createFragments();
        d.b().e(this, tablayout, viewpager, tabEntities, fragments);  //添加到ViewPager并绑定到TabLayout
        tablayout.r(0);
    }

    /**
     * 创建Fragment
     */
    private void createFragments() {
        for (String tabTitle : tabTitles) {
            // Matching is by exact title text. The argument "0" goes to the first fragment and "1"
            // to the second.
            if (tabTitle.equals("机动车")) {
                fragments.add(CarFragment.newInstance("0"));
            } else if (tabTitle.equals("非机动车")) {
                fragments.add(EBickFragment.newInstance("1"));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(String s) {
        if (s.equals("addEbick")) {
            // Index 1 is the second entry of tabTitles, which is the tab where createFragments
            // placed EBickFragment.
            tablayout.r(1);
        }else if (s.equals("addCar")) {
            tablayout.r(0);
        }

    }

    @Override
    public int B() {
        return R.layout.activity_device_list;
    }

    @Override
    public void I(Bundle savedInstanceState) {

        // The tab entities are filled first, because setupTabs passes this list on along with the
        // fragments.
        for (String tabTitle : tabTitles) {
            tabEntities.add(new TabEntity(tabTitle));
        }
        setupTabs();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("我的车辆")
                .I0("添加车辆")
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ListPopup popup = new ListPopup(CarListActivity.this.b_4, tabItems);
                        popup.setSelectionAt(ConvertUtils.dp2px(200), ConvertUtils.dp2px(300), new ListPopup.ItemClickListener() {
                            @Override
                            public void onItemSelected(XUISimpleAdapter adapter, a item, int position) {
                                // The switch is on the chosen item's label text, compared with the
                                // same literals used in tabItems.
                                switch (item.c().toString()) {
                                    case "机动车":
                                        m.c.a.a.p.d.t(CarListActivity.this.b_4, AddCarActivity.class);
                                        break;
                                    case "非机动车":
                                        m.c.a.a.p.d.t(CarListActivity.this.b_4, AddEBickActivity.class);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).G(view);
                    }
                });
    }
}
