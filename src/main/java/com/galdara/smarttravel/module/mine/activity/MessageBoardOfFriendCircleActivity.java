/*
 * Shows the message board between the current user and one friend-circle member, passed in through
 * the intent extra "item", and lets the user post text or share a location. C reads that member
 * from the intent, and R, loadMessages, postMessage and shareLocation all depend on it. loadData
 * fetches the board; a successful post or a "REFRESH_MESSAGE" event fetches it again, so messages
 * holds whatever the server last returned. The current user's id is read from SPUtils on every
 * request and compared to each message's sender.
 */
package com.galdara.smarttravel.module.mine.activity;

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
import com.galdara.smarttravel.bean.FriendCircleBean;
import com.galdara.smarttravel.bean.MessageBoardOfFriendCircleBean;
import com.galdara.smarttravel.module.adapter.MessageBoardOfFriendCircleAdapter;
import com.galdara.smarttravel.module.myhome.activity.SendLocationActivity;
import com.galdara.smarttravel.rxconfig.Url;

import java.util.ArrayList;
import java.util.List;

import m.c.a.a.p.d;
import com.rxjava.rxlife.RxLife;
import app.listener.ActionListener;
import app.util.PermissionHelper;
import app.util.ToastHelper;
import app.ui.CommentDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class MessageBoardOfFriendCircleActivity extends FastTitleActivity implements BaseQuickAdapter.OnItemChildClickListener {
    public MessageBoardOfFriendCircleAdapter adapter;

    @BindView(R.id.tvMessageEmpty)
    public TextView empty;
    public FriendCircleBean friendCircle;
    public CommentDialog inputDialog;
    public LinearLayoutManager layoutManager;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Backing list shared with the adapter: it is handed to the adapter's constructor and refilled
     * in place by loadMessages, never replaced by another list.
     */
    public List<MessageBoardOfFriendCircleBean> messages = new ArrayList<>();
    public boolean firstLoad = true;

    @Override
    public int B() {
        return R.layout.activity_message_board_of_friend_circle;
    }

    @Override
    public void C() {
        this.friendCircle = (FriendCircleBean) getIntent().getSerializableExtra("item");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        this.layoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.adapter = new MessageBoardOfFriendCircleAdapter(this.messages);
        this.adapter.setOnItemChildClickListener(this);
        this.recyclerView.setAdapter(this.adapter);
        // The dialog hands the submitted text to postMessage, so showing it from tvInputCon is the
        // only path to a new message.
        this.inputDialog = new CommentDialog(this.b_4, R.style.dialog_center);
        this.inputDialog.setCallback(new CommentDialog.OnSubmitListener() {
            @Override
            public void onSubmit(String content) {
                MessageBoardOfFriendCircleActivity.this.postMessage(content);
            }
        });
    }

    @Override
    public void R(TitleBarView titleBar) {
        // The title needs friendCircle already set from the intent; a launch without the "item"
        // extra leaves it null.
        titleBar.n1(this.friendCircle.getName());
    }

    @Override
    public void loadData() {
        loadMessages();
    }

    @OnClick({R.id.tvInputCon, R.id.ivLocation})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivLocation) {
            shareLocation();
        } else if (id == R.id.tvInputCon) {
            this.inputDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(String tag) {
        // Only the exact tag "REFRESH_MESSAGE" triggers a reload; other String events posted to
        // this subscriber are ignored.
        if (tag.equals("REFRESH_MESSAGE")) {
            loadData();
        }
    }

    private void loadMessages() {
        // On a request error the fallback list is a copy of messages taken when the request is
        // built, so the clear in the callback cannot empty it and the board is redrawn from the
        // earlier entries instead of going blank.
        RxHttp.postForm(Url.baseSystemUrl + Url.FRIEND_CIRCLE_MESSAGE_LIST).add("formUserId", SPUtils.getInstance().getString("userId")).add("toUserId", Integer.valueOf(this.friendCircle.getId())).asResponseList(MessageBoardOfFriendCircleBean.class).onErrorReturnItem(new ArrayList<>(this.messages)).to(RxLife.v(this)).d(messageList -> {
            this.messages.clear();
            if (messageList.size() == 0) {
                // The empty note shows only when the server returns no messages.
                this.empty.setVisibility(View.VISIBLE);
            } else {
                this.empty.setVisibility(View.GONE);
            }
            // Each item is rebuilt rather than reused so the view type chosen below goes in
            // through the constructor; all other fields are copied unchanged.
            for (int i = 0; i < messageList.size(); i++) {
                MessageBoardOfFriendCircleBean bean = messageList.get(i);
                // 200 marks the current user's own messages, 100 those of the other side
                if (bean.getFromUserId().equals(SPUtils.getInstance().getString("userId"))) {
                    List<MessageBoardOfFriendCircleBean> list = this.messages;
                    list.add(new MessageBoardOfFriendCircleBean(200, bean.getCreateTime(), bean.getMessage(), bean.getPicture(), bean.getFromFriendsphoto(), bean.getToFriendsphoto(), bean.getFromUserId(), bean.getToUserId()));
                } else {
                    List<MessageBoardOfFriendCircleBean> list2 = this.messages;
                    list2.add(new MessageBoardOfFriendCircleBean(100, bean.getCreateTime(), bean.getMessage(), bean.getPicture(), bean.getFromFriendsphoto(), bean.getToFriendsphoto(), bean.getFromUserId(), bean.getToUserId()));
                }
            }
            this.adapter.replaceData(this.messages);
            // Scrolls to the newest entry at the end; with three messages it targets position 2.
            this.recyclerView.scrollToPosition(this.messages.size() - 1);
        });
    }

    private void postMessage(String message) {
        // houseId and picture are sent empty, so only the text and the two user ids carry data;
        // the board is reloaded only when the reply's code is 0, and other codes change nothing on
        // screen.
        RxHttp.postForm(Url.ADD_MESSAGE_OF_FRIEND_CIRCLE).add("fromUserId", SPUtils.getInstance().getString("userId")).add("message", message).add("houseId", "").add("picture", "").add("toUserId", Integer.valueOf(this.friendCircle.getId())).asString().to(RxLife.v(this)).e(s -> {
            JSONObject object = new JSONObject(s);
            if (object.getInt("code") == 0) {
                loadData();
            }
        }, throwable -> ToastHelper.showShortToastText("信息发送失败"));
    }

    private void shareLocation() {
        // The bundle is built inside onAction, so SendLocationActivity is reached only when
        // PermissionHelper calls back; the friend's id travels as a string under "toUserId" with
        // an empty "floorId".
        PermissionHelper.requestLocationPermission(this, new ActionListener() {
            @Override
            public void onAction() {
                Bundle bundle = new Bundle();
                bundle.putString("toUserId", String.valueOf(MessageBoardOfFriendCircleActivity.this.friendCircle.getId()));
                bundle.putString("floorId", "");
                d.u(MessageBoardOfFriendCircleActivity.this.b_4, SendLocationActivity.class, bundle);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
