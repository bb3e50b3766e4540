/*
 * Lists knowledge documents in pages of 20 and opens a detail screen for a tapped item. I() reads
 * the page source, the data range and the stored user ids, builds the list, and calls autoRefresh
 * on the refresh layout. U() restarts at page 1 and replaces the data, and P() advances pageNum
 * and appends. Both go through loadDocs(), which also toggles the empty view and the load-more
 * state. pageNum is shared by these paths and is rolled back when a later page fails.
 */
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
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.PartyHistoryDocListBean;
import com.galdara.smarttravel.module.adapter.PartyHistoryDocListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.n.a.b.g.e;
import app.ui.decoration.SpacingItemDecoration;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 政协知识
 */
public class ZxKnowledgeActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener, e {
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rv_docs)
    RecyclerView rvDocs;
    private PartyHistoryDocListAdapter adapter;
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * yardId keeps its initial value unless pageFrom is "community".
     */
    private String dataRange, appUserId, yardId = "";
    private String pageFrom;
    private String userId;

    @Override
    public int B() {
        return R.layout.activity_party_history_doc;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("政协知识");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The stored default house JSON is parsed only for the community source, to take its yard
        // id.
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        pageFrom = getIntent().getStringExtra("pageFrom");
        dataRange = getIntent().getStringExtra("dataRange");
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        if (pageFrom.equals("community")) {
            DefaultHouseBean bean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            yardId = bean.getYardId() + "";
        }
        rvDocs.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new PartyHistoryDocListAdapter();
        adapter.setOnItemClickListener(this);
        rvDocs.setAdapter(adapter);
        rvDocs.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(15f), SizeUtils.dp2px(8f)));
        smartLayout.g(this);
        // Load more stays off while the list does not fill the screen.
        smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartLayout.autoRefresh();
    }

    private void loadDocs(int page, int size, boolean isRefresh) {
        // Sends the data range, user id, yard id and paging values as a JSON body; only the
        // records list of the parsed response is used.
        RxHttp.postJson(Url.GET_ZX_KNOWLEDGE)
                .add("dataRange", dataRange)
                .add("myHomeAppUserId", appUserId)
                .add("yardId", yardId)
                .add("pageNum", page)
                .add("pageSize", size)
                .asResponse(PartyHistoryDocListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<PartyHistoryDocListBean.RecordsDTO> list = bean.getRecords();
                    // A refresh replaces the data and shows the empty view only when page 1 has no
                    // records; any other page is appended.
                    if (isRefresh) {
                        if (list.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapter.replaceData(list);
                    } else {
                        // Example: with size 20, a page of 13 records marks no more data, while
                        // exactly 20 keeps load-more open. A final page of exactly 20 therefore
                        // needs one more, empty, request to end.
                        if (list.size() < size) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        adapter.addData(list);
                    }
                    smartLayout.finishRefresh();
                }, throwable -> {
                    // Example: if page 3 fails, pageNum drops back to 2, so the next P() asks for
                    // page 3 again; a failed refresh leaves pageNum at 1.
                    if (!isRefresh) {
                        pageNum--;
                    }
                    // Both finish calls run because the error lambda does not know which indicator
                    // is active.
                    smartLayout.finishRefresh();
                    smartLayout.finishLoadMore();
                });
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadDocs(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        // Incremented before the request; loadDocs() undoes it if that request fails.
        pageNum++;
        loadDocs(pageNum, pageSize, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data holds RecordsDTO items, so position indexes straight into it.
        PartyHistoryDocListBean.RecordsDTO item = (PartyHistoryDocListBean.RecordsDTO) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The id is converted to a string under "id" and handed, with the
        // ZxKnowledgeDetailActivity class, to the call below.
        bundle.putString("id", item.getId() + "");
        m.c.a.a.p.d.u(b_4, ZxKnowledgeDetailActivity.class, bundle);
    }
}
