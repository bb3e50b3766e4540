/*
 * Lists pending friend requests for the user's default home and lets the user accept or refuse
 * each one. C restores the default home from saved preferences. Its room id goes with the list
 * request and with every accept or refuse call, so C must run before either. U reloads the list. A
 * successful accept or refuse calls U again and posts an EventBean wrapping EventFamilyCircle on
 * the default EventBus.
 */
package com.galdara.smarttravel.module.myhome.activity;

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
import com.galdara.smarttravel.bean.EventBean;
import com.galdara.smarttravel.bean.EventFamilyCircle;
import com.galdara.smarttravel.bean.FamilyFriendsApplyListBean;
import com.galdara.smarttravel.module.adapter.FamilyFriendsApplyAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import app.util.ToastHelper;
import m.s.d.h.n_2;
import m.s.d.i.f.e;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class FamilyFriendsApplyListActivity extends FastTitleActivity implements d, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty)
    public View                          emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout            smartLayout;
    public   FamilyFriendsApplyAdapter  adapter;
    /**
     * Reused across loads: it is cleared and refilled with the filtered response each time, then
     * handed to the adapter.
     */
    public List<FamilyFriendsApplyListBean> applyList = new ArrayList<>();
    public DefaultHouseBean defaultHouse;
    /**
     * Shown while an accept or refuse request is in flight and dismissed on either outcome.
     */
    public e    loadingDialog;

    @Override
    public int B() {
        return R.layout.activity_family_friends_apply_list;
    }

    @Override
    public void C() {
        // Parses the JSON stored under "defaultHouseData"; the parsed house supplies roomId for
        // every request on this screen.
        String defaultHouseData = SPUtils.getInstance().getString("defaultHouseData");
        defaultHouse = GsonUtil.fromJson(defaultHouseData, DefaultHouseBean.class);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        loadingDialog = n_2.l(b_4, "审核中...");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FamilyFriendsApplyAdapter();
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.j(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("新的朋友");
    }

    @Override
    public void U(@NonNull j_2 refreshLayout) {
        loadApplyList();
    }

    /**
     * 加载好友申请列表
     */
    private void loadApplyList() {
        RxHttp.postForm(Url.GET_FRIENDS_APPLY_LIST)
                .add("roomId", defaultHouse.getFloorroomId())
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asResponseList(FamilyFriendsApplyListBean.class)
                .to(RxLife.v(this))
                .e(response -> {
                    applyList.clear();
                    for (int i = 0; i < response.size(); i++) {
                        // Only requests whose isAddFriendStatus is the string "2" are kept; for
                        // example, a response with statuses 1, 2 and 2 yields two rows.
                        if (response.get(i).getIsAddFriendStatus().equals("2")) {
                            applyList.add(response.get(i));
                        }
                    }
                    // The empty view follows the filtered count, so a response that has entries
                    // but none at status "2" still shows as empty.
                    if (applyList.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    adapter.replaceData(applyList);
                    smartLayout.finishRefresh();
                }, throwable -> {
                    smartLayout.finishRefresh();
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        FamilyFriendsApplyListBean item = (FamilyFriendsApplyListBean) adapter.getItem(position);

        // Only taps on the sbAddFriends child view open the dialog; clicks on other child views do
        // nothing.
        if (view.getId() == R.id.sbAddFriends) {

            new MaterialDialog.g(b_4)
                    .C("是否同意添加该用户为好友？")
                    .Z0("同意")
                    .B0(getResources().getColor(R.color.color_999999))
                    .T0(getResources().getColor(R.color.color_1875ff))
                    .S0((dialog, which) -> {
                        // This handler passes status 1 and the one below passes -1, each with the
                        // tapped item's resident id and room id.
                        handleApply(item.getResidentId(), item.getFloorroomId(), 1);
                        dialog.dismiss();
                    })
                    .H0("拒绝")
                    .Q0((dialog, which) -> {
                        handleApply(item.getResidentId(), item.getFloorroomId(), -1);
                        dialog.dismiss();
                    })
                    .f1();
        }
    }

    /*
    status
    1 同意 -1 拒绝
         */
    private void handleApply(int residentId, String floorroomId, int status) {
        // The same status is sent as both status and friendStatus; friendId and friendRoomId
        // identify the applicant, and roomId is the current user's default home.
        RxHttp.postForm(Url.AGREE_OR_REFUSE_FRIENDS)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .add("friendId", residentId)
                .add("roomId", defaultHouse.getFloorroomId())
                .add("friendRoomId", floorroomId)
                .add("status", status)
                .add("friendStatus", status)
                .asString()
                .doOnSubscribe(disposable -> loadingDialog.show())
                .to(RxLife.v(this))
                .e(response -> {
                    // The loading dialog, shown on subscribe, is dismissed first in both handlers,
                    // so it closes however the call ends.
                    loadingDialog.dismiss();
                    int code = new JSONObject(response).getInt("code");
                    // Only a JSON body with code 0 counts as success; any other code dismisses the
                    // dialog and does nothing more.
                    if (code == 0) {
                        if (status == -1) {
                            ToastHelper.showShortToastText("已拒绝");
                        } else {
                            ToastHelper.showShortToastText("已同意");
                        }
                        // Reloads through U, so the handled request drops out once the server no
                        // longer reports it at status "2".
                        U(smartLayout);

                        EventBean refreshEvent = new EventBean(0, "", new EventFamilyCircle());
                        EventBus.getDefault().post(refreshEvent);
                    }
                }, throwable -> {
                    loadingDialog.dismiss();
                });
    }
}
