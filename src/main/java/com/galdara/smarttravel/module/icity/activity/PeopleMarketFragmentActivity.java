package com.galdara.smarttravel.module.icity.activity;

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
import com.galdara.smarttravel.module.icity.fragment.PeopleMarketFragment;

public class PeopleMarketFragmentActivity extends FastTitleActivity {


    @BindView(R.id.fl_container)
    public FrameLayout fl_container;
    public FragmentManager fragmentManager;
    public PeopleMarketFragment fragment;
    public String lids;
    public String title;
    public double longitude;
    public double latitude;

    @Override
    public int B() {
        return R.layout.activity_container_fragment;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("人才之家");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        lids = SPUtils.getInstance().getString("communityLids");
        title = getIntent().getStringExtra("title");
        // When defaultHouse is true, lids comes from "communityLids"; otherwise it comes from
        // "currentLids". An empty or null result then falls back to "currentLids". For example,
        // defaultHouse true with an empty "communityLids" ends with the "currentLids" value.
        boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
        if (defaultHouse) {
            lids=  SPUtils.getInstance().getString("communityLids");

        } else {
            lids=  SPUtils.getInstance().getString("currentLids");
        }
        if (TextUtils.isEmpty(lids)) {
            lids=   SPUtils.getInstance().getString("currentLids");

        }
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After recreation the fragment manager restores the earlier fragment into this container.
        // Checking first avoids stacking a second copy, and the transaction is committed only when
        // a new fragment is added.
        fragment = (PeopleMarketFragment) fragmentManager.findFragmentById(R.id.fl_container);

        if (fragment == null) {
            fragment = PeopleMarketFragment.newInstance(lids, "0");
            transaction.add(R.id.fl_container, fragment).commit();
        }
    }

    @Override
    public void loadData() {

    }
}
