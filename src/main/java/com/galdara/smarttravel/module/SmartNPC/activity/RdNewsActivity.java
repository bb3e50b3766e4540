/*
 * Shows a paged list of news items from the server, reloads or extends it through the refresh
 * layout, and opens a detail screen when an item is tapped. Setup works like the member list: the
 * page source comes from the intent, the user ids from shared preferences, and for "community" a
 * yard id from the stored house JSON. U resets pageNum to 1 and P advances it, and both call
 * loadNewsList, which replaces or appends rows. A failed append undoes the advance. Unlike the
 * member list, a short first page already ends paging.
 */
package com.galdara.smarttravel.module.SmartNPC.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.PartyNewsListBean;
import com.galdara.smarttravel.module.adapter.PartyNewsListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import m.n.a.b.c.RefreshLayout;
import m.n.a.b.g.OnRefreshLoadMoreListener;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class RdNewsActivity extends FastTitleActivity implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Page index of the last request, starting at 1, and kept in step by U, P and the error
     * handler.
     */
    public int pageNum = 1;
    /**
     * Rows asked for per page, and the size below which a page ends paging.
     */
    public int pageSize = 20;
    public PartyNewsListAdapter newsAdapter;
    public String pageFrom;
    public String appUserId;
    public String userId;
    /**
     * Set only for the "community" source; otherwise it stays null when added to the request.
     */
    public String yardId;

    @Override
    public int B() {
        return R.layout.activity_all_party_news;
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("人大动态");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        pageFrom = getIntent().getStringExtra("pageFrom");
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        if (pageFrom.equals("community")) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
            yardId = "" + defaultHouseBean.getYardId();
        }
        // A plain LinearLayoutManager is used here, with no item spacing.
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        newsAdapter = new PartyNewsListAdapter();
        newsAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(newsAdapter);
        refreshLayout.g(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.autoRefresh();
    }

    @Override
    public void P(@NonNull RefreshLayout refreshLayout) {
        // Advanced before loading. If the load fails, the error handler reverts it, e.g. from 3
        // back to 2.
        pageNum = pageNum + 1;
        loadNewsList(pageNum, pageSize, false);
    }

    //refresh
    @Override
    public void U(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadNewsList(pageNum, pageSize, true);
    }

    /**
     * Posts the paging values and the user context as JSON, then replaces the list on refresh or
     * appends to it otherwise. The parameters shadow the fields, so the rollback in the error
     * handler writes this.pageNum. Null rows are handled in both branches.
     */
    private void loadNewsList(int pageNum, int pageSize, boolean isRefresh) {
        // A userId of "-1" is sent as an empty residentId.
        RxHttp.postJson(Url.GET_RD_NEWS_LIST)
                .add("key", pageFrom)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("appUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .add("yardId", yardId)
                .asResponse(PartyNewsListBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(partyNewsListBean -> {
                    List<PartyNewsListBean.RowsDTO> rows = partyNewsListBean.getRows();
                    if (isRefresh) {
                        // A null or empty first page shows the empty-state layout instead of the
                        // list.
                        if (rows == null || rows.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            // A first page shorter than pageSize ends paging at once: 5 rows of 20
                            // calls finishRefreshWithNoMoreData, while 20 rows leaves load-more
                            // open.
                            if (rows.size() < pageSize) {
                                refreshLayout.finishRefreshWithNoMoreData();
                                llEmpty.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.finishRefresh();
                                llEmpty.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                        newsAdapter.replaceData(rows);
                    } else {
                        // When appending, a null result counts as a short page and also ends
                        // paging.
                        if (rows == null || rows.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // Null rows are skipped rather than passed to addData.
                        if (rows != null) {
                            newsAdapter.addData(rows);
                        }
                    }
                }, throwable -> {
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        // Reverts P's increment so that the next load-more asks for the same page.
                        this.pageNum = this.pageNum - 1;
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PartyNewsListBean.RowsDTO rowsDTO = (PartyNewsListBean.RowsDTO) adapter.getData().get(position);
        // The id is unboxed into putInt, so it must be non-null. It is passed as an int, whereas
        // the member list passes a string.
        Integer id = rowsDTO.getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        ActivityNavigator.startActivity(b_4, RdNewsDetailsActivity.class, bundle);
    }
}
