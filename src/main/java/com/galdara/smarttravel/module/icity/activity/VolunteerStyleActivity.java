/*
 * Shows the full paged list of volunteer style entries for the type passed under "volunteerType".
 * Pulling to refresh sets pageNum to 1, and loading more increments it; both then call loadStyles,
 * which posts pageNum with a page size of 15. Page 1 replaces the adapter's data; any later page
 * is appended, and a page with fewer than 15 items ends further loading. If a request fails,
 * showError ends the refresh or load-more indicator as failed, and for a failed load-more it also
 * moves pageNum back.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VolunteerStyleBean;
import com.galdara.smarttravel.module.adapter.VolunteerStyleAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.OnError;
import com.galdara.smarttravel.rxconfig.Url;

import app.ui.decoration.SpacingItemDecoration;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;
import lib.util.message.log.LogUtils2;
import m.s.d.h.DensityUtils;
import m.s.d.h.DialogFactory;

import reactive.stream.core.android.schedulers.RxSchedulers;

import rxhttp.wrapper.param.RxHttp;

public class VolunteerStyleActivity extends FastTitleActivity implements OnRefreshLoadMoreListener2, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public String volunteerType;
    public VolunteerStyleAdapter adapter;
    /**
     * The page that the next or current request asks for. onRefresh, onLoadMore and showError all
     * change it, and loadStyles reads it both when sending and when handling the result.
     */
    public int pageNum = 1;


    @Override
    public int B() {
        return R.layout.activity_volunteer_style;
    }

    @Override
    public void I(Bundle bundle) {
        // Reads the same key that VolunteerService2Activity fills from its VOLUNTEER_TYPE
        // constant.
        volunteerType = getIntent().getStringExtra("volunteerType");

        refreshLayout.g(this);
        refreshLayout.autoRefresh();
        DialogFactory.initRecyclerView(recyclerView, 0);
        adapter = new VolunteerStyleAdapter();
        recyclerView.setAdapter(adapter);
        // Spacing between style items comes from two dp values, 15 and 12.
        recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(15.0F), DensityUtils.dp2px(12.0F)));
        adapter.setOnItemClickListener(this);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
        // Starts over from the first page; the result handler then replaces rather than appends.
        pageNum = 1;
        loadStyles();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout2 refreshLayout) {
        // Moves pageNum forward before the request is sent; if the request fails, showError moves
        // it back.
        pageNum = pageNum + 1;
        loadStyles();
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("志愿者风采");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private void loadStyles() {
        RxHttp.postJson(Url.GET_VOLUNTEER_STYLE)
                .add("volunteerType", volunteerType)
                .add("pageNum", pageNum)
                .add("pageSize", 15)
                .asResponseList(VolunteerStyleBean.class)
                .observeOn(RxSchedulers.mainThread())
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(resultList -> {

                    // The first page sets an empty view when there are no items, replaces all
                    // older pages with this one and ends the refresh.
                    if (pageNum == 1) {
                        if (resultList.size() == 0) {
                            adapter.setEmptyView(R.layout.layout_empty, recyclerView);
                        }
                        adapter.replaceData(resultList);
                        refreshLayout.finishRefresh();
                    } else {
                        adapter.addData(resultList);
                        // The end is detected by a short page. For example, 7 items on page 3
                        // stops further loading. A page of exactly 15 keeps load-more open, so one
                        // more request follows, and an empty reply to it ends the list.
                        if (resultList.size() < 15) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }

                }, (OnError) this::showError);
    }

    /**
     * Closes the refresh or load-more indicator as failed and logs the message.
     */
    public void showError(ErrorInfo error) throws Exception {
        // A failed load-more sets pageNum back. For example, a failure on page 3 leaves pageNum at
        // 2, so the next load-more asks for page 3 again.
        if (pageNum > 1) {
            pageNum = pageNum - 1;
            refreshLayout.finishLoadMore(false);
        } else {
            refreshLayout.finishRefresh(false);
        }
        LogUtils2.log(error.getErrorMsg());
    }
}
