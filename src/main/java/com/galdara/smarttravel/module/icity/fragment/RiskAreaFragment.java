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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EpidemicAreaBean;
import com.galdara.smarttravel.module.adapter.RiskAreaAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;

import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;

/**
 * Descripction ：疫情风险区域
 */
public class RiskAreaFragment extends a implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public RiskAreaAdapter adapter;
    /**
     * Area id from the 'id' argument; it stays 0 when no arguments are set.
     */
    public int areaId;
    public int pageNum = 1;
    /**
     * Also sets the end test: fewer than 20 rows on a load-more means there are no more pages.
     */
    public int pageSize = 20;
    public String userId;

    @Override
    public int B() {
        return R.layout.fragment_epidemic_area;
    }

    /**
     * Sends the page number, the page size, a fixed type and the area id as a JSON body, and reads
     * the reply as a list of EpidemicAreaBean.
     */
    private void loadAreas(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.GET_EPUDEMIC_AREA)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("type", "zgfx")
                .add("id", areaId)
                .asResponseList(EpidemicAreaBean.class)
                .to(RxLife.v(this))
                .e(epidemicAreas -> {
                    if (isRefresh) {
                        // An empty refresh still replaces the data, so stale rows from an earlier
                        // load disappear behind the empty view.
                        if (epidemicAreas.size() == 0) {
                            smartLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                            adapter.replaceData(epidemicAreas);
                        } else {
                            smartLayout.finishRefresh();
                            llEmpty.setVisibility(View.GONE);
                            adapter.replaceData(epidemicAreas);
                        }

                    } else {
                        if (epidemicAreas.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        adapter.addData(epidemicAreas);
                    }
                }, throwable -> {
                  LogUtils.e(throwable.getMessage());
                  if (isRefresh) {
                      // Unlike a successful refresh, a failure is closed with the failure flag.
                      smartLayout.finishRefresh(false);
                  } else {
                      // Undoes the pre-increment from onLoadMore: a failed page 3 leaves pageNum
                      // at 2, so the next pull retries page 3.
                      this.pageNum--;
                      smartLayout.finishLoadMore(false);
                  }
                });
    }

    public static RiskAreaFragment newInstance(int areaId) {
        RiskAreaFragment fragment = new RiskAreaFragment();
        Bundle args = new Bundle();
        args.putInt("id", areaId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The key 'id' and the int type must match what newInstance stores.
            areaId = getArguments().getInt("id", 0);
        }
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        // Spacing values of 0 and 5 dp are converted to pixels before they reach
        // SpacingItemDecoration.
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(5)));
        adapter = new RiskAreaAdapter();
        recyclerView.setAdapter(adapter);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // Called after the listener is set so the first page loads through onRefresh.
        smartLayout.autoRefresh();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadAreas(++pageNum, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting the field keeps later load-more requests counting from page 2.
        pageNum = 1;
        loadAreas(1, pageSize, true);
    }
}
