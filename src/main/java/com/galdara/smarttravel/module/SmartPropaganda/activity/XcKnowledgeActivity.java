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

public class XcKnowledgeActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener, e {
    public PartyHistoryDocListAdapter adapter;
    public String appUserId;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public String pageFrom;
    public String dataRange;
    @BindView(R.id.rv_docs)
    public RecyclerView rvDocs;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    public String userId;
    /**
     * Stays empty unless pageFrom is "community", and is sent unchanged in every list request.
     */
    public String yardId = "";
    /**
     * Page number of the last request, counted from 1.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public int totalCount = 0;

    @Override
    public int B() {
        return R.layout.activity_party_history_doc;
    }

    @Override
    public void I(Bundle bundle) {
        // The stored default-house JSON is read here but parsed only on the community path below.
        String string = SPUtils.getInstance().getString("defaultHouseData");
        this.pageFrom = getIntent().getStringExtra("pageFrom");
        this.dataRange = getIntent().getStringExtra("dataRange");
        this.appUserId = SPUtils.getInstance().getString("appUserId");
        this.userId = SPUtils.getInstance().getString("userId");
        // The caller must supply a pageFrom extra, since equals is called on it directly.
        if (this.pageFrom.equals("community")) {
            // Appending "" turns the yard id into a string whatever its type, so an id of 12 is
            // sent as "12".
            this.yardId = GsonUtil.fromJson(string, DefaultHouseBean.class).getYardId() + "";
        }
        this.rvDocs.setLayoutManager(new LinearLayoutManager(this.b_4));
        PartyHistoryDocListAdapter partyHistoryDocListAdapter = new PartyHistoryDocListAdapter();
        this.adapter = partyHistoryDocListAdapter;
        partyHistoryDocListAdapter.setOnItemClickListener(this);
        this.rvDocs.setAdapter(this.adapter);
        // Spacing is given in dp and converted to pixels for the current screen density.
        this.rvDocs.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(15.0f), SizeUtils.dp2px(8.0f)));
        this.smartLayout.g(this);
        // Load-more stays off while the list does not fill the screen, so a short first page does
        // not by itself lead to a request for page 2.
        this.smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        // The first page is loaded by starting a refresh rather than by calling loadDocs directly.
        this.smartLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("宣传知识");
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        this.pageNum = 1;
        loadDocs(1, this.pageSize, true);
    }

    /**
     * Takes i as the page number, i2 as the page size and z as true for a refresh or false for a
     * load-more. The success handler either replaces or appends the records. The error handler
     * closes whichever indicator the request started.
     */
    private void loadDocs(int i, int i2, final boolean z) {
        RxHttp.postJson(Url.GET_XC_KNOWLEDGE).add("dataRange", this.dataRange).add("myHomeAppUserId", this.appUserId).add("yardId", this.yardId).add("pageNum", Integer.valueOf(i)).add("pageSize", Integer.valueOf(i2)).asResponse(PartyHistoryDocListBean.class).to(RxLife.v(this)).e(xcImportantFile -> {
            List<PartyHistoryDocListBean.RecordsDTO> records = xcImportantFile.getRecords();
            if (z) {
                // The empty view is updated only on refresh. A load-more that returns nothing
                // leaves it as it was.
                if (records.size() == 0) {
                    this.llEmpty.setVisibility(View.VISIBLE);
                } else {
                    this.llEmpty.setVisibility(View.GONE);
                }
                this.adapter.replaceData(records);
            } else {
                // A page shorter than the page size marks the end. With pageSize 20, a page of 7
                // records ends loading, while exactly 20 keeps load-more open even when no further
                // rows exist.
                if (records.size() < i2) {
                    this.smartLayout.finishLoadMoreWithNoMoreData();
                } else {
                    this.smartLayout.finishLoadMore();
                }
                this.adapter.addData(records);
            }
            // This runs on both paths, so finishRefresh is also called after a load-more.
            this.smartLayout.finishRefresh();
        }, throwable -> {
            if (z) {
                this.smartLayout.finishRefresh(false);
            } else {
                // Undoes the increment made in P so that the next load-more asks for the same page
                // again. For example, if a request for page 3 fails, pageNum drops back to 2 and
                // the retry requests 3.
                this.pageNum--;
                this.smartLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        // pageNum is advanced before the request and rolled back by loadDocs on failure.
        int i = this.pageNum + 1;
        this.pageNum = i;
        loadDocs(i, this.pageSize, false);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The record id is passed as a string under "id", which the detail screen reads in its g
        // method.
        PartyHistoryDocListBean.RecordsDTO recordsDTO = (PartyHistoryDocListBean.RecordsDTO) baseQuickAdapter.getData().get(i);
        Bundle bundle = new Bundle();
        bundle.putString("id", recordsDTO.getId() + "");
        m.c.a.a.p.d.u(this.b_4, XcKnowledgeDetailActivity.class, bundle);
    }
}
