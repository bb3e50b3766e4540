package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.galdara.smarttravel.bean.UserCommentAndReplyBean;
import com.galdara.smarttravel.module.adapter.MyCommentAndReplyAdapter;
import com.galdara.smarttravel.module.neighbour.activity.BBSArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import rxhttp.wrapper.param.RxHttp;

public class MyCommentAndReplyActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, d, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    /**
     * Shared state: selectedBean is set on each row click, and yardId and userId are the two form
     * fields sent by loadComments.
     */
    public MyCommentAndReplyAdapter adapter;
    public UserCommentAndReplyBean selectedBean;
    public String yardId = "";
    public String userId;
    public int itemPosition;

    @Override
    public int B() {
        return R.layout.activity_my_article;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("我的回帖");
    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);
        // Overwrites the empty-string default with the intent's yardId extra, which loadComments
        // then sends unchanged.
        yardId = getIntent().getStringExtra("yardId");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // userId is read under the key appUserId, and that value is what loadComments sends.
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new MyCommentAndReplyAdapter(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.j(this);
        // Only refreshing is used here, because one request returns the whole list and there is no
        // page counter.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.autoRefresh();

    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadComments();
    }

    /**
     * Posts userId and yardId and replaces all adapter data with the result. An empty result shows
     * llEmpty. The error path logs the message and ends the refresh.
     */
    private void loadComments(){
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_USER_COMMENT_AND_REPLY_LIST)
                .add("userId",userId)
                .add("yardId",yardId)
                .asResponseList(UserCommentAndReplyBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    // The empty view is switched from the result size on every load, so a later
                    // non-empty result hides it again.
                    if (list.size() == 0) llEmpty.setVisibility(View.VISIBLE);
                    else llEmpty.setVisibility(View.GONE);
                    refreshLayout.finishRefresh();
                    // replaceData swaps out all rows instead of appending, so each refresh shows
                    // exactly the latest server list.
                    adapter.replaceData(list);
                },e -> {
                    // On failure the existing rows stay, the message is logged, and only the
                    // refresh indicator is stopped.
                    LogUtils.e(e.getMessage());
                    refreshLayout.finishRefresh();
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row is fetched with getItem, cast to UserCommentAndReplyBean and kept in
        // selectedBean before its articleId is sent.
        this.selectedBean = (UserCommentAndReplyBean) adapter.getItem(position);
        Intent intent = new Intent(b_4,BBSArticleDetailActivity.class);
        intent.putExtra("articleId",selectedBean.getArticleId());
        // The detail screen is started for a result under request code 888.
        startActivityForResult(intent,888);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from getData() by position, and the handler then dispatches on the
        // clicked child's id. Only cl_article is handled, and it opens the same detail screen
        // without waiting for a result.
        UserCommentAndReplyBean item = (UserCommentAndReplyBean) adapter.getData().get(position);
        switch (view.getId()){
            case R.id.cl_article:
                String articleId = item.getArticleId();
                Intent intent = new Intent(b_4,BBSArticleDetailActivity.class);
                intent.putExtra("articleId",articleId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, including the first one after I, so coming back from the
        // detail screen reloads the list.
        refreshLayout.autoRefresh();
    }
}
