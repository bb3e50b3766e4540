/*
 * Shows a paged list of government information, 10 per page, fetched by form POST with pageNum and
 * pageSize. U restarts at page 1 and P moves to the next page; both go through loadPage with a
 * flag marking a refresh. A refresh replaces records and switches the empty view, and a load-more
 * appends to records. Every successful branch hands the adapter replaceData(records). Tapping an
 * item opens InformationDetailActivity with that item's id.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.ZhengwuzhengceBean;
import com.galdara.smarttravel.module.adapter.InformationAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;

/**
 * @name InformationActivity
 * @describe 政务信息
 */
public class InformationActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e {

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty)
    public View empty;

    public InformationAdapter adapter;
    public List<ZhengwuzhengceBean.RecordsBean> records = new ArrayList<>();
    /**
     * pageNum is the page last requested; the failure handler steps it back after a failed
     * load-more, so the next P repeats that page.
     */
    public int pageNum = 1, pageSize = 10;

    @Override
    public int B() {
        return R.layout.activity_regulations;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("政务信息");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new InformationAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        refreshLayout.g(this);
        refreshLayout.autoRefresh();
    }

    /**
     * The pageNum parameter shadows the field, so the failure branch adjusts this.pageNum
     * explicitly.
     */
    private void loadPage(int pageNum, int pageSize, boolean isRefresh) {

        RxHttp.postForm(Url.GET_INFORMATION_LIST)
                .add("pageNum",pageNum)
                .add("pageSize",pageSize)
                .asResponse(ZhengwuzhengceBean.class)
                .to(RxLife.v(this))
                .e(it -> {
                    List<ZhengwuzhengceBean.RecordsBean> rows = it.getRecords();
                    if (isRefresh){//刷新
                        // Null rows show the empty view but leave the earlier records and adapter
                        // data unchanged, while an empty list also clears them.
                        if (rows == null) {
                            refreshLayout.finishRefresh();
                            empty.setVisibility(View.VISIBLE);
                        }else if(rows.size()==0){
                            refreshLayout.finishRefresh();
                            empty.setVisibility(View.VISIBLE);
                            records.clear();
                            adapter.replaceData(records);
                        }else {
                            refreshLayout.finishRefresh();
                            empty.setVisibility(View.GONE);
                            records.clear();
                            records.addAll(rows);
                            adapter.replaceData(records);
                        }
                    }else{//加载更多
                        // A short page stops paging: with pageSize 10, 7 rows means no more data,
                        // while exactly 10 allows another load. Null rows also stop paging and add
                        // nothing.
                        if (rows == null || rows.size() < pageSize){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            refreshLayout.finishLoadMore();
                        }
                        if (rows != null) records.addAll(rows);
                        adapter.replaceData(records);
                    }
                }, e1 -> {
                    // finishRefresh runs on every failure, including a load-more one; only a
                    // failed load-more finishes loading more and steps the page back.
                    refreshLayout.finishRefresh();
                    if (!isRefresh) {
                        refreshLayout.finishLoadMore();
                        this.pageNum -= 1;
                    }
                    LogUtils.e(e1.getMessage());
                });
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadPage(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum += 1;
        loadPage(pageNum, pageSize, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The bundle's single key is "id", taken from the tapped record.
        ZhengwuzhengceBean.RecordsBean bean = (ZhengwuzhengceBean.RecordsBean) adapter.getItem(position);
        String id = bean.getId();//公告ID
        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        d.u(this, InformationDetailActivity.class, bundle);
    }
}
