package com.galdara.smarttravel.module.myhome.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.NeighbourBBSBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.CarMaintenanceKnowledgeAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;

public class CarMaintenanceKnowledgeActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty)
    public View empty;

    public CarMaintenanceKnowledgeAdapter adapter;
    /**
     * Holds every page loaded since the last refresh, and is the list handed to the adapter after
     * each reply.
     */
    public List<BBSArticleBean> articles = new ArrayList<>();
    public String yardId, userId;
    /**
     * pageNum is the 1-based page last requested. pageSize is both the request size and the
     * threshold that detects the last page.
     */
    public int pageNum = 1, pageSize = 20;
    public BBSArticleBean selectedArticle;

    @Override
    public int B() {
        return R.layout.activity_car_maintenance_knowledge;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("养护知识");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        yardId = getIntent().getStringExtra("yardId");
        // The stored appUserId preference is sent with each request as rappuserId.
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new CarMaintenanceKnowledgeAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        // The automatic refresh starts only after the refresh layout has been given this activity,
        // so the list fills on open without a pull.
        refreshLayout.autoRefresh();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds BBSArticleBean items. The article id is appended as
        // is to the base URL and detail path: id 57 gives baseUrl + H5_ARTICLE_DETAIL + "57".
        selectedArticle = (BBSArticleBean) adapter.getItem(position);
        String id = selectedArticle.getId();
        WebViewActivity.start(b_4, Url.baseUrl + Url.H5_ARTICLE_DETAIL + id);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resetting to page 1 makes the reply replace the list instead of extending it.
        pageNum = 1;
        loadArticles(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // The page number is advanced before the request, and the error lambda steps it back if
        // that page fails.
        pageNum++;
        loadArticles(pageNum, pageSize, false);
    }

    /**
     * Posts rappuserId, pageNum and pageSize as a form and parses the reply as NeighbourBBSBean.
     * The isRefresh flag, not the page number, decides whether the list is replaced or appended.
     */
    private void loadArticles(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postForm(Url.GET_CAR_MAINTENANCE_KNOWLEDGE)
                .add("rappuserId", userId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(NeighbourBBSBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<BBSArticleBean> records = bean.getRecords();
                    if (isRefresh) {
                        // Null and empty records are handled alike: the refresh is finished, the
                        // empty view is shown, and both the list and the adapter are cleared.
                        if (records == null) {
                            refreshLayout.finishRefresh();
                            empty.setVisibility(View.VISIBLE);
                            articles.clear();
                            adapter.replaceData(articles);
                        } else {
                            if (records.size() == 0) {
                                refreshLayout.finishRefresh();
                                empty.setVisibility(View.VISIBLE);
                                articles.clear();
                                adapter.replaceData(articles);
                            } else {
                                refreshLayout.finishRefresh();
                                empty.setVisibility(View.GONE);
                                articles.clear();
                                articles.addAll(records);
                                adapter.replaceData(articles);
                            }
                        }
                    } else {
                        // A page shorter than pageSize ends paging. With pageSize 20, a page of 12
                        // calls finishLoadMoreWithNoMoreData, while a full 20 leaves load-more
                        // open, and a following empty page then ends it.
                        if (records.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        articles.addAll(records);
                        adapter.replaceData(articles);
                    }
                }, e -> {
                    // Failures end the refresh or load-more and leave the list unchanged; a failed
                    // page is asked for again on the next load-more.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // The this qualifier is required because the pageNum parameter shadows the
                        // field. Decrementing the parameter would leave the next P call skipping
                        // the failed page.
                        this.pageNum--;
                        refreshLayout.finishLoadMore(false);
                    }
                    LogUtils.e(e.getMessage());
                });

    }

}
