package com.galdara.smarttravel.module.SmartNPC.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.PartyMienListBean;
import com.galdara.smarttravel.module.adapter.PartyMemberStyleAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import m.n.a.b.c.RefreshLayout;
import m.n.a.b.g.OnRefreshLoadMoreListener;
import m.s.d.h.DensityUtils;
import m.s.d.h.DialogFactory;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class RdMemberStyleActivity extends FastTitleActivity implements OnRefreshLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    public PartyMemberStyleAdapter memberStyleAdapter;
    /**
     * Page index of the last request, starting at 1. U resets it and P raises it, and the error
     * handler in loadMemberList lowers it again when an append fails.
     */
    public int pageNum = 1;
    /**
     * Rows asked for per page; also the end-of-list test, since an append that returns fewer than
     * 20 rows means there is no more data.
     */
    public int pageSize = 20;
    public String pageFrom;
    public String appUserId;
    public String userId;
    /**
     * Set only when pageFrom is "community"; for any other source it stays null when added to the
     * request.
     */
    public String yardId;

    @Override
    public int B() {
        return R.layout.activity_party_member_style;
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("代表风采");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        pageFrom = getIntent().getStringExtra("pageFrom");
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // pageFrom is the receiver of equals, so the intent must carry a "pageFrom" extra.
        if (pageFrom.equals("community")) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
            // Concatenating with an empty string gives the yard id as text, e.g. 42 becomes "42".
            yardId = "" + defaultHouseBean.getYardId();
        }
        DialogFactory.initRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets 12dp on all four sides and later items get no top inset.
                // Adjacent cards are therefore separated only by the previous card's 12dp bottom,
                // not by 24dp.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F));
                } else {
                    outRect.set(DensityUtils.dp2px(12.0F), 0, DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F));
                }
            }
        });
        refreshLayout.autoRefresh();
        refreshLayout.g(this);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        memberStyleAdapter = new PartyMemberStyleAdapter();
        recyclerView.setAdapter(memberStyleAdapter);
        memberStyleAdapter.setOnItemClickListener(this);
    }



    @Override
    public void P(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request is sent: after the first page it goes from 1 to 2, and if
        // that request fails the error handler brings it back to 1.
        pageNum = pageNum + 1;
        loadMemberList(pageNum, pageSize, false);
    }

    //refresh 刷新 获取最新列表
    @Override
    public void U(@NonNull RefreshLayout refreshLayout) {
        // Restarting at 1 makes a refresh reload from the first page, however many pages were
        // appended before.
        pageNum = 1;
        loadMemberList(pageNum, pageSize, true);
    }

    /**
     * Posts a JSON body with the paging values and the user context, then updates the views from
     * the response. isRefresh chooses between replacing the list, which also toggles the empty
     * state, and appending to it. The pageNum parameter shadows the field, so the error handler
     * uses this.pageNum to undo P's increment.
     */
    private void loadMemberList(int pageNum, int pageSize, boolean isRefresh) {
        // A userId of "-1" is sent as an empty residentId; any other value is sent unchanged.
        RxHttp.postJson(Url.GET_RD_MIEN_LIST)
                .add("key", pageFrom)
                .add("appUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .add("yardId", yardId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(PartyMienListBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(partyMienListBean -> {
                    List<PartyMienListBean.RowsDTO> rows = partyMienListBean.getRows();
                    // A null rows list is treated as an empty one, so the size checks below always
                    // have a list.
                    if (rows == null) rows = new ArrayList<>();
                    if (isRefresh) {
                        // On refresh, an empty result hides the list and shows the empty-state
                        // layout, and any rows show the list again.
                        if (rows == null || rows.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.finishRefresh();
                        memberStyleAdapter.replaceData(rows);
                    } else {
                        // A short page ends paging. With pageSize 20, a page of 7 rows finishes
                        // with no more data. A full page of 20 keeps load-more open, and the next,
                        // possibly empty, page then ends it.
                        if (rows.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        memberStyleAdapter.addData(rows);
                    }
                }, throwable -> {
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        // Undoes P's increment because the requested page never arrived. A refresh
                        // needs no rollback, since it always restarts at 1.
                        this.pageNum--;
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter holds the RowsDTO items given to it by loadMemberList, so the cast matches
        // them. The id is passed as a string under "id", which the detail screen reads with
        // getStringExtra.
        PartyMienListBean.RowsDTO rowsDTO = (PartyMienListBean.RowsDTO) adapter.getData().get(position);
        Bundle bundle=new Bundle();
        bundle.putString("id",rowsDTO.getId()+"");
        ActivityNavigator.startActivity(b_4, RdMemberStyleDetailActivity.class,bundle);
    }
}
