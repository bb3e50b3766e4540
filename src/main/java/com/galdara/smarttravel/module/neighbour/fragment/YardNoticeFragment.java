/*
 * Shows a paged list of notices for the stored user. The notice type is chosen by comparing the
 * category id from the arguments with a fixed id. A refresh resets the page to 1 and replaces the
 * shared notices list, and a load-more advances the page counter and appends to it. After each
 * response that list goes to the adapter. Tapping a notice opens its detail page in a web view and
 * posts a points request whose rule follows the same category comparison.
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

import rxhttp.wrapper.param.RxHttp;

/**
 * 社区通知fragment
 */
public class YardNoticeFragment extends a implements BaseQuickAdapter.OnItemClickListener, e {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;

    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public String categoryId;
    public YardNoticeAdapter noticeAdapter;
    public XBanner banner;

    /**
     * The last requested page. P bumps it before loading and U sets it back to 1.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    /**
     * loadNotices sends this type when categoryId equals the fixed id, and NOTICE_TYPE_B for any
     * other category, null included.
     */
    public static final String NOTICE_TYPE_A = "sqgg";
    public static final String NOTICE_TYPE_B = "wygg";
    public String userId;

    /**
     * Backing list for the adapter. It is cleared and refilled on refresh, appended to on
     * load-more, and then passed whole to replaceData.
     */
    public List<NoticeWYGGBean.RecordsBean> notices = new ArrayList<>();


    public static YardNoticeFragment newInstance(String categoryId) {
        YardNoticeFragment fragment = new YardNoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", categoryId);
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
            categoryId = getArguments().getString("id");
        }

        userId = SPUtils.getInstance().getString("userId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        noticeAdapter = new YardNoticeAdapter();
        noticeAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(noticeAdapter);

        refreshLayout.g(this);
        refreshLayout.autoRefresh();

    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // The counter advances before the request is made. A failed load-more steps it back.
        loadNotices(++pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // After this reset, the next load-more asks for page 2.
        pageNum = 1;
        loadNotices(pageNum, pageSize, true);
    }

    /**
     * The pageNum and pageSize parameters shadow the fields. The error callback writes
     * this.pageNum to reach the field.
     */
    private void loadNotices(int pageNum, int pageSize, boolean isRefresh) {
        // A stored userId of "-1" skips the request. The refresh is finished and the empty view
        // shown, and notices keeps its data.
        if (userId.equals("-1")) {
            refreshLayout.finishRefresh();
            llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // The literal goes first in equals, so a null categoryId picks NOTICE_TYPE_B.
        RxHttp.postForm(Url.GET_YARD_NOTICE_LIST)
                .add("noticeType", "721418992845062144".equals(categoryId) ? NOTICE_TYPE_A : NOTICE_TYPE_B)
                .add("userId", userId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(NoticeWYGGBean.class)
                .to(RxLife.v(this))
                .e(noticeWYGGBean -> {
                    List<NoticeWYGGBean.RecordsBean> records = noticeWYGGBean.getRecords();
                    if (isRefresh) {
                        // A null records list on refresh shows the empty view but leaves notices
                        // and the adapter as they were.
                        if (records == null) {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            // An empty page also clears the list, so old rows do not stay under
                            // the empty view.
                            if (records.size() == 0) {//没有数据
                                refreshLayout.finishRefresh();
                                llEmpty.setVisibility(View.VISIBLE);
                                notices.clear();
                                noticeAdapter.replaceData(notices);

                            } else {
                                refreshLayout.finishRefresh();
                                llEmpty.setVisibility(View.GONE);
                                notices.clear();
                                notices.addAll(records);
                                noticeAdapter.replaceData(notices);
                            }
                        }
                    } else {
                        // A short page ends paging. Example: with pageSize 20, a page of 12
                        // records calls finishLoadMoreWithNoMoreData. A full page of 20 keeps
                        // load-more open, and if the next page then returns 0 records, that call
                        // ends it.
                        if (records == null || records.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        if (records != null) {
                            notices.addAll(records);
                        }
                        // The adapter gets the whole accumulated list, not only the new page.
                        noticeAdapter.replaceData(notices);
                    }
                }, throwable -> {
                    // Errors finish the refresh indicator and log. A failed load-more is finished
                    // and its page counter stepped back.
                    refreshLayout.finishRefresh();
                    if (!isRefresh) {
                        this.pageNum--;
                        refreshLayout.finishLoadMore();
                    }
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Opens the detail page with the notice id appended as the noticeId query parameter.
     * getNoticeId returns an int, so the id is written in decimal.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        NoticeWYGGBean.RecordsBean noticeDataBean = (NoticeWYGGBean.RecordsBean) adapter.getItem(position);
        int noticeId = noticeDataBean.getNoticeId();
        WebViewActivity.start(b_4, Url.baseUrl + Url.DETAIL_SYSTEM_MSG + "?noticeId=" + noticeId);
        // 按公告类型使用不同的积分规则
        if (categoryId.equals("721418992845062144")) {
            // The rule id follows the same category split as noticeType: the fixed id gives "29"
            // and every other category gives "30".
            addIntegral("29");
        } else {
            addIntegral("30");
        }
    }

    /**
     * Posts the rule id for the user stored under "appUserId", which is not the "userId" key used
     * for listing. The response body and any error are both ignored.
     */
    private void addIntegral(String ruleId) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", ruleId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {

                }, t -> {

                });
    }
}
