package com.galdara.smarttravel.module.myhome.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MessageBoardBean;
import com.galdara.smarttravel.bean.MyFamilyBean;
import com.galdara.smarttravel.module.adapter.MessageBoardAdapter;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import app.listener.ActionListener;
import app.ui.CommentDialog;
import app.util.PermissionHelper;
import app.util.ToastHelper;
import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MessageBoardActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.tvMessageEmpty)
    public TextView empty;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public MessageBoardAdapter messageAdapter;
    /**
     * Backing list handed to the adapter in I; loadMessages clears and refills it in place on each
     * fetch, so it holds only the latest response.
     */
    public List<MessageBoardBean> messages = new ArrayList<>();
    public boolean loadFirst = true;

    public CommentDialog inputDialog;
    public MyFamilyBean myFamilyBean;


    @Override
    public int B() {
        return R.layout.activity_message_board;
    }

    @Override
    public void g(Bundle bundle) {
        myFamilyBean = (MyFamilyBean) getIntent().getSerializableExtra("item");
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1(myFamilyBean.getName());
    }

    @Override
    public void loadData() {
        loadMessages();
    }

    @Override
    public void I(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        messageAdapter = new MessageBoardAdapter(messages);
        messageAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(messageAdapter);

        // The dialog's submit callback is the only caller of sendMessage in this class.
        inputDialog = new CommentDialog(b_4, R.style.dialog_center);
        inputDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                sendMessage(content);
            }
        });
    }


    //发表消息
    private void sendMessage(String content) {
        // The sender id is the userId kept in SPUtils; both houseId and toHouseId carry the
        // member's floorroomId, and toUserId carries their residentId.
        String fromUserId = SPUtils.getInstance().getString("userId");
        RxHttp.postForm(Url.baseSystemUrl + Url.ADD_MESSAGE)
                .add("fromUserId", fromUserId)
                .add("houseId", myFamilyBean.getFloorroomId())
                .add("toHouseId", myFamilyBean.getFloorroomId())
                .add("message", content)
                .add("picture", "")
                .add("toUserId", myFamilyBean.getResidentId())
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only a reply whose code is 0 triggers a reload; any other code does nothing
                    // here, and the toast appears only through the error lambda.
                    if (jsonObject.getInt("code") == 0) {
                        loadMessages();
                    }
                }, throwable -> ToastHelper.showShortToastText("信息发送失败"));
    }

    //加载当前消息数据
    private void loadMessages() {
        String fromUserId = SPUtils.getInstance().getString("userId");
        RxHttp.postForm(Url.MESSAGE_LIST)
                .add("fromUserId", fromUserId)
                .add("houseId", myFamilyBean.getFloorroomId())
                .add("toHouseId", myFamilyBean.getFloorroomId())
                .add("toUserId", myFamilyBean.getResidentId())
                .asResponseList(MessageBoardBean.class)
                .to(RxLife.v(this))
                .d(messageBoardBeans -> {
                    // Clearing first makes each response replace the previous contents instead of
                    // adding to them.
                    messages.clear();
                    // The empty label follows the size of the raw response, checked before the
                    // list is rebuilt.
                    if (messageBoardBeans.size() == 0) {
                        empty.setVisibility(View.VISIBLE);
                    } else {
                        empty.setVisibility(View.GONE);
                    }
                    for (int i = 0; i < messageBoardBeans.size(); i++) {
                        MessageBoardBean bean = messageBoardBeans.get(i);
                        // Each bean is copied into a new one that keeps createTime, message,
                        // picture and photo and takes 200 when its fromUserId equals the stored
                        // userId, else 100; e.g. three beans where only the second came from this
                        // user yield 100, 200, 100.
                        if (bean.getFromUserId().equals(SPUtils.getInstance().getString("userId"))) {
                            messages.add(new MessageBoardBean(200, bean.getCreateTime(), bean.getMessage(), bean.getPicture(), bean.getPhoto()));
                        } else {
                            messages.add(new MessageBoardBean(100, bean.getCreateTime(), bean.getMessage(), bean.getPicture(), bean.getPhoto()));
                        }
                    }

                    messageAdapter.replaceData(messages);
                    // Scrolls to the last entry so the end of the thread is in view.
                    recyclerView.scrollToPosition(messages.size() - 1);
                });
    }


    @OnClick({R.id.tvInputCon, R.id.ivLocation})
    public void onViewClicked(View view) {
        // Handles both clicks that the binding class routes to this method, choosing by view id.
        switch (view.getId()) {
            case R.id.tvInputCon:
                inputDialog.show();
                break;
            case R.id.ivLocation:
                openLocation();
                break;
        }
    }

    //打开定位选择界面
    private void openLocation() {
        // The bundle is built in onAction of the listener given to requestLocationPermission;
        // residentId and floorroomId are turned into strings under toUserId and floorId and passed
        // with SendLocationActivity.class to d.u.
        PermissionHelper.requestLocationPermission(this, new ActionListener() {
            @Override
            public void onAction() {
                Bundle bundle = new Bundle();
                bundle.putString("toUserId", String.valueOf(myFamilyBean.getResidentId()));
                bundle.putString("floorId", String.valueOf(myFamilyBean.getFloorroomId()));
                d.u(b_4, SendLocationActivity.class, bundle);
            }
        });
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so views may be touched; any string
     * other than exactly "REFRESH_MESSAGE" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(String message) {
        if (message.equals("REFRESH_MESSAGE")) {
            loadMessages();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
