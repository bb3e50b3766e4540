package com.galdara.smarttravel.module.home.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.bumptech.glide.Glide;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.rxconfig.Url;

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
        // The extra must be present, because a null photoPath fails at the contains call below.
        photoPath = getIntent().getStringExtra("facePhoto");

        Glide.with(this).load(photoPath).into(ivPhoto);
        // A path containing "http" is loaded as given; any other path is treated as
        // server-relative and prefixed, so a path p loads Url.imageIp + p.
        if (photoPath.contains("http")) {
            Glide.with(this).load(photoPath).into(ivPhoto);
        } else {
            Glide.with(this).load(Url.imageIp + photoPath).into(ivPhoto);
        }
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("人脸钥匙");
    }
}
