/*
 * Shows a paged list of notices of one type for one yard, given when the fragment is made, with
 * pull-to-refresh and an empty view. I() reads the arguments and the stored user id, sets up the
 * adapter and starts an auto-refresh. P, U and refreshNotices all load through loadNotices, which
 * fills the shared records list and returns at once without a request when the user id is "-1".
 * Tapping a notice calls IntegralUtils.requestIntegral and then opens a WebViewActivity for that
 * notice.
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
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.NoticeWYGGBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.YardNoticeAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.IntegralUtils;

import rxhttp.wrapper.param.RxHttp;

/**
 * Notice list screen; row taps come back to onItemClick.
 */
public class NoticeAndAnnouncementFragment extends a implements BaseQuickAdapter.OnItemClickListener,
        e {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public YardNoticeAdapter noticeAdapter;

    public XBanner banner;
    /**
     * Read from the "userId" preference and sent as residentId; the value "-1" stops loadNotices
     * before any request.
     */
    public String residentId;
    public String noticeType;
    /**
     * Stays 0 when the "yardId" argument is missing.
     */
    public int yardId;

    /**
     * Pages add up here: a refresh clears it, later pages append to it, and the whole list goes to
     * replaceData.
     */
    public List<NoticeWYGGBean.RecordsBean> records = new ArrayList<>();
    public int pageIndex = 1;
    public int pageSize = 20;

    /**
     * The "type" and "yardId" keys must match the ones I() reads.
     */
    public static NoticeAndAnnouncementFragment newInstance(String type, int yardId) {
        NoticeAndAnnouncementFragment fragment = new NoticeAndAnnouncementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putInt("yardId", yardId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_neighbour_news;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            this.noticeType = getArguments().getString("type");
            this.yardId = getArguments()
                    .getInt("yardId",0);
        }
        residentId = SPUtils.getInstance().getString("userId");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        noticeAdapter = new YardNoticeAdapter();
        noticeAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(noticeAdapter);
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
    }

    /**
     * Asks for the page after the last one loaded; false makes loadNotices append.
     */
    @Override
    public void P(@NonNull j_2 refreshlayout) {
        loadNotices(++pageIndex, pageSize, false);
    }

    /**
     * Goes back to page 1; true makes loadNotices replace the list.
     */
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageIndex = 1;
        loadNotices(pageIndex, pageSize, true);
    }

    private void getIntegral(String ruleId) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", ruleId)
                .asString()
                .to(RxLife.v(this))
                .e(it -> {
                }, it -> {
                });
    }

    private void loadNotices(int pageIndex, int pageSize, boolean isRefresh) {
        // A user id of "-1" ends the refresh and shows the empty view without sending a request.
        if (residentId.equals("-1")) {
            refreshLayout.finishRefresh();
            llEmpty.setVisibility(View.VISIBLE);
            return;
        }

        RxHttp.postForm(Url.GET_NOTICE_AND_ANNOUNCEMENT_LIST)
                .add("noticeType", noticeType)
                .add("residentId", residentId)
                .add("yardId", yardId)
                .add("showSource", "zcwj")
                .add("pageNum", pageIndex)
                .add("pageSize", pageSize)
                .asResponse(NoticeWYGGBean.class)
                .to(RxLife.v(this))
                .e(it -> {
                    List<NoticeWYGGBean.RecordsBean> data = it.getRecords();
                    if (isRefresh) {
                        // A null page only shows the empty view and leaves the old rows in records
                        // and the adapter, while an empty list also clears them.
                        if (data == null) {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                        } else if (data.size() == 0) {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                            records.clear();
                            noticeAdapter.replaceData(records);
                        } else {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.GONE);
                            records.clear();
                            records.addAll(data);
                            noticeAdapter.replaceData(records);
                        }
                    } else {
                        // Fewer rows than pageSize, for example 7 when it is 20, means the last
                        // page; a full page keeps loading on.
                        if (data == null || data.size() < pageSize){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        if (data != null) {
                            records.addAll(data);
                        }
                        noticeAdapter.replaceData(records);
                    }
                }, it -> {
                    // Stops the refresh or load-more indicator on failure so it does not keep spinning.
                    refreshLayout.finishRefresh();
                    if (!isRefresh) {
                        refreshLayout.finishLoadMore();
                        // Inside the lambda, this is the fragment, so this decrement hits the
                        // field and not the parameter, and the failed page is asked for again next
                        // time.
                        this.pageIndex--;
                    }
                    LogUtils.e(it.getMessage());
                });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The integral request runs on its own and does not hold up the page from opening.
        IntegralUtils.requestIntegral(this, "87");
        NoticeWYGGBean.RecordsBean item = (NoticeWYGGBean.RecordsBean) adapter.getItem(position);
        // Builds the detail address from baseUrl and DETAIL_SYSTEM_MSG followed by "?noticeId="
        // and the id, so a notice with id 42 ends in "?noticeId=42".
        WebViewActivity.start(b_4, Url.baseUrl + Url.DETAIL_SYSTEM_MSG + "?noticeId=" + item.getNoticeId());
    }

    /**
     * Public way to reload from page 1. It does the same as U but needs no refresh layout
     * argument.
     */
    public void refreshNotices() {
        pageIndex = 1;
        loadNotices(1, pageSize, true);
    }
}
