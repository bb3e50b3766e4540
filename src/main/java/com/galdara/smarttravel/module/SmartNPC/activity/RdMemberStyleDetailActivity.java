package com.galdara.smarttravel.module.SmartNPC.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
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

import m.c.a.a.k.ActivityLoadingUtils;
import app.util.ImageLoader;
import m.m.c.RxLifecycleHelper;

import rxhttp.wrapper.param.RxHttp;

public class RdMemberStyleDetailActivity extends FastTitleActivity {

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
    public void R(TitleBarView titleBarView) {
        titleBarView.h1(true).setVisibility(View.GONE);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // FLAG_FULLSCREEN is added only when StatusBarUtil.i() returns false.
        if (!StatusBarUtil.i()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        StatusBarUtil.o(this);

        int px = StatusBarUtil.d();

        // The placeholder is given the full width and a height of px pixels.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, px);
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
    public void loadData() {
        // The loading indicator is shown before the request starts.
        ActivityLoadingUtils.showLoading(this);
        loadMemberDetail();
    }

    private void loadMemberDetail() {
        RxHttp.postForm(Url.GET_RD_MIEN_DETAILS)
                .add("id", memberId)
                .asResponse(PartyMienListBean.RowsDTO.class)
                .to(RxLifecycleHelper.bindLifecycle(this))
                .e(data -> {
                    atvPartyMemberName.setText(data.getName());
                    atvPersonalIntroduction.setText(data.getContent());
                    // The photo path is appended directly to Url.imageIp to make the image
                    // address, so the stored path must fit onto that base as it is.
                    ImageLoader.loadImage(Url.imageIp+data.getPhoto(), rivPartyMemberStyle);
                }, throwable -> {
                    // Any failure, whether from the network or from parsing, ends in the same
                    // short message, and the fields keep their layout defaults.
                    Toast.makeText(this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                });
    }
}
