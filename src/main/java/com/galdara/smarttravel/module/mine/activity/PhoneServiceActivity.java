package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.ErrorInfo;
import com.galdara.smarttravel.rxconfig.Url;
import com.galdara.smarttravel.utils.buriedPoint.EventTypeEnum;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import java.util.Date;
import java.util.HashMap;

import app.listener.ActionListener;
import app.mine.callback.PhoneServiceErrorHandler;
import app.util.PermissionHelper;
import app.util.tracking.BuriedPointReporter;
import com.rxjava.rxlife.RxLife;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class PhoneServiceActivity extends FastTitleActivity {

    @BindView(R.id.sb_call_phone)
    public SuperButton sbCallPhone;

    @BindView(R.id.tv_service_phone)
    public TextView tvServicePhone;
    public boolean permissionGranted = true;

    @Override
    public int B() {
        return R.layout.activity_phone_service;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("服务电话");
    }

    @Override
    public void I(Bundle savedInstanceState) {
        HashMap<String, String> eventMap = new HashMap<>();
        eventMap.put("type", EventTypeEnum.MINE_SET_PHONE_SERVICE_BUTTON_CLLICK.getKey());
        eventMap.put("operation", EventTypeEnum.MINE_SET_PHONE_SERVICE_BUTTON_CLLICK.getValue());
        eventMap.put("startTime", TimeUtils.date2String(new Date()));
        BuriedPointReporter.postBuriedPoints(this, eventMap);
    }

    @Override
    public void loadData() {
        // The URL is the system base URL plus the service-phone path. The reply is read as a raw
        // string and parsed here by hand.
        RxHttp.get(Url.baseSystemUrl + Url.GET_SERVICE_PHONE)
                .asString()
                .to(RxLife.v(this))
                .e(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    // A missing code or data key makes the JSONObject getter throw. A code other
                    // than 0, or empty data, leaves the layout's own text, which dialPhone will
                    // then dial.
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        String data = jsonObject.getString("data");
                        if (!TextUtils.isEmpty(data))
                            tvServicePhone.setText(data);
                    }
                }, PhoneServiceErrorHandler.INSTANCE);
    }

    @OnClick({R.id.sb_call_phone})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.sb_call_phone:
                requestCallPermission();
                break;
        }
    }

    private void requestCallPermission() {
        // ACTION_CALL needs the CALL_PHONE permission, so dialing is reached only from onAction,
        // which PermissionHelper.checkCallPermission may invoke.
        PermissionHelper.checkCallPermission(this, new ActionListener() {
            @Override
            public void onAction() {
                callPhone(PhoneServiceActivity.this);
            }
        });
    }

    public static void onError(ErrorInfo error) throws Exception {
        LogUtils.e(error.getErrorMsg());
    }


    /**
     * Static bridge from the anonymous listener to the private dialPhone.
     */
    public static void callPhone(PhoneServiceActivity activity) {
        activity.dialPhone();
    }

    private void dialPhone() {
        // Uses the trimmed text currently on screen, not a stored field.
        String telPhone = tvServicePhone.getText().toString().trim();


        // An extension after "-" is dialed after a pause
        if (telPhone.contains("-")) {
            // For example, "123-456" gives tel:123,456 and "1-22-333" gives tel:1-22,333, with the
            // comma marking the pause. Four or more parts, or a trailing "-" that split reduces to
            // one part, match neither branch, and nothing is dialed.
            String[] split = telPhone.split("-");
            if (split.length == 2) {
                Intent intent = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:" + split[0] + "," + split[1]));
                startActivity(intent);
            } else if (split.length == 3) {
                Intent intent = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:" + split[0] + "-" + split[1] + "," + split[2]));
                startActivity(intent);
            }
        } else {
            Intent intent = new Intent(Intent.ACTION_CALL,
                    Uri.parse("tel:" + telPhone));
            startActivity(intent);
        }
    }
}
