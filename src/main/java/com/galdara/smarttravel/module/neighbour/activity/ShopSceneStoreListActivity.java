/*
 * Shows a scene's stores: it reads the scene id, title and banner flag from the launching intent
 * and the saved "currentLids" value, places a BannerAndSecondFragment in fl_container, fills a
 * left-hand category list from a network request and builds three tabs. Tapping a category marks
 * it as the only selected one, copies its scene id and id into sceneTypeId and subSceneTypeId, and
 * posts a ShopSceneTypeEvent carrying them through EventBus. onShopSceneTypeEvent handles that
 * event type: when the event reports a top-item click, it adopts the event's scene id and reloads
 * the categories. Both store taps and the title-bar icon send the user to NewLoginActivity1 when
 * no "appUserId" is saved. Otherwise a store tap opens ShopStoreActivity for that store and the
 * icon opens ShoppingCartActivity.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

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
import com.galdara.smarttravel.module.neighbour.adapter.ShopSceneStoreListAdapter;
import com.galdara.smarttravel.module.neighbour.adapter.ShopSceneStoreTypeAdapter;
import com.galdara.smarttravel.module.neighbour.fragment.BannerAndSecondFragment;
import com.galdara.smarttravel.module.neighbour.fragment.ShopSceneCompanyFragment;
import com.galdara.smarttravel.module.neighbour.model.CommunityNearStoreBean;
import com.galdara.smarttravel.module.neighbour.model.ShopSceneStoreListBean;
import com.galdara.smarttravel.module.neighbour.model.ShopSceneTypeEvent;
import com.galdara.smarttravel.module.neighbour.model.ShopSecondSceneTypeBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.widget.AutoHeightViewPager;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.m.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.ProgressDialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

public class ShopSceneStoreListActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_guidance)
    public RecyclerView rvShopList;//商家列表
    @BindView(R.id.rv_department)
    public RecyclerView rvDepartment;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.st_layout)
    public SlidingTabLayout stLayout;
    @BindView(R.id.vp_detail)
    public AutoHeightViewPager viewpager;
    /**
     * tabTitles and tabFragments are parallel lists: the title at index i labels the fragment at
     * index i, and setupTabs clears and refills both in the same order.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> tabFragments = new ArrayList<>();
    public int page = 1;
    public int pageSize = 10;
    public boolean hasFilter;
    public ArrayList<GuidancePositionBean> guidancePositions = new ArrayList<>();
    public String title;
    public ShopSceneStoreTypeAdapter typeAdapter;
    public ShopSceneStoreListAdapter listAdapter;
    public boolean showBanner;//是否显示轮播图与二级分类联动
    public BannerAndSecondFragment bannerFragment;
    public TitleBarView titleBar;
    public String lids;
    // 场景id,由页面携带过来,用来加载二级场景分类
    public int sceneId;
    // 点击二级场景分类选项时，保持场景id
    public int sceneTypeId;
    // 二级场景分类id
    public int subSceneTypeId;
    public String areaName;
    public FragmentManager fragmentManager;
    // 目标位置在可见范围之后时，记录需要继续滚动
    public boolean needScroll;
    public int scrollPosition;
    public Integer extraSceneId;
    public Integer extraSiteId;
    public String extraName;
    @BindView(R.id.fl_container)
    public FrameLayout fl_container;

    @Override
    public int B() {
        return R.layout.activity_shop_scene_store_list;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // A missing extra leaves sceneId at 0 and showBanner false, and getStringExtra gives a
        // null title.
        sceneId = getIntent().getIntExtra("sceneId", 0);
        title = getIntent().getStringExtra("title");
        showBanner = getIntent().getBooleanExtra("showBanner", false);
        lids = SPUtils.getInstance().getString("currentLids");
        areaName = SPUtils.getInstance().getString("currentAreaName");
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // bannerFragment is null on the first call, so the fragment is added once per activity
        // instance; the transaction is committed only inside this branch.
        if (bannerFragment == null) {
            bannerFragment = BannerAndSecondFragment.newInstance(lids, sceneId, showBanner);
            transaction.add(R.id.fl_container, bannerFragment).commit();
        }
        //初始化左侧场景分类
        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
        rvDepartment.setLayoutManager(layoutManager);
        typeAdapter = new ShopSceneStoreTypeAdapter();
        rvDepartment.setAdapter(typeAdapter);
        // Clearing every item's select flag before setting the tapped one leaves exactly one item
        // selected, and notifyDataSetChanged redraws all rows because several flags may have
        // changed.
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ShopSecondSceneTypeBean temp = (ShopSecondSceneTypeBean) adapter.getData().get(i);
                    temp.setSelect(false);
                }

                ShopSecondSceneTypeBean item = (ShopSecondSceneTypeBean) adapter.getData().get(position);
                item.setSelect(true);

                // Tapping the "全部" entry that loadSceneTypes builds gives sceneTypeId equal to the
                // current sceneId and subSceneTypeId 0.
                sceneTypeId = item.getSceneId();
                subSceneTypeId = item.getId();

                // The event reads the values back through the static getters, so it carries the
                // two ids assigned just above.
                EventBus.getDefault().post(new ShopSceneTypeEvent(getSceneTypeId(ShopSceneStoreListActivity.this), getSubSceneTypeId(ShopSceneStoreListActivity.this)));

                adapter.notifyDataSetChanged();
                U(smartLayout);
            }
        });
        //添加滚动监听
        rvDepartment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        //初始化右侧列表
        rvShopList.setLayoutManager(new LinearLayoutManager(b_4));
        // With no item animator, rows are not animated when the adapter data changes.
        rvShopList.setItemAnimator(null);
        listAdapter = new ShopSceneStoreListAdapter();
        listAdapter.setOnItemClickListener(this);
        listAdapter.setOnItemChildClickListener(this);
        rvShopList.setAdapter(listAdapter);

        smartLayout.g(this);
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBar = titleBarView;
        titleBarView.n1(title).P0(R.mipmap.icon_main_neighbour_page_shop_type_shop_car_icon).F0(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty stored "appUserId" sends the user to NewLoginActivity1 instead of
                // ShoppingCartActivity.
                if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
                    m.c.a.a.p.d.t(getLoginActivity(ShopSceneStoreListActivity.this), NewLoginActivity1.class);
                } else {
                    m.c.a.a.p.d.t(getCartActivity(ShopSceneStoreListActivity.this), ShoppingCartActivity.class);
                }
            }
        });
    }

    @Override
    public void loadData() {
        // The category request is asynchronous and setupTabs runs straight after it, because the
        // tabs do not use its result.
        loadSceneTypes();
        setupTabs();
    }

    /**
     * 加载场景分类数据
     */
    private void loadSceneTypes() {
        // Each call queries the categories of the current sceneId, so onShopSceneTypeEvent must
        // set sceneId before calling this.
        RxHttp.get(Url.baseMerchantUrl + Url.SHOP_GET_SITE)
                .add("sceneId", sceneId)
                .asResponseList(ShopSecondSceneTypeBean.class)
                .to(RxLife.v(ShopSceneStoreListActivity.this))
                .e(shopSecondSceneTypeBeans -> {
                    List<ShopSecondSceneTypeBean> list = new ArrayList<>();
                    // A synthetic "全部" entry with id 0 and the current sceneId is inserted at
                    // index 0, already selected, so after a load the first row is selected and the
                    // selection fields reset to it.
                    ShopSecondSceneTypeBean defaultTypeBean = new ShopSecondSceneTypeBean();
                    defaultTypeBean.setSiteName("全部");
                    defaultTypeBean.setId(0);// default select all shops
                    defaultTypeBean.setSceneId(sceneId);
                    defaultTypeBean.setSelect(true);
                    // The entry is inserted into the list returned by the request, and that same
                    // list is handed to the adapter.
                    shopSecondSceneTypeBeans.add(0, defaultTypeBean);
                    typeAdapter.replaceData(shopSecondSceneTypeBeans);
                    if (shopSecondSceneTypeBeans.size() > 0) {
                        ShopSecondSceneTypeBean shopSecondSceneTypeBean = shopSecondSceneTypeBeans.get(0);
                        // With sceneId 5, for example, the first entry yields sceneTypeId 5 and
                        // subSceneTypeId 0.
                        sceneTypeId = shopSecondSceneTypeBean.getSceneId();
                        subSceneTypeId = shopSecondSceneTypeBean.getId();


                        SmartRefreshLayout temp = smartLayout;
                        U(temp);
                    }
                }, throwable -> {
                    Log.e("test", "出错了？");
                    Toast.makeText(ShopSceneStoreListActivity.this, "分类加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 加载场景商家数据
     * isRefresh 是否刷新
     */
    private void loadShops(int page, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.SHOP_GET_SCENE_SHOPS)
                .add("page", page)
                .add("pageSize", 10)
                .add("sceneId", subSceneTypeId == 0 ? "" : subSceneTypeId)
                .add("sceneTypeId", sceneTypeId)
                .add("lids", lids)
                .add("lat", ProgressDialogHelper.targetLatitude == 0d ? "38.902606" : ProgressDialogHelper.targetLatitude)
                .add("lng", ProgressDialogHelper.targetLongitude == 0d ? "115.568126" : ProgressDialogHelper.targetLongitude)
                .asResponse(ShopSceneStoreListBean.class)
                .to(RxLife.v(this))
                .e(shopBean -> {
                    List<CommunityNearStoreBean> list = shopBean.getList();
                    if (isRefresh) {
                        if (list == null || list.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            rvShopList.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                            rvShopList.setVisibility(View.VISIBLE);
                        }
                        smartLayout.finishRefresh();
                        listAdapter.replaceData(list);
                    } else {
                        if (list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        rvShopList.setVisibility(View.VISIBLE);
                        listAdapter.addData(list);
                    }
                }, throwable -> {
                    if (smartLayout != null) {
                        smartLayout.finishRefresh();
                    }
                    LogUtils.e(throwable.getMessage());
                });
    }


    /**
     * The first tab is a ShopSceneCompanyFragment built with sceneId, and the two goods tabs are
     * ShopStoreSaleGoodsFragment2 instances built with the same arguments, (0, 0).
     */
    @SuppressWarnings("unchecked")
    private void setupTabs() {
        tabTitles.clear();
        tabTitles.add(0, "企业");
        tabTitles.add(1, "促销");
        tabTitles.add(2, "精优品");

        tabFragments.clear();
        tabFragments.add(ShopSceneCompanyFragment.newInstance(sceneId, 0));
        tabFragments.add(ShopStoreSaleGoodsFragment2.newInstance(0, 0));//促销商品
        tabFragments.add(ShopStoreSaleGoodsFragment2.newInstance(0, 0));//精优品商品

        d.b().m(this, stLayout, viewpager, tabTitles, tabFragments);
        stLayout.k(0);
    }

    // 平滑滚动列表到指定位置，目标在可见范围之后时先滚动并记录
    private void moveToPosition(RecyclerView recyclerView, int position) {
        int firstPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastPosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstPosition) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastPosition) {
            int offset = position - firstPosition;
            if (offset >= 0 && offset < recyclerView.getChildCount()) {
                recyclerView.smoothScrollBy(0, recyclerView.getChildAt(offset).getTop());
            }
        } else {
            recyclerView.smoothScrollToPosition(position);
            scrollPosition = position;
            needScroll = true;
        }
    }

    @Override
    public void U(@NonNull @NotNull j_2 refreshLayout) {
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    public static Activity getLoginActivity(ShopSceneStoreListActivity mActivity) {
        return mActivity.b_4;
    }

    public static Activity getCartActivity(ShopSceneStoreListActivity mActivity) {
        return mActivity.b_4;
    }

    /**
     * 获取场景二级分类id
     */
    public static int getSceneTypeId(ShopSceneStoreListActivity mActivity) {
        return mActivity.sceneTypeId;
    }

    /**
     * The static accessors take the activity explicitly, and the setter returns the value it
     * stored.
     */
    public static int setSceneTypeId(ShopSceneStoreListActivity mActivity, int sceneTypeId) {
        mActivity.sceneTypeId = sceneTypeId;
        return sceneTypeId;
    }

    public static int getSubSceneTypeId(ShopSceneStoreListActivity mActivity) {
        return mActivity.subSceneTypeId;
    }

    public static int setSubSceneTypeId(ShopSceneStoreListActivity mActivity, int subSceneTypeId) {
        mActivity.subSceneTypeId = subSceneTypeId;
        return subSceneTypeId;
    }

    /**
     * Calls made before R has stored titleBar are ignored.
     */
    public void setTitle(String name) {
        if (titleBar != null) {
            titleBar.n1(name);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // With a saved user id, only taps from a ShopSceneStoreListAdapter open a store, and a
        // null item at that position is ignored.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))) {
            m.c.a.a.p.d.t(getLoginActivity(this), NewLoginActivity1.class);
        } else {
            if (adapter instanceof ShopSceneStoreListAdapter) {
                CommunityNearStoreBean storeBean = (CommunityNearStoreBean) adapter.getData().get(position);
                if (storeBean != null) {
                    Bundle bundle = new Bundle();
                    // ShopStoreActivity receives the store as the Bundle entry "shopId".
                    bundle.putInt("shopId", storeBean.getShopId());
                    m.c.a.a.p.d.u(b_4, ShopStoreActivity.class, bundle);
                }
            }

        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so this handler can change views and
     * start the request directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopSceneTypeEvent(ShopSceneTypeEvent event) {
        if (event == null) {
            return;
        }

        // Only top-item events act. For example, sceneTypeId 7 sets sceneId to 7 and
        // subSceneTypeId to 0, and then the reload requests sceneId 7 and builds "全部" with scene
        // id 7.
        if (event.isClickTopItem()) {
            sceneTypeId = event.getSceneTypeId();
            subSceneTypeId = 0;
            int sceneType = event.getSceneTypeId();
            sceneId = sceneType;

            loadSceneTypes();
        }
    }
}
