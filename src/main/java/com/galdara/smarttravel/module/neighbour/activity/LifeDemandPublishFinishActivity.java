package com.galdara.smarttravel.module.neighbour.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.module.neighbour.model.LifeDemandEvent;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.k.i;
import com.rxjava.rxlife.RxLife;
import app.util.SignHelper;
import app.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class LifeDemandPublishFinishActivity extends FastTitleActivity {
    public String demandTag;
    public String userId;

    /**
     * 0 renders the success state and any other value renders failure, but only the value 1 makes
     * the button resend; a value of 2 would show the failure screen yet finish on click.
     */
    public int type = 0;
    /**
     * Stays -1 when the intent has no id extra, and is sent unchanged in the resubmitted JSON.
     */
    public int demandId = -1;
    public int classifyOneValue;
    public int classifyIdValue;
    public String title;
    public String details;
    public String price;
    public String name;
    public String phone;
    public String photo;
    public String demandNote;


    @BindView(R.id.iv_life_demand_finish_icon)
    @SuppressLint("NonConstantResourceId")
    public ImageView mFinishIcon;
    @BindView(R.id.tv_life_demand_finish_text)
    @SuppressLint("NonConstantResourceId")
    public TextView mFinishText;
    @BindView(R.id.tv_life_demand_finish_button)
    @SuppressLint("NonConstantResourceId")
    public TextView mFinishButton;

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("发布我的需求");
    }

    @Override
    public int B() {
        return R.layout.activity_life_demand_publish_finish;
    }

    @Override
    public void C() {
        Intent intent = getIntent();
        // Missing extras fall back to defaults: type 0 (success screen), id -1 and classification
        // values 0. The string fields stay null when absent.
        type = intent.getIntExtra("type", 0);
        demandId = intent.getIntExtra("id", -1);
        classifyOneValue = intent.getIntExtra("classifyOne", 0);
        classifyIdValue = intent.getIntExtra("classifyId", 0);
        title = intent.getStringExtra("title");
        details = intent.getStringExtra("details");
        price = intent.getStringExtra("price");
        name = intent.getStringExtra("name");
        phone = intent.getStringExtra("phone");
        photo = intent.getStringExtra("photo");
    }

    @Override
    public void I(Bundle bundle) {
        // Kept in a field because submitPublish builds its sign header from it.
        userId = SPUtils.getInstance().getString("appUserId");
        // All three views depend on type alone, which is why submitPublish repeats the same three
        // ternaries after it changes type.
        mFinishIcon.setImageResource(type == 0 ? R.mipmap.icon_life_demand_publish_success : R.mipmap.icon_life_demand_publish_fail);
        mFinishText.setText(type == 0 ? "发布成功！" : "发布失败！");
        mFinishButton.setText(type == 0 ? "完成" : "重新发布");
    }

    @Override
    public void loadData() {
        i.d(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.tv_life_demand_finish_button})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_life_demand_finish_button) {
            // Only an explicit type 1 resubmits; a success, or any other value, just closes the
            // activity.
            if (type == 1) {
                // 重新发布
                submitPublish();
            } else {
                finish();
            }
        }
    }

    private void submitPublish() {
        // The JSON body is made from the fields filled in C, plus the community lids, which are
        // read from SharedPreferences at send time rather than at launch.
        RxHttp.postJson(Url.baseMerchantUrl + Url.ADD_LIFE_BUTLER)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("id", demandId)
                .add("classifyOne", classifyOneValue)
                .add("classifyId", classifyIdValue)
                .add("title", title)
                .add("details", details)
                .add("price", price)
                .add("name", name)
                .add("phone", phone)
                .add("photo", photo)
                .add("lids", SPUtils.getInstance().getString("communityLids"))
                .asString()
                .to(RxLife.v(this))
                .e(value -> {
                    // The reply is parsed as a JSON object and its code field decides the outcome;
                    // optInt gives 0 when code is absent, so a reply without code counts as
                    // success.
                    JSONObject jsonObject = new JSONObject(value);
                    if (jsonObject.optInt("code") == 0) {
                        // Resetting type to 0 makes the next button press finish the screen
                        // instead of submitting again.
                        type = 0;
                        mFinishIcon.setImageResource(type == 0 ? R.mipmap.icon_life_demand_publish_success : R.mipmap.icon_life_demand_publish_fail);
                        mFinishText.setText(type == 0 ? "发布成功！" : "发布失败！");
                        mFinishButton.setText(type == 0 ? "完成" : "重新发布");
                        LifeDemandEvent lifeDemandEvent = new LifeDemandEvent();
                        lifeDemandEvent.setDemandSuccess(true);
                        // Subscribers on the default bus receive an event flagged as a successful
                        // demand.
                        EventBus.getDefault().post(lifeDemandEvent);
                    } else {
                        // The server's msg is shown and type stays 1, so pressing the button again
                        // retries with the same fields.
                        ToastHelper.showShortToastText(jsonObject.optString("msg"));
                    }
                }, throwable -> {
                    // Any request error only shows a toast; the screen keeps its failure state and
                    // the button still resends.
                    ToastHelper.showShortToastText("网络异常，请稍后重试");
                });
    }
}
