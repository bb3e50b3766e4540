package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ChangeAreaEvent;
import com.galdara.smarttravel.bean.NewArticleBean;
import com.galdara.smarttravel.module.adapter.SafeKnowledgeItemAdapter;
import com.galdara.smarttravel.module.icity.activity.SafeKnowledgeDetailActivity;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 安全知识tablayout子fragment
 */
public class SafeKnowledgeItemFragment extends a implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public SafeKnowledgeItemAdapter adapter;
    /**
     * Category id from the 'tabCode' argument, sent with every page request.
     */
    public String categoryId;
    public int pageNum = 1;
    public int pageSize = 10;
    public String userId;


    @Override
    public int B() {
        return R.layout.fragment_safe_knowledge_item;
    }

    private void loadArticles(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postForm(Url.GET_CHANNEL_DATA_BY_USERID)
                .add("categoryId", categoryId)
                .add("lids", SPUtils.getInstance().getString("currentLids"))
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(NewArticleBean.class)
                .to(RxLife.v(this))
                .e(articleResponseData -> {
                    // getRecords may return null; both branches treat null like an empty page.
                    List<NewArticleBean.RecordsBean> records = articleResponseData.getRecords();
                    if (isRefresh) {
                        // An empty first page closes the refresh with no-more-data and turns
                        // load-more off, so pulling up does nothing until a later refresh finds
                        // rows and turns it back on.
                        if (records == null || records.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefreshWithNoMoreData();
                            refreshLayout.setEnableLoadMore(false);
                        } else {
                            refreshLayout.finishRefresh();
                            refreshLayout.setEnableLoadMore(true);
                            llEmpty.setVisibility(View.GONE);
                        }
                        // With an empty page this replaces the old rows with none.
                        adapter.replaceData(records);


                    } else {
                        // With pageSize 10, a page of 4 rows ends paging, while a full page of 10
                        // keeps it open.
                        if (records == null || records.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }

                        if (records != null) {
                            adapter.addData(records);
                        }
                    }
                }, throwable -> {
                    if (!isRefresh) {
                        // Undoes onLoadMore's pre-increment so the failed page is requested again
                        // on the next pull.
                        this.pageNum--;
                        refreshLayout.finishLoadMore(false);
                    }
                    // Reached for refresh and load-more failures alike.
                    onError(new ErrorInfo(throwable));
                });
    }

    public static SafeKnowledgeItemFragment newInstance(String categoryId) {
        SafeKnowledgeItemFragment fragment = new SafeKnowledgeItemFragment();
        Bundle args = new Bundle();
        args.putString("tabCode", categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            categoryId = getArguments().getString("tabCode");
        }
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new SafeKnowledgeItemAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Called after the listener is set so the first page loads through onRefresh.
        refreshLayout.autoRefresh();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadArticles(++pageNum, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting the field keeps later load-more requests counting from page 2.
        pageNum = 1;
        loadArticles(1, pageSize, true);
    }

    /**
     * item点击
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

         // The cast assumes the adapter holds NewArticleBean.RecordsBean rows.
         NewArticleBean.RecordsBean item = (NewArticleBean.RecordsBean) adapter.getItem(position);
         String id = item.getId();

        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // Only the article id goes into the bundle.
        d.u(b_4, SafeKnowledgeDetailActivity.class, bundle);
    }

    /**
     * 切换区域刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ChangeAreaEvent changeAreaEvent) {
        // autoRefresh runs through onRefresh, so the list restarts from page 1 when this event is
        // delivered on the main thread.
        refreshLayout.autoRefresh();
    }
    /**
     * 加载错误回调
     *
     */
    @SuppressWarnings("RedundantThrows")
    public void onError(ErrorInfo info) throws Exception {
        // Closes the refresh state as failed; for a load-more failure the caller has already
        // closed the footer.
        refreshLayout.finishRefresh(false);
    }
}
