/*
 * Shows the people linked to one event and lets the user invite another person to it. eventId
 * comes from the arguments set by newInstance and read in C(), and every request sends it. I()
 * sets up the list and starts a refresh, which posts the event id and puts the returned persons
 * into the adapter. The add button opens a popup that checks a name and phone number and posts the
 * invitation. A successful invitation reloads the list.
 */
package com.galdara.smarttravel.module.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.rxjava.rxlife.RxLife;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.RelatedPersonBean;
import com.galdara.smarttravel.module.adapter.PetitionRelatedAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.h.a;
import m.s.d.i.l.d.b;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import app.util.PhoneUtil;
import app.util.ProgressDialogHelper;
import app.util.ToastHelper;

public class PetitionRelatedFragment extends a implements OnRefreshLoadMoreListener {
    @BindView(R.id.rv_related)
    public RecyclerView recyclerview;
    @BindView(R.id.empty)
    public View emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout smartLayout;
    @BindView(R.id.btn_add_related)
    public Button btnAddRelated;

    /**
     * Read from the "eventId" argument in C(); it stays null if the fragment was created without
     * arguments.
     */
    public String eventId;
    public List<RelatedPersonBean> relatedPersons = new ArrayList<>();
    public PetitionRelatedAdapter relatedAdapter;
    public b presenter;
    public PopupWindow invitePopup;

    /**
     * Puts the event id under the "eventId" key, the same key that C() reads back.
     */
    public static PetitionRelatedFragment newInstance(String eventId) {
        PetitionRelatedFragment fragment = new PetitionRelatedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("eventId", eventId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void C() {
        if (getArguments() != null) {
            eventId = getArguments().getString("eventId");
        }
    }

    @Override
    public void I(Bundle state) {
        // autoRefresh is called only after the adapter and listener are set, so the first
        // onRefresh callback can already deliver its data to the adapter.
        presenter = new m.s.d.i.l.d.a(b_4);
        recyclerview.setLayoutManager(new LinearLayoutManager(b_4));
        relatedAdapter = new PetitionRelatedAdapter();
        recyclerview.setAdapter(relatedAdapter);
        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
    }

    @Override
    public int B() {
        return R.layout.fragment_petition_related;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadRelatedPersons(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        LogUtils.e(SPUtils.getInstance().getString("userId") + "+++++++++++++++++++++" + eventId);
        loadRelatedPersons(true);
    }

    /**
     * 加载关联人列表
     */
    private void loadRelatedPersons(boolean isRefresh) {
        if (isRefresh) {
            RxHttp.postForm(Url.GET_EVENT_LINK_PERSONS)
                    .add("eventId", eventId)
                    .asResponseList(RelatedPersonBean.class)
                    .to(RxLife.v(this))
                    .subscribe(persons -> {
                        if (persons.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                        }
                        //刷新列表
                        smartLayout.finishRefresh();
                        smartLayout.finishLoadMoreWithNoMoreData();
                        relatedAdapter.replaceData(persons);
                    }, throwable -> {
                        LogUtils.e(throwable.getMessage());
                        smartLayout.finishRefresh();
                        ToastHelper.showShortToastText("加载失败，请下拉重试");
                    });
        }
    }

    /**
     * 显示邀请好友弹窗
     */
    private void showInvitePopup() {
        View popView = LayoutInflater.from(j0()).inflate(R.layout.pop_invite_person, null);
        invitePopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        invitePopup.setContentView(popView);

        invitePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭键盘
                InputMethodManager imm = (InputMethodManager) j0().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(j0().getWindow().getDecorView().getWindowToken(), 0);
            }
        });

        invitePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        EditText etPariticipateName = (EditText) popView.findViewById(R.id.et_input_name);
        EditText etPariticipatePhoneNumber = (EditText) popView.findViewById(R.id.et_input_phone);
        TextView tvClose = (TextView) popView.findViewById(R.id.tv_close);
        etPariticipateName.requestFocus();//获取焦点 光标出现
        Button btnInvite = (Button) popView.findViewById(R.id.btn_invite);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invitePopup.dismiss();
            }
        });
        // The name is trimmed and must not be empty. The trimmed phone must also pass
        // PhoneUtil.isPhoneNumber. If either check fails, a toast is shown and the popup stays
        // open so the user can correct the input. Otherwise the invitation is sent and the popup
        // closes at once, without waiting for the response.
        btnInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etPariticipateName.getText().toString().trim();
                String phoneNumber = etPariticipatePhoneNumber.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastHelper.showShortToastText("姓名不能为空！");
                    return;
                }
                if (!PhoneUtil.isPhoneNumber(phoneNumber)) {
                    ToastHelper.showShortToastText("请输入正确的手机号");
                    return;
                }
                //发送邀请给好友
                sendInviteMessage(name, phoneNumber);
                invitePopup.dismiss();
            }
        });

        invitePopup.setFocusable(true);
        //参数二是你要依附的View 一般是它的根布局
        View rootview = btnAddRelated;
        invitePopup.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

        InputMethodManager imm = (InputMethodManager) j0().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(100, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 发送邀请消息给好友
     */
    private void sendInviteMessage(String name, String phoneNumber) {
        SPUtils.getInstance().getString("userId");
        RxHttp.postForm(Url.SEND_INVITE_MSG)
                .add("eventId", eventId)
                .add("name", name)
                .add("phone", phoneNumber)
                .asString()
                .doOnSubscribe(disposable -> {
                    //显示加载框
                    ProgressDialogHelper.showProgress(b_4);
                })
                .to(RxLife.v(this))
                .subscribe(s -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(s);
                    JSONObject json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 0) {
                        ToastHelper.showShortToastText("邀请成功，等待对方确认！");
                        loadRelatedPersons(true);
                        return;
                    }

                    if (code == 999) {
                        ToastHelper.showShortToastText("该用户已被邀请！");
                    } else {
                        ToastHelper.showShortToastText("该用户尚未注册！\n对方注册并填写个人信息后可被邀请添加为关联人！");
                    }
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                    LogUtils.e(throwable.getMessage());
                    ToastHelper.showShortToastText("邀请失败，请稍后重试");
                });
    }

    /**
     * Bound to btn_add_related; each accepted click opens a new invitation popup.
     */
    @OnClick(R.id.btn_add_related)
    public void onViewClicked() {
        showInvitePopup();
    }
}
