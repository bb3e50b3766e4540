package com.galdara.smarttravel.module.SmartTALDALIN.activity;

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
 * 政协风采-委员风采页面
 */
public class ZxMemberStyleActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public PartyMemberStyleAdapter adapter;
    /**
     * Next page to ask for, starting at 1; U sets it to 1, P increments it before requesting, and
     * a failed load-more sets it back.
     */
    public int pageNum = 1;
    /**
     * Sent to the server as the page size, and also the count below which a load-more result is
     * treated as the last page.
     */
    public int pageSize = 20;
    /**
     * Read from the "pageFrom" intent extra, sent as "key", and compared with "community" to
     * decide whether yardId is filled.
     */
    public String pageFrom;
    public String userId;
    public String appUserId;
    /**
     * Stays null unless pageFrom is "community"; in that case it holds the default house's yard id
     * as a string.
     */
    public String yardId;

    @Override
    public int B() {
        return R.layout.activity_party_member_style;
    }

    @Override
    public void I(Bundle bundle) {
        pageFrom = getIntent().getStringExtra("pageFrom");
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        if (pageFrom.equals("community")) {
            // The default house is stored as JSON under "defaultHouseData" and parsed with Gson
            // into DefaultHouseBean; only its yard id is kept.
            DefaultHouseBean houseBean = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
            yardId = houseBean.getYardId() + "";
        }

        n_2.q(recyclerView);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets d.a(12.0F) on its left, right and bottom, and only the first
                // also gets it on top, so rows are separated by a single gap and the list opens
                // with the same gap.
                if (parent.getChildAdapterPosition(view) == 0) {
                    //getChildAdapterPosition(view) == 0表示是第一个item
                    outRect.set(d.a(12.0F), d.a(12.0F), d.a(12.0F), d.a(12.0F));
                } else {
                    outRect.set(d.a(12.0F), 0, d.a(12.0F), d.a(12.0F));
                }
            }
        });

        refreshLayout.autoRefresh();
        refreshLayout.g(this);
        // Keeps load-more off while the rows do not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        adapter = new PartyMemberStyleAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(ZxMemberStyleActivity.this);

    }

    @Override
    public void R(TitleBarView fastTitle) {
        fastTitle
                .n1("委员风采");
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Starts again at page 1 and marks the result as a replacement of the current rows.
        pageNum = 1;
        requestList(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Advances pageNum before the request, so the request carries the new page; after pages 1
        // and 2 have loaded, pageNum goes from 2 to 3.
        pageNum++;
        requestList(pageNum, pageSize, false);
    }

    /**
     * The pageNum parameter shadows the field, so the error handler can compute the rollback from
     * the page that actually failed.
     */
    private void requestList(int pageNum, int pageSize, boolean isRefresh) {
        // The JSON body carries key, appUserId, residentId, yardId and the paging values; a stored
        // userId of "-1" is sent as an empty residentId.
        RxHttp.postJson(Url.GET_ZX_MIEN_LIST)
                .add("key", pageFrom)
                .add("appUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .add("yardId", yardId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(PartyMienListBean.class)
                .to(RxLife.v(ZxMemberStyleActivity.this))
                .e(memberStyleBean -> {
                    List<PartyMienListBean.RowsDTO> rows = memberStyleBean.getRows();
                    // On refresh only emptiness is checked: a non-empty page shows the list, and
                    // null or empty rows show llEmpty; the row count is not compared with pageSize
                    // here.
                    if (isRefresh) {
                        if (rows != null && rows.size() != 0) {
                            llEmpty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }

                        refreshLayout.finishRefresh();
                        adapter.replaceData(rows);
                    } else {
                        // On load-more, null rows or fewer than pageSize rows end paging; with
                        // pageSize 20, a reply of 7 rows is appended and load-more is then closed.
                        if (rows == null || rows.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // Null rows are skipped so that addData only receives a real list.
                        if (rows != null) {
                            adapter.addData(rows);
                        }
                    }
                }, throwable -> {
                    // On error the refresh state is finished. A failed load-more is finished too,
                    // and the same page is asked for again next time.
                    refreshLayout.finishRefresh();
                    if (!isRefresh) {
                        // Uses the parameter rather than the field: if page 3 fails, the field
                        // becomes 2, and the next P asks for page 3 again.
                        ZxMemberStyleActivity.this.pageNum = pageNum - 1;
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped row's id goes into the bundle as a string under "id", which matches how
        // ZxMemberStyleDetailActivity reads it with getStringExtra.
        PartyMienListBean.RowsDTO rowsDTO = (PartyMienListBean.RowsDTO) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", rowsDTO.getId() + "");
        m.c.a.a.p.d.u(b_4, ZxMemberStyleDetailActivity.class, bundle);
    }

}
