/*
 * Shows a paged list of "xcdt" entries for the current area, with pull-to-refresh and load-more.
 * dataList is shared by the adapter and the request callback. Refresh resets pageNum to 1 and
 * clears the list, and load-more increments pageNum. Each successful response appends its rows, so
 * the list only grows between refreshes. Tapping a row opens the detail screen with that row's id.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RuralDynamicsBean;
import com.galdara.smarttravel.module.adapter.RuralDynamicsAdapter;
import com.galdara.smarttravel.module.neighbour.activity.RuralVitalizationDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.util.UserSession;
import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;
import m.m.c.RxLifecycleHelper;

import rxhttp.wrapper.param.RxHttp;

/**
 * @Description : 乡村动态fragment
 */
public class RuralDynamicsFragment extends BaseFragment{

    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public RuralDynamicsAdapter adapter;

    /**
     * The adapter is built over this same list instance, so changes here appear after
     * notifyDataSetChanged.
     */
    public ArrayList<RuralDynamicsBean.RowsDTO> dataList = new ArrayList<>();

    /**
     * Counts from 1. A value of 1 marks a refresh response, and a higher value marks load-more.
     */
    public int pageNum = 1;
    /**
     * A load-more page with fewer rows than this ends paging.
     */
    public int pageSize = 20;

    public static RuralDynamicsFragment newInstance() {
        Bundle args = new Bundle();

        RuralDynamicsFragment fragment = new RuralDynamicsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rural_dynamics;
    }

    @Override
    public void initView(Bundle state) {

        // The adapter must exist before initListeners attaches its click listener and before the
        // first load appends rows.
        initRecyclerView();

        initListeners();

        loadData();

    }


    private void initRecyclerView(){

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));

        adapter = new RuralDynamicsAdapter(dataList);

        recyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from dataList by position, which is the same list the adapter displays.
                RuralDynamicsBean.RowsDTO bean = dataList.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("id", bean.getId());
                bundle.putString("type", "0");
                ActivityNavigator.startActivityWithBundle(
                        hostActivity, RuralVitalizationDetailActivity.class, bundle);

            }
        });

        refreshLayout.g(new OnRefreshLoadMoreListener2() {
            @Override
            public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
                // The list is cleared before the request so the new page 1 is not appended to the
                // old rows.
                pageNum = 1;
                dataList.clear();
                adapter.notifyDataSetChanged();
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout2 refreshLayout) {
                // With pageSize 20, going from page 1 to page 2 asks for the 21st to 40th entries.
                pageNum ++;
                loadData();
            }
        });

    }

    @Override
    public void loadData() {

       // Area id comes from UserSession, and type "xcdt" selects this list from the shared
       // endpoint.
       RxHttp.postJson(Url.RURAL_REVITALIZATION)
               .add("type", "xcdt")
               .add("lids", UserSession.getCurrentLids())
               .add("pageNum", pageNum)
               .add("pageSize", pageSize)
               .asResponse(RuralDynamicsBean.class).to(RxLifecycleHelper.bindLifecycle(this)).subscribe(
                bean -> {

                    //添加
                    List<RuralDynamicsBean.RowsDTO> rows = bean.getRows();
                    // Rows are appended whatever the page number. A clean refresh depends on
                    // onRefresh having cleared dataList first.
                    dataList.addAll(rows);
                    adapter.notifyDataSetChanged();

                    if(dataList.size() > 0){
                        llEmpty.setVisibility(View.GONE);
                    }else {
                        llEmpty.setVisibility(View.VISIBLE);
                    }

                    //刷新
                    if(pageNum==1){
                        refreshLayout.finishRefresh(true);
                    }else{//加载
                        // Example: a full page of 20 rows may have more behind it, while 7 rows
                        // marks the last page and stops further loading.
                        if(rows.size() < pageSize){
                            //没有了
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else{//更多
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, throwable -> {

                   // On failure the matching indicator is stopped and the message is logged;
                   // a failed load-more page is requested again on the next load.
                   if(pageNum==1){
                       refreshLayout.finishRefresh();
                   }else{
                       pageNum--;
                       refreshLayout.finishLoadMore();
                   }

                    LogUtils.e(throwable.getMessage());

                });
    }

    /**
     * 自动刷新
     */
    public void triggerRefresh(){
        // Starts a refresh from code instead of from a pull gesture.
        refreshLayout.autoRefresh();
    }
}
