/*
 * Shows a paged list of talk-circle posts for the stored community and area, and opens a detail or
 * publish screen from it. The title opens a popup menu that switches the sort type. All requests
 * go through loadList. U calls it for page 1 and P calls it for the next page. U also runs on
 * every onResume and after each menu choice, so the list restarts from page 1 each time the screen
 * comes back. pageNum, loadSeq and listType are shared state: loadList captures pageNum and a
 * sequence number per request, so a late response from an older request only closes its own
 * indicator. refreshList, a main-thread event subscriber, copies new counters into the matching
 * post.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommunityBBSActionEvent;
import com.galdara.smarttravel.bean.TalkCircleBean;
import com.galdara.smarttravel.module.adapter.TalkCircleAdapter;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.neighbour.listener.TalkCircleErrorHandler;
import app.util.NumberUtils;
import app.ui.decoration.SpacingItemDecoration;
import m.s.d.h.i;
import m.s.d.h.n_2;
import m.s.e.m.a;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import per.goweii.anylayer.Align;
import per.goweii.anylayer.DialogLayer;

import rxhttp.wrapper.param.RxHttp;

import v.a.a.h;

/**
 * Receives item clicks from the adapter and is passed to refreshLayout.g in I.
 */
public class TalkCircleActivity extends FastTitleActivity implements e, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.statusBar)
    public View statusBar;
    @BindView(R.id.atvTitle)
    public AppCompatTextView atvTitle;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * 1-based page number sent as "pageNum". U resets it to 1 and P increments it; loadList reads
     * it when the request is made and keeps that value for the response.
     */
    public int pageNum = 1;
    /**
     * Counts list requests so that only the latest response changes the list.
     */
    private int loadSeq;
    /**
     * Sent as "type" with every request. It starts as "latest" and is replaced by the popup menu
     * before page 1 is reloaded.
     */
    public String listType = "latest";
    public TalkCircleAdapter adapter;

    @Override
    public void I(Bundle savedInstanceState) {
        int statusBarHeight = StatusBarUtil.d();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(params);
        refreshLayout.g(this);
        refreshLayout.autoRefresh();
        n_2.r(recyclerView, 0);
        recyclerView.setAdapter(adapter = new TalkCircleAdapter());
        adapter.setOnItemClickListener(this);
        // Separates items with an 8dp gap in the given color.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, SizeUtils.dp2px(8), i.c(R.color.color_f3f3f3)));
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.h1(true).setVisibility(View.GONE);
    }

    @Override
    public int B() {
        return R.layout.activity_talk_circle;
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // Moves to the next page before loading. For example, after page 1 pageNum becomes 2, and
        // that response is appended rather than replacing the list.
        pageNum++;
        loadList();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Page 1 makes loadList replace the adapter data instead of appending to it.
        pageNum = 1;
        loadList();
    }

    private void loadList() {
        // Captured so the response handler decides between replace and append using the page this
        // request asked for, even if pageNum has changed since.
        final int requestPage = pageNum;
        // Each call gets a new number; the handler compares it with loadSeq to detect newer
        // requests.
        final int requestSeq = ++loadSeq;
        // Sends the community id and area id stored in SPUtils, the page and a fixed page size of
        // 10, which matches the "fewer than 10" test below. Results are observed on the main
        // thread because the handler touches views, and RxLife ties the subscription to this
        // activity.
        RxHttp.postJson(Url.baseSystemUrl + Url.GET_TALK_CIRCLE_LIST)
                .add("cityId", SPUtils.getInstance().getString("communityId"))
                .add("countryMarkId", SPUtils.getInstance().getString("currentAreaId"))
                .add("pageNum", requestPage)
                .add("pageSize", 10)
                .add("type", listType)
                .asResponse(TalkCircleBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .to(RxLife.v(this))
                .e(bean -> {
                    if (requestSeq != loadSeq) {
                        // A newer request was made; only end this request's indicator.
                        if (requestPage == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        return;
                    }
                    List<TalkCircleBean.RecordsDTO> records = bean.getRecords();
                    if (requestPage == 1){
                        // The empty layout is attached only when page 1 returns no records.
                        // replaceData then clears the list so the adapter can show it.
                        if (records.size() == 0){
                            adapter.setEmptyView(R.layout.layout_empty,recyclerView);
                        }
                        adapter.replaceData(records);
                        refreshLayout.finishRefresh();
                    }else {
                        adapter.addData(records);
                        // A short page marks the end. For example, 7 records means no more data.
                        // If the last page holds exactly 10, one more request is made, and its 0
                        // records trigger this branch.
                        if (records.size() < 10){
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, new TalkCircleErrorHandler(this));

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.aivGoBack,R.id.aivPublish,R.id.atvTitle})
    public void onClick(View view) {
        int id = view.getId();
        // Dispatches on the clicked view's id for the three views bound in the binding class.
        if (id == R.id.aivGoBack) {
            finish();
        }else if (id == R.id.aivPublish){
            Bundle bundle = new Bundle();
            // The publish screen is given "type" = "0" in its Bundle.
            bundle.putString("type","0");
            d.u(b_4, SendCommunityBBSActivity.class,bundle);
        }else if (id == R.id.atvTitle){
            initDialog();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The post id goes out as the string "dataId", the same form refreshList compares against.
        TalkCircleBean.RecordsDTO item = (TalkCircleBean.RecordsDTO) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("dataId",String.valueOf(item.getId()));
        d.u(b_4, CommunityBBSArticleDetailActivity.class,bundle);
    }

    /**
     * Passes the message to a.g and finishes the refresh indicator with false, marking it
     * unsuccessful.
     */
    public void showError(ErrorInfo error) throws Exception {
        a.g(error.getErrorMsg());
        refreshLayout.finishRefresh(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume, including the first one right after I. loadSeq keeps
        // only the newest of these overlapping requests.
        U(refreshLayout);
    }

    /**
     * Built once on the first title tap and reused afterwards.
     */
    public DialogLayer popupMenu = null;
    public DialogLayer tipDialog = null;

    @SuppressLint("NonConstantResourceId")
    private void initDialog() {
        if (popupMenu == null){
            popupMenu = v.a.a.c.g(findViewById(R.id.atvTitle))
                    .W0(Align.Direction.VERTICAL, Align.Horizontal.CENTER, Align.Vertical.BELOW, true)
                    .U0(true)
                    .S0(false)
                    .u0(R.layout.popup_meun)
                    .t0(new h.e() {
                        @Override
                        public Animator a(@NonNull View target) {
                            return v.a.a.b.H(target,1f, 0f);
                        }

                        @Override
                        public Animator b(@NonNull View target) {
                            return v.a.a.b.C(target, 1f, 0f);
                        }
                    });
            popupMenu.u(new h.i() {
                        @Override
                        public void a(h dialog, View view) {
                            // listType is set before U so that the page-1 request carries the new
                            // sort type.
                            listType = "latest";
                            U(refreshLayout);
                            recyclerView.smoothScrollToPosition(0);
                            atvTitle.setText("最新");
                            dialog.j();
                        }
                    }, R.id.atvNewest)
                    .u(new h.i() {
                        @Override
                        public void a(h dialog, View view) {
                            listType = "hotComment";
                            U(refreshLayout);
                            recyclerView.smoothScrollToPosition(0);
                            atvTitle.setText("热评");
                            dialog.j();
                        }
                    }, R.id.atvHotReview)
                    .u(new h.i() {
                        @Override
                        public void a(h dialog, View view) {
                            listType = "mostLikes";
                            U(refreshLayout);
                            atvTitle.setText("赞多");
                            dialog.j();
                        }
                    }, R.id.atvPraiseMore)
            ;
        }
        if (popupMenu.t()){
            popupMenu.j();
        }else {
            popupMenu.L();
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(CommunityBBSActionEvent event){
        // dataId must be non-null, since equals is called on it. The scan stops at the first post
        // whose id matches and overwrites that post's collect, comment and like totals plus their
        // formatted string forms.
        String dataId = event.getDataId();
        List<TalkCircleBean.RecordsDTO> data = adapter.getData();
        int position = 0;
        for (; position < data.size(); position++) {
            TalkCircleBean.RecordsDTO recordsDTO = data.get(position);
            if (dataId.equals(String.valueOf(recordsDTO.getId()))){
                Integer collectTotal = event.getCollectTotal();
                Integer commentTotal = event.getCommentTotal();
                Integer likeTotal = event.getLikeTotal();
                recordsDTO.setCollectTotal(collectTotal);
                recordsDTO.setCollectTotalStr(NumberUtils.formatCount(collectTotal));
                recordsDTO.setCommentTotal(commentTotal);
                recordsDTO.setCommentTotalStr(NumberUtils.formatCount(commentTotal));
                recordsDTO.setLikeTotal(likeTotal);
                recordsDTO.setLikeTotalStr(NumberUtils.formatCount(likeTotal));
                break;
            }
        }
        // Redraws the whole list whether or not a matching post was found.
        adapter.notifyDataSetChanged();
    }

}
