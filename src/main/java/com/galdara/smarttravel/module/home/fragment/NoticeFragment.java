/*
 * Shows a paged, searchable list of notices with pull-to-refresh and load-more. The keyword starts
 * as the type passed to newInstance and is read back in initArguments; search replaces it before
 * starting a new refresh. loadData sends the keyword with the page values and replaces the list on
 * refresh or appends on load-more. It uses the empty view and the no-more-data states to show how
 * much is left. Tapping a notice opens its detail page in WebViewActivity with isread=1 in the
 * query string.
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
import com.galdara.smarttravel.bean.NoticeHome;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.NoticeAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.h.BaseFragment;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;

import rxhttp.wrapper.param.RxHttp;

public class NoticeFragment extends BaseFragment implements OnRefreshLoadMoreListener2, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty)
    public View empty;

    /**
     * Sent as content on each request. initArguments overwrites it with the type argument, which
     * is null if the bundle lacks that key.
     */
    public String keyword = "";
    public int pageNum = 1;
    public int pageSize = 10;

    public NoticeAdapter adapter;


    /* 加载一页数据：刷新时替换列表，否则追加 */
    private void loadData(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postForm(Url.SEARCH_NOTICE_LIST)
                .add("content", keyword)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(NoticeHome.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bean -> {
                    if (isRefresh) {
            // An empty first page shows the empty view. With a page size of 10, a first page of 1
            // to 9 records is also the last one, so load-more is closed at once.
            if (bean.getRecords().size() == 0){
                empty.setVisibility(View.VISIBLE);
            } else {
                empty.setVisibility(View.GONE);
            }
                        if (bean.getRecords().size() > 0 && bean.getRecords().size() < pageSize) {
                            refreshLayout.finishRefreshWithNoMoreData();
                            empty.setVisibility(View.GONE);
                        }
            refreshLayout.finishRefresh(true);
                        adapter.replaceData(bean.getRecords());

                    } else {
                        // On load-more, a page shorter than pageSize ends paging, e.g. 3 of 10.
                        if (bean.getRecords().size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        refreshLayout.finishLoadMore();
                        adapter.addData(bean.getRecords());
                    }
                }, throwable -> {
                  // Ends the refresh or load-more as unsuccessful; a failed page is requested again
                  // next time.
                  if (isRefresh) {
                      refreshLayout.finishRefresh(false);
                  } else {
                      // With numbers: a failed page 2 leaves pageNum at 1, so the next load-more
                      // asks for 2 again.
                      this.pageNum--;
                      refreshLayout.finishLoadMore(false);
                  }
                });

    }

    public static NoticeFragment newInstance(String type) {
        NoticeFragment fragment = new NoticeFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    public void initArguments() {
        if (getArguments() != null) {
            // The value passed to newInstance becomes the first search keyword.
            keyword = getArguments().getString("type");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new NoticeAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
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
        NoticeHome.RecordsBean recordsBean = (NoticeHome.RecordsBean) adapter.getItem(position);
        int noticeId = recordsBean.getNoticeId();
        // The int notice id is added to the detail path as a noticeId query value, together with
        // isread=1.
        WebViewActivity.start(mContext,Url.baseUrl + Url.DETAIL_SYSTEM_MSG+"?noticeId="+noticeId+"&isread=1");
    }

    public void search(String keyword) {
        this.keyword = keyword;
        // Only requests built after the keyword change carry the new keyword.
        refreshLayout.autoRefresh();
    }
}
