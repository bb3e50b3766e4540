package com.galdara.smarttravel.module.icity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ZhengwuzhengceBean;
import com.galdara.smarttravel.module.adapter.RegulationsAdapter;
import com.galdara.smarttravel.module.icity.activity.RegulationDetailActivity1;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import app.util.AnalyticsUtils;

import rxhttp.wrapper.param.RxHttp;

/**
 * Descripction ：政策法规
 */
public class RegulationsFragment extends a implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    /**
     * Read from the 'lids' argument in I.
     */
    public String lids;
    /**
     * Search text sent as the title filter; null until search is called, then kept for every later
     * refresh and page.
     */
    public String keyword;

    public RegulationsAdapter adapter;
    /**
     * Rows loaded so far across pages: a successful refresh clears and refills it, and load-more
     * appends to it.
     */
    public List<ZhengwuzhengceBean.RecordsBean> records = new ArrayList<>();

    @Override
    public int B() {
        return R.layout.fragment_regulations;
    }

    /**
     * Posts the user id from preferences and a fixed rule id to the integral endpoint; both
     * callbacks are empty, so the reply and any failure are ignored.
     */
    private void postIntegral() {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId","15")
                .asString()
                .to(RxLife.v(this))
                .e(person -> {

                }, throwable -> {

                });


    }

    /**
     * Requests one page filtered by keyword and a fixed type; isRefresh chooses between replacing
     * the list and appending to it.
     */
    private void loadPolicies(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postForm(Url.GET_ZHENGWU_ZHENGCE)
                .add("title", keyword)
                .add("type", "af567f7bc7534fd48dde9b60b01c2293")
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(ZhengwuzhengceBean.class)
                .to(RxLife.v(this))
                .e(personResponseData -> {

                    List<ZhengwuzhengceBean.RecordsBean> records1 = personResponseData.getRecords();
                    if (isRefresh) {
                        // A null page on refresh ends the spinner and shows the empty view, but
                        // the previous rows stay in the list.
                        if (records1 == null) {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                        } else if ( records1.size() == 0) {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                            // An empty page clears the rows, so old results do not show behind the
                            // empty view.
                            records.clear();
                            adapter.replaceData(records);
                        } else {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.GONE);
                            records.clear();
                            records.addAll(records1);
                            adapter.replaceData(records);
                        }
                        //搜索后获取积分
                        if (!TextUtils.isEmpty(keyword)) {
                            postIntegral();
                        }
                    } else {
                        // With pageSize 10, a page of 7 rows or a null page marks the end and the
                        // footer stops asking for more; a page of exactly 10 leaves load-more
                        // open.
                        if (records1 == null || records1.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        if (records1 != null) {
                            records.addAll(records1);
                            adapter.replaceData(records);
                        }
                    }

                }, throwable -> {
                    if (isRefresh) {
                        // A failed refresh is closed with the no-argument finishRefresh and keeps
                        // the current rows.
                        refreshLayout.finishRefresh();
                    } else {
                        // The pageNum parameter shadows the field, so a failed request for page 3
                        // sets the field back to 2 and the next pull asks for page 3 again.
                        this.pageNum = pageNum - 1;
                        refreshLayout.finishLoadMore(false);
                    }
                    LogUtils.e(throwable.getMessage());
                });
    }

    public static RegulationsFragment newInstance(String lids) {
        RegulationsFragment fragment = new RegulationsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lids", lids);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void I(Bundle bundle) {
        if (getArguments() != null) {
            lids = getArguments().getString("lids");
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new RegulationsAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // The listener is set before this call so that the automatic refresh reaches onRefresh and
        // loads page 1.
        refreshLayout.autoRefresh();
    }

    public int pageNum = 1;
    public int pageSize = 10;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The pre-increment moves the field to the next page before the request, for example from
        // 1 to 2.
        loadPolicies(++pageNum, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting the field keeps later load-more requests counting from page 2.
        pageNum = 1;
        loadPolicies(1, pageSize, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds RecordsBean rows taken from this fragment's list.
        ZhengwuzhengceBean.RecordsBean item = (ZhengwuzhengceBean.RecordsBean) adapter.getItem(position);
        String id = item.getId();

        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", "regulation");
        // The bundle carries the record id and the fixed type 'regulation'.
        d.u(getContext(), RegulationDetailActivity1.class, bundle);
    }

    /**
     * 点击搜索
     */
    public void search(String keyword) {
        // The keyword is stored before the refresh so that the request carries it.
        this.keyword = keyword;
        onRefresh(refreshLayout);
        //埋点
        HashMap<String , String> map = new HashMap<>();
        // The analytics map holds the policy-search event key, the typed keyword and the current
        // time as a string.
        map.put("type" , EventTypeEnum.POLICY_SEARCH_CONTENT.getKey());
        map.put("operation" , keyword);
        map.put("startTime" , TimeUtils.date2String(new Date()));
        AnalyticsUtils.postBuriedPoints(this , map);
    }
}
