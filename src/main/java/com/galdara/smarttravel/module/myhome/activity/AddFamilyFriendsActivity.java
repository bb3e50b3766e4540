package com.galdara.smarttravel.module.myhome.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
import com.galdara.smarttravel.bean.AddFamilyFriendsBean;
import com.galdara.smarttravel.bean.DefaultHouseBean;
import com.galdara.smarttravel.module.adapter.AddFamilyFriendsAdapter;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.PhoneUtil;
import app.util.ToastHelper;

import m.c.a.a.p.h;
import com.rxjava.rxlife.RxLife;
import m.n.a.b.c.j_2;
import m.n.a.b.g.d;
import m.s.d.h.n_2;
import m.s.d.i.f.e;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.utils.GsonUtil;

public class AddFamilyFriendsActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener, View.OnKeyListener, d {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvEmpty)
    public TextView tvEmpty;
    @BindView(R.id.empty)
    public View emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    /**
     * This field is not bound by id like the fields above; it is found inside the search layout
     * inflated in R, so it stays null until R has run.
     */
    public EditText searchInput;
    public AddFamilyFriendsAdapter friendsAdapter;
    public e loadingDialog;
    /**
     * Holds the last phone number that passed validation; the item actions reuse it to refresh the
     * list after a change.
     */
    public String searchPhone;
    public DefaultHouseBean defaultHouse;

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1(null);
        View customView = View.inflate(b_4, R.layout.layout_search, null);
        customView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h.a(30.0F)));
        titleBar.e(titleBar.new ViewAction(customView));
        searchInput = customView.findViewById(R.id.etSearchCon);
        customView.findViewById(R.id.tvSearch).setOnClickListener(view -> {
            // Emptiness is judged on the trimmed text, and the trimmed text is what gets
            // validated and sent.
            if (searchInput.getText().toString().trim().length() != 0) {
                searchPhone = searchInput.getText().toString().trim();
                if (PhoneUtil.isValidPhone(searchPhone)) {
                    queryUserByPhone(searchPhone);
                } else {
                    ToastHelper.showShortToastText("请输入正确的手机号");
                }
            } else {
                ToastHelper.showShortToastText("请输入要搜索的手机号");
            }
        });
        // Enter in this field goes to onKey below, which runs the same search as the button.
        searchInput.setOnKeyListener(this);
    }

    @Override
    public int B() {
        return R.layout.activity_add_family_friends;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        loadingDialog = n_2.l(b_4, "搜索中...");
        // Parsed from the JSON string stored under "defaultHouseData"; every request calls
        // getFloorroomId on the result.
        defaultHouse = GsonUtil.fromJson(SPUtils.getInstance().getString("defaultHouseData"), DefaultHouseBean.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        friendsAdapter = new AddFamilyFriendsAdapter();
        friendsAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(friendsAdapter);
        // Pull-up loading stays off, so the only gesture left is the pull-down refresh handled
        // with this activity as its listener.
        smartLayout.setEnableLoadMore(false);
        smartLayout.j(this);
    }

    /**
     * Posts the mobile number with the current user and room, and shows the loading dialog as the
     * request starts. On a reply the dialog is dismissed. An empty list shows the empty view with
     * a "user does not exist" text; a non-empty list hides it. replaceData then swaps in the new
     * list, so an empty reply also clears earlier results. On error only the dialog is dismissed
     * and the previous list stays.
     */
    private void queryUserByPhone(String mobile) {
        RxHttp.postForm(Url.QUERY_USER_BY_PHONE)
                .add("mobile", mobile)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .add("roomId", defaultHouse.getFloorroomId())
                .asResponseList(AddFamilyFriendsBean.class)
                .doOnSubscribe(disposable -> {
                    loadingDialog.show();
                })
                .to(RxLife.v(this))
                .e(bean -> {
                    loadingDialog.dismiss();
                    if (bean.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        tvEmpty.setText("该用户不存在");
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    friendsAdapter.replaceData(bean);
                }, throwable -> {
                    loadingDialog.dismiss();
                });
    }

    @Override
    public void U(@NonNull j_2 refreshlayout) {
        // Same trim-and-validate steps as the search button and onKey; a change to one should be
        // copied to the others.
        if (searchInput.getText().toString().trim().length() != 0) {
            searchPhone = searchInput.getText().toString().trim();
            if (PhoneUtil.isValidPhone(searchPhone)) {
                queryUserByPhone(searchPhone);
            } else {
                ToastHelper.showShortToastText("请输入正确的手机号");
            }
        } else {
            ToastHelper.showShortToastText("请输入要搜索的手机号");
        }
        // Runs right after the query is started, so the refresh indicator stops before the reply
        // arrives and the loading dialog covers the wait.
        smartLayout.finishRefresh();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Blocks adding oneself: the stored userId string is compared with the resident id as
        // text, so userId "42" and residentId 42 match and only the toast is shown.
        AddFamilyFriendsBean bean = (AddFamilyFriendsBean) adapter.getItem(position);
        if (!SPUtils.getInstance().getString("userId").equals(String.valueOf(bean.getResidentId()))) {
            String isAddFriendStatus = bean.getIsAddFriendStatus();
            // 是否已经添加好友 1：是好友了  ;2:已经申请中 ;3:可以添加好友
            switch (isAddFriendStatus) {
                case "1":
                    ToastHelper.showShortToastText("该用户已经是您的好友了");
                    break;
                case "2":
                    ToastHelper.showShortToastText("申请中");
                    break;
                case "3":
                    addFriend(bean.getResidentId(), bean.getFloorroom_id());
                    break;
                // -1 is not in the status list above; it sends an agree-or-refuse request with
                // status 2 and friendStatus 0. Any other value does nothing.
                case "-1":
                    agreeOrRefuseFriend(bean.getResidentId(), bean.getFloorroom_id(), 2, 0);
                    break;
            }
        } else {
            ToastHelper.showShortToastText("不能将自己添加到好友");
        }
    }

    /**
     * Sends the friend request for the tapped resident and their room. A reply with code 0 re-runs
     * the last search so the item shows its new status. Any other code, and any error, only
     * dismisses the dialog.
     */
    private void addFriend(int friendId, int friendRoomId) {
        RxHttp.postForm(Url.ADD_FRIENDS)
                .add("friendId", friendId)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .add("roomId", defaultHouse.getFloorroomId())
                .add("friendRoomId", friendRoomId)
                .asString()
                .doOnSubscribe(disposable -> {
                    loadingDialog.b("添加中...");
                    loadingDialog.show();
                })
                .to(RxLife.v(this))
                .e(s -> {
                    loadingDialog.dismiss();
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        queryUserByPhone(searchPhone);
                    }
                }, throwable -> {
                    loadingDialog.dismiss();
                });
    }

    /**
     * Same shape as addFriend, with status and friendStatus passed through from the caller; a code
     * 0 reply likewise refreshes the list from searchPhone.
     */
    private void agreeOrRefuseFriend(int friendId, int friendRoomId, int status, int friendStatus) {
        RxHttp.postForm(Url.AGREE_OR_REFUSE_FRIENDS)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .add("friendId", friendId)
                .add("roomId", defaultHouse.getFloorroomId())
                .add("friendRoomId", friendRoomId)
                .add("status", status)
                .add("friendStatus", friendStatus)
                .asString()
                .doOnSubscribe(disposable -> {
                    loadingDialog.b("申请中...");
                    loadingDialog.show();
                })
                .to(RxLife.v(this))
                .e(s -> {
                    loadingDialog.dismiss();
                    JSONObject object = new JSONObject(s);
                    if (object.getInt("code") == 0) {
                        queryUserByPhone(searchPhone);
                    }
                }, throwable -> {
                    loadingDialog.dismiss();
                });
    }


    @Override
    public boolean onKey(View view, int i, KeyEvent event) {
        // Only the key-down of Enter triggers a search, so one press sends one query instead of
        // one for down and one for up.
        if (i == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (searchInput.getText().toString().trim().length() != 0) {
                searchPhone = searchInput.getText().toString().trim();
                if (PhoneUtil.isValidPhone(searchPhone)) {
                    queryUserByPhone(searchPhone);
                } else {
                    ToastHelper.showShortToastText("请输入正确的手机号");
                }
            } else {
                ToastHelper.showShortToastText("请输入要搜索的手机号");
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still handles the key
        // itself.
        return false;
    }

}
