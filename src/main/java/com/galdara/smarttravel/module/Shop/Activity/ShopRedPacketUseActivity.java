/*
 * Shows the goods that a red packet can be used on by hosting one ShopStoreAllGoodsFragment in
 * fl_container. I() reads the title, shopId and redId from the intent and picks the lids value
 * from SPUtils. It then reuses a fragment already in the container or adds a new one built with
 * shopId and redId. The title bar shows the title from the intent.
 */
package com.galdara.smarttravel.module.Shop.Activity;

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
import com.galdara.smarttravel.module.Shop.fragment.ShopStoreAllGoodsFragment;

/**
 * 红包可用商品
 */
public class ShopRedPacketUseActivity extends FastTitleActivity {

    @BindView(R.id.fl_container)
    public FrameLayout fl_container;

    public FragmentManager fragmentManager;

    public String lids;

    public int shopId;
    public String title;
    public long redId;

    public ShopStoreAllGoodsFragment goodsFragment;

    public double usedAmount;
    public double packetAmount;

    @Override
    public int B() {
        return R.layout.activity_container_fragment;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void I(Bundle savedInstanceState) {
        lids = SPUtils.getInstance().getString("communityLids");

        title = getIntent().getStringExtra("title");
        // A missing shopId or redId extra becomes 0.
        shopId = getIntent().getIntExtra("shopId", 0);
        redId = getIntent().getLongExtra("redId", 0);

        // When defaultHouse is true, communityLids is used; otherwise currentLids is used. An
        // empty result then falls back to currentLids, so defaultHouse true with an empty
        // communityLids still ends up with currentLids.
        if (SPUtils.getInstance().getBoolean("defaultHouse", false)) {
            lids = SPUtils.getInstance().getString("communityLids");
        } else {
            lids = SPUtils.getInstance().getString("currentLids");
        }
        if(TextUtils.isEmpty(lids)){
            lids = SPUtils.getInstance().getString("currentLids");
        }

        fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager already holds the fragment in
        // fl_container. Taking it from there prevents a second copy from being stacked on top.
        if (goodsFragment == null && fragmentManager.findFragmentById(R.id.fl_container) instanceof ShopStoreAllGoodsFragment) {
            goodsFragment = (ShopStoreAllGoodsFragment) fragmentManager.findFragmentById(R.id.fl_container);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is created and added to fl_container only while none is held or restored.
        if (goodsFragment == null) {
            goodsFragment = ShopStoreAllGoodsFragment.newInstanceWithRedPacket(0, shopId, redId);
            transaction.add(R.id.fl_container, goodsFragment).commit();
        }
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The title comes straight from the "title" extra and is null when that extra is absent.
        titleBar.n1(title);
    }

}
