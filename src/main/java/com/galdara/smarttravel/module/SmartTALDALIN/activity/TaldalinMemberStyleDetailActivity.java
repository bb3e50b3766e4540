package com.galdara.smarttravel.module.SmartTALDALIN.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyMienListBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import app.util.ImageLoader;
import app.util.ToastHelper;
import m.c.a.a.k.ActivityLoadingUtils;
import m.m.c.RxLifecycleHelper;

import rxhttp.wrapper.param.RxHttp;

public class TaldalinMemberStyleDetailActivity extends FastTitleActivity {

    @BindView(R.id.titleBar_headFastLib)
    public TitleBarView titleBarView;
    @BindView(R.id.status_bar)
    public RelativeLayout statusBar;
    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.rivPartyMemberStyle)
    public RadiusImageView rivPartyMemberStyle;
    @BindView(R.id.atvPartyMemberName)
    public TextView atvPartyMemberName;
    @BindView(R.id.atvPersonalIntroduction)
    public TextView atvPersonalIntroduction;
    /**
     * Taken from the "id" intent extra; null when the extra is absent.
     */
    public String memberId;

    @Override
    public int B() {
        // Layout resource this screen inflates.
        return R.layout.activity_party_member_style_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // The full-screen flag is added only when this util check returns false.
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int statusBarHeight = StatusBarUtil.d();
        // Full width, with the height from the line above; these are ConstraintLayout params, so
        // statusBar must sit directly inside a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(layoutParams);
        memberId = getIntent().getStringExtra("id");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void R(TitleBarView titleBarView) {
        // Hides the view returned by the chained call, which leaves the layout's own ivBack icon
        // as the way back.
        titleBarView.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        ActivityLoadingUtils.showLoading(this);
        loadDetail();
    }

    private void loadDetail() {
        RxHttp.postForm(Url.GET_ZX_MIEN_DETAILS)
                .add("id", memberId)
                .asResponse(PartyMienListBean.RowsDTO.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .subscribeWithError(bean -> {
                    atvPartyMemberName.setText(bean.getName());
                    atvPersonalIntroduction.setText(bean.getContent());
                    // The photo path from the response is appended directly to the image base
                    // address.
                    ImageLoader.loadImage(Url.imageIp+bean.getPhoto(),rivPartyMemberStyle);
                }, throwable -> {
                    // Any failure ends in this toast, and the views keep what the layout gave
                    // them.
                    ToastHelper.showShortToastText("加载失败，请稍后重试");
                });
    }
}
