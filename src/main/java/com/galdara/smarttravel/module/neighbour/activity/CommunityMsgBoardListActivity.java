/*
 * Lists community message-board posts for the yard saved in preferences, 20 at a time, with three
 * text tabs that filter by reply status. U restarts at page 1 and P moves on to the next page.
 * Both go through loadMessages, whose boolean chooses between replacing the list (and toggling the
 * empty view) and appending a page. pageNum and replyStatus are shared state: tab clicks set
 * replyStatus and call U, and onResume calls U again. Tapping a row opens the detail screen with
 * that record's id.
 */
package com.galdara.smarttravel.module.neighbour.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.galdara.smarttravel.module.adapter.CommunityMsgBoardListAdapter;
import com.galdara.smarttravel.module.icity.activity.MyLeaveMsgListActivity;
import com.galdara.smarttravel.module.icity.activity.NewLeaveMsgDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import app.ui.decoration.SpacingItemDecoration;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.f.d.a;
import m.s.d.h.i;
import m.s.d.i.l.e.b;

import org.jetbrains.annotations.NotNull;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

/**
 * 留言板
 */
public class CommunityMsgBoardListActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e {
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;//pageNum  pageSize  yardId replyStatus 是否回复（0：未回复  1：已回复
    @BindView(R.id.rv_my_leave_msg)
    RecyclerView rvMyLeaveMsg;

