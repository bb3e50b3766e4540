/*
 * Hosts one community benefit fragment in the fl_container frame and chooses from shared
 * preferences which lids value to pass it. The stored defaultHouse flag selects between the
 * communityLids and currentLids keys. If that choice yields an empty value, the code reads
 * currentLids instead.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.fragment.CommunityBenefitPeopleFragment;

public class ContainerFragmentActivity extends FastTitleActivity {

    public FragmentManager fragmentManager;

    public CommunityBenefitPeopleFragment benefitFragment;

    @BindView(R.id.fl_container)
    public FrameLayout fl_container;

    public double latitude;

    public double longitude;

    public String lids;

    public String title;

    @Override
    public void R(TitleBarView mTitleBarView) {
        mTitleBarView.n1("惠民政策");
    }

    @Override
    public int B() {
        return R.layout.activity_container_fragment;
    }

    @Override
    public void I(Bundle bundle) {
        lids = SPUtils.getInstance().getString("communityLids");

        title = getIntent().getStringExtra("title");
        // If defaultHouse is true but communityLids is empty, the check below replaces the empty
        // value with currentLids.
        if (SPUtils.getInstance().getBoolean("defaultHouse",false))
        {
            lids = SPUtils.getInstance().getString("communityLids");
        }
        else
        {
            lids = SPUtils.getInstance().getString("currentLids");
        }
        if (TextUtils.isEmpty(lids))
        {
            lids = SPUtils.getInstance().getString("currentLids");
        }
        // The transaction is opened before the lookup, but it is committed only on the path that
        // adds a new fragment.
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is created and added only when none exists yet, including one restored by the manager.
        if (benefitFragment == null) {
            benefitFragment = (CommunityBenefitPeopleFragment) fragmentManager.findFragmentById(R.id.fl_container);
        }
        if (benefitFragment == null) {
            // The chosen lids and a fixed "0" are the only values this activity passes to the
            // fragment.
            benefitFragment = CommunityBenefitPeopleFragment.newInstance(lids,"0");
            fragmentTransaction.add(R.id.fl_container, benefitFragment).commit();
        }
    }

    @Override
    public void loadData() {

    }
}
