/*
 * Collects a reply text and hands it to the caller through ReplyCallback. bindListeners, run from
 * the constructor, wires close to call g and submit to check the EditText. Empty text shows a
 * toast and keeps the pop open; otherwise the text goes to onReply and g follows.
 */
package com.galdara.smarttravel.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.galdara.smarttravel.R;

import app.util.ToastHelper;

import razerdp.basepopup.BasePopupWindow;

public class ReplyToAMessagePop extends BasePopupWindow {

    public ReplyCallback callback;

    public ReplyToAMessagePop(Context context, ReplyCallback callback) {
        super(context);
        this.callback = callback;
        bindListeners();
    }

    @Override
    public View a() {
        return e(R.layout.layout_mail_reply_pop);
    }

    private void bindListeners() {
        EditText replyContent = (EditText) k(R.id.content);
        k(R.id.close).setOnClickListener(view -> g());
        k(R.id.submit).setOnClickListener(view -> {
            // Only zero length is rejected, so text made only of spaces still reaches onReply.
            if (replyContent.getText().length() == 0) {
                ToastHelper.showShortToastText("请输入内容");
                return;
            }
            callback.onReply(replyContent.getText().toString());
            g();
        });
    }

    public interface ReplyCallback {
        void onReply(String content);
    }
}
