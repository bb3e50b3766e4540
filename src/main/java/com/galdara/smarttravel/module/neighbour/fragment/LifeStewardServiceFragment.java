/*
 * Shows a paged list of life-steward services for one classify id, fetched by a signed JSON POST
 * that filters by the stored community, the search keyword and fixed status values. initView reads
 * the classify id and the stored user and community ids, wires the adapter and the refresh layout,
 * then starts a refresh. onRefresh resets pageIndex to 1 and replaces the list, while onLoadMore
 * advances pageIndex and appends to it. search and becoming visible both lead into onRefresh, so
 * keyword and pageIndex are shared state read by every request. Tapping a row opens the detail
 * screen with that item, or the login screen when no user id is stored.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.LifeStewardServiceListBean;
import com.galdara.smarttravel.module.adapter.LifeStewardServiceListAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.activity.LifeStewardServiceDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.util.SignHelper;
import m.c.a.a.h.BaseFragment;
import m.c.a.a.p.ActivityNavigator;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class LifeStewardServiceFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    public static final String newsType = "NEWS";

    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout empty;

    public LifeStewardServiceListAdapter listAdapter;

    public String classifyId;
    /**
     * Current page, counted from 1: onRefresh sets it back to 1, onLoadMore raises it, and a
     * failed load-more lowers it again so the same page is asked for next time.
     */
    public int pageIndex = 1;
    /**
     * Sent with every request and compared with the returned row count to decide whether more
     * pages exist.
     */
    public int pageSize = 20;
    public String extraText;

    /**
     * Sent as title; it starts empty and only search changes it.
     */
    public String keyword = "";

    /**
     * Stores the id under the key "id", which initView reads back into classifyId.
     */
    public static LifeStewardServiceFragment newInstance(String id) {
        LifeStewardServiceFragment fragment = new LifeStewardServiceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Read in initView and used to build the sign header of each list request.
     */
    public String appUserId;
    public String communityId;
    public String serviceKey;
    /**
     * Last tapped row, also sent to the detail screen as the "data" extra.
     */
    public LifeStewardServiceListBean.ListDTO selectedItem;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_life_steward_service;
    }

    @Override
    public void initView(Bundle saveInstanceState) {
        // Without arguments classifyId stays null and is sent that way as classifyOne.
        if (getArguments() != null) {
            classifyId = getArguments().getString("id");
        }

        // Read once here, so the sign header keeps this value until initView runs again.
        appUserId = SPUtils.getInstance().getString("appUserId");
        communityId = SPUtils.getInstance().getString("communityId");

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new LifeStewardServiceListAdapter();
        listAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(listAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        // The listener is already set, so autoRefresh ends up in onRefresh and the first page
        // loads.
        refreshLayout.autoRefresh();

    }

    /**
     * The page and size come from the caller, and keyword is sent as "title". A failure is logged,
     * ends the refresh or load-more, and steps a failed load-more page back.
     */
    private void loadServices(int page, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.baseMerchantUrl+Url.GET_MAKE_MONEY_TYPE_LIST)
                .addHeader("sign", SignHelper.buildSignJson(appUserId))
                .add("communityId", communityId)
                .add("classifyOne", classifyId)
                .add("title", keyword)
                .add("publishStatus", 1)
                .add("serviceStatus", 1)
                .add("page", page)
                .add("pageSize", pageSize)
                .asResponse(LifeStewardServiceListBean.class)
                .to(RxLife.v(this))
                .e(b -> {
                    // The response bean's list drives both branches: a refresh ends the refresh
                    // animation, shows the empty view only when there are no rows and replaces the
                    // adapter data, while a load-more appends.
                    List<LifeStewardServiceListBean.ListDTO> list =  b.getList();
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        if (list.size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                        }
                        listAdapter.replaceData(list);
                    } else {
                        // A short page ends paging: with pageSize 20, a load-more returning 7 rows
                        // marks no more data, while exactly 20 rows leaves load-more enabled.
                        if (list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        listAdapter.addData(list);
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        pageIndex -= 1;
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so loadServices gets the next page number.
        pageIndex += 1;
        loadServices(pageIndex, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh always restarts from the first page, whatever was loaded before.
        pageIndex = 1;
        loadServices(pageIndex, pageSize, true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Read again at tap time rather than taken from the field, so a login done after initView
        // counts.
        String appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId)) {
            ActivityNavigator.startActivity(context, NewLoginActivity1.class);
            return;
        }
        // The row at position is cast to the bean type the adapter holds and passed on as the
        // "data" extra.
        selectedItem = (LifeStewardServiceListBean.ListDTO) adapter.getItem(position);
        Intent intent = new Intent(context,LifeStewardServiceDetailActivity.class);
        intent.putExtra("data",selectedItem);
        startActivity(intent);
    }

    @Override
    public void onVisibleChanged(boolean isVisible) {
        super.onVisibleChanged(isVisible);
        Log.e("test", "onVisibleChanged");
        // Each time the fragment becomes visible, the first page is loaded again with the current
        // keyword.
        if (isVisible) {
            onRefresh(refreshLayout);
        }
    }

    /**
     * Keeps the text as keyword and reloads from page 1, so later load-more pages use the same
     * filter.
     */
    public void search(String text) {
        this.keyword = text;
        onRefresh(refreshLayout);
    }
}
