package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyActiveBean;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import app.util.ImageUrls;

import rxhttp.wrapper.param.RxHttp;

/**
 * Relies on PartyActiveDetailActivity_ViewBinding to fill the public view fields below; they stay
 * null until that binding runs.
 */
public class PartyActiveDetailActivity extends FastTitleActivity {

    @BindView(R.id.wv_content)
    public WebView wvContent;
    @BindView(R.id.tv_phone_num)
    public TextView tvPhoneNum;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_active_address)
    public TextView tvActiveAddress;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_orz_name)
    public TextView tvOrzName;
    @BindView(R.id.tv_active_time)
    public TextView tvActiveTime;
    @BindView(R.id.v_line1)
    public View vLine1;
    @BindView(R.id.v_line2)
    public View vLine2;
    @BindView(R.id.v_line3)
    public View vLine3;
    @BindView(R.id.ll_phone)
    public LinearLayout llPhone;
    @BindView(R.id.ll_active_time)
    public LinearLayout llActiveTime;
    @BindView(R.id.ll_address)
    public LinearLayout llAddress;
    /**
     * Filled from the intent extra "id" in g and sent unchanged as the form field "id"; it is null
     * if the extra is absent.
     */
    public String activeId;
    /**
     * Kept as a field so loadData can prepend it to every body it loads.
     */
    public String htmlHead;

    @Override
    public void I(Bundle savedInstanceState) {

        wvContent.getSettings().setJavaScriptEnabled(true); // 设置支持js
        wvContent.getSettings().setBuiltInZoomControls(true);// 设置缩放控件显示
        wvContent.getSettings().setDisplayZoomControls(false);// 设置缩放控件不可见
        // Draws scroll bars over the content instead of reserving padding for them.
        wvContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        wvContent.setWebChromeClient(new WebChromeClient());
        wvContent.setWebViewClient(new WebViewClient());
        wvContent.getSettings().setDefaultTextEncodingName("UTF-8");// 设置编码格式
        wvContent.getSettings().setBlockNetworkImage(false);// 不阻止网络图片加载
        // setMixedContentMode exists only from API 21, so older devices keep their default
        // mixed-content behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wvContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Ends inside an open body tag; loadData appends the content and the closing body and html
        // tags. The style removes page margins and forces every image to full width with its
        // height scaled to match.
        htmlHead = "<!DOCTYPE HTML html>\n" +
                "<head><meta charset=\"utf-8\"/>\n" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, user-scalable=no\"/>\n" +
                "</head>\n" +
                "<body>\n" +
                "<style> \n" +
                " body {margin: 0px;padding: 0px;}\n" +
                "img{width:100%!important;height:auto!important}\n" +
                " </style>";

    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("活动详情");
    }

    @Override
    public void g(Bundle bundle) {
        super.g(bundle);
        // getStringExtra returns null when the extra is missing, and that null is what loadData
        // later posts.
        activeId = getIntent().getStringExtra("id");
    }

    @Override
    public void loadData() {
        // Posts the id as a form field and parses the reply as a single
        // PartyActiveBean.RecordsBean; the first lambda fills the page, and the second only shows
        // a short load-failure toast.
        RxHttp.postForm(Url.GET_PARTY_ACTIVE_LIST)
                .add("id", activeId)
                .asResponse(PartyActiveBean.RecordsBean.class)
                .to(RxLife.v(this))
                .e(it -> {
                    String phoneNum = it.getTelephone();
                    String time1 = it.getActivityStartTime();
                    String time2 = it.getActivityEndTime();
                    String address = it.getActivityPlace();
                    // Each optional row is hidden together with its divider line when its value is
                    // empty and shown again otherwise, so a repeat load can both hide and reveal
                    // rows.
                    if (TextUtils.isEmpty(phoneNum)) {
                        vLine1.setVisibility(View.GONE);
                        llPhone.setVisibility(View.GONE);
                    } else {
                        vLine1.setVisibility(View.VISIBLE);
                        llPhone.setVisibility(View.VISIBLE);
                        tvPhoneNum.setText(phoneNum);
                    }
                    // The time row needs both ends; if only the start is set, the row and its line
                    // are hidden.
                    if (TextUtils.isEmpty(time1) || TextUtils.isEmpty(time2)) {
                        vLine2.setVisibility(View.GONE);
                        llActiveTime.setVisibility(View.GONE);
                    } else {
                        vLine2.setVisibility(View.VISIBLE);
                        llActiveTime.setVisibility(View.VISIBLE);
                        // Joins start and end with " 至 ", so start "A" and end "B" display as "A 至
                        // B".
                        tvActiveTime.setText(time1 + " 至 " + time2);
                    }
                    if (TextUtils.isEmpty(address)) {
                        vLine3.setVisibility(View.GONE);
                        llAddress.setVisibility(View.GONE);
                    } else {
                        vLine3.setVisibility(View.VISIBLE);
                        llAddress.setVisibility(View.VISIBLE);
                        tvActiveAddress.setText(address);
                    }
                    tvTitle.setText(it.getActivityTitle());
                    tvTime.setText(it.getCreationTime());
                    tvOrzName.setText(it.getName());
                    // The content first passes through ImageUrls.replaceImageHost, and its result
                    // is placed between htmlHead and the closing tags.
                    String htmlContent = ImageUrls.replaceImageHost(it.getContent());
                    String html = htmlHead + htmlContent + "</body></html>";
                    // With a null base URL, relative links and image paths in the body are not
                    // resolved against any server.
                    wvContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                }, it -> {
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Returns the layout whose ids PartyActiveDetailActivity_ViewBinding looks up.
     */
    @Override
    public int B() {
        return R.layout.activity_party_active_detail;
    }
}
