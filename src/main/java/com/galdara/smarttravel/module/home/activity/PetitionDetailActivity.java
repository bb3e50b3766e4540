/*
 * Shows one petition event across three pages: detail, left messages and related items, each built
 * from the eventId extra. The pages live in a ViewPager with three header rows above it. Tapping a
 * row, or swiping, marks that row as selected: the other rows are reset to 14sp with their
 * indicator views GONE, and the chosen row gets 16sp and a VISIBLE indicator. Pages 0, 1 and 2
 * follow the order in which initData adds the fragments.
 */
package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.home.fragment.PetitionDetailFragment;
import com.galdara.smarttravel.module.home.fragment.PetitionLeaveMsgFragment;
import com.galdara.smarttravel.module.home.fragment.PetitionRelatedFragment;

import java.util.ArrayList;

import m.c.a.a.h.a;
import app.ui.adapter.FragmentListPagerAdapter2;
import app.util.PicturePicker;

/**
 * 信访详情父页面
 */
public class PetitionDetailActivity extends FastTitleActivity {
    @BindView(R.id.tv_progress)
    public TextView tvProgress;
    @BindView(R.id.v_progress)
    public View vProgress;
    @BindView(R.id.rl_progress)
    public RelativeLayout rlProgress;
    @BindView(R.id.tv_msg)
    public TextView tvMsg;
    @BindView(R.id.v_msg)
    public View vMsg;
    @BindView(R.id.rl_msg)
    public RelativeLayout rlMsg;
    @BindView(R.id.tv_related)
    public TextView tvRelated;
    @BindView(R.id.v_related)
    public View vRelated;
    @BindView(R.id.rl_related)
    public RelativeLayout rlRelated;
    @BindView(R.id.vp_content)
    public ViewPager mVpContent;

    /**
     * Never assigned in the shown code.
     */
    public String title;
    public PetitionDetailFragment detailFragment;
    public PetitionLeaveMsgFragment leaveMsgFragment;
    public PetitionRelatedFragment relatedFragment;
    /**
     * Holds the three fragments in page order; initListener copies it into the pager adapter.
     */
    public ArrayList<a> fragmentList;
    public FragmentListPagerAdapter2 pagerAdapter;
    public String eventId;

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("信访详情").c0(false);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        helper = new PicturePicker(b_4);
        // The same eventId is handed to all three fragments in initData.
        eventId = getIntent().getStringExtra("eventId");
        LogUtils.e( eventId+"+++++++++++++++++++++++++");
        initData();
    }

    @Override
    public int B() {
        return R.layout.activity_petition_detail;
    }

    @OnClick({R.id.rl_progress, R.id.rl_msg, R.id.rl_related})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_progress:
                clearTabStyles();
                tvProgress.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                vProgress.setVisibility(View.VISIBLE);
                // Index 0 is detailFragment, 1 is leaveMsgFragment and 2 is relatedFragment,
                // matching the add order in initData.
                mVpContent.setCurrentItem(0);
                break;
            case R.id.rl_msg:
                clearTabStyles();
                tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                vMsg.setVisibility(View.VISIBLE);
                mVpContent.setCurrentItem(1);
                break;
            case R.id.rl_related:
                clearTabStyles();
                tvRelated.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                vRelated.setVisibility(View.VISIBLE);
                mVpContent.setCurrentItem(2);
                break;
        }
    }

    private void initData() {
        detailFragment = PetitionDetailFragment.newInstance(eventId);
        leaveMsgFragment = PetitionLeaveMsgFragment.newInstance(eventId);
        relatedFragment = PetitionRelatedFragment.newInstance(eventId);
        fragmentList = new ArrayList<>();
        // The add order here fixes which page index each header row selects.
        fragmentList.add(detailFragment);
        fragmentList.add(leaveMsgFragment);
        fragmentList.add(relatedFragment);
        initListener();
    }

    public PicturePicker helper;


    private void initListener() {
        // A copy of fragmentList is passed, so later changes to fragmentList do not reach the
        // adapter.
        pagerAdapter = new FragmentListPagerAdapter2(getSupportFragmentManager(),
                new ArrayList<Fragment>(fragmentList));
        mVpContent.setAdapter(pagerAdapter);
        // With three pages and a limit of 3, every page stays within range of any other, so no
        // fragment is torn down while swiping.
        mVpContent.setOffscreenPageLimit(fragmentList.size());
        mVpContent.setCurrentItem(0, false);
        // setOnPageChangeListener replaces any listener set earlier; this one keeps the header
        // styling in step with swipes.
        mVpContent.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Called through the static helper because this code runs inside the anonymous
                // listener.
                resetTabStyles(PetitionDetailActivity.this);
                // A position outside 0 to 2 leaves every row unselected after the reset.
                switch (position) {
                    case 0:
                        tvProgress.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                        vProgress.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                        vMsg.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tvRelated.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                        vRelated.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sets every row to the unselected look. Callers then restyle exactly one row as selected.
     */
    private void clearTabStyles() {
        tvProgress.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        tvMsg.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        tvRelated.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);

        vProgress.setVisibility(View.GONE);
        vMsg.setVisibility(View.GONE);
        vRelated.setVisibility(View.GONE);
    }

    /**
     * Forwards to the private clearTabStyles of the given activity.
     */
    public static void resetTabStyles(PetitionDetailActivity activity) {
        activity.clearTabStyles();
    }
}
