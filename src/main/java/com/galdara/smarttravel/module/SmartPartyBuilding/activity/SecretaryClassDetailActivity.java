/*
 * Shows one secretary classroom item chosen by the id in the launching intent. loadData calls
 * i.d(this) and then loadDetail. loadDetail fetches the item by id and fills the title, author and
 * time, and when the item has a video it sets up the player with a controller and a cover-image
 * prepare view. The player follows the activity lifecycle: it is paused and resumed with the
 * activity, released on destroy, and asked first on back presses.
 */
package com.galdara.smarttravel.module.SmartPartyBuilding.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.aries.library.fast.module.activity.FastTitleActivity;
import com.aries.ui.view.title.TitleBarView;
import com.blankj.utilcode.util.LogUtils;
import com.galdara.smarttravel.R;
import com.galdara.smarttravel.bean.SecretaryClassDetailBean;
import com.galdara.smarttravel.rxconfig.Url;

import m.c.a.a.k.i;
import com.rxjava.rxlife.RxLife;
import m.s.d.i.i.a;

import rxhttp.wrapper.param.RxHttp;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * description: 书记课堂详情
 */
public class SecretaryClassDetailActivity extends FastTitleActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_author)
    public TextView tvAuthor;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.player)
    public VideoView videoView;

    /**
     * Id of the item to show. It falls back to 0 when the intent has no "id" extra.
     */
    public int detailId;

    @Override
    public int B() {
        return R.layout.activity_secretary_class_detail;
    }

    @Override
    public void I(Bundle savedInstanceState) {
        detailId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void R(TitleBarView titleBar) {
        titleBar.n1("详情");
    }

    @Override
    public void loadData() {
        i.d(this);
        loadDetail();
    }

    public void loadDetail() {
        RxHttp.get(Url.GET_PARTY_SECRETARY_CLASSROOM_DETAIL)
                .add("id", detailId)
                .asResponse(SecretaryClassDetailBean.class)
                .to(RxLife.v(this))
                .e(bean -> {
                    tvTitle.setText(bean.getTitle());
                    tvAuthor.setText(bean.getName());
                    tvTime.setText(bean.getCreateTime());
                    // Without a video path the player is neither shown nor configured.
                    if (!TextUtils.isEmpty(bean.getVideo())) {
                        videoView.setVisibility(View.VISIBLE);
                        // Video and thumbnail paths from the response are relative and get
                        // Url.imageIp as a prefix. The player gets its URL here but is not
                        // started.
                        videoView.setUrl(Url.imageIp + bean.getVideo());
                        StandardVideoController controller = new StandardVideoController(this);
                        controller.addDefaultControlComponent("", false);
                        PrepareView prepareView = new PrepareView(this);//准备播放界面
                        prepareView.setClickStart();
                        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
                        a.t().i(thumb, Url.imageIp + bean.getThumbnail());
                        // The prepare view carrying the cover image is added to the controller
                        // before the controller is attached to the player.
                        controller.addControlComponent(prepareView);
                        videoView.setVideoController(controller); //设置控制器，如需定制可继承BaseVideoController
                    }
                }, e -> {
                    // Failures are only logged, so the text views keep their layout contents.
                    LogUtils.e(e.getMessage());
                });
    }

    @Override
    public void g(Bundle savedInstanceState) {
        super.g(savedInstanceState);

    }

    /**
     * Sets url on the player and starts it at once, skipping empty input. Unlike loadDetail, it
     * adds no prepare view or cover image.
     */
    private void playVideo(String url) {
        if (!TextUtils.isEmpty(url)) {
            videoView.setVisibility(View.VISIBLE);
            videoView.setUrl(url);
            StandardVideoController controller = new StandardVideoController(this);
            controller.addDefaultControlComponent("", false);
            videoView.setVideoController(controller); //设置控制器，如需定制可继承BaseVideoController
            videoView.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null check, because the binding's unbind sets this field to null.
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public void onBackPressed() {
        // The player handles back first, and the activity closes only when the player returns
        // false.
        if (videoView != null && !videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
