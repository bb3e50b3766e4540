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
import com.galdara.smarttravel.bean.PartyNewsListBean;
import com.galdara.smarttravel.module.adapter.PartyNewsListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 政协风采-完整版新闻动态页面
 */
public class ZxNewsActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public String userId;
    public String appUserId;
    public PartyNewsListAdapter newsAdapter;
    public int pageNum = 1;
    /**
     * Page size, and also the count below which a page is treated as the last one, on both refresh
     * and load-more.
     */
    public int pageSize = 20;
    public String pageFrom;
    /**
     * Filled only when pageFrom is "community"; otherwise it stays null when sent.
     */
    public String yardId;

    @Override
    public int B() {
        return R.layout.activity_all_party_news;
    }

    @Override
    public void R(TitleBarView fastTitle) {
        fastTitle
                .n1("政协动态");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        pageFrom = getIntent().getStringExtra("pageFrom");
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // For the community source, the yard id comes from the Gson-parsed default house stored
        // under "defaultHouseData".
        if (pageFrom.equals("community")) {
            DefaultHouseBean houseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
            yardId = houseBean.getYardId() + "";
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        newsAdapter = new PartyNewsListAdapter();
        newsAdapter.setOnItemClickListener(ZxNewsActivity.this);
        recyclerView.setAdapter(newsAdapter);
        refreshLayout.g(this);
        // Load-more stays off while the rows do not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.autoRefresh();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Starts again at page 1, and the result replaces the current rows.
        pageNum = 1;
        requestList(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Advances pageNum before the request, so the new page number is the one sent.
        pageNum++;
        requestList(pageNum, pageSize, false);
    }

    /**
     * 查询政协动态列表
     */
    private void requestList(int pageNum, int pageSize, boolean isRefresh) {
        // Sends key, paging, appUserId, residentId and yardId as JSON; a stored userId of "-1"
        // becomes an empty residentId.
        RxHttp.postJson(Url.GET_ZX_NEWS_LIST)
                .add("key", pageFrom)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("appUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .add("yardId", yardId)
                .asResponse(PartyNewsListBean.class)
                .to(RxLife.v(this))
                .e(partyNewsListBean -> {
                    List<PartyNewsListBean.RowsDTO> rows = partyNewsListBean.getRows();
                    if (isRefresh) {
                        if (rows != null && rows.size() != 0) {
                            // Unlike the member list, a short first page also closes paging: with
                            // pageSize 20 and 12 rows, finishRefreshWithNoMoreData is used and no
                            // load-more follows.
                            if (rows.size() < pageSize) {
                                refreshLayout.finishRefreshWithNoMoreData();
                                llEmpty.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.finishRefresh();
                                llEmpty.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Null or empty rows show llEmpty and hide the list, and the refresh
                            // is finished normally.
                            llEmpty.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            recyclerView.setVisibility(View.GONE);
                        }
                        // replaceData is called in every refresh case, including when the rows are
                        // empty or null.
                        newsAdapter.replaceData(rows);
                    } else {
                        // On load-more, null rows or a short page close paging (for example 5 rows
                        // out of 20), while a full page leaves paging open.
                        if (rows == null || rows.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        if (rows != null) {
                            newsAdapter.addData(rows);
                        }
                    }
                }, throwable -> {
                    // On error the refresh state is finished; a failed load-more also gives its page back.
                    refreshLayout.finishRefresh();
                    if (!isRefresh) {
                        // Decrements the field, so a failed page 3 leaves pageNum at 2 and the
                        // next P asks for page 3 again; finishLoadMore(false) reports the load as
                        // unsuccessful.
                        ZxNewsActivity.this.pageNum--;
                        refreshLayout.finishLoadMore(false);
                    }
                });

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The id is put into the bundle as an int under "id", whereas the member list passes its
        // id as a string.
        Integer id = ((PartyNewsListBean.RowsDTO) adapter.getData().get(position)).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        d.u(b_4, ZxNewsDetailsActivity.class, bundle);
    }

}
