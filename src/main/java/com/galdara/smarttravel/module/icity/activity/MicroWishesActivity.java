package com.galdara.smarttravel.module.icity.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.MicroWishesListBean;
import com.galdara.smarttravel.rxconfig.Url;
import app.util.ToastHelper;
import app.util.UserSession;

import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

//微心愿
public class MicroWishesActivity extends FastTitleActivity {



    @BindView(R.id.content)
    public EditText mContent;
    @BindView(R.id.submit)
    public Button mSubmit;

    /**
     * Read from the "microWishesBean" extra. submitWish dereferences it, so the screen must be
     * opened through launch or with that extra set.
     */
    public MicroWishesListBean wishBean;

    @Override
    public void I(Bundle savedInstanceState) {
        wishBean = (MicroWishesListBean) getIntent().getSerializableExtra("microWishesBean");

        mSubmit.setOnClickListener(v -> {
            String content = mContent.getText().toString();
            // Only an empty field is refused; otherwise the text is sent exactly as typed.
            if (content.length()==0){
                ToastHelper.showShortToastText("请输入内容");
                return;
            }

            submitWish(content);
        });
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("添加");
    }

    @Override
    public int B() {
        return R.layout.activity_micro_wishes;
    }


    private void submitWish(String content) {
        RxHttp.postForm(Url.ADD_MICRO_WISH_CAMPAIGN)
                .add("microWishesId", wishBean.getId())//微心愿Id
                .add("describeAppUser", content)//微心愿内容，String型
                .add("createUser", UserSession.getAppUserId())//创建人ID
                .add("residentId", UserSession.getUserId())//创建人人员ID
                .asResponse(String.class)
                .to(RxLife.v(this))
                .e(msg -> {
                    ToastHelper.showShortToastText("添加成功");
                    finish();
                }, throwable -> {
                    ToastHelper.showShortToastText(throwable.getMessage());
                    LogUtils.e(throwable.getMessage());
                });
    }

    public static void launch(Context context, MicroWishesListBean wishBean) {
        Intent intent = new Intent(context, MicroWishesActivity.class);
        intent.putExtra("microWishesBean", wishBean);
        context.startActivity(intent);
    }
}
