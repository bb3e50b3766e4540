package com.galdara.smarttravel.module.SmartTALDALIN.activity;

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

public class ZxNoticeActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private PartyNoticeListAdapter adapter;
    private String text;
    private String pageFrom;

    private String userId;
    private String appUserId;
    /**
     * The page last requested; loadNotices lowers it again when a load-more request fails.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Set only for the "community" page and left null otherwise.
     */
    private String yardId;

    @Override
    public int B() {
        return R.layout.activity_party_notice;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        pageFrom = getIntent().getStringExtra("pageFrom");
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // The intent must carry "pageFrom", since it is compared here with no null check.
        if (pageFrom.equals("community")) {
            String defaultHouseStr = SPUtils.getInstance().getString("defaultHouseData");
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseStr, DefaultHouseBean.class);
            // Prefixing "" gives the string form of the yard id, for example 12 becomes "12".
            yardId = "" + defaultHouseBean.getYardId();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new PartyNoticeListAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        // Load-more stays off while the list does not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("通知公告");
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Starting again at page 1 means a later load-more continues from page 2.
        pageNum = 1;
        loadNotices(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // The counter goes up before the request, so the request uses the new number, for example
        // 1 becomes 2.
        pageNum++;
        loadNotices(pageNum, pageSize, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's id is the only value passed to ZxNoticeDetailsActivity.
        PartyNoticeListBean.RowsDTO item = (PartyNoticeListBean.RowsDTO) adapter.getItem(position);
        int id = item.getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        d.u(b_4, ZxNoticeDetailsActivity.class, bundle);
    }

    private void loadNotices(int pageNum, int pageSize, boolean isRefresh) {
        // residentId is empty for a stored user of "-1", and yardId stays null outside the
        // community page.
        RxHttp.postJson(Url.GET_ZX_NOTICE_LIST)
                .add("key", pageFrom)
                .add("appUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .add("yardId", yardId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(PartyNoticeListBean.class)
                .to(RxLife.v(this))
                .e(noticeListBean -> {
                    List<PartyNoticeListBean.RowsDTO> rows = noticeListBean.getRows();
                    // On refresh an empty or missing page shows the empty view instead of the
                    // list, and the rows replace everything shown.
                    if (isRefresh) {
                        if (rows == null || rows.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.finishRefresh();
                        adapter.replaceData(rows);
                    } else {
                        // A page shorter than pageSize ends paging: with pageSize 20, 7 rows are
                        // appended and no-more-data is shown, while 20 rows are appended and
                        // load-more stays open.
                        if (rows == null || rows.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        if (rows != null) adapter.addData(rows);
                    }
                }, throwable -> {
                    // On an error the running indicator is stopped and a failed page is requested
                    // again next time; the list keeps what it had.
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        // The this prefix is needed because the parameter pageNum hides the field.
                        this.pageNum--;
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
