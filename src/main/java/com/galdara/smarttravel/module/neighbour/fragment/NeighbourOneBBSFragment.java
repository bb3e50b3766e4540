package com.galdara.smarttravel.module.neighbour.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.DeleteMyArticleEvent;
import com.galdara.smarttravel.bean.NeighbourBBSBean;
import com.galdara.smarttravel.module.adapter.NeighbourBBSAdapter;
import com.galdara.smarttravel.module.neighbour.activity.BBSActivity6;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.BBSVideoPlayActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.util.DoubleClickUtil;
import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class NeighbourOneBBSFragment extends a implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_to_more)
    public LinearLayout llToMore;
    @BindView(R.id.ll_empty)
    public LinearLayout empty;
    public NeighbourBBSAdapter adapter;
    public String categoryId;
    /**
     * Starts from the arguments and is replaced when a REFRESH_DEFAULT_HOUSE_DATA event arrives.
     */
    public String yardId;
    public BBSArticleBean selectedArticle;
    /**
     * Read from the "appUserId" preference and sent to the server as rappuserId.
     */
    public String userId;
    /**
     * Neither value changes here, so every load asks for page 1 with a single article. The full
     * list is reached through llToMore.
     */
    public int pageNum = 1, pageSize = 1;
    public String name;

    public static NeighbourOneBBSFragment newInstance(String categoryId, String yardId) {

        Bundle args = new Bundle();
        args.putString("id", categoryId);
        args.putString("yardId", yardId);
        NeighbourOneBBSFragment fragment = new NeighbourOneBBSFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_neighbour_one_news;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            categoryId = getArguments().getString("id");
            yardId = getArguments().getString("yardId");
        }
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        // With no item animator, the notifyItemChanged calls in setArticleStatus redraw a row
        // without the default change animation.
        recyclerView.setItemAnimator(null);
        adapter = new NeighbourBBSAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
                    // The article and its ids are read before the switch, so every handled view
                    // works on the tapped row.
                    selectedArticle = ((BBSArticleBean) adapter.getData().get(position));
                    String articleId = selectedArticle.getId();
                    String authorId = selectedArticle.getUserId();
                    switch (view.getId()) {
                        case R.id.ll_collect:
                            if (DoubleClickUtil.isFastClick()) {
                                return;
                            }
                            // An activated view sends status "1" and an inactive one sends "2". A
                            // tap on an activated ll_collect therefore calls
                            // setArticleStatus(position, articleId, authorId, "1", "2").
                            if (view.isActivated()) {
                                setArticleStatus(position, articleId, authorId, "1", "2");
                            } else {
                                setArticleStatus(position, articleId, authorId, "2", "2");
                            }
                            break;

                        case R.id.ll_vote_up:
                            if (DoubleClickUtil.isFastClick()) {
                                return;
                            }
                            // The same choice for votes, with behaviourType "1" instead of "2".
                            if (view.isActivated()) {
                                setArticleStatus(position, articleId, authorId, "1", "1");
                            } else {
                                setArticleStatus(position, articleId, authorId, "2", "1");
                            }
                            break;
                        case R.id.rl_video:
                            // The video tap has no fast-click check and carries only the article
                            // id, under "id".
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("id", articleId);
                            d.u(b_4, BBSVideoPlayActivity.class, bundle1);
                            break;
                    }
                }
        );
        llToMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes the category under the key "catgoryId", together with yardId.
                bundle.putString("catgoryId", categoryId);
                bundle.putString("yardId", yardId);
                d.u(b_4, BBSActivity6.class, bundle);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedArticle = ((BBSArticleBean) adapter.getItem(position));
        // Opens the detail screen with the article id as the "articleId" extra.
        Intent intent = new Intent(b_4, BBSArticleDetailActivity.class);
        intent.putExtra("articleId", selectedArticle.getId());
        startActivity(intent);
    }

    // behaviourType "1" sends the vote-up status, "2" the collection status
    private void setArticleStatus(int position, String articleId, String authorId, String status, String behaviourType) {
        // A behaviourType other than "1" or "2" sends no request. Both requests hit the same URL
        // and differ only in which status field carries status.
        if (behaviourType.equals("1")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", userId)
                    .add("voteUpStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            JSONObject info = jsonObject.getJSONObject("data");
                            // The row is looked up by the position captured at tap time. Both
                            // counters come from the server's data object, while the stored status
                            // is the one that was sent.
                            BBSArticleBean article = adapter.getData().get(position);
                            article.setVoteUp(info.getInt("voteUp"));
                            article.setFavoriteCount(info.getInt("favoriteCount"));
                            article.setVoteUpStatus(status);
                            adapter.notifyItemChanged(position);
                        }
                    }, throwable -> LogUtils.e(throwable.getMessage()));
        } else if (behaviourType.equals("2")) {
            RxHttp.postForm(Url.SET_ARTICLE_STATUS)
                    .add("articleId", articleId)
                    .add("rappuserId", userId)
                    .add("collectionStatus", status)
                    .asString()
                    .to(RxLife.v(this))
                    .e(s -> {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.getInt("code");
                        if (code == 0) {
                            JSONObject info = jsonObject.getJSONObject("data");
                            // As in the vote branch, voteUp and favoriteCount are both
                            // overwritten, since the reply carries both.
                            BBSArticleBean article = adapter.getData().get(position);
                            article.setVoteUp(info.getInt("voteUp"));
                            article.setFavoriteCount(info.getInt("favoriteCount"));
                            article.setFavoriteStatus(status);
                            adapter.notifyItemChanged(position);
                            // Only the collection branch broadcasts this string after success.
                            EventBus.getDefault().post("REFRESH_NEIGHBOUR_COLLECT_NUM");
                        }
                    }, throwable -> LogUtils.e(throwable.getMessage()));
        }
    }

    private void loadArticles() {
        RxHttp.postForm(Url.GET_BBS_TYPE_DATA)
                .add("categoryId", categoryId)
                .add("yardId", yardId)
                .add("rappuserId", userId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(NeighbourBBSBean.class)
                .to(RxLife.v(this))
                .e(s -> {
                    List<BBSArticleBean> records = s.getRecords();
                    // With no articles, the list and the more link are hidden and the empty view
                    // shows. replaceData still runs, so the adapter holds the empty list.
                    if (records.size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                        adapter.replaceData(records);
                        recyclerView.setVisibility(View.GONE);
                        llToMore.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        llToMore.setVisibility(View.VISIBLE);
                        empty.setVisibility(View.GONE);
                        adapter.replaceData(records);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        Log.e("test", "onVisibleChanged");
        // Each call with true fetches again; false only runs super and the log line.
        if (isVisibleToUser) {
            loadArticles();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String tag) {
        // Only REFRESH_DEFAULT_HOUSE_DATA is handled. Other strings, including the
        // REFRESH_NEIGHBOUR_COLLECT_NUM posted by setArticleStatus, fall through with no effect.
        switch (tag) {
            case "REFRESH_DEFAULT_HOUSE_DATA":
                String dataString = SPUtils.getInstance().getString("defaultHouseData");
                // Without stored house data, the yard comes from the int "tempYardId" with default
                // 0, so with nothing saved yardId becomes "0". Otherwise it is parsed from the
                // stored JSON. The "" + prefix turns the number into the String sent as yardId.
                if (TextUtils.isEmpty(dataString)) {
                    yardId = "" + SPUtils.getInstance().getInt("tempYardId", 0);
                } else {
                    DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(dataString, DefaultHouseBean.class);
                    yardId = "" + defaultHouseBean.getYardId();
                }
                loadArticles();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(DeleteMyArticleEvent eventDeleteMyArticle) {
        // Only an event whose position is 0 reloads the preview; any other position is ignored.
        if (eventDeleteMyArticle.getPosition() == 0) {
            loadArticles();
        }
    }

}
