/*
 * Lists forum articles for one category in one yard as a paged list, and lets the user like or
 * collect an article, play its video or open its detail. newInstance packs the category and yard
 * ids as arguments; initData reads them back with the stored user id, wires the adapter and its
 * child-tap handler, then starts a refresh. onRefresh and onLoadMore both go through loadArticles,
 * which keeps the articles list and pageIndex in step with the pages received. updateArticleStatus
 * posts a like or collect change and patches one row from the reply. Becoming visible, the
 * default-house string message, or a delete event with position 0 each restart the list from page
 * 1.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.DeleteMyArticleEvent;
import com.galdara.smarttravel.bean.NeighbourBBSBean;
import com.galdara.smarttravel.module.adapter.NeighbourBBSAdapter;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.BBSVideoPlayActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;
import app.util.DoubleClickUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * @ClassName NeighbourBBSFragment
 * @Description 邻里社区论坛列表
 */
public class NeighbourBBSFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener2 {
    public static final String NEWS_TYPE = "NEWS";
    /**
     * Sent as categoryId; taken from the "id" argument.
     */
    public String categoryId;
    /**
     * Taken from the "yardId" argument and replaced when the default-house message arrives.
     */
    public String yardId;
    public String userId;
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout empty;
    public NeighbourBBSAdapter adapter;
    /**
     * Every row loaded since the last refresh: cleared on refresh, extended on load-more, and
     * handed whole to the adapter each time.
     */
    public List<BBSArticleBean> articles = new ArrayList<>();
    /**
     * Current page; onRefresh sets 1 and onLoadMore raises it before requesting.
     */
    public int pageIndex = 1;
    public int pageSize = 20;
    /**
     * The article last tapped, recorded by both the row and child tap handlers.
     */
    public BBSArticleBean currentArticle;
    public String extraId;

    /**
     * Both ids travel as fragment arguments under "id" and "yardId", which initData reads back.
     */
    public static NeighbourBBSFragment newInstance(String id, String yardId) {
        NeighbourBBSFragment fragment = new NeighbourBBSFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("yardId", yardId);
        fragment.setArguments(bundle);
        return fragment;
    }

