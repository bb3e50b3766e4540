/*
 * Shows a paged list of job posts for the community ids given to the constructor, with
 * pull-to-refresh, load-more and a tap that opens a job detail page. initView sets up the list and
 * adapter, requests the first refresh and then calls setupListeners. Both refresh paths go through
 * loadJobList, which either replaces the adapter data or appends to it, and reports failures in a
 * toast.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.JobListBean;
import com.galdara.smarttravel.module.adapter.JobRecommendListAdapter;
import com.galdara.smarttravel.module.mine.activity.JobRecommendDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;
import lib.kit.utils.common.ResourceUtils;

import rxhttp.wrapper.param.RxHttp;

public class EnterpriseRecruitmentFragment extends BaseFragment{

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public JobRecommendListAdapter adapter;
    public int pageNum = 1;
    public int pageSize = 20;
    /**
     * Community ids sent with every request; they come only from the constructor argument.
     */
    public String lids;

    public EnterpriseRecruitmentFragment(String lids) {
        this.lids = lids;
    }

    private void setupListeners() {
        // 设置 item 点击监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item is read from the fragment's adapter field, not from the
                // callback parameter of the same name. Its id is passed to the detail page as a
                // string.
                JobListBean.ListDTO item = EnterpriseRecruitmentFragment.this.adapter.getItem(position);
                //跳转到详情页面
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId() + "");
                ActivityNavigator.startActivity(hostActivity,
                        JobRecommendDetailActivity.class, bundle);
            }
        });

        refreshLayout.g(new OnRefreshLoadMoreListener2() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout2 refreshLayout) {
                //加载更多
                pageNum = pageNum + 1;
                loadJobList(pageNum, pageSize, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
                //刷新
                pageNum = 1;
                loadJobList(pageNum, pageSize, true);
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_enterprise_recruitment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds spacing between rows using the dp_0 and dp_8 dimensions.
        recyclerView.addItemDecoration(new SpacingItemDecoration(
                (int) ResourceUtils.getDimension(R.dimen.dp_0),
                (int) ResourceUtils.getDimension(R.dimen.dp_8)
        ));
        adapter = new JobRecommendListAdapter();
        recyclerView.setAdapter(adapter);
        // The first refresh is requested before setupListeners runs.
        refreshLayout.autoRefresh();

        setupListeners();
    }

    /**
     * The page number goes out under the key "page". isRefresh chooses between replacing the data
     * and appending to it.
     */
    private void loadJobList(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_JOB_LIST)
                .add("lids", lids)
                .add("page", pageNum)
                .add("pageSize", pageSize)
                .asResponse(JobListBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(response -> {
                    List<JobListBean.ListDTO> list = response.getList();
                    // On refresh, an empty list clears the adapter, shows layout_empty1 as the
                    // empty view and marks that there is no more data. Otherwise the list replaces
                    // the current rows and the spinner stops.
                    if (isRefresh) {
                        // 下拉刷新
                        if (list.size() == 0) {
                            // 如果是下拉刷新，且没有数据了，展示空页面
                            adapter.replaceData(list);
                            adapter.setEmptyView(R.layout.layout_empty1, recyclerView);
                            refreshLayout.finishRefreshWithNoMoreData();
                        } else {
                            // 关闭刷新动画
                            refreshLayout.finishRefresh();
                            // 刷新 item 数据
                            adapter.replaceData(list);

                        }
                    } else {
                        // 上拉加载
                        if (list.size() < pageSize) {
                            // 如果是上拉加载，且没有更多数据了
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // 加载更多
                        adapter.addData(list);
                    }
                }, throwable -> {
                    // 异常处理
                    refreshLayout.finishRefresh(false);
                    if (!isRefresh) {
                        refreshLayout.finishLoadMore(false);
                        this.pageNum--;
                    }
                    ToastHelper.showShortToastText(throwable.getMessage());
                });
    }

}
