/*
 * Shows a store's goods as a list or a two-column grid, with refresh, paging, add-to-cart and
 * type-specific detail screens. loadData requests the first page, and onRefresh and onLoadMore
 * reuse the same loadGoods, filtered by the shop id and an optional red packet id from the
 * arguments. Row taps open a flash-sale, group-buy or ordinary product screen, depending on the
 * item's icon type. The cart buttons post a one-item add to the cart endpoint and broadcast
 * AddShoppingCarEvent on success. A ShopStoreListTypeEvent from the same host activity switches
 * between list and grid at runtime.
 */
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.Activity.ShopGoodsDetailActivity1;
import com.galdara.smarttravel.module.Shop.adapter.ShopStoreAllGoodsAdapter;
import com.galdara.smarttravel.module.Shop.bean.AddShoppingCarEvent;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreGoodsListBean;
import com.galdara.smarttravel.module.Shop.bean.ShopStoreListTypeEvent;
import com.galdara.smarttravel.module.neighbour.activity.FlashSaleDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.GroupBuyDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.Objects;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.k.ActivityLoadingUtils;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import app.shop.error.ShopStoreAllGoodsErrorHandler;
import app.util.SignHelper;
import app.util.ToastHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class ShopStoreAllGoodsFragment extends BaseFragment implements OnRefreshLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_shop_empty)
    public LinearLayout llShopEmpty;

    /**
     * loadData and onRefresh set this to 1 before any request, so pages are 1-based.
     */
    public int pageIndex = 0;
    public int pageSize = 10;
    public int shopId;
    public int classifyId;
    /**
     * Zero, as when there is no "redId" argument, means no red packet filter; loadGoods then sends
     * an empty value.
     */
    public long redPacketId;
    public String searchText = "";
    public ShopStoreAllGoodsAdapter adapter;
    /**
     * Keeps its default of 0 until onShopStoreListTypeEvent sets it, so initView picks the grid
     * unless such an event has already arrived.
     */
    public int listType; //1-列表 其他-九宫格
    public String userId;

    /**
     * putInt auto-unboxes classifyId, so passing null throws NullPointerException.
     */
    public static ShopStoreAllGoodsFragment newInstance(Integer classifyId, int shopId) {
        ShopStoreAllGoodsFragment fragment = new ShopStoreAllGoodsFragment();
        Bundle args = new Bundle();
        args.putInt("classifyId", classifyId);
        args.putInt("shopId", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance, plus the red packet id stored under "redId", which initView reads into
     * redPacketId.
     */
    public static ShopStoreAllGoodsFragment newInstanceWithRedPacket(Integer classifyId, int shopId,long redId) {
        ShopStoreAllGoodsFragment fragment = new ShopStoreAllGoodsFragment();
        Bundle args = new Bundle();
        args.putInt("classifyId", classifyId);
        args.putInt("shopId", shopId);
        args.putLong("redId",redId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_store_all_goods;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            this.classifyId = getArguments().getInt("classifyId",0);
            this.shopId = getArguments().getInt("shopId",0);
            this.redPacketId = getArguments().getLong("redId",0);
        }

        // Read only when initView runs; addToCart signs its request with this id.
        userId = SPUtils.getInstance().getString("appUserId");

        smartLayout.setEnableRefresh(true);
        smartLayout.setEnableLoadMore(true);
        smartLayout.setOnRefreshLoadMoreListener(this);

        // A value of 1 selects a vertical list and any other value a two-column vertical grid, the
        // same rule onShopStoreListTypeEvent applies.
        if (listType == 1){
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            recyclerView.setLayoutManager(manager);
        } else {
            GridLayoutManager manager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL,false);
            recyclerView.setLayoutManager(manager);
        }

        adapter = new ShopStoreAllGoodsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void loadData() {
        ActivityLoadingUtils.register(this);

        // Page 1 is loaded directly rather than through autoRefresh, so no pull header animates on
        // the first load.
        pageIndex = 1;
        loadGoods(pageIndex, pageSize, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        loadGoods(pageIndex, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        loadGoods(pageIndex, pageSize, true);
    }

    private void loadGoods(final int page, final int pageSize, final boolean refresh) {
        // shopId 0 and a non-positive redPacketId are sent as empty strings, and type is always
        // empty. Results are observed on the main thread because both callbacks touch views and
        // the adapter.
        RxHttp.get(Url.baseMerchantUrl + "product/getProductListNew")
                .add("type", "")
                .add( "page", page)
                .add( "shopId", shopId==0?"":shopId)
                .add("redPacketId",redPacketId > 0 ? redPacketId : "")
                .add("pageSize", pageSize)
                .asResponseList(ShopStoreGoodsListBean.ListDTO.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe((list) -> {
                    if (refresh) { // 刷新
                        // A null or empty first page hides the list and shows ll_shop_empty, and
                        // any rows restore the list.
                        if (list == null || list.size() == 0) {
                            llShopEmpty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            llShopEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        smartLayout.finishRefresh(); //完成刷新
                        adapter.replaceData(list);
                    } else { // 加载更多
                        // With pageSize 10, a page of 4 rows marks no more data, while a full 10
                        // leaves load-more enabled.
                        if (list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData(); //完成加载并标记没有更多数据
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        // The list is shown again in case an earlier empty refresh hid it.
                        recyclerView.setVisibility(View.VISIBLE);

                        adapter.addData(list);
                    }
                }, new ShopStoreAllGoodsErrorHandler(this));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Both cart button ids add one unit of the tapped row's SKU; other child views do nothing.
        ShopStoreGoodsListBean.ListDTO listDTO = (ShopStoreGoodsListBean.ListDTO) adapter.getData().get(position);
        switch (view.getId()) {
            case R.id.ib_shop_car:
            case R.id.ib_shop_car1:
                addToCart(listDTO.getSkuId(),1);
                break;
            default:
                break;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ShopStoreGoodsListBean.ListDTO item = ((ShopStoreGoodsListBean.ListDTO) adapter.getItem(position));
        Bundle bundle = new Bundle();
        // The destination depends on iconType: 3 opens the flash-sale screen, 2 the group-buy
        // screen, and anything else the ordinary product screen.
        if (item.getIconType() == 3) {
            //秒杀商品
            switch (Objects.requireNonNull(item).getState()){
                // States 0, 2 and 3 open the flash-sale screen as "off". State 1 opens it "on"
                // unless number is 0, e.g. state 1 with number 0 still shows "off". Any other
                // state opens nothing.
                case 0:
                case 2:
                case 3:
                    bundle.putInt("shopSeckillId",item.getShopSeckillId());
                    bundle.putString("state","off");
                    ActivityNavigator.startActivity(mContext, FlashSaleDetailActivity.class, bundle);
                    break;
                case 1:
                    bundle.putInt("shopSeckillId",item.getShopSeckillId());
                    if (item.getNumber() == 0){
                        bundle.putString("state","off");
                    }else {
                        bundle.putString("state","on");
                    }
                    ActivityNavigator.startActivity(mContext, FlashSaleDetailActivity.class, bundle);
                    break;
            }
        }else if (item.getIconType() == 2){
            //团购商品
            bundle.putInt("shopGroupWorkId",item.getShopGroupWorkId());
            ActivityNavigator.startActivity(mContext, GroupBuyDetailActivity.class, bundle);
        }else {
            //普通商品
            bundle.putInt("id",item.getProductId());
            bundle.putBoolean("hideStoreName",true);
            ActivityNavigator.startActivity(mContext, ShopGoodsDetailActivity1.class,bundle);
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShopStoreListTypeEvent(ShopStoreListTypeEvent event) {
        if (event != null) {
            // listType is stored even when the event is meant for another activity, so it also
            // decides the layout if initView runs again.
            listType = event.getShopListType();
            if (getHostActivity() != null){
                String localClassName = getHostActivity().getLocalClassName();
                // Only a fragment whose host's local class name matches the event's class name
                // switches layout; fragments in other activities keep theirs.
                if (TextUtils.equals(event.getActivityClassName(),localClassName)){
                    if (listType == 1){
                        LinearLayoutManager manager = new LinearLayoutManager(mContext);
                        recyclerView.setLayoutManager(manager);
                    } else {
                        GridLayoutManager manager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL,false);
                        recyclerView.setLayoutManager(manager);
                    }
                    // The layout manager, the adapter's style and a full rebind change together,
                    // so existing rows are redrawn in the new style.
                    adapter.setLayoutStyle(listType);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Shows the error text and ends the refresh header as failed; the load-more footer is left
     * unchanged.
     */
    public void showRequestError(ErrorInfo errorInfo) throws Exception {
        ToastHelper.showShortToastText(errorInfo.getErrorMsg());
        smartLayout.finishRefresh(false);
    }

    /**
     * number is the quantity; the row buttons always pass 1.
     */
    private void addToCart(long skuId, int number){
        RxHttp.postJson(Url.baseMerchantUrl+Url.ADD_SHOPPING_CART)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("skuId", skuId)
                .add("number", number)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt yields 0 when "code" is absent, so a reply without a code counts as
                    // success. Only a non-zero code shows the server's msg.
                    int code = jsonObject.optInt("code");
                    if (code == 0){
                        // Posted on the default EventBus only when the add succeeds.
                        EventBus.getDefault().post(new AddShoppingCarEvent());
                        ToastHelper.showShortToastText("加购成功");
                    }else {
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }
                },error->{
                    // A failed request logs its message and shows a generic failure toast.
                    LogUtils.e(error.getMessage());
                    ToastHelper.showShortToastText("加购失败");
                });
    }
}
