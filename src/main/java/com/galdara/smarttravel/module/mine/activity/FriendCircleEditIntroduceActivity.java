/*
 * Edits a circle's introduction text. The "content" extra pre-fills the field, and a counter shows
 * the length against 30, recounted from the trimmed text after each change. The title bar's "完成"
 * action trims the text and rejects empty input with a toast. Otherwise it posts a
 * FriendCircleEditInfoEvent with 2 and the text on EventBus, then finishes. showBackDialog asks
 * before leaving only when the field still holds text.
 */
package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.mine.model.FriendCircleEditInfoEvent;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import app.util.ToastHelper;
import m.s.d.h.i;

import org.greenrobot.eventbus.EventBus;

public class FriendCircleEditIntroduceActivity extends FastTitleActivity {


    /**
     * Holds the pre-filled text at first. It is later replaced by the trimmed field text when "完成"
     * is tapped or showBackDialog runs.
     */
    String content;

    String appUserId;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;

    MaterialDialog backDialog;

    @Override
    public void R(TitleBarView titleBar) {
        // Builds the title bar, whose listener passed to F0 reads and checks the field.
        titleBar.n1("圈子介绍")
                .I0("完成")
                .M0(i.c(R.color.color_2271EF))
                .F0(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        content = etName.getText().toString().trim();
                        // Trimming happens first, so input of only spaces such as "   " becomes
                        // empty and is rejected, and the screen stays open.
                        if (TextUtils.isEmpty(content)) {
                            ToastHelper.showShortToastText("内容不能为空！");
                            return;
                        }else{
                            // The event is posted before finish, so the text is handed over while
                            // this screen is still alive.
                            EventBus.getDefault().post(new FriendCircleEditInfoEvent(2 , content));
                            finish();
                        }
                    }
                });
    }

    @Override
    public void I(Bundle savedInstanceState) {
        appUserId = SPUtils.getInstance().getString("appUserId");

        // The field is pre-filled only when the extra is non-empty. Otherwise the counter keeps
        // the text from the layout until the first edit.
        content = getIntent().getStringExtra("content");
        if(!TextUtils.isEmpty(content)){
            etName.setText(content);
            int length = content.length();
            tvTitleNum.setText( length + "/30");
        }

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Counts the trimmed text, so "ab " shows "2/30". Nothing here stops input beyond 30.
            @Override
            public void afterTextChanged(Editable editable) {
                String numText = etName.getText().toString().trim();
                int length = numText.length();
                tvTitleNum.setText( length + "/30");
            }

        });
    }

    @Override
    public void loadData() {
        m.c.a.a.k.i.d(this);
    }

    /**
     * Reads the current field text. If it is empty, the screen finishes without asking. Otherwise
     * it builds a dialog from R.layout.dialog_back: "ok" dismisses it and finishes, while "close"
     * only dismisses it.
     */
    private void showBackDialog() {
        if (etName != null) {
            content = etName.getText().toString().trim();
        }
        if (TextUtils.isEmpty(content)) {
            finish();
            return;
        }
        // A new dialog is built on every call and stored in backDialog, so the click listeners can
        // dismiss it.
        backDialog = new MaterialDialog.g(b_4).J(R.layout.dialog_back, false)
                .m();
        TextView tvOk = (TextView) backDialog.findViewById(R.id.tv_ok);
        TextView tvClose = (TextView) backDialog.findViewById(R.id.tv_close);

        TextView tvContent = (TextView) backDialog.findViewById(R.id.tv_content);
        tvContent.setText("您还未保存名字，是否返回?");

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialog.dismiss();
                finish();
            }
        });

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialog.dismiss();
            }
        });
        backDialog.show();
    }

    @Override
    public int B() {
        return R.layout.activity_friend_circle_edit_introduce;
    }

    /**
     * Only delegates to the superclass. No request results are handled here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
