/*
 * Shows a paged list of community articles with pull-to-refresh and load-more, and opens a detail
 * screen when an item is tapped. Setup reads the default house's yard id and the stored user ids
 * from shared preferences, wires the adapter to the list and starts an automatic refresh. U resets
 * pageNum to 1 and P advances it, and each then calls loadMien. loadMien posts the ids and page
 * number to the server and either replaces or appends the adapter data. pageNum is the cursor they
 * share, and it is stepped back when a page fails to load.
 */
package com.galdara.smarttravel.module.neighbour.activity;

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
import com.galdara.smarttravel.bean.CommunityMienListBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.adapter.CommunityMienAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.n.a.b.g.e;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class CommunityMienActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener, e {

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.rv_mien)
    public RecyclerView rvMien;
    /**
     * One-based page cursor. pageSize is also the threshold below which a returned page counts as
     * the last one.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public CommunityMienAdapter mienAdapter;
    public String appUserId;
    public int yardId;
    public String residentId;

    @Override
    public int B() {
        return R.layout.activity_community_mien;
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("社区风采");
    }


    @Override
    public void I(Bundle savedInstanceState) {
        //获取房屋id
        DefaultHouseBean house = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData", ""), DefaultHouseBean.class);
        // When the stored house JSON yields no object, yardId stays 0, and 0 is sent with every
        // list request.
        if (house != null) {
            yardId = house.getYardId();
        }
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");
        rvMien.setLayoutManager(new LinearLayoutManager(b_4));
        mienAdapter = new CommunityMienAdapter();
        mienAdapter.setOnItemClickListener(this);
        rvMien.setAdapter(mienAdapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    /**
     * isRefresh decides whether the response replaces the list (first page) or is appended to it.
     * The same flag picks which indicator the error path stops.
     */
    private void loadMien(int pageNUmber, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.GET_COMMUNITY_MIEN)
                .add("residentId", residentId)
                .add("yardId", yardId)
                .add("pageNum", pageNUmber)
                .add("pageSize", pageSize)
                .asResponse(CommunityMienListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<CommunityMienListBean.RecordsDTO> records = bean.getRecords();
                    // A refresh shows the empty placeholder only when no records came back. It
                    // replaces all adapter data, so pages loaded earlier by scrolling are dropped.
                    if (isRefresh) {
                        if (records == null || records.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        mienAdapter.replaceData(records);
                    } else {
                        // A short page ends paging. With pageSize 20, a page of 12 records, or
                        // null records, marks no more data, while exactly 20 records leave
                        // load-more on for the next page.
                        if (records == null || records.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        if (records != null) {
                            mienAdapter.addData(records);
                        }
                    }
                    // Runs after both branches, so the refresh indicator also stops when the
                    // response was a load-more page.
                    smartLayout.finishRefresh();
                }, throwable -> {
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        // Undoes the increment made before this request, so a retry asks for the
                        // same page. For example, P moves pageNum from 2 to 3, the request fails,
                        // and it returns to 2.
                        this.pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadMien(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        pageNum++;
        loadMien(pageNum, pageSize, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped record's numeric id is turned into a string and passed under the key id.
        CommunityMienListBean.RecordsDTO recordsBean = (CommunityMienListBean.RecordsDTO) adapter.getData().get(position);
        Integer id = recordsBean.getId();
        Bundle bundle = new Bundle();
        bundle.putString("id", id + "");
        m.c.a.a.p.d.u(b_4, CommunityMienDetailActivity1.class, bundle);
    }
}
