package com.galdara.smarttravel.module.SmartPropaganda.activity;

import android.content.Intent;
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

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 功能：查看全部新闻
 */
public class XcNewsActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Request parameters set once in I; yardId stays null unless pageFrom is "community".
     */
    public String pageFrom;
    public String appUserId;
    public String userId;
    public String yardId;


    public PartyNewsListAdapter newsAdapter;

    /**
     * 1-based page last requested, shared by U, P and loadNews' error path.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    @Override
    public int B() {
        return R.layout.activity_all_party_news;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        pageFrom = intent.getStringExtra("pageFrom");
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // Only the community source reads the stored default-house JSON to scope the news to that
        // yard.
        if (pageFrom.equals("community")) {
            String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            yardId = defaultHouseBean.getYardId() + "";
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        newsAdapter = new PartyNewsListAdapter();
        newsAdapter.setOnItemClickListener(this);
        recyclerView.addItemDecoration(new SpacingItemDecoration(m.s.e.g.e.c(12.0F), m.s.e.g.e.c(10.0F)));
        recyclerView.setAdapter(newsAdapter);

        refreshLayout.g(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Called last, once the adapter, item spacing and load-more setting are in place.
        refreshLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("宣传动态");
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resets paging so the next P requests page 2.
        pageNum = 1;
        loadNews(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Pre-increments: after page 3 is shown this requests page 4, and a failure undoes the
        // step.
        loadNews(++pageNum, pageSize, false);
    }

    /**
     * @param isRefresh true 刷新 false 加载
     */
    private void loadNews(int pageNum, int pageSize, boolean isRefresh) {

        // Posts the source key, paging and user parameters as JSON; a userId of "-1" is sent as an
        // empty residentId.
        RxHttp.postJson(Url.GET_XC_NEWS_LIST)
                .add("key",pageFrom)
                .add("pageNum",pageNum)
                .add("pageSize",pageSize)
                .add("appUserId", appUserId)
                .add("residentId", userId.equals("-1")?"":userId)
                .add("yardId",yardId)
                .asResponse(PartyNewsListBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    List<PartyNewsListBean.RowsDTO> rows = data.getRows();
                    // On refresh, null or empty rows show the empty view. A full page of pageSize
                    // rows ends the refresh normally, while a shorter page, say 5 of 20, ends it
                    // with no more data so load-more is not offered.
                    if (isRefresh) {
                        if (rows == null || rows.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            recyclerView.setVisibility(View.GONE);
                        } else {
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
                        // Runs for every refresh outcome, so the old items are replaced by the new
                        // page.
                        newsAdapter.replaceData(rows);
                    } else {
                        // The same rule applies to load-more: fewer than pageSize rows, such as 19
                        // of 20, means there are no further pages.
                        if (rows.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        newsAdapter.addData(rows);
                    }

                }, throwable -> {
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        // Undoes P's pre-increment so the next attempt requests the same page.
                        this.pageNum--;
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PartyNewsListBean.RowsDTO item = (PartyNewsListBean.RowsDTO) adapter.getData().get(position);
        Integer id = item.getId();
        Bundle bundle = new Bundle();
        // The id is stored as an int under "id". Unboxing throws if the row's id is null.
        bundle.putInt("id", id);
        d.u(b_4, XcNewsDetailsActivity.class, bundle);
    }
}
