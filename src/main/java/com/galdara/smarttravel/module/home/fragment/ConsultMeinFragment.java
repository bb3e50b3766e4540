package com.galdara.smarttravel.module.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CenterAffairBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.adapter.MyConsultingListAdapter;
import com.galdara.smarttravel.module.icity.activity.GovConsultingDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.util.tracking.BuriedPointReporter;
import app.ui.decoration.SpacingItemDecoration;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class ConsultMeinFragment extends a implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.rv_my_consulting)
    public RecyclerView rvMyConsulting;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;
    //暂存的MyConsultingListAdapter
    public MyConsultingListAdapter consultingAdapter;

    public int pageNum = 1;
    /**
     * Page size 20; a load-more page shorter than this ends paging.
     */
    public int pageSize = 20;

    public int yardId;
    /**
     * 为0时按类型2查询，否则按类型4查询
     */
    public int formType = 0;
    /**
     * Read from the "userId" preference and sent as "residentId".
     */
    public String userId;
    /**
     * newInstance sets "0"; loadList sends "" when it is null.
     */
    public String returnState;

    @Override
    public int B() {
        return R.layout.fragment_consult_mein;
    }

    public static ConsultMeinFragment newInstance(int formType) {
        // Uses "0" as the default status filter.
        return newInstanceWithState(formType, "0");
    }

    public static ConsultMeinFragment newInstanceWithState(int formType, String returnState) {
        ConsultMeinFragment fragment = new ConsultMeinFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("formType", formType);
        bundle.putString("returnState", returnState);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        //接收类型
        Bundle bundle = getArguments();
        // With no arguments, formType stays 0 and returnState stays null.
        if (null != bundle) {
            formType = bundle.getInt("formType");
            returnState = bundle.getString("returnState");
        }

        String defaultHouseDataJSON = SPUtils.getInstance().getString("defaultHouseData");
        // yardId is parsed only when default-house JSON is stored, and otherwise stays 0.
        if (!TextUtils.isEmpty(defaultHouseDataJSON)) {
            DefaultHouseBean defaultHouse = GsonUtil.fromJson(defaultHouseDataJSON, DefaultHouseBean.class);
            yardId = defaultHouse.getYardId();
        }
        userId = SPUtils.getInstance().getString("userId");

        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
        rvMyConsulting.setLayoutManager(layoutManager);
        rvMyConsulting.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(8)));
        consultingAdapter = new MyConsultingListAdapter();
        consultingAdapter.setOnItemClickListener(this);
        rvMyConsulting.setAdapter(consultingAdapter);

        smartLayout.setOnRefreshLoadMoreListener(this);

        HashMap<String, String> map = new HashMap<>();
        map.put("type", EventTypeEnum.MINE_CONSULT_BUTTON_CLLICK.getKey());
        map.put("operation", EventTypeEnum.MINE_CONSULT_BUTTON_CLLICK.getValue());
        map.put("startTime", TimeUtils.date2String(new Date()));

        BuriedPointReporter.postBuriedPoints(j0(),map);
    }

    /**
     * 加载列表
     *
     * @param pageNum   页数
     * @param pageSize  每页条数
     * @param isRefresh 是否刷新
     */
    private void loadList(int pageNum, int pageSize, boolean isRefresh) {
        // The pageNum and pageSize parameters shadow the fields, so the failure path below uses
        // this.pageNum to change the field.
        String status = null == returnState ? "" : returnState;
                RxHttp
                .postForm(Url.GET_MY_CENTER_AFFAIRS_LIST)
                .add("residentId", userId)
                .add("type", formType == 0 ? "2" : "4")
                .add("status", status)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(CenterAffairBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<CenterAffairBean.RecordsBean> records = bean.getRecords();
                    // On refresh, exactly one of the empty view and the list is visible, depending
                    // on whether any records came back.
                    if (isRefresh) {
                        if (records == null || records.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            rvMyConsulting.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                            rvMyConsulting.setVisibility(View.VISIBLE);
                        }
                        smartLayout.finishRefresh();
                        consultingAdapter.replaceData(records);
                    } else {
                        // A short page, e.g. 12 of 20, marks no more data; the records are
                        // appended in either case.
                        if (records.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }
                        smartLayout.finishLoadMore();
                        consultingAdapter.addData(records);
                    }
                }, t -> {
                    LogUtils.e(t.getMessage());
                    if (isRefresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment from onLoadMore, so the failed page is requested
                        // again on the next load-more.
                        this.pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * item点击事件
     *
     * @param adapter  the adapter
     * @param view     the view
     * @param position the position
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The tapped record's id is put in a bundle under "id" and passed to d.u together with
        // GovConsultingDetailActivity.class.
        CenterAffairBean.RecordsBean item = (CenterAffairBean.RecordsBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("id", item.getId());
        d.u(b_4, GovConsultingDetailActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because refresh runs on every resume, returning from the detail screen reloads page 1
        // and replaces any pages loaded before.
        smartLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // Incremented before loadList, which decrements it again on failure.
        pageNum++;
        loadList(pageNum, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        //刷新
        pageNum = 1;
        loadList(pageNum, pageSize, true);
    }
}
