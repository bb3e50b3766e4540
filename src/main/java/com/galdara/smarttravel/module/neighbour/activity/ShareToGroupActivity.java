package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.icity.fragment.ShareToGroupFragment;
import com.galdara.smarttravel.module.icity.model.ShareToGroupEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 分享到群
 */
public class ShareToGroupActivity extends FastTitleActivity {
    @BindView(R.id.fl_container)
    public FrameLayout fl_container;

    public FragmentManager fragmentManager;
    public ShareToGroupFragment shareFragment;
    public String lids;
    public double longitude;
    public double latitude;
    public String title;
    public int goodsId;

    @Override
    public int B() {
        return R.layout.activity_container_fragment;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        lids = SPUtils.getInstance().getString("communityLids");
        title = getIntent().getStringExtra("title");
        // A missing goodsId extra yields 0, which is passed on to the fragment unchanged.
        goodsId = getIntent().getIntExtra("goodsId",0);

        // The flag defaults to false, so a missing defaultHouse preference selects currentLids.
        if (SPUtils.getInstance().getBoolean("defaultHouse", false)) {//默认房子的Lids
            lids = SPUtils.getInstance().getString("communityLids");
        } else {
            lids = SPUtils.getInstance().getString("currentLids");
        }
        // This covers defaultHouse being true while communityLids is empty. In that case
        // currentLids is used instead, and it may itself be empty.
        if (TextUtils.isEmpty(lids)) {
            lids = SPUtils.getInstance().getString("currentLids");
        }
        fragmentManager = getSupportFragmentManager();
        // After a configuration change the fragment manager restores the earlier fragment into the
        // container. Looking it up first prevents a second copy from being stacked on top.
        shareFragment = (ShareToGroupFragment) fragmentManager.findFragmentById(R.id.fl_container);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (shareFragment == null) {
            shareFragment = ShareToGroupFragment.newInstance(lids,goodsId);
            transaction.add(R.id.fl_container, shareFragment).commit();
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("分享到群").I0("分享").F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new event is posted on each tap. The activity does not wait for or observe any
                // result.
                EventBus.getDefault().post(new ShareToGroupEvent());
            }
        });
    }

}
