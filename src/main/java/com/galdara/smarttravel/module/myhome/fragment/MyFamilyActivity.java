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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MyFamilyBean;
import com.galdara.smarttravel.module.adapter.MyFamilyAdapter;
import com.galdara.smarttravel.module.home.activity.RefuseReasonListActivity;
import com.galdara.smarttravel.module.myhome.activity.MessageBoardActivity;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.ProgressDialogHelper;
import app.util.ToastHelper;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MyFamilyActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener {


    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.empty)
    public View empty;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public MyFamilyAdapter adapter;
    /**
     * Rows last loaded; U clears and refills this same list on every load and passes it to
     * replaceData.
     */
    public List<MyFamilyBean> members = new ArrayList<MyFamilyBean>();
    /**
     * Room id from the floorroomId extra, 0 when absent; sent with the list request and forwarded
     * when opening RefuseReasonListActivity.
     */
    public int floorRoomId;
    /**
     * Viewer's relation from the relationHouseHole extra; the value "hz" selects the unfiltered
     * list and permits member removal, and it is also given to the adapter constructor.
     */
    public String relationHouse;
    /**
     * Audit dialog last opened from a status tap, held in a field so rejectMember can close it
     * once the server accepts the rejection.
     */
    public MaterialDialog dialog;

    public static MyFamilyActivity newInstance() {
        return new MyFamilyActivity();
    }

    /**
     * Extras are read before the adapter is created because its constructor takes relationHouse;
     * load-more is switched off because U always fetches the whole list in one request, and
     * autoRefresh asks for the initial refresh.
     */
    @Override
    public void I(Bundle extras) {
        floorRoomId = getIntent().getIntExtra("floorroomId", 0);
        relationHouse = getIntent().getStringExtra("relationHouseHole");
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new MyFamilyAdapter(relationHouse);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemLongClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
        smartLayout.autoRefresh();
    }

    @Override
    public int B() {
        return R.layout.fragment_my_family;
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("\u6211\u5bb6\u6210\u5458");
    }


    /**
     * Posts relationHousehole fixed to "jr", the stored userId and floorRoomId, and parses a list
     * of MyFamilyBean; the refreshLayout argument is never used, only smartLayout, which is why
     * approve, reject and remove can call U(smartLayout) directly.
     */
    @Override
    public void U(@NonNull j_2 refreshLayout) {
        RxHttp.postForm(Url.MINE_FAMILY_AND_ZK)
                .add("relationHousehole", "jr")
                .add("UID", SPUtils.getInstance().getString("userId"))
                .add("floorroomId", floorRoomId)
                .asResponseList(MyFamilyBean.class)
                .to(RxLife.v(this))
                .e(list -> {
                    // Clearing first keeps a reload from appending to the rows of the previous
                    // load.
                    members.clear();
                    // A viewer whose relationHouse is "hz" keeps every row whatever its status;
                    // any other viewer keeps only "audited" rows. Example: rows with statuses
                    // audited, auditing and shsb give three rows for "hz" and one row otherwise.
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
                    // The empty view follows the filtered count, so a non-empty response still
                    // shows it when no row survives the filter.
                    if (members.size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                    } else {
                        empty.setVisibility(View.GONE);
                    }
                    adapter.replaceData(members);
                    // The error callback instead finishes with false and skips the clear and
                    // replace, so the previous rows stay on screen.
                    smartLayout.finishRefresh(true);
                }, throwable -> smartLayout.finishRefresh(false));
    }

    /**
     * Only audited members lead on: a bundle holding the whole bean under "item" goes with
     * MessageBoardActivity to m.c.a.a.p.d.u; any other status only shows a toast.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MyFamilyBean item = (MyFamilyBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        if (item.getAuditstatus().equals("audited")) {
            m.c.a.a.p.d.u(b_4, MessageBoardActivity.class, bundle);
        } else {
            ToastHelper.showShortToastText("\u8fd8\u6ca1\u6709\u901a\u8fc7\u5ba1\u6838\uff0c\u8bf7\u5148\u5ba1\u6838\u901a\u8fc7");
        }

    }

    /**
     * Only taps on tv_status are handled, and the branch depends on the text currently shown in
     * that view rather than on a bean field, so it relies on the adapter writing one of the two
     * compared literals; any other text does nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MyFamilyBean item = (MyFamilyBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.tv_status:
                TextView tv = (TextView) view;
                if (tv.getText().equals("\u5f85\u6237\u4e3b\u5ba1\u6838")) {
                    // Stored in the field before its views are looked up, because rejectMember
                    // later closes it through that field.
                    dialog = new MaterialDialog.g(MyFamilyActivity.this)
                            .J(R.layout.dialog_audit_house, false)
                            .m();
                    TextView tvContent = dialog.findViewById(R.id.tvContent);
                    TextView tvAudit = dialog.findViewById(R.id.tvAudit);
                    TextView tvRefuse = dialog.findViewById(R.id.tvRefuse);
                    ConstraintLayout clAudit = (ConstraintLayout) dialog.findViewById(R.id.clAudit);
                    ConstraintLayout clRefuse = (ConstraintLayout) dialog.findViewById(R.id.clRefuse);
                    TextView tvCancel = dialog.findViewById(R.id.tvCancel);
                    TextView tvRefuseSubmit = dialog.findViewById(R.id.tvRefuseSubmit);
                    EditText etRefuseReason = dialog.findViewById(R.id.etRefuseReason);
                    // The member's name is put in front of a fixed message.
                    tvContent.setText(item.getName() + "\u7533\u8bf7\u5165\u4f4f\u60a8\u7684\u623f\u5c4b\uff0c\u6210\u4e3a\u60a8\u7684\u5bb6\u4eba\uff0c\u8bf7\u5ba1\u6838\uff01");

                    tvAudit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            approveMember(item.getId());
                            dialog.dismiss();
                        }
                    });

                    // Refusing sends nothing yet; it swaps the approve panel for the refusal panel
                    // and focuses the reason box, so a rejection only leaves through
                    // tvRefuseSubmit.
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
                            // Trimming makes a whitespace-only reason count as empty; the dialog
                            // stays open here, and only a successful rejectMember closes it.
                            String trim = etRefuseReason.getText().toString().trim();
                            if (TextUtils.isEmpty(trim)) {
                                ToastHelper.showShortToastText("\u8bf7\u586b\u5199\u62d2\u7edd\u7406\u7531\uff01");
                            } else {
                                rejectMember(item.getId(), trim);
                            }

                        }
                    });

                    dialog.show();
                } else if (tv.getText().equals("\u5df2\u62d2\u7edd")) {
                    // For the second literal, floorRoomId and the member's residentId, turned into
                    // a String, go with RefuseReasonListActivity to the same helper.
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
        // Sends auditstatus "audited" for the bean id. Only a JSON code of exactly 0 gives the
        // toast and the reload; any other code is ignored without a message. The caller closes the
        // dialog right after sending, not on the response.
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
                    }
                }, throwable -> ToastHelper.showShortToastText("\u64cd\u4f5c\u5931\u8d25"));
    }

    //户主 操作邻里成员
    private void rejectMember(int id, String refuseReason) {
        // Same endpoint as approveMember but with auditstatus "shsb" plus the reason; the dialog
        // closes only after code 0, so a failed rejection leaves it open with the typed reason
        // still in place.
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
                        // The guard covers a dialog that was already closed, for example through
                        // tvCancel while the request was in flight.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }, throwable -> ToastHelper.showShortToastText("\u64cd\u4f5c\u5931\u8d25"));
    }

    /**
     * Checks in order: a member whose own relation is "hz" is never removable; otherwise only a
     * viewer whose relationHouse is "hz" may remove, and only members whose status is neither
     * "auditing" nor "audit", which get neither a dialog nor a toast. Returns true in every
     * branch, so the long press counts as handled.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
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
                            // item.getId() is sent as residentHouseId and item.getResidentId() as
                            // residentId; the confirm dialog closes at once, before any response.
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

        // The progress dialog opens when the request is subscribed and closes in the success
        // callback, which then reloads the list, or in the error callback.
        RxHttp.postForm(Url.LEAVE_HOUSE)
                .add("residentHouseId", residentHouseId)
                .add("residentId", residentId)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(b_4))
                .to(RxLife.v(this))
                .e(s -> {
                    ProgressDialogHelper.dismissProgress();
                    // The response body is not inspected, so any successful reply reloads the
                    // list.
                    U(smartLayout);
                }, throwable -> ProgressDialogHelper.dismissProgress());
    }
}
