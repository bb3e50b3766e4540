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
import com.galdara.smarttravel.module.Shop.adapter.ShopStoreAllGoodsAdapter;
import com.galdara.smarttravel.module.Shop.bean.AddShoppingCarEvent;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreGoodsListBean;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreListTypeEvent;
import com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.GroupBuyDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.NeighbourSearchActivity;
import com.galdara.smarttravel.module.neighbour.model.NeighbourShopSearchEvent;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.SignHelper;
import app.util.ToastHelper;

import java.util.Objects;

import m.c.a.a.h.a;
import m.c.a.a.k.i;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import app.shop.error.ShopStoreSearchGoodsErrorHandler;

/**
 * Handles both row taps and taps on a row's cart buttons through the adapter listener interfaces.
 */
public class ShopStoreSearchGoodsFragment extends a implements e, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Assigned and cleared by ShopStoreSearchGoodsFragment_ViewBinding, so these views are valid
     * only while bound.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_shop_empty)
    public LinearLayout llShopEmpty;

    public ShopStoreAllGoodsAdapter goodsAdapter;
    public String appUserId;
    /**
     * Both come from the arguments, but loadGoods sends an empty shopId no matter what shopId
     * holds.
     */
    public int classifyId, shopId;
    /**
     * 0 until the first load; U and loadData set it to 1, and P advances it before each request.
     */
    public int pageNum = 0;
    public int pageSize = 10;
    /**
     * Sent as productName on every page; an empty string is sent as is.
     */
    public String searchContent = "";
    /**
     * 1 gives a single-column list; 0 and every other value give the two-column grid.
     */
    public int shopListType;
    /**
     * Read from the "redId" argument; 0 or less sends an empty redPacketId.
     */
    public int redPacketId;


    public static ShopStoreSearchGoodsFragment newInstance(int classifyId, int shopId) {
        ShopStoreSearchGoodsFragment fragment = new ShopStoreSearchGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("classifyId", classifyId);
        bundle.putInt("shopId", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static ShopStoreSearchGoodsFragment newInstanceWithRedPacket(int classifyId, int shopId,int redPacketId) {
        ShopStoreSearchGoodsFragment fragment = new ShopStoreSearchGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("classifyId", classifyId);
        bundle.putInt("shopId", shopId);
        bundle.putInt("redId",redPacketId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int B() {
        return R.layout.fragment_shop_store_all_goods;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Missing arguments leave all three ids at 0.
        if (getArguments() != null) {
            classifyId = getArguments().getInt("classifyId", 0);
            shopId = getArguments().getInt("shopId", 0);
            redPacketId=getArguments().getInt("redId",0);
        }
        appUserId = SPUtils.getInstance().getString("appUserId");

        // Refresh and load-more are both enabled, and this fragment is passed to g. Unlike the
        // store fragment, no refresh starts here.
        smartLayout.setEnableRefresh(true);
        smartLayout.setEnableLoadMore(true);
        smartLayout.g(this);


        // Initial layout comes from shopListType: 0 on a fresh instance, giving the grid.
        if (shopListType == 1) {
            LinearLayoutManager manager = new LinearLayoutManager(b_4);
            recyclerView.setLayoutManager(manager);
        } else {
            GridLayoutManager manager = new GridLayoutManager(b_4, 2, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
        }
        recyclerView.setAdapter(goodsAdapter = new ShopStoreAllGoodsAdapter());
        goodsAdapter.setOnItemClickListener(this);
        goodsAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Pre-increments so the request and the field match: after a reset to 1, this fetches page
        // 2.
        loadGoods(++pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Starts over at page 1 and replaces the list; onSearchEvent relies on this to show
        // results for new text.
        pageNum = 1;
        loadGoods(1, pageSize, true);
    }

    @Override
    public void loadData() {
        // Runs the first load itself, resetting paging so a repeated call reloads page 1 instead
        // of continuing.
        i.d(this);
        pageNum = 1;
        loadGoods(1, pageSize, true);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the two cart buttons react, each adding one unit of the tapped row's sku.
        ShopStoreGoodsListBean.ListDTO dto = (ShopStoreGoodsListBean.ListDTO) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ib_shop_car:
            case R.id.ib_shop_car1:
                addShoppingCart(dto.getSkuId(), 1);
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // iconType 3 goes to the flash-sale screen, 2 to group buy, and any other value to the
        // product detail with the store name hidden.
        ShopStoreGoodsListBean.ListDTO item = (ShopStoreGoodsListBean.ListDTO) adapter.getItem(position);
        Bundle bundle = new Bundle();
        if (item.getIconType() == 3) {
            // States 0, 2 and 3 give "off"; state 1 gives "on" unless number is 0. For example,
            // state 1 with number 5 is "on", and with number 0 it is "off". Other states open
            // nothing.
            switch (Objects.requireNonNull(item).getState()) {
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
                    break;
            }
        } else if (item.getIconType() == 2) {
            bundle.putInt("shopGroupWorkId", item.getShopGroupWorkId());
            d.u(b_4, GroupBuyDetailActivity.class, bundle);
        } else {
            // Ordinary products are passed by productId under "id".
            bundle.putInt("id", item.getProductId());
            bundle.putBoolean("hideStoreName", true);
            d.u(b_4, ShopGoodsDetailActivity1.class, bundle);
        }
    }

    /**
     * Acts only when j0() is a NeighbourSearchActivity; the new text is stored before U, so page 1
     * is requested with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchEvent(NeighbourShopSearchEvent event) {
        if (event != null) {
            if (j0() instanceof NeighbourSearchActivity) {
                searchContent = event.getSearchContent();
                U(smartLayout);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    public void onShopStoreListTypeEvent(ShopStoreListTypeEvent event) {
        if (event != null) {
            shopListType = event.getShopListType();
            if (j0() == null) {
                return;
            } else {
                String currClassName = j0().getLocalClassName();
                if (TextUtils.equals(event.getActivityClassName(), currClassName)) {
                    if (shopListType == 1) {
                        LinearLayoutManager manager = new LinearLayoutManager(b_4);
                        recyclerView.setLayoutManager(manager);
                    } else {
                        GridLayoutManager manager = new GridLayoutManager(b_4, 2, RecyclerView.VERTICAL, false);
                        recyclerView.setLayoutManager(manager);
                    }
                    // The adapter's style must follow the new manager; notifyDataSetChanged
                    // redraws every row in it.
                    goodsAdapter.setLayoutStyle(shopListType);
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * The parameters shadow the fields, so the caller picks the page; isRefresh decides between
     * replace and append.
     */
    private void loadGoods(int pageNum, int pageSize, boolean isRefresh) {

        // type and shopId are always empty, so the search spans all stores. redPacketId 7 is sent
        // as 7, while 0 is sent as "". The reply is parsed as ListDTO items and handled on the
        // main thread.
        RxHttp.get(Url.baseMerchantUrl + "product/getProductListNew")
                .add("type", "")
                .add("page", pageNum)
                .add("shopId", "")
                .add("productName", searchContent)
                .add("redPacketId", redPacketId > 0 ? redPacketId : "")
                .add("pageSize", pageSize)
                .asResponseList(ShopStoreGoodsListBean.ListDTO.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(list -> {
                    // A null or empty first page shows the empty view; the adapter's data is
                    // replaced in both cases.
                    if (isRefresh) {
                        if (list == null || list.size() == 0) {
                            llShopEmpty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            llShopEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        smartLayout.finishRefresh();
                        goodsAdapter.replaceData(list);
                    } else {
                        // With pageSize 10, a page of 3 items ends loading with no more data,
                        // while a full page of 10 lets load-more continue.
                        if (list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        // Shown again in case an empty refresh had hidden it.
                        recyclerView.setVisibility(View.VISIBLE);
                        goodsAdapter.addData(list);
                    }
                }, new ShopStoreSearchGoodsErrorHandler(this));

    }

    /**
     * 发送添加购物车请求
     */
    private void addShoppingCart(long skuId, int number) {
        // The sign header is built from the appUserId read in I. A missing "code" reads as 0
        // through optInt and counts as success. Failures are logged and shown as a toast.
        RxHttp
                .postJson(Url.baseMerchantUrl + Url.ADD_SHOPPING_CART)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("skuId", skuId)
                .add("number", number)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // Non-JSON bodies make this throw JSONException inside the success callback.
                    JSONObject baseModel = new JSONObject(s);
                    if (baseModel.optInt("code") == 0) {
                        EventBus.getDefault().post(new AddShoppingCarEvent());
                        ToastHelper.showShortToastText("加购成功");
                    } else {
                        ToastHelper.showShortToastText(baseModel.optString("msg"));
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                    ToastHelper.showShortToastText("加购失败");
                });
    }


    /**
     * Toasts errorInfo's message and ends the refresh marked as failed.
     */
    public void onRequestError(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
        smartLayout.finishRefresh(false);
    }


}
