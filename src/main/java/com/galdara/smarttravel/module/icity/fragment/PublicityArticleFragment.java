/*
 * Shows a paged list of publicity articles of one type, 20 per page, and opens the detail activity
 * for a tapped article. U resets page to 1 and loadArticles replaces the list. P moves page
 * forward and appends, and a failed append rolls the counter back. Besides the automatic refresh
 * started in I, r0 reloads page one whenever it gets true.
 */
package com.galdara.smarttravel.module.icity.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PublicityArticleBean;
import com.galdara.smarttravel.module.adapter.PublicityArticlesAdapter;
import com.galdara.smarttravel.module.icity.activity.PublicityArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;

public class PublicityArticleFragment extends a implements BaseQuickAdapter.OnItemClickListener, e {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;

    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.tvEmpty)
    public TextView empty;

    public PublicityArticlesAdapter articleAdapter;
    public int page = 1;
    /**
     * Sent as pageSize and also used as the threshold for spotting the last page.
     */
    public int pageSize = 20;

    public String articleTypeId;

    public static PublicityArticleFragment newInstance(String articleTypeId) {
        PublicityArticleFragment fragment = new PublicityArticleFragment();
        Bundle args = new Bundle();
        args.putString("id", articleTypeId);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadArticles(int pageNum, int pageSize, boolean isRefresh) {

        // Posts form fields and expects a single response object whose records hold the page.
        RxHttp.postForm(Url.GET_PUBLICITY_ARTICLE_LIST)
                .add("typeId", articleTypeId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(PublicityArticleBean.class)
                .to(RxLife.v(this))
                .e(
                        bean -> {
                            List<PublicityArticleBean.RecordsBean> articleList = bean.getRecords();
                            if (isRefresh) {
                                // A null or empty first page shows the empty text; the list view
                                // itself stays visible.
                                if (articleList == null || articleList.size() == 0) {
                                    refreshLayout.finishRefresh();
                                    empty.setVisibility(View.VISIBLE);
                                    articleAdapter.replaceData(articleList);
                                } else {
                                    refreshLayout.finishRefresh();
                                    empty.setVisibility(View.GONE);
                                    articleAdapter.replaceData(articleList);
                                }
                            } else {
                                // With pageSize 20, a page of 13 records or no records at all ends
                                // load-more; exactly 20 keeps it open.
                                if (articleList == null || (articleList.size()) < pageSize) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                } else {
                                    refreshLayout.finishLoadMore();
                                }
                                // Null records are skipped, so nothing is appended.
                                if (articleList != null) {
                                    articleAdapter.addData(articleList);
                                }
                            }
                        },
                        e -> {
                            LogUtils.e(e.getMessage());
                            if (isRefresh) {
                                refreshLayout.finishRefresh(false);
                            } else {
                                // Undoes P's pre-increment: if page 3 fails, page returns to 2 and
                                // the next P asks for 3 again.
                                page = pageNum - 1;
                                refreshLayout.finishLoadMore(false);
                            }
                        }
                );
    }

    @Override
    public int B() {
        return R.layout.fragment_neighbour_news;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            articleTypeId = getArguments().getString("id");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this.b_4));
        // Spacing values of 0 and 7 dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0f), SizeUtils.dp2px(7f)));
        articleAdapter = new PublicityArticlesAdapter();
        articleAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(articleAdapter);
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
    }


    @Override
    public void P(@NonNull j_2 refreshLayout) {
        loadArticles(++page, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        page = 1;
        loadArticles(1, pageSize, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PublicityArticleBean.RecordsBean item = (PublicityArticleBean.RecordsBean) adapter.getItem(position);
        Intent intent = new Intent(b_4, PublicityArticleDetailActivity.class);
        // The detail activity receives the article id under the extra key id.
        intent.putExtra("id", item.getId());
        startActivity(intent);
    }

    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        if (isVisibleToUser) {
            // Each call with true reloads from page 1, replacing any pages appended so far.
            U(refreshLayout);
        }
    }
}
