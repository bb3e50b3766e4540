package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.icity.adapter.CityShopAdapter;
import com.galdara.smarttravel.module.icity.model.CityShopGoodsListBean;
import com.galdara.smarttravel.module.icity.model.CityShopSearchKeyEvent;
import com.galdara.smarttravel.module.icity.model.SelectCityShopTypeEvent;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 同城商铺Fragment
 */
public class CityShopFragment extends a implements BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener, e {

    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_merchants)
    RecyclerView rvMerchants;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * U sets this to 1 and P adds one, so the first load-more asks for page 2. A failed load-more
     * subtracts one so the same page is asked again.
     */
    private int page;
    /**
     * Sent with each request. A load-more reply that is null or shorter than this marks the grid
     * as having no more data.
     */
    private final int pageSize = 20;
    private String search = "";
    private double latitude = 38.850368, longitude = 115.515325;

    private CityShopAdapter shopAdapter;
    private String appUserId;

    /**
     * "-1" means no category filter when categoryId is empty. A SelectCityShopTypeEvent only
     * applies when its tab id equals this value.
     */
    private String typeId = "";
    private String goodsName = "";
    private String categoryId = "";
    /**
     * Area ids come from stored preferences and stay fixed after I, because the event handlers
     * here never change them.
     */
    private String lids;
    //看单一街道还是全市
    private String pageFrom;
    private String islids;

    public static CityShopFragment newInstance(String typeId, String pageFrom) {
        CityShopFragment theFragment = new CityShopFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putString("pageFrom", pageFrom);
        theFragment.setArguments(bundle);
        return theFragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_city_shop;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        typeId = bundle.getString("typeId");
        pageFrom = bundle.getString("pageFrom");
        //单一街道，全市
        if (TextUtils.equals(pageFrom, "villageFragment")) {
            lids = SPUtils.getInstance().getString("townShipLids");
        } else {
            lids = SPUtils.getInstance().getString("currentLids");
        }
        // An empty value from either key falls back to currentLids, so a village page with no
        // stored townShipLids uses the same area ids as the other pages.
        if (TextUtils.isEmpty(lids)) {
            lids = SPUtils.getInstance().getString("currentLids");
        }
        appUserId = SPUtils.getInstance().getString("appUserId");

        GridLayoutManager layoutManager = new GridLayoutManager(b_4,
                3, GridLayoutManager.VERTICAL, false);
        rvMerchants.setLayoutManager(layoutManager);
        shopAdapter = new CityShopAdapter();
        shopAdapter.setOnItemClickListener(this);
        shopAdapter.setOnItemChildClickListener(this);
        rvMerchants.setAdapter(shopAdapter);
        smartLayout.g(this);

        // The adapter and filters are ready before autoRefresh starts the first load.
        smartLayout.autoRefresh();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        page++;
        loadProducts(page, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Refresh path: restarts at page 1 and replaces the grid. The event handlers call it
        // directly after changing the filters.
        page = 1;
        loadProducts(page, pageSize, true);
    }

    private void loadProducts(int pageNumber, int pageSize, boolean isPull) {
        // Example: an empty categoryId with typeId "-1" sends ""; an empty categoryId with typeId
        // "3" sends "3"; categoryId "8" sends "8" whatever typeId is.
        String category = TextUtils.isEmpty(categoryId)
                ? (TextUtils.equals(typeId, "-1") ? "" : typeId) : categoryId;
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_PRODUCT_LIST)
                .add("page", pageNumber)
                .add("pageSize", pageSize)
                .add("lids", lids)
                .add("categoryId", category)
                .add("goodsName", goodsName)
                .asResponse(CityShopGoodsListBean.class)
                .to(RxLife.v(this))
                .e(shopGoodsListBean -> {
                    List<CityShopGoodsListBean.Item> beanList = shopGoodsListBean.getList();

                    // A refresh replaces the grid and shows llEmpty for a null or empty reply. A
                    // load-more appends, and a null reply or fewer than pageSize rows, such as 5
                    // of 20, ends further loading.
                    if (isPull) {
                        if (beanList == null || beanList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        shopAdapter.replaceData(beanList);
                    } else {
                        if (beanList == null || beanList.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        // A null reply appends nothing, but loading has already been finished
                        // above.
                        if (beanList != null) {
                            shopAdapter.addData(beanList);
                        }
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    // A failed refresh keeps the old rows, and llEmpty shows only if the adapter
                    // holds none. A failed load-more steps page back by one.
                    if (isPull) {
                        smartLayout.finishRefresh(false);
                        llEmpty.setVisibility(shopAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
                    } else {
                        page--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // appUserId is read again on each tap. An empty value or "-1" counts as signed out:
        // NewLoginActivity1 is passed to d.t and the method stops before opening the product.
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId) || appUserId.equals("-1")) {
            d.t(b_4, NewLoginActivity1.class);
            return;
        }
        CityShopGoodsListBean.Item item = (CityShopGoodsListBean.Item) (adapter.getData().get(position));
        int goodsId = item.getProductId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", goodsId);
        bundle.putBoolean("hideStoreName", true);
        bundle.putString("pageFrom", "city_shop_fragment");
        d.u(b_4, ShopGoodsDetailActivity1.class, bundle);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchShopType(SelectCityShopTypeEvent event) {
        if (event == null) {
            return;
        }
        String shopTypeId = event.getTabId();
        // Only an event whose tab id equals typeId clears goodsName, takes its categoryId and
        // reloads page 1. The event's address and sort values are not used here.
        if (TextUtils.equals(typeId, shopTypeId)) {
            goodsName = "";
            categoryId = event.getCategoryId();
            U(smartLayout);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKey(CityShopSearchKeyEvent event) {
        if (event == null) {
            return;
        }
        // There is no typeId check. The search text replaces any category, so the category falls
        // back to typeId when page 1 reloads.
        goodsName = event.getSearchKey();
        categoryId = "";
        U(smartLayout);
    }

}
