package com.galdara.smarttravel.module.Shop.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ShopGoodsListBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreActivity;
import com.galdara.smarttravel.module.Shop.Activity.ShopStoreSearchActivity;
import com.galdara.smarttravel.module.Shop.adapter.ShopStoreGoodsAdapter;
import com.galdara.smarttravel.module.Shop.bean.AddShoppingCarEvent;
import com.galdara.smarttravel.module.Shop.bean.SearchKeyEvent;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreListTypeEvent;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreRefreshEvent;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.SignHelper;
import app.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ShopStoreGoodsFragment extends a implements BaseQuickAdapter.OnItemClickListener,
        e, BaseQuickAdapter.OnItemChildClickListener {
    public int shopId;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    public ShopStoreGoodsAdapter adapter;
    /**
     * One-based number of the page most recently asked for. P raises it before the request, and a
     * failed load-more lowers it again so that the next load-more retries the same page.
     */
    public int pageIndex;
    public int pageSize = 20;
    /**
     * Stays null until a SearchKeyEvent arrives, and from then on it is sent as "search" with
     * every page and reload.
     */
    public String searchKeyword;
    /**
     * Read from the "type" argument, and a value of 0 is sent as an empty value instead of the
     * number.
     */
    public int type;
    public String placeholder = "";
    public String userId;
    @BindView(R.id.ll_shop_empty)
    public LinearLayout llShopEmpty;

    /**
     * 0 默认网格样式
     * 1 列表样式
     */
    public int listType;

    @Override
    public int B() {
        return R.layout.fragment_shop_store_goods;
    }

    /**
     * With isRefresh, the adapter data is replaced and the empty view toggled. Otherwise the page
     * is appended. Errors are logged, the refresh or load-more is finished and a failed page is
     * requested again by the next load-more.
     */
    private void loadGoods(int page, int size, boolean isRefresh) {
        RxHttp.get(Url.baseMerchantUrl + Url.GET_AROUND_SHOP_GOODS_LIST)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("shopId", shopId)
                .add("page", page)
                .add("type", type == 0 ? "" : type)
                .add("pageSize", size)
                .add("search", searchKeyword)
                .asResponse(ShopGoodsListBean.class)
                .to(RxLife.v(this))
                .e(shopGoodsListBean -> {
                    List<ShopGoodsListBean.ListDTO> list = shopGoodsListBean.getList();
                    if (isRefresh) {
                        if (list != null && list.size() != 0) {
                            llShopEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            llShopEmpty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(list);

                    } else {
                        // A short page ends paging. With pageSize 20, a page of 13 goods marks no
                        // more data, while a full page of 20 keeps load-more on even if the next
                        // page turns out empty.
                        if (list == null || list.size() < size) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        // Any successful load-more shows the list and hides the empty view, even
                        // for an empty or null page.
                        llShopEmpty.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        if (list != null) {
                            adapter.addData(list);
                        }
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (isRefresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        smartLayout.finishLoadMore(false);
                        // Rolls back only if pageIndex has not moved since this request. If
                        // pageIndex 3 fails, it drops to 2 and the next P asks for 3 again. If a
                        // reload has already reset pageIndex to 1, the failed page 3 leaves it
                        // untouched.
                        if (pageIndex == page) {
                            pageIndex = page - 1;
                        }
                    }
                });
    }

    /**
     * 加购物车
     */
    private void addToCart(long skuId, int number) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.ADD_SHOPPING_CART)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("skuId", skuId)
                .add("number", number)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    // optInt yields 0 when "code" is missing or not a number, so only a nonzero
                    // code is treated as a refusal, and the server's "msg" is toasted.
                    if (jsonObject.optInt("code") == 0) {
                        // Posted on the default bus, so any subscriber to AddShoppingCarEvent
                        // hears about the added item.
                        EventBus.getDefault().post(new AddShoppingCarEvent());
                        ToastHelper.showShortToastText("加购成功");

                    } else {
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    ToastHelper.showShortToastText("加购失败");
                });
    }

    private void setupRecyclerView() {
        // listType 1 gives a single-column LinearLayoutManager and any other value a two-column
        // vertical grid. The adapter is given the same value through setLayoutStyle.
        if (listType == 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(b_4, 2, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }
        adapter = new ShopStoreGoodsAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setLayoutStyle(listType);
        recyclerView.setAdapter(adapter);
    }

    public static ShopStoreGoodsFragment newInstance(int shopId, int type, String shopTypeName) {
        Bundle args = new Bundle();
        args.putInt("id", shopId);
        args.putInt("type", type);
        args.putString("shopTypeName", shopTypeName);
        ShopStoreGoodsFragment fragment = new ShopStoreGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        shopId = getArguments().getInt("id");
        type = getArguments().getInt("type");
        String shopTypeName = getArguments().getString("shopTypeName");
        // Only the exact name "服务型" selects the list style, and any other name, including null,
        // gives the grid.
        if (TextUtils.equals("服务型", shopTypeName)) {
            listType = 1;
        } else {
            listType = 0;
        }
        SPUtils spUtils = SPUtils.getInstance();
        userId = spUtils.getString("appUserId");

        setupRecyclerView();
        // Pull-to-refresh is turned off. Reloads come from the event handlers below, which call U
        // directly.
        smartLayout.setEnableRefresh(false);
        smartLayout.setEnableLoadMore(true);
        smartLayout.g(this);
        pageIndex = 1;
        // The first page is requested directly with isRefresh true, so its result replaces the
        // adapter data and decides whether the empty view shows.
        loadGoods(pageIndex, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Advances before the request, so after the initial page 1 the first load-more asks for
        // page 2. A failure undoes the step inside loadGoods.
        pageIndex += 1;
        loadGoods(pageIndex, pageSize,false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resets paging so the reload replaces the list with page 1, and the next load-more then
        // asks for page 2.
        pageIndex = 1;
        loadGoods(pageIndex, pageSize, true);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ShopGoodsListBean.ListDTO item = (ShopGoodsListBean.ListDTO) adapter.getData().get(position);
        // Either cart button adds one unit of the tapped item's SKU, and taps on other child views
        // do nothing.
        switch (view.getId()){
            case R.id.ib_shop_car:
            case R.id.ib_shop_car1:
                addToCart(item.getSkuId(), 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the product detail for the tapped item by productId, with hideStoreName set to
        // true.
        ShopGoodsListBean.ListDTO item = (ShopGoodsListBean.ListDTO) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id", item.getProductId());
        bundle.putBoolean("hideStoreName", true);
        d.u(b_4, ShopGoodsDetailActivity1.class, bundle);
    }

    /**
     * EventBus picks among the three searchKey overloads by event type. A keyword applies only
     * when j0() returns a ShopStoreSearchActivity. It is kept in searchKeyword, and the list
     * restarts at page 1 through U.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKey(SearchKeyEvent event) {
        if (event != null) {
            if (j0() instanceof ShopStoreSearchActivity) {
                searchKeyword = event.getSearchKey();
                U(smartLayout);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKey(ShopStoreRefreshEvent event) {
        if (event != null) {
            if (j0() instanceof ShopStoreActivity) {
                U(smartLayout);
            }
        }
    }

    /**
     * 切换列表样式
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchKey(ShopStoreListTypeEvent event) {
        if (event != null) {
            listType = event.getShopListType();
            if (j0() != null) {
                String localClassName = j0().getLocalClassName();
                // The layout switches only when j0()'s local class name equals the event's
                // activity class name. notifyDataSetChanged then rebinds the rows already loaded
                // in the new style without fetching them again.
                if (TextUtils.equals(event.getActivityClassName(), localClassName)) {
                    if (listType == 1) {
                        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
                        recyclerView.setLayoutManager(layoutManager);
                    } else {
                        GridLayoutManager layoutManager = new GridLayoutManager(b_4, 2, GridLayoutManager.VERTICAL, false);
                        recyclerView.setLayoutManager(layoutManager);
                    }
                    adapter.setLayoutStyle(listType);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
