package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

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

public class PartyNoticeActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public PartyNoticeListAdapter listAdapter;

    /**
     * Server pages are 1-based. pageSize is both the request size and the threshold that decides
     * whether more pages exist.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    public String appUserId;
    public String userId;
    /**
     * Only set when pageFrom is "community", from the yardId in the stored default house JSON.
     * Otherwise it stays null when posted.
     */
    public String yardId;
    public String pageFrom;

    public String extraText;

    @Override
    public int B() {
        return R.layout.activity_party_notice;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        pageFrom = getIntent().getStringExtra("pageFrom");
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");

        if (pageFrom.equals("community")) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
            yardId = defaultHouseBean.getYardId() + "";
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));

        listAdapter = new PartyNoticeListAdapter();
        listAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(listAdapter);


        refreshLayout.g(this);
        // Keeps load-more from firing when the first page does not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.autoRefresh();

    }

    @Override
    public void P(@NonNull j_2 refreshlayout) {
        // Advanced before the request so that it asks for the next page. The error handler in
        // loadNoticeList undoes this.
        pageNum++;
        loadNoticeList(pageNum, pageSize, false);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("通知公告");
    }

    @Override
    public void U(@NonNull j_2 refreshlayout) {
        pageNum = 1;
        loadNoticeList(pageNum, pageSize, true);
    }

    private void loadNoticeList(int pageNum, int pageSize, boolean isRefresh) {

        // A stored userId of "-1" is sent as an empty residentId, and yardId may be null outside
        // the community entry.
        RxHttp.postJson(Url.GET_PARTY_NOTICE_LIST1)
            .add("key", pageFrom)
            .add("appUserId", appUserId)
            .add("residentId", userId.equals("-1") ? "" : userId)
                .add("yardId", yardId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(PartyNoticeListBean.class)
            .to(RxLife.v(this))
                .e(it -> {
                    List<PartyNoticeListBean.RowsDTO> list = it.getRows();
                    // A refresh replaces the whole list and shows the empty view instead of the
                    // list when no rows come back.
                    if (isRefresh) {
                        if (list == null || list.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.finishRefresh();
                        listAdapter.replaceData(list);
                    } else {
                        // A short page means the end. With pageSize 20, a page of 15 rows stops
                        // further loading, while exactly 20 rows allows one more request, which
                        // returns fewer rows and then stops.
                        if (list == null || list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        if (list != null) {
                            listAdapter.addData(list);
                        }
                    }
                }, throwable -> {
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        // Rolls back the page advanced in P. For example, a failed page 3 returns
                        // pageNum to 2, so the next attempt asks for page 3 again.
                        this.pageNum--;
                        refreshLayout.finishLoadMore(false);
                    }
                });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the tapped row's id under key "id" together with PartyNoticeDetailsActivity to
        // d.u.
        PartyNoticeListBean.RowsDTO item = (PartyNoticeListBean.RowsDTO) adapter.getItem(position);

        int itemId = item.getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", itemId);
        d.u(b_4, PartyNoticeDetailsActivity.class, bundle);
    }
}
