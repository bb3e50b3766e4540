/*
 * Shows the current user's sign-in points records as a paged list inside a pull-to-refresh layout.
 * I() reads the user id from SPUtils under "appUserId", attaches the adapter and calls
 * autoRefresh. U restarts at page 1 and P moves to the next page. Both go through loadRecords,
 * which posts the page request and then replaces or appends the adapter's data. pageNum is the
 * state those handlers share.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SignInIntegralListBean;
import com.galdara.smarttravel.module.adapter.MySignInIntegralDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;

/**
 * 我签到的积分详情
 */
public class MySignInIntegralDetailActivity extends FastTitleActivity implements e {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public MySignInIntegralDetailAdapter adapter;

    // 当前的用户ID
    public String userId;


    //默认当前是第一页
    public int pageNum = 1;
    /**
     * Sent as the page size and also used as the cutoff: any page shorter than this ends paging.
     */
    public int pageSize = 20;

    @Override
    public int B() {
        return R.layout.activity_my_integral_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new MySignInIntegralDetailAdapter();
        recyclerView.setAdapter(adapter);

        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    /**
     * isRefresh picks between replacing the list and appending to it. The first lambda handles a
     * parsed response and the second a failure.
     */
    private void loadRecords(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postForm(Url.baseUrl + Url.RECODE_RECODE_RECORD_LIST)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("rappUserId", userId)//当前用户ID
                .asResponse(SignInIntegralListBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    // With pageSize 20, a refresh that returns 0 records shows llEmpty. One that
                    // returns 7 hides llEmpty and marks no more data. One that returns 20 only
                    // hides llEmpty and leaves load-more open.
                    if (isRefresh) {
                        if (response.getRecords().size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);//先显示
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        if (0 < response.getRecords().size() &&
                                response.getRecords().size() < pageSize) {//下面没有数据了
                            smartLayout.finishRefreshWithNoMoreData();//如果是刷新不足一页
                            llEmpty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(response.getRecords());
                    } else {
                        // Here 0 records also counts as a short page, so an empty load-more ends
                        // paging.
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
                        // The parameter pageNum hides the field, so the field has to be reached
                        // through this.
                        this.pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void R(TitleBarView titleBarLayout) {
        titleBarLayout.n1("积分记录");
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resetting the field here means the next load-more after a refresh asks for page 2.
        pageNum = 1;
        loadRecords(1, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum++;
        loadRecords(pageNum, pageSize, false);
    }
}
