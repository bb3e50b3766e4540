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
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.PartyStudyLessonsListBean;
import com.galdara.smarttravel.module.adapter.PartyLessonListAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import app.ui.decoration.SpacingItemDecoration;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.n.a.b.g.e;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 学习列表
 */
public class RdStudyActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener, e {


    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    @BindView(R.id.rv_lessons)
    public RecyclerView rvLessons;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public PartyLessonListAdapter adapter;

    /**
     * Stays empty unless pageFrom is "community", so every other source sends an empty yardId.
     */
    public String yardId = "";

    /**
     * One-based page counter. U resets it, P advances it, and a failed load-more steps it back.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    public int pageStart;

    public String appUserId;
    public String userId;
    public String pageFrom;
    /**
     * Returns the layout resource that holds the refresh layout, the list and the empty view.
     */
    @Override
    public int B() {
        return R.layout.activity_party_study;
    }

    /**
     * Passes the fixed title string to the title bar.
     */
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("会议专题");
    }

    /**
     * Reads the saved default-house JSON, the page source and the two ids, then wires the list and
     * starts the first load.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        String houseJson = SPUtils.getInstance().getString("defaultHouseData");
        pageFrom = getIntent().getStringExtra("pageFrom");
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        // Only the "community" source parses the saved house JSON, and its numeric yard id becomes
        // a string through concatenation with "".
        if (pageFrom.equals("community")){
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(houseJson, DefaultHouseBean.class);
            yardId = defaultHouseBean.getYardId() + "";
        }

        rvLessons.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new PartyLessonListAdapter();
        adapter.setOnItemClickListener(this);
        rvLessons.setAdapter(adapter);

        // Item spacing is converted from dp, so rows keep the same gaps across screen densities.
        rvLessons.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(15), SizeUtils.dp2px(8)));
        smartLayout.g(this);
        // While the rows do not fill the screen, dragging up does not trigger a load-more.
        smartLayout.setEnableLoadMoreWhenContentNotFull(false);
        smartLayout.autoRefresh();
    }

    /**
     * Sets the counter back to 1 before loading, so the next P asks for page 2.
     */
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadLessons(1,pageSize,true);
    }

    /**
     * Takes the row from the adapter's data at the tapped position and passes it under the key
     * "data" in a Bundle, together with RdStudyDetailActivity's class.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PartyStudyLessonsListBean.RowsDTO item = (PartyStudyLessonsListBean.RowsDTO) adapter.getData().get(position);

        Bundle bundle = new Bundle();
        bundle.putSerializable("data", item);
        m.c.a.a.p.d.u(b_4, RdStudyDetailActivity.class, bundle);
    }

    /**
     * The pageNum and pageSize parameters shadow the fields of the same name, so the error handler
     * has to write this.pageNum to reach the counter.
     */
    private void loadLessons(int pageNum, int pageSize, boolean refresh) {
        // The page source goes as "key", and a stored userId of "-1" is sent as an empty
        // residentId.
        RxHttp.postJson(Url.GET_RD_STUDY_LIST)
                .add("key",pageFrom)
                .add("appUserId",appUserId)
                .add("residentId",userId.equals("-1") ? "" : userId)
                .add("yardId",yardId)
                .add("pageNum",pageNum)
                .add("pageSize",pageSize)
                .asResponse(PartyStudyLessonsListBean.class)
                .to(RxLife.v(this))
                .e(responseBean -> {
                    List<PartyStudyLessonsListBean.RowsDTO> rows = responseBean.getRows();
                    // On a refresh the empty view depends only on this page, and the adapter's
                    // data is replaced. On a load-more the rows are appended.
                    if (refresh) {
                        if (rows.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapter.replaceData(rows);
                    } else {
                        // A short page ends paging. For example, with pageSize 20, a page of 13
                        // rows calls finishLoadMoreWithNoMoreData, while a page of exactly 20 rows
                        // leaves load-more on.
                        if (rows.size() < pageSize) smartLayout.finishLoadMoreWithNoMoreData();
                        else smartLayout.finishLoadMore();
                        adapter.addData(rows);
                    }
                    // Runs in both branches, so the refresh indicator is closed after a load-more
                    // as well.
                    smartLayout.finishRefresh();
                }, throwable -> {
                    if (refresh) {
                        smartLayout.finishRefresh();
                    } else {
                        // Steps the counter back, so the next P asks for the page that failed
                        // instead of skipping it.
                        this.pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        // The counter advances before the request, so pageNum names the page last asked for
        // until that request fails.
        pageNum++;
        // The field value is passed as the page parameter, so it is the page just advanced to.
        loadLessons(pageNum,pageSize,false);
    }
}
