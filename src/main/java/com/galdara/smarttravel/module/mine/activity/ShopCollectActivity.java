/*
 * Shows one person's collected goods in three swipeable tabs. Each tab is a
 * ShopStoreGoodsCollectFragment built from the personId in the launching intent and a tab index of
 * 0, 1 or 2. A single toggle button flips shopListType between 0 and 1 and posts the new value on
 * the default EventBus, tagged with this activity's local class name. It then swaps the button
 * icon to match.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.TabChannelBean;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreListTypeEvent;
import com.galdara.smarttravel.module.mine.fragment.ShopStoreGoodsCollectFragment;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;

import org.greenrobot.eventbus.EventBus;

public class ShopCollectActivity extends FastTitleActivity {

    @BindView(R.id.stLayout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    @BindView(R.id.iv_change_shop_type)
    public ImageView                            mChangeShopType;
    public TitleBarView                         titleBar;
    public String                               currentLids;
    /**
     * tabTitles and tabFragments are paired by position, so the title at index i labels the
     * fragment at index i. Both lists must grow together.
     */
    public List<String>                         tabTitles     = new ArrayList<>();
    public List<TabChannelBean>                 tabChannels   = new ArrayList<>();
    public List<Fragment>                       tabFragments  = new ArrayList<>();
    public FragmentManager                      fragmentManager;
    public ShopStoreGoodsCollectFragment        collectFragment;
    public String                               personId;
    public int                                  shopListType;


    @Override
    public int B() {
        return R.layout.activity_shop_collect;
    }

    @Override
    public void R(TitleBarView titleBar) {
        this.titleBar = titleBar;
        titleBar.n1("收藏的商品");

    }

    @Override
    public void I(Bundle savedInstanceStateS) {
        currentLids = SPUtils.getInstance().getString("currentLids");
        // Must be read before initTabs because the fragments are built from it. It is null if the
        // intent carries no such extra, and that null is passed to all three fragments.
        personId = getIntent().getStringExtra("personId");
        shopListType = 0;
        // 初始化多标签
        initTabs();
    }


    private void initTabs() {
        // Both lists are filled first, so the tab layout and pager are wired with all three titles
        // and fragments in one call.
        initTabData();
        d.b().m(this, stLayout, viewPager, tabTitles, tabFragments);
        stLayout.k(0);
    }

    private void initTabData() {
        //添加tab分类
        tabTitles.add(0, "全部");
        tabTitles.add(1, "新品");
        tabTitles.add(2, "爆品");
        // The second argument follows the title order: index 0 pairs with the first title, 1 with
        // the second, and 2 with the third.
        tabFragments.add(ShopStoreGoodsCollectFragment.newInstance(personId, 0));
        tabFragments.add(ShopStoreGoodsCollectFragment.newInstance(personId, 1));
        tabFragments.add(ShopStoreGoodsCollectFragment.newInstance(personId, 2));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    @OnClick(R.id.iv_change_shop_type)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_change_shop_type:
                // Example: from 0, a tap sets 1 and shows icon_shop_store_shop_change1, and the
                // next tap sets 0 and shows icon_shop_store_shop_change2. Any value other than 1
                // becomes 1.
                if(shopListType ==1){
                    shopListType = 0;
                }else {
                    shopListType = 1;
                }
                postShopListTypeEvent();
                mChangeShopType.setImageResource(shopListType ==1?R.mipmap.icon_shop_store_shop_change1:R.mipmap.icon_shop_store_shop_change2);
                break;
        }
    }

    private void postShopListTypeEvent() {
        ShopStoreListTypeEvent event = new ShopStoreListTypeEvent();
        event.setShopListType(shopListType);
        // The local class name travels with the list type, so the event records which activity
        // posted it.
        event.setActivityClassName(this.getLocalClassName());
        EventBus.getDefault().post(event);
    }
}
