package com.galdara.smarttravel.module.SmartTALDALIN.activity;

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
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.PartyStudyLessonsListBean;
import com.galdara.smarttravel.module.adapter.PartyLessonListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.n.a.b.g.e;
import app.ui.decoration.SpacingItemDecoration;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class ZxStudyActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener, e {

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.rv_lessons)
    public RecyclerView rvLessons;
    public int totalPages;
    /**
     * Stays "" unless the screen was opened with pageFrom "community".
     */
    public String yardId = "";
    /**
     * 1-based number of the last page requested; it is reset to 1 by U, advanced by P and stepped
     * back when a load-more fails.
     */
    public int pageNum = 1;
    /**
     * A returned page with fewer rows than this ends load-more.
     */
    public int pageSize = 20;
    public PartyLessonListAdapter adapter;
    public String appUserId;
    public String residentId;
    public String pageFrom;


    /**
     * The parameter pageNum shadows the field, so the error path must use this.pageNum. With
     * isRefreshing, the rows replace the list and an empty result shows the empty view. Otherwise
     * they are appended: with a size of 20, a page of 7 rows marks no more data, while a page of
     * 20 allows another load.
     */
    private void loadLessons(int pageNum, int pageSize, boolean isRefreshing) {
        RxHttp.postJson(Url.GET_ZX_STUDY_LIST)
                .add("key",pageFrom)
                .add("appUserId", appUserId)
                .add("residentId", residentId.equals("-1") ? "" : residentId)
                .add("yardId", yardId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(PartyStudyLessonsListBean.class)
                .to(RxLife.v(this))
                .e(partyStudyLessonsListBeanRowsDTOS -> {
                    List<PartyStudyLessonsListBean.RowsDTO> rowsDTOS = partyStudyLessonsListBeanRowsDTOS.getRows();
                    if (isRefreshing) {
                        if (rowsDTOS.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapter.replaceData(rowsDTOS);
                    } else {
                        if (rowsDTOS.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        adapter.addData(rowsDTOS);
                    }
                    // Called in both branches.
                    smartLayout.finishRefresh();
                }, throwable -> {
                    if (isRefreshing) {
                        smartLayout.finishRefresh();
                    } else {
                        // Undoes P's increment so the next load-more asks for the same page again.
                        this.pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public int B() {
        return R.layout.activity_party_study;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Read for every entry but parsed only for the community case.
        String json = SPUtils.getInstance().getString("defaultHouseData");
        pageFrom = getIntent().getStringExtra("pageFrom");
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");
        // The intent must carry "pageFrom"; equals is called on it directly.
        if (pageFrom.equals("community")) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(json, DefaultHouseBean.class);
            yardId = defaultHouseBean.getYardId()+"";
        }
        rvLessons.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new PartyLessonListAdapter();
        adapter.setOnItemClickListener(this);
        rvLessons.setAdapter(adapter);
        rvLessons.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(15), SizeUtils.dp2px(8)));
        smartLayout.g(this);
        // Load-more stays off while the rows don't fill the screen.
        smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView mTitleBarView) {
        mTitleBarView.n1("学习园地");
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadLessons(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        // The page number is advanced before the request is sent; loadLessons rolls it back on
        // error.
        loadLessons(++pageNum, pageSize, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<PartyStudyLessonsListBean.RowsDTO> rows = adapter.getData();
        // The list has no header, so the click position indexes the adapter data directly.
        PartyStudyLessonsListBean.RowsDTO dto = rows.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", dto);
        m.c.a.a.p.d.u(b_4, ZxStudyDetailActivity.class, bundle);
    }
}
