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

public class PartyStudyActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener, e {
    @BindView(R.id.rv_lessons)
    RecyclerView rvLessons;

    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Stays empty unless pageFrom is "community", in which case it holds the default house's yard
     * id as text.
     */
    private String yardId = "";
    /**
     * Last page requested. P raises it before loading, and a failed load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * Rows per request. A load-more page shorter than this ends paging.
     */
    private int pageSize = 20;
    private int pageCount;

    /**
     * Page source supplied by the caller. It is sent as "key" and forwarded to the detail page.
     */
    private String pageFrom;
    private String appUserId;
    private String userId;
    private PartyLessonListAdapter lessonAdapter;

    @Override
    public int B() {
        return R.layout.activity_party_study;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("三会一课");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        pageFrom = getIntent().getStringExtra("pageFrom");
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // pageFrom is compared with equals directly, so the intent must carry it. The stored house
        // JSON is parsed only on the community path.
        if (pageFrom.equals("community")) {
            DefaultHouseBean houseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            yardId = houseBean.getYardId() + "";
        }
        rvLessons.setLayoutManager(new LinearLayoutManager(b_4));
        lessonAdapter = new PartyLessonListAdapter();
        lessonAdapter.setOnItemClickListener(this);
        rvLessons.setAdapter(lessonAdapter);
        rvLessons.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(15), SizeUtils.dp2px(8)));

        smartLayout.g(this);
        // Load-more stays off while the rows do not fill the list.
        smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        // Starts a refresh when the page opens, without waiting for a pull.
        smartLayout.autoRefresh();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadLessons(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        pageNum++;
        loadLessons(pageNum, pageSize, false);
    }

    /**
     * The parameters shadow the fields, so the failure path writes this.pageNum to undo P's
     * increment. A stored userId of "-1" is sent as an empty residentId, and userId must not be
     * null.
     */
    private void loadLessons(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.postJson(Url.GET_PARTY_STUDY_LIST)
                .add("key", pageFrom)
                .add("appUserId", appUserId)
                .add("residentId", userId.equals("-1") ? "" : userId)
                .add("yardId", yardId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(PartyStudyLessonsListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<PartyStudyLessonsListBean.RowsDTO> rows = bean.getRows();
                    if (isRefresh) {
                        // On a refresh, the empty view shows only when page 1 has no rows.
                        if (rows.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        lessonAdapter.replaceData(rows);
                    } else {
                        // For example, with pageSize 20, a page of 7 rows ends paging with no more
                        // data, while a full page of 20 keeps load-more open. Either way the rows
                        // are appended.
                        if (rows.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        lessonAdapter.addData(rows);
                    }

                    // finishRefresh runs on both paths, including after a load-more.
                    smartLayout.finishRefresh();
                }, throwable -> {
                    // The second lambda, which takes a throwable, handles failure. For example, if
                    // P raised pageNum from 2 to 3 and the request failed, pageNum drops back to
                    // 2, so the next P asks for page 3 again. A failed refresh leaves the current
                    // rows on screen.
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        this.pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<PartyStudyLessonsListBean.RowsDTO> data = adapter.getData();
        PartyStudyLessonsListBean.RowsDTO rowsDTO = data.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", rowsDTO);
        bundle.putString("pageFrom", pageFrom);
        m.c.a.a.p.d.u(b_4, PartyStudyDetailActivity.class, bundle);
    }
}
