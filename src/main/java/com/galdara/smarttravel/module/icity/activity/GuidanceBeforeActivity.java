/*
 * Shows guidance articles for the area id cached in SPUtils. loadData fetches the department list,
 * and the first department is preselected. U then reloads page one of the articles for
 * departmentId, and P appends the next page. Choosing a department, or a grid position from a
 * popup, overwrites departmentId and reloads the list. The click handlers and the request
 * callbacks share pageNum, departmentId, selectedId and guidanceType, so articles load only after
 * loadDepartments has set departmentId.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.GovGuidanceDepartmentListAdapter;
import com.galdara.smarttravel.module.adapter.GovGuidanceListAdapter;
import com.galdara.smarttravel.module.adapter.GuidancePositionSelectAdapter;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.icity.listener.GuidanceBeforeClickListener;
import app.util.PromptDialogs;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import per.goweii.anylayer.DragLayout;

import rxhttp.wrapper.param.RxHttp;

import org.jetbrains.annotations.NotNull;

import v.a.a.c;

/**
 * @description 办事指南
 */
public class GuidanceBeforeActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener {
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
    /**
     * pageNum starts at 1. U resets it to 1, P raises it, and a failed next-page request lowers it
     * again, so after a failure it names the last page that loaded.
     */
    public int pageNum = 1;
    /**
     * pageSize is both the request size and the end test: a page shorter than 10 rows marks the
     * list as having no more data.
     */
    public int pageSize = 10;

    public GovGuidanceListAdapter govGuidanceListAdapter;                  //办事指南列表数据
    public GovGuidanceDepartmentListAdapter departmentListAdapter;         //部门列表
    public String currentLids;                                             //当前所属街道
    public ArrayList<GuidancePositionBean> positions = new ArrayList<>();  //网格列表
    public String guidanceType;                                            // 网格类型
    /**
     * departmentId is the id sent as "userId" when fetching articles. It stays null until the
     * department list arrives, and picking a grid position replaces it with that position's id.
     */
    public Integer departmentId;                                           // 部门ID
    public String areaName;                                                // 当前区域名称
    /**
     * selectedId changes only when a department is chosen, so it keeps the department id even
     * after a position overrides departmentId.
     */
    public Integer selectedId;                                             // 选中部门的Id
    public boolean defaultHouse = false;                                   // 是否已设定默认房屋
    /**
     * scrollTargetPosition and scrollPending hold a target that lay beyond the visible rows, so
     * the scroll listener can finish aligning it once the first scroll stops.
     */
    public int scrollTargetPosition;
    public boolean scrollPending = false;



    @Override
    public int B() {
        return R.layout.activity_gov_guidance_before;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // 当前所属区域Id
        currentLids = SPUtils.getInstance().getString("currentLids");
        // 当前所属区域Name
        areaName = SPUtils.getInstance().getString("currentAreaName");
        // 设置选中网格的名称
        tvPositionName.setText(areaName);

        // 部门列表
        LinearLayoutManager llManager = new LinearLayoutManager(b_4);
        rvDepartment.setLayoutManager(llManager);
        departmentListAdapter = new GovGuidanceDepartmentListAdapter();
        rvDepartment.setAdapter(departmentListAdapter);
        departmentListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every item first keeps exactly one department marked as selected.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((GuidanceDepartmentBean) (adapter.getData().get(i))).setSelect(false);
                }
                GuidanceDepartmentBean itemBean = (GuidanceDepartmentBean) adapter.getData().get(position);
                itemBean.setSelect(true);
                departmentId = itemBean.getId();
                selectedId = itemBean.getId();
                // The guidanceType stored here is what loadPositions later sends as "type".
                guidanceType = itemBean.getType();
                // Resetting the label to areaName undoes any earlier grid position choice, because
                // departmentId now points back at the department.
                tvPositionName.setText(areaName);

                adapter.notifyDataSetChanged();   // 刷新UI

                // 滚动到选中位置
                smoothScrollToPosition(rvDepartment, position);

