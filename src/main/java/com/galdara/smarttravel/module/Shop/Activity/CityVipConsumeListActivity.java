package com.galdara.smarttravel.module.Shop.Activity;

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

import java.util.List;

import app.util.SignHelper;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;

public class CityVipConsumeListActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener {
    /**
     * Starts at 1 and is raised before each next-page request; the failure handler lowers it again
     * so a retry asks for the same page.
     */
    public int pageNum = 1;
    /**
     * Sent to the server as the page size, and also used as the cutoff: any page shorter than this
     * ends paging.
     */
    public int pageSize = 20;
    public ShopVipPayMoneyListAdapter adapter;
    public String userId;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    @Override
    public int B() {
        return R.layout.activity_my_integral_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Read once here; every later request signs with this value.
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new ShopVipPayMoneyListAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resets the page so a refresh always starts over from the first page.
        pageNum = 1;
        loadMemberOrders(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Raised before the request, so the request asks for the page after the last one loaded.
        pageNum++;
        loadMemberOrders(pageNum, pageSize, false);
    }

    /**
     * The pageSize parameter hides the field with the same name; within this method the
     * comparisons use the value the caller passed.
     */
    private void loadMemberOrders(int page, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.baseMerchantUrl + "order/getMemberOrder")
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("page", page)
                .add("pageSize", pageSize)
                .asResponse(ShopVipPayMoneyListBean.class)
                .to(RxLife.v(this))
                .e(it -> {
                    if (isRefresh) {
                        // With pageSize 20: 0 items shows llEmpty, 7 items hides it and marks no
                        // more data, and 20 items hides it and leaves further pages enabled.
                        if (it.getList().size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        if (it.getList().size() > 0 && it.getList().size() < pageSize) {
                            smartLayout.finishRefreshWithNoMoreData();
                            llEmpty.setVisibility(View.GONE);
                        }
                        // Called even after finishRefreshWithNoMoreData, so the refresh is ended
                        // on every successful refresh response.
                        smartLayout.finishRefresh();
                        adapter.replaceData(it.getList());
                    } else {
                        // Any short page, including an empty one, stops further loading; an empty
                        // page still appends nothing.
                        if (it.getList().size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        adapter.addData(it.getList());
                    }

                }, throwable -> {
                    // A failed refresh keeps pageNum at 1 and leaves the old list and llEmpty as
                    // they were.
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        // Undoes the increment from P, so after one failure on page 3 the next
                        // attempt requests page 3 again.
                        pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads this.adapter rather than the callback's parameter; position indexes into that same
        // data list.
        List<ShopVipPayMoneyListBean.ListDTO> list = this.adapter.getData();
        ShopVipPayMoneyListBean.ListDTO listDTO = list.get(position);
        // Type 2 entries do nothing on tap; every other type needs an order id.
        if(listDTO.getType()==2) return;
        Long orderId = listDTO.getOrderId();
        Bundle bundle = new Bundle();
        // getOrderId returns a Long that is auto-unboxed here, so a null id would throw
        // NullPointerException.
        bundle.putLong("orderId", orderId);
        d.u(b_4, OrderDetailActivity.class, bundle);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("余额记录");
    }
}
