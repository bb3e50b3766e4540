package com.galdara.smarttravel.module.Shop.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MerchantsGoodsBean;
import com.galdara.smarttravel.module.Shop.Activity.ShopDetailActivity;
import com.galdara.smarttravel.module.adapter.MerchantsDiscountAdapter;
import com.galdara.smarttravel.module.neighbour.activity.GoodsDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;

/**
 * 便民购商铺优惠页面
 */
public class ShopDiscountFragment extends a implements BaseQuickAdapter.OnItemClickListener, e {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    public MerchantsDiscountAdapter adapter;

    public ShopDetailActivity shopActivity;

    /**
     * Holds the last page requested: it starts at 1 on refresh and goes up by one on each
     * load-more.
     */
    public int pageIndex; //请求的页数
    /**
     * Also the threshold for detecting the last page: a page with fewer than 20 items ends loading
     * more.
     */
    public int pageSize = 20; //请求的每页数量
    public String filterText;
    public String keyword = "";

    public int merchantId;

    public static ShopDiscountFragment newInstance(int merchantId) {
        ShopDiscountFragment fragment = new ShopDiscountFragment();
        Bundle args = new Bundle();
        args.putInt("id", merchantId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_merchant_discount;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Requires arguments, as newInstance always sets them; a fragment built without them would
        // fail here.
        merchantId = getArguments().getInt("id");
        // The cast requires the returned object to be a ShopDetailActivity.
        shopActivity = (ShopDetailActivity) j0();
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new MerchantsDiscountAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.g(this);
        // Starts a refresh right after setup, so the list fills without the user pulling down.
        smartLayout.autoRefresh();
    }

    //查询优惠商品列表
    private void loadGoods(int pageIndex, int pageSize, boolean isRefresh) {
        // isRefresh picks the outcome. On refresh, the list is replaced and refreshing finishes.
        // On load-more, the page is appended and loading finishes, with or without "no more data".
        RxHttp.get(Url.GET_MERCHANT_GOODS_LIST)
                .add("merchantId", merchantId)
                .add("showLocation", "0") //只展示优惠商品列表
                .add("pageNum", pageIndex)
                .add("pageSize", pageSize)
                .asResponse(MerchantsGoodsBean.class)
                .to(RxLife.v(this))
                .e(goodsBeans -> {
                    List<MerchantsGoodsBean.RecordsBean> data = goodsBeans.getRecords();
                    if (isRefresh) {
                        if (data == null || data.size() == 0) {
                            // The empty view is set only when a refresh returns no items; the
                            // replaceData call that follows still runs.
                            adapter.setEmptyView(R.layout.item_shop_discount_empty, recyclerView);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(data);
                    } else {
                        // With pageSize 20, a page of 12 items marks the end of the list, while a
                        // full page of 20 keeps load-more enabled.
                        if (data == null || data.size() < pageSize) //如果当前请求的数据量小于一页的数量,则禁用上啦加载
                            smartLayout.finishLoadMoreWithNoMoreData();
                        else
                            smartLayout.finishLoadMore();
                        // A null page adds nothing to the list.
                        if (data != null)
                            adapter.addData(data);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (isRefresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // P raises pageIndex before the request, so a failure steps it back. For
                        // example, a failed page 3 returns pageIndex to 2, and the next load-more
                        // asks for page 3 again.
                        this.pageIndex--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    //点击优惠商品，查看商品详情
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter holds RecordsBean items, so the item at the tapped position is cast to that
        // type.
        MerchantsGoodsBean.RecordsBean data = (MerchantsGoodsBean.RecordsBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id", data.getGoodsId());
        bundle.putInt("type", 1);
        d.u(b_4, GoodsDetailActivity.class, bundle);
    }


    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // The pre-increment means the page number sent is the one after the last page loaded.
        loadGoods(++pageIndex, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // A refresh always restarts from page 1, whatever pages were loaded before.
        pageIndex = 1;
        loadGoods(pageIndex, pageSize, true);
    }
}
