/*
 * Shows the resident's own messages for their default yard as a paged list, with an empty-state
 * view when the first page is empty. I() reads the yard from stored house data and the user id,
 * wires the list, and starts a refresh. U() and P() set pageNum and call loadData, which sends the
 * resident, yard and reply-status filters and either replaces or appends the adapter data. A
 * failed next-page request steps pageNum back.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.NewLeaveMsgBean;
import com.galdara.smarttravel.module.adapter.MyLeaveMsgListAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.ui.decoration.SpacingItemDecoration;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

import org.jetbrains.annotations.NotNull;

/**
 * 我要留言  我的留言页面
 */
public class MyLeaveMsgListActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e {

    public String userId;
    /**
     * Sent as the yardId form field; it stays 0 when no default-house data is stored.
     */
    public int yardId;
    /**
     * Passed unchanged as the replyStatus form field on every list request.
     */
    public String replyStatus;

    // 页面布局
    @Override
    public int B() {
        return R.layout.activity_my_leave_msg_list;
    }

    @BindView(R.id.smart_layout)
    public SmartRefreshLayout smartLayout;

    @BindView(R.id.rv_my_leave_msg)
    public RecyclerView rvMyLeaveMsg;

    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public MyLeaveMsgListAdapter adapter;

    /**
     * Last page requested: 1 after U(), one more after each P(), and one less after a failed
     * next-page load.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    // 初始化页面
    @Override
    public void I(Bundle savedInstanceState) {

        // The stored default-house JSON is parsed only when it is non-empty, and it is the source
        // of the yard sent with each request.
        String house = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(house)) {
            DefaultHouseBean mHousInfo = GsonUtil.fromJson(house, DefaultHouseBean.class);
            yardId = mHousInfo.getYardId();
        }
        userId = SPUtils.getInstance().getString("userId");

        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
        rvMyLeaveMsg.setLayoutManager(layoutManager);
        rvMyLeaveMsg.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(8)));

        adapter = new MyLeaveMsgListAdapter();
        adapter.setOnItemClickListener(this);
        rvMyLeaveMsg.setAdapter(adapter);

        smartLayout.g(MyLeaveMsgListActivity.this);
        smartLayout.autoRefresh();
    }

    // 设置标题
    @Override
    public void R(TitleBarView titleTitlebar) {
        titleTitlebar.n1("我的谏言");
    }

    /**
     * isFresh true swaps the whole adapter data and chooses between the list and the empty view;
     * false appends. The parameter pageNum shadows the field, so the error handler writes
     * this.pageNum.
     */
    private void loadData(int pageNum, int pageSize, boolean isFresh) {
        RxHttp.postForm(Url.GET_NEW_MESSAGE_LIST)
                .add("residentId", userId)
                .add("yardId", yardId)
                .add("replyStatus", replyStatus)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asResponse(NewLeaveMsgBean.class)
                .to(RxLife.v(this))
                .e(newLeaveMsgBean -> {
                    List<NewLeaveMsgBean.RecordsBean> list = newLeaveMsgBean.getRecords();

                    if (isFresh) {//首页刷新
                        if (list != null && list.size() != 0) {
                            llEmpty.setVisibility(View.GONE);
                            rvMyLeaveMsg.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.VISIBLE);
                            rvMyLeaveMsg.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();

                        adapter.replaceData(list);
                    } else {
                        // Only a full page of 20 ends load-more normally and leaves paging open; a
                        // page of 7, or a null page, sets no-more-data instead.
                        if (list == null || list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }

                        // A null page is skipped rather than appended.
                        if (list != null) {
                            adapter.addData(list);
                        }
                    }
                }, throwable -> {
                    // Failures end the refresh or load-more; the list keeps what it already shows.
                    LogUtils.e(throwable.getMessage());
                    if (isFresh) {
                        smartLayout.finishRefresh();
                    } else {
                        // Steps back the page that P() advanced, so the next P() retries it: a
                        // failure on page 4 leaves pageNum at 3.
                        this.pageNum = this.pageNum - 1;
                        smartLayout.finishLoadMore();
                    }
                });
    }


    // 下拉刷新
    @Override
    public void U(@NonNull @NotNull j_2 refreshLayout) {
        pageNum = 1;
        loadData(pageNum, pageSize, true);
    }

    // 加载更多
    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        pageNum = pageNum + 1;
        loadData(pageNum, pageSize, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Message records carry a String id, so the bundle uses putString under "id", unlike the
        // integer ids of the affairs lists.
        NewLeaveMsgBean.RecordsBean bean = (NewLeaveMsgBean.RecordsBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", bean.getId());
        m.c.a.a.p.d.u(b_4, NewLeaveMsgDetailActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // U() on every resume reloads from page 1, for example after the user returns from a
        // message's detail screen.
        U(smartLayout);
    }

}
