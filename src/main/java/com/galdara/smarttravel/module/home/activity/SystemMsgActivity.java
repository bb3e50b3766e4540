/*
 * Shows a paged list of system messages for the user whose id is stored under "userId" in SPUtils,
 * fetched by form POST to the system-message endpoint. I() sets up the RecyclerView and adapter
 * and starts a refresh; onRefresh and onLoadMore both go through loadMessages, which replaces or
 * appends adapter data and sets the refresh layout's state from how many records came back.
 * Tapping an item opens either SystemMsgOpenDoorActivity or a web detail page and marks the item
 * read in memory. The EventBus handler copies a status posted by SystemMsgOpenDoorActivity onto
 * the matching item, so the list shows the user's answer.
 */
package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EventOpenDoorBean;
import com.galdara.smarttravel.bean.SystemMessageBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.SystemMsgAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.List;

import m.c.a.a.p.ActivityNavigator;
import m.m.c.RxLifecycleHelper;
import lib.refresh.layout.core.api.RefreshLayout2;
import lib.refresh.layout.core.listener.OnRefreshLoadMoreListener2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class SystemMsgActivity extends FastTitleActivity implements OnRefreshLoadMoreListener2, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty)
    public View empty;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Current page, starting at 1. onRefresh resets it to 1, and onLoadMore increments it before
     * the request. The load-more error path steps it back, so a failed page is requested again
     * next time.
     */
    public int pageNum = 1;
    /**
     * Sent as the page size and also used as the full-page test: a response with fewer records
     * than this means there are no further pages.
     */
    public int pageSize = 20;
    /**
     * Read once in I(). It is sent as recipientId with every page and placed in the detail URL
     * built in onItemClick.
     */
    public String userId;
    public DefaultHouseBean defaultHouse;
    public SystemMsgAdapter adapter;

    @Override
    public int B() {
        return R.layout.activity_system_msg;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        SPUtils spUtils = SPUtils.getInstance();
        userId = spUtils.getString("userId");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new SystemMsgAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        // Triggers the first refresh, so the list is filled without the user pulling down.
        refreshLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("系统消息");
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout2 refreshLayout) {
        //加载更多
        pageNum++;
        int pn = pageNum;
        // Example: after the first refresh pageNum is 1, so the first load-more requests page 2
        // with 20 rows.
        loadMessages(pn, pageSize, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout2 refreshLayout) {
        pageNum = 1;
        loadMessages(1, pageSize, true);
    }

    /**
     * The pageNum parameter shadows the field, so the error handler must write
     * SystemMsgActivity.this.pageNum to undo the increment. isRefresh chooses between the replace
     * branch and the append branch.
     */
    private void loadMessages(int pageNum, int pageSize, boolean isRefresh) {
        RxHttpFormParam param = RxHttp.postForm(Url.baseSystemUrl + Url.GET_SYSTEM_MESSAGE_AND_NOTICE);
        param.add("pageNum", pageNum);
        param.add("pageSize", pageSize);
        param.add("classify", "zcwj");
        param.add("recipientId", userId);
        param.asResponse(SystemMessageBean.class).to(RxLifecycleHelper.bindLifecycle(SystemMsgActivity.this))
                .subscribe(systemMessageBean -> {
                            List<SystemMessageBean.RecordsBean> records = systemMessageBean.getRecords();
                            // Refresh outcomes with pageSize 20: null or 0 records show the empty
                            // view. 7 records replace the list and mark that there is no more
                            // data. 20 records replace the list and leave loading more open.
                            if (isRefresh) {
                                if (records == null) {
                                    empty.setVisibility(View.VISIBLE);
                                    refreshLayout.finishRefresh();
                                } else {
                                    if (records.size() == 0) {
                                        empty.setVisibility(View.VISIBLE);
                                        refreshLayout.finishRefresh();
                                    } else if (records.size() > 0 && records.size() < pageSize) {
                                        refreshLayout.finishRefreshWithNoMoreData();
                                        empty.setVisibility(View.GONE);
                                        adapter.replaceData(records);
                                    } else {
                                        refreshLayout.finishRefresh();
                                        empty.setVisibility(View.GONE);
                                        adapter.replaceData(records);
                                    }
                                }
                            } else {
                                // Load-more outcomes: a null list or a short page (say 12 of 20)
                                // marks that there is no more data. finishLoadMore is then called
                                // in every case, and only a non-null list is appended.
                                if (records == null || records.size() < pageSize) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                refreshLayout.finishLoadMore();
                                if (records != null) {
                                    adapter.addData(records);
                                }
                            }
                        },
                        throwable -> {
                            if (isRefresh) {
                                refreshLayout.finishRefresh();
                            } else {
                                // Undoes the increment from onLoadMore so the same page number is
                                // retried.
                                SystemMsgActivity.this.pageNum--;
                                refreshLayout.finishLoadMore();
                            }
                        });
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which this method needs because it
     * changes the adapter. Every record whose id equals the posted messageId gets the posted
     * status, then the whole list is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventOpenDoorBean openDoorBean) {
        List<SystemMessageBean.RecordsBean> data = adapter.getData();
        String messageId = openDoorBean.getMessageId();
        String status = openDoorBean.getStatus();
        for (int i = 0; i < data.size(); i++) {
            SystemMessageBean.RecordsBean recordsBean = data.get(i);
            // getId() is called on each record, so every record in the adapter must have a
            // non-null id.
            if (recordsBean.getId().equals(messageId)) {
                recordsBean.setStatus(status);
            }
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field; it is the adapter that raised the click.
        SystemMessageBean.RecordsBean item = (SystemMessageBean.RecordsBean) adapter.getItem(position);
        String subclass = item.getSubclass();
        String source = item.getSource();
        String id = item.getId();
        // Subclass "km" opens the screen with refuse and agree buttons, passing messageId and
        // source under the keys SystemMsgOpenDoorActivity reads. Any other subclass, including
        // null, opens the detail page in WebViewActivity.
        if ("km".equals(subclass)) {
            Bundle bundle = new Bundle();
            bundle.putString("messageId", id);
            bundle.putString("source", source);
            ActivityNavigator.startActivityWithBundle(this, SystemMsgOpenDoorActivity.class, bundle);
        } else {
            WebViewActivity.start(b_4, Url.baseUrl + Url.GET_SYSTEM_MESSAGE_DETAIL_H5 + "?id=" + id + "&source=" + source + "&recipientId=" + userId + "&readStatus=0");
        }
        // Marks the item read only in memory so the redraw shows it as read; no request is sent
        // from this method.
        item.setReadStatus("1");
        adapter.notifyDataSetChanged();
    }
}
