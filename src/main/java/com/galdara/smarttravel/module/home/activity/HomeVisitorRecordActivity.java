package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.VisitorRecordBean;
import com.galdara.smarttravel.module.adapter.VisitorRecordListAdapter;
import com.galdara.smarttravel.module.mine.activity.VisitorRegistrationInfoActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.home.listener.HomeVisitorRecordErrorHandler;
import app.home.listener.HomeVisitorRecordFailHandler;
import app.home.listener.HomeVisitorRecordSkipHandler;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class HomeVisitorRecordActivity extends FastTitleActivity implements d {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvEmpty)
    public TextView tvEmpty;
    @BindView(R.id.et_search)
    public EditText etSearch;

    public VisitorRecordListAdapter visitorRecordAdapter;
    /**
     * Read from the preference key userId and sent as residentId in both list requests.
     */
    public String residentId;
    public int yardId;
    public int floorRoomId;
    public String houseName;

    @Override
    public int B() {
        return R.layout.activity_visitor_record_home;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        residentId = SPUtils.getInstance().getString("userId");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        visitorRecordAdapter = new VisitorRecordListAdapter();
        recyclerView.setAdapter(visitorRecordAdapter);
        refreshLayout.j(this);
        // Marks the list as having no further pages, since each reply replaces the whole list
        // rather than adding a page.
        refreshLayout.setNoMoreData(true);
        refreshLayout.autoRefresh();

        visitorRecordAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is taken at press time and captured by the dialog lambda, so the id
                // deleted is the one pressed even if the list changes before the user confirms.
                VisitorRecordBean item = (VisitorRecordBean) adapter.getItem(position);

                new MaterialDialog.g(b_4)
                        .C("确定要删除该条访客记录？")
                        .Z0("是").B0(getResources().getColor(R.color.color_999999))
                        .T0(getResources().getColor(R.color.color_1875ff))
                        .S0((dialog, which) -> {
                            deleteVisitorRecord(item.getId());
                            dialog.dismiss();
                        })
                        .H0("否")
                        .Q0((dialog, which) -> dialog.dismiss())
                        .f1();
                // Returning true consumes the long press.
                return true;
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed. A name that is blank after trimming sends
                // nothing but still returns true, and other actions return false for default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String name = etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        searchVisitorRecords(name);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void deleteVisitorRecord(int id) {
        // The record id is the only form field, and the progress dialog is shown when the request
        // is subscribed.
        RxHttp.postForm(Url.DEL_VISITOR_RECORD_BY_ID)
                .add("id", id)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(this))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("删除成功！");
                        // The reload goes through U, which sends no name, so any search filter in
                        // effect is dropped and the full list comes back.
                        U(refreshLayout);
                    } else {
                        // A nonzero code shows the server's msg text instead of a fixed message.
                        ToastHelper.showShortToastText(object.getString("msg"));
                    }
                }, HomeVisitorRecordErrorHandler.INSTANCE);
    }

    public static void logErrorMsg(ErrorInfo error) throws Exception {
        LogUtils.e(error.getErrorMsg());
    }

    public static void ignoreSearchError(ErrorInfo error) throws Exception {
    }

    public static void ignoreDeleteError(ErrorInfo error) throws Exception {
    }

    private void searchVisitorRecords(String name) {
        // This is the same request as U plus a name field, so the reply is narrowed by name within
        // the same resident, yard and room.
        RxHttp.postForm(Url.GET_VISITOR_RECORD_LIST)
                .add("residentId", residentId)
                .add("yardId", yardId)
                .add("formId", floorRoomId)
                .add("name", name)
                .asResponseList(VisitorRecordBean.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(this))
                .to(RxLife.v(this))
                .e(beans -> {
                    ProgressDialogHelper.dismissProgress();
                    visitorRecordAdapter.replaceData(beans);
                    // The refresh indicator is stopped here too, in case a pull refresh was
                    // running when the search reply arrived.
                    refreshLayout.finishRefresh();
                }, HomeVisitorRecordSkipHandler.INSTANCE);
    }

    @Override
    public void R(TitleBarView mTitleBar) {
        mTitleBar.n1("访客记录").I0("添加").F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                // The bundle keys match the ones g reads, so the registration screen receives the
                // same yard, room and house name this screen was opened with.
                b.putInt("yardId", yardId);
                b.putInt("floorroomId", floorRoomId);
                b.putString("houseName", houseName);
                m.c.a.a.p.d.u(HomeVisitorRecordActivity.this, VisitorRegistrationInfoActivity.class, b);
            }
        });
    }

    @Override
    public void g(Bundle bundle) {
        Intent intent = getIntent();
        // Missing extras give 0 for both ids and null for houseName, and these values are sent as
        // they are.
        yardId = intent.getIntExtra("yardId", 0);
        floorRoomId = intent.getIntExtra("floorroomId", 0);
        houseName = intent.getStringExtra("houseName");
    }

    @Override
    public void U(@NonNull j_2 refreshLayout2) {
        // Sends the intent's floorroomId value under the form field name formId; no name field is
        // sent, so the reply is the unfiltered list.
        RxHttp.postForm(Url.GET_VISITOR_RECORD_LIST)
                .add("residentId", residentId)
                .add("yardId", yardId)
                .add("formId", floorRoomId)
                .asResponseList(VisitorRecordBean.class)
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(this))
                .to(RxLife.v(this))
                .e(beans -> {
                    ProgressDialogHelper.dismissProgress();
                    visitorRecordAdapter.replaceData(beans);
                    refreshLayout2.finishRefresh();
                }, HomeVisitorRecordFailHandler.INSTANCE);
    }
}
