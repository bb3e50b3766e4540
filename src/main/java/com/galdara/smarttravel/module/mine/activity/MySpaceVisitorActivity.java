/*
 * Lists the visitors of the current user's space as a paged, pull-to-refresh list, and opens a
 * person's page when a row is tapped. I() reads the user id from SPUtils, sets this activity as
 * the adapter's item-click listener and calls autoRefresh. U restarts at page 1 and P advances
 * pageNum. Both call loadRecords, which sends a GET with pageNum, pageSize and userId, then
 * replaces or appends the rows and toggles the empty view. A failed load-more rolls pageNum back.
 */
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
import com.galdara.smarttravel.bean.MySpaceVisitorBean;
import com.galdara.smarttravel.module.adapter.MySpaceVisitorAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;

/**
 * 我的空间访客
 */
public class MySpaceVisitorActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.empty)
    public View empty;

    public MySpaceVisitorAdapter adapter;
    public String userId;
    //默认当前是第一页
    public int pageNum = 1;
    /**
     * A page shorter than this size is treated as the last page.
     */
    public int pageSize = 20;
    @Override
    public int B() {
        return R.layout.activity_mine_focus;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter=new MySpaceVisitorAdapter();
        // Row taps come back to onItemClick on this activity.
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    /**
     * The pageNum parameter hides the field, which is why the failure branch writes this.pageNum.
     */
    private void loadRecords(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.get(Url.GET_MY_SPACE_VISITORS)
                .add("pageNum",pageNum)
                .add("pageSize",pageSize)
                .add("userId",userId)
                .asResponse(MySpaceVisitorBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    // With pageSize 20, a refresh that returns 0 rows shows empty. One that
                    // returns 5 hides it and marks no more data. One that returns 20 keeps
                    // load-more available.
                    if (isRefresh) {
                        if (response.getRecords().size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                        }
                        if (0 < response.getRecords().size() && response.getRecords().size() < pageSize) {
                            smartLayout.finishRefreshWithNoMoreData();//如果是刷新不足一页
                            empty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(response.getRecords());
                    } else {
                        // Any short page, including an empty one, ends load-more.
                        if (response.getRecords().size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();//如果是加载不足一页
                        }
                        smartLayout.finishLoadMore();
                        adapter.addData(response.getRecords());
                    }
                }, throwable -> {
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (isRefresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        this.pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("访客");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every adapter item is a RecordsBean, and position indexes
        // adapter.getData() directly.
        MySpaceVisitorBean.RecordsBean recordsBean = (MySpaceVisitorBean.RecordsBean) adapter.getData().get(position);
        String id = recordsBean.getId();
        Bundle bundle = new Bundle();
        // The record's id goes under the key "personId". The bundle is then handed, with b_4 and
        // the PersonHomePageActivity6 class, to d.u.
        bundle.putString("personId", id);
        d.u(b_4, PersonHomePageActivity6.class, bundle);
    }
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resetting the field keeps the following load-more at page 2.
        pageNum = 1;
        loadRecords(1, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum++;
        loadRecords(pageNum, pageSize, false);
    }
}