    // type 为 "1" 时更新点赞状态，为 "2" 时更新收藏状态
    private void updateArticleStatus(int position, String articleId, String authorId, String status, String type) {
        // Both branches post to the same endpoint and differ only in the status field they send
        // and in which status they write back to the row.
        if (type.equals("1")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", userId)
                    .add("voteUpStatus", status)
                    .asString()
                    .to(RxLifecycleHelper.bindLifecycle(this))
                    .subscribe(response -> {

                        // The reply is parsed by hand and only code 0 changes the row; an
                        // exception while reading it ends this subscription in the error handler,
                        // which only logs.
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getInt("code") == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // The row is fetched by the position captured at tap time; counts come
                            // from the server reply, the status from the value just sent.
                            BBSArticleBean item = adapter.getData().get(position);
                            item.setVoteUp(data.getInt("voteUp"));
                            item.setFavoriteCount(data.getInt("favoriteCount"));
                            item.setVoteUpStatus(status);
                            adapter.notifyItemChanged(position);
                        }
                    }, e -> {
                        LogUtils.e(e.getMessage());
                    });
        } else if (type.equals("2")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", userId)
                    .add("collectionStatus", status)
                    .asString()
                    .to(RxLifecycleHelper.bindLifecycle(this))
                    .subscribe(response -> {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.getInt("code") == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            BBSArticleBean item = adapter.getData().get(position);
                            item.setVoteUp(data.getInt("voteUp"));
                            item.setFavoriteCount(data.getInt("favoriteCount"));
                            item.setFavoriteStatus(status);
                            adapter.notifyItemChanged(position);
                            // Only a successful collect change posts this string event on
                            // EventBus.
                            EventBus.getDefault().post("REFRESH_NEIGHBOUR_COLLECT_NUM");
                        }
                    }, e -> {
                        LogUtils.e(e.getMessage());
                    });
        }
    }

    /**
     * Loads one page and either replaces the list (refresh) or extends it (load-more), always
     * closing the matching refresh or load-more state.
     */
    private void loadArticles(int start, int size, boolean isRefresh) {
        RxHttp.postForm(Url.GET_BBS_TYPE_DATA)
                .add("categoryId", categoryId)
                .add("yardId", yardId)
                .add("rappuserId", userId)
                .add("pageNum", start)
                .add("pageSize", size)
                .asResponse(NeighbourBBSBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(res -> {
                    List<BBSArticleBean> data = res.getRecords();
                    if (isRefresh) {
                        // On refresh, null and empty records are handled alike: the list is
                        // cleared, the empty view shown and the refresh ended; the null case
                        // returns early.
                        if (data == null) {
                            refreshLayout.finishRefresh();
                            empty.setVisibility(View.VISIBLE);
                            articles.clear();
                            adapter.replaceData(articles);
                            return;
                        }

                        if (data.size() == 0) {
                            refreshLayout.finishRefresh();
                            empty.setVisibility(View.VISIBLE);
                            articles.clear();
                            adapter.replaceData(articles);
                        } else {
                            refreshLayout.finishRefresh();
                            empty.setVisibility(View.GONE);
                            articles.clear();
                            articles.addAll(data);
                            adapter.replaceData(articles);
                        }
                    } else {
                        // Null records end paging and leave the list as it is.
                        if (data == null) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        }
                        // A batch shorter than size is the final page: with size 20, 12 records
                        // end paging and are still appended.
                        if (data.size() < size) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        articles.addAll(data);
                        adapter.replaceData(articles);
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        // Step back only while pageIndex still equals the failed page: if page 3
                        // fails after a refresh already set pageIndex to 1, it stays 1.
                        if (pageIndex == start) {
                            pageIndex = start - 1;
                        }
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_neighbour_news;
    }

    @Override
    public void initData(Bundle bundle) {
        // With no arguments, categoryId and yardId stay null.
        if (getArguments() != null) {
            categoryId = getArguments().getString("id");
            yardId = getArguments().getString("yardId");
        }
        userId = SPUtils.getInstance().getString("appUserId");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // With no item animator, notifyItemChanged after a like or collect redraws the row without
        // the default change animation.
        recyclerView.setItemAnimator(null);
        adapter = new NeighbourBBSAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // Child taps read the item at the tapped position and branch on the view id.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            BBSArticleBean item = (BBSArticleBean) adapter1.getData().get(position);
            String articleId = item.getId();
            currentArticle = item;
            String authorId = item.getUserId();

            switch (view.getId()) {
                case R.id.ll_collect:
                    // A tap that DoubleClickUtil.isFastClick() flags is dropped before any request
                    // goes out.
                    if (DoubleClickUtil.isFastClick()) return;
                    // The view's activated state picks the status sent: activated sends "1",
                    // otherwise "2"; the final "2" selects the collect branch.
                    if (view.isActivated()) {
                        updateArticleStatus(position, articleId,authorId, "1", "2");
                    } else {
                        updateArticleStatus(position, articleId, authorId, "2", "2");
                    }
                    break;
                case R.id.ll_vote_up:
                    if (DoubleClickUtil.isFastClick()) return;
                    // The same choice for likes, where the final "1" selects the vote-up branch.
                    if (view.isActivated()) {
                        updateArticleStatus(position, articleId, authorId, "1", "1");
                    } else {
                        updateArticleStatus(position, articleId, authorId,"2", "1");
                    }
                    break;
                case R.id.rl_video:
                    Bundle bundle1 = new Bundle();
                    // The video screen receives the article id under "id".
                    bundle1.putString("id", articleId);
                    ActivityNavigator.startActivity(context, BBSVideoPlayActivity.class, bundle1);
                    break;
            }

        });

        refreshLayout.g(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout2 refreshLayout) {
        // Pre-increment: after a refresh, the first load-more asks for page 2.
        loadArticles(++pageIndex, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
        pageIndex = 1;
        loadArticles(1, pageSize, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BBSArticleBean item = (BBSArticleBean) adapter.getItem(position);
        currentArticle = item;
        Intent intent = new Intent(context, BBSArticleDetailActivity.class);
        // The detail screen receives the article id as the "articleId" extra.
        intent.putExtra("articleId", item.getId());
        startActivity(intent);
    }

    /**
     * Each time the fragment becomes visible it reloads from page 1, dropping pages added by
     * load-more.
     */
    @Override
    public void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        Log.e("test", "onVisibleChanged");
        if (isVisible) {
            onRefresh(refreshLayout);
        }
    }

    /**
     * Only "REFRESH_DEFAULT_HOUSE_DATA" is handled; other strings, including the collect message
     * posted above, do nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String msg) {
        switch (msg) {
            case "REFRESH_DEFAULT_HOUSE_DATA":
                String json = SPUtils.getInstance().getString("defaultHouseData");
                // Without stored house JSON, yardId falls back to the stored int "tempYardId" as
                // text, so 12 becomes "12" and an absent value "0"; otherwise it comes from the
                // parsed DefaultHouseBean.
                if (TextUtils.isEmpty(json)) {
                    yardId = SPUtils.getInstance().getInt("tempYardId", 0) + "";
                } else {
                    DefaultHouseBean bean = GsonUtil.fromJson(json, DefaultHouseBean.class);
                    yardId = bean.getYardId() + "";
                }
                onRefresh(refreshLayout);
                break;
        }
    }

    /**
     * 刷新帖子列表
     *
     * @param msg 刷新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(DeleteMyArticleEvent msg) {
        // Only an event whose position is 0 reloads this list.
        if (msg.getPosition() == 0) {
            onRefresh(refreshLayout);
        }
    }


}
