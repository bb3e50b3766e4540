package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.tab.SlidingTabLayout;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GuidancePositionBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.Shop.fragment.ShopStoreSaleGoodsFragment2;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.mine.activity.ShoppingCartActivity;
import com.galdara.smarttravel.module.neighbour.adapter.CommunityNearStoreAdapter;
import com.galdara.smarttravel.module.neighbour.fragment.BannerAndSecondFragment;
import com.galdara.smarttravel.module.neighbour.fragment.ShopSceneCompanyFragment;
import com.galdara.smarttravel.module.neighbour.model.CommunityNearStoreBean;
import com.galdara.smarttravel.module.neighbour.model.ShopSceneStoreListBean;
import com.galdara.smarttravel.module.neighbour.model.ShopSceneTypeEvent;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.ProgressDialogHelper;
import com.galdara.smarttravel.widget.AutoHeightViewPager;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 商家场景对应的商户一级行业列表
 */
public class ShopSceneStoreOneListActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * These seven view fields are assigned by ShopSceneStoreOneListActivity_ViewBinding and set
     * back to null by its unbind, so code that can run after unbind must null-check them, as the
     * error lambda in loadShops does for smartLayout.
     */
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_guidance)
    public RecyclerView rvShopList;
    @BindView(R.id.rv_department)
    public RecyclerView rvDepartment;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_detail)
    public AutoHeightViewPager viewpager;

    @BindView(R.id.fl_container)
    public FrameLayout fl_container;

    /**
     * Assigned only in R; setTitleText checks it for null because nothing else sets it.
     */
    public TitleBarView titleBar;

    public boolean showBanner;//是否显示banner轮播图
    public String lids;
    public String areaName;


    public BannerAndSecondFragment bannerFragment;

    public FragmentManager fragmentManager;

    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();

    /**
     * Read from the intent in I, then replaced by onShopSceneTypeEvent on a top-item click.
     */
    public int sceneId;//场景id
    public String title;//标题


    public CommunityNearStoreAdapter storeAdapter;

    public int pageIndex = 1;
    public int pageSize = 10;

    public ArrayList<GuidancePositionBean> guidancePositions = new ArrayList<>();

    public int topItemPosition;

    public int sceneTypeId;
    /**
     * Set together with targetPosition only in the third case of scrollListToItem, when the target
     * lies past the last visible row.
     */
    public boolean needScroll;
    public int targetPosition;//目标位置

    public String cachedName;
    public Integer cachedSceneTypeId;
    public Integer cachedSceneId;
    public boolean flag;




    /**
     * Requests one page of shops for the current scene and either replaces the list (isSmall true)
     * or appends to it (isSmall false). The page size sent is the literal 10, sceneId travels
     * under the sceneTypeId key, and lids is the value read from SPUtils in I.
     */
    private void loadShops(int page, int total, boolean isSmall) {

        RxHttp.postJson(Url.baseMerchantUrl + Url.SHOP_GET_SCENE_SHOPS)
                .add("page", page)
                .add("pageSize", 10)
                .add("sceneId", "")
                .add("sceneTypeId", sceneId)
                .add("lids", lids)
                .add("lat", ProgressDialogHelper.targetLatitude == 0 ? "38.902606" : ProgressDialogHelper.targetLatitude)
                .add("lng", ProgressDialogHelper.targetLongitude == 0 ? "115.568126" : ProgressDialogHelper.targetLongitude)
                .asResponse(ShopSceneStoreListBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    List<CommunityNearStoreBean> data = response.getList();
                    // Replace path: the empty view is shown in place of the list when data is null
                    // or empty, and the refresh indicator is finished before the adapter contents
                    // are replaced.
                    if (isSmall) {
                        if (data != null && data.size() != 0) {
                            llEmpty.setVisibility(View.GONE);
                            rvShopList.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.VISIBLE);
                            rvShopList.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        storeAdapter.replaceData(data);
                    } else {
                        // Append path: a page shorter than total ends paging. Example: total 10
                        // with 7 rows returned gives 7 < 10, so no-more-data is set; with 10 rows
                        // returned, load-more stays open.
                        if (data.size() < total) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        rvShopList.setVisibility(View.VISIBLE);
                        storeAdapter.addData(data);
                    }
                }, throwable -> {
                    // smartLayout is null-checked because unbind in the view binding sets it to
                    // null; only the refresh indicator is finished here.
                    if (smartLayout != null) {
                        smartLayout.finishRefresh();
                    }
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Builds three tab titles and three fragments in matching order, so the title at index i sits
     * beside the fragment at index i when both lists are handed to d.b().m. Both lists are cleared
     * first so that a second call does not double them. The company fragment captures sceneId as
     * it is at call time, and later changes to sceneId do not reach it.
     */
    private void setupTabs() {
        tabTitles.clear();
        tabTitles.add(0, "企业");
        tabTitles.add(1, "促销");
        tabTitles.add(2, "精优品");

        tabFragments.clear();
        tabFragments.add(ShopSceneCompanyFragment.newInstance(sceneId, 0));
        tabFragments.add(ShopStoreSaleGoodsFragment2.newInstance(0, 0));
        tabFragments.add(ShopStoreSaleGoodsFragment2.newInstance(0, 0));

        d.b().m(this, stLayout, viewpager, tabTitles, tabFragments);
        stLayout.k(0);


    }

    /**
     * Scrolls so that position becomes visible, choosing a strategy by where position lies
     * relative to the first and last laid-out children.
     */
    private void scrollListToItem(RecyclerView recyclerView, int position) {
        // 第一个可见位置
        int firstItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItemPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstItemPosition) {
            // 第一种可能:跳转位置在第一个可见位置之前.
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItemPosition) {
            // 第二种可能:跳转位置在第一个可见项之后,且已经显示在当前屏幕内,则计算位置并移动。
            int movePosition = position - firstItemPosition;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后,先将执行滚动到该位置，再处理滚动逻辑.
            recyclerView.smoothScrollToPosition(position);
            targetPosition = position;
            needScroll = true;
        }
    }

    /**
     * Stores the bar for setTitleText. The click lambda picks its target class by login state:
     * when appUserId in SPUtils is null or empty it passes NewLoginActivity1 and returns,
     * otherwise it passes ShoppingCartActivity.
     */
    @Override
    public void R(TitleBarView titleBar) {
        this.titleBar = titleBar;

        titleBar.n1(title).P0(R.mipmap.icon_main_neighbour_page_shop_type_shop_car_icon).F0(v -> {//购物车
                    // 判断用户是否登录
                    if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                        m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                        return;
                    }

                    m.c.a.a.p.d.t(b_4, ShoppingCartActivity.class);
                }
        );
    }

    @Override
    public void I(Bundle savedInstanceState) {

        // Missing extras fall back to sceneId 0, showBanner false and a null title.
        sceneId = getIntent().getIntExtra("sceneId", 0);
        title = getIntent().getStringExtra("title");
        showBanner = getIntent().getBooleanExtra("showBanner", false);
        lids = SPUtils.getInstance().getString("currentLids");
        areaName = SPUtils.getInstance().getString("currentAreaName");
        rvDepartment.setVisibility(View.GONE);

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (bannerFragment == null) {
            bannerFragment = BannerAndSecondFragment.newInstance(lids, sceneId, showBanner);
            ft.add(R.id.fl_container, bannerFragment);
            ft.commit();
        }

        rvShopList.setLayoutManager(new LinearLayoutManager(b_4));
        // A null item animator turns off RecyclerView change animations, so replaceData and
        // addData update rows without fades.
        rvShopList.setItemAnimator(null);
        storeAdapter = new CommunityNearStoreAdapter();
        // The activity is both the item and the child click listener; child clicks are ignored
        // because onItemChildClick is empty.
        storeAdapter.setOnItemClickListener(this);
        storeAdapter.setOnItemChildClickListener(this);
        rvShopList.setAdapter(storeAdapter);
        // The activity is passed here as its own e implementation, whose P and U methods are empty
        // in this class.
        smartLayout.g(this);
    }


    @Override
    public void loadData() {
        // Tabs are built from sceneId as it stands when this runs.
        setupTabs();
    }

    public void setTitleText(String title) {
        if (titleBar != null) titleBar.n1(title);
    }

    @Override
    public int B() {
        return R.layout.activity_shop_scene_store_list;//加载布局文件
    }


    @Override
    public void P(@NonNull @org.jetbrains.annotations.NotNull j_2 refreshLayout) {
    }

    @Override
    public void U(@NonNull @org.jetbrains.annotations.NotNull j_2 refreshLayout) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * With no stored appUserId the handler passes NewLoginActivity1 and returns before reading any
     * row; otherwise it puts the clicked store's shopId in a Bundle and passes that Bundle with
     * ShopStoreActivity.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // 判断用户是否登录
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
            m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
            return;
        }
        // The instanceof check limits this path to the store adapter, whose data holds
        // CommunityNearStoreBean items, so the cast below holds.
        if (adapter instanceof CommunityNearStoreAdapter){
            CommunityNearStoreBean item = (CommunityNearStoreBean) adapter.getData().get(position);
            if (item ==null){
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("shopId", item.getShopId());
            m.c.a.a.p.d.u(b_4, ShopStoreActivity.class, bundle);
        }


    }



    /**
     * 商家分类信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopSceneTypeEvent(ShopSceneTypeEvent event) {

        // EventBus's MAIN mode delivers this on the main thread. Only events flagged as a top-item
        // click change state; all others are dropped.
        if (event == null) {
            return;
        }

        if (event.isClickTopItem()) {

            // sceneTypeId and sceneId both take the event's value and topItemPosition resets to 0;
            // the tabs already built are not rebuilt.
            sceneTypeId = event.getSceneTypeId();
            this.sceneId = sceneTypeId;
            topItemPosition = 0;
        }



    }


}
