package com.galdara.smarttravel.module.myhome.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyFamilyBean;
import com.galdara.smarttravel.module.adapter.MyFamilyAdapter;
import com.galdara.smarttravel.module.home.activity.RefuseReasonListActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import app.util.tracking.BuriedPointReporter;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * Plain item taps are not handled: only the adapter's child-click and long-click listeners and the
 * d callback U are implemented.
 */
public class MyFamilyActivity3 extends FastTitleActivity implements d, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public MyFamilyAdapter adapter;
    /**
     * Rows last applied; every accepted reply in U clears and refills this same list before
     * passing it to replaceData.
     */
    public List<MyFamilyBean> members = new ArrayList<MyFamilyBean>();
    /**
     * Room id from the floorroomId extra, 0 when absent; used by the mode-0 request and the
     * reason-list bundle.
     */
    public int floorRoomId;
    /**
     * Viewer relation from the relationHouseHole extra; "hz" keeps all rows in either mode and
     * permits removal.
     */
    public String relationHouse;
    /**
     * Last audit dialog, held so rejectMember can close it after a successful rejection.
     */
    public MaterialDialog dialog;
    // 0: regular member list, 1: decoded details of the listed members
    public int listMode = 0;

    public static MyFamilyActivity3 newInstance() {
        return new MyFamilyActivity3();
    }

    /**
     * Extras come first because the adapter constructor needs relationHouse; load-more is off
     * since every load fetches the whole list, and each run of this method also sends one tracking
     * report.
     */
    @Override
    public void I(Bundle extras) {
        floorRoomId = getIntent().getIntExtra("floorroomId", 0);
        relationHouse = getIntent().getStringExtra("relationHouseHole");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new MyFamilyAdapter(relationHouse);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemLongClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        smartLayout.autoRefresh();

        // The report carries the key and value of MY_HOME_MEMBER_CONTROL_BUTTON_CLICK as type and
        // operation, plus startTime formatted from the current Date by TimeUtils.date2String.
        HashMap<String, String> buriedPointsMap = new HashMap<>();
        buriedPointsMap.put("type", EventTypeEnum.MY_HOME_MEMBER_CONTROL_BUTTON_CLICK.getKey());
        buriedPointsMap.put("operation", EventTypeEnum.MY_HOME_MEMBER_CONTROL_BUTTON_CLICK.getValue());
        buriedPointsMap.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, buriedPointsMap);
    }

    @Override
    public int B() {
        return R.layout.fragment_my_family;
    }

    /**
     * Sets the title, the icon_hide image and a click listener; the icon tracks listMode, with
     * icon_hide for 0 and icon_show for 1.
     */
    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("\u6211\u5bb6\u6210\u5458")
                .P0(R.mipmap.icon_hide)
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each click flips listMode between 0 and 1, swaps the icon to match and
                        // reloads at once through U, without waiting for a pull.
                        if (listMode == 0) {
                            listMode = 1;
                            titleBarView.P0(R.mipmap.icon_show);
                        } else {
                            listMode = 0;
                            titleBarView.P0(R.mipmap.icon_hide);
                        }
                        U(smartLayout);
                    }
                });
    }


    @Override
    public void U(@NonNull j_2 refreshLayout) {
        // The mode is captured before the request; each success callback compares it with the
        // current listMode and returns early on a mismatch, without touching the rows or finishing
        // the refresh. Example: toggling to 1 and quickly back to 0 sends a decode request and
        // then a list request, and only the list reply, whose mode is 0, is applied.
        final int mode = listMode;
        if (listMode == 0) {
            // Mode 0 posts relationHousehole "jr", the stored userId and floorRoomId, and parses a
            // list of MyFamilyBean.
            RxHttp.postForm(Url.MINE_FAMILY_AND_ZK)
                    .add("relationHousehole", "jr")
                    .add("UID", SPUtils.getInstance().getString("userId"))
                    .add("floorroomId", floorRoomId)
                    .asResponseList(MyFamilyBean.class)
                    .to(RxLife.v(this))
                    .e(list -> {
                        if (mode != listMode) return;
                        members.clear();
                        // Viewer "hz" keeps every row; any other viewer keeps only "audited" rows,
                        // e.g. statuses audited, auditing and shsb leave one row.
                        if (relationHouse.equals("hz")) {
                            members.addAll(list);
                        } else {
                            for (int i = 0; i < list.size(); i++) {
                                MyFamilyBean bean = list.get(i);
                                if (bean.getAuditstatus().equals("audited")) {
                                    members.add(bean);
                                }
                            }
                        }
                        adapter.replaceData(members);
                        // On error the refresh finishes with false and the rows already shown stay
                        // untouched.
                        smartLayout.finishRefresh(true);
                    }, throwable -> smartLayout.finishRefresh(false));
        } else {
            // Mode 1 takes its ids from the rows the adapter shows right now, so it relies on an
            // earlier load having filled the adapter; toggling on with no rows only ends the
            // refresh.
            List<MyFamilyBean> data = adapter.getData();
            int size = data.size();
            if (size > 0) {
                // Builds a comma-separated id list with no leading or trailing comma; rows with
                // ids 12, 7 and 30 give "12,7,30".
                String ids = "";
                for (int i = 0; i < size; i++) {
                    if (i == 0) {
                        ids += data.get(i).getId();
                    } else {
                        ids += "," + data.get(i).getId();
                    }
                }

                // Sends type "wdjr" and the id list; the reply goes through the same hz/audited
                // filter and replaces the adapter data, so a later mode-1 reload sends the ids of
                // these decoded rows.
                RxHttp.postForm(Url.GET_DECODE)
                        .add("type", "wdjr")
                        .add("ids", ids)
                        .asResponseList(MyFamilyBean.class)
                        .to(RxLife.v(this))
                        .e(list -> {
                            if (mode != listMode) return;
                            members.clear();
                            if (relationHouse.equals("hz")) {
                                members.addAll(list);
                            } else {
                                for (int i = 0; i < list.size(); i++) {
                                    MyFamilyBean bean = list.get(i);
                                    if (bean.getAuditstatus().equals("audited")) {
                                        members.add(bean);
                                    }
                                }
                            }
                            adapter.replaceData(members);
                            smartLayout.finishRefresh(true);
                        }, throwable -> smartLayout.finishRefresh(false));
            } else {
                // With no ids to send, the refresh is closed as successful and no request is made.
                smartLayout.finishRefresh(true);
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only tv_status taps are handled; the branch follows the text shown in that view, and any
        // other text does nothing.
        MyFamilyBean item = (MyFamilyBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_status:
                TextView tv = (TextView) view;
                if (tv.getText().equals("\u5f85\u6237\u4e3b\u5ba1\u6838")) {
                    // The dialog is shown before its views are looked up and wired, and it is
                    // stored in the field so rejectMember can close it later.
                    dialog = new MaterialDialog.g(MyFamilyActivity3.this)
                            .J(R.layout.dialog_audit_house, false)
                            .m();
                    dialog.show();
                    TextView tvContent = dialog.findViewById(R.id.tvContent);
                    TextView tvAudit = dialog.findViewById(R.id.tvAudit);
                    TextView tvRefuse = dialog.findViewById(R.id.tvRefuse);
                    ConstraintLayout clAudit = (ConstraintLayout) dialog.findViewById(R.id.clAudit);
                    ConstraintLayout clRefuse = (ConstraintLayout) dialog.findViewById(R.id.clRefuse);
                    TextView tvCancel = dialog.findViewById(R.id.tvCancel);
                    TextView tvRefuseSubmit = dialog.findViewById(R.id.tvRefuseSubmit);
                    EditText etRefuseReason = dialog.findViewById(R.id.etRefuseReason);
                    // The member's name goes in front of a fixed message.
                    tvContent.setText(item.getName() + "\u7533\u8bf7\u5165\u4f4f\u60a8\u7684\u623f\u5c4b\uff0c\u6210\u4e3a\u60a8\u7684\u5bb6\u4eba\uff0c\u8bf7\u5ba1\u6838\uff01");

                    tvAudit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            approveMember(item.getId());
                            dialog.dismiss();
                        }
                    });

                    // Refusing sends nothing; it swaps the approve panel for the refusal panel and
                    // focuses the reason box, leaving the request to tvRefuseSubmit.
                    tvRefuse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            clAudit.setVisibility(View.GONE);
                            clRefuse.setVisibility(View.VISIBLE);
                            etRefuseReason.requestFocus();
                        }
                    });

                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    tvRefuseSubmit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A whitespace-only reason trims to empty and only triggers a toast;
                            // the dialog stays open until a rejection succeeds.
                            String trim = etRefuseReason.getText().toString().trim();
                            if (TextUtils.isEmpty(trim)) {
                                ToastHelper.showShortToastText("\u8bf7\u586b\u5199\u62d2\u7edd\u7406\u7531\uff01");
                            } else {
                                rejectMember(item.getId(), trim);
                            }

                        }
                    });
                } else if (tv.getText().equals("\u5df2\u62d2\u7edd")) {
                    // For the second literal, floorRoomId and the residentId as a String go with
                    // RefuseReasonListActivity to m.c.a.a.p.d.u.
                    Bundle bundle = new Bundle();
                    bundle.putInt("floorroomId", floorRoomId);
                    bundle.putString("residentId", item.getResidentId() + "");
                    m.c.a.a.p.d.u(b_4, RefuseReasonListActivity.class, bundle);
                }
                break;
        }
    }

    //户主 操作邻里成员
    private void approveMember(int id) {
        // Sends auditstatus "audited" for the bean id; only a JSON code of exactly 0 reloads and
        // broadcasts, any other code is ignored without a message, and the caller has already
        // closed the dialog.
        RxHttp.postForm(Url.DELETE_PERSON)
                .add("UID", SPUtils.getInstance().getString("userId"))
                .add("auditstatus", "audited")
                .add("id", id)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("\u6dfb\u52a0\u6210\u529f");
                        U(smartLayout);
                        // The payload is the plain String "REFRESH_FAMILY_MEMBER", posted after
                        // the local reload has been started.
                        EventBus.getDefault().post("REFRESH_FAMILY_MEMBER");
                    }
                }, throwable -> ToastHelper.showShortToastText("\u64cd\u4f5c\u5931\u8d25"));
    }

    //户主 操作邻里成员
    private void rejectMember(int id, String refuseReason) {
        // Same endpoint with auditstatus "shsb" and the reason; on code 0 it reloads, closes the
        // dialog and broadcasts, while any other code leaves the dialog open with the reason still
        // typed.
        RxHttp.postForm(Url.DELETE_PERSON)
                .add("UID", SPUtils.getInstance().getString("userId"))
                .add("auditstatus", "shsb")
                .add("id", id)
                .add("refuseReason", refuseReason)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("\u60a8\u62d2\u7edd\u4e86\u8be5\u7528\u6237\u7684\u7533\u8bf7");
                        U(smartLayout);
                        // The guard covers a dialog that tvCancel already closed while the request
                        // was running.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        EventBus.getDefault().post("REFRESH_FAMILY_MEMBER");
                    }
                }, throwable -> ToastHelper.showShortToastText("\u64cd\u4f5c\u5931\u8d25"));
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Checks in order: a member whose own relation is "hz" is never removable; otherwise only
        // an "hz" viewer may remove, and only members whose status is neither "auditing" nor
        // "audit", which get neither a dialog nor a toast. Returns true in every branch.
        MyFamilyBean item = (MyFamilyBean) adapter.getItem(position);
        if (item.getRelationHousehole().equals("hz")) {
            ToastHelper.showShortToastText("\u6237\u4e3b\u4e0d\u80fd\u5220\u9664");
        } else if (relationHouse.equals("hz")) {
            String auditstatus = item.getAuditstatus();
            if (!(auditstatus.equals("auditing") || auditstatus.equals("audit"))) {
                new MaterialDialog.g(b_4)
                        .C("\u786e\u5b9a\u8981\u5220\u9664\u5bb6\u4eba\u5417\uff1f")
                        .Z0("\u786e\u5b9a")
                        .B0(getResources().getColor(R.color.color_999999))
                        .T0(getResources().getColor(R.color.color_1875ff))
                        .S0(((dialog, which) -> {
                            // item.getId() goes as residentHouseId and item.getResidentId() as
                            // residentId; the confirm dialog closes before the response arrives.
                            removeResident(item.getId(), item.getResidentId());
                            dialog.dismiss();
                        }))
                        .H0("\u53d6\u6d88")
                        .Q0(((dialog, which) -> dialog.dismiss()))
                        .f1();
            }
        } else {
            ToastHelper.showShortToastText("\u53ea\u6709\u6237\u4e3b\u624d\u80fd\u5220\u9664\u5bb6\u4eba");
        }
        return true;
    }


    private void removeResident(int residentHouseId, int residentId) {
        // The progress dialog opens on subscribe and closes in the success or error callback.
        RxHttp.postForm(Url.LEAVE_HOUSE)
                .add("residentHouseId", residentHouseId)
                .add("residentId", residentId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    // The body is not inspected, so any successful reply reloads with the current
                    // listMode and then broadcasts the refresh event.
                    U(smartLayout);
                    EventBus.getDefault().post("REFRESH_FAMILY_MEMBER");
                }, throwable -> ProgressDialogHelper.dismissProgress());
    }

}
