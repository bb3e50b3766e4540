package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GovGuidanceBean;
import com.galdara.smarttravel.bean.GuidanceDepartmentBean;
import com.galdara.smarttravel.bean.GuidancePositionBean;
import com.galdara.smarttravel.module.adapter.GovGuidanceDepartmentListAdapter;
import com.galdara.smarttravel.module.adapter.GovGuidanceListAdapter;
import com.galdara.smarttravel.module.adapter.GuidancePositionSelectAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.PromptDialogs;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import org.jetbrains.annotations.NotNull;

import v.a.a.c;
import app.icity.listener.GuidanceLifeClickListener;

/**
 * 生活指南
 */
public class GuidanceLifeActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener {

    /**
     * Refresh and load-more are both disabled in I, so U and P run only when they are called
     * directly.
     */
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_guidance)
    public RecyclerView rvGuidance;
    @BindView(R.id.rv_department)
    public RecyclerView rvDepartment;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.ll_select_position)
    public LinearLayout llSelectPosition;
    @BindView(R.id.tv_position_name)
    public TextView tvPositionName;

    public GovGuidanceListAdapter guidanceListAdapter;
    public GovGuidanceDepartmentListAdapter departmentAdapter;

    public String lids;
    // 标记是否有待处理的滚动任务
    public boolean pendingScroll;
    /**
     * Target index saved by scrollToPosition when the target lies past the last visible row; the
     * scroll listener reads it once the list goes idle.
     */
    public int pendingScrollPosition;
    /**
     * A single list reused across requests: each position response clears it and refills it before
     * it is handed to the picker.
     */
    public ArrayList<GuidancePositionBean> positionList = new ArrayList<>();
    public String areaName;
    /**
     * Written by three paths: a department tap sets it to the department id, a picker choice sets
     * it to the position id, and the static setter sets it from outside.
     */
    public Integer positionId;
    /**
     * Set only by a department tap. It is sent as the "type" field of the position request, so
     * before any tap that field is null.
     */
    public String departmentType;
    public Integer departmentId;

    /**
     * One-based page index for the article request. U resets it to 1 and P adds one to it.
     */
    public int pageNum = 1;
    /**
     * Used both as the requested page size and as the threshold for "no more data": a load-more
     * reply shorter than this ends paging.
     */
    public int pageSize = 10;
    public boolean loadingFlag;

    @Override
    public int B() {
        return R.layout.activity_guidance_life;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("办事");
    }

    /**
     * Reads the shared location values before building the lists, because the position label shows
     * areaName straight away.
     */
    @Override
    public void I(Bundle savedInstanceState) {
        lids = SPUtils.getInstance().getString("currentLids");
        areaName = SPUtils.getInstance().getString("currentAreaName");
        tvPositionName.setText(areaName);

        LinearLayoutManager deptManager = new LinearLayoutManager(b_4);
        rvDepartment.setLayoutManager(deptManager);
        departmentAdapter = new GovGuidanceDepartmentListAdapter();
        rvDepartment.setAdapter(departmentAdapter);
        departmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every selection flag before setting the tapped one, so exactly one row
                // stays selected. For example, tapping index 3 selects id 4 and sets both
                // positionId and departmentId to 4.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    GuidanceDepartmentBean departmentBean = (GuidanceDepartmentBean) adapter.getData().get(i);
                    departmentBean.setSelect(false);
                }
                GuidanceDepartmentBean item = (GuidanceDepartmentBean) adapter.getData().get(position);
                item.setSelect(true);
                positionId = item.getId();
                departmentId = item.getId();
                departmentType = item.getType();
                tvPositionName.setText(areaName);
                // A full refresh is needed because any row's flag may have changed, not only the
                // tapped row.
                adapter.notifyDataSetChanged();
                scrollToPosition(rvDepartment, position);
                if (llEmpty != null) {
                    llEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
        // Completes the second step of scrollToPosition: once a long smooth scroll stops, the
        // target is inside the visible range, so the second call moves it to the top.
        rvDepartment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // RecyclerView滚动变化后执行对应的任务
                if (pendingScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The flag is cleared before the call so that each pending scroll is handled
                    // only once.
                    pendingScroll = false;
                    scrollToPosition(rvDepartment, pendingScrollPosition);
                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(b_4);
        rvGuidance.setLayoutManager(manager);
        guidanceListAdapter = new GovGuidanceListAdapter();
        guidanceListAdapter.setOnItemClickListener(this);
        rvGuidance.setAdapter(guidanceListAdapter);
        smartLayout.g(this);
        smartLayout.setEnableRefresh(false);
        smartLayout.setEnableLoadMore(false);
    }

    /**
     * Only populates departments. Nothing here fetches articles or positions.
     */
    @Override
    public void loadData() {
        loadDepartments();
    }

    @OnClick({R.id.ll_select_position})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_position:
                break;
        }
    }

    /**
     * Besides the refresh callback, this is also invoked by the position picker after a choice, so
     * that the next article page starts from 1.
     */
    @Override
    public void U(@NonNull @NotNull j_2 refreshLayout) {
        pageNum = 1;
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        pageNum++;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Maps the "noDefaultHouseData" preference to a prompt: "0" and "1" share the add-house
     * dialog, "2" to "4" each get their own dialog, and any other value falls back to the
     * add-house dialog.
     */
    private void navigateByDefaultHouse() {
        String noHouseReason = SPUtils.getInstance().getString("noDefaultHouseData");
        switch (noHouseReason) {
            case "0":
            case "1":
                PromptDialogs.showAddHouseDialog(this);
                break;
            case "2":
                PromptDialogs.showSetDefaultHouseDialog(this);
                break;
            case "3":
                PromptDialogs.showHzWaitAuditDialog(this);
                break;
            case "4":
                PromptDialogs.showNonHzWaitAuditDialog(this);
                break;
            default:
                // 未匹配到的状态
                PromptDialogs.showAddHouseDialog(b_4);
        }
    }

    /**
     * Replaces the adapter data with fifteen fixed departments, ids 1 to 15, all with an empty
     * type. Only id 1 starts selected.
     */
    private void loadDepartments() {
        List<GuidanceDepartmentBean> departments = new ArrayList<>();
        departments.add(new GuidanceDepartmentBean(1, "住建", "", true));
        departments.add(new GuidanceDepartmentBean(2, "城管", "", false));
        departments.add(new GuidanceDepartmentBean(3, "环卫", "", false));
        departments.add(new GuidanceDepartmentBean(4, "教育", "", false));
        departments.add(new GuidanceDepartmentBean(5, "社保", "", false));
        departments.add(new GuidanceDepartmentBean(6, "医保", "", false));
        departments.add(new GuidanceDepartmentBean(7, "公积金", "", false));
        departments.add(new GuidanceDepartmentBean(8, "房产", "", false));
        departments.add(new GuidanceDepartmentBean(9, "文旅", "", false));
        departments.add(new GuidanceDepartmentBean(10, "金融", "", false));
        departments.add(new GuidanceDepartmentBean(11, "就业", "", false));
        departments.add(new GuidanceDepartmentBean(12, "婚姻", "", false));
        departments.add(new GuidanceDepartmentBean(13, "交通", "", false));
        departments.add(new GuidanceDepartmentBean(14, "环保", "", false));
        departments.add(new GuidanceDepartmentBean(15, "国土", "", false));
        departmentAdapter.replaceData(departments);
    }

    /**
     * Brings targetPos to the top of rv, judged against the layout positions of the first and last
     * attached children. For example, with rows 2 to 8 visible and a target of 5, movePos is 3, so
     * the list scrolls by child 3's top offset. With a target of 12, it first scrolls into view
     * and then finishes through the idle listener.
     */
    private void scrollToPosition(RecyclerView rv, int targetPos) {
        int firstPos = rv.getChildLayoutPosition(rv.getChildAt(0));
        int lastPos = rv.getChildLayoutPosition(rv.getChildAt(rv.getChildCount() - 1));
        if (targetPos < firstPos) {
            // 目标位置小于第一个位置,直接跳转
            rv.smoothScrollToPosition(targetPos);
        } else if (targetPos <= lastPos) {
            // 目标位置在屏幕范围内,计算位移,然后调用rv.smoothScrollBy来滚动
            int movePos = targetPos - firstPos;
            // Guards the child index so that getChildAt stays within the attached children.
            if (movePos >= 0 && movePos < rv.getChildCount()) {
                int top = rv.getChildAt(movePos).getTop();
                rv.smoothScrollBy(0, top);
            }
        } else {
            // 目标位置大于最后一个位置,先跳转,再标记,在下一个Scroll事件中再做处理
            rv.smoothScrollToPosition(targetPos);
            // The first smooth scroll only brings the target into view. The flag lets the idle
            // callback bring it up to the top.
            pendingScrollPosition = targetPos;
            pendingScroll = true;
        }
    }

    /**
     * Builds the position popup: the area name heads it, and positions fill a two-column vertical
     * grid. A choice stores the position id, shows that grid name in the label, and resets paging
     * through U. Taps on the area name go to GuidanceLifeClickListener, together with the activity
     * and the popup.
     */
    private void showPositionPicker(View targetView, ArrayList<GuidancePositionBean> positions) {
        c.g(targetView)
                .u0(R.layout.view_select_guidance_position)
                .w0(DragLayout.DragStyle.Top)
                .U0(true)
                .e(popupDialog -> {
                    TextView tvAreaName = (TextView) popupDialog.p(R.id.tv_area_name);
                    tvAreaName.setText(areaName);
                    RecyclerView rv = (RecyclerView) popupDialog.p(R.id.rv_position);
                    GridLayoutManager manager = new GridLayoutManager(b_4, 2, RecyclerView.VERTICAL, false);
                    rv.setLayoutManager(manager);
                    GuidancePositionSelectAdapter positionAdapter = new GuidancePositionSelectAdapter();
                    rv.setAdapter(positionAdapter);
                    positionAdapter.replaceData(positions);
                    positionAdapter.setOnItemClickListener((ada, view, i) -> {
                        GuidancePositionBean positionData = (GuidancePositionBean) ada.getData().get(i);
                        String gridName = positionData.getGridName();
                        positionId = positionData.getId();
                        tvPositionName.setText(gridName);
                        U(smartLayout);
                        popupDialog.j();
                    });
                    tvAreaName.setOnClickListener(new GuidanceLifeClickListener(this, popupDialog));
                }).L();
    }

    /**
     * Requests one page of articles of the fixed type "banshizhinan" for userId. A null record
     * list becomes an empty list. A refresh replaces the data and shows the empty view only when
     * no records came back. Load-more appends: with pageSize 10, a reply of 7 records ends paging
     * and a reply of 10 allows another load. Errors are only logged.
     */
    private void loadGuidanceArticles(int userId, boolean isRefresh) {
        RxHttp.postForm(Url.GET_ZONGZHI_ARTICLE)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("type", "banshizhinan")
                .add("userId", userId)
                .asResponse(GovGuidanceBean.class)
                .to(RxLife.v(this))
                .e(govGuidanceBean -> {
                    List<GovGuidanceBean.RecordsBean> records = govGuidanceBean.getRecords() == null
                            ? new ArrayList<>() : govGuidanceBean.getRecords();
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                        if (records == null || records.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        guidanceListAdapter.replaceData(records);
                    } else {
                        if (records.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        guidanceListAdapter.addData(records);
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    /**
     * Sends lids and the current departmentType, copies the reply into positionList, and then
     * opens the picker anchored on the position row. Nothing happens on error, so no picker is
     * shown.
     */
    private void loadGuidancePositions() {
        RxHttp.postForm(Url.GET_GUIDANCE_POSITION_LIST)
                .add("lids", lids)
                .add("type", departmentType)
                .asResponseList(GuidancePositionBean.class)
                .to(RxLife.v(this))
                .e(guidancePositionBeans -> {
                    positionList.clear();
                    positionList.addAll(guidancePositionBeans);
                    showPositionPicker(llSelectPosition, positionList);
                }, throwable -> {
                });
    }

    /**
     * Posts the "appUserId" preference and ruleId to the integral endpoint under the base system
     * URL. Neither the reply nor an error is used.
     */
    private void addIntegral(String ruleId) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", ruleId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                }, throwable -> {
                });
    }

    /**
     * These static accessors let other classes read areaName and departmentId, and set positionId,
     * on a given instance.
     */
    public static String getAreaName(GuidanceLifeActivity activity) {
        return activity.areaName;
    }

    public static Integer getDepartmentId(GuidanceLifeActivity activity) {
        return activity.departmentId;
    }

    public static void setPositionId(GuidanceLifeActivity activity, Integer positionId) {
        activity.positionId = positionId;
    }
}