                // U is called directly here; it resets pageNum to 1 and replaces the article list.
                U(smartLayout); // 重新加载列表

            }
        });
        rvDepartment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当滚动状态变为空闲时，执行挂起的滚动操作
                if (scrollPending && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollPending = false;
                    smoothScrollToPosition(rvDepartment, scrollTargetPosition);
                }
            }

        });

        // 办事指南列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(b_4);
        rvGuidance.setLayoutManager(linearLayoutManager);
        govGuidanceListAdapter = new GovGuidanceListAdapter();
        govGuidanceListAdapter.setOnItemClickListener(this);
        rvGuidance.setAdapter(govGuidanceListAdapter);
        smartLayout.g(this);
    }

    @Override
    public void loadData() {
        // No articles are requested here; they follow from the loadDepartments callback once a
        // departmentId exists.
        loadDepartments();
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("办事咨询").P0(R.mipmap.icon_zixun1).F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String appUserId=  SPUtils.getInstance().getString("appUserId");
                String userId=SPUtils.getInstance().getString("userId");
                // defaultHouse is read again from SPUtils on every click, so a default house
                // stored after this screen opened takes effect.
                defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
                // An empty appUserId takes the NewLoginActivity1 branch. A userId of "-1" shows
                // the house-authentication dialog. Otherwise the stored flag decides between
                // ConsultingOnlineActivity and checkDefaultHouse.
                if (TextUtils.isEmpty(appUserId)) {
                    m.c.a.a.p.d.t(b_4, NewLoginActivity1.class);
                } else {
                    if (userId.equals("-1")) {
                        // 提醒去认证房屋信息
                        PromptDialogs.showAuthHouseDialog(GuidanceBeforeActivity.this);
                    } else {
                        if (defaultHouse) {
                            m.c.a.a.p.d.t(b_4, ConsultingOnlineActivity.class);
                        } else {
                            // 1.查询房屋信息
                            checkDefaultHouse();

                        }
                    }
                }
            }
        });
    }

    // 根据用户的房屋信息，判断是否设定了默认房屋
    private void checkDefaultHouse() {
        String reviewStatus = SPUtils.getInstance().getString("noDefaultHouseData");
        // The cached "noDefaultHouseData" code picks the dialog: "0", "1" and any unlisted value
        // ask the user to add a house, "2" asks for a default to be set, and "3" and "4" show the
        // two waiting-for-audit dialogs.
        switch (reviewStatus) {
            case "0":
            case "1":
                PromptDialogs.showAddHouseDialog(GuidanceBeforeActivity.this);
                break;
            case "2":
                PromptDialogs.showSetDefaultHouseDialog(GuidanceBeforeActivity.this);
                break;
            case "3":
                PromptDialogs.showHzWaitAuditDialog(GuidanceBeforeActivity.this);
                break;
            case "4":
                PromptDialogs.showNonHzWaitAuditDialog(GuidanceBeforeActivity.this);
                break;
            default:
                PromptDialogs.showAddHouseDialog(b_4);
        }
    }

    @OnClick({R.id.ll_select_position})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_select_position:
                loadPositions();
                break;
        }
    }

    // 请求部门信息
    private void loadDepartments() {
        // The request filters by currentLids. A failure is ignored, so departmentId stays null,
        // and U and P then only end the refresh or load-more state.
        RxHttp.postForm(Url.GET_GUIDANCE_DEPARTMENT_LIST)
                .add("lids", currentLids)
                .asResponseList(GuidanceDepartmentBean.class)
                .to(RxLife.v(this))
                .e(dataList -> {
                    // An empty list leaves the adapter and the articles untouched. The first
                    // department is marked and its id and type stored before replaceData, so the
                    // list shows it selected and U has a departmentId.
                    if (dataList.size() > 0) {
                        GuidanceDepartmentBean guidanceDepartmentBean = dataList.get(0);
                        departmentId = guidanceDepartmentBean.getId();
                        selectedId = guidanceDepartmentBean.getId();
                        guidanceType = guidanceDepartmentBean.getType();
                        guidanceDepartmentBean.setSelect(true);
                        departmentListAdapter.replaceData(dataList);
                        U(smartLayout);
                    }
                }, throwable -> {

                });
    }

    // 请求网格信息
    private void loadPositions() {

        // guidanceType is null until a department has loaded or been chosen. On failure nothing
        // happens and no dialog opens.
        RxHttp.postForm(Url.GET_GUIDANCE_POSITION_LIST)
                .add("lids", currentLids)
                .add("type", guidanceType)
                .asResponseList(GuidancePositionBean.class)
                .to(RxLife.v(this))
                .e(dataList -> {
                    // Clearing before refilling makes the dialog show only the latest response,
                    // with no entries left from earlier opens.
                    positions.clear();
                    positions.addAll(dataList);
                    showPositionDialog(llSelectPosition, positions);
                }, throwable -> {
                });
    }

    /**
     * Builds a popup anchored on targetView from view_select_guidance_position, showing the area
     * name and a two-column grid of positions.
     */
    private void showPositionDialog(View targetView, ArrayList<GuidancePositionBean> list) {
        c.g(targetView).u0(R.layout.view_select_guidance_position).w0(DragLayout.DragStyle.Top).U0(true).e(popupLayer -> {
            // 设置所属区域名称
            TextView tvAreaName = popupLayer.p(R.id.tv_area_name);
            tvAreaName.setText(areaName);
            //动态设置当前归属网格列表
            RecyclerView rvPosition = popupLayer.p(R.id.rv_position);
            rvPosition.setLayoutManager(new GridLayoutManager(b_4, 2, GridLayoutManager.VERTICAL, false));
            GuidancePositionSelectAdapter adapter = new GuidancePositionSelectAdapter();
            rvPosition.setAdapter(adapter);
            adapter.replaceData(list);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    GuidancePositionBean itemBean = (GuidancePositionBean) adapter.getData().get(position);
                    String gridName = itemBean.getGridName();
                    // The position's id replaces departmentId while selectedId keeps the
                    // department. The label shows the grid name until a department is tapped
                    // again.
                    departmentId = itemBean.getId();
                    tvPositionName.setText(gridName);
                    U(smartLayout); // 重新加载列表
                    popupLayer.j();
                }
            });
            // The area-name text gets its own GuidanceBeforeClickListener, built from this
            // activity and the popup.
            tvAreaName.setOnClickListener(new GuidanceBeforeClickListener(GuidanceBeforeActivity.this,popupLayer));
        }).L();
    }

    @Override
    public void U(@NonNull @NotNull j_2 refreshLayout) {
        if (departmentId == null) {
            smartLayout.finishRefresh();
            return;
        }
        pageNum = 1;
        loadArticles(departmentId, true);
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        if (departmentId == null) {
            smartLayout.finishLoadMore();
            return;
        }
        pageNum++;
        loadArticles(departmentId, false);
    }

    // 请求文章
    private void loadArticles(int departmentId, boolean isRefresh) {
        RxHttp.postForm(Url.GET_ZONGZHI_ARTICLE)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("type", "banshizhinan")
                .add("userId", departmentId)
                .asResponse(GovGuidanceBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    // A null records list becomes an empty list, so the size checks and adapter
                    // calls below still work.
                    List<GovGuidanceBean.RecordsBean> records = response.getRecords() == null
                            ? new ArrayList<>() : response.getRecords();
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                        // On a refresh, zero rows show llEmpty and any rows hide it.
                        if (records == null || records.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }

                        govGuidanceListAdapter.replaceData(records);
                    } else {
                        // Example: with pageSize 10, a page of 7 rows ends loading with no more
                        // data, while a page of exactly 10 allows another load-more. If the total
                        // is a multiple of 10, the next request returns 0 rows and ends loading
                        // then.
                        if (records.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        govGuidanceListAdapter.addData(records);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (isRefresh) {
                        smartLayout.finishRefresh();
                    } else {
                        // Undoing the increment from P makes the next load-more retry the same
                        // page.
                        pageNum--;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GovGuidanceBean.RecordsBean item = (GovGuidanceBean.RecordsBean) adapter.getData().get(position);
        //行为积分
        addIntegralByRule("18");
        // The detail URL is baseUrl, then the H5 detail path, with the article id appended
        // directly.
        WebViewActivity.launch(b_4, Url.baseUrl + Url.GET_ZONGZHI_ARTICLE_DETAIL_H5 + item.getId());
    }

    /**
     * 获取积分
     */
    private void addIntegralByRule(String ruleId) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_INTEGRAL)
                .add("userId", SPUtils.getInstance().getString("appUserId"))
                .add("ruleId", ruleId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                }, throwable -> {
                });
    }

    // 平滑的滚动到指定位置
    private void smoothScrollToPosition(RecyclerView recyclerView, int targetPosition) {
        // The visible range comes from the layout positions of the first and last attached child
        // rows.
        int firstVisiblePosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastVisiblePosition = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        // Example: with rows 3 to 8 on screen, target 1 scrolls until it comes into view. Target 5
        // gives index 2 and scrolls by that child's top, so it lands at the top edge. Target 12
        // scrolls toward it and sets scrollPending, so the idle callback repeats this method and
        // aligns it.
        if (targetPosition < firstVisiblePosition) {
            recyclerView.smoothScrollToPosition(targetPosition);
        } else if (targetPosition <= lastVisiblePosition) {
            int targetIndex = targetPosition - firstVisiblePosition;
            // The bounds check keeps getChildAt within the attached children.
            if (targetIndex >= 0 && targetIndex < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(targetIndex).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            recyclerView.smoothScrollToPosition(targetPosition);
            scrollTargetPosition = targetPosition;
            scrollPending = true;
        }
    }

    /**
     * These static accessors let other classes read areaName and selectedId and overwrite
     * departmentId on a given activity instance.
     */
    public static String getAreaName(GuidanceBeforeActivity activity) {
        return activity.areaName;
    }

    public static Integer getSelectedId(GuidanceBeforeActivity activity) {
        return activity.selectedId;
    }

    public static void setDepartmentId(GuidanceBeforeActivity activity, Integer departmentId) {
        activity.departmentId = departmentId;
    }
}
