/*
 * Shows a paged list of articles of one type, fetched from the policy-and-knowledge endpoint,
 * where the type comes from the fragment arguments. Pull-to-refresh and r0 called with true both
 * reset to page 1 and replace the list. Load-more advances pageNum and appends. loadData settles
 * the SmartRefreshLayout indicator and the empty view from each response. Tapping a row opens the
 * detail activity with the article's id and the same type.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EpidemicPolicyAndKnowledgeBean;
import com.galdara.smarttravel.module.adapter.EpidemicPolicyAndKnowledgeAdapter;
import com.galdara.smarttravel.module.neighbour.activity.ZongzhiArticleDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.ui.decoration.SpacingItemDecoration;
import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.s.d.h.i;

import rxhttp.wrapper.param.RxHttp;

public class EpidemicPolicyAndKnowledgeFragment extends a implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    /**
     * Set from the "type" argument by C. It is sent with every page request and passed on to the
     * detail screen.
     */
    public String articleType;//文章类型
    public EpidemicPolicyAndKnowledgeAdapter adapter;
    /**
     * This 1-based page number is shared by the refresh and load-more handlers. The error lambda
     * in loadData decrements it after a failed load-more.
     */
    public int pageNum = 1;
    public int pageSize = 10;

    /**
     * isRefresh picks the mode. With true, the adapter contents are replaced and llEmpty is
     * toggled; with false, rows are appended and the code decides whether more pages remain.
     * Example with pageSize 10: a load-more that returns 7 records calls
     * finishLoadMoreWithNoMoreData, and one that returns 10 calls finishLoadMore.
     */
    private void loadData(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.get(Url.GET_EPUDEMIC_POLICY_AND_KNOWLEDGE)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("articleType", articleType)
                .asResponse(EpidemicPolicyAndKnowledgeBean.class)
                .to(RxLife.v(this))
                .e(epidemicPolicyAndKnowledgeBean -> {
                    List<EpidemicPolicyAndKnowledgeBean.RecordsBean> records = epidemicPolicyAndKnowledgeBean.getRecords();
                    if (isRefresh) {
                        if (records == null || records.size() == 0) {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.GONE);
                        }
                        // The rows are replaced in both branches, so a refresh that returns zero
                        // records removes the previous articles and leaves only the empty view
                        // showing.
                        adapter.replaceData(records);
                    } else {
                        if (records.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        adapter.addData(records);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        // onLoadMore incremented the field before the request, and stepping it
                        // back makes the next load-more ask for the failed page again. The this.
                        // prefix is required because the parameter pageNum shadows the field.
                        this.pageNum--;
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * Stores the article type under "type", the key that C reads back.
     */
    public static EpidemicPolicyAndKnowledgeFragment newInstance(String articleType) {
        EpidemicPolicyAndKnowledgeFragment fragment = new EpidemicPolicyAndKnowledgeFragment();
        Bundle args = new Bundle();
        args.putString("type", articleType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void C() {
        articleType = getArguments().getString("type");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.addItemDecoration(new SpacingItemDecoration((int) i.f(R.dimen.dp_15)
                , (int) i.f(R.dimen.dp_1)
                , i.c(R.color.color_f2f2f2)));
        adapter = new EpidemicPolicyAndKnowledgeAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The listener is attached first, so the automatic refresh reaches onRefresh and loads
        // page 1 through the same path as a pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public int B() {
        return R.layout.fragment_epidemic_policy_and_knowledge;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        loadData(pageNum, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadData(pageNum, pageSize, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast holds because the adapter only ever receives RecordsBean lists from loadData.
        EpidemicPolicyAndKnowledgeBean.RecordsBean item = (EpidemicPolicyAndKnowledgeBean.RecordsBean) adapter.getItem(position);
        String id = item.getId();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("type", articleType);
        d.u(getContext(), ZongzhiArticleDetailActivity.class, bundle);
    }

    /**
     * When isVisible is true, paging is reset to page 1 with 10 per page and the list is reloaded.
     * This happens in addition to the initial autoRefresh.
     */
    @Override
    public void r0(boolean isVisible) {
        super.r0(isVisible);
        if (isVisible) {
            pageNum = 1;
            pageSize = 10;
            loadData(pageNum, pageSize, true);
        }
    }
}
