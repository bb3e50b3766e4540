package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.Url;

import m.e.a.b;

/**
 * 人脸钥匙查看大图
 */

public class FacePhotoActivity extends FastTitleActivity {
    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;

    public String photoPath;

    @Override
    public int B() {
        return R.layout.activity_face_photo;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        // Requires the "facePhoto" extra, because contains is called on it without a null check.
        photoPath = getIntent().getStringExtra("facePhoto");

        b.I(this).j(photoPath).u1(ivPhoto);
        // Values containing "http" are full addresses and load as given. Others are
        // server-relative and get Url.imageIp prefixed.
        if (photoPath.contains("http")) {
            b.I(this).j(photoPath).u1(ivPhoto);
        } else {
            b.I(this).j(Url.imageIp + photoPath).u1(ivPhoto);
        }
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("人脸钥匙");
    }
}
