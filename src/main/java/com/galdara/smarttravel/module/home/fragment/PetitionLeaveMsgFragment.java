/*
 * Lists the messages left on one petition event and lets the user post a new one from a popup at
 * the bottom. initView attaches the adapter, registers this class as the refresh listener and
 * calls autoRefresh, which leads to onRefresh and a GET of the list for the eventId from the
 * arguments. Tapping the entry bar opens a popup with a text field and a send button. Sending
 * posts the text with the stored userId and eventId, and on code 0 the list is reloaded. The
 * shared msgList is cleared and refilled on each successful load and then passed to the adapter.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.adapter.PetitionLeaveMsgAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.BaseFragment;
import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class PetitionLeaveMsgFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_to_leave_msg)
    public LinearLayout llToLeaveMsg;
    @BindView(R.id.rv_msg)
    public RecyclerView rvMsg;
    @BindView(R.id.empty)
    public View emptyView;


    /**
     * userId is read once in initView and reused for every post.
     */
    public String userId;
    public String eventId;
    /**
     * popupWindow refers only to the most recently opened popup, because each tap builds a new
     * one.
     */
    public PopupWindow popupWindow;
    public PetitionLeaveMsgAdapter leaveMsgAdapter;
    public List<String> msgList = new ArrayList<>();

    public static PetitionLeaveMsgFragment newInstance(String eventId) {
        PetitionLeaveMsgFragment petitionLeaveMsgFragment = new PetitionLeaveMsgFragment();
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        petitionLeaveMsgFragment.setArguments(bundle);
        return petitionLeaveMsgFragment;
    }

    @Override
    public void initArguments() {
        if (getArguments() != null) {
            this.eventId = getArguments().getString("eventId");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_petition_msg;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This sets the soft-input mode on the host activity's window, so it applies beyond this
        // fragment; the popup sets its own mode separately.
        getHostActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        userId = SPUtils.getInstance().getString("userId");
        rvMsg.setLayoutManager(new LinearLayoutManager(hostActivity));
        leaveMsgAdapter = new PetitionLeaveMsgAdapter();
        rvMsg.setAdapter(leaveMsgAdapter);

        // The listener has to be in place before autoRefresh, or the refresh it starts would not
        // reach onRefresh.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout2) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout2) {
        loadLeaveMsgList(true);
    }


    private void loadLeaveMsgList(boolean isRefresh) {

        LogUtils.e(Url.GET_LEAVE_MSG_LIST + eventId);

        // The event id is appended straight onto the URL path with no separator added here.
        RxHttp.get(Url.GET_LEAVE_MSG_LIST + eventId)
                .asString()
                .to(RxLife.v(this))
                .e(response -> {
                    // The refresh is closed as soon as any response arrives, so the spinner stops
                    // even when the code is not 0.
                    refreshLayout.finishRefresh();
                    JSONObject res = new JSONObject(response);
                    int code = res.getInt("code");
                    if (code == 0) {
                        // An empty array shows the empty view and leaves msgList empty, so the
                        // adapter is then given an empty list.
                        JSONArray jsonArray = res.getJSONArray("data");

                        msgList.clear();
                        if (jsonArray == null || jsonArray.length() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // Each element is taken through getString, so entries are kept as
                                // their text.
                                String s = jsonArray.getString(i);
                                msgList.add(s);
                            }
                        }
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        leaveMsgAdapter.replaceData(msgList);
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    // finishRefresh(false) ends the refresh as failed, and the previous messages
                    // stay on screen.
                    refreshLayout.finishRefresh(false);
                });

    }

    @OnClick({R.id.ll_to_leave_msg})
    public void onViewClicked() {

        showLeaveMsgPopup();
    }

    private void showLeaveMsgPopup() {
        View popupWindowView = LayoutInflater.from(getHostActivity()).inflate(R.layout.pop_write_leave_msg, null);

        // The last argument makes the popup focusable so its EditText can receive typing;
        // setFocusable(true) further down sets the same flag again.
        popupWindow = new PopupWindow(
                popupWindowView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                true);
        popupWindow.setContentView(popupWindowView);
        // Any way of closing the popup, such as a tap outside it or back, hides the keyboard
        // through the host window's decor view token.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ////隐藏PopupWindow之后关键盘
                InputMethodManager imm = (InputMethodManager) getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getHostActivity().getWindow().getDecorView().getWindowToken(), 0);
            }
        });
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        EditText editText = popupWindowView.findViewById(R.id.et_input);
        editText.requestFocus();
        final ImageButton sendButton = popupWindowView.findViewById(R.id.ib_send);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button is selected only when the trimmed text is non-empty; selection
                // changes its look, not whether it can be clicked.
                String content = editText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    sendButton.setSelected(false);
                } else {
                    sendButton.setSelected(true);
                }
            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The untrimmed text is sent, so "  hi " goes out with its spaces.
                String content = editText.getText().toString();
                sendLeaveMsg(content);
                // The popup closes before the request finishes, and closing it runs the dismiss
                // listener, which hides the keyboard.
                popupWindow.dismiss();
            }
        });

        popupWindow.setFocusable(true);

        View rootview = llToLeaveMsg;
        // llToLeaveMsg supplies the window that the popup is shown in, and the popup is pinned to
        // the bottom of that window.
        popupWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

        InputMethodManager imm = (InputMethodManager) getHostActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(100, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    private void sendLeaveMsg(String content) {

        // Zero-length text returns here, before any dialog or request.
        if (TextUtils.isEmpty(content)) {
            return;
        }

        RxHttp.postForm(Url.SEND_LEAVE_MSG)
                .add("userId", userId)
                .add("eventId", eventId)
                .add("comment", content)
                .asString()
                .doOnSubscribe(disposable -> ProgressDialogHelper.showProgress(hostActivity))
                .subscribe(response -> {
                    // The dialog opened in doOnSubscribe is closed first on both paths.
                    ProgressDialogHelper.dismissProgress();
                    JSONObject res = new JSONObject(response);
                    int code = res.getInt("code");

                    // On code 0 a toast is shown and the list is fetched again, so the new message
                    // appears only through that reload.
                    if (code == 0) {
                        ToastHelper.showShortToastText("留言成功！");
                        loadLeaveMsgList(true);
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                });

    }


}
