package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.neighbour.adapter.QuestionSurveyRoomListAdapter;
import com.galdara.smarttravel.module.neighbour.model.QuestionMineHouseBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.ToastHelper;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 房屋列表页
 */
public class QuestionSurveyRoomListActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e {

    @BindView(R.id.rv_recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.smart_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public QuestionSurveyRoomListAdapter adapter;
    /**
     * U sets this back to 1; nothing else in the class changes it.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public String userId;
    public int yardId;
    public String appUserId;
    public String roomId;
    public String communityLids;
    public String title;
    public long questionId;
    public double longitude;
    public double latitude;

    /**
     * Fetches the whole list in one request that sends only residentId and yardId; the reply
     * replaces the adapter data.
     */
    private void loadRooms(int pageNum, int pageSize, boolean isFirstInToRefresh) {
        RxHttp.postJson(Url.baseUrl + Url.GET_VOTE_CERTIFICATION_QUESTION_ROOM)
                .add("residentId", userId)
                .add("yardId", yardId)
                .asResponseList(QuestionMineHouseBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    // Every branch finishes the refresh. A null list shows the empty view but
                    // keeps the old rows. An empty list shows the empty view and also clears the
                    // adapter.
                    if (list == null) {
                        refreshLayout.finishRefresh();
                        llEmpty.setVisibility(View.VISIBLE);
                    } else if (list.size() == 0) {
                        refreshLayout.finishRefresh();
                        llEmpty.setVisibility(View.VISIBLE);
                        adapter.replaceData(list);
                    } else {
                        refreshLayout.finishRefresh();
                        llEmpty.setVisibility(View.GONE);
                        adapter.replaceData(list);
                    }
                }, throwable -> {
                    // On failure the refresh is finished and the error is logged; the rows and the
                    // empty view keep their last state and no toast is shown.
                    refreshLayout.finishRefresh();
                    LogUtils.e(throwable.getMessage());
                });
    }

    private void loadDefaultHouse() {
        appUserId = SPUtils.getInstance().getString("appUserId");
        userId = SPUtils.getInstance().getString("userId");
        boolean defaultHouse = SPUtils.getInstance().getBoolean("defaultHouse");
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData", "");
        // yardId and roomId change only when the default-house flag is set and the stored JSON
        // parses; otherwise yardId stays 0 and roomId stays null.
        if (defaultHouse && defaultHouseData != null) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            if (defaultHouseBean != null) {
                yardId = defaultHouseBean.getYardId();
                roomId = defaultHouseBean.getFloorroomId() + "";
            }
        }
    }

    @Override
    public void I(Bundle savedInstanceState) {
        communityLids = SPUtils.getInstance().getString("communityLids");
        title = getIntent().getStringExtra("title");
        questionId = getIntent().getLongExtra("id", 0);
        loadDefaultHouse();
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new QuestionSurveyRoomListAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        // Load-more is turned off, so the list is reloaded only through refresh.
        refreshLayout.setEnableLoadMore(false);
        // loadData is empty, so the first load of the list is left to this autoRefresh call.
        refreshLayout.autoRefresh();
    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("问卷调查详情");
    }


    @Override
    public void loadData() {
    }

    @Override
    public int B() {
        return R.layout.activity_question_survey_room_list;
    }


    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadRooms(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<QuestionMineHouseBean> data = this.adapter.getData();
        if (data.size() > 0) {
            QuestionMineHouseBean questionMineHouseBean = data.get(position);
            questionMineHouseBean.setCheck(!questionMineHouseBean.isCheck());
            for (int i = 0; i < data.size(); i++) {
                QuestionMineHouseBean bean = data.get(i);
                if (bean.getId() != questionMineHouseBean.getId()) {
                    bean.setCheck(false);
                }
            }
            // Redraws every row, because any of them may have changed its checked state.
            this.adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_recode)
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_recode:
                QuestionMineHouseBean checkedItem = adapter.getCheckedItem();
                if (checkedItem == null) {
                    ToastHelper.showShortToastText("请先选择房屋");
                } else if (checkedItem.getState() == 1) {
                    //已认证，调问卷提交页
                    bundle.putLong("id", questionId);
                    d.u(b_4, QuestionSubmitActivity.class, bundle);
                    finish();
                } else if (checkedItem.getState() == 0) {
                    //认证中
                    d.t(b_4, QuestionCheckActivity.class);
                } else {
                    //未认证或者驳回
                    bundle.putBoolean("oneRoom", false);
                    bundle.putInt("yardId", checkedItem.getYardId());
                    bundle.putString("roomId", checkedItem.getRoomId() + "");
                    bundle.putString("yardName", checkedItem.getYardName());
                    bundle.putString("house", checkedItem.getHouse());
                    // Only state 2 adds the state and the voteAuthId, stored under "id", and shows
                    // the audit reason; other states send the house details alone.
                    if (checkedItem.getState() == 2) {
                        bundle.putInt("state", checkedItem.getState());
                        bundle.putLong("id", checkedItem.getVoteAuthId());
                        ToastHelper.showShortToastText("认证已驳回，原因：" + checkedItem.getAuditReason());
                    }
                    d.u(b_4, AuthenticationSubmitActivity.class, bundle);
                }
                break;
        }
    }
}
