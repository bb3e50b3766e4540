/*
 * Shows a paged list of family-circle records fetched from the server, lets the user like or
 * unlike a record, and opens a record's detail screen. U restarts at page 1 and replaces the list,
 * while P moves to the next page and appends; both go through loadRecords, which sends a request
 * only when a default house is stored. currentRecord is the state the handlers share: item and
 * child clicks set it, and praise, cancelPraise and the EventBus handler change that same object
 * and then redraw the whole adapter. Each time the fragment becomes visible, the list reloads from
 * page 1.
 */
package com.galdara.smarttravel.module.neighbour.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.galdara.smarttravel.bean.EventBean;
import com.galdara.smarttravel.bean.EventFamilyCircle;
import com.galdara.smarttravel.bean.OtherBean;
import com.galdara.smarttravel.module.adapter.OtherAdapter;
import com.galdara.smarttravel.module.myhome.activity.DetailOfFamilyCircleActivity;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.h.a;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.i.l.d.b;

import app.util.DoubleClickUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 邻里 - 其他
 */
public class OtherFragment extends a implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener, e {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerview;
    @BindView(R.id.empty)
    public View emptyView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    public OtherAdapter adapter;
    /**
     * pageNum is the page last asked for; P raises it before the request, and a failed load-more
     * lowers it again.
     */
    public int pageNum = 1, pageSize = 10;
    public b imageLoader;
    /**
     * Parsed from stored JSON on each load and on house events; praise sends its floor-room id.
     */
    public DefaultHouseBean defaultHouse;
    public int floorRoomId;
    /**
     * The record last tapped, changed in place by praise, cancelPraise and the EventBus handler,
     * so a click must set it before any of them runs.
     */
    public OtherBean.RecordsBean currentRecord;

    public static OtherFragment newInstance() {
        return new OtherFragment();
    }

    @Override
    public int B() {
        return R.layout.fragment_other;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        imageLoader = new m.s.d.i.l.d.a(b_4);

        recyclerview.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new OtherAdapter(j0());
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        recyclerview.setAdapter(adapter);
        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void C() {

    }

    @Override
    public void r0(boolean isVisible) {
        super.r0(isVisible);
        // On becoming visible the list reloads from page 1, dropping any pages that were appended.
        if (isVisible)
            U(smartLayout);
    }

    private void loadRecords(int pageNum, int pageSize, boolean isRefresh) {
        // With no stored default-house flag nothing is requested: the empty view shows and the
        // refresh ends with no more data.
        if (SPUtils.getInstance().getBoolean("defaultHouse", false)) {
            String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
            // The default house is read again on every load, so a house switch is picked up on the
            // next refresh.
            defaultHouse = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            floorRoomId = defaultHouse.getFloorroomId();
            RxHttp.postForm(Url.GET_FAMILY_CIRCLE)
                    .add("pageNum", pageNum)
                    .add("pageSize", pageSize)
                    .add("userId", SPUtils.getInstance().getString("userId"))
                    .asResponse(OtherBean.class)
                    .to(RxLife.v(this))
                    .e(bean -> {
                        // A refresh replaces every item and shows the empty view only when page 1
                        // comes back with no records.
                        if (isRefresh) {
                            if (bean.getRecords().size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                            smartLayout.finishRefresh();
                            adapter.replaceData(bean.getRecords());
                        } else {
                            // A short page marks the end: with pageSize 10, a page of 7 turns off
                            // load-more, while a full page of 10 leaves it on even if the next
                            // page is empty.
                            if (bean.getRecords().size() < pageSize) {
                                smartLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                smartLayout.finishLoadMore();
                            }
                            adapter.addData(bean.getRecords());
                        }
                    }, throwable -> {
                        // On failure the indicator stops, and the list keeps its previous items.
                        // A failed load-more steps the page back so it is asked for again.
                        if (isRefresh) {
                            smartLayout.finishRefresh();
                        } else {
                            this.pageNum--;
                            smartLayout.finishLoadMore();
                        }
                    });
        } else {
            emptyView.setVisibility(View.VISIBLE);
            smartLayout.finishRefreshWithNoMoreData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventBean bean) {
        if (TextUtils.isEmpty(bean.getHouse())) {
            String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
            defaultHouse = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            floorRoomId = defaultHouse.getFloorroomId();
            U(smartLayout);
        } else {
            EventFamilyCircle eventFamilyCircle = bean.getEventFamilyCircle();
            if (eventFamilyCircle.getVoteUpStatus().equals("10010")) {
                U(smartLayout);
            } else {
                currentRecord.setVoteUp(eventFamilyCircle.getVoteUp());
                currentRecord.setVoteUpStatus(eventFamilyCircle.getVoteUpStatus());
                currentRecord.setCommentCount(eventFamilyCircle.getCommentCount());
                currentRecord.setViewCount(eventFamilyCircle.getViewCount());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Pre-increment, so the field names the page now being requested; the error branch in
        // loadRecords rolls it back.
        loadRecords(++pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resets paging before asking for page 1 as a refresh, so later load-mores continue from
        // page 2.
        pageNum = 1;
        loadRecords(pageNum, pageSize, true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Set before the switch, because praise and cancelPraise act on currentRecord rather than
        // on position.
        currentRecord = (OtherBean.RecordsBean) adapter.getItem(position);

        switch (view.getId()) {
            case R.id.ivComment:
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", currentRecord);
                d.u(b_4, DetailOfFamilyCircleActivity.class, bundle);
                break;
            case R.id.ivPraise:
            case R.id.tvPraise:
                // The tap is dropped when isFastClick reports true, so a quick double tap does not
                // send two requests.
                if (DoubleClickUtil.isFastClick()) return;
                // "1" is the status praise sets and "0" the one cancelPraise sets, so each tap
                // toggles the like.
                if (currentRecord.getVoteUpStatus().equals("1")) {
                    cancelPraise();
                } else {
                    praise(view);
                    // The liked icon is drawn at once, before the server answers; the count and
                    // status change only when the request succeeds.
                    imageLoader.e(R.mipmap.icon_like_selected).i(view);
                }
                break;
        }
    }

    private void praise(View view) {
        RxHttp.postForm(Url.FAMILY_CIRCLE_PARISE)
                .add("roomId", defaultHouse.getFloorroomId())
                .add("sourceId", currentRecord.getId())
                .add("sourceType", "voteUp")
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only a response code of 0 bumps the like count and marks the record liked;
                    // any other code leaves it as it was, and failures are only logged.
                    if (jsonObject.getInt("code") == 0) {
                        currentRecord.setVoteUp(currentRecord.getVoteUp() + 1);
                        currentRecord.setVoteUpStatus("1");
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    private void cancelPraise() {
        RxHttp.postForm(Url.CANCLE_USER_BEHAVIOR)
                .add("sourceId", currentRecord.getId())
                .add("sourceType", "voteUp")
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        // On code 0 the count drops by one and the status returns to "0"; other
                        // codes leave the record unchanged.
                        currentRecord.setVoteUp(currentRecord.getVoteUp() - 1);
                        currentRecord.setVoteUpStatus("0");
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Setting currentRecord here lets a later EventBus update from the detail screen land on
        // this record.
        currentRecord = (OtherBean.RecordsBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", currentRecord);
        d.u(b_4, DetailOfFamilyCircleActivity.class, bundle);
    }
}
