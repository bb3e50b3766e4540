/*
 * Drives a multi-level address picker in which each level is one tab in a TabLayout paired with
 * one AddressListFragment page in a ViewPager. Data flows in a loop. The constructor asks the host
 * AddressPickerActivity for level one, and the activity answers through setOneLevelData. Picking
 * an entry stores it in the matching xxxLevelBean field, trims later tabs and pages, and asks the
 * activity for the next level through a requester. A level-three pick, an empty next level or a
 * level-five pick ends the loop by passing the picked beans to pickerResultCallback, with null for
 * the deeper levels.
 */
package com.galdara.smarttravel.module.mine.picker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galdara.smarttravel.R;

import java.util.List;

import app.addresspicker.ui.PickerUiHelper;
import app.mine.picker.AddressListFragment;
import app.mine.picker.FragmentTabAdapter;
import app.mine.picker.QuintupleCallback;

/**
 * 多级地址选择视图
 *
 */
public class PickerView extends FrameLayout {
    public Context context;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * Obtained from PickerUiHelper in initViews unless it was already set; the tab adapter is
     * built on it.
     */
    public FragmentManager fragmentManager;
    public FragmentTabAdapter pickerAdapter;

    //request next level
    public TwoLevelRequester twoLevelRequester;
    public ThreeLevelRequester threeLevelRequester;
    public FourLevelRequester fourLevelRequester;
    public FiveLevelRequester fiveLevelRequester;

    //handler result callback for value
    public QuintupleCallback pickerResultCallback;

    /**
     * Read from the styled attributes in the constructor and applied to the tab indicator;
     * setTabIndicatorColor overwrites it later.
     */
    public int tabIndicatorColor;
    /**
     * Decides whether the requesters are created in bindListeners and whether level one is
     * requested at construction; with DEFAULT, neither happens.
     */
    public PICK_DATA_MODE mode = PICK_DATA_MODE.OUTSIDE;
    /**
     * Current pick for each level. Picks on levels one, three and four also clear the bean of the
     * following level. The setters for levels two to five throw NullPointerException while the
     * previous level's bean is null.
     */
    public PickerBean oneLevelBean;
    public PickerBean twoLevelBean;
    public PickerBean threeLevelBean;
    public PickerBean fourLevelBean;
    public PickerBean fiveLevelBean;

    /**
     * Notified of a level-five pick before the result callback runs; the instance created in
     * bindListeners does nothing.
     */
    public FiveLevelListener fiveLevelListener;

    public AddressPickerActivity activity;

    public PickerView(@NonNull Context context) {
        super(context);
    }

