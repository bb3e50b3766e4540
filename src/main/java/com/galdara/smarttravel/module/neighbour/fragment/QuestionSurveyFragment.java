/*
 * Lists the vote items for the user's default yard with refresh and load-more, and sends a tapped
 * item to a detail, submit, room-list, check or authentication screen. The arguments give surveyId
 * and voteStatus; voteStatus goes out with each list request and also sets what the adapter shows.
 * Startup reads the default house's yard and room and the user ids from preferences, and loadData
 * fetches how many rooms the resident has. onItemClick then uses roomCount to choose between the
 * room list and a certification check for one room.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.neighbour.activity.AuthenticationSubmitActivity;
import com.galdara.smarttravel.module.neighbour.activity.QuestionCheckActivity;
import com.galdara.smarttravel.module.neighbour.activity.QuestionSubmitActivity;
import com.galdara.smarttravel.module.neighbour.activity.QuestionSubmitDetailActivity;
import com.galdara.smarttravel.module.neighbour.activity.QuestionSurveyRoomListActivity;
import com.galdara.smarttravel.module.neighbour.adapter.QuestionSurveyListAdapter;
import com.galdara.smarttravel.module.neighbour.model.QuestionMineHouseBean;
import com.galdara.smarttravel.module.neighbour.model.QuestionSurveyListBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.h.a;
import m.c.a.a.k.i;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import app.util.ToastHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class QuestionSurveyFragment extends a implements BaseQuickAdapter.OnItemClickListener, e, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.rv_contentFastLib)
    public RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_empty)
    public LinearLayout empty;
    public QuestionSurveyListAdapter adapter;
    public int pageNum = 1;
    public int pageSize = 20;
    public String surveyId;
    public String userId;
    public String appUserId;
    /**
     * yardId stays 0 and roomId stays null when no default house is stored, and the requests still
     * send them.
     */
    public int yardId;
    public String roomId;
    /**
     * checkAuthAndNavigate reads this when its response arrives, so another tap before then
     * changes which id gets submitted.
     */
    public Long selectedId;
    public String communityId;
    public String communityLids;
    public String extraText;

    /**
     * 投票状态
     */
    public int voteStatus;

    /**
     * id becomes surveyId and type becomes voteStatus in I; a type of 1 sends every tap to the
     * submit-detail screen.
     */
    public static QuestionSurveyFragment newInstance(String id, int type) {
        QuestionSurveyFragment fragment = new QuestionSurveyFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int B() {
        return R.layout.fragment_life_steward_service;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        if (getArguments() != null) {
            surveyId = getArguments().getString("id");
            voteStatus = getArguments().getInt("type");
        }
        boolean isDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse");
        String defaultHouseJson = SPUtils.getInstance().getString("defaultHouseData", "");

        // Yard and room are taken only when the flag is set and the JSON parses to a bean;
        // otherwise they keep their earlier values.
        if (isDefaultHouse && defaultHouseJson != null) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseJson, DefaultHouseBean.class);
            if (defaultHouseBean != null) {
                yardId = defaultHouseBean.getYardId();
                roomId = defaultHouseBean.getFloorroomId() + "";
            }
        }
        userId = SPUtils.getInstance().getString("userId");
        appUserId = SPUtils.getInstance().getString("appUserId");
        communityId = SPUtils.getInstance().getString("communityId");
        communityLids = SPUtils.getInstance().getString("communityLids");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new QuestionSurveyListAdapter();
        adapter.setShowVotes(voteStatus);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        loadList(++pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        pageNum = 1;
        loadList(pageNum, pageSize, true);
    }

    @Override
    public void loadData() {
        i.d(this);

        // roomCount stays 0 until this request succeeds, and onItemClick treats 0 the same as one
        // room.
        loadRoomCount();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Read again on each tap so a login made after startup counts; with no id the user goes to
        // login and the tap ends there.
        appUserId = SPUtils.getInstance().getString("appUserId");
        if (TextUtils.isEmpty(appUserId)) {
            d.t(b_4, NewLoginActivity1.class);
            return;
        }
        // The default house is read again so a switch since startup updates the yardId and roomId
        // used by checkAuthAndNavigate.
        boolean isDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse");
        String defaultHouseJson = SPUtils.getInstance().getString("defaultHouseData", "");
        if (isDefaultHouse && defaultHouseJson != null) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseJson, DefaultHouseBean.class);
            if (defaultHouseBean != null) {
                yardId = defaultHouseBean.getYardId();
                roomId = defaultHouseBean.getFloorroomId() + "";
            }
        }
        QuestionSurveyListBean.Item each = (QuestionSurveyListBean.Item) adapter.getData().get(position);
        selectedId = each.getId();
        Bundle bundle = new Bundle();
        // With voteStatus 1 the detail screen opens without any authentication check.
        if (voteStatus == 1) {
            bundle.putLong("id", selectedId);
            d.u(b_4, QuestionSubmitDetailActivity.class, bundle);
            return;
        }
        // An item that needs auth opens the room list when the resident has more rooms, e.g.
        // roomCount 3; with 0 or 1 room it checks certification for roomId directly.
        if (each.getNeedAuth() == 1) {
            if (roomCount > 1) {
                bundle.putLong("id", selectedId);
                d.u(b_4, QuestionSurveyRoomListActivity.class, bundle);
            } else {
                checkAuthAndNavigate();
            }
        } else {
            bundle.putLong("id", selectedId);
            d.u(b_4, QuestionSubmitActivity.class, bundle);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


    }


    @Override
    public void r0(boolean isVisible) {
        super.r0(isVisible);
        Log.e("test", "onVisibleChanged");
        // On becoming visible the list reloads from page 1, dropping any pages that were appended.
        if (isVisible)
            U(refreshLayout);
    }

    private void loadList(int pageNum, int pageSize, boolean isRefresh) {
        // Each page request sends appUserId, yardId and voteStatus, so the list depends on the
        // values read at startup.
        RxHttp.postJson(Url.baseUrl + Url.GET_VOTE_LIST)
                .add("userId", appUserId)
                .add("yardId", yardId)
                .add("voteStatus", voteStatus)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(QuestionSurveyListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<QuestionSurveyListBean.Item> list = bean.getList();
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                        if (list.size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                        }
                        adapter.replaceData(list);
                    } else {
                        // With pageSize 20, a page of 12 ends load-more, while a full page of 20
                        // leaves it on.
                        if (list.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        adapter.addData(list);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        // A failed load-more rolls pageNum back so the same page is asked for
                        // again.
                        this.pageNum--;
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    public int roomCount;

    private void loadRoomCount() {
        RxHttp.postJson(Url.baseUrl + Url.GET_VOTE_CERTIFICATION_QUESTION_ROOM)
                .add("residentId", userId)
                .add("yardId", yardId)
                .asResponseList(QuestionMineHouseBean.class)
                .to(RxLife.v(this))
                .e(l -> {
                    // Only the room count is kept; failures are ignored and leave the previous
                    // count in place.
                    roomCount = l.size();
                }, throwable -> {

                });
    }

    private void checkAuthAndNavigate() {
        RxHttp.postJson(Url.baseUrl + Url.GET_VOTE_CERTIFICATION)
                .add("userId", appUserId)
                .add("yardId", yardId)
                .add("roomId", roomId)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    // Navigation happens only when code is 0 and a data object is present; any
                    // other response does nothing visible.
                    if (jsonObject.optInt("code") == 0) {
                        if (jsonObject.optJSONObject("data") != null) {
                            JSONObject dataJson = jsonObject.optJSONObject("data");
                            int state = dataJson.optInt("state");
                            Bundle bundle = new Bundle();
                            // State 1 opens the submit form for selectedId and state 0 opens the
                            // check screen; any other state opens the authentication form with the
                            // certification id, with a toast showing the reject reason when the
                            // state is 2.
                            if (state == 1) {
                                bundle.putLong("id", selectedId);
                                d.u(b_4, QuestionSubmitActivity.class, bundle);
                            } else if (state == 0) {
                                d.t(b_4, QuestionCheckActivity.class);
                            } else {
                                long id = dataJson.optLong("id");
                                bundle.putInt("state", state);
                                bundle.putLong("id", id);
                                if (state == 2) {
                                    String reason = dataJson.optString("auditReason");
                                    ToastHelper.showLongToastText("认证已驳回，原因：" + reason);
                                }
                                // Marks the authentication form as coming from the single-room
                                // path.
                                bundle.putBoolean("oneRoom", true);
                                d.u(b_4, AuthenticationSubmitActivity.class, bundle);
                            }
                        }
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    // A failed request tells the user to retry later, and no navigation happens.
                    ToastHelper.showLongToastText("网络异常，请稍后重试");
                });
    }
}
