package com.galdara.smarttravel.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.bumptech.glide.Glide;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.DetailsOfVillageDynamicsBean;
import com.galdara.smarttravel.rxconfig.Url;

import com.rxjava.rxlife.RxLife;
import m.s.d.i.i.a;

import rxhttp.wrapper.param.RxHttp;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

public class GeneralDetailsActivity extends FastTitleActivity {
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.c_time)
    public TextView mCTime;
    @BindView(R.id.image_model)
    public ImageView mImageModel;
    @BindView(R.id.m_data)
    public TextView mMData;
    @BindView(R.id.player)
    public VideoView mPlayer;
    /**
     * Falls back to 0 when the launching Intent has no "id" extra.
     */
    public int detailsId;

    public static void start(Context context,int id) {
        Intent intent = new Intent(context, GeneralDetailsActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    public void I(Bundle savedInstanceState) {
        detailsId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public int B() {
        return R.layout.activity_general_details;
    }

    @Override
    public void loadData() {
        RxHttp.postForm(Url.RURAL_DYNAMICS_DETAILS)
                .add("id",detailsId)
                .asResponse(DetailsOfVillageDynamicsBean.class)
                .to(RxLife.v(this))
                .e(detailsBean -> {
                    mTitle.setText(detailsBean.getTitle());
                    mCTime.setText(detailsBean.getCreateTime());
                    // Html.fromHtml with a mode flag exists only from API 24 (N). Older devices
                    // use the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        mMData.setText(Html.fromHtml(detailsBean.getContent(),Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        mMData.setText(Html.fromHtml(detailsBean.getContent()));
                    }
                    // The image view is shown only when the bean carries a non-null, non-empty
                    // path, which is appended to Url.imageIp. Otherwise the view is set to GONE so
                    // it takes no space.
                    if (detailsBean.getUrl() != null && !detailsBean.getUrl().isEmpty()) {
                        mImageModel.setVisibility(View.VISIBLE);
                        Glide.with(mImageModel).load(Url.imageIp + detailsBean.getUrl())
                                .into(mImageModel);
                    }else  mImageModel.setVisibility(View.GONE);
                    // The video follows the same non-empty rule. The player gets Url.imageIp plus
                    // the relative video path, and a controller whose preparation view has its
                    // thumb image loaded from the cover path.
                    if (detailsBean.getShortVideoUrl()!=null && !detailsBean.getShortVideoUrl().isEmpty()){
                        mPlayer.setVisibility(View.VISIBLE);
                        mPlayer.setUrl(Url.imageIp + detailsBean.getShortVideoUrl());
                        StandardVideoController controller = new StandardVideoController(this);
                        controller.addDefaultControlComponent("",false);
                        // 设置视频准备界面
                        PrepareView prepareView = new PrepareView(this);
                        prepareView.setClickStart();
                        ImageView thumb = prepareView.findViewById(R.id.thumb);
                        a.t().i(thumb,Url.imageIp +detailsBean.getVideoCoverUrl());
                        controller.addControlComponent(prepareView);
                        mPlayer.setVideoController(controller);
                    }else {
                        mPlayer.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    // Any request or parse failure only shows a short toast, and the views keep
                    // whatever the layout gave them.
                    Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
                });
    }

    @Override
    public void onBackPressed() {
        // When mPlayer is bound, the activity closes only if the player reports that it did not
        // consume the back press itself.
        if (mPlayer != null) {
            if (!mPlayer.onBackPressed()) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPlayer != null) {
            mPlayer.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPlayer != null) {
            // Releasing in onDestroy frees the player once the screen is finished.
            mPlayer.release();
        }
    }
}
