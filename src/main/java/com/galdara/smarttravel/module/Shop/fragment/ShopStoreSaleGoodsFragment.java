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
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.Shop.adapter.ShopStoreSaleGoodsAdapter;
import com.galdara.smarttravel.module.Shop.bean.AddShoppingCarEvent;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreGoodsListBean;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreListTypeEvent;
import com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.GroupBuyDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.Objects;

import m.c.a.a.h.a;
import m.c.a.a.k.i;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.shop.error.ShopStoreSaleGoodsErrorHandler;
import app.util.SignHelper;
import app.util.ToastHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ShopStoreSaleGoodsFragment extends a implements e, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public int classifyId;
    public int shopId;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    public ShopStoreSaleGoodsAdapter adapter;
    /**
     * Starts at 0, but U sets it to 1 before loading, so after a reload pages count from 1.
     */
    public int pageIndex = 0;
    public int pageSize = 10;
    public String placeholder = "";
    public String userId;
    @BindView(R.id.ll_shop_empty)
    public LinearLayout llShopEmpty;

    /**
     0 默认网格样式
     1 列表样式
     */
    public int listType;

    @Override
    public int B() {
        return R.layout.fragment_shop_store_all_goods;
    }

    /**
     * With isRefresh, the result replaces the adapter data and toggles the empty view. Otherwise
     * it is appended to the list. Failures are handed to a ShopStoreSaleGoodsErrorHandler built
     * with this fragment.
     */
    private void loadGoods(int page, int size, boolean isRefresh) {
        // A shopId of 0, the default when no argument is given, is sent as an empty value. Results
        // are observed on the Android main thread, where the callbacks touch views and the
        // adapter.
        RxHttp.get(Url.baseMerchantUrl + "product/getProductListNew")
                .add("type", "1")
                .add("page", page)
                .add("shopId", shopId == 0? "": shopId)
                .add("pageSize", size)
                .asResponseList(ShopStoreGoodsListBean.ListDTO.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(list -> {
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
                        // With pageSize 10, a page of 7 goods marks no more data, while a full
                        // page of 10 leaves load-more enabled.
                        if (list.size() < size) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        recyclerView.setVisibility(View.VISIBLE);
                        adapter.addData(list);
                    }
                }, new ShopStoreSaleGoodsErrorHandler(this));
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
                    // A response whose "code" is 0, or has no "code" because optInt then returns
                    // 0, counts as added and notifies AddShoppingCarEvent subscribers. Any other
                    // code shows the server's "msg".
                    if (jsonObject.optInt("code") == 0) {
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

    public static ShopStoreSaleGoodsFragment newInstance(int classifyId, int shopId) {
        Bundle args = new Bundle();
        args.putInt("classifyId", classifyId);
        args.putInt("shopId", shopId);
        ShopStoreSaleGoodsFragment fragment = new ShopStoreSaleGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            classifyId = getArguments().getInt("classifyId", 0);
            shopId = getArguments().getInt("shopId", 0);
        }
        SPUtils spUtils = SPUtils.getInstance();
        userId = spUtils.getString("appUserId");

        // Both pull-to-refresh and load-more are enabled for this list.
        smartLayout.setEnableRefresh(true);
        smartLayout.setEnableLoadMore(true);
        smartLayout.g(this);


        // listType is not read from the arguments. It still holds its default 0 here unless an
        // event already changed it, which gives the two-column grid.
        if (listType == 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
            recyclerView.setLayoutManager(layoutManager);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(b_4, 2, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }
        adapter = new ShopStoreSaleGoodsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // No request is made directly here, and the first page is left to autoRefresh.
        smartLayout.autoRefresh();
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Moves to the next page before requesting it, so after a reload to page 1 the first
        // load-more asks for page 2.
        pageIndex += 1;
        loadGoods(pageIndex, pageSize,false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Restarts at page 1, and the result replaces the adapter data.
        pageIndex = 1;
        loadGoods(pageIndex, pageSize, true);
    }

    @Override
    public void loadData() {
        i.d(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ShopStoreGoodsListBean.ListDTO item = (ShopStoreGoodsListBean.ListDTO) adapter.getData().get(position);
        // Either cart button adds one unit of the tapped item's SKU, and other child views are
        // ignored.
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
        ShopStoreGoodsListBean.ListDTO item = (ShopStoreGoodsListBean.ListDTO) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // iconType 3 opens the flash-sale detail by shopSeckillId, and 2 opens the group-buy
        // detail by shopGroupWorkId. Any other value opens the plain product detail by productId
        // with hideStoreName set.
        if (item.getIconType() == 3) {
            switch (Objects.requireNonNull(item).getState()) {
                // States 0, 2 and 3 open the sale with state "off". State 1 opens it "on" only
                // while getNumber() is nonzero, so number 5 gives "on" and number 0 gives "off".
                // Any other state opens nothing.
                case 0:
                case 2:
                case 3:
                    bundle.putInt("shopSeckillId", item.getShopSeckillId());
                    bundle.putString("state", "off");
                    d.u(b_4, FlashSaleDetailActivity.class, bundle);
                    break;
                case 1:
                    bundle.putInt("shopSeckillId", item.getShopSeckillId());
                    if (item.getNumber() == 0) {
                        bundle.putString("state", "off");
                    } else {
                        bundle.putString("state", "on");
                    }
                    d.u(b_4, FlashSaleDetailActivity.class, bundle);
                    break;
                default:
            }
        } else if (item.getIconType() == 2) {
            bundle.putInt("shopGroupWorkId", item.getShopGroupWorkId());
            d.u(b_4, GroupBuyDetailActivity.class, bundle);
        } else {
            bundle.putInt("id", item.getProductId());
            bundle.putBoolean("hideStoreName", true);
            d.u(b_4, ShopGoodsDetailActivity1.class, bundle);
        }
    }

    /**
     * 切换列表样式
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopStoreListTypeEvent(ShopStoreListTypeEvent event) {
        if (event != null) {
            listType = event.getShopListType();
            if (j0() != null) {
                String localClassName = j0().getLocalClassName();
                // Switches the layout manager only when j0()'s local class name equals the event's
                // activity class name. The loaded rows are then rebound in the new style without
                // being fetched again.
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

    /**
     * Toasts the error message carried by info and ends the pending refresh marked as failed.
     */
    public void showError(ErrorInfo info) throws Exception {
        ToastHelper.showShortToastText(info.getErrorMsg());
        smartLayout.finishRefresh(false);
    }
}
