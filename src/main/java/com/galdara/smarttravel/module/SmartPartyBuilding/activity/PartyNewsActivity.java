/*
 * Shows a paged, pull-to-refresh list of party news and opens a details screen for the tapped
 * item. I() gathers the request fields (key, lids, user ids, yard id) from the intent and stored
 * preferences, then wires the list and starts the first refresh. onRefresh and onLoadMore set the
 * shared pageNum and call loadNewsList, which replaces the adapter data on refresh and appends it
 * on load-more. A short first page already marks the end of the data here.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.os.Bundle;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class PartyNewsActivity extends FastTitleActivity implements OnRefreshLoadMoreListener2, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * One-based page counter shared by onRefresh, onLoadMore and the error path of loadNewsList.
     */
    public int pageNum=1;
    public int pageSize=20;
    public PartyNewsListAdapter adapter;
    public boolean changeTown;
    public String lids;
    public String userId;
    public String appUserId;
    public String yardId;
    public String pageFrom;

    @Override
    public int B() {
        return R.layout.activity_all_party_news;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        pageFrom = getIntent().getStringExtra("pageFrom");
        changeTown = getIntent().getBooleanExtra("changeTown",false);
        lids = getIntent().getStringExtra("lids");
        // A missing or empty "lids" extra falls back to the stored "currentLids".
        if (TextUtils.isEmpty(lids))lids = SPUtils.getInstance().getString("currentLids");
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // A yard id is read only for the "community" entry point, from the stored default-house
        // JSON; otherwise yardId stays null.
        if (pageFrom.equals("community")){
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
            yardId = defaultHouseBean.getYardId()+"";
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new PartyNewsListAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        // Load-more stays off while the list does not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout2 refreshLayout) {
        // Incremented before the request; a failed request decrements it back.
        pageNum++;
        loadNewsList(pageNum,pageSize,false);

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("党建动态");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
        pageNum=1;
        loadNewsList(pageNum,pageSize,true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PartyNewsListBean.RowsDTO item = (PartyNewsListBean.RowsDTO) adapter.getData().get(position);
        Integer id = item.getId();
        Bundle bundle = new Bundle();
        // The id is passed as an int extra, whereas the member list passes its id as a string.
        bundle.putInt("id",id);
        ActivityNavigator.startActivity(b_4,PartyNewsDetailsActivity1.class,bundle);
    }

    private void loadNewsList(int pageNum, int pageSize, boolean isRefresh) {
        // JSON POST of the paging and user fields, bound to the activity lifecycle. changeTown
        // forces the key "township", and a userId of "-1" is sent as an empty residentId.
        RxHttp.postJson(Url.GET_PARTY_NEWS_LIST)
                .add("key",changeTown?"township":pageFrom)
                .add("lids",lids)
                .add("pageNum",pageNum)
                .add("pageSize",pageSize)
                .add("appUserId",appUserId)
                .add("residentId",userId.equals("-1")?"":userId)
                .add("yardId",yardId)
                .asResponse(PartyNewsListBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(partyNewsListBean -> {
                    PartyNewsListBean bean = partyNewsListBean;
                    List<PartyNewsListBean.RowsDTO> rows = bean.getRows();
                    if (isRefresh){
                        // A refresh with no rows shows the empty view and hides the list. When
                        // rows do arrive, fewer than pageSize (for example 5 of 20) closes the
                        // refresh and marks no more data, so load-more will not start; a full 20
                        // leaves it open.
                        if (rows==null||rows.size()==0){
                            llEmpty.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            recyclerView.setVisibility(View.GONE);
                        }else {
                            if (rows.size()<pageSize){
                                refreshLayout.finishRefreshWithNoMoreData();
                                llEmpty.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }else {
                                refreshLayout.finishRefresh();
                                llEmpty.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                        // A null row list is replaced by an empty list, so replaceData always
                        // receives a list.
                        adapter.replaceData(rows==null?new ArrayList<>():rows);
                    }else {
                        // On load-more, a null or short page ends paging, and null rows add
                        // nothing.
                        if (rows==null||rows.size()<pageSize){
                            refreshLayout.finishLoadMoreWithNoMoreData();

                        }else {
                            refreshLayout.finishLoadMore();
                        }
                        if (rows!=null)adapter.addData(rows);
                    }
                },throwable -> {
                    // A failure closes only the indicator that was running. A failed load-more
                    // also steps the field pageNum back, so the same page is asked for next time.
                    if (isRefresh){
                        refreshLayout.finishRefresh();
                    }else {
                        this.pageNum--;
                        refreshLayout.finishLoadMore();
                    }
                });
    }

}
