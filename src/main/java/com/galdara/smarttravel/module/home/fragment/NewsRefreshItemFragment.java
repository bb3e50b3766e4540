/*
 * Shows one channel's paged news list for the user stored in preferences, with pull-to-refresh and
 * load-more. The channel comes from the tabCode argument set by newInstance, and the user id comes
 * from the userId preference key. initView reads both, and each request sends them. loadData
 * replaces the list on a refresh and appends on load-more. Each time the fragment becomes visible
 * to the user, the list is reloaded from page 1. Tapping a record opens its article page in
 * WebViewActivity.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewsBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.NewsRefreshItemAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.h.BaseFragment;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;

import rxhttp.wrapper.param.RxHttp;

public class NewsRefreshItemFragment extends BaseFragment implements OnRefreshLoadMoreListener2, BaseQuickAdapter.OnItemClickListener {

    /**
     * Channel id, copied from the tabCode argument in initView. It stays null when the fragment
     * has no arguments.
     */
    public String categoryId;
    public String userId;


    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;

    public int pageNum = 1;
    public int pageSize = 10;

    public NewsRefreshItemAdapter adapter;


    /* 加载一页数据：刷新时替换列表，否则追加 */
    private void loadData(int pageNum, int pageSize, boolean isRefresh) {
        LogUtils.e("=============");
        RxHttp.postForm(Url.GET_CHANNEL_DATA_BY_USERID)
                .add("categoryId", categoryId)
                .add("userId", userId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(NewsBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bean -> {
                    // Unlike the search lists, a refresh here neither shows an empty view nor
                    // closes load-more, however few records come back.
                    if (isRefresh) {
                        adapter.replaceData(bean.getRecords());
                        refreshLayout.finishRefresh(true);
                    } else {
                        // Fewer records than pageSize, e.g. 7 of 10, marks the end of the channel.
                        if (bean.getRecords().size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        refreshLayout.finishLoadMore();
                        adapter.addData(bean.getRecords());
                    }
                }, throwable -> {
                  // A failed refresh ends the refresh as unsuccessful; a failed load-more ends the
                  // load-more and steps pageNum back so the same page is requested again.
                  if (isRefresh) {
                      refreshLayout.finishRefresh(false);
                  } else {
                      // The lambda's pageNum is the page this request asked for, and the field is
                      // stepped back only if nothing changed it in the meantime. If a refresh
                      // reset the field to 1 while page 3 was loading, 1 differs from 3, so the
                      // field stays at 1.
                      if (this.pageNum == pageNum) {
                          this.pageNum--;
                      }
                      refreshLayout.finishLoadMore(false);
                  }
                });

    }

    public static NewsRefreshItemFragment newInstance(String tabCode) {
        NewsRefreshItemFragment fragment = new NewsRefreshItemFragment();
        Bundle args = new Bundle();
        args.putString("tabCode", tabCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_refresh_item;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if (getArguments() != null)
            categoryId = getArguments().getString("tabCode");
        userId = SPUtils.getInstance().getString("userId");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Turns off the over-scroll edge effect on the list.
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new NewsRefreshItemAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // Load-more is not offered while the items do not fill the list, so a short first page
        // does not offer a page-2 request.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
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
        WebViewActivity.start(mContext,Url.baseUrl + Url.H5_ARTICLE_DETAIL + id);
    }

    @Override
    public void onUserVisibilityChanged(boolean isVisibleToUser) {
        super.onUserVisibilityChanged(isVisibleToUser);
        // Each time the tab becomes visible, pageNum is reset and page 1 is requested again, so
        // returning to the tab replaces the list with fresh data.
        if (isVisibleToUser){
            pageNum = 1;
            loadData(1, pageSize, true);
        }
    }
}
