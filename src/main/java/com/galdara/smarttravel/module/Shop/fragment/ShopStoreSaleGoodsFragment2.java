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
import app.shop.error.ShopStoreSaleGoods2ErrorHandler;

/**
 * Implements both adapter click listeners, so taps on a whole row and taps on a row's cart buttons
 * are handled here.
 */
public class ShopStoreSaleGoodsFragment2 extends a implements e, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Assigned by ShopStoreSaleGoodsFragment2_ViewBinding and set back to null by its unbind, so
     * these views are usable only between bind and unbind.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    /**
     * Shown in place of the list when a refresh returns no goods.
     */
    @BindView(R.id.ll_shop_empty)
    public LinearLayout llShopEmpty;


    /**
     * Created in I; loadGoods and onShopStoreListTypeEvent dereference it, so either would throw
     * NullPointerException if it ran before I.
     */
    public ShopStoreSaleGoodsAdapter goodsAdapter;
    public String appUserId;
    /**
     * classifyId is only read from the arguments; shopId is sent with every page request, with 0
     * sent as an empty string.
     */
    public int classifyId,shopId;
    /**
     * Last page requested: 0 before any load, set to 1 by U and advanced by P before each request.
     */
    public int pageNum = 0;
    /**
     * Sent to the server as the page size, and also the threshold loadGoods uses to detect the
     * last page.
     */
    public int pageSize = 10;
    public String searchContent = "";
    /**
     * 1 selects a single-column LinearLayoutManager; any other value, including the default 0,
     * selects the two-column grid.
     */
    public int shopListType;



    public static ShopStoreSaleGoodsFragment2 newInstance(int classifyId,int shopId) {
        ShopStoreSaleGoodsFragment2 fragment = new ShopStoreSaleGoodsFragment2();
        Bundle bundle = new Bundle();
        bundle.putInt("classifyId", classifyId);
        bundle.putInt("shopId",shopId);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Returns the same layout as ShopStoreSearchGoodsFragment, which is why both bindings look up
     * the same three ids.
     */
    @Override
    public int B() {
        return R.layout.fragment_shop_store_all_goods;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Without arguments both ids stay 0, and loadGoods then sends an empty shopId.
        if (getArguments() != null) {
            classifyId = getArguments().getInt("classifyId", 0);
            shopId = getArguments().getInt("shopId",0);
        }
        appUserId = SPUtils.getInstance().getString("appUserId");

        // Pull-to-refresh and load-more are both enabled; this fragment is passed to g, and its U
        // and P methods issue the page requests.
        smartLayout.setEnableRefresh(true);
        smartLayout.setEnableLoadMore(true);
        smartLayout.g(this);


        // shopListType is 0 on a fresh instance, so the grid is used unless an earlier event set
        // it to 1.
        if (shopListType == 1) {
            LinearLayoutManager manager = new LinearLayoutManager(b_4);
            recyclerView.setLayoutManager(manager);
        } else {
            GridLayoutManager manager = new GridLayoutManager(b_4, 2, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
        }
        // A new adapter is built on every call to I, so any earlier data is dropped; row taps go
        // to onItemClick and child-view taps to onItemChildClick.
        recyclerView.setAdapter(goodsAdapter = new ShopStoreSaleGoodsAdapter());
        goodsAdapter.setOnItemClickListener(this);
        goodsAdapter.setOnItemChildClickListener(this);

        // The first load starts here, because loadData issues no request of its own.
        smartLayout.autoRefresh();
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Pre-increments so the field and the request agree: after a refresh leaves pageNum at 1,
        // this asks for page 2, and the next call for page 3.
        loadGoods(++pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resets paging so the following P continues from page 2; isRefresh true makes loadGoods
        // replace the list instead of appending to it.
        pageNum = 1;
        loadGoods(1, pageSize, true);
    }

    @Override
    public void loadData() {
        i.d(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter's data by position; only the two cart buttons are
        // handled, and each adds exactly one unit of the row's sku.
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
        // Routes by iconType: 3 opens the flash-sale screen, 2 the group-buy screen, and any other
        // value the product detail with the store name hidden.
        ShopStoreGoodsListBean.ListDTO item=(ShopStoreGoodsListBean.ListDTO)adapter.getItem(position);
        Bundle bundle=new Bundle();
        if (item.getIconType()==3){
            // States 0, 2 and 3 always open as "off"; state 1 opens "on" only while number is
            // non-zero, so state 1 with number 0 still opens "off". Any other state opens nothing.
            switch (Objects.requireNonNull(item).getState()){
                case 0:
                case 2:
                case 3:
                    bundle.putInt("shopSeckillId",item.getShopSeckillId());
                    bundle.putString("state","off");
                    d.u(b_4, FlashSaleDetailActivity.class,bundle);
                    break;
                case 1:
                    bundle.putInt("shopSeckillId",item.getShopSeckillId());
                    if (item.getNumber()==0){
                        bundle.putString("state","off");
                    }else {
                        bundle.putString("state","on");
                    }
                    d.u(b_4, FlashSaleDetailActivity.class,bundle);
                    break;
                default:
                    break;
            }
        }else if (item.getIconType() == 2){
            bundle.putInt("shopGroupWorkId",item.getShopGroupWorkId());
            d.u(b_4, GroupBuyDetailActivity.class,bundle);
        }else {
            // Ordinary products are passed by productId under the key "id".
            bundle.putInt("id", item.getProductId());
            bundle.putBoolean("hideStoreName",true);
            d.u(b_4, ShopGoodsDetailActivity1.class, bundle);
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
                    // The adapter's style has to follow the manager change, and
                    // notifyDataSetChanged rebinds every visible row in the new style.
                    goodsAdapter.setLayoutStyle(shopListType);
                    goodsAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    /**
     * pageNum and pageSize are parameters that shadow the fields, so the caller decides which page
     * is fetched; isRefresh chooses between replacing and appending.
     */
    private void loadGoods(int pageNum, int pageSize, boolean isRefresh) {

        // type is fixed at "1", and shopId 0 goes out as an empty string: shopId 12 sends 12,
        // shopId 0 sends "". The reply is parsed as a list of ListDTO and handled on the main
        // thread.
        RxHttp.get(Url.baseMerchantUrl + "product/getProductListNew")
                .add("type", "1")
                .add("page",pageNum)
                .add("shopId", shopId == 0 ? "" : shopId)
                .add("pageSize", pageSize)
                .asResponseList(ShopStoreGoodsListBean.ListDTO.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(list -> {
                    // On refresh, a null or empty list swaps the list for the empty view, and the
                    // adapter's data is replaced as a whole.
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
                        // A short page marks the end: with pageSize 10, a page of 7 items finishes
                        // with no more data, while a page of 10 leaves load-more available.
                        if (list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        // Made visible again because an earlier empty refresh may have hidden the
                        // list.
                        recyclerView.setVisibility(View.VISIBLE);
                        goodsAdapter.addData(list);
                    }
                }, new ShopStoreSaleGoods2ErrorHandler(this));

    }

    /**
     * 发送添加购物车请求
     */
    private void addShoppingCart(long skuId, int number) {
        // The sign header is built from the appUserId read in I. optInt returns 0 when "code" is
        // missing, so such a reply counts as success. On success, other subscribers get an
        // AddShoppingCarEvent. Request failures are logged and shown as a toast.
        RxHttp
                .postJson(Url.baseMerchantUrl + Url.ADD_SHOPPING_CART)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("skuId", skuId)
                .add("number", number)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // A body that is not a JSON object makes this constructor throw JSONException
                    // inside the success callback.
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
     * Shows errorInfo's message as a toast and ends the refresh marked as failed.
     */
    public void onRequestError(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
        smartLayout.finishRefresh(false);
    }


}