    public PickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The view must be inflated inside an AddressPickerActivity; any other context makes this
        // cast throw ClassCastException.
        this.activity = (AddressPickerActivity) context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AddressPickerView);
        // Attributes are read by index into the styleable array: 0 is the mode value and 1 the
        // indicator colour, and both default to 0.
        int modeValue = a.getInt(0, 0);
        tabIndicatorColor = a.getColor(1, 0);

        if (modeValue == 1) {
            mode = PICK_DATA_MODE.OUTSIDE;
        }

        a.recycle();

        // Order matters here. The views must exist before listeners are attached, and the
        // requesters created in bindListeners must exist before level-one data arrives and is
        // picked.
        initViews();
        bindListeners();
        loadInitialData();
    }

    /**
     * Skips the initial request in DEFAULT mode; otherwise it asks the host activity for level
     * one.
     */
    private void loadInitialData() {
        if (mode == PICK_DATA_MODE.DEFAULT) {
            //默认模式不能主动获取数据。
            return;
        }
        getOneLevelData();
    }

    /**
     * Inflates the picker layout into this view. The adapter starts empty and gains one fragment
     * per level as data arrives.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.lib_address_picker_view, this);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        if (fragmentManager == null) {
            fragmentManager = PickerUiHelper.obtainFragmentManager(getContext());
        }
        pickerAdapter = new FragmentTabAdapter(fragmentManager);
        viewPager.setAdapter(pickerAdapter);

        // Applies the colour read from the attributes; the host's later setTabIndicatorColor call
        // replaces it.
        PickerUiHelper.applyTabIndicatorColor(tabLayout, tabIndicatorColor);
    }

    private void bindListeners() {
        // Keeps tabs and pages in step both ways: a swipe selects the matching tab, and a tab tap
        // moves the page. The loop stops because selecting an already selected tab only fires the
        // empty onTabReselected, and moving to the current page fires no page selection.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                getTabLayout(PickerView.this).getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                getViewPager(PickerView.this).setCurrentItem(tab.getPosition());
                // Restyles the tab as selected; onTabUnselected reverts the tab that lost
                // selection.
                PickerUiHelper.updateTabStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                PickerUiHelper.updateTabStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Each requester forwards the picked bean's id to the host activity's matching
        // loadXxxLevel method. In DEFAULT mode they stay null, so picks on levels one to four only
        // update the tabs.
        if (mode != PICK_DATA_MODE.DEFAULT) {
            twoLevelRequester = new TwoLevelRequester() {
                @Override
                public void onPicked(PickerBean provinceBean) {
                    String pid = provinceBean.getId();
                    PickerView.this.requestTwoLevel(pid);
                }
            };

            threeLevelRequester = new ThreeLevelRequester() {
                @Override
                public void onPicked(PickerBean cityBean) {
                    String pid = cityBean.getId();
                    PickerView.this.requestThreeLevel(pid);
                }
            };


            fourLevelRequester = new FourLevelRequester() {
                @Override
                public void onPicked(PickerBean districtBean) {
                    String pid = districtBean.getId();
                    PickerView.this.requestFourLevel(pid);
                }
            };

            fiveLevelRequester = new FiveLevelRequester() {
                @Override
                public void onPicked(PickerBean streetBean) {
                    String pid = streetBean.getId();
                    PickerView.this.requestFiveLevel(pid);
                }
            };

            fiveLevelListener = new FiveLevelListener() {
                @Override
                public void onPicked(PickerBean bean) {
                    //无需处理。
                }
            };
        }
    }

    /**
     * Static accessors that the anonymous listeners below use to reach this view's fields.
     */
    public static TabLayout getTabLayout(PickerView pickerView) {
        return pickerView.tabLayout;
    }

    public static ViewPager getViewPager(PickerView pickerView) {
        return pickerView.viewPager;
    }

    /**
     * Forwards to the host activity. AddressPickerActivity does not override loadFiveLevel, so the
     * base hook, which does nothing, runs.
     */
    public void requestFiveLevel(String cid) {
        activity.loadFiveLevel(cid);
    }

    public void requestFourLevel(String cid) {
        activity.loadFourLevel(cid);
    }

    public void requestThreeLevel(String cid) {
        activity.loadThreeLevel(cid);
    }

    public void requestTwoLevel(String cid) {
        activity.loadTwoLevel(cid);
    }

    /**
     * 加载一级地址数据
     */
    public void getOneLevelData() {
        activity.loadOneLevel();
    }

    /**
     * Adds the fifth tab and page. A null or empty list instead reports the four picked levels at
     * once, with null for the fifth, and adds nothing. A pick on the new page stores the bean,
     * notifies fiveLevelListener and reports all five levels.
     */
    public void setFiveLevelData(List<PickerBean> data) {
        if (fourLevelBean == null) {
            throw new NullPointerException("请先设置四级数据");
        }
        if (data == null || data.size() == 0) {
            if (pickerResultCallback != null) {
                pickerResultCallback.onValues(oneLevelBean, twoLevelBean, threeLevelBean, fourLevelBean, null);
            }
            return;
        }
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("请选择");
        tabLayout.addTab(tab);
        AddressListFragment fragment = new AddressListFragment();
        fragment.updateBeans(data);
        fragment.setListener(new AddressListFragment.OnAddressSelectListener() {
            @Override
            public void onSelect(PickerBean fiveLevelBean) {
                PickerView.this.fiveLevelBean = fiveLevelBean;
                if (getFiveLevelListener(PickerView.this) != null) {
                    getFiveLevelListener(PickerView.this).onPicked(fiveLevelBean);
                }
                if (pickerResultCallback != null) {
                    pickerResultCallback.onValues(oneLevelBean, twoLevelBean, threeLevelBean, fourLevelBean, PickerView.this.fiveLevelBean);
                }
            }
        });

        pickerAdapter.addFragment(fragment);
        // Index 4 is the fifth page, the one just added.
        viewPager.setCurrentItem(4, false);
    }

    public static QuintupleCallback getPickerResultCallback(PickerView pickerView) {
        return pickerView.pickerResultCallback;
    }

    public static PickerBean getFiveLevelBean(PickerView pickerView) {
        return pickerView.fiveLevelBean;
    }

    public static FiveLevelRequester getFiveLevelRequester(PickerView pickerView) {
        return pickerView.fiveLevelRequester;
    }

    public static FiveLevelListener getFiveLevelListener(PickerView pickerView) {
        return pickerView.fiveLevelListener;
    }


    public static PickerBean getOneLevelBean(PickerView pickerView) {
        return pickerView.oneLevelBean;
    }

    public static PickerBean getTwoLevelBean(PickerView pickerView) {
        return pickerView.twoLevelBean;
    }

    public static FragmentTabAdapter getPickerAdapter(PickerView pickerView) {
        return pickerView.pickerAdapter;
    }

    public static TwoLevelRequester getTwoLevelRequester(PickerView pickerView) {
        return pickerView.twoLevelRequester;
    }

    public static ThreeLevelRequester getThreeLevelRequester(PickerView pickerView) {
        return pickerView.threeLevelRequester;
    }

    public static PickerBean getThreeLevelBean(PickerView pickerView) {
        return pickerView.threeLevelBean;
    }

    public static FourLevelRequester getFourLevelRequester(PickerView pickerView) {
        return pickerView.fourLevelRequester;
    }


    public static PickerBean getFourLevelBean(PickerView pickerView) {
        return pickerView.fourLevelBean;
    }

    /**
     * 显示四级地址数据
     *
     * @param data
     */
    public void setFourLevelData(List<PickerBean> data) {
        if (threeLevelBean == null) {
            throw new NullPointerException("请先设置三级数据");
        }
        // No level-four entries exist under the picked level three, so the three picked levels are
        // reported with nulls and no new tab is shown.
        if (data == null || data.size() == 0) {
            if (pickerResultCallback != null) {
                pickerResultCallback.onValues(oneLevelBean, twoLevelBean, threeLevelBean, null, null);
            }

            return;
        }
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("请选择");
        tabLayout.addTab(tab);
        AddressListFragment fragment = new AddressListFragment();
        fragment.updateBeans(data);
        fragment.setListener(new AddressListFragment.OnAddressSelectListener() {
            @Override
            public void onSelect(PickerBean fourLevelBean) {
                // A level-four pick drops the level-five bean, page and tabs so that a fresh
                // level-five list can follow. For example, with five tabs, index 4 is removed
                // once, leaving four, and tab 3 shows the picked name instead of 请选择.
                PickerView.this.fourLevelBean = fourLevelBean;
                PickerView.this.fiveLevelBean = null;

                getPickerAdapter(PickerView.this).keepFirstFour();

                getTabLayout(PickerView.this).getTabAt(3).setText(fourLevelBean.getName());

                while (getTabLayout(PickerView.this).getTabCount() > 4) {
                    getTabLayout(PickerView.this).removeTabAt(4);
                }


                // Requests level five for the picked id.
                if (getFiveLevelRequester(PickerView.this) != null) {
                    getFiveLevelRequester(PickerView.this).onPicked(fourLevelBean);
                }
            }
        });

        pickerAdapter.addFragment(fragment);
        viewPager.setCurrentItem(3, false);
    }

    /**
     * 显示三级地址数据
     *
     * @param data
     */
    public void setThreeLevelData(List<PickerBean> data) {
        if (twoLevelBean == null) {
            throw new NullPointerException("请先设置二级数据");
        }
        // An empty level three reports only levels one and two.
        if (data == null || data.size() == 0) {
            if (pickerResultCallback != null) {
                pickerResultCallback.onValues(oneLevelBean, twoLevelBean, null, null, null);
            }

            return;
        }
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("请选择");
        tabLayout.addTab(tab);
        AddressListFragment fragment = new AddressListFragment();
        fragment.updateBeans(data);
        fragment.setListener(new AddressListFragment.OnAddressSelectListener() {
            @Override
            public void onSelect(PickerBean cityBean) {
                PickerView.this.threeLevelBean = cityBean;
                PickerView.this.fourLevelBean = null;

                getPickerAdapter(PickerView.this).keepFirstThree();

                getTabLayout(PickerView.this).getTabAt(2).setText(cityBean.getName());

                while (getTabLayout(PickerView.this).getTabCount() > 3) {
                    getTabLayout(PickerView.this).removeTabAt(3);
                }

                // A level-three pick ends the selection here. Instead of requesting level four, it
                // reports levels one to three with nulls, and only when the requesters were
                // created.
                if (getFourLevelRequester(PickerView.this) != null && pickerResultCallback != null) {
                    pickerResultCallback.onValues(oneLevelBean, twoLevelBean, threeLevelBean, null, null);
                }
            }
        });

        pickerAdapter.addFragment(fragment);
        // Shows the newly added third page, at index 2.
        viewPager.setCurrentItem(2);
    }

    /**
     * 显示二级地址数据
     *
     * @param data
     */
    public void setTwoLevelData(List<PickerBean> data) {
        if (oneLevelBean == null) {
            throw new NullPointerException("请先设置一级数据");
        }
        // An empty level two reports only level one.
        if (data == null || data.size() == 0) {
            if (pickerResultCallback != null) {
                pickerResultCallback.onValues(oneLevelBean, null, null, null, null);
            }
            return;
        }
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("请选择");
        tabLayout.addTab(tab);
        AddressListFragment fragment = new AddressListFragment();
        fragment.updateBeans(data);
        fragment.setListener(new AddressListFragment.OnAddressSelectListener() {
            @Override
            public void onSelect(PickerBean twoLevelBean) {
                // Worked example: with the tabs [Province, City, District, 请选择] (count 4),
                // keepFirstTwo trims the pages, tab 1 gets the new name and the loop removes index
                // 2 twice, leaving two tabs before level three is requested.
                PickerView.this.twoLevelBean = twoLevelBean;

                getPickerAdapter(PickerView.this).keepFirstTwo();

                getTabLayout(PickerView.this).getTabAt(1).setText(twoLevelBean.getName());

                while (getTabLayout(PickerView.this).getTabCount() > 2) {
                    getTabLayout(PickerView.this).removeTabAt(2);
                }


                if (getThreeLevelRequester(PickerView.this) != null) {
                    getThreeLevelRequester(PickerView.this).onPicked(twoLevelBean);
                }
            }
        });

        pickerAdapter.addFragment(fragment);
        viewPager.setCurrentItem(1, false);
    }

    /**
     * 显示一级地址数据
     *
     * @param data
     */
    public void setOneLevelData(List<PickerBean> data) {
        // Level one has no precondition and no empty-list shortcut. It adds the first tab and
        // page, and the page needs no switch because it is index 0.
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("请选择");
        tabLayout.addTab(tab);
        AddressListFragment fragment = new AddressListFragment();
        fragment.updateBeans(data);

        fragment.setListener(new AddressListFragment.OnAddressSelectListener() {
            @Override
            public void onSelect(PickerBean oneLevelBean) {
                // A new level-one pick resets level two, keeps only the first page and tab,
                // renames tab 0 to the picked name and requests level two for the picked id.
                PickerView.this.oneLevelBean = oneLevelBean;
                PickerView.this.twoLevelBean = null;

                getPickerAdapter(PickerView.this).keepFirstOne();

                getTabLayout(PickerView.this).getTabAt(0).setText(oneLevelBean.getName());

                while (getTabLayout(PickerView.this).getTabCount() > 1) {
                    getTabLayout(PickerView.this).removeTabAt(1);
                }

                if (getTwoLevelRequester(PickerView.this) != null) {
                    getTwoLevelRequester(PickerView.this).onPicked(oneLevelBean);
                }
            }
        });

        pickerAdapter.addFragment(fragment);
    }

    /**
     * The activity sets this in bindResultCallback during onCreate; until then each report is
     * skipped by its null check.
     */
    public void setPickerResultCallBack(QuintupleCallback pickerResultCallback) {
        this.pickerResultCallback = pickerResultCallback;
    }

    /**
     * Stores the colour and reapplies it to the existing tab layout through PickerUiHelper.
     */
    public void setTabIndicatorColor(int tabIndicatorColor) {
        this.tabIndicatorColor = tabIndicatorColor;
        PickerUiHelper.applyTabIndicatorColor(tabLayout, tabIndicatorColor);
    }

    /**
     * These static setters return the stored bean so they can be used inside expressions.
     */
    public static PickerBean setOneLevelBean(PickerView pickerView, PickerBean oneLevelBean) {
        pickerView.oneLevelBean = oneLevelBean;
        return oneLevelBean;
    }

    public static PickerBean setTwoLevelBean(PickerView pickerView, PickerBean twoLevelBean) {
        pickerView.twoLevelBean = twoLevelBean;
        return twoLevelBean;
    }

    public static PickerBean setThreeLevelBean(PickerView pickerView, PickerBean threeLevelBean) {
        pickerView.threeLevelBean = threeLevelBean;
        return threeLevelBean;
    }

    public static PickerBean setFourLevelBean(PickerView pickerView, PickerBean fourLevelBean) {
        pickerView.fourLevelBean = fourLevelBean;
        return fourLevelBean;
    }

    public static PickerBean setFiveLevelBean(PickerView pickerView, PickerBean fiveLevelBean) {
        pickerView.fiveLevelBean = fiveLevelBean;
        return fiveLevelBean;
    }

    public interface TwoLevelRequester {
        void onPicked(PickerBean provinceBean);
    }

    public interface ThreeLevelRequester {
        void onPicked(PickerBean cityBean);
    }

    public interface FourLevelRequester {
        void onPicked(PickerBean districtBean);
    }

    public interface FiveLevelRequester {
        void onPicked(PickerBean streetBean);
    }

    public interface FiveLevelListener {
        void onPicked(PickerBean pickerBean);
    }

    /**
     * DEFAULT turns off the automatic level-one request and the next-level requesters; with
     * OUTSIDE, the host activity supplies each level.
     */
    public enum PICK_DATA_MODE {
        DEFAULT, OUTSIDE
    }
}
