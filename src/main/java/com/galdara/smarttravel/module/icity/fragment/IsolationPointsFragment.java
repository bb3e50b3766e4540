package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EpidemicAreaBean;
import com.galdara.smarttravel.module.adapter.TrafficAndIsolationAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import app.ui.decoration.SpacingItemDecoration;
import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;

public class IsolationPointsFragment extends a implements e {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    /**
     * Stays 0 when the arguments carry no id.
     */
    public int areaId;
    public int page = 1;
    /**
     * Twenty items per page; a load-more that returns fewer marks the end of the data.
     */
    public int pageSize = 20;
    public TrafficAndIsolationAdapter adapter;
    public String userId;

    public static IsolationPointsFragment newInstance(int areaId) {
        IsolationPointsFragment fragment = new IsolationPointsFragment();
        Bundle args = new Bundle();
        args.putInt("id", areaId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_epidemic_area;
    }

    @Override
    public void I(Bundle state) {
        if (getArguments() != null) {
            areaId = getArguments().getInt("id", 0);
        }
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(5)));
        adapter = new TrafficAndIsolationAdapter();
        recyclerView.setAdapter(adapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // page is incremented before the call, so after a refresh the first load-more asks for
        // page 2.
        loadIsolationPoints(++page, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        page = 1;
        loadIsolationPoints(1, pageSize, true);
    }

    private void loadIsolationPoints(int page, int pageSize, boolean refresh) {
        // Sent as a JSON body, unlike the form posts in InformationAffairFragment.
        RxHttp.postJson(Url.GET_EPUDEMIC_AREA)
                .add("pageNum", page)
                .add("pageSize", pageSize)
                .add("type", "gld")
                .add("id", areaId)
                .asResponseList(EpidemicAreaBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    // On refresh, the adapter data is replaced with the returned list, and the
                    // empty view is shown only when that list has no items.
                    if (refresh) {
                        if (list.size() == 0) {
                            smartLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                            adapter.replaceData(list);
                        }
                        else {
                            smartLayout.finishRefresh();
                            llEmpty.setVisibility(View.GONE);
                            adapter.replaceData(list);
                        }

                    }
                    else {
                        // With pageSize 20, a result of 20 items allows another load-more, while
                        // 13 items marks no more data. The items are appended in both cases.
                        if (list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        adapter.addData(list);
                    }

                }, error -> {
                    LogUtils.e(error.getMessage());
                    // A failed load-more steps page back so the next load-more asks for the same
                    // page again. A failed refresh leaves the current data in place.
                    if (refresh) {
                        smartLayout.finishRefresh();
                    } else {
                        this.page--;
                        smartLayout.finishLoadMore();
                    }
                });
    }

}
