package com.galdara.smarttravel.module.neighbour.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.SPUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.WebEventBean;
import com.galdara.smarttravel.module.home.activity.NewLoginActivity1;
import com.galdara.smarttravel.module.home.fragment.WebViewFragment;

import m.c.a.a.p.d;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MallWebViewActivity extends FastTitleActivity {
    @BindView(R.id.mFrameLayout)
    public FrameLayout mFrameLayout;

    public WebViewFragment webViewFragment;
    public  String webUrl;

    public static void startWithUrl(Context context,String url){
        String appUserId = SPUtils.getInstance().getString("appUserId");
        // An empty or "-1" appUserId in SPUtils sends the call to d.t with NewLoginActivity1, so
        // this page is not opened in that state.
        if (TextUtils.isEmpty(appUserId) || TextUtils.equals("-1", appUserId))
            d.t(context,NewLoginActivity1.class);
        else{
            Intent intent=new Intent(context,MallWebViewActivity.class);
            intent.putExtra("url",url);
            context.startActivity(intent);
        }
        
    }

    @Override
    public int B() {
        return R.layout.activity_mall_web_view;
    }

    @Override
    public void I(Bundle bundle) {
        webUrl=getIntent().getStringExtra("url");
        webViewFragment= WebViewFragment.newInstanceWithTitleOption(webUrl,false);
        // mFrameLayout must already be bound here, or getId throws a NullPointerException.
        getSupportFragmentManager().beginTransaction().add(mFrameLayout.getId(),webViewFragment).commit();
    }

    @Override
    public void R(TitleBarView titleBar) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBus(WebEventBean bean){
        // Events arrive on the main thread. Code 2 calls the superclass back handling directly, so
        // the page closes even when the WebView still has history.
        if (bean.getCode()==2){
            super.onBackPressed();

        }
    }

    @Override
    public void onBackPressed() {
        // Either the fragment or its mMweb may be null. In that case, as when no history is left,
        // the normal back handling runs.
        if(webViewFragment !=null&& webViewFragment.mMweb!=null){
            if(webViewFragment.mMweb.canGoBack()) webViewFragment.mMweb.goBack();
            else super.onBackPressed();
        }else{
            super.onBackPressed();
        }
    }


}
