/*
 * Shows a paged list of system messages for the stored user, with pull-to-refresh and load-more,
 * and routes a tapped message by its subclass. A refresh resets pageNum to 1 and replaces the
 * list, while load-more advances pageNum and appends. loadMessages serves both paths and sets the
 * empty view and the no-more-data state from how many records came back. An EventBus handler
 * updates a listed message's status when an open-door event names its id, and a tap marks the item
 * read locally. pageNum is shared between the two paging callbacks and the error path that rolls
 * it back.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.bean.EventOpenDoorBean;
import com.galdara.smarttravel.bean.SystemMessageBean;
import com.galdara.smarttravel.module.WebViewActivity;
import com.galdara.smarttravel.module.adapter.SystemMsgAdapter;
import com.galdara.smarttravel.module.home.activity.SystemMsgOpenDoorActivity;
import com.galdara.smarttravel.module.neighbour.activity.ApplyYardVolunteerActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import app.util.ProgressDialogHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * describe :系统消息列表fragment
 */
public class SystemMsgFragment extends a implements e, BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView       recyclerView;
    @BindView(R.id.ll_empty)
    public LinearLayout       llEmpty;

    //列表适配器
    public SystemMsgAdapter       adapter;
    //网络请求参数
    public int                    pageNum  = 1;
    /**
     * Sent to the server as the page size and also used as the threshold: a page shorter than this
     * means no further pages exist.
     */
    public int                    pageSize = 20;
    public DefaultHouseBean       houseBean;
    /**
     * Read from SPUtils in I, then sent as recipientId with every list request and placed in the
     * web detail URL.
     */
    public String                 userId;

    @Override
    public int B() {
        return R.layout.fragment_system_msg;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("userId");

        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new SystemMsgAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);
        // autoRefresh starts a refresh as soon as setup ends, so the first page loads without a
        // pull.
        refreshLayout.autoRefresh();
    }

    /**
     * 加载更多
     */
    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // pageNum advances before the request. If the request fails, the error handler subtracts
        // one, so the next load-more asks for the same page again. For example, 3 becomes 4 and
        // falls back to 3 on failure.
        pageNum += 1;
        loadMessages(pageNum, pageSize, false);
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // A refresh always restarts at page 1 and resets the field, so later load-more calls
        // continue from page 2.
        pageNum = 1;
        loadMessages(1, pageSize, true);
    }

    /**
     * Posts a form with the page number, the size, the fixed classify "zcwj" and the user's id,
     * and parses a SystemMessageBean. refresh chooses between replacing and appending. The pageNum
     * parameter shadows the field, which is why the error path writes this.pageNum.
     */
    private void loadMessages(int pageNum, int pageSize, boolean refresh) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_SYSTEM_MESSAGE_AND_NOTICE)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .add("classify", "zcwj")
                .add("recipientId", userId)
                .asResponse(SystemMessageBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<SystemMessageBean.RecordsBean> records = bean.getRecords();
                    if (refresh) {
                        // Null and empty records on refresh both show the empty view, and the
                        // adapter is cleared.
                        if (null == records) {
                            llEmpty.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            adapter.replaceData(new ArrayList<>());
                        } else if (records.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            adapter.replaceData(new ArrayList<>());
                        } else if (records.size() > 0 && records.size() < pageSize) {
                            refreshLayout.finishRefreshWithNoMoreData();
                            llEmpty.setVisibility(View.GONE);
                            adapter.replaceData(records);
                        } else {
                            refreshLayout.finishRefresh();
                            llEmpty.setVisibility(View.GONE);
                            adapter.replaceData(records);
                        }

                    } else {
                        // On load-more, null or fewer than pageSize records marks the end. For
                        // example, 7 records with pageSize 20 stops further loads, and null adds
                        // nothing to the adapter.
                        if (null == records || records.size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // The load-more footer is finished in every success case.
                        refreshLayout.finishLoadMore();
                        if (null != records) {
                            adapter.addData(records);
                        }
                    }
                }, throwable -> {
                    // A refresh failure ends the refresh indicator; a load-more failure ends the
                    // load-more footer and steps pageNum back so the page is requested again.
                    if (refresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        this.pageNum -= 1;
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Posts the message id with readStatus "0" to GET_SYSTEM_MESSAGE_DETAIL. In the shown code it
     * is called only for "cv" messages in onItemClick.
     */
    private void loadMessageDetail(String id) {
        RxHttp.postForm(Url.baseSystemUrl + Url.GET_SYSTEM_MESSAGE_DETAIL)
                .add("id", id)
                .add("readStatus", "0")
                .asString()
                .doOnSubscribe(disposable -> {
                })
                .to(RxLife.v(this))
                .e(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                }, throwable -> ProgressDialogHelper.dismissProgress());
    }

    /**
     * Updates the status of the listed message that the open-door event refers to.
     *
     * @param eventOpenDoorBean eventOpenDoorBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(EventOpenDoorBean eventOpenDoorBean) {
        // Runs on the main thread per the subscription mode, so it can touch the adapter directly.
        // Every loaded record whose id equals the event's messageId takes the new status, and then
        // the whole list is redrawn.
        List<SystemMessageBean.RecordsBean> data = adapter.getData();
        String messageId = eventOpenDoorBean.getMessageId();
        String status = eventOpenDoorBean.getStatus();
        for (int i = 0; i < data.size(); i ++){
            SystemMessageBean.RecordsBean recordsBean = data.get(i);
            if (recordsBean.getId().equals(messageId)){
                recordsBean.setStatus(status);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to RecordsBean, so the adapter must hold only that type.
        SystemMessageBean.RecordsBean recordsBean = (SystemMessageBean.RecordsBean) adapter.getItem(position);
        String subclass = recordsBean.getSubclass();
        String source = recordsBean.getSource();
        String messId = recordsBean.getId();
        // "km" opens SystemMsgOpenDoorActivity with the message id and source. "cv" opens
        // ApplyYardVolunteerActivity with the yard id and also posts the detail request. Any other
        // subclass, including null, opens a web page whose URL carries the id, source, recipientId
        // and readStatus=0.
        if ("km".equals(subclass)) {
            Bundle bundle = new Bundle();
            bundle.putString("messageId", messId);
            bundle.putString("source", source);
            m.c.a.a.p.d.u(b_4, SystemMsgOpenDoorActivity.class, bundle);
        } else if ("cv".equals(subclass)) {
            Bundle bundle = new Bundle();
            bundle.putInt("yardId", recordsBean.getYardId());
            m.c.a.a.p.d.u(b_4, ApplyYardVolunteerActivity.class, bundle);
            loadMessageDetail(messId);
        } else {
            WebViewActivity.start(b_4, Url.baseUrl + Url.GET_SYSTEM_MESSAGE_DETAIL_H5 + "?id=" + messId + "&source=" + source + "&recipientId=" + userId + "&readStatus=0");
        }
        //设置已读
        recordsBean.setReadStatus("1");
        // The read status becomes "1" locally in every branch, before any server reply, and all
        // rows are redrawn.
        adapter.notifyDataSetChanged();
    }

}
