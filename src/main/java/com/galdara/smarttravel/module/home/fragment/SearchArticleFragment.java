/*
 * Searches articles for a keyword and shows them in a refreshable list whose only refresh action
 * is that search. setKeyword stores the keyword and calls autoRefresh; U searches when the keyword
 * is non-empty and reports it to the SearchCallback obtained in onCreate. searchArticles refills
 * the articles list, toggles the empty view and ends the refresh with success or failure, and a
 * tapped row opens the article detail screen.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SearchArticleBean;
import com.galdara.smarttravel.module.adapter.HomeSearchArticleAdapter;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;

/**
 * 描    述：主页搜索-文章Fragment
 */
public class SearchArticleFragment extends a implements d, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public HomeSearchArticleAdapter articleAdapter;
    /**
     * Handed to the adapter at construction and refilled in place, so onItemClick can index it by
     * adapter position.
     */
    public List<SearchArticleBean> articles = new ArrayList<>();
    public String keyword = "";

    public SearchCallback callback;

    public static SearchArticleFragment newInstance() {
        Bundle args = new Bundle();
        SearchArticleFragment fragment = new SearchArticleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_home_search_article;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        articleAdapter = new HomeSearchArticleAdapter(R.layout.item_search_article, articles);
        articleAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(articleAdapter);
        refreshLayout.j(this);
        refreshLayout.setEnableLoadMore(false);
        // keyword is still empty here, so the first refresh ends at once without a request.
        refreshLayout.autoRefresh();
    }

    @Override
    public void U(@NotNull j_2 refreshLayout) {
        // With an empty keyword nothing is searched, but the refresh is finished so the layout
        // does not stay refreshing.
        if (!TextUtils.isEmpty(keyword)) {
            searchArticles(keyword);
            callback.onSearch(keyword);
        } else {
            refreshLayout.finishRefresh();
        }

    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The object j0() returns must implement SearchCallback, or this cast throws
        // ClassCastException.
        callback = (SearchCallback) j0();

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(b_4, BBSArticleDetailActivity.class);
        // Opens the detail screen with request code 888.
        intent.putExtra("articleId", articles.get(position).getArticleId());
        startActivityForResult(intent, 888);
    }

    public void searchArticles(String keyword) {
        RxHttp.postForm(Url.HOME_SEARCH)
                .add("type", "article")
                .add("text", keyword)
                .asResponseList(SearchArticleBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    // Cleared and refilled rather than replaced, then the adapter is notified; an
                    // empty result shows llEmpty.
                    articles.clear();
                    articles.addAll(list);
                    if (articles.size() == 0) {
                        llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        llEmpty.setVisibility(View.GONE);
                    }
                    articleAdapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh(true);
                }, throwable -> {
                    // A failed request leaves the old results and ends the refresh as failed.
                    refreshLayout.finishRefresh(false);
                });

    }

    /**
     * Needs the bound refreshLayout, so call it only after the views are bound.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        refreshLayout.autoRefresh();
    }

    public interface SearchCallback {
        void onReset();

        void onSearch(String keyword);
    }


}
