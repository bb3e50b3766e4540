/*
 * Shows one message's detail page in a WebView and, when the server reports status "1", offers
 * refuse and agree buttons. I() reads messageId and source from the launching intent, then asks
 * the server for the message status, which chooses between the button bar, a notice text or
 * neither. It then loads the same detail URL that SystemMsgActivity opens for other subclasses. A
 * button press sends the answer, hides the bar and posts an EventOpenDoorBean so SystemMsgActivity
 * can update the matching list item.
 */
package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.EventOpenDoorBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import m.m.c.RxLifecycleHelper;
import app.util.ToastHelper;
import app.util.ProgressDialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

public class SystemMsgOpenDoorActivity extends FastTitleActivity {

    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarHeadFastLib;

    @BindView(R.id.wv_msg_detail)
    public WebView wvMsgDetail;
    @BindView(R.id.sb_refuse)
    public SuperButton sbRefuse;
    @BindView(R.id.sb_agree)
    public SuperButton sbAgree;
    @BindView(R.id.ll_bottom_container)
    public LinearLayout llBottomContainer;
    @BindView(R.id.tv_notice)
    public TextView tvNotice;
    public String detailUrl;
    public String userId;
    public String messageId;
    public String source;

    @Override
    public int B() {
        return R.layout.activity_opendoor_msg_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        messageId = intent.getStringExtra("messageId");
        source = intent.getStringExtra("source");
        SPUtils spUtils = SPUtils.getInstance();
        userId = spUtils.getString("userId");
        // The status request runs asynchronously alongside the page load; its result only changes
        // the visibility of the bottom bar and the notice.
        loadMessageStatus(messageId);
        // Example: messageId m1, source s and userId u give baseUrl plus the detail path plus
        // ?id=m1&source=s&recipientId=u&readStatus=0.
        detailUrl = Url.baseUrl + Url.GET_SYSTEM_MESSAGE_DETAIL_H5 + "?id=" + messageId + "&source=" + source + "&recipientId=" + userId + "&readStatus=0";
        LogUtils.e(detailUrl);
        // setMixedContentMode exists only from API 21, hence the version check. The mode lets an
        // HTTPS page load HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvMsgDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        wvMsgDetail.getSettings().setJavaScriptEnabled(true);
        wvMsgDetail.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            // 页面完成
            @Override
            public void onPageFinished(WebView view, String url) {

            }

            /**
             * https证书出错时不加载页面
             * @param view
             * @param handler
             * @param error
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every navigated URL in this same WebView and returns true, so links open
                // inside this screen and not in an external browser.
                view.loadUrl(url);
                return true;
            }
        });
        wvMsgDetail.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(final WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });
        LogUtils.e(detailUrl);
        wvMsgDetail.loadUrl(detailUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind creates SystemMsgOpenDoorActivity_ViewBinding, which fills the view
        // fields and attaches the refuse and agree click handlers.
        ButterKnife.bind(this);
    }

    /**
     * Posts the id with readStatus 0 and reads data.status when the response code is 0. "1" shows
     * the button bar, "2" hides both the bar and the notice, and any other value shows only the
     * notice. A non-zero code shows the server's msg as a toast.
     */
    private void loadMessageStatus(String messageId) {
        RxHttpFormParam param = RxHttp.postForm(Url.baseSystemUrl + Url.GET_SYSTEM_MESSAGE_DETAIL);
        param.add("id", messageId);
        param.add("readStatus", "0");
        param.asString().doOnSubscribe(disposable -> {

        }).to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(response -> {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.getInt("code");
                            if (code == 0) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                String status = data.getString("status");
                                if (status.equals("1")) {
                                    tvNotice.setVisibility(View.GONE);
                                    llBottomContainer.setVisibility(View.VISIBLE);
                                } else if (status.equals("2")) {
                                    tvNotice.setVisibility(View.GONE);
                                    llBottomContainer.setVisibility(View.GONE);
                                } else {
                                    tvNotice.setVisibility(View.VISIBLE);
                                    llBottomContainer.setVisibility(View.GONE);
                                }
                            } else {
                                ToastHelper.showShortToastText(jsonObject.getString("msg"));
                            }
                        }
                        , throwable -> {
                            // On a failed request the views are left unchanged and the error is
                            // only logged.
                            ProgressDialogHelper.dismissProgress();
                            LogUtils.e(throwable);
                        });
    }


    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("系统消息")
                .c0(false);
    }

    @OnClick({R.id.sb_refuse, R.id.sb_agree})
    public void onViewClicked(View view) {
        // Refuse sends status 2 and agree sends status 1.
        switch (view.getId()) {
            case R.id.sb_refuse:
                respondOpenDoor(2);
                break;
            case R.id.sb_agree:
                respondOpenDoor(1);
                break;
        }
    }

    /**
     * GETs the open-door endpoint with messageId and the chosen status as a string. A progress
     * dialog shows on subscribe and is dismissed on success or failure. On any reply the bar is
     * hidden, and the server msg is shown as a toast when code is not 0. A failed request posts no
     * event and leaves the bar visible.
     */
    private void respondOpenDoor(int status) {
        RxHttpNoBodyParam param = RxHttp.get(Url.APP_OPEN_DOOR_FOR_VISITOR);
        param.add("messageId", messageId);
        param.add("status", status + "");
        param.asString().doOnSubscribe(disposable -> {
            ProgressDialogHelper.showProgress(this);
        })
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribe(response -> {
                    ProgressDialogHelper.dismissProgress();
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    String success = jsonObject.getString("status");
                    if (code == 0) {
                        llBottomContainer.setVisibility(View.GONE);
                    } else {
                        llBottomContainer.setVisibility(View.GONE);
                        ToastHelper.showShortToastText(jsonObject.getString("msg"));
                    }
                    // The event carries the response's own status string, not the number that was
                    // sent, together with messageId; SystemMsgActivity copies it onto the list
                    // item with that id.
                    EventBus.getDefault().post(new EventOpenDoorBean(success, messageId));
                }, throwable -> {
                    ProgressDialogHelper.dismissProgress();
                });
    }
}
