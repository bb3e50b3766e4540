/*
 * Shows a paged list of EpidemicAreaBean records for one area id, fetched from GET_EPUDEMIC_AREA
 * with type "fkq". I() reads the id from the arguments, sets up the recycler view with a spacing
 * decoration and the adapter, then starts a refresh. U() reloads page 1 and P() fetches the next
 * page. loadAreas either replaces the adapter rows and toggles the empty view, or appends a page
 * and tells the refresh layout whether more data remains.
 */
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

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;

public class TrafficControlAreaFragment extends a implements e {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    public TrafficAndIsolationAdapter adapter;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    /**
     * Sent as "id" in every request; it is 0 when the fragment has no arguments.
     */
    public int areaId;
    public String appUserId;

    public int pageNum = 1;
    public int pageSize = 20;



    @Override
    public int B() {

        return R.layout.fragment_epidemic_area;
    }

    /**
     * The parameters shadow the fields of the same names, so pageSize here is the argument, and
     * the error path writes this.pageNum to step the field back.
     */
    private void loadAreas(int pageNum, int pageSize, final boolean isRefresh) {


        RxHttp.postJson(Url.GET_EPUDEMIC_AREA)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("type", "fkq")
                .add("id", areaId)
                .asResponseList(EpidemicAreaBean.class)
                .to(RxLife.v(this))
                .e(epidemicAreaBeans -> {
                    if (isRefresh) {

                        // An empty first page shows llEmpty; any non-empty first page hides it.
                        if (epidemicAreaBeans.size() == 0) {
                            smartLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                            adapter.replaceData(epidemicAreaBeans);

                        }
                        else {
                            smartLayout.finishRefresh();
                            llEmpty.setVisibility(View.GONE);
                            adapter.replaceData(epidemicAreaBeans);
                        }
                    } else {
                        // With pageSize 20, a page of 12 ends loading with no more data, while a
                        // page of 20 leaves load-more open.
                        if (epidemicAreaBeans.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();

                        }
                        adapter.addData(epidemicAreaBeans);

                    }

                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (isRefresh) {
                        // On failure the rows are left as they were, and only the refresh or the
                        // load-more is ended.
                        smartLayout.finishRefresh();
                    } else {
                        this.pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });


    }


    /**
     * Stores the area id under "id", the key I() reads.
     */
    public static TrafficControlAreaFragment newInstance(int id) {
        Bundle args = new Bundle();
        TrafficControlAreaFragment fragment = new TrafficControlAreaFragment();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            areaId = getArguments().getInt("id",0);
        }
        appUserId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        // The spacing values of 0 dp and 5 dp are converted to pixels before the decoration gets
        // them.
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(5)));
        adapter = new TrafficAndIsolationAdapter();
        recyclerView.setAdapter(adapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();

    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // pageNum is advanced before the request and stepped back if that request fails.
        pageNum++;
        loadAreas(pageNum,pageSize,false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resetting to 1 makes the refresh request the first page and replace every row.
        pageNum = 1;
        loadAreas(pageNum,pageSize,true);
    }
}
