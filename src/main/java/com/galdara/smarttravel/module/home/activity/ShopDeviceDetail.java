package com.galdara.smarttravel.module.home.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DeviceShopBean;
import com.galdara.smarttravel.rxconfig.Url;

import app.util.ImageLoader;
import app.listener.ActionListener;
import app.util.HtmlUtils;
import app.util.PermissionHelper;

public class ShopDeviceDetail extends FastTitleActivity {
    @BindView(R.id.iv_pic)
    public ImageView ivPic;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_price)
    public TextView tvPrice;
    @BindView(R.id.wb_detail)
    public WebView wbDetail;
    @BindView(R.id.ll_call_phone)
    public LinearLayout llCallPhone;
    @BindView(R.id.tv_phone_num)
    public TextView tvPhoneNum;
    public DeviceShopBean deviceShop;
    public String phone;



    @Override
    public int B() {
        return R.layout.activity_shop_device_detail;
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情页");
    }

    @Override
    public void C() {

    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Expects a DeviceShopBean under the "data" key; if the extra is missing the cast yields
        // null and the next getter call throws.
        deviceShop = (DeviceShopBean) getIntent().getSerializableExtra("data");
        tvName.setText(deviceShop.getName());
        // Prefixes a full-width yen sign, so a price of 99 reads "￥99".
        tvPrice.setText("￥" + deviceShop.getPrice());
        String description = deviceShop.getDescription();
        phone = deviceShop.getPhone();
        tvPhoneNum.setText(phone);
        String image = deviceShop.getImage();
        // The image field holds a path that is appended to Url.imageIp to form the full address.
        ImageLoader.loadImage(Url.imageIp + image, ivPic);

        // Goes through the static onCallClicked, which asks for the call permission rather than
        // dialling directly.
        llCallPhone.setOnClickListener(v -> onCallClicked(ShopDeviceDetail.this));

        WebSettings setting=wbDetail.getSettings();
        //设置WebView 页面自适应手机屏幕
        setting.setLoadWithOverviewMode(true);
        // File access is off while JavaScript is turned on below, so the description HTML can run
        // scripts but not read local files.
        setting.setAllowUniversalAccessFromFileURLs( false );
        setting.setAllowFileAccess( false );
        setting.setAllowFileAccessFromFileURLs( false );
        wbDetail.setVerticalScrollBarEnabled( false ); //取消竖向滚动条
        wbDetail.setHorizontalScrollBarEnabled( false ); //取消横向滚动条
        setting.setTextSize(WebSettings.TextSize.NORMAL); // 设置字体大小
        setting.setJavaScriptCanOpenWindowsAutomatically(true); //设置js可以直接打开窗口，如window.open()
        wbDetail.getSettings().setJavaScriptEnabled(true);  //设置支持javascript脚本
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //支持内容重新布局
        // webViewClient is a field initializer, so it already exists when this runs.
        wbDetail.setWebViewClient(webViewClient);
        wbDetail.setWebChromeClient(new WebChromeClient());

        // An empty or null description leaves the WebView blank; otherwise it is loaded as inline
        // HTML with a null base URL.
        if (!TextUtils.isEmpty(description)) {
            description = HtmlUtils.formatHtml(description);
            wbDetail.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);
        }
    }

    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri uri = request.getUrl();
            String url = uri.toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // 证书校验失败时取消加载
            super.onReceivedSslError(view, handler, error);
        }

    };

    public static void onCallClicked(ShopDeviceDetail activity) {
        activity.requestCallPermission();
    }

    public static void onCallPermissionGranted(ShopDeviceDetail activity) {
        activity.dialPhone();
    }

    /**
     * ACTION_CALL places the call directly and needs the call-phone permission, which is why this
     * is reached through the permission listener.
     */
    private void dialPhone() {
        String phone = tvPhoneNum.getText().toString().trim();
        // Two dash-separated parts are joined without the dash, giving "tel:033112345678". Three
        // parts keep the first dash and turn the second into a comma, which dialers treat as a
        // pause before sending the rest. Any other part count dials nothing.
        if (phone.contains("-")) {
            String[] phones = phone.split("-");
            switch (phones.length) {
                case 2://0331-12345678这种格式
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phones[0] + phones[1])));
                    break;
                case 3://0331-123-456这种格式
                    startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phones[0] + "-" + phones[1] + "," + phones[2])));
                    break;
            }
        } else {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
        }
    }

    private void requestCallPermission() {
        // Dialling runs only from this listener's onAction; what happens on refusal is left to
        // PermissionHelper.
        PermissionHelper.requestCallPhonePermission(this, new ActionListener() {
            @Override
            public void onAction() {
                onCallPermissionGranted(ShopDeviceDetail.this);
            }
        });
    }
}
