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
import com.galdara.smarttravel.bean.FriendCircleBean;
import com.galdara.smarttravel.module.adapter.FriendCircleAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastHelper;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.s.d.h.n_2;
import m.s.d.i.f.e;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/*
 * 功能描述：好友通讯录列表
 */
public class FriendCircleActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener, d {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty)
    public View emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    public e loadingDialog;
    public FriendCircleAdapter friendAdapter;
    public List<FriendCircleBean> friendList = new ArrayList<>();

    // 处理通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(String event) {
        if (event.equals("refresh_friends_list")) {
            U(smartLayout);
        }
    }

    @Override
    public int B() {
        return R.layout.activity_friend_circle;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        loadingDialog = n_2.k(b_4);
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        friendAdapter = new FriendCircleAdapter();
        friendAdapter.setOnItemChildClickListener(this);
        friendAdapter.setOnItemClickListener(this);
        friendAdapter.setOnItemLongClickListener(this);
        recyclerView.setAdapter(friendAdapter);
        smartLayout.j(this);
        smartLayout.autoRefresh();
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("好友通讯录")
                .P0(R.drawable.icon_add_bold)
                .F0(v -> m.c.a.a.p.d.t(b_4, AddFriendsActivity.class));
    }

    @Override
    public void U(@NonNull j_2 refreshlayout) {
        loadFriendList();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FriendCircleBean item = (FriendCircleBean) adapter.getItem(position);
        if (view.getId() == R.id.sbAddFriends) {
            new MaterialDialog.g(b_4)
                    .C("是否同意添加该用户为好友？")
                    .Z0("同意").B0(getResources().getColor(R.color.color_999999))
                    .T0(getResources().getColor(R.color.color_1875ff))
                    .S0((dialog, which) -> {
                        agreeOrRefuseFriend(item.getId(), 1, 1);
                        dialog.dismiss();
                    })
                    .H0("拒绝")
                    .Q0((dialog, which) -> {
                        agreeOrRefuseFriend(item.getId(), -1, -1);
                        dialog.dismiss();
                    }).f1();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        FriendCircleBean item = (FriendCircleBean) adapter.getItem(position);
        if (position != 0) {
            if (item.getStatus().equals("1")) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("item", item);
                m.c.a.a.p.d.u(b_4, MessageBoardOfFriendCircleActivity.class, bundle);
            } else if (item.getStatus().equals("0")) {
                ToastHelper.showShortToastText("请先同意好友申请");
            } else {
                ToastHelper.showShortToastText("已拒绝该用户");
            }
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        FriendCircleBean item = (FriendCircleBean) adapter.getItem(position);
        if (!item.getStatus().equals("-1")) {
            new MaterialDialog.g(b_4)
                    .C("确定删除该好友吗？")
                    .B0(getResources().getColor(R.color.color_999999))
                    .T0(getResources().getColor(R.color.color_1875ff))
                    .Z0("同意")
                    .S0((dialog, which) -> {
                        deleteFriendFromCircle(SPUtils.getInstance().getString("userId"), "" + item.getId());
                        dialog.dismiss();
                    })
                    .H0("拒绝")
                    .Q0((dialog, which) -> {
                        dialog.dismiss();
                    })
                    .f1();
        }
        return true;
    }

    // 获取好友列表
    private void loadFriendList() {
        RxHttp.postForm(Url.GET_ALL_FRIENDS)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asResponseList(FriendCircleBean.class)
                .to(RxLife.v(this))
                .d(list -> {
                    friendList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        if (!list.get(i).getStatus().equals("2")) {
                            friendList.add(list.get(i));
                        }
                    }
                    friendList.add(0, new FriendCircleBean(SPUtils.getInstance().getString("userHeadIcon"),
                            SPUtils.getInstance().getString("userName"),
                            SPUtils.getInstance().getString("phone"),
                            "", Integer.parseInt(SPUtils.getInstance().getString("userId")), "", "1"));
                    friendAdapter.replaceData(friendList);
                    smartLayout.finishRefresh();
                });
    }

    // 处理好友申请
    private void agreeOrRefuseFriend(int friendId, int status, int friendStatus) {
        RxHttp.postForm(Url.AGREE_OR_REFUSE_FRIENDS)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .add("friendId", friendId)
                .add("roomId", "")
                .add("status", status)
                .add("friendStatus", friendStatus)
                .asString().doOnSubscribe(disposable -> {
            loadingDialog.b("申请中...");
            loadingDialog.show();
        }).to(RxLife.v(this))
                .e(response -> {
                    loadingDialog.dismiss();
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 0) {
                        loadFriendList();
                    }
                }, throwable -> {
                    loadingDialog.dismiss();
                });
    }

    // 删除好友
    private void deleteFriendFromCircle(String userId, String friendId) {
        RxHttp.postForm(Url.DELETE_PERSON_OF_CIRCLE)
                .add("userId", userId)
                .add("friendId", friendId)
                .asString()
                .to(RxLife.v(this))
                .d(response -> {
                    JSONObject object = new JSONObject(response);
                    if (object.getInt("code") == 0) {
                        U(smartLayout);
                    }
                });
    }
}
