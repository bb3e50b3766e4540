package com.galdara.smarttravel.module.home.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.ActivityUtils;
import com.galdara.smarttravel.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import m.c.a.a.m.a;

public class AuthSuccessActivity extends FastTitleActivity {

    @BindView(R.id.rivUpload)
    public RadiusImageView rivUpload;

    @Override
    public void I(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String imageUrl = intent.getStringExtra("imageUrl");
        a.g(imageUrl, rivUpload);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("认证通过");
    }

    @OnClick(R.id.sbCommit)
    public void onViewClicked() {
        // finishToActivity with true finishes every activity above FaceKeyActivity and
        // FaceKeyActivity itself.
        finish();
        //关闭人脸识别
        ActivityUtils.finishToActivity(FaceKeyActivity.class, true);
    }

    @Override
    public int B() {
        return R.layout.activity_result_state;
    }
}
