/*
 * Lists nearby shops from the merchant shop-list endpoint in pages of 10, with pull-to-refresh,
 * load-more, an empty-state panel and a search hook. initView reads coordinates and an optional
 * shop id from the arguments, loads location values from SharedPreferences, sets up the adapter
 * and calls autoRefresh, whose onRefresh runs loadShops for page 1. onLoadMore and onSearchEvent
 * go through the same loadShops, which either replaces the list and toggles the empty panel, or
 * appends rows and settles the footer. Tapping a shop opens its store page, or the login screen
 * when no appUserId is saved.
 */
package com.galdara.smarttravel.module.Shop.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ICityNewsList2Bean;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.activity.NeighbourSearchActivity;
import com.galdara.smarttravel.module.neighbour.adapter.CommunityNearStoreAdapter;
import com.galdara.smarttravel.module.neighbour.model.CommunityNearStoreBean;
import com.galdara.smarttravel.module.neighbour.model.NeighbourShopRefreshEvent;
import com.galdara.smarttravel.module.neighbour.model.NeighbourShopSearchEvent;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.k.ActivityLoadingUtils;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class ShopNeighbourRecommendFragment extends BaseFragment implements OnRefreshLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView rvNearMenu;
    @BindView(R.id.ll_shop_empty)
    public LinearLayout ll_near_empty;

    public String searchName;
    public int shopId;

    public CommunityNearStoreAdapter adapter;

    public int listPosition;

    public List<ICityNewsList2Bean> shopList = new ArrayList<>();

    /**
     * Pages are 1-based. onLoadMore increments the page before requesting, and the error path
     * steps it back.
     */
    public int pageIndex = 1;
    public int pageSize = 10;

    public String userId;//登录用户ID
    public boolean defaultHouse;//是否设置默认房屋
    public String defaultAddress;
    public String currentLids;//当前定位地址信息
    public String communityLids;//小区Lids
    public String lids;
    public String lat;         //纬度
    public String lng;         //经度

    public String keyword;
    public int sortType;


    /**
     * 定位或者切换小区的地址信息
     */
    private void loadLocationPrefs() {
        // currentLids is the value loadShops sends as lids. The rest picks communityLids: the
        // saved communityLids is read only when userId is not "-1" and defaultHouse is true; in
        // every other case, or when that value is empty, it falls back to currentLids.
        currentLids = SPUtils.getInstance().getString("currentLids");
        userId = SPUtils.getInstance().getString("userId");
        defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
        if (!TextUtils.equals(userId, "-1")) {
            if (defaultHouse) {
                communityLids = SPUtils.getInstance().getString("communityLids");
            }
        }
        if (TextUtils.isEmpty(communityLids)) {
            communityLids = SPUtils.getInstance().getString("currentLids");
        }
    }

    private void loadShops(final int page, final int pageSize, final boolean refresh) {
        // shopName carries the search text and stays null until a search event sets it. shopId is
        // sent only when positive and otherwise as an empty string, e.g. 0 from missing arguments
        // becomes "". lat and lng fall back to fixed default coordinates when null or empty.
        RxHttp.postJson(Url.baseMerchantUrl+Url.SHOP_SEL_APP_SHOP_LIST)
                .add("shopName", searchName)
                .add("page", page)
                .add("pageSize", pageSize)
                .add("distance", "")
                .add("shopId",  shopId > 0 ? shopId : "")
                .add("lids", currentLids)
                .add("lat", TextUtils.isEmpty(lat) ? "38.902606" : lat)
                .add("lng", TextUtils.isEmpty(lng) ? "115.568126" : lng)

                .asResponseList(CommunityNearStoreBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe((list) -> {

                    if (refresh) { // 刷新
                        // On refresh, an empty or null reply swaps the list for the ll_shop_empty
                        // panel, and any rows bring the list back.
                        if (list == null || list.size() == 0) {
                            ll_near_empty.setVisibility(View.VISIBLE);
                            rvNearMenu.setVisibility(View.GONE);
                        } else {
                            ll_near_empty.setVisibility(View.GONE);
                            rvNearMenu.setVisibility(View.VISIBLE);
                        }
                        smartLayout.finishRefresh(); //完成刷新
                        adapter.replaceData(list);
                    } else { // 加载更多
                        // A load-more page shorter than pageSize ends paging, e.g. 7 rows marks no
                        // more data, while 10 leaves the footer active.
                        if (list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData(); //完成加载并标记没有更多数据
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        // The list is made visible again in case an earlier empty refresh hid it.
                        rvNearMenu.setVisibility(View.VISIBLE);

                        adapter.addData(list);
                    }
                }, e -> {
                    // Only load-more moved pageIndex, so only it is rolled back; a failed refresh
                    // stays on page 1.
                    if (!refresh) {
                        pageIndex--;
                    }
                    // The view fields may already have been nulled by the binding's unbind when
                    // the reply arrives. Both indicators are ended, whichever one was running.
                    if (smartLayout != null) {
                        smartLayout.finishRefresh();
                        smartLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_neighbour_main_recommend;
    }

    /**
     * A shopId of 0 or less means no shop filter, because loadShops then sends it as an empty
     * value.
     */
    public static ShopNeighbourRecommendFragment newInstance(String lid, String lat,String lng,int shopId) {
        ShopNeighbourRecommendFragment fragment = new ShopNeighbourRecommendFragment();
        Bundle args = new Bundle();
        args.putString("lids", lid);
        args.putString("lat", lat);
        args.putString("lng", lng);
        args.putInt("shopId",shopId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            lat = getArguments().getString("lat");
            lng = getArguments().getString("lng");
            shopId = getArguments().getInt("shopId");

        }

        // Runs before autoRefresh, so currentLids is set by the time loadShops builds its request.
        loadLocationPrefs();

        rvNearMenu.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CommunityNearStoreAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        rvNearMenu.setAdapter(adapter);
        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
        smartLayout.setEnableRefresh(true);

    }


    @Override
    public void loadData() {
        // Only registers with ActivityLoadingUtils; the first page is started by autoRefresh in
        // initView.
        ActivityLoadingUtils.register(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        loadShops(pageIndex, pageSize, false); //false表示加载更多
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadShops(pageIndex, pageSize, true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            default: {
                break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // If appUserId is missing or empty in SharedPreferences, the user is sent to the login
        // screen instead of the store.
        if(TextUtils.isEmpty(SPUtils.getInstance().getString("appUserId"))){
            ActivityNavigator.startActivity(mContext, NewLoginActivity1.class);//跳转到登录界面
            return;
        }
        CommunityNearStoreBean bean = (CommunityNearStoreBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // ShopStoreActivity receives the tapped shop's id under "shopId".
        bundle.putInt("shopId", bean.getShopId());
        ActivityNavigator.startActivity(mContext, ShopStoreActivity.class,bundle,false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(NeighbourShopSearchEvent event) {
        // The search only reloads when the host is NeighbourSearchActivity; other hosts ignore the
        // event. It resets to page 1 and calls loadShops directly, so no pull header animates, but
        // the reply still replaces the list.
        if (event != null){
            if(getHostActivity() instanceof NeighbourSearchActivity){
                searchName = event.getSearchContent();
                this.pageIndex = 1;
                loadShops(pageIndex, pageSize, true);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopRefreshFinishEvent(NeighbourShopRefreshEvent event) {
        if (event != null){
            boolean isRefresh = event.isRefresh();
        }
    }


}
