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
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.SecretaryClassListBean;
import com.galdara.smarttravel.module.adapter.SecretaryClassAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * description: 书记课堂
 */
public class SecretaryClassActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * 1-based page cursor shared by U, P and the error path of requestList.
     */
    public int pageNum = 1;
    /**
     * Sent as the page size, and also used as the last-page test: a response with fewer rows than
     * this ends paging.
     */
    public int pageSize = 20;
    public SecretaryClassAdapter secretaryClassAdapter;
    /**
     * pageFrom is sent as the "key" field. yardId is assigned only when pageFrom is "community";
     * otherwise it is sent unset.
     */
    public String pageFrom, appUserId, userId, yardId;

    @Override
    public int B() {
        return R.layout.activity_all_party_news;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        pageFrom = getIntent().getStringExtra("pageFrom");
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // pageFrom comes from the launching intent, so the caller must supply the "pageFrom"
        // extra.
        if (pageFrom.equals("community")) {
            // The stored default-house JSON is parsed only to get its yard id, which is then
            // converted to a string for the request.
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
            yardId = defaultHouseBean.getYardId() + "";
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        secretaryClassAdapter = new SecretaryClassAdapter();
        secretaryClassAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(secretaryClassAdapter);
        refreshLayout.g(this);
        // Load-more is not triggered while the list is shorter than the screen, and autoRefresh
        // starts the first load without user action.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("书记课堂");
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Moves to the next page and requests it in append mode.
        pageNum++;
        requestList(pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Restarts from page 1 and requests it in replace mode.
        pageNum = 1;
        requestList(pageNum, pageSize, true);
    }

    /**
     * 书记课堂列表
     */
    private void requestList(int page, int pageSize, boolean isUpDate) {
        RxHttp.postJson(Url.GET_PARTY_SECRETARY_CLASSROOM_LIST)
                .add("key", pageFrom)
                .add("pageNum", page)
                .add("pageSize", pageSize)
                .add("appUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .add("yardId", yardId)
                .asResponse(SecretaryClassListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<SecretaryClassListBean.Item> list = bean.getRows();
                    if (isUpDate) {
                        // An empty or null first page shows the empty view and hides the list.
                        if (list == null || list.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            recyclerView.setVisibility(View.GONE);
                        } else if (list.size() < pageSize) {
                            refreshLayout.finishRefreshWithNoMoreData();
                            llEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        //重新赋值
                        secretaryClassAdapter.replaceData(list);
                    } else {
                        //更多加载
                        if (list == null || list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        //添加到List后边
                        if (list != null) {
                            secretaryClassAdapter.addData(list);
                        }
                    }
                }, e -> {
                    // A failed refresh only stops the spinner. A failed append undoes the
                    // increment from P, so the next load-more asks for the same page again.
                    if (isUpDate) {
                        refreshLayout.finishRefresh();
                    } else {
                        pageNum--;
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's id is passed as the "id" extra, which SecretaryClassDetailActivity
        // reads to fetch that item.
        int id = ((SecretaryClassListBean.Item) (adapter.getData().get(position))).getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        d.u(b_4, SecretaryClassDetailActivity.class, bundle);
    }
}
