/*
 * Shows the mailbox entries for UserSession.getUserId() page by page, filtered by the selected tab
 * (undo or done), inside a SmartRefreshLayout. The layout's two callbacks either restart at page 1
 * or advance pageNum, and both call loadMailboxPage. loadMailboxPage appends each response to
 * dataList, the same list the adapter was built with, so notifyDataSetChanged redraws whatever the
 * requests have gathered. Tab changes and a BigybEventBean with code 0 both reload through
 * autoRefresh.
 */
package com.galdara.smarttravel.module.icity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.BigybEventBean;
import com.galdara.smarttravel.bean.ClerkSMailboxBean;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.UserSession;
import app.ui.decoration.SpacingItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

public class ClerkSMailboxActivity extends FastTitleActivity {
    @BindView(R.id.mTab)
    public TabLayout mMtab;

    @BindView(R.id.mRec)
    public RecyclerView mMrec;

    @BindView(R.id.mSmar)
    public SmartRefreshLayout mMsmar;

    public int pageNum = 1;
    /**
     * Sent as the type parameter; the tab listener switches it between undo (tab 0) and done (tab
     * 1).
     */
    public String mailboxType = "undo";//undo 未处理   done 已回复
    /**
     * Shared with adapter, which is created from this list further down; field initializers run in
     * declaration order, so this must stay above adapter for the two to share one list.
     */
    public ArrayList<ClerkSMailboxBean.ListDTO> dataList = new ArrayList<>();

    public static void start(Context context) {
        // The activity opens only when checkHouseAndLogin approves; otherwise nothing is started.
        if (UserSession.checkHouseAndLogin(context)) {
            Intent intent = new Intent(context, ClerkSMailboxActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * 布局资源ID
     *
     * @return
     */
    @Override
    public int B() {
        return R.layout.activity_clerk_smailbox;
    }

    /**
     * 标题栏初始化
     *
     * @param titleBar
     */
    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("书记信箱 社区“马上办”");
        titleBar.P0(R.drawable.icon_add_bold);
        // The click listener set here opens SubmitSecretarySMailboxActivity.
        titleBar.F0(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SubmitSecretarySMailboxActivity.start(b_4);
            }
        });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Tabs are added before the tab listener is attached, so TabLayout's automatic selection
        // of the first tab does not fire an extra reload; the autoRefresh below does the first
        // load.
        setupTabs();
        setupRecycler();
        initListener();
        mMsmar.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusCall(BigybEventBean bigybEventBean) {
        // Only code 0 triggers a reload; the handler runs on the main thread because it touches
        // the refresh layout.
        if (bigybEventBean.getCode() == 0) {
            mMsmar.autoRefresh();
        }

    }

    private void initListener() {
        mMsmar.g(new e() {
            @Override
            public void P(@NonNull j_2 refreshLayout) {
                // Advances to the next page and appends to it; if that request fails,
                // loadMailboxPage steps pageNum back.
                pageNum++;
                loadMailboxPage();
            }

            @Override
            public void U(@NonNull j_2 refreshLayout) {
                // Starts over with page 1 and an emptied, redrawn list before the request, so old
                // rows are not shown while loading.
                pageNum = 1;
                dataList.clear();
                adapter.notifyDataSetChanged();
                loadMailboxPage();
            }
        });

        //TabLayout 点击事件的监听
        mMtab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow setupTabs: 0 is 未回复 (undo) and 1 is 已回复 (done).
                switch (tab.getPosition()) {
                    case 0:
                        mailboxType = "undo";
                        break;
                    case 1:
                        mailboxType = "done";
                        break;
                }
                mMsmar.autoRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //recyclerView点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the id from the outer adapter's data, which is dataList, rather than from
                // the adapter parameter.
                int id = ClerkSMailboxActivity.this.adapter.getData().get(position).getId();
                ClerkSMailboxDetailsActivity.start(ClerkSMailboxActivity.this, id);
            }
        });

    }

    /**
     * 请求接口，加载数据
     */
    private void loadMailboxPage() {
        // pageSize 20 is the same threshold used below to detect the last page.
        RxHttp.postForm(Url.LIST_OF_SECRETARY_S_MAILBOXES)
                .add("userId", UserSession.getUserId())
                .add("type", mailboxType)
                .add("pageNum", pageNum)
                .add("pageSize", 20)
                .asResponse(ClerkSMailboxBean.class)
                .to(RxLife.v(this))
                .e(clerkSMailboxBean -> {
                    List<ClerkSMailboxBean.ListDTO> list = clerkSMailboxBean.getList();
                    dataList.addAll(list);
                    // The empty view is attached only when no rows have been loaded across all
                    // pages.
                    if (dataList.size() <= 0) {
                        adapter.setEmptyView(R.layout.empty_layout, mMrec);
                    }
                    // Page 1 ends a refresh, and later pages end a load-more; for example, a page
                    // 3 with 12 rows is under 20 and marks the end of the data.
                    if (pageNum == 1) {
                        mMsmar.finishRefresh();
                    } else {
                        if (list.size() < 20) {
                            mMsmar.finishLoadMoreWithNoMoreData();
                        } else {
                            mMsmar.finishLoadMore();
                        }
                    }
                    adapter.notifyDataSetChanged();
                    mMsmar.finishRefresh();
                }, throwable -> {
                    // Failures are logged and end the pending refresh or load-more.
                    LogUtils.e(throwable.getMessage());
                    if (pageNum == 1) {
                        mMsmar.finishRefresh();
                    } else {
                        // Stepping back makes the next load-more ask for the same page again: a
                        // failed page 3 returns pageNum to 2, and the next increment retries page
                        // 3.
                        pageNum--;
                        mMsmar.finishLoadMore();
                    }
                });
    }


    private void setupTabs() {
        mMtab.addTab(mMtab.newTab().setText("未回复"));
        mMtab.addTab(mMtab.newTab().setText("已回复"));
    }


    public BaseQuickAdapter<ClerkSMailboxBean.ListDTO, BaseViewHolder> adapter =
            new BaseQuickAdapter<ClerkSMailboxBean.ListDTO, BaseViewHolder>(R.layout.layout_clerk_s_mailbox_list_item, dataList) {
                @Override
                public void convert(@NonNull BaseViewHolder helper, ClerkSMailboxBean.ListDTO item) {
                    helper.setText(R.id.mTitle, item.getContent());
                    helper.setText(R.id.releaseDate, item.getCreateTime());
                    // Status codes 0 to 3 map to 未回复, 已回复, 已办结 and 无效; any other value sets no
                    // status text.
                    switch (item.getStatus()) {
                        case 0:
                            helper.setText(R.id.replyStatus, "未回复");
                            break;
                        case 1:
                            helper.setText(R.id.replyStatus, "已回复");
                            break;

                        case 2:
                            helper.setText(R.id.replyStatus, "已办结");
                            break;

                        case 3:
                            helper.setText(R.id.replyStatus, "无效");
                            break;

                        default:
                            break;
                    }
                }
            };

    private void setupRecycler() {
        mMrec.setLayoutManager(new LinearLayoutManager(this));
        // Spacing values are given in dp and converted to pixels for the device.
        mMrec.addItemDecoration(new SpacingItemDecoration(SizeUtils.dp2px(15), SizeUtils.dp2px(10)));
        mMrec.setAdapter(adapter);
    }
}
