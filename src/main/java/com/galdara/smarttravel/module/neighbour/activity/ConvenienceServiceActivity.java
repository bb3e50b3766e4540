package com.galdara.smarttravel.module.neighbour.activity;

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
import com.galdara.smarttravel.bean.ConvenienceServiceListBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.adapter.ConvenienceServiceAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.n.a.b.g.e;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class ConvenienceServiceActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener, e {
    @BindView(R.id.rv_mien)
    public RecyclerView rvMien;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    public ConvenienceServiceAdapter adapter;

    /**
     * 1-based number of the last page requested. It is advanced before a load-more request and
     * rolled back if that request fails.
     */
    public int pageNum = 1;
    /**
     * Also sets the end-of-data threshold: a load-more reply shorter than this stops further
     * paging.
     */
    public int pageSize = 20;

    public int yardId;
    public String residentId;
    public int total;

    @Override
    public void R(TitleBarView mTitleBarView) {
        mTitleBarView.n1("便民指南");
    }

    @Override
    public int B() {
        return R.layout.activity_convenience_service;
    }


    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public String appUserId;

    @Override
    public void I(Bundle bundle) {
        DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
        // Requires a stored default house. The yard id read here is sent with every list request.
        yardId = defaultHouseBean.getYardId();

        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");

        rvMien.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new ConvenienceServiceAdapter();
        adapter.setOnItemClickListener(this);
        rvMien.setAdapter(adapter);
        smartLayout.g(this);
        // The first page is loaded through the layout's automatic refresh rather than by calling
        // loadList directly.
        smartLayout.autoRefresh();

    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // A refresh always restarts at page 1, and its reply replaces the adapter contents instead
        // of appending to them.
        pageNum = 1;
        loadList(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        // The counter moves before the request. The error handler in loadList undoes the
        // increment, so the same page is requested again on the next load-more.
        pageNum++;
        loadList(pageNum, pageSize, false);
    }

    /**
     * These parameters shadow the fields. pageNum here is the page being requested, while the
     * error path adjusts the field through this.pageNum.
     */
    private void loadList(int pageNum, int pageSize, boolean isRefresh) {

        RxHttp.postForm(Url.GET_CONVENIENCE_SERVICE_LIST)
                .add("residentId", residentId)
                .add("yardId", yardId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(ConvenienceServiceListBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    List<ConvenienceServiceListBean.RecordsDTO> recordsDTOS = data.getRecords();
                    // On a refresh, the empty view shows when the first page is null or empty. The
                    // list is replaced even then, which clears rows from earlier loads.
                    if (isRefresh) {
                        if (recordsDTOS == null || recordsDTOS.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapter.replaceData(recordsDTOS);
                    } else {
                        // On a load-more with pageSize 20, a reply of 20 records allows another
                        // load, while 7 records or null marks that no more data exists.
                        if (recordsDTOS == null || recordsDTOS.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        if (recordsDTOS != null) {
                            adapter.addData(recordsDTOS);
                        }

                    }
                    smartLayout.finishRefresh();
                }, throwable -> {
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        // Rolls back the increment made in P so the failed page is retried. A
                        // failed refresh needs no rollback because a refresh always resets to page
                        // 1.
                        this.pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The record is read from the adapter passed to this callback. Its id goes into the bundle
        // as a string under the key id, which is the extra ConvenienceServiceDetailActivity reads.
        ConvenienceServiceListBean.RecordsDTO todayFocusData = ((ConvenienceServiceListBean.RecordsDTO) adapter.getData().get(position));
        Integer id = todayFocusData.getId();
        Bundle bundle = new Bundle();
        bundle.putString("id", id + "");
        m.c.a.a.p.d.u(b_4, ConvenienceServiceDetailActivity.class, bundle);
    }
}
