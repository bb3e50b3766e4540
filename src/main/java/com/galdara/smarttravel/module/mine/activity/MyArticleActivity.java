/*
 * Lists forum articles for one person or yard with pull-to-refresh paging, and lets each row
 * toggle like and favorite. g copies the person, nickname, yard and flag extras from the intent,
 * and R picks the title from them. Each onResume calls U, which resets to page 1 and reloads, and
 * P advances the page. loadArticles posts those filters, then either rebuilds or extends the
 * shared articles list before handing it whole to the adapter. Child taps on the like or favorite
 * views call setArticleStatus, which patches the counts of the row at that position from the
 * server reply.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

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
import com.galdara.smarttravel.module.adapter.MyArticleActivityAdapter;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.util.DoubleClickUtil;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MyArticleActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    //文章适配器
    public MyArticleActivityAdapter articleAdapter;
    /**
     * All loaded pages in display order. Both refresh and load-more pass this whole list to
     * replaceData.
     */
    public List<BBSArticleBean> articles = new ArrayList<>();
    /**
     * Current page. P raises it before requesting, and loadArticles lowers it again if that load
     * fails.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public int totalCount;
    /**
     * Starts empty, but g overwrites it with the intent extra, which is null when the extra is
     * absent. TextUtils.isEmpty in R treats both cases alike.
     */
    public String yardId = "";
    public String isPersonalSpace = "";
    public String isSynchronization;
    public String personId;
    public String nickName;
    public String userId;
    public BBSArticleBean selectedArticle;
    @Override
    public int B() {
        return R.layout.activity_my_article;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The caller's id, from the "appUserId" preference; personId from the intent names whose
        // articles are listed.
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        articleAdapter = new MyArticleActivityAdapter(this);
        articleAdapter.setOnItemClickListener(this);
        articleAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(articleAdapter);
        refreshLayout.g(this);
    }

    @Override
    public void R(TitleBarView mTitleBarView) {
        if (TextUtils.isEmpty(yardId)) {
            if (TextUtils.isEmpty(nickName)) {
                mTitleBarView.n1("我的文章").E0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyArticleActivity.this.finish();
                    }
                });
            } else {
                // Compares the viewed person with the stored user, and another person's list is
                // titled with their nickname. This branch calls equals on personId, so it expects
                // personId to be set whenever nickName is.
                if (!personId.equals(SPUtils.getInstance().getString("appUserId"))) {
                    mTitleBarView.n1(nickName + "的文章").E0(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyArticleActivity.this.finish();
                        }
                    });
                } else {
                    mTitleBarView.n1("我的文章").E0(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyArticleActivity.this.finish();
                        }
                    });
                }
            }



        } else {
            // A non-empty yardId takes precedence over the nickname checks and selects the post
            // title.
            mTitleBarView.n1("我的发帖").E0(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyArticleActivity.this.finish();
                }
            });
        }
    }

    @Override
    public void g(Bundle savedInstanceState) {
        // super.g runs first, then the extras are copied into the fields that R and loadArticles
        // read.
        super.g(savedInstanceState);
        Intent intent = getIntent();
        personId = intent.getStringExtra("personId");
        nickName = intent.getStringExtra("nickName");
        yardId = intent.getStringExtra("yardId");
        isPersonalSpace = intent.getStringExtra("isPersonalSpace");
        isSynchronization = intent.getStringExtra("isSynchronization");
    }

    @Override
    public void onResume() {
        super.onResume();
        U(refreshLayout);
    }


    private void loadArticles(int pageNum, int pageSize, boolean isCreate) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_MY_ARTICLE_LIST)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("rappuserId", personId)//被查看者
                .add("userId", userId)//接口调用者
                .add("yardId", yardId)
                .add("isPersonalSpace", isPersonalSpace)
                .add("isSynchronization", isSynchronization)
                .asResponse(NeighbourBBSBean.class)
                .to(RxLife.v(this))
                .e(bbsBean -> {
                    List<BBSArticleBean> records = bbsBean.getRecords();
                    // isCreate marks the page-1 load. It always closes the refresh and rebuilds
                    // articles from scratch, showing llEmpty when nothing came back. It never
                    // marks no-more-data, so load-more stays open even after a short first page.
                    if (isCreate) {
                        if (records == null || records.size() == 0) {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                            articles.clear();
                            articleAdapter.replaceData(articles);

                        } else {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.GONE);
                            articles.clear();
                            articles.addAll(records);
                            articleAdapter.replaceData(articles);
                        }
                    } else {
                        // A null page is treated as empty, so it counts as a short page.
                        if (records == null) {
                            records = new ArrayList<>();
                        }
                        // With pageSize 20, a page of 7 records ends paging, while 20 records
                        // leave load-more open.
                        if (records.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        articles.addAll(records);
                        articleAdapter.replaceData(articles);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (isCreate) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment made in P, so the next load-more asks for the same
                        // page again. The refresh path needs no undo, because U sets the page to
                        // 1.
                        this.pageNum--;
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Example: after page 1 this requests page 2; if that request fails, pageNum returns to 1.
        pageNum++;
        loadArticles(pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadArticles(pageNum, pageSize, true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        selectedArticle = ((BBSArticleBean) adapter.getData().get(position));
        String articleId = selectedArticle.getId();
        String articleUserId = selectedArticle.getUserId();
        switch (view.getId()) {
            case R.id.tv_collect:
                // A tap that DoubleClickUtil.isFastClick flags returns before any request, so no
                // second toggle is sent.
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                // An activated view sends status "1" to cancel; otherwise status "2" is sent to
                // set it. Source "2" selects the favorite branch.
                if (view.isActivated()) {
                    setArticleStatus(position, articleId, articleUserId, "1", "2");
                } else {
                    setArticleStatus(position, articleId, articleUserId,"2", "2");
                }
                break;
            case R.id.tv_vote_up:
                if (DoubleClickUtil.isFastClick()) {
                    return;
                }
                if (view.isActivated()) {
                    setArticleStatus(position, articleId, articleUserId, "1","1");
                } else {
                    setArticleStatus(position, articleId, articleUserId,"2", "1");
                }
                break;
            default:
                break;
        }
    }

    // status 状态（1-取消，2-收藏）  source来源（1-点赞，2-收藏）
    private void setArticleStatus(int position, String articleId, String articleUserId, String status, String source) {
        // Both branches post to the same endpoint. They differ only in which status field they
        // send and which flag they update, and a source other than "1" or "2" sends nothing.
        if (source.equals("1")) {
            //点赞
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", userId)
                    .add("voteUpStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject object = new JSONObject(s);
                        // getInt and getJSONObject throw when a field is missing, unlike optInt.
                        // On code 0 both counts are refreshed from data, then only the flag
                        // matching the action is set.
                        if (object.getInt("code") == 0) {
                            JSONObject data = object.getJSONObject("data");
                            // Uses the position captured at tap time, so the reply patches
                            // whichever row sits there when it arrives.
                            BBSArticleBean data1 = articleAdapter.getData().get(position);
                            data1.setVoteUp(data.getInt("voteUp"));
                            data1.setFavoriteCount(data.getInt("favoriteCount"));
                            data1.setVoteUpStatus(status);
                            articleAdapter.notifyItemChanged(position);
                        }
                    }, throwable -> LogUtils.e(throwable.getMessage()));
        } else if (source.equals("2")) {
            //收藏
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", userId)
                    .add("collectionStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject object = new JSONObject(s);
                        if (object.getInt("code") == 0) {
                            JSONObject data = object.getJSONObject("data");
                            BBSArticleBean data1 = articleAdapter.getData().get(position);
                            data1.setVoteUp(data.getInt("voteUp"));
                            data1.setFavoriteCount(data.getInt("favoriteCount"));
                            data1.setFavoriteStatus(status);
                            articleAdapter.notifyItemChanged(position);
                        }
                    }, throwable -> LogUtils.e(throwable.getMessage()));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // selectedArticle records the tapped row, and the detail screen gets only its id as
        // "articleId".
        selectedArticle = ((BBSArticleBean) adapter.getItem(position));
        Intent detailIntent = new Intent(b_4, BBSArticleDetailActivity.class);
        detailIntent.putExtra("articleId",  selectedArticle.getId());
        // Started for a result with request code 888; the list reloads in onResume when this
        // screen comes back either way.
        startActivityForResult(detailIntent, 888);
    }
}
