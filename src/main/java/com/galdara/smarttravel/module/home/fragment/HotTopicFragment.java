/*
 * Shows a refreshable list of hot forum topics for the user's default yard and lets the user open
 * an article or toggle its like or collect state. On setup it reads the stored user ids and, when
 * userId is not "-1", the yard id from the saved default-house JSON, then wires the list and
 * triggers one automatic refresh. Every load goes through loadHotTopics, which posts yardId and
 * appUserId and replaces the whole adapter list; it is called from U, from r0 when given true, and
 * when a REFRESH_DEFAULT_HOUSE_DATA event arrives. A tap on a like or collect button posts the new
 * status and, on success, patches only the tapped row with the counts the server returns.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.galdara.smarttravel.module.adapter.HotTopicAdapter;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.util.DoubleClickUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class HotTopicFragment extends a implements d, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    public HotTopicAdapter adapter;
    /**
     * Sent as "rappuserId" in the list request and in every status update.
     */
    public String appUserId;
    public String userId;
    /**
     * Stays null when userId is "-1" or no default-house data is saved, and is then posted as the
     * yardId form value as it stands.
     */
    public Integer yardId;
    public BBSArticleBean currentArticle;

    public static HotTopicFragment newInstance() {
        return new HotTopicFragment();
    }

    @Override
    public int B() {
        return R.layout.fragment_news_refresh_item;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // A userId of "-1" skips the yard lookup entirely, so yardId keeps its initial null.
        if (!userId.equals("-1")) {
            String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
            if (!TextUtils.isEmpty(defaultHouseData)) {
                DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
                yardId = defaultHouseBean.getYardId();
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new HotTopicAdapter(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        // Load-more is switched off, so the list is never paged: each load replaces the full set
        // of hot topics.
        refreshLayout.j(this);
        refreshLayout.setEnableLoadMore(false);
        // 自动加载一次
        refreshLayout.autoRefresh();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadHotTopics();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BBSArticleBean article = (BBSArticleBean) adapter.getData().get(position);
        currentArticle = article;
        String articleId = article.getId();
        String quotedAppUserId = article.getUserId();
        switch (view.getId()) {
            case R.id.tv_vote_up:
                // A tap for which DoubleClickUtil.isFastClick returns true is dropped and sends no
                // request.
                if (DoubleClickUtil.isFastClick()){
                    return;
                }
                // The button's activated state is read as the current status: an activated like
                // button sends operateType "1" to cancel, an inactive one sends "2" to like; the
                // view itself is not changed here and only updates once the row is redrawn after a
                // successful reply.
                if (view.isActivated()) {
                    // 设置未点赞
                    updateArticleStatus(position, articleId, quotedAppUserId, "1", "1");
                } else {
                    // 设置已点赞
                    updateArticleStatus(position, articleId, quotedAppUserId, "2", "1");
                }
                break;
            case R.id.tv_collect:
                if (DoubleClickUtil.isFastClick()){
                    return;
                }
                // Same toggle as the like button, with articleType "2" so the request carries
                // collectionStatus instead of voteUpStatus.
                if (view.isActivated()) {
                    // 设置未收藏
                    updateArticleStatus(position, articleId, quotedAppUserId, "1", "2");
                } else {
                    // 设置已收藏
                    updateArticleStatus(position, articleId, quotedAppUserId, "2", "2");
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        currentArticle = (BBSArticleBean) adapter.getItem(position);
        Intent intent = new Intent(b_4, BBSArticleDetailActivity.class);
        intent.putExtra("articleId", currentArticle.getId());
        startActivity(intent);
    }

    private void loadHotTopics() {
        RxHttp.postForm(Url.GET_HOT_TOPIC)
                .add("yardId", yardId)
                .add("rappuserId", appUserId)
                .asResponseList(BBSArticleBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    // The response list replaces the adapter data wholesale; finishRefresh(true)
                    // or finishRefresh(false) ends the refresh indicator on success or on error.
                    adapter.replaceData(list);
                    refreshLayout.finishRefresh(true);
                }, throwable -> refreshLayout.finishRefresh(false));
    }

    /**
     * 更新帖子点赞或收藏状态
     *
     * @param position     点击的 item 位置
     * @param articleId    帖子id
     * @param quotedUserId 帖子发送者id
     * @param operateType  操作类型 1 取消点赞/取消收藏 2 点赞/收藏
     * @param articleType  帖子类型 1 点赞帖子 2 收藏帖子
     */
    private void updateArticleStatus(int position, String articleId, String quotedUserId, String operateType, String articleType) {
        // articleType only picks which form field carries operateType: "1" sends voteUpStatus, "2"
        // sends collectionStatus, and any other value sends no request at all.
        if (articleType.equals("1")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", appUserId)
                    .add("voteUpStatus", operateType)
                    .asString()
                    .to(RxLife.v(this))
                    .e(result -> {
                        JSONObject resultJson = new JSONObject(result);
                        // Any code other than 0 leaves the item untouched, so the row keeps
                        // showing its old state.
                        if (resultJson.getInt("code") == 0) {
                            JSONObject dataJson = resultJson.getJSONObject("data");
                            // The item is looked up by the position captured at tap time; a list
                            // reloaded since then that no longer holds the article there drops
                            // the reply.
                            if (position >= adapter.getData().size()
                                    || !articleId.equals(adapter.getData().get(position).getId())) {
                                return;
                            }
                            BBSArticleBean data = adapter.getData().get(position);
                            // Both counts are overwritten from the server reply, while the status
                            // comes from the operateType the client sent, not from the response.
                            data.setVoteUp(dataJson.getInt("voteUp"));
                            data.setFavoriteCount(dataJson.getInt("favoriteCount"));
                            data.setVoteUpStatus(operateType);
                            // Only the changed row is redrawn from the patched bean, leaving the
                            // rest of the list and its scroll position alone.
                            adapter.notifyItemChanged(position);
                        }
                    }, throwable -> LogUtils.e(throwable.getMessage()));
        } else if (articleType.equals("2")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", appUserId)
                    .add("collectionStatus", operateType)
                    .asString()
                    .to(RxLife.v(this))
                    .e(result -> {
                        JSONObject resultJson = new JSONObject(result);
                        if (resultJson.getInt("code") == 0) {
                            JSONObject dataJson = resultJson.getJSONObject("data");
                            // Same stale-position guard as in the like branch.
                            if (position >= adapter.getData().size()
                                    || !articleId.equals(adapter.getData().get(position).getId())) {
                                return;
                            }
                            BBSArticleBean data = adapter.getData().get(position);
                            // The collect reply is applied like the like reply, with both counts
                            // overwritten, but here favoriteStatus is the field set from
                            // operateType.
                            data.setVoteUp(dataJson.getInt("voteUp"));
                            data.setFavoriteCount(dataJson.getInt("favoriteCount"));
                            data.setFavoriteStatus(operateType);
                            adapter.notifyItemChanged(position);
                        }
                    }, throwable -> LogUtils.e(throwable.getMessage()));
        }
    }

    // 参数为 true 时重新加载热门话题
    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        // Each time r0 receives true the list is reloaded with the current yardId, on top of the
        // automatic refresh started during setup.
        if (isVisibleToUser) {
            loadHotTopics();
        }
    }

    /**
     * Delivered on the main thread, so yardId and the adapter are changed on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String message) {
        switch (message) {
            // Only this message is handled; any other string is ignored, and if no default-house
            // data is saved the old yardId stays and no reload happens.
            case "REFRESH_DEFAULT_HOUSE_DATA":
                String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
                if (!TextUtils.isEmpty(defaultHouseData)) {
                    DefaultHouseBean bean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
                    yardId = bean.getYardId();
                    loadHotTopics();
                }
                break;
        }
    }
}
