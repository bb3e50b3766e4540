package com.galdara.smarttravel.module.SmartPropaganda.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.util.StatusBarUtil;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.PartyMienListBean;
import com.galdara.smarttravel.rxconfig.Url;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.k.i;
import m.c.a.a.m.a;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

/**
 * 功能：个人详情
 */
public class XcMemberStyleDetailActivity extends FastTitleActivity {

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
    public String memberId;

    @Override
    public int B() {
        return R.layout.activity_party_member_style_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // 调整沉浸式样式
        if (!StatusBarUtil.i()) {
            XcMemberStyleDetailActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);
        int statusBarHeight1 = StatusBarUtil.d();
        // The status_bar spacer spans the full width and takes its height from StatusBarUtil.d().
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                statusBarHeight1);
        statusBar.setLayoutParams(params);

        // Read as a string, matching the string extra put by XcMemberStyleActivity; it is null if
        // the screen was started without that extra.
        memberId = getIntent().getStringExtra("id");
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void loadData() {
        i.d(this);
        loadDetails();
    }

    private void loadDetails() {
        RxHttp.postForm(Url.GET_XC_MIEN_DETAILS)
                .add("id", memberId)
                .asResponse(PartyMienListBean.RowsDTO.class)
                .to(RxLife.v(this))
                .e(data -> {
                    atvPartyMemberName.setText(data.getName());
                    atvPersonalIntroduction.setText(data.getContent());
                    // The photo value is appended to Url.imageIp to build the full image address
                    // passed to a.g together with the round image view.
                    a.g(Url.imageIp + data.getPhoto(), rivPartyMemberStyle);

                }, throwable -> {
                    Toast.makeText(XcMemberStyleDetailActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void R(TitleBarView titleBarView) {
        titleBarView.h1(true).setVisibility(View.GONE);
    }

}
