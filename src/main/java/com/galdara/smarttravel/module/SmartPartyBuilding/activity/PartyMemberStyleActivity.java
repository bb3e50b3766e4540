/*
 * Shows a paged, pull-to-refresh list of party-member entries and opens a detail screen when a row
 * is tapped. I() reads intent extras and stored preferences into fields, sets up the list and
 * starts the first refresh. onRefresh resets the page to 1 and onLoadMore advances it, and both
 * call loadPartyMienList. That method posts the shared fields with the page values, then either
 * replaces or appends the adapter data. pageNum is shared state that the failure path rolls back,
 * so a failed page is requested again on the next load-more.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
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

import java.util.List;

import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;
import m.s.d.h.DensityUtils;
import m.s.d.h.DialogFactory;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class PartyMemberStyleActivity extends FastTitleActivity implements OnRefreshLoadMoreListener2, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    /**
     * One-based page index: onRefresh sets it to 1, onLoadMore increments it before the request,
     * and a failed load-more decrements it again.
     */
    public int pageNum=1;
    /**
     * Rows requested per page; a load-more reply with fewer rows than this ends paging.
     */
    public int pageSize=20;
    public PartyMemberStyleAdapter adapter;
    public String pageFrom;
    public boolean changeTown;
    public String appUserId;
    public String userId;
    public String lids;
    /**
     * Set only when pageFrom is "community"; otherwise it stays null.
     */
    public String yardId;

    @Override
    public int B() {
        return R.layout.activity_party_member_style;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        pageFrom = getIntent().getStringExtra("pageFrom");
        changeTown = getIntent().getBooleanExtra("changeTown",false);
        lids = getIntent().getStringExtra("lids");
        // A missing or empty "lids" extra falls back to the stored "currentLids" value.
        if (TextUtils.isEmpty(lids))lids = SPUtils.getInstance().getString("currentLids");
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // Only the "community" entry point needs a yard id, which is parsed from the stored
        // default-house JSON and turned into text by string concatenation.
        if (pageFrom.equals("community")){
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
            yardId = defaultHouseBean.getYardId()+"";
        }

        DialogFactory.initRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets a 12dp margin on all four sides and every later item gets
                // the same margins without the top, so neighbouring items are separated by one
                // 12dp gap, the previous item's bottom margin.
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition==0){
                    outRect.set(DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F),DensityUtils.dp2px(12.0F),DensityUtils.dp2px(12.0F));
                }else {
                    outRect.set(DensityUtils.dp2px(12.0F), 0,DensityUtils.dp2px(12.0F),DensityUtils.dp2px(12.0F));
                }

            }
        });
        refreshLayout.autoRefresh();
        refreshLayout.g(this);
        // Load-more is not offered while the list does not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        recyclerView.setAdapter(adapter = new PartyMemberStyleAdapter());
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout2 refreshLayout) {
        // The page advances before the request; the error handler in loadPartyMienList undoes this
        // if the request fails.
        pageNum++;
        loadPartyMienList(pageNum,pageSize,false);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("党员风采");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
        // A refresh restarts at page 1, and its reply replaces the whole adapter list.
        pageNum=1;
        loadPartyMienList(pageNum,pageSize,true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field. The row's id is passed as the string extra
        // "id", which the detail screen reads with getStringExtra.
        PartyMienListBean.RowsDTO item = (PartyMienListBean.RowsDTO) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id",""+item.getId());
        ActivityNavigator.startActivity(b_4, PartyMemberStyleDetailActivity.class, bundle);
    }

    private void loadPartyMienList(int pageNum, int pageSize, boolean isRefresh) {
        // Builds a JSON POST bound to this activity's lifecycle. "key" becomes "township" when
        // changeTown is set and pageFrom otherwise, and a userId of "-1" is sent as an empty
        // residentId.
        RxHttp.postJson(Url.GET_PARTY_MIEN_LIST)
                .add("key",changeTown?"township":pageFrom)
                .add("lids",lids)
                .add("appUserId",appUserId)
                .add("residentId",userId.equals("-1")?"":userId)
                .add("yardId",yardId)
                .add("pageNum",pageNum)
                .add("pageSize",pageSize)
                .asResponse(PartyMienListBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(partyMienListBean -> {
                    PartyMienListBean bean = partyMienListBean;
                    List<PartyMienListBean.RowsDTO> rows1 = bean.getRows();
                    // On refresh, null or empty rows show the empty view in place of the list; the
                    // indicator is then closed and replaceData swaps in the new rows.
                    if (isRefresh){
                        if (rows1==null||rows1.size()==0){
                            llEmpty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);

                        }else {
                            llEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.finishRefresh();
                        adapter.replaceData(rows1);
                    }else {
                        // On load-more, null rows or fewer than pageSize (for example 7 of 20)
                        // mark the end so the footer stops asking, while a full page of 20 leaves
                        // paging open. Null rows add nothing.
                        if (rows1==null||rows1.size()<pageSize){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            refreshLayout.finishLoadMore();
                        }
                        if (rows1!=null)adapter.addData(rows1);
                    }
                },throwable -> {
                    // On failure the refresh indicator is closed in both modes. A failed load-more
                    // also decrements the field pageNum, not the parameter, so the next load-more
                    // asks for the same page again.
                    refreshLayout.finishRefresh();
                    if (!isRefresh){
                        this.pageNum--;
                        refreshLayout.finishLoadMore();
                    }
                });
    }
}
