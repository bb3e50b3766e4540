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
import com.galdara.smarttravel.bean.UserIntegralDetailListBean;
import com.galdara.smarttravel.module.adapter.MyIntegralDetailAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;

/**
 * 积分明细
 */
public class MyIntegralDetailActivity extends FastTitleActivity implements e {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public MyIntegralDetailAdapter adapter;

    /**
     * Last page requested, starting at 1; P increments it before the request and a failed
     * load-more gives it back.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public String userId;
    @Override
    public int B() {
        return R.layout.activity_my_integral_detail;


    }


    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new MyIntegralDetailAdapter();
        recyclerView.setAdapter(adapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView mTitleBar) {

        mTitleBar.n1("积分明细");

    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum=1;
        loadDetail(pageNum,pageSize,true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum++;
        loadDetail(pageNum,pageSize,false);
    }


    /**
     * The pageNum parameter shadows the field, which is why the error lambda writes this.pageNum.
     */
    private void loadDetail(int pageNum, int pageSize, boolean isRefresh) {

        RxHttp.get(Url.baseSystemUrl + Url.GET_INTEGRAL_NUM_DETAIL)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("userId", userId)
                .asResponse(UserIntegralDetailListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    if (isRefresh) {
                        // An empty first page shows llEmpty; a later empty page never does.
                        if (bean.getRecords().size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        // With pageSize 20, a first page of 7 records marks the end, and exactly
                        // 20 leaves load-more enabled; 0 records shows the empty view but does not
                        // mark the end.
                        if (bean.getRecords().size() > 0 && bean.getRecords().size() < pageSize) {
                            smartLayout.finishRefreshWithNoMoreData();
                            llEmpty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();

                        adapter.replaceData(bean.getRecords());


                    } else {

                        // A load-more page shorter than 20, including an empty one, marks the end
                        // of the list.
                        if (bean.getRecords().size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        adapter.addData(bean.getRecords());

                    }
                }, throwable -> {
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (isRefresh) {
                        // A failed refresh keeps the existing rows; pageNum is already 1 from U.
                        smartLayout.finishRefresh(false);
                    } else {
                        this.pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });


    }
}
