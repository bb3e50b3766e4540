package com.galdara.smarttravel.module.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.IntegralTaskRecordBean;
import com.galdara.smarttravel.module.adapter.IntegralTaskRecordAdapter;
import com.galdara.smarttravel.module.home.activity.IntegralTaskSubmissionActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import app.util.UserSession;
import app.ui.decoration.SpacingItemDecoration;
import m.s.e.g.e;

import rxhttp.wrapper.param.RxHttp;

/**
 * 积分任务Fragment
 */
public class IntegralTaskRecordFragment extends a {

    @BindView(R.id.rv_my_consulting)
    public RecyclerView mRvMyConsulting;
    @BindView(R.id.ll_empty)
    public LinearLayout mLlEmpty;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout mSmartLayout;

    public IntegralTaskRecordAdapter adapter;
    /**
     * 1-based page sent with each request; it goes up on load-more, back to 1 on refresh, and is
     * rolled back when a load-more fails.
     */
    public int pageNum = 1;
    public ArrayList<IntegralTaskRecordBean.ListDTO> list = new ArrayList<>();
    public String type;

    public static IntegralTaskRecordFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        IntegralTaskRecordFragment fragment = new IntegralTaskRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("type");
        }
        setupRecyclerView();
        setupItemClickListener();
    }

    @Override
    public void loadData() {
        RxHttp.postForm(Url.INTEGRATING_TASK_EXAMINE)
                .add("pageNum", pageNum)
                .add("pageSize", 20)
                .add("appUserId", UserSession.getAppUserId())
                .add("status", type)
                .asResponse(IntegralTaskRecordBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    // This local list is just the page returned; this.list is the accumulated list
                    // that backs the adapter.
                    List<IntegralTaskRecordBean.ListDTO> list = data.getList();
                    this.list.addAll(list);
                    adapter.notifyDataSetChanged();
                    // The empty view depends on the accumulated list, so it shows only when
                    // nothing has been loaded at all, e.g. a first page with zero items.
                    if (this.list.size() > 0) {
                        mLlEmpty.setVisibility(View.GONE);
                    } else {
                        mLlEmpty.setVisibility(View.VISIBLE);
                    }
                    if (pageNum == 1) {
                        mSmartLayout.finishRefresh(true);
                    } else {
                        // A short page ends paging: if page 3 returns 7 items, 7 < 20 and
                        // load-more is marked as having no more data; a full page of exactly 20
                        // keeps load-more open even if the next page turns out empty.
                        if (list.size() < 20) {
                            mSmartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mSmartLayout.finishLoadMore();
                        }
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (pageNum == 1) {
                        mSmartLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment made before this load-more, so the next attempt
                        // asks for the same page again; e.g. a failed page 3 leaves pageNum at 2,
                        // and the next load-more raises it to 3.
                        pageNum--;
                        mSmartLayout.finishLoadMore(false);
                    }
                });
    }

    private void setupRecyclerView() {
        // The adapter is built over the same list field that loadData appends to and refresh
        // clears before notifying it.
        adapter = new IntegralTaskRecordAdapter(list);
        mRvMyConsulting.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvMyConsulting.addItemDecoration(new SpacingItemDecoration(e.c(12.0F), e.c(12.0F)));
        mRvMyConsulting.setAdapter(adapter);
        mSmartLayout.g(new m.n.a.b.g.e() {
            @Override
            public void P(@NonNull j_2 refreshLayout) {
                // The page number is advanced before loading so loadData requests the next page.
                pageNum++;
                loadData();
            }

            @Override
            public void U(@NonNull j_2 refreshLayout) {
                pageNum = 1;
                // The old rows are cleared and the adapter notified before the request, so the
                // list is empty while page 1 loads.
                list.clear();
                adapter.notifyDataSetChanged();
                loadData();
            }
        });
    }

    private void setupItemClickListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is read from the list field by the tapped position, which relies on that
                // field matching what the adapter shows.
                IntegralTaskRecordBean.ListDTO bean = list.get(position);
                IntegralTaskSubmissionActivity.startWithBean(getContext(), bean);
            }
        });
    }

    @Override
    public int B() {
        return R.layout.fragment_integral_task_record;
    }

}
