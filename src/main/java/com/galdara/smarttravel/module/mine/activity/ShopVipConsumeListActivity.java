package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.Shop.adapter.ShopVipPayMoneyListAdapter;
import com.galdara.smarttravel.module.Shop.bean.ShopVipPayMoneyListBean;
import com.galdara.smarttravel.module.neighbour.activity.OrderDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.SignHelper;

import rxhttp.wrapper.param.RxHttp;

/**
 * describe： 余额消费
 */
public class ShopVipConsumeListActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView                 recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout                 llEmpty;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout           smartLayout;
    public ShopVipPayMoneyListAdapter consumeAdapter;
    /**
     * pageNum starts at 1 and goes back to 1 on every refresh. Load-more asks for the next page and
     * advances it once that page has loaded, so the first load-more asks for page 2.
     */
    public int                    pageNum  = 1;
    public int                    pageSize = 20;
    public int                    shopId;
    public String                 appUserId;

    @Override
    public int B() {
        // Returns the layout resource this screen shows.
        return R.layout.activity_my_integral_detail;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("余额记录");
    }

    @Override
    public void I(Bundle savedInstanceStateS) {
        // Both values feed every request: shopId goes in the request body and appUserId into the
        // sign header.
        shopId = getIntent().getIntExtra("shopId",0);
        appUserId = SPUtils.getInstance().getString("appUserId");
        //列表数据 初始化
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        consumeAdapter = new ShopVipPayMoneyListAdapter();
        // The activity itself receives item taps; see onItemClick.
        consumeAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(consumeAdapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
    }



    /**
     * @param page         第几页
     * @param size         每页多少条
     * @param isRefresh    是否是刷新
     */
    private void loadOrders(int page, int size, boolean isRefresh) {
        //查询明细
        RxHttp.postJson(Url.baseMerchantUrl + "order/getMemberOrder")
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("page", page)
                .add("pageSize", size)
                .add("shopId", shopId)
                .asResponse(ShopVipPayMoneyListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    // Refresh path with pageSize 20: 0 rows shows the empty view; 7 rows hides it
                    // and marks no more data; 20 rows hides it and leaves load-more open. The rows
                    // replace whatever the adapter held before.
                    if (isRefresh) {
                        if (bean.getList().size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        if (bean.getList().size() > 0 && bean.getList().size() < size) {
                            smartLayout.finishRefreshWithNoMoreData();
                            llEmpty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        consumeAdapter.replaceData(bean.getList());
                    } else {
                        // Load-more path: fewer than 20 rows, including 0, marks the end of the
                        // data. The rows are appended, and pageNum becomes the page just loaded.
                        if (bean.getList().size() < size) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        // pageNum advances only here, so a failed load-more leaves it unchanged
                        // and the next attempt asks for the same page again.
                        pageNum = page;
                        consumeAdapter.addData(bean.getList());
                    }
                }, throwable -> {
                    // On error, only load-more is finished, and the list and pageNum stay as they
                    // were.
                    if (!isRefresh) {
                        smartLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // The page number advances only when the page arrives. After a refresh (page 1), this
        // asks for page 2, then 3, and so on.
        loadOrders(pageNum + 1, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Reset before the request, so a later load-more continues from page 2.
        pageNum = 1;
        loadOrders(pageNum, pageSize, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data, which refresh replaces and load-more
        // extends.
        ShopVipPayMoneyListBean.ListDTO dtoListBean = consumeAdapter.getData().get(position);
        if (dtoListBean.getType() == 2) {
            //类型为2的记录不跳转
            return;
        }
        Long orderId = dtoListBean.getOrderId();
        //跳转订单详情
        Bundle bundle = new Bundle();
        bundle.putLong("orderId",orderId);
        d.u(b_4, OrderDetailActivity.class,bundle);
    }
}
