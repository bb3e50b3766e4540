/*
 * Shows a chat conversation: it places the conversation fragment in the container view and, for
 * group chats, fetches the group notice into a bar above it. The title and targetId intent extras
 * are kept in fields because the title bar setup and its click listener read them after setup. The
 * notice bar starts hidden and is shown only once a non-empty notice arrives.
 */
package com.galdara.smarttravel.module.rongim;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.GroupNotifyBean;
import com.galdara.smarttravel.module.chat.GroupDetailsActivity;
import com.galdara.smarttravel.module.chat.GroupNoticeDetailsActivity;
import com.galdara.smarttravel.rxconfig.Url;

import io.rong.imkit.conversation.ConversationFragment;

import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class MyConversationActivity extends FastTitleActivity {

    public ConversationFragment conversationFragment;
    public String title;
    public String targetId;
    public AppCompatTextView groupNoticeView;

    @Override
    public int B() {
        return R.layout.activity_my_conversation;
    }

    /**
     * Looks first for a fragment the FragmentManager already holds under the canonical class name
     * tag, for example after the activity is recreated, and reuses it so a second copy is not
     * added to the container. Only when none exists is a new one added under that tag.
     * commitAllowingStateLoss does not throw if the state was already saved.
     */
    private void showConversationFragment() {
        FragmentManager transaction = getSupportFragmentManager();
        Fragment fragment = transaction.findFragmentByTag(ConversationFragment.class.getCanonicalName());
        if (fragment != null) {
            conversationFragment = (ConversationFragment) fragment;
            FragmentTransaction fragmentTransaction = transaction.beginTransaction();
            fragmentTransaction.show(conversationFragment);
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            conversationFragment = new ConversationFragment();
            FragmentTransaction fragmentTransaction = transaction.beginTransaction();
            fragmentTransaction.add(R.id.container, conversationFragment, ConversationFragment.class.getCanonicalName());
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void I(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");

        showConversationFragment();

        Intent intent = getIntent();
        targetId = intent.getStringExtra("targetId");

        groupNoticeView = findViewById(R.id.atvGroupNotice);
        String conversationType = intent.getStringExtra("ConversationType");
        // Hidden first, so non-group chats, and groups whose notice is empty or fails to load,
        // never show the bar.
        groupNoticeView.setVisibility(View.GONE);
        if (conversationType.equals("group")) {
            loadGroupNotice(targetId);
        }
    }

    @Override
    public void R(TitleBarView mTitleBar) {
        mTitleBar.n1(title);
        mTitleBar.P0(R.drawable.icon_more_action);

        mTitleBar.F0((v) -> {
            GroupDetailsActivity.start(MyConversationActivity.this, targetId);
        });
    }


    /**
     * Catches and logs only a NullPointerException from the superclass; any other exception still
     * propagates. onPause below works the same way.
     */
    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (NullPointerException e) {
            Log.e("MyConversationActivity", "Error in onDestroy", e);
        }
    }

    @Override
    public void onPause() {
        try {
            super.onPause();
        } catch (NullPointerException e) {
            Log.e("MyConversationActivity", "Error in onPause", e);
        }
    }

    /**
     * Posts groupId as JSON and parses the reply through the Response parser into a
     * GroupNotifyBean. A null or empty notice keeps the bar hidden. Otherwise the text is shown,
     * and a tap opens the notice details with that bean. The error callback is empty, so a failed
     * request leaves the bar hidden.
     */
    private void loadGroupNotice(String groupId) {
        RxHttp.postJson(Url.GET_GROUP_NOTIFICATIONS)
                .add("groupId", groupId)
                .asResponse(GroupNotifyBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    if (TextUtils.isEmpty(bean.getNotice())) {
                        groupNoticeView.setVisibility(View.GONE);
                    } else {
                        groupNoticeView.setVisibility(View.VISIBLE);
                        groupNoticeView.setText(bean.getNotice());
                        groupNoticeView.setOnClickListener(v -> GroupNoticeDetailsActivity.start(MyConversationActivity.this, bean));
                    }
                }, e -> {
                });
    }

}
