/*
 * Lists notices a page at a time in a SmartRefreshLayout and opens XcNoticeDetailsActivity with
 * the tapped notice's id. U resets to page 1 and P asks for the next page, and both go through
 * loadNotices, which replaces the list on refresh and appends on load-more. The request is sent
 * with pageFrom as "key", and a yardId read from the stored default house is included only when
 * pageFrom is "community". An empty first page shows the empty view instead of the list.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.PartyNoticeListBean;
import com.galdara.smarttravel.module.adapter.PartyNoticeListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class XcNoticeActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public PartyNoticeListAdapter noticeAdapter;

    /**
     * Last page requested, starting at 1; P raises it before each load-more and U sets it back to
     * 1.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public String searchKeyword;
    public String appUserId;
    /**
     * Filled only when pageFrom is "community"; otherwise it stays null and is sent that way.
     */
    public String yardId;

    public String pageFrom;
    public String userId;

    @Override
    public int B() {
        return R.layout.activity_party_notice;
    }

    @Override
    public void I(Bundle bundle) {
        pageFrom = getIntent().getStringExtra("pageFrom");
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // pageFrom must be present in the intent, and the "community" case also needs a stored
        // "defaultHouseData" JSON that parses into DefaultHouseBean.
        if (pageFrom.equals("community")) {
            DefaultHouseBean rowsDTO = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
            yardId = rowsDTO.getYardId() + "";
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        noticeAdapter = new PartyNoticeListAdapter();
        noticeAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(noticeAdapter);
        // This activity is handed to the layout, and its P and U methods start the page loads.
        refreshLayout.g(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        // The first page is not loaded directly here; this initial refresh starts it.
        refreshLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("通知公告");
    }

    @Override
    public void P(@NonNull j_2 layout) {
        // The page number goes up before the request, so from page 1 this asks for page 2.
        loadNotices(++pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 layout) {
        // Starting again from page 1 makes the next load-more ask for page 2.
        pageNum = 1;
        loadNotices(1, pageSize, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PartyNoticeListBean.RowsDTO itemBean = (PartyNoticeListBean.RowsDTO) adapter.getItem(position);
        int id = itemBean.getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        d.u(b_4, XcNoticeDetailsActivity.class, bundle);
    }

    /**
     * Posts a JSON body and sends an empty residentId when the stored userId is "-1".
     */
    private void loadNotices(int currentPage, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.GET_XC_NOTICE_LIST)
                .add("key", pageFrom)
                .add("appUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .add("yardId", yardId)
                .add("pageNum", currentPage)
                .add("pageSize", pageSize)
                .asResponse(PartyNoticeListBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    List<PartyNoticeListBean.RowsDTO> records = data.getRows();
                    // A refresh replaces all rows and switches between the empty view and the list
                    // by whether the page is null or empty.
                    if (isRefresh) {
                        if (records == null || records.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.finishRefresh();
                        noticeAdapter.replaceData(records);
                    } else {
                        // A short page marks the end; with pageSize 20, a page of 7 rows stops
                        // further load-more, while exactly 20 rows allows another.
                        if (records.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        noticeAdapter.addData(records);
                    }
                }, throwable -> {
                    // The refresh indicator is stopped on any error, whether the failed call was a
                    // refresh or a load-more.
                    refreshLayout.finishRefresh();
                    if (!isRefresh) {
                        // Step back so the failed page is asked for again on the next load more.
                        pageNum--;
                        refreshLayout.finishLoadMore();
                    }
                });

    }
}
