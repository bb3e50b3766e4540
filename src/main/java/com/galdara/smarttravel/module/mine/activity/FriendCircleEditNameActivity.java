/*
 * Edits a circle name that arrives in the "content" intent extra. A label under the field shows
 * the trimmed length out of 10. The result goes back by posting a FriendCircleEditInfoEvent on the
 * default EventBus, not as an activity result. I() fills the field and attaches the counter
 * watcher, and R() attaches the submit listener. The name field is shared state: it starts as the
 * incoming value, and both the submit listener and showBackConfirm() overwrite it with the current
 * trimmed text.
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

public class FriendCircleEditNameActivity extends FastTitleActivity {


    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.tv_title_num)
    public TextView tvTitleNum;

    /**
     * name is rewritten from the EditText on submit and on back confirmation, so after either it
     * no longer holds the original extra.
     */
    public String tempName, name;
    public String userId;
    public String tempText;
    public MaterialDialog backDialog;


    @Override
    public int B() {
        return R.layout.activity_friend_circle_edit_name;
    }


    @Override
    public void I(Bundle savedInstanceState) {
        userId = SPUtils.getInstance().getString("appUserId");
        name = getIntent().getStringExtra("content");

        // A missing or empty extra leaves the field blank and the label as the layout defines it.
        // A prefilled value sets the label from its untrimmed length, so "Lake" gives 4/10.
        if (!TextUtils.isEmpty(name)) {
            etName.setText(name);
            int length = name.length();
            tvTitleNum.setText(length + "/10");
        }

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher counts trimmed text, so "  ab " shows 2/10. It only rewrites the
                // label and never shortens the text.
                String trim = etName.getText().toString().trim();
                int length = trim.length();
                tvTitleNum.setText(length + "/10");
            }
        });

    }


    @Override
    public void loadData() {
        m.c.a.a.k.i.d(this);
    }

    @Override
    public void R(TitleBarView btv) {
        btv.n1("圈子名称").I0("完成").M0(i.c(R.color.color_2271EF)).F0(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming before the check makes whitespace-only input count as empty; the toast
                // shows and the screen stays open.
                name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastHelper.showShortToastText("名称不能为空！");
                    return;
                }
                // The trimmed name travels to subscribers as the event's second argument, with 0
                // as the first. The screen can finish right away because the event already carries
                // the result.
                EventBus.getDefault().post(new FriendCircleEditInfoEvent(0, name));
                finish();
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Empty trimmed text closes the screen at once. Otherwise a dialog inflated from dialog_back
     * asks first: tv_ok dismisses it and finishes, and tv_close only dismisses it. When etName is
     * null, name keeps its last stored value.
     */
    private void showBackConfirm() {
        if (etName != null) {
            name = etName.getText().toString().trim();
        }
        if (TextUtils.isEmpty(name)) {
            finish();
            return;
        }


        backDialog = new MaterialDialog.g(b_4).J(R.layout.dialog_back, false).m();

        // These lookups rely on dialog_back containing tv_ok, tv_close and tv_content. A missing
        // id returns null, and the setText or setOnClickListener call on it throws.
        TextView mTvOk = backDialog.findViewById(R.id.tv_ok);
        TextView mTvClose = backDialog.findViewById(R.id.tv_close);
        TextView mTvContent = backDialog.findViewById(R.id.tv_content);
        String text = "您还未保存名字，是否返回?";

        mTvContent.setText(text);


        mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialog.dismiss();
                finish();
            }
        });

        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialog.dismiss();
            }
        });
        backDialog.show();

    }


}
