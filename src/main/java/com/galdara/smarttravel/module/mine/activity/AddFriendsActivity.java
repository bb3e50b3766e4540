/*
 * Searches users by phone number from a search box placed in the title bar, lists the matches and
 * lets the user act on a row according to its friend status. The search button and the Enter key
 * both trim and check the input, store it in searchPhone and call queryUserByPhone.
 * queryUserByPhone replaces the adapter data and shows or hides the empty view. A row's child
 * click either shows a toast or sends a friend request or an agree call; on response code 0 those
 * calls post "refresh_friends_list" on EventBus and rerun the search. Every request shows
 * mLoadingDialog on subscribe and dismisses it on both success and error.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.AddFriendsBean;
import com.galdara.smarttravel.module.adapter.AddFriendsAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import m.s.d.h.DensityUtils;
import m.m.c.RxLifecycleHelper;
import app.util.PhoneUtil;
import app.util.ToastHelper;
import m.s.d.h.DialogFactory;
import lib.widget.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * 描述 添加好友
 */
public class AddFriendsActivity extends FastTitleActivity implements View.OnKeyListener, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.empty)
    public View emptyView;
    @BindView(R.id.tvEmpty)
    public TextView tvEmpty;

    /**
     * Assigned only in R, from the inflated search layout. It is read by the search button's
     * listener and by onKey.
     */
    public EditText searchEditText;
    public AddFriendsAdapter adapter;
    /**
     * Holds the most recent non-empty trimmed search text, set by both the search button and onKey
     * before the phone-number check.
     */
    public String searchPhone;
    public LoadingDialog mLoadingDialog;

    @Override
    public int B() {
        return R.layout.activity_add_friends;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // One dialog is created here and shared by all three requests, each of which sets its own
        // message before showing it.
        mLoadingDialog = DialogFactory.createLoadingDialog(b_4);
        recyclerView.setLayoutManager(new LinearLayoutManager(b_4));
        adapter = new AddFriendsAdapter();
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1(null);
        View view = View.inflate(b_4, R.layout.layout_search, null);
        // The search view fills the title bar's width and is 30dp tall.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(30f));
        view.setLayoutParams(layoutParams);
        titleBar.e(titleBar.new ViewAction(view));

        // Both views belong to the inflated search layout rather than the activity layout, so they
        // are looked up on view instead of being bound by id.
        searchEditText = view.findViewById(R.id.etSearchCon);
        TextView tvSearch = view.findViewById(R.id.tvSearch);
        tvSearch.setOnClickListener(v -> {
            String trim = searchEditText.getText().toString().trim();
            // Empty input stops here with a toast, and searchPhone keeps its previous value.
            if (trim.length() == 0) {
                ToastHelper.showShortToastText("请输入要搜索的手机号");
                return;
            }
            // The trimmed text is kept so requestAddFriend and agreeOrRefuseFriend can repeat the
            // same search after a change.
            searchPhone = trim;
            if (PhoneUtil.isPhoneNumber(searchPhone)) {
                queryUserByPhone(searchPhone);
            } else {
                ToastHelper.showShortToastText("请输入正确的手机号");
            }
        });
        searchEditText.setOnKeyListener(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AddFriendsBean addFriendsBean = (AddFriendsBean) adapter.getItem(position);

        // The row's numeric id is turned into a string and compared with the saved userId. For
        // example, a saved "42" and a row id of 42 match, so the user cannot act on their own row.
        if (SPUtils.getInstance().getString("userId").equals(String.valueOf(addFriendsBean.getId()))) {
            ToastHelper.showShortToastText("不能将自己添加到好友");
            return;
        }

        // "0" and "1" only show a toast, "2" sends a new request and "-1" calls
        // agreeOrRefuseFriend. Any other status value does nothing.
        switch (addFriendsBean.getIsAddFriendStatus()) {
            case "0":
                ToastHelper.showShortToastText("正在申请中");
                break;
            case "1":
                ToastHelper.showShortToastText("该用户已经是您的好友了");
                break;
            case "2":
                requestAddFriend(addFriendsBean.getId());
                break;
            case "-1":
                agreeOrRefuseFriend(addFriendsBean.getId());
                break;
        }
    }

    /**
     * 申请添加好友
     */
    private void requestAddFriend(int friendId) {
        // Sends the friend id and the saved userId as form fields and reads the body as a raw
        // string, so the code field is parsed by hand below.
        RxHttp.postForm(Url.ADD_FRIENDS)
                .add("friendId", friendId)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asString()
                .doOnSubscribe(disposable -> {
                    mLoadingDialog.updateMessage("申请中...");
                    mLoadingDialog.show();
                }).to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    mLoadingDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(s);
                    // Only code 0 leads to a refresh. Any other code, like a request error, just
                    // closes the dialog with no message.
                    if (jsonObject.getInt("code") == 0) {
                        // The plain string event goes to EventBus subscribers. The search is then
                        // rerun so the list reflects the row's new status from the server.
                        EventBus.getDefault().post("refresh_friends_list");
                        queryUserByPhone(searchPhone);
                    }
                }, e -> {
                    mLoadingDialog.dismiss();
                });
    }

    /**
     * 同意或拒绝添加好友
     */
    private void agreeOrRefuseFriend(int friendId) {
        // Sends the same user and friend ids plus the fixed values status 2 and friendStatus 0.
        // The reply is handled exactly as in requestAddFriend.
        RxHttp.postForm(Url.AGREE_OR_REFUSE_FRIENDS)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .add("friendId", friendId)
                .add("status", 2)
                .add("friendStatus", 0)
                .asString()
                .doOnSubscribe(disposable -> {
                    mLoadingDialog.updateMessage("申请中...");
                    mLoadingDialog.show();
                }).to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(s -> {
                    mLoadingDialog.dismiss();
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 0) {
                        EventBus.getDefault().post("refresh_friends_list");
                        queryUserByPhone(searchPhone);
                    }
                }, e -> {
                    mLoadingDialog.dismiss();
                });
    }

    /**
     * 通过手机号码查询用户信息
     *
     * @param phoneNum 手机号
     */
    private void queryUserByPhone(String phoneNum) {
        // Unlike the two friend actions, this response arrives already parsed as a list of
        // AddFriendsBean rows.
        RxHttp.postForm(Url.QUERY_USER_BY_PHONE)
                .add("mobile", phoneNum)
                .add("userId", SPUtils.getInstance().getString("userId"))
                .asResponseList(AddFriendsBean.class)
                .doOnSubscribe(disposable -> {
                    mLoadingDialog.updateMessage("加载中...");
                    mLoadingDialog.show();
                }).to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(list -> {
                    mLoadingDialog.dismiss();
                    // An empty result shows the empty view with a not-found message. replaceData
                    // still runs in both branches, so rows from an earlier search are cleared.
                    if (list.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        tvEmpty.setText("该用户不存在");
                    } else {
                        emptyView.setVisibility(View.GONE);
                    }
                    adapter.replaceData(list);
                }, e -> {
                    mLoadingDialog.dismiss();
                });
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Only the Enter key's down event starts a search, so the matching up event does not
        // search a second time.
        if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            String trim = searchEditText.getText().toString().trim();
            if (trim.length() == 0) {
                ToastHelper.showShortToastText("请输入要搜索的手机号");
                return false;
            }
            searchPhone = trim;
            if (PhoneUtil.isPhoneNumber(searchPhone)) {
                queryUserByPhone(searchPhone);
            } else {
                ToastHelper.showShortToastText("请输入正确的手机号");
            }
        }
        // Returning false in every case leaves the key event unconsumed, so the EditText still
        // gets its normal handling.
        return false;
    }
}
