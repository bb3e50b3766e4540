package com.galdara.smarttravel.module.addresspicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.galdara.smarttravel.R;

import java.util.List;

import app.addresspicker.ui.AddressListFragment;
import app.addresspicker.ui.AddressPagerAdapter;
import app.addresspicker.ui.FiveAddressListener;

/**
 * 五级地址选择视图 for AddressPickerSimpleActivity1: one tab and one list page per level. Picking an
 * address asks the activity for the next level's list by the picked address's lids; the fifth
 * pick hands all five to the result callback.
 */
public class AddressPickerView1 extends FrameLayout {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public AddressPagerAdapter pickerAdapter;
    public FiveAddressListener pickerResultCallback;
    /**
     * The activity every level request goes to; null outside AddressPickerSimpleActivity1, where
     * the caller has to push the levels itself.
     */
    public AddressPickerSimpleActivity1 activity;

    public AddressBean1 oneLevelBean;
    public AddressBean1 twoLevelBean;
    public AddressBean1 threeLevelBean;
    public AddressBean1 fourLevelBean;
    public AddressBean1 fiveLevelBean;

    public AddressPickerView1(@NonNull Context context) {
        this(context, null);
    }

    public AddressPickerView1(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressPickerView1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.lib_address_picker_view, this);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        pickerAdapter = new AddressPagerAdapter(((AppCompatActivity) context).getSupportFragmentManager());
        viewPager.setAdapter(pickerAdapter);
        // Pager and tabs follow each other.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                if (tab != null) {
                    tab.select();
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (context instanceof AddressPickerSimpleActivity1) {
            activity = (AddressPickerSimpleActivity1) context;
            activity.loadRootAddresses(this);
        }
    }

    public void setPickerResultCallBack(FiveAddressListener pickerResultCallback) {
        this.pickerResultCallback = pickerResultCallback;
    }

    /**
     * @param colorRes a colour resource
     */
    public void setTabIndicatorColor(int colorRes) {
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), colorRes));
    }

    /**
     * Adds the page of the given level (0 to 4) and shows it; picks on it call onPicked.
     */
    private void addLevel(final int level, List<AddressBean1> data) {
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText("请选择");
        tabLayout.addTab(tab);
        AddressListFragment fragment = new AddressListFragment();
        fragment.setAddresses(data);
        fragment.setListener(bean -> onPicked(level, bean));
        pickerAdapter.addFragment(fragment);
        viewPager.setCurrentItem(level, false);
    }

    /**
     * A pick drops the pages and tabs of every deeper level, names its own tab after the picked
     * address and requests the next level.
     */
    private void onPicked(int level, AddressBean1 bean) {
        switch (level) {
            case 0:
                oneLevelBean = bean;
                twoLevelBean = null;
                threeLevelBean = null;
                fourLevelBean = null;
                fiveLevelBean = null;
                pickerAdapter.keepFirstOne();
                break;
            case 1:
                twoLevelBean = bean;
                threeLevelBean = null;
                fourLevelBean = null;
                fiveLevelBean = null;
                pickerAdapter.keepFirstTwo();
                break;
            case 2:
                threeLevelBean = bean;
                fourLevelBean = null;
                fiveLevelBean = null;
                pickerAdapter.keepFirstThree();
                break;
            case 3:
                fourLevelBean = bean;
                fiveLevelBean = null;
                pickerAdapter.keepFirstFour();
                break;
            default:
                fiveLevelBean = bean;
                // Fires only once all five levels are chosen.
                if (pickerResultCallback != null) {
                    pickerResultCallback.onFiveSelected(oneLevelBean, twoLevelBean, threeLevelBean, fourLevelBean, fiveLevelBean);
                }
                return;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(level);
        if (tab != null) {
            tab.setText(bean.getName());
        }
        while (tabLayout.getTabCount() > level + 1) {
            tabLayout.removeTabAt(level + 1);
        }
        if (activity == null) {
            return;
        }
        String code = bean.getLids();
        switch (level) {
            case 0:
                activity.loadChildAddresses(this, code);
                break;
            case 1:
                activity.loadChildAddressesBound(this, code);
                break;
            case 2:
                activity.loadChildAddressesAlt(this, code);
                break;
            default:
                activity.loadChildAddressesSafe(this, code);
                break;
        }
    }

    public void setOneLevelData(List<AddressBean1> data) {
        addLevel(0, data);
    }

    /**
     * An empty list at any level ends the picking there; nothing is returned.
     */
    public void setTwoLevelData(List<AddressBean1> data) {
        if (oneLevelBean != null && data != null && data.size() > 0) {
            addLevel(1, data);
        }
    }

    public void setThreeLevelData(List<AddressBean1> data) {
        if (twoLevelBean != null && data != null && data.size() > 0) {
            addLevel(2, data);
        }
    }

    public void setFourLevelData(List<AddressBean1> data) {
        if (threeLevelBean != null && data != null && data.size() > 0) {
            addLevel(3, data);
        }
    }

    public void setFiveLevelData(List<AddressBean1> data) {
        if (fourLevelBean != null && data != null && data.size() > 0) {
            addLevel(4, data);
        }
    }
}
