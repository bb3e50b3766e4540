/*
 * Lets the user write a message to another person, whose id comes from the "personId" extra. R
 * attaches a click listener to the title bar, through F0, that reads the trimmed text and calls
 * postLeaveMsg if the text is not empty. postLeaveMsg ignores fast repeat taps and posts a form
 * with the stored sender id, the recipient id and the text. On response code 0 it broadcasts
 * "REFRESH_LEAVE_MSG" on the default EventBus and closes. On a request error it shows a retry
 * toast.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.DoubleClickUtil;

import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

/**
 * @desc: 写留言
 */
public class ToLeaveMsgActivity extends FastTitleActivity {

    @BindView(R.id.et_leave_msg)
    public EditText etLeaveMsg;
    /**
     * Null if the extra is missing, and it is sent as the recipient unchanged.
     */
    public String toUserId;

    @Override
    public int B() {
        return R.layout.activity_to_leave_msg;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        toUserId = intent.getStringExtra("personId");
    }

    @Override
    public void R(TitleBarView titleBarView) {
        TitleBarView titleBarView1 = titleBarView
                .n1("写留言")
                .I0("留言")
                .M0(Color.BLACK);
        titleBarView1.F0(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input empty, so for example "   " sends nothing.
                String s = etLeaveMsg.getText().toString().trim();
                if (!TextUtils.isEmpty(s))
                    postLeaveMsg(s);
            }
        });
    }

    private void postLeaveMsg(String s) {
        // Repeated taps in quick succession are dropped before any request starts.
        if (DoubleClickUtil.isFastClick())
            return;
        RxHttp.postForm(Url.ADD_NEW_LEAVE_MSG)
                .add("fromUserId", SPUtils.getInstance().getString("appUserId"))
                .add("toUserId", toUserId)
                .add("message", s)
                .asString()
                .to(RxLife.v(this))
                .e(s1 -> {
                    JSONObject jsonObject = new JSONObject(s1);
                    // A non-zero code leaves the screen open with no message to the user.
                    if (jsonObject.getInt("code") == 0) {
                        // Subscribers on the default bus that listen for this exact string are
                        // told to reload.
                        EventBus.getDefault().post("REFRESH_LEAVE_MSG");
                        finish();
                    }
                }, e -> {
                    // Only a failed request reaches this toast, and the text stays in the field
                    // for another try.
                    ToastUtils.showShort("留言失败，请重试");

                });
    }

}
