/*
 * Lists wanted orders in a paged RecyclerView with pull-to-refresh and load-more. Setup reads the
 * stored "userId" and "currentLids" values, attaches the adapter and starts an automatic refresh.
 * The refresh and load-more callbacks adjust the shared pageNum and call loadOrders, which posts a
 * form request and then either replaces or appends the adapter data. Tapping a row opens a web
 * page for that record's id.
 */
package com.galdara.smarttravel.module.home.activity;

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
import com.galdara.smarttravel.bean.WantedOrderBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.WantedOrderItemAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;
import m.m.c.RxLifecycleHelper;

import rxhttp.wrapper.param.RxHttp;

public class WantedOrderActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener2 {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;

    public WantedOrderItemAdapter adapter;
    /**
     * Holds the index of the last requested page, starting at 1. onRefresh resets it, onLoadMore
     * advances it before requesting, and a failed load-more steps it back.
     */
    public int pageNum = 1;
    /**
     * This size is sent with every request, and a load-more page with fewer records than this ends
     * paging.
     */
    public int pageSize = 10;
    public String userId;
    public String lids;

    @Override
    public int B() {
        return R.layout.activity_wanted_order;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("userId");
        lids = SPUtils.getInstance().getString("currentLids");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new WantedOrderItemAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    /**
     * Sends pageNum and pageSize as form fields. The refresh flag picks between replacing the list
     * and resetting the empty view, or appending a further page.
     */
    private void loadOrders(int pageNum, int pageSize, boolean refresh) {

        RxHttp.postForm(Url.GET_WANTED_ORDER_LIST)
                .add("userId", userId)
                .add("lids", lids)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(WantedOrderBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribeWithError(res -> {
                    // On a refresh, the empty view is shown only when page 1 has no records, the
                    // refresh indicator is ended, and the new records replace the old ones.
                    if (refresh) {
                        if (res.getRecords().size() == 0)
                            llEmpty.setVisibility(View.VISIBLE);
                        else
                            llEmpty.setVisibility(View.GONE);
                        smartLayout.finishRefresh();
                        adapter.replaceData(res.getRecords());
                    } else {
                        // A short page is the last one. For example, with pageSize 10, receiving 7
                        // records stops further loading. Receiving exactly 10 leaves loading on,
                        // so the next load-more may return 0 records and stop then.
                        if (res.getRecords().size() < pageSize) {

                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        adapter.addData(res.getRecords());
                    }
                }, throwable -> {
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (refresh) {
                        // Ends the refresh as failed, and the adapter keeps the list it already
                        // showed.
                        smartLayout.finishRefresh(false);
                    } else {
                        // this.pageNum is the field; the parameter with the same name would not
                        // affect the next request.
                        this.pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("通缉令");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout2 refreshLayout) {
        // The page is advanced before the request so that the failure handler can undo it. For
        // example, from page 2 this asks for page 3, and on an error the field goes back to 2.
        pageNum++;
        loadOrders(pageNum, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
        // Restarts at page 1, and the true flag makes loadOrders replace the list instead of
        // appending to it.
        pageNum = 1;
        loadOrders(pageNum, pageSize, true);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Casts the item to WantedOrderBean.RecordsBean, so the adapter must hold only that type.
        // The record id is appended after the base URL and the detail path.
        int id = ((WantedOrderBean.RecordsBean) adapter.getItem(position)).getId();
        WebViewActivity.start(b_4, Url.baseUrl + Url.H5_WANTED_DETAIL + id);
    }

}
