/*
 * Paged message board for the user given by the personId extra; each request fetches one page of
 * messages between the stored appUserId and that user. U starts over at page 1 and replaces the
 * list, P increments pageNum and appends, and a "REFRESH_LEAVE_MSG" string event reruns U.
 * loadLeaveMsgs keeps the empty view, the no-more-data state and the page counter in step. The
 * title action opens ToLeaveMsgActivity for the same user.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyLeaveMsgBean;
import com.galdara.smarttravel.module.adapter.MyLeaveMsgAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

/**
 * 我的留言
 */
public class MyLeaveMsgActivity extends FastTitleActivity implements e {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.empty)
    public View empty;

    /**
     * Last page requested: P advances it before loading, and a failed load-more gives it back.
     */
    public int pageNum = 1;
    /**
     * Sent to the server as the page size and also used as the threshold for deciding that no
     * pages are left.
     */
    public int pageSize = 20;
    public String targetUserId;
    public String currentUserId;

    public MyLeaveMsgAdapter adapter;


    /**
     * isRefresh picks the branch: true replaces the adapter data and ends the refresh state, false
     * appends and ends the load-more state.
     */
    private void loadLeaveMsgs(int pageNum, int pageSize, boolean isRefresh) {
        RxHttp.get(Url.GET_MY_LEAVE_MSG_LIST)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("rappuserId", currentUserId)
                .add("toRappuserId", targetUserId)
                .asResponse(MyLeaveMsgBean.class)
                .to(RxLife.v(this))
                .e(myLeaveMsgBean -> {
                    if (isRefresh) {
                        if (myLeaveMsgBean.getRecords().size() == 0) {
                            empty.setVisibility(View.VISIBLE);
                        } else {
                            empty.setVisibility(View.GONE);
                        }
                        // A short first page means nothing is left. For example, 7 records with
                        // pageSize 20 ends with no more data, while exactly 20 records leave
                        // loading more open.
                        if (myLeaveMsgBean.getRecords().size() > 0 && myLeaveMsgBean.getRecords().size() < pageSize) {
                            smartLayout.finishRefreshWithNoMoreData();
                            empty.setVisibility(View.GONE);
                        }
                        smartLayout.finishRefresh();
                        adapter.replaceData(myLeaveMsgBean.getRecords());
                    } else {
                        // Any page shorter than pageSize, including an empty one, closes loading
                        // more; a full page keeps it open for P.
                        if (myLeaveMsgBean.getRecords().size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        adapter.addData(myLeaveMsgBean.getRecords());
                    }
                }, throwable -> {
                    // A failed load-more gives its page back, so the next one asks for it again.
                    if (isRefresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        this.pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }


    @Override
    public int B() {
        return R.layout.activity_mine_focus;
    }

    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        // Forwarded under the same key when ToLeaveMsgActivity is opened from the title action.
        targetUserId = getIntent().getStringExtra("personId");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        currentUserId = SPUtils.getInstance().getString("appUserId");
        // l_3.b1 receives false when the stored user id equals personId and true otherwise.
        if (currentUserId.equals(targetUserId)) {
            l_3.b1(false);
        } else {
            l_3.b1(true);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new MyLeaveMsgAdapter();
        recyclerView.setAdapter(adapter);

        smartLayout.g(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("留言板")
                .I0("留言")
                .M0(Color.BLACK)
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("personId", targetUserId);
                        d.u(b_4, ToLeaveMsgActivity.class, bundle);
                    }
                });
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resets the page so a refresh always starts from the first page, whatever load-more had
        // reached.
        pageNum = 1;
        loadLeaveMsgs(pageNum, pageSize, true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        pageNum++;
        loadLeaveMsgs(pageNum, pageSize, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(String str) {
        switch (str) {
            case "REFRESH_LEAVE_MSG":
                U(smartLayout);
                break;
        }
    }
}
