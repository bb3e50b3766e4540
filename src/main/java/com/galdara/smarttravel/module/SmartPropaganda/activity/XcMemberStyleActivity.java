package com.galdara.smarttravel.module.SmartPropaganda.activity;

import android.content.Intent;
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

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.h.d;
import m.s.d.h.n_2;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 功能：队员风采
 */
public class XcMemberStyleActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public String pageFrom;
    public String appUserId;
    public String userId;
    public String yardId;
    public PartyMemberStyleAdapter memberAdapter;

    /**
     * 1-based page number last requested. P pre-increments it, and a failed load-more decrements
     * it so a retry asks for the same page again.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    @Override
    public int B() {
        return R.layout.activity_party_member_style;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        pageFrom = intent.getStringExtra("pageFrom");
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // Only the community source scopes the list to a yard: the stored default-house JSON is
        // parsed and its yard id is turned into a string.
        if (pageFrom.equals("community")) {
            String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            yardId = defaultHouseBean.getYardId() + "";
        }

        n_2.q(recyclerView);
        // Pads every item by d.a(12f) on the left, right and bottom, and adds the same top padding
        // only at adapter position 0. Gaps therefore stay single between items and match at the
        // list's top edge.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int top = 0;
                if ((parent.getChildAdapterPosition(view)) == 0) {
                    top = d.a(12f);
                }

                outRect.set(d.a(12f), top, d.a(12f), d.a(12f));


            }
        });
        refreshLayout.autoRefresh();
        refreshLayout.g(this);
        // Load-more is not offered while the loaded rows do not fill the visible area.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        memberAdapter = new PartyMemberStyleAdapter();
        recyclerView.setAdapter(memberAdapter);
        memberAdapter.setOnItemClickListener(this);


    }

    /**
     * @param isRefresh true 刷新 false 加载
     */

    private void loadMembers(int pageNum, int pageSize, boolean isRefresh) {
        // Posts the stored parameters plus the given page as JSON. A userId of "-1" is sent as an
        // empty residentId.
        RxHttp.postJson(Url.GET_XC_MIEN_LIST)
                .add("key", pageFrom)
                .add("appUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .add("yardId", yardId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(PartyMienListBean.class)
                .to(RxLife.v(this))
                .e(data -> {
                    List<PartyMienListBean.RowsDTO> rows = data.getRows();

                    // On refresh, null or empty rows switch to the empty view, otherwise the list
                    // is shown. The rows replace the adapter data in both cases.
                    if (isRefresh) {
                        if (rows == null || rows.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        refreshLayout.finishRefresh();
                        memberAdapter.replaceData(rows);
                    } else {
                        // On load-more, a page shorter than pageSize marks the end: with pageSize
                        // 20, 20 rows keep load-more open, while 7 rows or null rows stop it. Null
                        // rows add nothing.
                        if (rows == null || rows.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        if (rows != null) {
                            memberAdapter.addData(rows);
                        }
                    }

                }, throwable -> {
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        // Undoes P's pre-increment so the failed page is requested again;
                        // finishLoadMore(false) reports the attempt as unsuccessful.
                        XcMemberStyleActivity.this.pageNum--;
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resets paging before the refresh request, so the next P asks for page 2.
        pageNum = 1;
        loadMembers(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Pre-increment: after page 1 is shown, the first call requests page 2.
        loadMembers(++pageNum, pageSize, false);
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("队员风采");
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row's id goes into the bundle as a string under "id", matching
        // getStringExtra("id") in XcMemberStyleDetailActivity.
        PartyMienListBean.RowsDTO item = (PartyMienListBean.RowsDTO) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", item.getId() + "");
        m.c.a.a.p.d.u(b_4, XcMemberStyleDetailActivity.class, bundle);
    }
}
