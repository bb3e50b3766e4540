package com.galdara.smarttravel.module.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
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
import com.galdara.smarttravel.module.adapter.MyArticleActivityAdapter;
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

/**
 * The adapter's item and child click listeners are this fragment itself, so row taps land in
 * onItemClick and child button taps in onItemChildClick.
 */
public class NewMyArticleFragment extends a implements BaseQuickAdapter.OnItemClickListener,
        e, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    /**
     * Rows gathered across loaded pages: a refresh clears and refills it, a load-more appends to
     * it, and every successful response hands this same list to the adapter through replaceData.
     */
    public List<BBSArticleBean> articles = new ArrayList<>();
    /**
     * Page last requested, starting at 1. P increments it before the request and a failed
     * load-more decrements it, so a retry asks for the same page; e.g. pages 1 and 2 loaded, P
     * sets 3, the request fails, it drops back to 2, and the next P asks for 3 again.
     */
    public int pageNumber = 1;
    public int pageSize = 20;
    /**
     * Sent as yardId on every list request; nothing in this class assigns it, so it stays empty.
     */
    public String yardId = "";
    public String personId;
    public String isPersonalSpace = "";
    public String appUserId;
    public MyArticleActivityAdapter adapter;
    public int currentPosition;
    /**
     * Row last tapped, written by both click handlers.
     */
    public BBSArticleBean selectedArticle;
    public String spaceId;
    public String ownerId;

    @Override
    public int B() {
        return R.layout.fragment_my_article_new;
    }

    public static Fragment newInstance(String personId, String isPersonalSpace) {
        NewMyArticleFragment newMyArticleFragment = new NewMyArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("personId", personId);
        bundle.putString("isPersonalSpace", isPersonalSpace);
        newMyArticleFragment.setArguments(bundle);
        return newMyArticleFragment;
    }

    /**
     * Public way for other code to reload from page one, using the same path as U.
     */
    public void refresh() {
        U(refreshLayout);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        personId = arguments.getString("personId");
        isPersonalSpace = arguments.getString("isPersonalSpace");

        // Signed-in user id from shared preferences; it is sent as userId on list requests and as
        // rappuserId on like and collect requests.
        appUserId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new MyArticleActivityAdapter(b_4);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        // Called last, after the adapter is attached, so the first response has an adapter to
        // fill.
        refreshLayout.autoRefresh();

    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // The page advances before the request; loadArticles rolls it back if the request fails.
        pageNumber++;
        loadArticles(pageNumber, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // A refresh always restarts at the first page, discarding how far load-more had reached.
        pageNumber = 1;
        loadArticles(pageNumber, pageSize, true);
    }

    /**
     * Posts the paging and filter fields as a form and maps the reply to NeighbourBBSBean. The
     * pageNumber parameter shadows the field, which is why the error path writes this.pageNumber
     * explicitly.
     */
    private void loadArticles(int pageNumber, int pageSize, boolean isRefresh) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_MY_ARTICLE_LIST)
                .add("pageNum", pageNumber)
                .add("pageSize", pageSize)
                .add("rappuserId", personId)
                .add("userId", appUserId)
                .add("yardId", yardId)
                .add("isPersonalSpace", isPersonalSpace)
                .asResponse(NeighbourBBSBean.class)
                .to(RxLife.v(this))
                .e(neighbourBBSBean -> {
                    List<BBSArticleBean> records = neighbourBBSBean.getRecords();
                    if (isRefresh) {
                        // On refresh, null or empty records show the empty view and clear all
                        // rows; any records hide it and replace all rows.
                        if (records != null && records.size() != 0) {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.GONE);
                            articles.clear();
                            articles.addAll(records);
                            adapter.replaceData(articles);
                        } else { // 空数据
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                            articles.clear();
                            adapter.replaceData(articles);
                        }
                    } else {
                        // A null page on load-more counts as empty so the size check below still
                        // works.
                        if (records == null) {
                            records = new ArrayList<>();
                        }
                        // A page shorter than pageSize ends paging: with 20, a page of 7 records
                        // stops further load-more, while a full page of 20 leaves it open.
                        if (records.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        articles.addAll(records);
                        adapter.replaceData(articles);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Undo the increment made in P so the failed page is requested again next
                        // time.
                        this.pageNumber--;
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
    }

    /**
     * Handles the collect and like buttons of a row. The button's activated state picks the status
     * sent: activated sends "1", otherwise "2"; collect passes type "2" and like passes type "1".
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        selectedArticle = (BBSArticleBean) adapter.getData().get(position);
        String id = selectedArticle.getId();
        String userId = selectedArticle.getUserId();
        switch (view.getId()) {
            case R.id.tv_collect:
                // 点击了收藏按钮
                if (DoubleClickUtil.isFastClick()) return;

                if (view.isActivated()) {
                    updateArticleStatus(position, id, userId, "1", "2");
                } else {
                    updateArticleStatus(position, id, userId, "2", "2");
                }
                break;
            case R.id.tv_vote_up:
                // 点击了点赞按钮
                if (DoubleClickUtil.isFastClick()) return;
                if (view.isActivated()) {
                    updateArticleStatus(position, id, userId, "1", "1");
                } else {
                    updateArticleStatus(position, id, userId, "2", "1");
                }
                break;
            default:
        }
    }

    /**
     * Opens the detail screen for the tapped article by its id, started for a result with request
     * code 888.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedArticle = (BBSArticleBean) adapter.getItem(position);
        Intent intent = new Intent(b_4, BBSArticleDetailActivity.class);
        intent.putExtra("articleId", selectedArticle.getId());
        startActivityForResult(intent, 888);
    }

    /**
     * 操作文章的状态， 点赞或者收藏
     *
     * @param voteUpStatus 点赞或收藏状态
     * @param type         1 点赞 2 收藏
     */
    private void updateArticleStatus(int position, String articleId, String rappuserId, String voteUpStatus, String type) {
        // Both branches post to the same URL and differ only in sending voteUpStatus or
        // collectionStatus and in which status field they store; a type other than "1" or "2"
        // sends nothing.
        if (type.equals("1")) {  // 点击了点赞按钮
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", appUserId)
                    .add("voteUpStatus", voteUpStatus)
                    .asString()
                    .to(RxLife.v(this))
                    .e(r -> {
                        JSONObject jsonObject = new JSONObject(r);
                        int code = jsonObject.getInt("code");
                        // Only a code of 0 changes the row. Both counts are taken from the reply
                        // whichever action ran, so the row shows server totals rather than a local
                        // increment.
                        if (code == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            int voteUp = data.getInt("voteUp");
                            int favoriteCount = data.getInt("favoriteCount");

                            // The row is looked up by the position captured at tap time, so the
                            // list must not have changed between the tap and the reply.
                            BBSArticleBean bbsArticleBean = adapter.getData().get(position);
                            bbsArticleBean.setVoteUp(voteUp);
                            bbsArticleBean.setFavoriteCount(favoriteCount);
                            // Stores the status that was sent, so the row reflects the requested
                            // state.
                            bbsArticleBean.setVoteUpStatus(voteUpStatus);
                            adapter.notifyItemChanged(position);
                        }
                    }, throwable -> {
                        LogUtils.e(throwable.getMessage());
                    });
        } else if (type.equals("2")) {  // 收藏
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", appUserId)
                    .add("collectionStatus", voteUpStatus)
                    .asString()
                    .to(RxLife.v(this))
                    .e(r -> {
                        JSONObject jsonObject = new JSONObject(r);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            int voteUp = data.getInt("voteUp");
                            int favoriteCount = data.getInt("favoriteCount");

                            BBSArticleBean bbsArticleBean = adapter.getData().get(position);
                            bbsArticleBean.setVoteUp(voteUp);
                            bbsArticleBean.setFavoriteCount(favoriteCount);
                            // Same as the like branch, except the sent status is stored as the
                            // favorite status.
                            bbsArticleBean.setFavoriteStatus(voteUpStatus);
                            adapter.notifyItemChanged(position);
                        }
                    }, throwable -> {
                        LogUtils.e(throwable.getMessage());
                    });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void postRefresh(String event) {
        // Any other string event is ignored.
        switch (event) {
            case "REFRESH_SPACE_ARTICLE":
                U(refreshLayout);
                break;
            default:
        }
    }
}
