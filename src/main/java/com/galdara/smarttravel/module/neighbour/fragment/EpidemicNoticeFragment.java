/*
 * Lists epidemic notices in pages of 20, with pull-to-refresh and load-more, and opens the detail
 * screen for a tapped notice. noticeList is the single backing list: a refresh clears and refills
 * it, load-more appends to it, and each response hands it to the adapter through replaceData.
 * pageIndex is shared with the error handler so that a failed load-more can step it back. The
 * first load is started by autoRefresh in initView.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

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
import com.galdara.smarttravel.bean.EpidemicNoticeBean;
import com.galdara.smarttravel.module.adapter.EpidemicNoticeAdapter;
import com.galdara.smarttravel.module.neighbour.activity.EpidemicNoticeDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;

import rxhttp.wrapper.param.RxHttp;

public class EpidemicNoticeFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener2 {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public EpidemicNoticeAdapter adapter;
    /**
     * Holds the items of every page loaded since the last refresh and is passed to the adapter
     * after each response.
     */
    public List<EpidemicNoticeBean.RecordsBean> noticeList = new ArrayList<>();
    public int pageIndex = 1;
    /**
     * Sent with each request. Load-more treats any page with fewer items than this as the last
     * page.
     */
    public int pageSize = 20;

    public static EpidemicNoticeFragment newInstance() {
        return new EpidemicNoticeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_epidemic_notice;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new EpidemicNoticeAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast relies on the adapter holding RecordsBean items. The Integer id is unboxed into
        // the bundle's int.
        EpidemicNoticeBean.RecordsBean recordsBean = (EpidemicNoticeBean.RecordsBean) adapter.getData().get(position);
        Integer noticeId = recordsBean.getNoticeId();

        Bundle bundle = new Bundle();
        bundle.putInt("id", noticeId);
        ActivityNavigator.startActivity(activity, EpidemicNoticeDetailActivity.class, bundle);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout2 layout) {
        // Pre-increments so that the field and the request both hold the next page. For example,
        // after page 1 this call sends pageNum 2.
        loadNotices(++pageIndex, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 layout) {
        pageIndex = 1;
        loadNotices(pageIndex, pageSize, true);
    }

    /**
     * The parameters hide the fields of the same name. isFirst selects refresh handling (replace
     * the list and toggle the empty view) or load-more handling (append and detect the end).
     */
    private void loadNotices(int pageIndex, int pageSize, boolean isFirst) {
        RxHttp.get(Url.GET_EPUDEMIC_NOTICE_LIST)
                .add("pageNum", pageIndex)
                .add("pageSize", pageSize)
                .asResponse(EpidemicNoticeBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(data -> {
                    List<EpidemicNoticeBean.RecordsBean> records = data.getRecords();
                    if (isFirst) {
                        // Null records on a refresh show the empty view and clear the earlier
                        // items from the adapter.
                        if (records == null) {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                            noticeList.clear();
                            adapter.replaceData(noticeList);
                        } else if (records.size() == 0) {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                            noticeList.clear();
                            adapter.replaceData(noticeList);
                        } else {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.GONE);
                            noticeList.clear();
                            noticeList.addAll(records);
                            adapter.replaceData(noticeList);
                        }
                    } else {
                        // A null or short page ends load-more. With pageSize 20, receiving 12
                        // records marks no more data, while receiving 20 keeps load-more enabled.
                        if (records == null || records.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // Records are appended only when present, but the adapter is given the
                        // list in either case.
                        if (records != null) {
                            noticeList.addAll(records);
                        }
                        adapter.replaceData(noticeList);
                    }
                }, throwable -> {
                    // On failure the refresh or load-more is finished, and the message is logged.
                    refreshLayout.finishRefresh();
                    if (!isFirst) {
                        // Names the field explicitly because the pageIndex parameter hides it.
                        // Undoing the increment lets the same page be requested again.
                        EpidemicNoticeFragment.this.pageIndex--;
                        refreshLayout.finishLoadMore(false);
                    }
                    LogUtils.e(throwable.getMessage());
                });
    }
}
