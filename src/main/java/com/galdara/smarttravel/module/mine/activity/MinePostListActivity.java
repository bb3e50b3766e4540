package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NewsBean;
import com.galdara.smarttravel.module.adapter.MinePostListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;

//我的发帖
public class MinePostListActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, e {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.empty)
    public View empty;

    /**
     * Last page that loaded successfully. U sets it back to 1, and loadPosts raises it only after
     * a load-more succeeds.
     */
    public int pageNum = 1;
    /**
     * Also the short-page threshold: a response with fewer records than this ends paging.
     */
    public int pageSize = 10;

    public MinePostListAdapter adapter;

    @Override
    public int B() {
        return R.layout.activity_mine_post_list;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new MinePostListAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        recyclerView.setAdapter(adapter);
        // 监听下拉刷新
        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Returning false reports the long press as not handled.
        return false;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Assumes every adapter item is a NewsBean.RecordsBean. Its id goes into the bundle under
        // the key "id", next to the detail activity class.
        String id = ((NewsBean.RecordsBean) adapter.getItem(position)).getId();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        d.u(b_4, MyPostingAndCollectedDetailActivity.class, bundle);

    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resetting the field before loading makes a later load-more continue from page 2.
        pageNum = 1;
        loadPosts(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // The next page is requested, and the page number goes up once it has loaded.
        loadPosts(pageNum + 1, pageSize, false);
    }

    @Override
    public void R(TitleBarView mTitleBarView) {
        mTitleBarView.n1("我的发帖");
    }

    //pageNum; 页码
    //pageSize; 数量
    private void loadPosts(int pageNum, int pageSize, boolean isRefresh) {
        // The user id is read from the "userId" preference key on each request.
        RxHttp.postForm(Url.MINE_PUBLISH_POST_LIST)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(NewsBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    // Refresh path: the first page replaces everything. With pageSize 10, zero
                    // records shows the empty view. One to nine records hide it and mark that no
                    // more pages exist. Exactly ten hide it and leave load-more open.
                    if (isRefresh) {
                        if (bean.getRecords().size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                        }
                        if (bean.getRecords().size() > 0 && bean.getRecords().size() < pageSize) {
                            smartLayout.finishRefreshWithNoMoreData();
                            empty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(bean.getRecords());
                    } else {
                        // A short page, for example 4 of 10, ends paging; a full page keeps
                        // load-more enabled.
                        if (bean.getRecords().size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        // The parameters shadow the fields, so this.pageNum is needed to store the
                        // page just loaded. On failure the field keeps its old value, and the next
                        // load-more asks for the same page again.
                        this.pageNum = pageNum;
                        smartLayout.finishLoadMore();
                        adapter.addData(bean.getRecords());
                    }
                }, throwable -> {
                    // Passing false marks the refresh or load-more as failed, and the list is left
                    // as it was.
                    if (isRefresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        smartLayout.finishLoadMore(false);
                    }
                });
    }
}
