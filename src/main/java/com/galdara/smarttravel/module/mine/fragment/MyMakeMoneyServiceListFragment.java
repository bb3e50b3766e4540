package com.galdara.smarttravel.module.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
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
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.LifeStewardServiceListBean;
import com.galdara.smarttravel.module.adapter.MyMakeMoneyServiceListAdapter;
import com.galdara.smarttravel.module.neighbour.activity.LifeStewardServiceDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.ToEditMakeMoneyActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.util.SignHelper;
import app.util.ToastHelper;
import app.ui.decoration.SpacingItemDecoration;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.h.d;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MyMakeMoneyServiceListFragment extends a implements BaseQuickAdapter.OnItemClickListener, e, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    public MyMakeMoneyServiceListAdapter adapter;
    @BindView(R.id.ll_empty)
    public LinearLayout empty;

    /**
     * Current page, starting at 1. P increments it before loading, U resets it to 1, and a failed
     * load-more may step it back.
     */
    public int page = 1;
    /**
     * Page size sent with every list request. A load-more page shorter than this ends loading: for
     * example, 7 items against 20 marks the list as fully loaded.
     */
    public int pageSize = 20;
    public String currentId;
    public String personId;
    public String pendingId;
    /**
     * The last tapped item, stored by onItemClick before the detail screen opens.
     */
    public LifeStewardServiceListBean.ListDTO selectedItem;
    /**
     * Stored app user id. It signs the status and delete requests and decides whether edit mode is
     * on.
     */
    public String userId;

    public static MyMakeMoneyServiceListFragment newInstance(String personId) {
        MyMakeMoneyServiceListFragment fragment = new MyMakeMoneyServiceListFragment();
        Bundle args = new Bundle();
        args.putString("personId", personId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void I(Bundle savedInstanceState) {
        if (this.getArguments() != null) {
            personId = this.getArguments().getString("personId");
        }
        userId = SPUtils.getInstance().getString("appUserId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, d.a(10.0F)));
        adapter = new MyMakeMoneyServiceListAdapter();
        // Editing controls are enabled only when the listed person is the signed-in user. Any
        // other person id, including a null one, gives a read-only list.
        if (userId.equals(personId)) {
            adapter.setEditMode(true);
        } else {
            adapter.setEditMode(false);
        }
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
    }


    @Override
    public void P(@NonNull j_2 refreshLayout) {
        page = page + 1;
        loadServiceList(page, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        page = 1;
        loadServiceList(page, pageSize, true);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The tapped row's item is taken by position from the adapter's current data, so the
        // position must still index that list.
        LifeStewardServiceListBean.ListDTO item = (LifeStewardServiceListBean.ListDTO) adapter.getData().get(position);
        switch (view.getId()) {
            // Open and close send the same status request, with status 1 and 2 respectively.
            case R.id.tv_open_service:
                openService(item.getId(), 1);
                break;
            case R.id.tv_close_service:
                closeService(item.getId(), 2);
                break;
            case R.id.tv_edit:
                // The whole item is passed to the edit screen as the "data" extra.
                Intent intent = new Intent(b_4, ToEditMakeMoneyActivity.class);
                intent.putExtra("data", item);
                startActivity(intent);
                break;
            case R.id.tv_del:
                deleteService(item.getId());
                break;
            case R.id.tv_status:
                // Only publish status 2 gets a response: a toast saying the community service
                // station rejected the service. Other statuses do nothing.
                if (item.getPublishStatus() == 2) {
                    ToastHelper.showShortToastText("您发布的服务被社区服务站驳回，您可联系社区服务站了解详情!");
                }
                break;
        }
    }

    /**
     * Posts a status change for one service, signed with the user id. A reply with code 0 calls U,
     * which reloads page 1 so the row shows its new state. Other codes are ignored, and failures
     * are only logged.
     */
    private void openService(Integer serviceId, int serviceStatus) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.CHANGE_MAKE_MONEY_SERVICE_STATUS)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("id", serviceId)
                .add("serviceStatus", serviceStatus)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject responseObject = new JSONObject(response);
                    int code = responseObject.getInt("code");
                    if (code == 0) {
                        U(refreshLayout);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Sends the same request as openService; here the caller passes status 2.
     */
    private void closeService(Integer serviceId, int serviceStatus) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.CHANGE_MAKE_MONEY_SERVICE_STATUS)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("id", serviceId)
                .add("serviceStatus", serviceStatus)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject responseObject = new JSONObject(response);
                    int code = responseObject.getInt("code");
                    if (code == 0) {
                        U(refreshLayout);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }


    /**
     * Deletes one service by id. On code 0 the list is reloaded from page 1; otherwise nothing
     * changes on screen.
     */
    private void deleteService(Integer serviceId) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.DEL_MAKE_MONEY_SERVICE)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("id", serviceId)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject responseObject = new JSONObject(response);
                    int code = responseObject.getInt("code");
                    if (code == 0) {
                        U(refreshLayout);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    /**
     * Fetches one page, signed with the person id rather than the user id. A refresh replaces the
     * adapter data and toggles the empty view, while a load-more appends and ends loading on a
     * short page. The page parameter holds the value captured at call time, which the error branch
     * compares with the field.
     */
    private void loadServiceList(int page, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.baseMerchantUrl + Url.GET_MAKE_MONEY_TYPE_LIST)
                .addHeader("sign", SignHelper.buildSignJson(personId))
                .add("page", page)
                .add("pageSize", pageSize)
                .asResponse(LifeStewardServiceListBean.class)
                .to(RxLife.v(this))
                .e((LifeStewardServiceListBean listBean) -> {
                    List<LifeStewardServiceListBean.ListDTO> list = listBean.getList();
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        if (list.size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                        }
                        adapter.replaceData(list);
                    } else {
                        if (list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        adapter.addData(list);
                    }
                }, throwable -> {
                    // On failure the refresh is ended as failed in both modes. The null checks
                    // cover views that unbind has already cleared by the time the error arrives.
                    if (refreshLayout != null) refreshLayout.finishRefresh(false);
                    if (!isRefresh) {
                        if (refreshLayout != null) refreshLayout.finishLoadMore(false);
                        // Steps the page back only if no later call has moved it. A failed page 3
                        // with the field still at 3 resets it to 2, so the next P asks for page 3
                        // again; if U has meanwhile set it to 1, it stays 1.
                        if (this.page == page) this.page = page - 1;
                    }
                    // The empty view appears only when the adapter shows nothing, so a failed
                    // load-more keeps the existing rows visible.
                    if (adapter == null || adapter.getItemCount() == 0)
                        if (empty != null) empty.setVisibility(View.VISIBLE);
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The item is kept in selectedItem and passed to the detail screen as the "data" extra.
        selectedItem = (LifeStewardServiceListBean.ListDTO) adapter.getItem(position);
        Intent intent = new Intent(b_4, LifeStewardServiceDetailActivity.class);
        intent.putExtra("data", selectedItem);
        startActivity(intent);
    }

    @Override
    public int B() {
        return R.layout.fragment_my_make_money_service;
    }

    @Override
    public void r0(boolean isVisibleToUser) {
        super.r0(isVisibleToUser);
        Log.e("test", "onVisibleChanged");
        // Becoming visible reloads page 1; becoming hidden only calls the superclass.
        if (isVisibleToUser) {
            U(refreshLayout);
        }
    }
}
