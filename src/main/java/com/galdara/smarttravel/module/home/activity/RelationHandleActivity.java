package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RelatedPersonBean;
import com.galdara.smarttravel.module.adapter.RelationHandleAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import app.util.ProgressDialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class RelationHandleActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener,d {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.empty)
    View tvEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list that loadRelatedPersons clears and refills on each successful response; the
     * same instance is handed to adapter.replaceData every time.
     */
    private List<RelatedPersonBean> relatedPersons = new ArrayList<>();
    private RelationHandleAdapter adapter;
    /**
     * Assigned from SPUtils in I, after autoRefresh is requested. It is only read when a confirm
     * dialog answer is sent through handleStatus, while loadRelatedPersons reads the preference
     * again itself.
     */
    private String userId;

    @Override
    public int B() {
        return R.layout.activity_relation_handle;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("关联操作");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RelationHandleAdapter();
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        // Load-more is switched off because each load replaces the whole list in one request.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.j(this);
        refreshLayout.autoRefresh();
        userId = SPUtils.getInstance().getString("userId");
    }

    private void loadRelatedPersons() {
        // The request is bound to this activity through RxLife. On success the data is replaced
        // before the refresh ends. On error only the refresh ends, so the spinner stops and the
        // previous rows stay on screen.
        RxHttp.postForm(Url.RELATED_PERSON)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asResponseList(RelatedPersonBean.class)
                .to(RxLife.v(this))
                .e(relatedPersonBeans -> {
                    relatedPersons.clear();
                    relatedPersons.addAll(relatedPersonBeans);
                    adapter.replaceData(relatedPersons);
                    // An empty response leaves the list cleared and shows tvEmpty; any other size
                    // hides it.
                    if (relatedPersons.size() == 0) {
                        tvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        tvEmpty.setVisibility(View.GONE);
                    }
                    refreshLayout.finishRefresh();
                }, throwable -> refreshLayout.finishRefresh());
    }

    /**
     * 处理相关状态
     *
     * @param status 1 表同意、-1表拒绝
     */
    private void handleStatus(String userId, int eventId, String phone, String name, int status) {
        // Sends one decision for one related person. The progress dialog is shown on subscribe and
        // dismissed on both the success and error paths, before the JSON body is parsed.
        RxHttp.postForm(Url.HANDLE_STATUS)
                .add("userId", userId)
                .add("eventId", eventId)
                .add("phone", phone)
                .add("name", name)
                .add("status", status)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .subscribe(result -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(result);
                    // Only code 0 counts as success; any other code leaves the list as it was and
                    // shows no message.
                    if (jsonObject.getInt("code") == 0) {
                        loadRelatedPersons();
                        //通知信访举报页面也刷新数据
                        EventBus.getDefault().post("REFRESH_EVENT_LIST");
                    }
                }, throwable -> ProgressDialogHelper.dismissProgress());
    }

    @Override
    public void U(@NonNull j_2 layout) {
        loadRelatedPersons();
    }

    private void showConfirmDialog(String title, int operationType, RelatedPersonBean relatedPerson) {
        // Builds a yes/no dialog where only the positive button has a callback, so answering no
        // sends nothing. operationType is forwarded unchanged as the status value, 1 or -1.
        new MaterialDialog.g(b_4)
                .C(title)
                .Z0("是")
                .T0(ContextCompat.getColor(b_4,R.color.color_1875ff))
                .B0(ContextCompat.getColor(b_4,R.color.color_666666))
                .S0(new MaterialDialog.n_2() {
                    @Override
                    public void a(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        handleStatus(userId, relatedPerson.getEvent_id(), relatedPerson.getMobile(), relatedPerson.getName(), operationType);
                    }
                }).H0("否")
                .f1();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is taken from the adapter passed to this callback at the clicked position, which
        // is the adapter set up in I.
        RelatedPersonBean relatedPerson = (RelatedPersonBean) adapter.getItem(position);
        // Clicks on child views other than tvAgree and tvRefuse fall through with no action.
        switch (view.getId()) {
            case R.id.tvAgree:
                showConfirmDialog("确定要添加吗", 1, relatedPerson);
                break;
            case R.id.tvRefuse:
                showConfirmDialog("确认不添加吗？", -1, relatedPerson);
                break;
        }
    }
}
