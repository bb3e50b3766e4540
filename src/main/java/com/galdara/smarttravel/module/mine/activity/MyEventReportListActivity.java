package com.galdara.smarttravel.module.mine.activity;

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
import com.galdara.smarttravel.bean.NewEventReportListBean;
import com.galdara.smarttravel.bean.ReportListBean;
import com.galdara.smarttravel.module.adapter.MyReportListAdapter;
import com.galdara.smarttravel.module.mine.model.EvaluateSuccessEvent;
import com.galdara.smarttravel.module.neighbour.activity.CommunityEventDetailActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import app.ui.decoration.SpacingItemDecoration;
import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.e;
import m.s.d.h.i;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MyEventReportListActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemClickListener, e, BaseQuickAdapter.OnItemLongClickListener {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public MyReportListAdapter adapter;
    public String userId;
    public List<ReportListBean> reports = new ArrayList<>();
    /**
     * pageNum holds the last requested page and starts at 1. It moves forward before a load-more
     * request and goes back if that request fails. pageSize is sent with each request and also
     * serves as the threshold for spotting the last page.
     */
    public int pageNum = 1;
    public int pageSize = 20;

    @Override
    public int B() {
        return R.layout.activity_my_report_list;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("随手拍");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // SpacingItemDecoration receives two values derived from the dp_0 and dp_8 dimension
        // resources.
        recyclerView.addItemDecoration(new SpacingItemDecoration(
                (int) i.f(R.dimen.dp_0),
                (int) i.f(R.dimen.dp_8)
        ));
        adapter = new MyReportListAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.g(this);

        userId = SPUtils.getInstance().getString("userId");
        // A userId of "-1" skips loading and shows only the empty layout.
        if (userId.equals("-1")) adapter.setEmptyView(R.layout.layout_empty1,recyclerView);
        else refreshLayout.autoRefresh();
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // Resetting to page 1 before loading makes U start from the first page, and isRefresh true
        // makes the rows be replaced.
        pageNum = 1;
        loadEvents(pageNum,pageSize,true);
    }

    @Override
    public void P(@NonNull j_2 refreshLayout) {
        // The counter moves first so that the request asks for the next page. The error path in
        // loadEvents undoes this step.
        pageNum++;
        loadEvents(pageNum,pageSize,false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvaluateSuccessEvent(EvaluateSuccessEvent event){
        // Null events and a finishing activity are ignored; otherwise page 1 is reloaded as a
        // refresh.
        if (event == null) return;
        if (this.isFinishing()) return;
        pageNum = 1;
        loadEvents(pageNum,pageSize,true);
    }

    /**
     * The pageNum parameter shadows the field, so the error path writes this.pageNum to roll back
     * the field and not the argument.
     */
    private void loadEvents(int pageNum, int pageSize, boolean isRefresh){
        RxHttp.postForm(Url.GET_COMMUNITY_EVENT_LIST)
                .add("userId",userId)
                .add("pageNum",pageNum)
                .add("pageSize",pageSize)
                .asResponse(NewEventReportListBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    List<NewEventReportListBean.RecordsBean> records = bean.getRecords();
                    if (isRefresh){
                        // An empty first page clears the rows, shows the empty layout and ends the
                        // refresh with no more data.
                        if (records.size() == 0){
                            adapter.replaceData(records);
                            adapter.setEmptyView(R.layout.layout_empty1,recyclerView);
                            refreshLayout.finishRefreshWithNoMoreData();
                        }else {
                            refreshLayout.finishRefresh();
                            adapter.replaceData(records);
                        }
                    }else {
                        // A short page marks the end. With pageSize 20, a page of 13 records ends
                        // load-more with no more data, while exactly 20 records leaves load-more
                        // on for the next page.
                        if (records.size() < pageSize) refreshLayout.finishLoadMoreWithNoMoreData();
                        else refreshLayout.finishLoadMore();
                        adapter.addData(records);
                    }
                },error -> {
                    // finishRefresh(false) runs on every failure. For a load-more failure the
                    // counter also steps back, so a retry asks for the same page. For example, a
                    // failure on page 3 leaves pageNum at 2.
                    refreshLayout.finishRefresh(false);
                    if (!isRefresh) {
                        this.pageNum--;
                        refreshLayout.finishLoadMore(false);
                    }
                    ToastHelper.showShortToastText(error.getMessage());
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The clicked record goes into a Bundle under the key eventData and is passed along with
        // CommunityEventDetailActivity.class.
        NewEventReportListBean.RecordsBean reportListBean = (NewEventReportListBean.RecordsBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("eventData",reportListBean);
        d.u(b_4, CommunityEventDetailActivity.class,bundle);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        NewEventReportListBean.RecordsBean item = (NewEventReportListBean.RecordsBean) adapter.getData().get(position);
        // Builds a confirmation dialog with two callbacks. One deletes the record by its id and
        // then dismisses the dialog; the other only dismisses it.
        new MaterialDialog.g(b_4)
                .C("确定要删除该记录吗?")
                .Z0("是")
                .B0(getResources().getColor(R.color.color_999999))
                .T0(getResources().getColor(R.color.color_1875ff))
                .S0((dialog1, action) -> {
                    deleteEvent(item.getId());
                    dialog1.dismiss();
                })
                .H0("否")
                .Q0((dialog1, action) -> dialog1.dismiss())
                .f1();
        // Returns true, so the long press is reported as consumed.
        return true;
    }

    private void deleteEvent(int id){
        RxHttp.postForm(Url.DEL_EVENT)
                .add("id",id)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    // The reply is parsed as JSON. Only code 0 shows the success toast and starts
                    // a refresh, which reloads page 1.
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0){
                        ToastHelper.showShortToastText("删除成功!");
                        refreshLayout.autoRefresh();
                    }
                },error -> {
                    // Request errors only show their message, and the list is left as it was.
                    ToastHelper.showShortToastText(error.getMessage());
                });
    }
}
