package com.galdara.smarttravel.module.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.NeighbourBBSBean;
import com.galdara.smarttravel.module.adapter.MyArticleFragmentAdapter;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.DoubleClickUtil;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MyArticleFragment extends a implements BaseQuickAdapter.OnItemClickListener, e, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    /**
     * The article last tapped; both click handlers set it before using it.
     */
    public BBSArticleBean selectedArticle;
    /**
     * Backing list handed to the adapter: a refresh clears and refills it, and a further page
     * appends to it.
     */
    public List<BBSArticleBean> articles = new ArrayList<>();
    public MyArticleFragmentAdapter adapter;
    /**
     * Page to request next: it starts at 1, P raises it, U resets it, and a failed further page
     * lowers it again.
     */
    public int pageNum = 1;
    /**
     * Also the end-of-data threshold: a further page shorter than this means there is nothing more
     * to load.
     */
    public int pageSize = 20;
    public String appUserId;
    public int lastPosition;


    public static MyArticleFragment newInstance() {
        MyArticleFragment fragment = new MyArticleFragment();
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_my_article;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Read before any request, because loadArticles and setArticleStatus both send appUserId.
        appUserId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new MyArticleFragmentAdapter(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        // autoRefresh starts a refresh as soon as the list is set up, without waiting for a user
        // pull.
        refreshLayout.autoRefresh();
    }

    /**
     * 文章点赞，收藏状态
     *
     * @param collectionStatus "1"为点赞，"2"为收藏
     */
    private void setArticleStatus(int position, String articleId, String rappUserId, String status, String collectionStatus) {
        // Both branches post to the same address. They differ only in which field carries status
        // ("voteUpStatus" or "collectionStatus") and which flag is written back. Any other
        // collectionStatus sends nothing.
        if (collectionStatus.equals("1")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", appUserId)
                    .add("voteUpStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(
                            s -> {
                                JSONObject jsonObject = new JSONObject(s);
                                // A reply with a code other than 0 leaves the row untouched.
                                if (jsonObject.getInt("code") == 0) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    // position was taken at click time; a list reloaded since then
                                    // that no longer holds the article there drops the reply.
                                    if (position >= adapter.getData().size()
                                            || !articleId.equals(adapter.getData().get(position).getId())) {
                                        return;
                                    }
                                    BBSArticleBean bbsArticle = adapter.getData().get(position);
                                    // Both counts come from the server reply rather than being
                                    // adjusted locally. For example, the row shows a voteUp of 5
                                    // from the reply even if it showed 3 before the tap.
                                    bbsArticle.setVoteUp(data.getInt("voteUp"));
                                    bbsArticle.setFavoriteCount(data.getInt("favoriteCount"));
                                    bbsArticle.setVoteUpStatus(status);
                                    // Only this row is rebound; scroll position and the other rows
                                    // stay as they are.
                                    adapter.notifyItemChanged(position);
                                }
                            },
                            throwable -> {
                                LogUtils.e(throwable.getMessage());
                            }
                    );
        } else if (collectionStatus.equals("2")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", appUserId)
                    .add("collectionStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(
                            s -> {
                                JSONObject jsonObject = new JSONObject(s);
                                if (jsonObject.getInt("code") == 0) {
                                    JSONObject data = jsonObject.getJSONObject("data");
                                    // Same stale-position guard as in the vote branch.
                                    if (position >= adapter.getData().size()
                                            || !articleId.equals(adapter.getData().get(position).getId())) {
                                        return;
                                    }
                                    BBSArticleBean bbsArticle = adapter.getData().get(position);
                                    bbsArticle.setVoteUp(data.getInt("voteUp"));
                                    bbsArticle.setFavoriteCount(data.getInt("favoriteCount"));
                                    // Unlike the vote branch this writes favoriteStatus, though
                                    // both branches refresh voteUp and favoriteCount.
                                    bbsArticle.setFavoriteStatus(status);
                                    adapter.notifyItemChanged(position);
                                }
                            },
                            throwable -> {
                                LogUtils.e(throwable.getMessage());
                            }
                    );
        }
    }

    /**
     * 获取文章列表
     */
    private void loadArticles(int pageNum, int pageSize, boolean refresh) {
        // The paging values go out exactly as given; for a further page the caller has already
        // advanced this.pageNum.
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_MY_ARTICLE_LIST)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("rappuserId", appUserId)
                .add("userId", appUserId)
                .asResponse(NeighbourBBSBean.class)
                .to(RxLife.v(this)).e(articleBean -> {
            List<BBSArticleBean> records = articleBean.getRecords();
            // On refresh, null or empty records show llEmpty and clear the list; otherwise the
            // list is replaced by the page. Both cases end the refresh state.
            if (refresh) {
                if (records == null || records.size() == 0) {
                    refreshLayout.finishRefresh();
                    llEmpty.setVisibility(View.VISIBLE);
                    articles.clear();
                    adapter.replaceData(articles);
                } else {
                    refreshLayout.finishRefresh();
                    llEmpty.setVisibility(View.GONE);
                    articles.clear();
                    articles.addAll(records);
                    adapter.replaceData(articles);
                }
            } else {
                // A missing records field on a further page is treated as an empty page.
                if (records == null) {
                    records = new ArrayList<>();
                }
                // Example with pageSize 20: a page of 12 records marks the end of data. A page of
                // exactly 20 leaves loading open, and if the next page then holds 0 records the
                // end is marked at that point.
                if (records.size() < pageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // llEmpty is not touched here, so its visibility stays as the last refresh left
                // it.
                articles.addAll(records);
                adapter.replaceData(articles);
            }
        }, Throwable -> {
            LogUtils.e(Throwable.getMessage());
            if (refresh) {
                refreshLayout.finishRefresh(false);
            } else {
                // Undoes the increment made by P so the next attempt asks for the same page. If
                // page 3 fails, pageNum goes back to 2, and the next P asks for 3 again.
                this.pageNum--;
                refreshLayout.finishLoadMore(false);
            }
        });

    }

    /**
     * 加载更多
     */
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Advanced before the request; loadArticles rolls it back if the request fails.
        pageNum++;
        loadArticles(pageNum, pageSize, false);
    }

    /**
     * 刷新
     */
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Page 1 with refresh set to true replaces the whole list instead of appending to it.
        pageNum = 1;
        loadArticles(pageNum, pageSize, true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The article is taken from the adapter argument before the switch, so this runs for any
        // child view, including ones the switch ignores.
        selectedArticle = (BBSArticleBean) adapter.getData().get(position);
        String articleId = selectedArticle.getId();
        String rappUserId = selectedArticle.getUserId();
        switch (view.getId()) {
            case R.id.tv_vote_up: {
                // A fast repeat tap returns before any request is sent.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                // An activated view sends status "1" and an inactive one sends "2". The row
                // changes only when the server reply arrives, not at tap time.
                if (view.isActivated()) {
                    setArticleStatus(position, articleId, rappUserId, "1", "1");
                } else {
                    setArticleStatus(position, articleId, rappUserId, "2", "1");
                }
            }
            break;
            case R.id.tv_collect: {
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                if (view.isActivated()) {
                    setArticleStatus(position, articleId, rappUserId, "1", "2");
                } else {
                    setArticleStatus(position, articleId, rappUserId, "2", "2");
                }
            }
            break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedArticle = (BBSArticleBean) adapter.getItem(position);
        Intent intent = new Intent(b_4, BBSArticleDetailActivity.class);
        intent.putExtra("articleId", selectedArticle.getId());
        // Only the article id is passed to the detail screen; 888 is the request code under which
        // its result returns.
        startActivityForResult(intent, 888);
    }

    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        // Each time the fragment becomes visible the list reloads from page 1, dropping any
        // further pages already loaded.
        if (isVisibleToUser) {
            U(refreshLayout);
        }
    }
}
