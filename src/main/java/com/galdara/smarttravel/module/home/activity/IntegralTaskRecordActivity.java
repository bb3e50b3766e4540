package com.galdara.smarttravel.module.home.activity;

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
import com.galdara.smarttravel.module.home.fragment.IntegralTaskRecordFragment;

import java.util.ArrayList;
import java.util.Arrays;

import m.c.a.a.m.d;

public class IntegralTaskRecordActivity extends FastTitleActivity {
    @BindView(R.id.st_layout)
    public SlidingTabLayout mStLayout;
    @BindView(R.id.vp_detail)
    public ViewPager mVpDetail;
    public ArrayList<Fragment> fragments = new ArrayList<>();

    private void initTabs() {
        // Fragment order must match title order: "1" pairs with "成功", "2" with "驳回".
        fragments.add(IntegralTaskRecordFragment.newInstance("1"));
        fragments.add(IntegralTaskRecordFragment.newInstance("2"));

        // The title list is built in the same order as fragments, one title per fragment.
        d.b().m(this, mStLayout, mVpDetail, new ArrayList<>(Arrays.asList("成功", "驳回")), fragments);
        mStLayout.k(0);
    }

    /**
     * Opens the screen with no extras; nothing is read from the intent.
     */
    public static void start(Context context){
        Intent in = new Intent(context,IntegralTaskRecordActivity.class);
        context.startActivity(in);
    }

    @Override
    public int B() {
        return R.layout.activity_integral_task_record;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        initTabs();
    }

    @Override
    public void R(TitleBarView bar) {
        bar.n1("任务记录");
    }
}
