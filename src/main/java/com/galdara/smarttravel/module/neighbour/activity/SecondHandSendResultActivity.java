package com.galdara.smarttravel.module.neighbour.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.List;

import app.permission.core.PermissionListener;
import app.permission.core.PermissionRequester;
import m.m.c.RxLifecycleHelper;
import app.util.SignHelper;
import app.util.ToastHelper;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class SecondHandSendResultActivity  extends FastTitleActivity {
    @BindView(R.id.iv_icon)
    public ImageView ivIcon;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.card_contact)
    public CardView cardContact;
    @BindView(R.id.tv_text)
    public TextView tvText;

    /**
     * phone stays null until fetchPhone succeeds; userId comes from SPUtils under "appUserId".
     */
    public int secondId;
    public int status;
    public String statusReason;
    public int districtType;
    public String userId;
    public String phone;

    @Override
    public int B() {
        return R.layout.activity_send_second_result;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("二手闲置");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Missing int extras default to 0, so an intent without extras shows the submitted layout
        // with the community-station wording.
        secondId = intent.getIntExtra("secondId", 0);
        status = intent.getIntExtra("status",0);
        districtType = intent.getIntExtra("districtType", 0);
        statusReason = intent.getStringExtra("statusReason");
        userId = SPUtils.getInstance().getString("appUserId");
        // Status 0 means submitted and any other value means rejected; within each, districtType 0
        // selects the community service station text and any other value selects the
        // district/county platform text.
        if (status == 0) {
            ivIcon.setImageResource(R.mipmap.icon_send_success);
            tvStatus.setText("已提交");
            if (districtType == 0) {
                tvDesc.setText("您的个人闲置信息已经提交社区服务站，由服务站授权后，您所提供的服务信息将发布到二手闲置板块");
            } else
                tvDesc.setText("您的个人闲置信息已经提交区县平台，由平台授权后，您所提供的服务信息将发布到二手闲置板块");
        } else {
            ivIcon.setImageResource(R.mipmap.icon_send_fail);
            tvStatus.setText("发布失败");
            if (districtType == 0) {
                // The reason clause appears only when statusReason is non-empty; a null reason
                // gives the sentence without the "违规原因" part.
                tvDesc.setText("您的个人闲置有违规信息，" + (!TextUtils.isEmpty(statusReason) ?"违规原因："+ statusReason + "，" : "") + "未通过社区服务站授权，请修改后重新提交");
            } else {
                tvDesc.setText("您的个人闲置有违规信息，" + (!TextUtils.isEmpty(statusReason) ?"违规原因："+ statusReason + "，" : "")  + "未通过平台授权，请修改后重新提交");
            }
        }
        cardContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check covers taps that come before the fetch completes or after it failed.
                if (!TextUtils.isEmpty(phone)) {
                    requestCallPermission();
                } else {
                    ToastHelper.showShortToastText("联系方式获取异常");
                }
            }
        });
        // Runs after the listener is set, so the card is clickable at once but has no number until
        // the response arrives.
        fetchPhone();
    }

    private void fetchPhone() {
        // Posts the item id as JSON with a sign header built from userId; the subscription goes
        // through RxLifecycleHelper.bindLifecycle(this).
        RxHttp.postJson(Url.GET_AFZ_PHONE)
                .addHeader("sign", SignHelper.buildSignJson(userId))
                .add("id", secondId)
                .asString()
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(string -> {
                    JSONObject json=new JSONObject(string);
                    int code=json.getInt("code");
                    // Only code 0 stores data as the phone; other codes leave phone as it was, and
                    // errors are only logged.
                    if (0==code){
                        phone=json.getString("data");
                    }
                }, throwable -> LogUtils.e(throwable.getMessage()));
    }

    private void requestCallPermission() {
        PermissionRequester.with(this).permission(Manifest.permission.CALL_PHONE).request(new PermissionListener() {
            @Override
            public void onDenied(List<String> permissions, boolean neverAsk) {
                // When the user chose never to be asked again, a dialog offers the settings page;
                // otherwise only a toast is shown, and the next tap asks again.
                if (neverAsk) {
                    new MaterialDialog.g(b_4)
                            .C("权限被拒绝，拨打电话功能无法正常使用！前往设置页面授权？")
                            .Z0("是")
                            .B0(getResources().getColor(R.color.color_999999))
                            .T0(getResources().getColor(R.color.color_1875ff))
                            .S0((dialog, which) -> {
                                PermissionRequester.openSettings(b_4, permissions);
                                dialog.dismiss();
                            })
                            .H0("否")
                            .Q0((dialog, which) -> dialog.dismiss())
                            .f1();
                } else
                    ToastHelper.showShortToastText("权限被拒绝，拨打电话功能无法正常使用！");
            }

            @Override
            public void onGranted(List<String> permissions, boolean neverAsk) {
                dialPhone();
            }
        });
    }

    private void dialPhone(){
        // ACTION_CALL dials straight away and needs CALL_PHONE, which is why dialing is reached
        // only from onGranted.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }
}
