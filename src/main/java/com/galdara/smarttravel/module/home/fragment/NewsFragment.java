/*
 * Shows a paged, searchable list of news records with pull-to-refresh and load-more. A refresh
 * resets pageNum to 1 and replaces the adapter contents; a load-more advances pageNum and appends.
 * Both go through loadData, which posts the current keyword with the page values. search changes
 * the keyword for later requests and starts a refresh, and tapping a record opens its article page
 * by id in WebViewActivity.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewsBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.NewsAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.h.BaseFragment;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;

import rxhttp.wrapper.param.RxHttp;

public class NewsFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener2 {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty)
    public View empty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Sent as the content parameter of every request. loadData reads it when the request is built,
     * not when it was set.
     */
    public String keyword = "";
    /**
     * Next page to request, starting at 1. onLoadMore increments it before the request, and the
     * error path undoes that.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    public NewsAdapter adapter;

    /* 加载一页数据：刷新时替换列表，否则追加 */
    private void loadData(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postForm(Url.SEARCH_NEWS_LIST)
                .add("content", keyword)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(NewsBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bean -> {
                    // On refresh, 0 records show the empty view. With a page size of 10, 1 to 9
                    // records mean this is the only page, so load-more is closed. A full page of
                    // 10 leaves load-more open.
                    if (isRefresh) {
                        if (bean.getRecords().size() == 0){
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                        }
                        if (bean.getRecords().size() > 0 && bean.getRecords().size() < pageSize) {
                            refreshLayout.finishRefreshWithNoMoreData();
                            empty.setVisibility(View.GONE);
                        }
                        refreshLayout.finishRefresh();
                        adapter.replaceData(bean.getRecords());


                    } else {
                        // A short page, e.g. 4 of 10, is the last one, so no further load-more is
                        // offered. A full page keeps it open, and the next request finds out
                        // whether more exist.
                        if (bean.getRecords().size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        refreshLayout.finishLoadMore();
                        adapter.addData(bean.getRecords());
                    }
                }, throwable -> {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Undoes the failed page's increment: if page 3 fails, pageNum returns to
                        // 2 and the next load-more asks for 3 again.
                        this.pageNum--;
                        refreshLayout.finishLoadMore(false);
                    }
                });


    }

    public static NewsFragment newInstance(String type) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new NewsAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        // Starts a refresh as soon as the view is set up, so the first page loads without a user
        // pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initArguments() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout2 refreshLayout2) {
        pageNum++;
        loadData(pageNum, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout2) {
        pageNum = 1;
        loadData(1, pageSize, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NewsBean.RecordsBean recordsBean = (NewsBean.RecordsBean) adapter.getItem(position);
        String id = recordsBean.getId();
        // The article URL is the base URL, the detail path and the record id joined with no
        // separator.
        WebViewActivity.start(mContext,Url.baseUrl + Url.H5_ARTICLE_DETAIL + id);
    }

    public void search(String keyword) {
        this.keyword = keyword;
        // A request already under way keeps the old keyword. Only loads built after this line use
        // the new one.
        refreshLayout.autoRefresh();
    }
}