    private CommunityMsgBoardListAdapter messageAdapter;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ib_post_msg)
    ImageButton ibPostMsg;

    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_reply)
    TextView tv_reply;
    @BindView(R.id.tv_un_reply)
    TextView tv_un_reply;

    private String userId;
    /**
     * Stays 0 when no default-house JSON is stored, and is sent as yardId on every list request.
     */
    private int yardId;
    /**
     * Sent as the replyStatus form field: "" for all, "1" for replied and "0" for unreplied, as
     * the tab handlers set it. It is null until a tab is clicked.
     */
    private String replyStatus;
    private boolean hasDefaultHouse;
    /**
     * Page counter shared by U and P. It starts at 1 and every reload sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * Also the last-page threshold: a load-more that returns fewer than 20 rows ends paging.
     */
    private int pageSize = 20;
    private a[] tabItems = {new a("全部", null), new a("已回复", null), new a("待回复", null)};
    private String[] tabTitles = {"全部", "已回复", "待回复"};
    private a allTab;
    private a replyTab;
    private a unReplyTab;
    private b tabController;

    @Override
    public int B() {
        return R.layout.activity_community_msg_board_list;
    }

    @Override
    public void I(Bundle savedInstanceState) {

        // The saved default house is stored as a JSON string, and only its yardId is used here.
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        if (!TextUtils.isEmpty(defaultHouseData)) {
            DefaultHouseBean defaultHouseBean = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
            yardId = defaultHouseBean.getYardId();
        }

        userId = SPUtils.getInstance().getString("userId");

        LinearLayoutManager layoutManager = new LinearLayoutManager(b_4);
        rvMyLeaveMsg.setLayoutManager(layoutManager);
        rvMyLeaveMsg.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(0), SizeUtils.dp2px(8)));
        messageAdapter = new CommunityMsgBoardListAdapter();
        messageAdapter.setOnItemClickListener(this);
        rvMyLeaveMsg.setAdapter(messageAdapter);
        smartLayout.g(this);
        smartLayout.autoRefresh(); //开始自动刷新

        // The post button is shown only for a user id that is non-empty and not "-1" and whose
        // "defaultHouse" flag is true. Every other case hides it.
        if (TextUtils.isEmpty(userId) || userId.equals("-1")) {
            ibPostMsg.setVisibility(View.GONE);
        } else {
            hasDefaultHouse = SPUtils.getInstance().getBoolean("defaultHouse", false);
            if (hasDefaultHouse) {
                ibPostMsg.setVisibility(View.VISIBLE);
            } else {
                ibPostMsg.setVisibility(View.GONE);
            }
        }

        ibPostMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                d.t(b_4, CommunityMessageBoardActivity.class);

            }
        });


        tv_all.setTextColor(i.c(R.color.color_1777FF));
        tv_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_all.setTextColor(i.c(R.color.color_1777FF));
                tv_reply.setTextColor(i.c(R.color.color_323335));
                tv_un_reply.setTextColor(i.c(R.color.color_323335));
                // Each tab turns itself blue and the other two dark, sets the filter, then calls U
                // so the list restarts at page 1 under the new filter.
                replyStatus = "";
                U(smartLayout);

            }
        });
        tv_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_reply.setTextColor(i.c(R.color.color_1777FF));
                tv_all.setTextColor(i.c(R.color.color_323335));
                tv_un_reply.setTextColor(i.c(R.color.color_323335));
                replyStatus = "1";
                U(smartLayout);

            }
        });
        tv_un_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_un_reply.setTextColor(i.c(R.color.color_1777FF));
                tv_all.setTextColor(i.c(R.color.color_323335));
                tv_reply.setTextColor(i.c(R.color.color_323335));
                replyStatus = "0";
                U(smartLayout);
            }
        });

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("社村谏言");
        titleBar.I0("我的谏言");
        titleBar.F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                d.t(b_4, MyLeaveMsgListActivity.class);
            }
        });

    }

    @Override
    public void U(@NonNull @NotNull j_2 refreshLayout) {
        // A reload always restarts at page 1 and passes true, so the result replaces the adapter
        // data instead of appending.
        pageNum = 1;
        loadMessages(pageNum, pageSize, true);
    }


    /**
     * hasMore true takes the first-page reload path, and false appends the next page. The request
     * is bound to this activity through RxLife.
     */
    private void loadMessages(int page, int rows, boolean hasMore) {
        RxHttp.postForm(Url.GET_NEW_COMMUNITY_MESSAGE_LIST).add("yardId", yardId) //小区Id
                .add("replyStatus", replyStatus) //回复状态
                .add("pageNum", page) //第几页
                .add("pageSize", rows)
                .asResponse(NewLeaveMsgBean.class)
                .to(RxLife.v(this))
                .e(messageListBean -> {
                    List<NewLeaveMsgBean.RecordsBean> list = messageListBean.getRecords();
                    // On a reload, a null or empty result shows the empty layout and hides the
                    // list, and replaceData then swaps in the new rows.
                    if (hasMore) {
                        if (list == null || list.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            rvMyLeaveMsg.setVisibility(View.GONE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                            rvMyLeaveMsg.setVisibility(View.VISIBLE);
                        }
                        smartLayout.finishRefresh();
                        messageAdapter.replaceData(list);
                    } else {

                        // A short page marks the end. With rows at 20, a page of 13 calls
                        // finishLoadMoreWithNoMoreData, while exactly 20 calls finishLoadMore so
                        // another page can still be requested.
                        if (list == null || list.size() < rows) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        if (list != null) {
                            messageAdapter.addData(list);
                        }
                    }

                }, throwable -> {
                    // Errors are logged, the spinner ends, and the list keeps its current data.
                    LogUtils.e(throwable.getMessage());
                    if (hasMore) {
                        smartLayout.finishRefresh();
                    } else {
                        // Rolls pageNum back so the next P asks for the same page again. From 2, P
                        // sets 3; the failure restores 2, and the next P requests 3 again.
                        pageNum = page - 1;
                        smartLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void P(@NonNull @NotNull j_2 refreshLayout) {
        // pageNum advances before the load, and the error path in loadMessages undoes this if the
        // request fails.
        pageNum++;
        loadMessages(pageNum, pageSize, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter only holds RecordsBean rows supplied by loadMessages, so the cast matches.
        // The record's id goes to the detail screen under "id".
        NewLeaveMsgBean.RecordsBean recordsBean = (NewLeaveMsgBean.RecordsBean) adapter.getData().get(position);
        Bundle bundle = new Bundle();
        bundle.putString("id", recordsBean.getId());
        d.u(b_4, NewLeaveMsgDetailActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 with the current tab filter each time the screen resumes, so the list
        // reflects changes made while another screen was in front.
        U(smartLayout);
    }
}
