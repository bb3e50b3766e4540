package com.galdara.smarttravel.module.mine.fragment;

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
import com.galdara.smarttravel.module.adapter.MinePostListAdapter;
import com.galdara.smarttravel.module.neighbour.activity.PostingDetailActivity1;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;

/**
 * 我的帖子
 */
public class MinePostListFragment extends a implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, e {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.empty)
    public View empty;
    /**
     * Sent as the userId form field. It stays null if the fragment was built without arguments.
     */
    public String userId;
    public MinePostListAdapter adapter;
    /**
     * pageSize 10 is both the request size and the limit for deciding that a page was the last
     * one.
     */
    public int page = 1, pageSize = 10;

    /**
     * The key "userId" must match the one C reads back.
     */
    public static MinePostListFragment newInstance(String userId) {
        MinePostListFragment fragment = new MinePostListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void C() {
        if (getArguments() != null) {
            userId = getArguments().getString("userId");
        }
    }

    @Override
    public int B() {
        return R.layout.fragment_mine_post_list;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new MinePostListAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        recyclerView.setAdapter(adapter);

        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    private void loadPostList(int page, int pageSize, boolean refresh) {
        // Sent as a form post without a sign header, straight to Url.MINE_PUBLISH_POST_LIST with
        // no base prefix.
        RxHttp.postForm(Url.MINE_PUBLISH_POST_LIST)
                .add("userId", userId)
                .add("pageNum", page)
                .add("pageSize", pageSize)
                .asResponse(NewsBean.class)
                .to(RxLife.v(this))
                .e((result) -> {
                    if (refresh) {
                        // An empty first page shows the empty view. The handler calls getRecords()
                        // several times and relies on it being non-null.
                        if (result.getRecords().size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                        }
                        // For example, 4 records on page 1 mark no more data at refresh time, and
                        // exactly 10 leave load-more enabled. The empty view is hidden again in
                        // this case.
                        if (result.getRecords().size() > 0 && result.getRecords().size() < pageSize) { // 如果是1页，下拉加载不会触发
                            smartLayout.finishRefreshWithNoMoreData();
                            empty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(result.getRecords());
                    } else {
                        // With 10 per page, a reply of 3 marks the end. finishLoadMore still runs
                        // afterwards to close the current load.
                        if (result.getRecords().size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        // Uses the lambda's page argument, so after a request for page 3 succeeds
                        // the field becomes 3.
                        MinePostListFragment.this.page = page;
                        adapter.addData(result.getRecords());
                    }
                }, (throwable) -> {
                    // A failed request ends its spinner; a failed load-more leaves the counter on
                    // the last page that arrived.
                    if (refresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // The counter moves forward once the next page has arrived.
        loadPostList(page + 1, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        page = 1;
        loadPostList(page, pageSize, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped item is cast to NewsBean.RecordsBean. Its id string goes under "id", and the
        // bundle is passed with PostingDetailActivity1.class to d.u.
        NewsBean.RecordsBean recordsBean = (NewsBean.RecordsBean) adapter.getItem(position);
        String id = recordsBean.getId();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        d.u(b_4, PostingDetailActivity1.class, bundle);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning false leaves the long press unconsumed, and nothing else happens.
        return false;
    }
}
