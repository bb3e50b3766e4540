package com.galdara.smarttravel.module.SmartNPC.activity;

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
import com.galdara.smarttravel.bean.PartyNoticeListBean;
import com.galdara.smarttravel.module.adapter.PartyNoticeListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * @description: 通知公告列表页
 */
public class RdNoticeActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public PartyNoticeListAdapter adapter;
    /**
     * The page of the most recent load-more. It is reset to 1 on refresh and stepped back when a
     * load-more fails.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public String textValue;
    public String appUserId;
    public String residentId;
    public String yardId;
    public String pageFrom;

    @Override
    public int B() {
        return R.layout.activity_party_notice;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("通知公告");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        pageFrom = getIntent().getStringExtra("pageFrom");
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");
        // pageFrom is also sent as the key field. The yard id is read only for "community", so
        // requests from any other source send a null yardId.
        if (pageFrom.equals("community")) {
            DefaultHouseBean defaultHouseData = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
            yardId = "" + defaultHouseData.getYardId();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new PartyNoticeListAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        refreshLayout.g(this);
        // Load-more is not offered while the first page does not fill the screen. autoRefresh
        // starts the first page load without any user gesture.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.autoRefresh();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadNoticeList(1, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // pageNum is advanced before the request, and the error handler moves it back. For
        // example, at page 2 a load-more asks for page 3; if that fails, pageNum returns to 2, so
        // the next attempt asks for 3 again.
        pageNum++;
        loadNoticeList(pageNum, pageSize, false);
    }

    /**
     * The parameters shadow the fields, so the error path writes this.pageNum explicitly, and a
     * stored "-1" user id is sent as an empty residentId. A refresh replaces the rows and toggles
     * the empty view. A load-more appends the rows and ends paging when fewer than pageSize come
     * back; for example, 7 rows out of 20 marks no more data.
     */
    private void loadNoticeList(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.GET_RD_NOTICE_LIST)
                .add("key",pageFrom)
                .add("appUserId",appUserId)
                .add("residentId",residentId.equals("-1") ? "" : residentId)
                .add("yardId",yardId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(PartyNoticeListBean.class)
                .to(RxLife.v(this))
                .e(partyNoticeListBean -> {
                    List<PartyNoticeListBean.RowsDTO> result = partyNoticeListBean.getRows();
                    if (isRefresh) {
                        if (result == null || result.size()==0){
                            llEmpty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }else {
                            llEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.finishRefresh();
                        adapter.replaceData(result);
                    } else {
                        if (result == null || result.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        if (result != null) {
                            adapter.addData(result);
                        }
                    }
                }, throwable -> {
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        this.pageNum--;
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item from getItem is cast to RowsDTO. Its id goes into the bundle that is passed to
        // d.u with RdNoticeDetailsActivity.
        PartyNoticeListBean.RowsDTO item = (PartyNoticeListBean.RowsDTO) adapter.getItem(position);
        int id = item.getId();
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        d.u(b_4, RdNoticeDetailsActivity.class, bundle);
    }
}
