package com.galdara.smarttravel.module.SmartNPC.activity;

import android.annotation.SuppressLint;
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

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class RdKnowledgeActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener, e {
    @BindView(R.id.rv_docs)
    public RecyclerView rvDocs;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public PartyHistoryDocListAdapter docAdapter;
    /**
     * 1-based page index; P increments it before loading and loadDocs decrements it on failure, so
     * after each load it names the last page that arrived.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public String pageFrom;
    public String dataRange;
    /**
     * Empty unless pageFrom is "community", in which case it holds the default house's yard id; it
     * is sent with every request.
     */
    public String yardId = "";
    public String appUserId;
    public String userId;
    public int itemCount;

    @Override
    public int B() {
        return R.layout.activity_party_history_doc;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("人大知识");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Stored JSON of the default house, parsed only in the community case.
        String houseStr = SPUtils.getInstance().getString("defaultHouseData");

        pageFrom = getIntent().getStringExtra("pageFrom");
        dataRange = getIntent().getStringExtra("dataRange");
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");

        // pageFrom must be present in the intent, since it is dereferenced here.
        if(pageFrom.equals("community")) {
            DefaultHouseBean houseBean = GsonUtil.fromJson(houseStr, DefaultHouseBean.class);
            // Concatenating with an empty string turns the numeric yard id into a string for the
            // request.
            yardId = "" + houseBean.getYardId();
        }

        rvDocs.setLayoutManager(new LinearLayoutManager(b_4));
        docAdapter = new PartyHistoryDocListAdapter();
        docAdapter.setOnItemClickListener(this);
        rvDocs.setAdapter(docAdapter);
        // Item spacing is given as 15dp and 8dp, converted to pixels.
        rvDocs.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(15), SizeUtils.dp2px(8)));

        smartLayout.g(this);
        // Load-more is not offered while the list does not fill the screen.
        smartLayout.setEnableLoadMoreWhenContentNotFull(false);

        // The first page is loaded through the refresh path rather than by calling loadDocs
        // directly.
        smartLayout.autoRefresh();
    }


    @SuppressLint("CheckResult")
    private void loadDocs(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.GET_RD_KNOWLEDGE)
                .add("dataRange", dataRange)
                .add("myHomeAppUserId", appUserId)
                .add("yardId", yardId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(PartyHistoryDocListBean.class)
                .to(RxLife.v(RdKnowledgeActivity.this))
                .e(partyHistoryDocListBean -> {
                    List<PartyHistoryDocListBean.RecordsDTO> docList = partyHistoryDocListBean.getRecords();
                    if (isRefresh) {
                        // On refresh the empty view appears only when the first page has no
                        // records, and the list is replaced instead of appended.
                        if (docList.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }

                        docAdapter.replaceData(docList);
                    } else {
                        // A short page ends paging: with pageSize 20, a page of 12 records marks
                        // no more data, while exactly 20 allows another load-more.
                        if (docList.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }

                        docAdapter.addData(docList);
                    }

                    smartLayout.finishRefresh();
                }, throwable -> {
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        // Undoes the increment from P, so the failed page is requested again next
                        // time; e.g. a failure on page 3 leaves pageNum at 2.
                        RdKnowledgeActivity.this.pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });

    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resetting to page 1 before loading drops any load-more progress, so later load-mores
        // continue from page 2.
        pageNum = 1;
        loadDocs(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Pre-increment, so from page 1 this requests page 2.
        loadDocs(++pageNum, pageSize, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked record's id is passed to the detail screen as the string extra "id".
        PartyHistoryDocListBean.RecordsDTO dto = (PartyHistoryDocListBean.RecordsDTO) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + dto.getId());
        m.c.a.a.p.d.u(b_4, RdKnowledgeDetailActivity.class, bundle);
    }
}
