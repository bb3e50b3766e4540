package com.galdara.smarttravel.module.myhome.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.NeighbourBBSBean;
import com.galdara.smarttravel.module.adapter.HouseRentingAdapter;
import com.galdara.smarttravel.module.article.activity.PublishActivity3;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.DoubleClickUtil;
import app.util.tracking.BuriedPointReporter;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class HouseRentingActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;

    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.ib_post_house_renting)
    public ImageButton ibPostHouseRenting;

    public HouseRentingAdapter adapter; // 房屋租售列表适配器
    public String yardId; //小区id
    public String userId; //用户id
    public BBSArticleBean selectedArticle; // 选中的帖子
    public String secondaryText;

    public List<BBSArticleBean> articleList = new ArrayList<>(); // 帖子列表
    /**
     * Page last requested: reset to 1 by U, raised by P, and lowered again by the failure handler
     * when a load-more fails.
     */
    public int pageNum = 1; // 分页页码
    /**
     * Also the cut-off for paging: a load-more page with fewer than 20 records ends it.
     */
    public int pageSize = 20; // 每页帖子数量

    @Override
    public int B() {
        return R.layout.activity_house_renting;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        yardId = getIntent().getStringExtra("yardId"); //小区id
        userId = SPUtils.getInstance().getString("appUserId");//用户id

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        // With no item animator, notifyItemChanged after a vote or collect redraws the row without
        // the default change animation.
        recyclerView.setItemAnimator(null);
        adapter = new HouseRentingAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The tapped post is read at click time, and the server reply updates that post at its
            // position in the list at that moment.
            selectedArticle = (BBSArticleBean) adapter.getData().get(position);
            String articleId = selectedArticle.getId();
            String articleUserId = selectedArticle.getUserId();
            switch (view.getId()) {
                case R.id.ll_vote_up:// 点赞
                    // A tap that DoubleClickUtil reports as fast is ignored, so no request is sent
                    // for it.
                    if (DoubleClickUtil.isFastClick()) {
                        return;
                    }
                    // The activated state of the tapped view picks the value sent: activated sends
                    // "1", otherwise "2". The last argument "1" selects vote-up.
                    if (view.isActivated()) {
                        setArticleStatus(position, articleId, articleUserId, "1", "1");
                    } else {
                        setArticleStatus(position, articleId, articleUserId, "2", "1");
                    }
                    break;
                case R.id.ll_collect:// 收藏
                    if (DoubleClickUtil.isFastClick()) {
                        return;
                    }
                    // Same choice of "1" or "2" as for vote-up, but the last argument "2" selects
                    // collect.
                    if (view.isActivated()) {
                        setArticleStatus(position, articleId, articleUserId, "1", "2");
                    } else {
                        setArticleStatus(position, articleId, articleUserId, "2", "2");
                    }
                    break;
                default:
                    break;
            }
        });

        refreshLayout.g(this);
        refreshLayout.autoRefresh();

        ibPostHouseRenting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The publish tap first reports a tracking event with type, operation and the
                // current time. It then opens PublishActivity3 with type houseRenting and the page
                // name in a bundle.
                HashMap<String, String> map = new HashMap<>();
                map.put("type", EventTypeEnum.HOUSH_RENT_PUBLISH_BUTTON.getKey());
                map.put("operation", EventTypeEnum.HOUSH_RENT_PUBLISH_BUTTON.getValue());
                map.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(HouseRentingActivity.this,map);
                Bundle bundle = new Bundle();
                bundle.putString("type", "houseRenting");
                bundle.putString("name", "房屋租售");
                d.u(b_4, PublishActivity3.class, bundle);
            }
        });
    }

    /**
     * 分页获取房屋租售帖子
     */
    private void loadHouseRentingData(int pageNum, int rows, final boolean islResh) {
        // Posts yardId, the user id, status 1 and the paging values. islResh true replaces the
        // list with page one, and false appends the page.
        RxHttp.postForm(Url.GET_HOUSE_RENTING_DATA)
                .add("yardId", yardId)
                .add("rappuserId", userId)
                .add("status", "1")
                .add("pageNum", pageNum)
                .add("pageSize", rows).asResponse(NeighbourBBSBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<BBSArticleBean> records = bean.getRecords();
                    if (islResh) {
                        // On refresh, null and empty records are handled the same way: the refresh
                        // ends, llEmpty is shown and articleList is cleared, so posts from an
                        // earlier load do not stay on screen.
                        if (records == null) {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                            articleList.clear();
                            adapter.replaceData(articleList);
                        } else {
                            if (records.size() == 0) {
                                refreshLayout.finishRefresh();
                                llEmpty.setVisibility(View.VISIBLE);
                                articleList.clear();
                                adapter.replaceData(articleList);
                            } else {
                                refreshLayout.finishRefresh();
                                llEmpty.setVisibility(View.GONE);
                                // Clearing before adding means a refresh never shows a post twice.
                                articleList.clear();
                                articleList.addAll(records);
                                adapter.replaceData(articleList);
                            }
                        }
                    } else {
                        // Worked example with rows 20: a page of 13 records, or null, marks no
                        // more data, while exactly 20 leaves load-more open. A last page of
                        // exactly 20 therefore needs one more request, which returns fewer, to end
                        // paging.
                        if (records == null || records.size() < rows) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // Null records add nothing, but the adapter is still given the list so it
                        // stays in step with articleList.
                        if (records != null) {
                            articleList.addAll(records);
                        }
                        adapter.replaceData(articleList);
                    }
                }, throwable -> {
                    // Failures are logged, the spinner is closed and a failed load-more page is
                    // requested again next time.
                    LogUtils.e(throwable.getMessage());
                    if (islResh) {
                        refreshLayout.finishRefresh();
                    } else {
                        HouseRentingActivity.this.pageNum--;
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * 设置文章状态：点赞、收藏
     */
    private void setArticleStatus(int position, String articleId, String articleUserId, String voteUpStatus, String statusType) {
        // statusType "1" sends the value as voteUpStatus and "2" sends it as collectionStatus. Any
        // other statusType sends no request.
        if (statusType.equals("1")) { // 点赞
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", userId)
                    .add("voteUpStatus", voteUpStatus)
                    .asString()
                    .to(RxLife.v(this))
                    .e(data -> {
                        JSONObject jsonObject = new JSONObject(data);
                        // Only a reply with code 0 changes the post. Both the vote count and the
                        // favorite count come from data, and the post's vote status is set to the
                        // value that was sent.
                        if (jsonObject.getInt("code") == 0) {
                            JSONObject jdata = jsonObject.getJSONObject("data");
                            // The post is looked up again by id when the reply arrives, because
                            // the list may have been refreshed since the tap. If the post is gone,
                            // the reply is dropped.
                            int index = indexOfArticle(articleId);
                            if (index >= 0) {
                                BBSArticleBean articleBean = adapter.getData().get(index);
                                articleBean.setVoteUp(jdata.getInt("voteUp"));
                                articleBean.setFavoriteCount(jdata.getInt("favoriteCount"));
                                articleBean.setVoteUpStatus(voteUpStatus);
                                adapter.notifyItemChanged(index);
                            }
                        }
                    }, throwable -> {
                        // Failures are only logged, and the row keeps its old counts and state.
                        LogUtils.e(throwable.getMessage());
                    });
        } else if (statusType.equals("2")) { // 收藏
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", userId)
                    .add("collectionStatus", voteUpStatus)
                    .asString()
                    .to(RxLife.v(this))
                    .e(data -> {
                        JSONObject jsonObject = new JSONObject(data);
                        // Same handling as the vote-up branch, except the value sent is stored as
                        // the favorite status.
                        if (jsonObject.getInt("code") == 0) {
                            JSONObject jdata = jsonObject.getJSONObject("data");
                            int index = indexOfArticle(articleId);
                            if (index >= 0) {
                                BBSArticleBean articleBean = adapter.getData().get(index);
                                articleBean.setVoteUp(jdata.getInt("voteUp"));
                                articleBean.setFavoriteCount(jdata.getInt("favoriteCount"));
                                articleBean.setFavoriteStatus(voteUpStatus);
                                adapter.notifyItemChanged(index);
                            }
                        }
                    }, throwable -> {
                        LogUtils.e(throwable.getMessage());
                    });
        }
    }

    /**
     * Scans the adapter data in order and returns the index of the first post with this id.
     * Returns -1 when articleId is null or no post has it.
     */
    private int indexOfArticle(String articleId) {
        List<?> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (articleId != null && articleId.equals(((BBSArticleBean) data.get(i)).getId())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("房屋租售");
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Restarting from 1 means the next P asks for page 2.
        pageNum = 1;
        loadHouseRentingData(pageNum, pageSize, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Keeps the tapped post in selectedArticle and opens BBSArticleDetailActivity with its id
        // and from set to houseRenting.
        selectedArticle = (BBSArticleBean) adapter.getItem(position);
        Intent intent = new Intent(b_4, BBSArticleDetailActivity.class);
        intent.putExtra("articleId", selectedArticle.getId());
        intent.putExtra("from", "houseRenting");
        startActivity(intent);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // The page number is raised before the request, and the failure handler lowers it again.
        pageNum++;
        loadHouseRentingData(pageNum, pageSize, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the activity resumes, page one is reloaded and articleList is replaced, so any
        // pages added through P are dropped.
        U(refreshLayout);
    }
}
