/*
 * Shows a paged list of party-building records filtered by the "lids" intent extra, with
 * pull-to-refresh and load-more. onRefresh resets to page 1 and replaces the list, while
 * onLoadMore advances the page and appends to it. Both go through loadList, which also settles the
 * refresh layout's state. pageNum is shared between these calls and is stepped back when a
 * load-more fails.
 */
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
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyConstructMienListBean;
import com.galdara.smarttravel.module.adapter.PartyConstructMienListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import m.n.a.b.g.OnRefreshListener;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;

import org.jetbrains.annotations.NotNull;

public class PartyConstructMienListActivity extends FastTitleActivity implements
        OnRefreshListener,
        OnRefreshLoadMoreListener2 {

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.rv_lessons)
    public RecyclerView rvLessons;

    public String category;
    public String searchText = "";
    public String sortOrder;
    /**
     * pageNum is the last page requested, and pageSize also serves as the full-page test in
     * loadList.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    public PartyConstructMienListAdapter adapter;

    public int itemCount;
    public String lids;

    @Override
    public int B() {
        return R.layout.activity_party_study;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        lids = getIntent().getStringExtra("lids");
        rvLessons.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new PartyConstructMienListAdapter();
        rvLessons.setAdapter(adapter);

        // Spacings are given in dp and converted to pixels, so they scale with screen density.
        int itemSpace = SizeUtils.dp2px(15f);
        int groupSpace = SizeUtils.dp2px(8f);
        rvLessons.addItemDecoration(new SpacingItemDecoration(itemSpace, groupSpace));

        smartLayout.g(this);
        // Load-more stays off while the list does not fill the screen; autoRefresh starts a
        // refresh on open without waiting for a pull.
        smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView mTitleBar) {
        mTitleBar.n1("党建风采");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
        pageNum = 1;
        loadList(pageNum, pageSize, true);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout2 refreshLayout) {
        pageNum++;
        loadList(pageNum, pageSize, false);
    }

    /**
     * The pageNum parameter hides the field, so the error path uses this.pageNum to step the field
     * back.
     */
    private void loadList(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.GET_PARTY_CO0NSTRUCT_MIEN_LIST)
                .add("lids", lids)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(PartyConstructMienListBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(bean -> {
                    List<PartyConstructMienListBean.RecordsDTO> records = bean.getRecords();
                    // On refresh an empty first page shows the empty view, and the list is
                    // replaced rather than appended to.
                    if (isRefresh) {
                        if (records.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapter.replaceData(records);
                    } else {
                        // A page shorter than pageSize ends paging. With pageSize 20, 13 records
                        // stop further load-more, while exactly 20 allow one more request, which
                        // may come back empty.
                        if (records.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        adapter.addData(records);
                    }
                    // finishRefresh runs on every successful reply, load-more replies included.
                    smartLayout.finishRefresh();
                }, throwable -> {
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        // A failed load-more steps pageNum back, for example from 3 to 2, so the
                        // next attempt asks for page 3 again.
                        this.pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });
    }

}
