package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.fragment.MineDynamicCollectFragment;

/**
 * 我收藏的帖子
 */
public class MineDynamicCollectActivity extends FastTitleActivity {

    @BindView(R.id.fl_container)
    public FrameLayout fl_container;

    public MineDynamicCollectFragment collectFragment;
    public String currentLids;
    public FragmentManager fragmentManager;
    public TitleBarView titleBar;
    public String personId;


    @Override
    public int B() {
        return R.layout.activity_mine_dynamic_collect;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        currentLids = SPUtils.getInstance().getString("currentLids");
        // getStringExtra returns null when the extra is absent, and that null is then passed on to
        // newInstance.
        personId = getIntent().getStringExtra("personId");
        addCollectFragment();
    }

    private void addCollectFragment() {
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // After the activity is recreated, the fragment manager may already hold the fragment in
        // the container; reusing it stops a second copy from being added on top.
        if (collectFragment == null && fragmentManager.findFragmentById(R.id.fl_container) instanceof MineDynamicCollectFragment) {
            collectFragment = (MineDynamicCollectFragment) fragmentManager.findFragmentById(R.id.fl_container);
        }
        if (collectFragment == null) {
            collectFragment = MineDynamicCollectFragment.newInstance(0, "0", personId);
            transaction.add(R.id.fl_container, collectFragment).commit();
        }
    }

    @Override
    public void R(TitleBarView title) {
        this.titleBar = title;
        this.titleBar.n1("我收藏的帖子");
    }

    /**
     * Only defers to the superclass; no extra cleanup is done here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
