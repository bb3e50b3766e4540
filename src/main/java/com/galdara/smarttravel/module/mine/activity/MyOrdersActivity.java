package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.MyBaseFastTitleActivity;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.bean.CloseBankWebEvent;
import com.galdara.smarttravel.module.mine.fragment.MyOrdersFragment;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.m.d;

import app.util.tracking.BuriedPointReporter;

import org.greenrobot.eventbus.EventBus;

public class MyOrdersActivity extends MyBaseFastTitleActivity {

    @BindView(R.id.stLayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.vp_contentFastLib)
    public ViewPager viewpager;
    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;
    public List<Fragment> fragments;

    /**
     * Each fragment gets its tab position as its index, so tab i shows
     * MyOrdersFragment.newInstance(i).
     */
    private Fragment createFragment(int position) {
        return MyOrdersFragment.newInstance(position);
    }

    /**
     * Always replaces fragments with a new list. A null or empty tab list leaves it empty, and a
     * null fragment would be skipped, which would shift later fragments out of line with their tab
     * titles.
     */
    private void initFragments(List<String> tabs) {
        fragments = new ArrayList<Fragment>();
        if (null != tabs && tabs.size() > 0) {
            for (int i = 0; i < tabs.size(); i++) {
                Fragment fragment = createFragment(i);
                if (null != fragment) {
                    fragments.add(fragment);
                }
            }
        }
    }

    // Opened through the "orderdetail" scheme: ask the bank web page to close
    private void handleOrderDetailIntent() {

        Intent intent = getIntent();
        String intentScheme = intent.getScheme();
        if (null != intent.getData() && TextUtils.equals(intentScheme, "orderdetail")) {
            EventBus.getDefault().post(new CloseBankWebEvent(2));
        }
    }
    @Override
    public void I(Bundle save) {
        // Falls back to the first tab (0) when the caller passes no "type" extra.
        int typeIndex = getIntent().getIntExtra("type", 0);
        handleOrderDetailIntent();
        List<String> indexList = Arrays.asList(getResources().getStringArray(R.array.arrays_my_order_staus));
        initFragments(indexList);
        d.b().m(this,tablayout,viewpager, indexList, fragments);
        tablayout.k(typeIndex);
        HashMap<String, String> map = new HashMap<>();
        map.put("type", EventTypeEnum.COMMODITY_ORDER_LIST.getKey());
        map.put("operation", EventTypeEnum.COMMODITY_ORDER_LIST.getValue());
        // startTime is the moment the list was opened, formatted with the TimeUtils default
        // pattern.
        map.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, map);

    }

    @Override
    public void R(TitleBarView bar) {
        bar.n1("我的订单");
    }

    @Override
    public int B() {
        return R.layout.activity_my_orders;
    }

}
