package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BBSArticleBean;
import com.galdara.smarttravel.bean.VolunteerTaskListBean;
import com.galdara.smarttravel.module.adapter.VolunteerTaskAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.p.ActivityNavigator;
import app.util.tracking.BuriedPointReporter;
import m.m.c.RxLifecycleHelper;
import app.webview.editor.util.KeyboardHelper;

import rxhttp.wrapper.param.RxHttp;

import org.jetbrains.annotations.NotNull;

/**
 * 创建描述 事件大厅首页
 */
public class VolunteerTaskCenterActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener, View.OnKeyListener {
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_task)
    public RecyclerView rvTask;

    @BindView(R.id.tv_type1)
    public TextView tvType1;
    @BindView(R.id.tv_type2)
    public TextView tvType2;
    @BindView(R.id.tv_type3)
    public TextView tvType3;
    @BindView(R.id.tv_type4)
    public TextView tvType4;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    /**
     * Created once in I; refreshes replace its data and load-more results are appended to it.
     */
    public VolunteerTaskAdapter volunteerTaskAdapter;
    public ArrayList<BBSArticleBean> articleList = new ArrayList();
    /**
     * Keyword sent as the name parameter; re-read from the search box on every button click and on
     * each Enter press.
     */
    public String searchName = "";
    /**
     * Type label sent as the type parameter; holds one of the four button labels, or empty after
     * the active button is tapped a second time.
     */
    public String searchType = "";
    /**
     * Taken from the launching intent, defaulting to 0 when the extra is missing; sent with every
     * list request and passed on to the detail screen.
     */
    public int yardId;
    public String residentId;
    /**
     * 1-based page index shared by U, P and the load-more error path; U resets it to 1 and P
     * increments it before requesting.
     */
    public int pageNum = 1;
    /**
     * A load-more page with fewer records than this is treated as the last page.
     */
    public int pageSize = 20;

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("事件大厅");
    }

    @Override
    public int B() {
        return R.layout.activity_volunteer_task_center;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        yardId = intent.getIntExtra("yardId",0);
        // Stored user id sent as residentId with every list request.
        residentId = SPUtils.getInstance().getString("userId");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(b_4);
        rvTask.setLayoutManager(linearLayoutManager);
        volunteerTaskAdapter = new VolunteerTaskAdapter();
        // The activity handles row clicks itself through onItemClick.
        volunteerTaskAdapter.setOnItemClickListener(this);
        rvTask.setAdapter(volunteerTaskAdapter);
        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();

        //设置搜索框输入监听
        etSearch.setOnKeyListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // loadTaskList finishes smartLayout directly, so the layout passed in here is not used
        // further.
        U(refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        P(refreshLayout);
    }

    /**
     * Starts over from page 1, so a filter change always shows the first page. For example, after
     * three load-mores pageNum is 4, and a type tap sets it back to 1.
     */
    public void U(@NonNull @NotNull RefreshLayout refreshlayout) {
        pageNum = 1;
        loadTaskList(pageNum,pageSize, true);
    }

    /**
     * pageNum is incremented before the request; if the request fails, the error handler in
     * loadTaskList decrements it again.
     */
    public void P(@NonNull @NotNull RefreshLayout refreshlayout) {
        pageNum++;
        loadTaskList(pageNum,pageSize, false);
    }

    /**
     * Posts the current filters and page. The isRefresh flag decides whether the result replaces
     * the list or is appended to it, and which finish call ends the refresh or load-more
     * animation.
     */
    private void loadTaskList(int pageNumber,int limit, boolean isRefresh) {
        RxHttp.postForm(Url.GET_VOLUNTEER_TASK)
                .add("yardId",yardId)
                .add("residentId",residentId)
                .add("name",searchName)
                .add("type",searchType)
                .add("pageNum",pageNumber)
                .add("pageSize",limit)
                .asResponse(VolunteerTaskListBean.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(bean -> {
                    // Records of the requested page; the code below calls size() on them, so it
                    // expects a list and not null.
                    List<VolunteerTaskListBean.RecordsBean> list = bean.getRecords();
                    if (isRefresh){
                        smartLayout.finishRefresh();
                        // Only a refresh can switch to the empty view, so an empty load-more page
                        // keeps the rows already shown.
                        if (list.size()==0){
                            llEmpty.setVisibility(View.VISIBLE);
                            rvTask.setVisibility(View.GONE);
                        }else {
                            llEmpty.setVisibility(View.GONE);
                            rvTask.setVisibility(View.VISIBLE);
                        }
                        // Replaces all rows so that results from the earlier filter do not stay on
                        // screen.
                        volunteerTaskAdapter.replaceData(list);
                    }else {
                        // With pageSize 20, a page of 7 records means nothing more is left, so
                        // further load-more is disabled; a full page of 20 allows another load.
                        if (list.size()<limit){
                            smartLayout.finishLoadMoreWithNoMoreData();;
                        }else {
                            smartLayout.finishLoadMore();
                        }
                        // Appends after the existing rows, so page N follows page N-1 in order.
                        volunteerTaskAdapter.addData(list);
                    }

                },e->{
                    LogUtils.e(e.getMessage());
                    // Failure only ends the animation; the rows already on screen are kept.
                    if (isRefresh){
                        smartLayout.finishRefresh(false);
                    }else {
                        // Undoes the increment made in P, so the next load-more asks for the same
                        // page again. For example, if page 3 fails, pageNum goes back to 2 and the
                        // retry requests 3.
                        pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter holds RecordsBean items, so the cast matches whatever replaceData or addData
        // put there.
        VolunteerTaskListBean.RecordsBean item = (VolunteerTaskListBean.RecordsBean) adapter.getData().get(position);
        Integer activeId = item.getId();
        Bundle bundle = new Bundle();
        // Both ids are sent as strings because the detail screen reads them with getStringExtra.
        bundle.putString("yardId",""+yardId);
        bundle.putString("activeId",""+activeId);
        ActivityNavigator.startActivity(b_4, VolunteerTaskDetailActivity.class,bundle);
    }

    @OnClick({R.id.tv_type1, R.id.tv_type2, R.id.tv_type3, R.id.tv_type4, R.id.tv_search})
    public void onViewClicked(View view) {
        // The keyword is read on every button, so a type tap also applies whatever is typed in the
        // search box.
        searchName = etSearch.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_type1:
                // Tapping the active button clears the type filter; tapping another button moves
                // the selection to it.
                if (tvType1.isActivated()) {
                    tvType1.setActivated(false);
                    //点击已激活的按钮，做取消激活操作
                    searchType = "";
                } else {
                    //激活时，为保证单选，将其他按钮去除活动状态
                    resetTypeSelection();
                    tvType1.setActivated(true);
                    searchType = "社会公益";
                }
                // Reloads from page 1 with the new type and keyword before the tracking map is
                // built.
                U(smartLayout);
                //上报
                HashMap<String,String> buriedParams = new HashMap<>();
                buriedParams.put("type", EventTypeEnum.VOLNTEER_SERVICCE_THINGS_CENTER_SEARCH_TYPE.getKey());
                // operation carries the type after the toggle, which is empty when the button was
                // just deselected.
                buriedParams.put("operation", searchType);
                buriedParams.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, buriedParams);
                break;
            case R.id.tv_type2:
                if (tvType2.isActivated()) {
                    tvType2.setActivated(false);
                    //点击已激活的按钮，做取消激活操作
                    searchType = "";
                } else {
                    //激活时，为保证单选，将其他按钮去除活动状态
                    resetTypeSelection();
                    tvType2.setActivated(true);
                    searchType = "文化教育";
                }
                // Same toggle, reload and tracking steps as the first type button, with a
                // different label.
                U(smartLayout);
                //上报
                HashMap<String,String> buriedParams2 = new HashMap<>();
                buriedParams2.put("type", EventTypeEnum.VOLNTEER_SERVICCE_THINGS_CENTER_SEARCH_TYPE.getKey());
                buriedParams2.put("operation", searchType);
                buriedParams2.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, buriedParams2);
                break;
            case R.id.tv_type3:
                if (tvType3.isActivated()) {
                    tvType3.setActivated(false);
                    //点击已激活的按钮，做取消激活操作
                    searchType = "";
                } else {
                    //激活时，为保证单选，将其他按钮去除活动状态
                    resetTypeSelection();
                    tvType3.setActivated(true);
                    searchType = "秩序维护";
                }
                // Same toggle, reload and tracking steps as the first type button, with a
                // different label.
                U(smartLayout);
                //上报
                HashMap<String,String> buriedParams3 = new HashMap<>();
                buriedParams3.put("type", EventTypeEnum.VOLNTEER_SERVICCE_THINGS_CENTER_SEARCH_TYPE.getKey());
                buriedParams3.put("operation", searchType);
                buriedParams3.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, buriedParams3);
                break;
            case R.id.tv_type4:
                if (tvType4.isActivated()) {
                    tvType4.setActivated(false);
                    //点击已激活的按钮，做取消激活操作
                    searchType = "";
                } else {
                    //激活时，为保证单选，将其他按钮去除活动状态
                    resetTypeSelection();
                    tvType4.setActivated(true);
                    searchType = "社区发展治理";
                }
                // Same toggle, reload and tracking steps as the first type button, with a
                // different label.
                U(smartLayout);
                //上报
                HashMap<String,String> buriedParams4 = new HashMap<>();
                buriedParams4.put("type", EventTypeEnum.VOLNTEER_SERVICCE_THINGS_CENTER_SEARCH_TYPE.getKey());
                buriedParams4.put("operation", searchType);
                buriedParams4.put("startTime", TimeUtils.date2String(new Date()));
                BuriedPointReporter.postBuriedPoints(this, buriedParams4);
                break;
            // The search button reloads with the current keyword and type but posts no tracking
            // map.
            case R.id.tv_search:
                U(smartLayout);
                break;
        }
    }

    /**
     * 取消所有类型按钮的激活状态，确保同一时间只有一个按钮激活
     */
    private void resetTypeSelection() {
        // All four are cleared before the caller activates one, so at most one button is active.
        tvType1.setActivated(false);
        tvType2.setActivated(false);
        tvType3.setActivated(false);
        tvType4.setActivated(false);
    }

    /**
     * Returning false from here lets the EditText go on handling every key, Enter included.
     */
    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // 按Enter搜索
        if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            // Matching only ACTION_DOWN runs one search per Enter press, because the ACTION_UP of
            // the same press is ignored.
            searchName = etSearch.getText().toString().trim();
            U(smartLayout);
            KeyboardHelper.hideKeyboard();
            //上报
            HashMap<String,String> buriedParams = new HashMap<>();
            buriedParams.put("type", EventTypeEnum.VOLNTEER_SERVICCE_THINGS_CENTER_SEARCH_CONTENT.getKey());
            buriedParams.put("operation", searchName);
            buriedParams.put("startTime", TimeUtils.date2String(new Date()));
            BuriedPointReporter.postBuriedPoints(this, buriedParams);
        }
        return false;
    }

}
