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
import com.galdara.smarttravel.module.adapter.MyFocusArticlesAdapter;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.DoubleClickUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MyFocusArticleFragment extends a implements
        BaseQuickAdapter.OnItemClickListener,
        e, BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Filled by MyFocusArticleFragment_ViewBinding from the inflated view. llEmpty is shown only
     * when a refresh returns no records, and hidden when a refresh returns some.
     */
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public MyFocusArticlesAdapter articleAdapter;
    public String userId;
    /**
     * Holds the records of every page loaded so far. A refresh clears it, a load-more appends to
     * it, and after each change it is handed to the adapter through replaceData.
     */
    public List<BBSArticleBean> articles = new ArrayList<>();
    public BBSArticleBean currentArticle;
    /**
     * The page last requested. It starts at 1, U resets it to 1 and P raises it. A failed
     * load-more lowers it again, so if page 3 fails, the next P asks for page 3 again.
     */
    public int pageNum = 1;
    /**
     * Sent as the page size and also used as the full-page test: a load-more reply with fewer than
     * 20 records ends paging.
     */
    public int pageSize = 20;
    public static MyFocusArticleFragment newInstance() {
        MyFocusArticleFragment fragment = new MyFocusArticleFragment();
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_my_focus_article;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        articleAdapter = new MyFocusArticlesAdapter(this);
        articleAdapter.setOnItemClickListener(this);
        articleAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(articleAdapter);
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void P(@NonNull j_2 layout) {
        pageNum++;
        loadArticles(pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 layout) {
        pageNum = 1;
        loadArticles(pageNum, pageSize, true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BBSArticleBean article = (BBSArticleBean) adapter.getData().get(position);
        currentArticle = article;
        String id = article.getId();
        String userId = article.getUserId();
        switch (view.getId()) {
            case R.id.tv_vote_up: //点赞
                // A tap that DoubleClickUtil.isFastClick() flags is dropped before any request is
                // made.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                // The button's activated state picks the status to send. An un-activated like
                // button sends "2" and an activated one sends "1"; the collect case below does the
                // same with type "2".
                if (!view.isActivated()) {
                    setArticleStatus(position, id, userId, "2", "1");
                } else {
                    setArticleStatus(position, id, userId, "1", "1");
                }
                break;
            case R.id.tv_collect: //收藏
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                if (!view.isActivated()) {
                    setArticleStatus(position, id, userId, "2", "2");
                } else {
                    setArticleStatus(position, id, userId, "1", "2");
                }
                break;
        }
    }

    /**
     * Type "1" posts voteUpStatus and type "2" posts collectionStatus; any other type sends
     * nothing. On a reply with code 0, it copies voteUp and favoriteCount from data into the row's
     * article, stores the status that was sent, and redraws only that row. A reply with another
     * code leaves the row unchanged, and an error is only logged.
     */
    private void setArticleStatus(int position, String articleId, String userId, String status, String type) {
        if (type.equals("1")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", this.userId)
                    .add("voteUpStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(response -> {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getInt("code") == 0) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            // A list reloaded since the tap that no longer holds the article at
                            // position drops the reply.
                            if (position >= articleAdapter.getData().size()
                                    || !articleId.equals(articleAdapter.getData().get(position).getId())) {
                                return;
                            }
                            BBSArticleBean article = articleAdapter.getData().get(position);
                            // Both counts are taken from the reply even though only the like
                            // status changed, so the row shows the totals the reply reports.
                            article.setVoteUp(jsonObject1.getInt("voteUp"));
                            article.setFavoriteCount(jsonObject1.getInt("favoriteCount"));
                            // Stores the status that was sent, not one read back from the reply.
                            article.setVoteUpStatus(status);
                            articleAdapter.notifyItemChanged(position);
                        }
                    }, throwable -> {
                        LogUtils.e(throwable.getMessage());
                    });
        } else if (type.equals("2")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", this.userId)
                    .add("collectionStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(response -> {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getInt("code") == 0) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                            if (position >= articleAdapter.getData().size()
                                    || !articleId.equals(articleAdapter.getData().get(position).getId())) {
                                return;
                            }
                            BBSArticleBean article = articleAdapter.getData().get(position);
                            article.setVoteUp(jsonObject1.getInt("voteUp"));
                            article.setFavoriteCount(jsonObject1.getInt("favoriteCount"));
                            article.setFavoriteStatus(status);
                            articleAdapter.notifyItemChanged(position);
                        }
                    }, throwable -> {
                        LogUtils.e(throwable.getMessage());
                    });
        }
    }

    /**
     * Requests one page: refresh true replaces the list with it, false appends it. The caller has
     * already set the field pageNum, which this parameter hides, so the error path writes
     * this.pageNum.
     */
    private void loadArticles(int pageNum, int pageSize, boolean refresh) {
        RxHttp.postForm(Url.GET_MY_FOCUS_ARTICLE_LIST)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("rappuserId", userId)
                .asResponse(NeighbourBBSBean.class)
                .to(RxLife.v(this))
                .e(neighbourBBSBean -> {
                    List<BBSArticleBean> records = neighbourBBSBean.getRecords();
                    if (refresh) {//刷新
                        // A first page that is empty or null clears the list and shows llEmpty; a
                        // page with records hides it again.
                        if(records==null||records.size()==0){
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                            articles.clear();
                            articleAdapter.replaceData(articles);
                        }else {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.GONE);
                            articles.clear();
                            articles.addAll(records);
                            articleAdapter.replaceData(articles);
                        }
                    } else {//加载
                        // A short page means the end. With pageSize 20, a reply of 12 records, or
                        // null, calls finishLoadMoreWithNoMoreData, while exactly 20 records
                        // leaves load-more open.
                        if (records == null || records.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // A null page still finishes the load but adds nothing to the list.
                        if (records != null) {
                            articles.addAll(records);
                        }
                        articleAdapter.replaceData(articles);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    // A failed refresh keeps the list as it was. A failed load-more steps
                    // this.pageNum back, so the same page is requested next time.
                    if (refresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        this.pageNum--;
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        currentArticle = (BBSArticleBean) adapter.getItem(position);
        Intent intent = new Intent(b_4, BBSArticleDetailActivity.class);
        intent.putExtra("articleId",currentArticle.getId());
        startActivity(intent);
    }

    @Override
    public void r0(boolean isVisible) {
        super.r0(isVisible);
        if (isVisible) {
            U(refreshLayout);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(String event) {
        if (event.equals("REFRESH_EVENT_LIST")) {
            U(refreshLayout);
        }
    }
}
