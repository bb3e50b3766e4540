package com.galdara.smarttravel.module.mine.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.CommunityActiveDetailBean;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import app.util.ToastHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class CommunityActiveDetailActivity extends FastTitleActivity {
    @BindView(R.id.wv_content)
    public WebView wvContent;
    @BindView(R.id.tv_apply_num)
    public TextView tvApplyNum;
    @BindView(R.id.tv_active_num)
    public TextView tvActiveNum;
    @BindView(R.id.tv_phone_num)
    public TextView tvPhoneNum;
    @BindView(R.id.tv_active_time)
    public TextView tvActiveTime;
    @BindView(R.id.tv_apply_time)
    public TextView tvApplyTime;
    @BindView(R.id.tv_active_address)
    public TextView tvActiveAddress;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.btn_apply)
    public Button btnApply;
    @BindView(R.id.llActiveAddress)
    public LinearLayout llActiveAddress;

    /**
     * Opening HTML with a viewport tag and an image rule. It leaves body open, so loadData appends
     * the content and the closing tags, and needs this field set first.
     */
    public String htmlHeader;

    /**
     * Sent as "id" when loading the details and as "activityId" when applying.
     */
    public String activityId;
    public String userId;
    public String personId;
    /**
     * Sign-up phase set by loadData: "1", "2" or "3", and only "2" lets a tap submit. It is null
     * until the detail arrives, so earlier taps do nothing.
     */
    public String applyStatus;
    /**
     * 0 while the user has not applied; any other value blocks submitApply from the click.
     */
    public int isApply;
    /**
     * Defaults to 1 when the intent has no "type", which hides the apply button; the list screen
     * passes 0.
     */
    public int type;

    /**
     * Starts from the server's count so that a successful apply can add one locally without
     * fetching again.
     */
    public int applyNum;

    @Override
    public int B() {
        return R.layout.activity_community_active_detail;
    }

    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        Intent intent = getIntent();
        activityId = intent.getStringExtra("id");
        personId = intent.getStringExtra("personId");
        type = intent.getIntExtra("type", 1);
    }

    @Override
    public void I(Bundle bundle) {
        userId = SPUtils.getInstance().getString("appUserId");
        // The button shows only when the stored user equals personId and type is not 1. For
        // example, the list screen passes the same user and type 0, so the button is visible; a
        // null personId never matches and hides it.
        if (!userId.equals(personId)) {
            btnApply.setVisibility(View.GONE);
        } else {
            if (type == 1) {
                btnApply.setVisibility(View.GONE);
            } else {
                btnApply.setVisibility(View.VISIBLE);
            }
        }
        //获取WebSettings
        WebSettings webSettings = wvContent.getSettings();
        //如果访问的页面中要于Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        // 设置可以支持缩放
        webSettings.setBuiltInZoomControls(true);
        // 隐藏缩放控件
        webSettings.setDisplayZoomControls(false);
        //设置滚动条样式
        wvContent.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        wvContent.setWebChromeClient(new WebChromeClient());
        wvContent.setWebViewClient(new WebViewClient());
        wvContent.getSettings().setDefaultTextEncodingName("UTF-8");

        // Network images in the loaded HTML are allowed to load.
        wvContent.getSettings().setBlockNetworkImage(false);
        // setMixedContentMode exists only from Lollipop, hence the version check; this mode lets
        // an https page load http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //HTML 头部，图片宽度自适应屏幕
        htmlHeader = "<!DOCTYPE HTML html>\n" +
                "<head><meta charset=\"utf-8\"/>\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, user-scalable=no\"/>\n" +
                "</head>\n" +
                "<body>\n" +
                "<style> \n" +
                "img{width:100%!important;" +
                "height:auto!important}\n" +
                " </style>";

        // Taps outside the open phase, or after applying, are ignored, so the styles set in
        // loadData are the only feedback.
        btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("2".equals(applyStatus)) {
                    if (isApply == 0) {
                        submitApply();
                    }
                }
            }
        });

    }

    /**
     * Posts a registration for the current user and activity. On code 0 it restyles the button as
     * already applied, marks it applied so a further tap sends nothing, bumps the shown count and
     * notifies the list screen. Network errors go to the empty handler and leave the screen
     * unchanged.
     */
    private void submitApply() {
        RxHttp.postForm(Url.APPLY_COMMUNITY_ACTIVES)
                .add("userId", userId)
                .add("activityId", activityId)
                .asString()
                .to(RxLife.v(this))
                .e(responseStr -> {
                    // A code of 0 in the JSON reply means success; any other code shows the
                    // failure text followed by the server's msg.
                    JSONObject jsonObject = new JSONObject(responseStr);
                    if (jsonObject.getInt("code") == 0) {
                        btnApply.setBackground(getResources().getDrawable(R.mipmap.bg_active_unable_apply_btn));
                        btnApply.setText("已报名");
                        btnApply.setTextColor(getResources().getColor(R.color.color_333333));
                        isApply = 1;
                        applyNum++;
                        tvApplyNum.setText(applyNum + "");
                        ToastHelper.showShortToastText("报名成功！");
                        // The list screen's refreshData matches this exact string and adds one to
                        // the row it opened, mirroring applyNum here.
                        EventBus.getDefault().post("REFRESH_ACTIVE_APPLY_NUM");
                    } else {
                        ToastHelper.showShortToastText("报名失败 " + jsonObject.getString("msg"));
                    }
                }, throwable -> {

                });
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.n1("活动详情");
    }

    @Override
    public void loadData() {
        RxHttp.get(Url.GET_COMMUNITY_ACTIVE_DETAIL)
                .add("userId", userId)
                .add("id", activityId)
                .asResponse(CommunityActiveDetailBean.class)
                .to(RxLife.v(this))
                .e(activeDetailBean -> {
                    // Kept in the field so that submitApply can increment it later.
                    applyNum = activeDetailBean.getApplyNum();
                    tvApplyNum.setText(applyNum + "");
                    // Count and capacity sit in two views. For example, applyNum 3 and allowNum 20
                    // read as "3" followed by " / 20".
                    tvActiveNum.setText(" / " + activeDetailBean.getAllowNum());
                    tvPhoneNum.setText(activeDetailBean.getPhone());
                    // Each range is the start and end values as the server sends them, joined by
                    // the " 至 " separator.
                    tvActiveTime.setText(activeDetailBean.getActivityStartTime() + " 至 " + activeDetailBean.getActivityEndTime());
                    tvApplyTime.setText(activeDetailBean.getApplyStartTime() + " 至 " + activeDetailBean.getApplyEndTime());
                    tvActiveAddress.setText(activeDetailBean.getActivitySite());
                    // An empty or null site hides the whole address row.
                    if (TextUtils.isEmpty(activeDetailBean.getActivitySite())) {
                        llActiveAddress.setVisibility(View.GONE);
                    }
                    tvTitle.setText(activeDetailBean.getTitle());


                    // Wrapping the content in htmlHeader and the closing tags makes its images
                    // fill the screen width; no base URL is given for relative links.
                    String posts = htmlHeader + activeDetailBean.getContent() + "</body></html>";
                    wvContent.loadDataWithBaseURL(null, posts, "text/html", "UTF-8", null);
                    applyStatus = activeDetailBean.getApplyStatus();
                    isApply = activeDetailBean.getIsApply();
                    // A value outside "1" to "3" leaves the button as the layout defines it.
                    switch (applyStatus) {
                        case "1":
                            //未开始
                            btnApply.setBackground(getResources().getDrawable(R.mipmap.bg_active_unable_apply_btn));
                            btnApply.setText("报名未开始");
                            btnApply.setTextColor(getResources().getColor(R.color.color_333333));
                            break;
                        case "2":
                            //进行中
                            if (isApply == 0) {
                                btnApply.setBackground(getResources().getDrawable(R.mipmap.bg_active_apply_btn));
                                btnApply.setText("报名");
                                btnApply.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                btnApply.setBackground(getResources().getDrawable(R.mipmap.bg_active_unable_apply_btn));
                                btnApply.setText("已报名");
                                btnApply.setTextColor(getResources().getColor(R.color.color_333333));
                            }
                            break;
                        case "3":
                            //结束
                            btnApply.setBackground(getResources().getDrawable(R.mipmap.bg_active_unable_apply_btn));
                            btnApply.setText("报名已结束");
                            btnApply.setTextColor(getResources().getColor(R.color.color_333333));
                            break;
                    }
                }, throwable -> {

                });
    }
}
