package com.galdara.smarttravel.module.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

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
import app.listener.ActionListener;
import com.galdara.smarttravel.module.adapter.HouseRentingAdapter;
import com.galdara.smarttravel.module.article.activity.PublishActivity3;
import com.galdara.smarttravel.module.mine.activity.MyArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.DoubleClickUtil;
import app.util.PermissionHelper;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class MyHouseRentingFragment extends a implements BaseQuickAdapter.OnItemClickListener, e {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty)
    public TextView empty;
    @BindView(R.id.ib_post_house_renting)
    public ImageButton ibPostHouseRenting;
    /**
     * The last page requested: U sets it to 1, P increments it before each load-more, and a failed
     * load-more steps it back.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public HouseRentingAdapter adapter;
    /**
     * Accumulates the loaded pages in order and is the list handed to adapter.replaceData after
     * every load.
     */
    public List<BBSArticleBean> articleList = new ArrayList<>();
    public BBSArticleBean selectedArticle;
    public String userId;
    public int yardId;
    public String extraText;

    public static MyHouseRentingFragment newInstance() {
        return new MyHouseRentingFragment();
    }

    /**
     * type picks the field: "1" sends voteUpStatus, "2" sends collectionStatus, and any other
     * value sends nothing. rappuserId is the fragment's own userId field, not the parameter of the
     * same name. On code 0 the server's voteUp and favoriteCount are copied into the bean at
     * position, the matching local status is set to status, and only that row is redrawn. Any
     * other code leaves the row unchanged, and a failure is only logged.
     */
    private void setArticleStatus(int position, String articleId, String userId, String status, String type) {
        if (type.equals("1")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", this.userId)
                    .add("voteUpStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.getInt("code") == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            BBSArticleBean bean = adapter.getData().get(position);
                            bean.setVoteUp(data.getInt("voteUp"));
                            bean.setFavoriteCount(data.getInt("favoriteCount"));
                            bean.setVoteUpStatus(status);
                            adapter.notifyItemChanged(position);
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
                    .e(s -> {
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.getInt("code") == 0) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            BBSArticleBean bean = adapter.getData().get(position);
                            bean.setVoteUp(data.getInt("voteUp"));
                            bean.setFavoriteCount(data.getInt("favoriteCount"));
                            bean.setFavoriteStatus(status);
                            adapter.notifyItemChanged(position);
                        }
                    }, throwable -> {
                        LogUtils.e(throwable.getMessage());
                    });
        }

    }

    @Override
    public int B() {
        return R.layout.fragment_my_house_renting;
    }

    /**
     * The pageNum and pageSize parameters shadow the fields. flag true means a refresh of page 1
     * and false means a load-more; status is always sent as "2".
     */
    private void loadArticles(int pageNum, int pageSize, boolean flag) {
        RxHttp.postForm(Url.GET_HOUSE_RENTING_DATA)
                .add("yardId", yardId)
                .add("rappuserId", userId)
                .add("status", "2")
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(NeighbourBBSBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<BBSArticleBean> list = bean.getRecords();
                    // On refresh a null list and an empty list are handled alike: articleList is
                    // cleared and the empty view shown. Otherwise articleList is replaced with
                    // this page. Every branch finishes the refresh.
                    if (flag) {
                        if (list == null) {
                            refreshLayout.finishRefresh();
                            empty.setVisibility(View.VISIBLE);
                            articleList.clear();
                            adapter.replaceData(articleList);
                        } else {
                            int size = list.size();
                            if (size == 0) {
                                refreshLayout.finishRefresh();
                                empty.setVisibility(View.VISIBLE);
                                articleList.clear();
                                adapter.replaceData(articleList);
                            } else {
                                refreshLayout.finishRefresh();
                                empty.setVisibility(View.GONE);
                                articleList.clear();
                                articleList.addAll(list);
                                adapter.replaceData(articleList);
                            }
                        }
                    } else {
                        // A load-more treats null as an empty page. A page shorter than pageSize
                        // marks the end: with pageSize 20, a page of 12 rows stops further
                        // load-more, while exactly 20 rows leaves it enabled even if the next page
                        // then comes back empty.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        int size = list.size();
                        if (size < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        articleList.addAll(list);
                        adapter.replaceData(articleList);
                    }

                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (flag) {
                        refreshLayout.finishRefresh();
                    } else {
                        // A failed load-more writes pageNum - 1 back into the field. If page 3
                        // fails, pageNum returns to 2 and the next load-more asks for page 3
                        // again. A failed refresh keeps the rows already shown.
                        this.pageNum = pageNum - 1;
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void I(Bundle saveInstanceState) {
        // The default house is stored as JSON and only its yardId is used; an empty value skips
        // parsing and leaves yardId at 0.
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(defaultHouseData)) {
            DefaultHouseBean defaultHouseBean =
                    GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            yardId = defaultHouseBean.getYardId();
        }
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        // With no item animator, notifyItemChanged after a like or collect redraws the row without
        // the default change animation.
        recyclerView.setItemAnimator(null);
        adapter = new HouseRentingAdapter(j0());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        //子view监听器
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Every child click first records the tapped post, then dispatches on the clicked
            // view's id; views other than the like and collect areas do nothing more.
            selectedArticle = (BBSArticleBean) adapter.getData().get(position);
            String articleId = selectedArticle.getId();
            String userId = selectedArticle.getUserId();
            switch (view.getId()) {
                case R.id.ll_vote_up://点赞
                    // A tap that DoubleClickUtil reports as fast is dropped, so no request is sent
                    // for it.
                    if (DoubleClickUtil.isFastClick()) {

                        return;
                    }
                    // The view's activated state picks the direction: activated sends status 1 and
                    // not activated sends status 2.
                    if (view.isActivated()) {
                        setArticleStatus(position, articleId, userId, "1", "1");//取消点赞
                    } else {
                        setArticleStatus(position, articleId, userId, "2", "1");//点赞
                    }

                    break;
                case R.id.ll_collect://收藏
                    if (DoubleClickUtil.isFastClick()) {

                        return;
                    }
                    if (view.isActivated()) {
                        setArticleStatus(position, articleId, userId, "1", "2");//取消收藏
                    } else {
                        setArticleStatus(position, articleId, userId, "2", "2");//收藏
                    }
                    break;
            }
        });
        refreshLayout.g(this);
        // With yardId 0 no refresh is started from here: the empty view shows and the publish
        // button is hidden. Otherwise the button shows and the refresh animation starts.
        if (yardId == 0) {
            empty.setVisibility(View.VISIBLE);
            ibPostHouseRenting.setVisibility(View.GONE);
        } else {
            ibPostHouseRenting.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            //开始刷新
            refreshLayout.autoRefresh();
        }
        ibPostHouseRenting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The publish screen opens only once PermissionHelper calls onAction. It gets type
                // "houseRenting" and the section's display name in the bundle.
                PermissionHelper.requestStorageAndCameraPermission(getContext(), new ActionListener() {
                    @Override
                    public void onAction() {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "houseRenting");
                        bundle.putString("name", "房屋租售");
                        d.u(b_4, PublishActivity3.class, bundle);
                    }
                });
            }
        });
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Moves to the next page before loading; loadArticles undoes the increment if the request
        // fails.
        pageNum += 1;
        loadArticles(pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resets to page 1 so loadArticles replaces the list instead of appending.
        pageNum = 1;
        //加载数据
        loadArticles(pageNum, pageSize, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //取出item数据
        selectedArticle = (BBSArticleBean) adapter.getItem(position);
        Intent intent = new Intent(b_4, MyArticleDetailActivity.class);
        intent.putExtra("articleId", selectedArticle.getId());
        // position 1 is the same tag refreshData checks on DeleteMyArticleEvent.
        intent.putExtra("position", 1);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        U(refreshLayout);
    }

    /**
     * Handled on the main thread. Only events tagged position 1 apply here: the first row whose id
     * equals the event's articleId is removed from the adapter's data, and the whole list is
     * redrawn. If no row matches, nothing is removed but the redraw still happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(DeleteMyArticleEvent event) {
        if (event.getPosition() == 1) {
            String articleId = event.getArticleId();
            List<BBSArticleBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId().equals(articleId)) {
                    data.remove(i);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

}
