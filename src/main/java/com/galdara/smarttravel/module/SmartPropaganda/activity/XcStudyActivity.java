/*
 * Shows a paged list of study lessons. On start it reads the signed-in ids from stored
 * preferences, plus the yard id when the screen was opened from the community entry, then sets up
 * the list and starts a refresh. U reloads page 1 and P asks for the next page; both go through
 * loadLessons, which posts the query and either replaces the rows or appends to them. pageNum is
 * the cursor shared by those calls and is rolled back when a next-page request fails. Tapping a
 * row passes that row to XcStudyDetailActivity.
 */
package com.galdara.smarttravel.module.SmartPropaganda.activity;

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

public class XcStudyActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener, e {
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_lessons)
    public RecyclerView rvLessons;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public String residentId;
    public String appUserId;
    public String pageFrom;
    public PartyLessonListAdapter lessonAdapter;

    /**
     * Stays empty unless pageFrom is "community"; it is sent as-is in every list request.
     */
    public String yardId = "";

    /**
     * Page cursor, starting at 1; U sets it to 1, P increments it before requesting, and a failed
     * next-page request decrements it again.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public int totalCount;

    @Override
    public int B() {
        return R.layout.activity_party_study;
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("理论学习");
    }

    @Override
    public void I(Bundle bundle) {
        String defaultHouseStr = SPUtils.getInstance().getString("defaultHouseData");
        pageFrom = getIntent().getStringExtra("pageFrom");
        appUserId = SPUtils.getInstance().getString("appUserId");
        residentId = SPUtils.getInstance().getString("userId");
        // Only the community entry filters by yard: the stored default-house JSON is parsed and
        // its yard id is turned into a string, so 12 becomes "12".
        if (pageFrom.equals("community")) {
            yardId = "" + GsonUtil.fromJson(defaultHouseStr, DefaultHouseBean.class).getYardId();
        }
        rvLessons.setLayoutManager(new LinearLayoutManager(b_4));
        lessonAdapter = new PartyLessonListAdapter();
        lessonAdapter.setOnItemClickListener(this);
        rvLessons.setAdapter(lessonAdapter);
        int spacing = SizeUtils.dp2px(15);
        rvLessons.addItemDecoration(new SpacingItemDecoration(spacing, SizeUtils.dp2px(8.0F)));
        smartLayout.g(this);
        // With this off, pulling up for more is not offered while the first page does not fill the
        // screen.
        smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartLayout.autoRefresh();
    }

    private void loadLessons(int PageNum, int pageSize, boolean isRefresh) {
        // A stored residentId of "-1" is sent as an empty string, and pageFrom goes out under
        // "key".
        RxHttp.postJson(Url.GET_XC_STUDY_LIST)
                .add("key", pageFrom)
                .add("appUserId", appUserId)
                .add("residentId", residentId.equals("-1") ? "" : residentId)
                .add("yardId", yardId)
                .add("pageNum", PageNum)
                .add("pageSize", pageSize)
                .asResponse(PartyStudyLessonsListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<PartyStudyLessonsListBean.RowsDTO> list = bean.getRows();
                    // On refresh the rows replace the adapter data, and the empty view shows only
                    // when the page has no rows.
                    if(isRefresh) {
                        if(list.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        }else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        lessonAdapter.replaceData(list);
                    }else {
                        // A short page ends paging: with pageSize 20, a page of 7 rows marks no
                        // more data, while a full 20 leaves load-more enabled.
                        if(list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            smartLayout.finishLoadMore();
                        }
                        lessonAdapter.addData(list);
                    }
                    smartLayout.finishRefresh();
                }, throwable -> {
                    if(isRefresh) {
                        smartLayout.finishRefresh(false);
                    }else {
                        // Undoes the increment from P so the next attempt asks for the same page;
                        // a failed page 3 leaves pageNum at 2.
                        pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void U(@NonNull j_2 refreshLayout2) {
        // Resetting the cursor makes the response replace the list instead of appending to it.
        pageNum = 1;
        loadLessons(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout2) {
        // Advances before the request; the error path in loadLessons undoes this on failure.
        pageNum++;
        loadLessons(pageNum, pageSize, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked row is serialized into the bundle under "data", the key the detail screen
        // reads it back from.
        PartyStudyLessonsListBean.RowsDTO rowsDTO = (PartyStudyLessonsListBean.RowsDTO) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", rowsDTO);
        m.c.a.a.p.d.u(b_4, XcStudyDetailActivity.class, bundle);
    }
}
